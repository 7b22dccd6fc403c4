/*
 * Hosts three pages in a ViewPager with a sliding tab strip and a title bar laid over the first
 * page. The selected page decides the header style. Page 0 keeps a transparent header that takes
 * its colors from TabChangeColorEvent messages. Later pages get a solid white header and the gray
 * search icon. changeTabColor stores the latest colors even while another page is shown, and
 * onPageSelected posts them again when page 0 returns, so the header gets back the first page's
 * current look.
 */
package com.renteren.adq.mvp.ui.fragment;

import android.content.Intent;
import android.graphics.Color;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.flyco.tablayout.SlidingTabLayout;
import com.gyf.immersionbar.ImmersionBar;
import com.renteren.adq.R;
import com.renteren.adq.base.BaseMVPFragment;
import com.renteren.adq.mvp.contract.BaoYueContract;
import com.renteren.adq.mvp.model.event.TabChangeColorEvent;
import com.renteren.adq.mvp.presenter.BaoYuePresenter;
import com.renteren.adq.mvp.ui.activity.SearchActivity;
import com.renteren.adq.mvp.ui.fragment.baoyue.BaoYueNovelFragment;
import com.renteren.adq.mvp.ui.fragment.baoyue.BaoYueSoundFragment;
import com.renteren.adq.mvp.ui.fragment.baoyue.NewBaoYueRecommendFragment;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 包月 Fragment
 */

public class BaoYueFragment extends BaseMVPFragment<BaoYueContract.Presenter> implements BaoYueContract.View {
    private String TAG = "包月主页";
    @BindView(R.id.baoyue_tab)
    SlidingTabLayout tabLayout;
    @BindView(R.id.baoyue_vp)
    ViewPager viewPager;
    @BindView(R.id.title_rl)
    RelativeLayout titleRl;
    @BindView(R.id.search_gray)
    ImageView searchGrayImg;
    @BindView(R.id.search_white)
    ImageView searchWhiteImg;
    @BindView(R.id.bar_view)
    View barView;
    /**
     * fragments and titles must stay the same length and order, since the tab strip and the
     * adapter both index them by position: titles[i] labels fragments.get(i).
     */
    private BaoYueAdapter adapter;
    private ArrayList<Fragment> fragments;
    private String titleOne, titleTwo, titleThree;
    private String[] titles;
    private int tabColor, textColor;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_baoyue;
    }

    @Override
    protected BaoYueContract.Presenter bindPresenter() {
        return new BaoYuePresenter();
    }

    @Override
    protected void initView() {
        // Registered here and unregistered in onDestroyView. Both must stay paired, or events reach a
        // destroyed view.
        EventBus.getDefault().register(this);
        // The three child fragments are made once here, and getItem returns these same instances.
        fragments = new ArrayList<>();
        fragments.add(new NewBaoYueRecommendFragment());
        fragments.add(new BaoYueNovelFragment());
        fragments.add(new BaoYueSoundFragment());
        titleOne = getResources().getString(R.string.tj);
        titleTwo = getResources().getString(R.string.xs);
        titleThree = getResources().getString(R.string.ys);
        titles = new String[]{titleOne, titleTwo, titleThree};
        adapter = new BaoYueAdapter(getChildFragmentManager());
        viewPager.setAdapter(adapter);
        // The strip is wired to the pager after the adapter is set. It starts on tab 0 with that
        // title at size 18, while the others keep their default size until onPageSelected sets
        // them to 15.
        tabLayout.setViewPager(viewPager, titles, getActivity(), fragments);
        tabLayout.getTitleView(0).setTextSize(18);
        tabLayout.setCurrentTab(0);
        tabLayout.setBackgroundColor(getResources().getColor(R.color.transparent));
        tabLayout.setUnderlineHeight(0);
        tabLayout.setUnderlineColor(getResources().getColor(R.color.transparent));
        titleRl.setBackgroundColor(getResources().getColor(R.color.transparent));
        // Alpha 0 white packs to 0x00FFFFFF, which is 16777215, so the first page starts with a
        // see-through header and white text.
        tabColor = Color.argb(0, 255, 255, 255);
        textColor = getResources().getColor(R.color.text_white);
        // barView is sized to the status bar height in pixels, so the header starts below the
        // status bar while the area behind the bar can still be colored.
        int barHeight = ImmersionBar.getStatusBarHeight(getActivity());
        Log.d(TAG, "initView: " + barHeight);
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        params.height = barHeight;
        barView.setLayoutParams(params);
    }

    @Override
    protected void initData() {
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                Log.d(TAG, "onPageSelected: ++++");
                // Every title drops to 15 and then the selected one goes to 18, so only one title
                // is enlarged.
                int count = titles.length;
                for (int i = 0; i < count; i++) {
                    tabLayout.getTitleView(i).setTextSize(15);
                }
                tabLayout.getTitleView(position).setTextSize(18);
                // Pages after the first get an opaque white header and the gray search icon; the
                // title text color is not touched here, so it keeps what the first page last set.
                if (position > 0) {
                    searchGrayImg.setVisibility(View.VISIBLE);
                    searchWhiteImg.setVisibility(View.GONE);
                    titleRl.setBackgroundColor(getResources().getColor(R.color.view_white));
                    tabLayout.setBackgroundColor(Color.parseColor("#ffffff"));
                    barView.setBackgroundColor(getContext().getResources().getColor(R.color.view_white));
                } else {
                    for (int i = 0; i < count; i++) {
                        tabLayout.getTitleView(i).setTextColor(getResources().getColor(R.color.text_white));
                    }
                    searchWhiteImg.setVisibility(View.VISIBLE);
                    searchGrayImg.setVisibility(View.GONE);
                    titleRl.setBackgroundColor(getResources().getColor(R.color.view_baibantouming));
                    tabLayout.setBackgroundColor(getResources().getColor(R.color.transparent));
                    tabLayout.setUnderlineHeight(0);
                    tabLayout.setUnderlineColor(getResources().getColor(R.color.transparent));
                    barView.setBackgroundColor(getContext().getResources().getColor(R.color.transparent));
                    // Re-posts the last stored colors. This fragment is itself a subscriber, so
                    // changeTabColor reapplies them and overrides the white text set above. Before
                    // any event arrives, they are the unscrolled page's colors set in initView.
                    EventBus.getDefault().post(new TabChangeColorEvent(tabColor, textColor));
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        searchGrayImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), SearchActivity.class);
                intent.putExtra("searchType", "1");
                startActivity(intent);
            }
        });
        searchWhiteImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), SearchActivity.class);
                intent.putExtra("searchType", "1");
                startActivity(intent);
            }
        });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void changeTabColor(TabChangeColorEvent event) {
        // The colors are stored before the page check, so an event that arrives while another page
        // is selected is kept and replayed when page 0 returns.
        tabColor = event.getTabColor();
        textColor = event.getTextColor();
        // Only the first page applies the colors to the header; any other selected tab only
        // records them.
        if (tabLayout.getCurrentTab() <= 0) {
            Log.d(TAG, "changeTabColor: " + event.getTabColor());
            titleRl.setBackgroundColor(event.getTabColor());
            int count = titles.length;
            for (int i = 0; i < count; i++) {
                tabLayout.getTitleView(i).setTextColor(textColor);
                searchGrayImg.setVisibility(View.GONE);
            }
            // This is a sign test on the packed color. The starting 16777215 is positive and shows
            // the white icon; zero or a negative int shows the gray one.
            if (tabColor > 0) {
                searchGrayImg.setVisibility(View.GONE);
                searchWhiteImg.setVisibility(View.VISIBLE);
            } else {
                searchWhiteImg.setVisibility(View.GONE);
                searchGrayImg.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * The page count comes from the fragments list, and titles supplies each page title by the
     * same index.
     */
    private class BaoYueAdapter extends FragmentPagerAdapter {
        public BaoYueAdapter(FragmentManager fm) {
            super(fm);
        }

        public BaoYueAdapter(FragmentManager fm, int behavior) {
            super(fm, behavior);
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return titles[position];
        }

        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }

        @Override
        public int getCount() {
            return fragments.size();
        }
    }

    @Override
    public void onDestroyView() {
        EventBus.getDefault().unregister(this);
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Called after super.onDestroy, and only unregisters if still registered.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }
}

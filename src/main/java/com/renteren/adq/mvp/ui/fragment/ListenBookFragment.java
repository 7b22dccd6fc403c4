/*
 * Hosts three child fragments in a ViewPager driven by a sliding tab strip, with titles taken by
 * index from a parallel array. initView sizes a spacer to the status bar height and builds the
 * fragments, titles and pager adapter. It also styles the first tab as selected. initData opens
 * SearchActivity from the search icon and restyles the tabs on each page change: text size 18 for
 * the selected tab and 15 for the others. The inner adapter reads the outer fragments and titles
 * lists, so both must be filled before the pager asks for pages.
 */
package com.renteren.adq.mvp.ui.fragment;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.flyco.tablayout.SlidingTabLayout;
import com.gyf.immersionbar.ImmersionBar;
import com.renteren.adq.R;
import com.renteren.adq.base.BaseMVPFragment;
import com.renteren.adq.mvp.contract.ListenBookContract;
import com.renteren.adq.mvp.presenter.ListenBookPresenter;
import com.renteren.adq.mvp.ui.activity.SearchActivity;
import com.renteren.adq.mvp.ui.fragment.listenbook.ListenBookAuditionFragment;
import com.renteren.adq.mvp.ui.fragment.listenbook.ListenBookEndFragment;
import com.renteren.adq.mvp.ui.fragment.listenbook.ListenBookSerializationFragment;

import java.util.ArrayList;

public class ListenBookFragment extends BaseMVPFragment<ListenBookContract.Presenter>
        implements ListenBookContract.View {


    @BindView(R.id.listen_book_tab)
    SlidingTabLayout tabLayout;
    @BindView(R.id.listen_book_vp)
    ViewPager viewPager;
    @BindView(R.id.search_img)
    ImageView searchImg;
    private ListenBookAdapter adapter;
    private ArrayList<Fragment> fragments;
    private String titleOne, titleTwo, titleThree;
    private String[] titles;
    @BindView(R.id.bar_view)
    View barView;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_listen_book;
    }

    @Override
    protected ListenBookContract.Presenter bindPresenter() {
        return new ListenBookPresenter();
    }

    @Override
    protected void initView() {
        // barView's height is set to the status bar height, so the content below starts under the
        // status bar.
        int barHeight = ImmersionBar.getStatusBarHeight(getActivity());
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT, //设置宽
                LinearLayout.LayoutParams.WRAP_CONTENT//设置高
        );
        layoutParams.height = barHeight;
        barView.setBackgroundColor(getContext().getResources().getColor(R.color.view_white));
        barView.setLayoutParams(layoutParams);

        fragments = new ArrayList<>();
        fragments.add(new ListenBookSerializationFragment());
        fragments.add(new ListenBookEndFragment());
        fragments.add(new ListenBookAuditionFragment());

        titleOne = "有声书";
        titleTwo = "广播剧";
        titleThree = "书库";
        // The titles order must match the order of fragments, because the adapter and the tab
        // strip use the same index into both.
        titles = new String[]{titleOne, titleTwo, titleThree};
        adapter = new ListenBookAdapter(getChildFragmentManager());
        viewPager.setAdapter(adapter);
        tabLayout.setViewPager(viewPager, titles, getActivity(), fragments);
        // onPageSelected below runs only when the page changes, so the starting tab gets its
        // selected style here.
        TextView tv = tabLayout.getTitleView(0);
        tv.setTextSize(18);
        tv.setSelected(true);
    }

    @Override
    protected void initData() {
        searchImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), SearchActivity.class);
                // searchType is sent as the string "2", so the receiver must read it as a String
                // extra.
                intent.putExtra("searchType", "2");
                startActivity(intent);
            }
        });
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // All tabs are first reset to size 15, so the previously enlarged tab shrinks back
                // before the newly selected tab is set to 18.
                for (int i = 0, j = titles.length; i < j; i++) {
                    TextView tv = tabLayout.getTitleView(i);
                    tv.setTextSize(15);
                }
                TextView tv = tabLayout.getTitleView(position);
                tv.setTextSize(18);
                tv.setSelected(true);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    /**
     * Pages come straight from the outer fragments list, so getCount is 3 after initView. Titles
     * come from the titles array at the same position.
     */
    private class ListenBookAdapter extends FragmentPagerAdapter {

        public ListenBookAdapter(FragmentManager fm) {
            super(fm);
        }

        public ListenBookAdapter(FragmentManager fm, int behavior) {
            super(fm, behavior);
        }

        @Nullable
        @Override
        public CharSequence getPageTitle(int position) {
            return titles[position];
        }

        @NonNull
        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }

        @Override
        public int getCount() {
            return fragments.size();
        }
    }
}

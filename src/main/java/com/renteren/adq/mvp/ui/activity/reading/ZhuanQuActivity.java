/*
 * Shows a two-tab pager, a recommended page and a full list, both built from the jumpId intent
 * extra, under a title bar whose look follows the selected tab. Two things drive the status bar
 * font, the title background, which back image shows and the tab text color: page selection on the
 * pager, and ZqTabChangeEvent posts on the EventBus. The event handler caches tabColor, textColor,
 * isShowWhite and isTop, and onPageSelected replays those cached values when the user returns to
 * the first tab, so both paths share that state. The EventBus registration made in initView is
 * matched by the unregister in onDestroy.
 */
package com.renteren.adq.mvp.ui.activity.reading;

import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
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
import com.renteren.adq.base.BaseMVPActivity;
import com.renteren.adq.mvp.contract.ZhuanQuActivityContract;
import com.renteren.adq.mvp.model.event.ZqTabChangeEvent;
import com.renteren.adq.mvp.presenter.ZhuanQuActivityPresenter;
import com.renteren.adq.mvp.ui.fragment.reading.ZqAllFragment;
import com.renteren.adq.mvp.ui.fragment.reading.ZqRecommendFragment;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ZhuanQuActivity extends BaseMVPActivity<ZhuanQuActivityContract.Presenter> implements ZhuanQuActivityContract.View{
    private String TAG = "专区";
    @BindView(R.id.tab) SlidingTabLayout mTabLayout;
    @BindView(R.id.vp) ViewPager mViewPager;
    @BindView(R.id.bar_view) View barView;
    @BindView(R.id.title_rl) RelativeLayout titleRl;
    @BindView(R.id.white_back) ImageView whiteBackImg;
    @BindView(R.id.black_back) ImageView blackBackImg;
    /**
     * Prebuilt pages in tab order, index 0 recommended and 1 all; the adapter hands out these same
     * instances, so its count and the titles array must stay the same length.
     */
    private ArrayList<Fragment> fragments;
    private String oneTitle,twoTitle;
    private String[] titles;
    private ZhuanQuAdapter mAdapter;
    private String jumpId;
    /**
     * Set only from ZqTabChangeEvent, and used as the flat title bar color on the first tab once
     * isTop is false.
     */
    private int tabColor;//tab背景色
    private int textColor;//文字颜色
    private boolean isShowWhite = true;//是否显示白色返回按钮
    /**
     * Chooses between the title drawable and the flat tabColor on the first tab, and with it the
     * status bar font: light text over the drawable, dark text over the flat color.
     */
    private boolean isTop = true;//是否处于专区初始状态

    @Override
    protected ZhuanQuActivityContract.Presenter bindPresenter() {
        return new ZhuanQuActivityPresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_zq;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        //注册event
        EventBus.getDefault().register(this);

        // Light status bar text suits the initial title drawable; onPageSelected and
        // changeTabColor switch it to dark whenever the bar turns white or flat.
        ImmersionBar.with(this)
                .statusBarDarkFont(false)
                .init();
        jumpId = getIntent().getStringExtra("jumpId");
        Log.d(TAG, "initView: jumpID:"+jumpId);
        fragments = new ArrayList<>();
        // Both pages receive the same jumpId, which is null when the intent carries no such extra.
        fragments.add(ZqRecommendFragment.newInstance(jumpId));
        fragments.add(ZqAllFragment.newInstance(jumpId));
        oneTitle ="推荐";
        twoTitle = "全部";
        titles = new String[]{oneTitle,twoTitle};

        mAdapter = new ZhuanQuAdapter(getSupportFragmentManager());
        mViewPager.setAdapter(mAdapter);
        // The first title starts at 18 sp to mark it selected, matching the 18 sp selected and 15
        // sp unselected sizes used in onPageSelected.
        mTabLayout.setViewPager(mViewPager, titles, this, fragments);
        mTabLayout.getTitleView(0).setTextSize(18f);
        mTabLayout.setCurrentTab(0);
        // A transparent strip with zero underline height lets the title background show through
        // behind the tabs.
        mTabLayout.setBackgroundColor(getResources().getColor(R.color.transparent));
        mTabLayout.setUnderlineHeight(0);
        mTabLayout.setUnderlineColor(getResources().getColor(R.color.transparent));

        //状态栏占位高度
        int barHeight = ImmersionBar.getStatusBarHeight(this);
        // barView becomes a spacer exactly as tall as the status bar, so the title row starts
        // below the status bar area.
        RelativeLayout.LayoutParams titleParam = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.MATCH_PARENT,
                RelativeLayout.LayoutParams.WRAP_CONTENT);
        titleParam.height = barHeight;
        barView.setLayoutParams(titleParam);
        // textColor starts white to match the title drawable, so the event onPageSelected posts
        // before any ZqTabChangeEvent has arrived still carries white text.
        textColor = getResources().getColor(R.color.text_white);
        titleRl.setBackground(getResources().getDrawable(R.drawable.bg_zq_title));

    }

    @Override
    protected void initData() {
        //提供黑色返回键和白色返回键，点击finish().
        blackBackImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        whiteBackImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                Log.d(TAG, "onPageSelected: ++++");
                int tabLenth = titles.length;
                // Every title is reset to 15 sp before the selected one is enlarged, so exactly
                // one title is at 18 sp.
                for (int i = 0; i < tabLenth; i++) {
                    mTabLayout.getTitleView(i).setTextSize(15f);
                }
                mTabLayout.getTitleView(position).setTextSize(18f);
                // Any page after the first gets a white title bar, dark status text and the black
                // back image; tab text color is left as it was.
                if(position>0){
                    //切换为第二个tab,设置标题栏为白色
                    ImmersionBar.with(ZhuanQuActivity.this)
                            .statusBarDarkFont(true)
                            .init();
                    titleRl.setBackgroundColor(getResources().getColor(R.color.view_white));
                    mTabLayout.setBackgroundColor(Color.parseColor("#ffffff"));
                    whiteBackImg.setVisibility(View.GONE);
                    blackBackImg.setVisibility(View.VISIBLE);
                }else{
                    //滑回到第一个tab
                    for (int i = 0; i < tabLenth; i++) {
                        mTabLayout.getTitleView(i).setTextColor(getResources().getColor(R.color.text_white));
                    }
                    // Back on the first tab the titles have just been forced white, and the cached
                    // isTop now picks the drawable or the flat tabColor.
                    if(isTop){
                        ImmersionBar.with(ZhuanQuActivity.this)
                                .statusBarDarkFont(false)
                                .init();
                        titleRl.setBackground(getResources().getDrawable(R.drawable.bg_zq_title));
                    }else{
                        ImmersionBar.with(ZhuanQuActivity.this)
                                .statusBarDarkFont(true)
                                .init();
                        titleRl.setBackgroundColor(tabColor);
                    }

                    mTabLayout.setUnderlineColor(getResources().getColor(R.color.transparent));
                    mTabLayout.setBackgroundColor(getResources().getColor(R.color.transparent));
                    mTabLayout.setUnderlineHeight(0);
                    // This activity is itself a subscriber, so posting the cached state runs
                    // changeTabColor, which, when the tab layout reports the first tab, puts
                    // textColor back over the white just set and restores the back image chosen by
                    // isShowWhite.
                    EventBus.getDefault().post(new ZqTabChangeEvent(tabColor,textColor,isShowWhite,isTop));
                }

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });


    }

    //接收event爆发出来的颜色，设置tab
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void changeTabColor(ZqTabChangeEvent event){
        // Values are cached on whatever tab is showing, so onPageSelected can replay them when the
        // first tab is selected again.
        tabColor = event.getTabColor();
        textColor = event.getTextColor();
        isShowWhite = event.isShowWhite();
        isTop = event.isTop();
        // On the second tab the event changes nothing visible, and the white title bar set by
        // onPageSelected stays.
        if(mTabLayout.getCurrentTab()<=0){
            //如果当前页面为第一个tab
            Log.d(TAG, "changeTabColor: "+event.getTabColor());
            if(isTop){
                //处于专区初始状态
                ImmersionBar.with(ZhuanQuActivity.this)
                        .statusBarDarkFont(false)
                        .init();
                titleRl.setBackground(getResources().getDrawable(R.drawable.bg_zq_title));
            }else{
                //滑动后使用tab背景色
                ImmersionBar.with(ZhuanQuActivity.this)
                        .statusBarDarkFont(true)
                        .init();
                titleRl.setBackgroundColor(event.getTabColor());
            }

            // isShowWhite decides which of the two back images is visible, and this block always
            // leaves exactly one of them shown.
            if(isShowWhite){
                whiteBackImg.setVisibility(View.VISIBLE);
                blackBackImg.setVisibility(View.GONE);
            }else{
                whiteBackImg.setVisibility(View.GONE);
                blackBackImg.setVisibility(View.VISIBLE);
            }
            //设置文字颜色
            int tabLenth = titles.length;
            for (int i = 0; i < tabLenth; i++) {
                mTabLayout.getTitleView(i).setTextColor(textColor);
            }

        }

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // This undoes the register call in initView; without it the bus would keep referencing the
        // destroyed activity and delivering events to it.
        EventBus.getDefault().unregister(this);
    }

    /**
     * Serves the prebuilt fragments by index; FragmentPagerAdapter calls getItem only when the
     * fragment manager has no fragment for that position yet, and otherwise reuses the attached
     * one.
     */
    private class ZhuanQuAdapter extends FragmentPagerAdapter {
        public ZhuanQuAdapter(FragmentManager fm) {
            super(fm);
        }

        public ZhuanQuAdapter(FragmentManager fm, int behavior) {
            super(fm, behavior);
        }

        @Override
        public CharSequence getPageTitle(int position) {
            // Reads titles directly, so a position beyond its two entries throws
            // ArrayIndexOutOfBoundsException.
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

}

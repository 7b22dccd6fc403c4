/*
 * Shows a rank screen as swipeable tabs. initView reads a "name" extra from the launching intent,
 * builds a matching list of fragments and tab titles, and hands them to the ViewPager through the
 * inner adapter and to the SlidingTabLayout. The adapter reads the activity's fragments and titles
 * fields directly, so both must be filled before it is attached. initData only makes the back
 * image close the screen.
 */
package com.renteren.adq.mvp.ui.activity;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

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
import com.renteren.adq.base.BaseMVPActivity;
import com.renteren.adq.mvp.contract.RankOneDetailsContract;
import com.renteren.adq.mvp.presenter.RankOneDetailsPresenter;
import com.renteren.adq.mvp.ui.fragment.rankdetail.AllRankFragment;
import com.renteren.adq.mvp.ui.fragment.rankdetail.DayRankFragment;
import com.renteren.adq.mvp.ui.fragment.rankdetail.MonthRankFragment;
import com.renteren.adq.mvp.ui.fragment.rankdetail.WeekRankFragment;

import java.util.ArrayList;

public class RankOneDetailsActivity extends BaseMVPActivity<RankOneDetailsContract.Presenter> implements RankOneDetailsContract.View {
    private RankOnePagerAdapter adapter;
    /**
     * Pages in tab order; getItem and getCount read this list, so its size sets the number of
     * tabs.
     */
    private ArrayList<Fragment> fragments;
    /**
     * Tab labels matched to fragments by index; it needs at least as many entries as fragments, or
     * getPageTitle throws an out-of-bounds exception.
     */
    private String[] titles;
    private String dayRankTitle;
    private String weekRankTitle;
    private String monthRankTitle;
    private String allRankTitle;
    /**
     * Rank type from the intent's "name" extra; each fragment also gets it through newInstance.
     */
    private String name;

    @BindView(R.id.rank_details_one_tab)
    SlidingTabLayout tabLayout;
    @BindView(R.id.rank_details_one_vp)
    ViewPager viewPager;
    @BindView(R.id.back_img)
    ImageView backImg;
    @Override
    protected RankOneDetailsContract.Presenter bindPresenter() {
        return new RankOneDetailsPresenter();
    }

    @Override
    protected void initData() {
        // Tapping the back image just finishes the activity.
        backImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        ImmersionBar.with(this).fitsSystemWindows(true).statusBarColor(R.color.view_white).statusBarDarkFont(true).init();
        // Null if the extra is missing; the literal-first equals checks below then fall through to
        // the four-tab branch without a NullPointerException.
        name = getIntent().getStringExtra("name");
        Log.d("排行", "initView: 名字" + name);
        // The set of tabs depends on the rank type passed in the intent
        if ("reward".equals(name)) {
            fragments = new ArrayList<>();
            fragments.add(WeekRankFragment.newInstance(name));
            fragments.add(MonthRankFragment.newInstance(name));
            fragments.add(AllRankFragment.newInstance(name));
            weekRankTitle = getResources().getString(R.string.zhoub);
            monthRankTitle = getResources().getString(R.string.yb);
            allRankTitle = getResources().getString(R.string.zongb);
            titles = new String[]{weekRankTitle, monthRankTitle, allRankTitle
            };
        } else if ("vip".equals(name)) {
            fragments = new ArrayList<>();
            fragments.add(MonthRankFragment.newInstance(name));
            fragments.add(AllRankFragment.newInstance(name));
            monthRankTitle = getResources().getString(R.string.yb);
            allRankTitle = getResources().getString(R.string.zongb);
            titles = new String[]{monthRankTitle, allRankTitle
            };
        } else {
            fragments = new ArrayList<>();
            fragments.add(DayRankFragment.newInstance(name));
            fragments.add(WeekRankFragment.newInstance(name));
            fragments.add(MonthRankFragment.newInstance(name));
            fragments.add(AllRankFragment.newInstance(name));
            dayRankTitle = getResources().getString(R.string.rb);
            weekRankTitle = getResources().getString(R.string.zhoub);
            monthRankTitle = getResources().getString(R.string.yb);
            allRankTitle = getResources().getString(R.string.zongb);
            titles = new String[]{dayRankTitle, weekRankTitle, monthRankTitle, allRankTitle
            };
        }
        // Built only after fragments and titles are set, because the adapter reads those fields on
        // every call.
        adapter = new RankOnePagerAdapter(getSupportFragmentManager());
        viewPager.setAdapter(adapter);
        tabLayout.setViewPager(viewPager, titles, RankOneDetailsActivity.this, fragments);


    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_rank_details_one;
    }

    /**
     * Serves the outer activity's fields instead of keeping its own copies, so assigning new lists
     * there changes what it returns.
     */
    private class RankOnePagerAdapter extends FragmentPagerAdapter {

        public RankOnePagerAdapter(@NonNull FragmentManager fm) {
            super(fm);
        }

        public RankOnePagerAdapter(@NonNull FragmentManager fm, int behavior) {
            super(fm, behavior);
        }

        @Nullable
        @Override
        public CharSequence getPageTitle(int position) {
            // Same index as fragments; in the "reward" case position 2 gives R.string.zongb for
            // AllRankFragment.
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

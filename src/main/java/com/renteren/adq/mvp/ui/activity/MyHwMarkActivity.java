/*
 * Shows five tabbed pages of mark lists in a ViewPager driven by a SlidingTabLayout. initView
 * builds the fragment list and the titles array in matching order, so index i of one pairs with
 * index i of the other. It then hands both to the pager adapter and the tab strip. initData
 * enlarges the selected tab's title on each page change and wires the back button.
 */
package com.renteren.adq.mvp.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.flyco.tablayout.SlidingTabLayout;
import com.renteren.adq.R;
import com.renteren.adq.base.BaseMVPActivity;
import com.renteren.adq.mvp.contract.MyHwMarkActivityContract;
import com.renteren.adq.mvp.presenter.MyHwMarkActivityPresenter;
import com.renteren.adq.mvp.ui.fragment.hwmark.MyAllMarkFragment;
import com.renteren.adq.mvp.ui.fragment.hwmark.MyCommentMarkFragment;
import com.renteren.adq.mvp.ui.fragment.hwmark.MyComplimentaryMarkFragment;
import com.renteren.adq.mvp.ui.fragment.hwmark.MyRewardMarkFragment;
import com.renteren.adq.mvp.ui.fragment.hwmark.MySubscribeMarkFragment;

import java.util.ArrayList;

public class MyHwMarkActivity extends BaseMVPActivity<MyHwMarkActivityContract.Presenter> implements MyHwMarkActivityContract.View {


    @BindView(R.id.back_rl)
    RelativeLayout backRl;
    @BindView(R.id.novel_details_tab)
    SlidingTabLayout tab;
    @BindView(R.id.novel_details_vp)
    ViewPager viewPager;

    private MarkAdapter adapter;
    private ArrayList<Fragment> fragments;
    /**
     * These fields serve only to fill the titles array.
     */
    private String titleOne, titleTwo, titleThree, titleFour, titleFive;
    private String[] titles;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_hw_mark;
    }

    @Override
    protected MyHwMarkActivityContract.Presenter bindPresenter() {
        return new MyHwMarkActivityPresenter();
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // The order of the fragments must match the order of the titles array built below.
        fragments = new ArrayList<>();
        fragments.add(new MyAllMarkFragment());
        fragments.add(new MyCommentMarkFragment());
        fragments.add(new MyRewardMarkFragment());
        fragments.add(new MySubscribeMarkFragment());
        fragments.add(new MyComplimentaryMarkFragment());

        titleOne = getResources().getString(R.string.zl);
        titleTwo = getResources().getString(R.string.pl);
        titleThree = getResources().getString(R.string.ds);
        // The fourth title is a literal string, while the other four come from string resources.
        titleFour = "订阅";
        titleFive = getResources().getString(R.string.zy);

        titles = new String[5];
        titles[0] = titleOne;
        titles[1] = titleTwo;
        titles[2] = titleThree;
        titles[3] = titleFour;
        titles[4] = titleFive;

        // MarkAdapter reads the fragments and titles fields, so both must be filled before it is
        // created and set.
        adapter = new MarkAdapter(getSupportFragmentManager());
        viewPager.setAdapter(adapter);

        // The tab strip gets the pager, the titles and the fragments; tab 0 starts at size 18 to
        // match the styling that onPageSelected applies.
        tab.setViewPager(viewPager, titles, this, fragments);
        tab.getTitleView(0).setTextSize(18);
        tab.setCurrentTab(0);
    }

    @Override
    protected void initData() {
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Every title is reset to 15 and then the selected one is raised to 18; selecting
                // page 2 leaves tabs 0, 1, 3 and 4 at 15 and tab 2 at 18.
                int length = titles.length;
                for (int i = 0; i < length; i++) {
                    tab.getTitleView(i).setTextSize(15);
                }
                TextView titleView = tab.getTitleView(position);
                titleView.setTextSize(18);
                // Marks the new title as selected; this listener does not clear that state on the
                // other titles.
                titleView.setSelected(true);

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        backRl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

    }

    /**
     * Returns the fragments built in initView instead of creating new ones; the count comes from
     * fragments, so titles needs at least as many entries.
     */
    private class MarkAdapter extends FragmentPagerAdapter {

        public MarkAdapter(@NonNull FragmentManager fm) {
            super(fm);
        }

        public MarkAdapter(@NonNull FragmentManager fm, int behavior) {
            super(fm, behavior);
        }

        @Nullable
        @Override
        public CharSequence getPageTitle(int position) {
            // Indexed in step with fragments, so the two arrays must stay aligned.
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

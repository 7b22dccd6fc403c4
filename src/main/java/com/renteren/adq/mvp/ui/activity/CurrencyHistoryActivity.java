/*
 * Shows four fragments in a swipeable pager with a sliding tab strip above it, opening on the tab
 * given by the launching intent. initView builds the fragment list and a title array in the same
 * order and hands both to the pager adapter and the tab layout. It also enlarges the starting
 * tab's title. initData keeps title sizes in step with swipes, 18 for the selected tab and 15 for
 * the rest, and wires the back area to close the screen. The adapter reads the fragments and
 * titles fields, so their order and length must match.
 */
package com.renteren.adq.mvp.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.flyco.tablayout.SlidingTabLayout;
import com.renteren.adq.R;
import com.renteren.adq.base.BaseActivity;
import com.renteren.adq.mvp.ui.fragment.CbFragment;
import com.renteren.adq.mvp.ui.fragment.TjpFragment;
import com.renteren.adq.mvp.ui.fragment.YdbFragment;
import com.renteren.adq.mvp.ui.fragment.YpFragment;

import java.util.ArrayList;

public class CurrencyHistoryActivity extends BaseActivity {


    @BindView(R.id.tab)
    SlidingTabLayout mTabLayout;
    @BindView(R.id.vp)
    ViewPager mViewPager;
    private JndExchangeAdapter adapter;

    private ArrayList<Fragment> fragments;
    private int jnd;
    /**
     * 初始选中的标签页
     */
    private int pos;
    private String titleOne;
    private String titleTwo;

    private String titleThree;

    private String titleFour;

    private String[] titles;

    private int uid;

    private String bookId;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_currency_history;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        jnd = getIntent().getIntExtra("jnd",0);
        // Without a "pos" extra the second tab, index 1, opens; with only four titles, pos must
        // stay between 0 and 3.
        pos = getIntent().getIntExtra("pos",1);
        fragments = new ArrayList<>();
        fragments.add(new CbFragment());
        fragments.add(new YdbFragment());
        fragments.add(new TjpFragment());
        fragments.add(new YpFragment());
        titleOne = getResources().getString(R.string.cb);
        titleTwo = getResources().getString(R.string.ydb);
        titleThree = getResources().getString(R.string.tjp);
        titleFour = getResources().getString(R.string.yp);
        // Index i of titles names fragment i, matching the add order above: 0 is cb, 1 ydb, 2 tjp
        // and 3 yp.
        titles = new String[]{titleOne, titleTwo, titleThree, titleFour};
        adapter = new JndExchangeAdapter(getSupportFragmentManager());
        mViewPager.setAdapter(adapter);
        mTabLayout.setViewPager(mViewPager, titles, this, fragments);
        // Only the starting tab is enlarged here; the others keep their layout size until the
        // first page change sets them to 15.
        mTabLayout.getTitleView(pos).setTextSize(18);
        mTabLayout.setCurrentTab(pos);

    }

    @Override
    protected void initData() {
        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Resets every title to 15 first so the previous tab shrinks back. For example,
                // swiping from tab 1 to tab 2 returns tab 1 to 15 and grows tab 2 to 18.
                int tabCount = titles.length;
                for (int i = 0; i < tabCount; i++) {
                    TextView titleView = mTabLayout.getTitleView(i);
                    titleView.setTextSize(15);
                }
                // 获取选中的标题
                TextView tabAt = mTabLayout.getTitleView(position);
                tabAt.setTextSize(18);
                tabAt.setSelected(true);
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
     * Serves the same fragment instances held in the fragments list, so position n returns the nth
     * fragment and the count is the four built in initView.
     */
    private class JndExchangeAdapter extends FragmentPagerAdapter {
        public JndExchangeAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public CharSequence getPageTitle(int position) {
            // Relies on titles having at least as many entries as fragments, since getCount comes
            // from the fragment list.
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

    /**
     * Bound by the view binding like the fields above, even though it is declared after the inner
     * class.
     */
    @BindView(R.id.back_rl)
    RelativeLayout backRl;

}

/*
 * Shows reading rankings: a vertical list of rank categories, a horizontal strip of period tabs, a
 * pager of period pages for the chosen category, and a list of ranked entries. initView prepares
 * the lists and asks the presenter for categories and rankings, which come back through
 * showRankTitleList and showRank. Choosing a category, first automatically and then by click, runs
 * addFragment, which replaces the page list, the tab beans and the page adapter together so that
 * page i and tab i match. Tab clicks move the pager, and page changes re-mark the tab through
 * refreshIndicatorData.
 */
package com.renteren.adq.mvp.ui.activity.reading;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.google.gson.Gson;
import com.gyf.immersionbar.ImmersionBar;
import com.renteren.adq.R;
import com.renteren.adq.base.BaseMVPActivity;
import com.renteren.adq.mvp.contract.RankContract;
import com.renteren.adq.mvp.model.adapter.RankAdapter;
import com.renteren.adq.mvp.model.adapter.RankTitleAdapter;
import com.renteren.adq.mvp.model.adapter.RvTabAdapter;
import com.renteren.adq.mvp.model.bean.RankBean;
import com.renteren.adq.mvp.model.bean.RankListTitleBean;
import com.renteren.adq.mvp.model.bean.RvTabBean;
import com.renteren.adq.mvp.model.bean.SqlCacheBean;
import com.renteren.adq.mvp.presenter.RankPresenter;
import com.renteren.adq.mvp.ui.fragment.rankdetail.DayRankFragment;
import com.renteren.adq.mvp.ui.fragment.rankdetail.MonthRankFragment;
import com.renteren.adq.mvp.ui.fragment.rankdetail.WeekRankFragment;
import com.renteren.adq.sql.HwjnRepository;

import java.util.ArrayList;
import java.util.List;

public class RankActivity extends BaseMVPActivity<RankContract.Presenter> implements RankContract.View {
    @BindView(R.id.title_tv)
    TextView titleTv;
    @BindView(R.id.rank_rv)
    RecyclerView rv;
    @BindView(R.id.rank_title_rv)
    RecyclerView rankRv;
    @BindView(R.id.tab_rv)
    RecyclerView tabRv;
    @BindView(R.id.vp)
    ViewPager vp;
    @BindView(R.id.back_img)
    ImageView backImg;

    /**
     * Log tag shared by every Log.d call here, including those in RankPageAdapter.
     */
    private String TAG = "阅读排行";

    /**
     * Fills rv with the entries from showRank; it is attached to rv only when data arrives.
     */
    private RankAdapter adapter;

    /**
     * Category list; the select flag on its items marks the category whose pages are showing.
     */
    private RankTitleAdapter rankTitleAdapter;

    /**
     * Period tabs, refilled by addFragment on every category change.
     */
    private RvTabAdapter tabAdapter;

    /**
     * Pages of the current category, in the same order as tabBeen; replaced whole, never edited in
     * place.
     */
    private List<Fragment> fragmentBeen;

    /**
     * One bean per page in fragmentBeen, so a pager position is also an index into this list.
     */
    private List<RvTabBean> tabBeen;

    private RankPageAdapter rankPageAdapter;


    /**
     * Name of the category last passed to addFragment; each page fragment receives it through
     * newInstance.
     */
    private String rankTitle = "";

    private String allRankTitle;
    private String dayRankTitle;
    private String weekRankTitle;
    private String monthRankTitle;
    private String[] titles;

    @Override
    protected RankContract.Presenter bindPresenter() {
        // Each activity instance gets its own RankPresenter.
        return new RankPresenter();
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // White status bar with dark icons; fitsSystemWindows keeps the layout clear of the bar.
        ImmersionBar.with(this)
                .fitsSystemWindows(true)
                .statusBarColor(R.color.view_white)
                .statusBarDarkFont(true)
                .init();
        titleTv.getPaint().setFakeBoldText(true);

        // The three adapters are created here but attached later: rv in showRank, rankRv in
        // showRankTitleList and tabRv in addFragment, so each list stays empty until its data
        // arrives.
        adapter = new RankAdapter();
        rv.setLayoutManager(new LinearLayoutManager(this));

        rankTitleAdapter = new RankTitleAdapter();
        rankRv.setLayoutManager(new LinearLayoutManager(this));

        tabAdapter = new RvTabAdapter();
        LinearLayoutManager manager = new LinearLayoutManager(this);
        // Horizontal so the period tabs sit in one row.
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        tabRv.setLayoutManager(manager);
        // Loading starts from the category list. showRankTitleList builds the first pages, so the
        // adapters above must exist before this request. getRank fills rv, each ranking's top books.
        mPresenter.getRankTitleList();
        mPresenter.getRank();

    }

    @Override
    protected void initData() {
        backImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Keeps a single category selected. Example: categories A (selected) and B; clicking B
        // clears A at i=0, then at i=1 finds B unselected, rebuilds the pages for B's name and
        // period and marks B. Clicking B again rebuilds nothing, since B is already selected.
        rankTitleAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                RankListTitleBean.DataBean data = (RankListTitleBean.DataBean) adapter.getItem(position);
                for (int i = 0; i < rankTitleAdapter.getData().size(); i++) {
                    if (i==position){
                        if (!data.isSelect()) {
                            addFragment(data.getName(),data.getPeriod());
                            rankTitleAdapter.getData().get(i).setSelect(true);
                        }
                    }else {
                        rankTitleAdapter.getData().get(i).setSelect(false);
                    }
                }
                rankTitleAdapter.notifyDataSetChanged();
            }
        });
        // Swipes keep the tab strip in step with the visible page.
        vp.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                refreshIndicatorData(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // Marks the clicked tab and moves the pager; when the page actually changes,
        // onPageSelected then runs refreshIndicatorData for the same position. Clicking the tab
        // that is already selected only redraws.
        tabAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                RvTabBean rvTabBean = (RvTabBean) adapter.getItem(position);
                if (null!=tabAdapter.getData()&&tabAdapter.getData().size()>0){
                    for (int i = 0; i < tabAdapter.getData().size(); i++) {
                        if (i==position){
                            if (!rvTabBean.isSelect()){
                                tabAdapter.getData().get(i).setSelect(true);
                                vp.setCurrentItem(position);
                            }
                        }else {
                            tabAdapter.getData().get(i).setSelect(false);
                        }
                    }
                    tabAdapter.notifyDataSetChanged();
                }
            }
        });
    }

    /**
     * Clears every tab flag, marks the one at pos and redraws. pos comes from the pager, and every
     * branch of addFragment builds as many tabs as pages, so it is a valid tab index.
     */
    private void refreshIndicatorData(int pos) {
        for (RvTabBean bean : tabBeen) {
            bean.setSelect(false);
        }
        Log.d(TAG, "onItemChildClick: pos" + pos);
        tabAdapter.getData().get(pos).setSelect(true);
        tabAdapter.notifyDataSetChanged();

        vp.setCurrentItem(pos);

    }

    @Override
    public void showRank(RankBean bean) {
        // Only status 1 is shown as data; any other status is reported by a toast of the returned
        // msg and leaves the list as it was.
        if (bean.getStatus() == 1) {
            if (null != bean.getData() && bean.getData().size() > 0) {
                // The entries are also saved as JSON to the local cache under a fixed name before
                // display. A null or empty list is neither cached nor shown, so earlier content
                // stays.
                String json = new Gson().toJson(bean.getData());
                SqlCacheBean sqlCacheBean = new SqlCacheBean();
                sqlCacheBean.setJson(json);
                sqlCacheBean.setName("排行首页");
                HwjnRepository.getInstance().saveSqlCache(sqlCacheBean);

                adapter.setNewData(bean.getData());
                rv.setAdapter(adapter);
            }
        } else {
            Toast.makeText(this, bean.getMsg(), Toast.LENGTH_SHORT).show();
        }

    }

    @Override
    public void showError(Throwable throwable) {
        // Failures are only logged; the list keeps what it showed before.
        Log.d(TAG, "showError: " + throwable);
    }

    @Override
    public void showRankTitleList(RankListTitleBean bean) {
        Log.d(TAG, "showRankTitleList: " + new Gson().toJson(bean));
        // Same status rule as showRank.
        if (bean.getStatus() == 1) {
            if (null != bean.getData() && bean.getData().size() > 0) {
                // The first category starts selected and its pages are built at once, with the
                // period it carries choosing the first tab.
                bean.getData().get(0).setSelect(true);
                rankTitleAdapter.setNewData(bean.getData());
                rankRv.setAdapter(rankTitleAdapter);
                addFragment(bean.getData().get(0).getName(), bean.getData().get(0).getPeriod());
            }
        } else {
            Toast.makeText(this, bean.getMsg(), Toast.LENGTH_SHORT).show();
        }

    }

    // Rebuilds the pages and tabs for the chosen rank type and selects the tab matching the period.
    private void addFragment(String title, String period) {
        rankTitle = title;
        // Picks pages by category name: reward gets week and month, vip only month, potential and
        // any other name get day, week and month. period picks the starting page; potential falls
        // back to month for an unmatched period, while the other branches then mark no tab.
        if ("reward".equals(rankTitle)) {
            fragmentBeen = new ArrayList<>();
            fragmentBeen.add(WeekRankFragment.newInstance(this.rankTitle));
            fragmentBeen.add(MonthRankFragment.newInstance(this.rankTitle));
            weekRankTitle = getResources().getString(R.string.zhoub);
            monthRankTitle = getResources().getString(R.string.yb);
            tabBeen = new ArrayList<>();
            tabBeen.add(new RvTabBean(weekRankTitle));
            tabBeen.add(new RvTabBean(monthRankTitle));
            // The count given to setTabs matches the number of beans added just above.
            tabAdapter.setTabs(2);
            tabAdapter.setNewData(tabBeen);
            // A fresh page adapter over the new list replaces the previous category's pages.
            rankPageAdapter=new RankPageAdapter(getSupportFragmentManager(),fragmentBeen);
            vp.setAdapter(rankPageAdapter);
            // The limit of 6 is above the largest page count of 3, so every page of a category is
            // created and kept while it is shown.
            vp.setOffscreenPageLimit(6);
            // The pager does not save or restore its own state; its page is set here from period
            // instead.
            vp.setSaveEnabled(false);
            if ("week".equals(period)) {
                vp.setCurrentItem(0);
                tabBeen.get(0).setSelect(true);
            } else if ("month".equals(period)) {
                vp.setCurrentItem(1);
                tabBeen.get(1).setSelect(true);
            }
            // Attached after the select flag is set, so the tab strip binds with the chosen tab
            // already marked.
            tabRv.setAdapter(tabAdapter);
        } else if ("vip".equals(rankTitle)) {
            fragmentBeen = new ArrayList<>();
            fragmentBeen.add(MonthRankFragment.newInstance(this.rankTitle));
            monthRankTitle = getResources().getString(R.string.yb);
            tabBeen = new ArrayList<>();
            tabBeen.add(new RvTabBean(monthRankTitle));
            tabAdapter.setTabs(1);
            tabAdapter.setNewData(tabBeen);
            rankPageAdapter=new RankPageAdapter(getSupportFragmentManager(),fragmentBeen);
            vp.setAdapter(rankPageAdapter);
            vp.setOffscreenPageLimit(6);
            vp.setSaveEnabled(false);
            // vip has one page, so only a month period marks it.
            if ("month".equals(period)) {
                vp.setCurrentItem(0);
                tabBeen.get(0).setSelect(true);
            }
            tabRv.setAdapter(tabAdapter);
        } else if ("potential".equals(rankTitle)) {
            fragmentBeen = new ArrayList<>();
            fragmentBeen.add(DayRankFragment.newInstance(this.rankTitle));
            fragmentBeen.add(WeekRankFragment.newInstance(this.rankTitle));
            fragmentBeen.add(MonthRankFragment.newInstance(this.rankTitle));
            dayRankTitle = getResources().getString(R.string.rb);
            weekRankTitle = getResources().getString(R.string.zhoub);
            monthRankTitle = getResources().getString(R.string.yb);
            tabBeen = new ArrayList<>();
            tabBeen.add(new RvTabBean(dayRankTitle));
            tabBeen.add(new RvTabBean(weekRankTitle));
            tabBeen.add(new RvTabBean(monthRankTitle));
            tabAdapter.setTabs(3);
            tabAdapter.setNewData(tabBeen);
            rankPageAdapter=new RankPageAdapter(getSupportFragmentManager(),fragmentBeen);
            vp.setAdapter(rankPageAdapter);
            vp.setOffscreenPageLimit(6);
            vp.setSaveEnabled(false);
            if ("day".equals(period)) {
                vp.setCurrentItem(0);
                tabBeen.get(0).setSelect(true);
            } else if ("week".equals(period)) {
                vp.setCurrentItem(1);
                tabBeen.get(1).setSelect(true);
            } else {
                // Any period other than day or week, including null, lands on the month page.
                vp.setCurrentItem(2);
                tabBeen.get(2).setSelect(true);
            }
            tabRv.setAdapter(tabAdapter);
        } else {
            fragmentBeen = new ArrayList<>();
            fragmentBeen.add(DayRankFragment.newInstance(this.rankTitle));
            fragmentBeen.add(WeekRankFragment.newInstance(this.rankTitle));
            fragmentBeen.add(MonthRankFragment.newInstance(this.rankTitle));
            dayRankTitle = getResources().getString(R.string.rb);
            weekRankTitle = getResources().getString(R.string.zhoub);
            monthRankTitle = getResources().getString(R.string.yb);
            tabBeen = new ArrayList<>();
            tabBeen.add(new RvTabBean(dayRankTitle));
            tabBeen.add(new RvTabBean(weekRankTitle));
            tabBeen.add(new RvTabBean(monthRankTitle));
            tabAdapter.setTabs(3);

            tabAdapter.setNewData(tabBeen);
            rankPageAdapter=new RankPageAdapter(getSupportFragmentManager(),fragmentBeen);
            vp.setAdapter(rankPageAdapter);
            vp.setOffscreenPageLimit(6);
            vp.setSaveEnabled(false);
            if ("day".equals(period)) {
                vp.setCurrentItem(0);
                tabBeen.get(0).setSelect(true);
            } else if ("week".equals(period)) {
                vp.setCurrentItem(1);
                tabBeen.get(1).setSelect(true);
            } else if ("month".equals(period)) {
                vp.setCurrentItem(2);
                tabBeen.get(2).setSelect(true);
            }
            tabRv.setAdapter(tabAdapter);
        }


    }

    @Override
    public void showRankTitleListError(Throwable throwable) {
        // Only logged; without categories no pages or tabs are ever built.
        Log.d(TAG, "showRankTitleListError: " + throwable);
    }

    @Override
    protected int getLayoutId() {
        // Bound through RankActivity_ViewBinding, whose ids must exist in this layout.
        return R.layout.fragment_rank;
    }

    /**
     * Serves pre-built fragments: getItem returns the stored instance at that index instead of
     * creating one, and the count follows the list, 1 to 3 pages.
     */
    private class RankPageAdapter extends FragmentStatePagerAdapter {
        private List<Fragment> mFragments;

        public RankPageAdapter(FragmentManager fm, List<Fragment> fragments) {
            super(fm);
            mFragments = fragments;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return titles[position];
        }

        @Override
        public Fragment getItem(int position) {
            Log.d(TAG, "getItem: " + position);
            return mFragments.get(position);
        }

        @Override
        public int getCount() {
            return mFragments.size();
        }
        /**
         * Logs, then lets FragmentStatePagerAdapter remove the page's fragment.
         */
        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            Log.d(TAG, "destroyItem: " + position);
            super.destroyItem(container, position, object);
        }
    }
}

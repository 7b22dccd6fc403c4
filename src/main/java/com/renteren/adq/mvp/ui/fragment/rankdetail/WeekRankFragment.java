/*
 * Shows one category's weekly ranking list, with a copy kept in the local database. lazyLoad posts
 * a short-delayed task that looks up the cache entry named after the category plus the week
 * suffix. A hit shows that list, and a miss asks the presenter; its reply reaches showRankDetails
 * or showError. Each non-empty reply is saved under the same name for later offline loads. Pulling
 * to refresh and tapping the empty view always go to the network and set refresh, which governs
 * when setAdapter runs again.
 */
package com.renteren.adq.mvp.ui.fragment.rankdetail;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.google.gson.Gson;
import com.gyf.immersionbar.ImmersionBar;
import com.renteren.adq.R;
import com.renteren.adq.base.BaseMVPFragment;
import com.renteren.adq.mvp.contract.WeekRankContract;
import com.renteren.adq.mvp.model.adapter.rank.NewNormalRankAdapter;
import com.renteren.adq.mvp.model.bean.SqlCacheBean;
import com.renteren.adq.mvp.model.bean.rankdetails.RankDetailsBean;
import com.renteren.adq.mvp.presenter.WeekRankPresenter;
import com.renteren.adq.mvp.ui.activity.NovelDetailsActivity;
import com.renteren.adq.sql.HwjnRepository;
import com.renteren.adq.utils.NetworkUtils;
import com.renteren.adq.utils.StringUtils;
import com.renteren.adq.utils.Tips;
import com.scwang.smart.refresh.header.MaterialHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class WeekRankFragment extends BaseMVPFragment<WeekRankContract.Presenter> implements WeekRankContract.View {
    @BindView(R.id.week_rank_rv)
    RecyclerView rv;
    @BindView(R.id.empty_ll)
    LinearLayout emptyLl;
    @BindView(R.id.empty_refresh_rl)
    RelativeLayout emptyRefreshRl;
    @BindView(R.id.srl)
    SmartRefreshLayout srl;
    /**
     * Category name from the "name" argument, used both as the request parameter and as the cache
     * key prefix.
     */
    private String sortName;
    /**
     * Becomes 1 on the first user-started reload and never returns to 0; showRankDetails checks it
     * before reattaching the adapter.
     */
    private int refresh = 0;
    private NewNormalRankAdapter adapter;

    /**
     * Stores the name in the arguments bundle, which the fragment keeps across recreation, for
     * initView to read.
     */
    public static WeekRankFragment newInstance(String name) {

        WeekRankFragment fragment = new WeekRankFragment();
        Bundle args = new Bundle();
        args.putString("name", name);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected WeekRankContract.Presenter bindPresenter() {
        return new WeekRankPresenter();
    }

    @Override
    protected void initView() {
        // Fits content to the system bars, and the window pans rather than resizes when the soft
        // keyboard appears.
        ImmersionBar.with(this).fitsSystemWindows(true)
                .statusBarColor(R.color.view_white)
                .statusBarDarkFont(true)       //状态栏字体是深色，不写默认为亮色
                .keyboardMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
                .init();
        sortName = getArguments().getString("name");
        // The adapter is attached to rv only when the first data arrives, either from the cache
        // task or from showRankDetails.
        adapter = new NewNormalRankAdapter();
        rv.setLayoutManager(new LinearLayoutManager(getContext()));
    }

    @Override
    protected void initData() {
        srl.setRefreshHeader(new MaterialHeader(getContext()));
        srl.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(final RefreshLayout refreshLayout) {
                if (NetworkUtils.isAvailable()) {
                    // The header is closed after 1000 ms without waiting for the result, which is
                    // delivered separately to showRankDetails.
                    refreshLayout.finishRefresh(1000);
                    refresh = 1;
                    mPresenter.getRankDetails(sortName, "week");
                } else {
                    Tips.show("网络连接断开");
                    // Without a network, the pull is marked as failed right away and no request
                    // goes out.
                    refreshLayout.finishRefresh(false);
                }
            }
        });
        emptyRefreshRl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (NetworkUtils.isAvailable()) {
                    refresh = 1;
                    mPresenter.getRankDetails(sortName, "week");
                } else {
                    Tips.show("网络连接断开");
                }
            }
        });
        // A row tap starts the details screen, passing the article id converted to text; for
        // example, id 7 becomes bookId "7".
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int i) {
                RankDetailsBean.DataBean item = (RankDetailsBean.DataBean) adapter.getItem(i);
                Intent intent = new Intent(getContext(), NovelDetailsActivity.class);
                intent.putExtra("bookId", "" + item.getArticleId());
                getContext().startActivity(intent);
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_week_rank;
    }

    @Override
    public void showRankDetails(RankDetailsBean bean) {
        // The list and the cache are filled only for status 1 with at least one item; every other
        // case shows the empty view and keeps any older cache entry as it was.
        if (bean.getStatus() == 1) {
            if (bean.getData() != null && bean.getData().size() > 0) {
                Gson gson = new Gson();
                String s = gson.toJson(bean.getData());
                SqlCacheBean sqlCacheBean = new SqlCacheBean();
                sqlCacheBean.setJson(s);
                // With sortName "A" the key is "A周榜", matching the lookup in lazyLoad and kept
                // apart from the monthly entry of the same category.
                sqlCacheBean.setName(sortName + "周榜");
                HwjnRepository.getInstance().saveSqlCache(sqlCacheBean);
                rv.setVisibility(View.VISIBLE);
                emptyLl.setVisibility(View.GONE);
                adapter.setNewData(bean.getData());
                // the adapter may not be attached yet if the first load failed
                if (refresh == 0 || rv.getAdapter() == null) {
                    rv.setAdapter(adapter);
                }
            } else {
                rv.setVisibility(View.GONE);
                emptyLl.setVisibility(View.VISIBLE);
            }
        } else {
            rv.setVisibility(View.GONE);
            emptyLl.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void showError(Throwable e) {
        rv.setVisibility(View.GONE);
        emptyLl.setVisibility(View.VISIBLE);
    }

    @Override
    protected void lazyLoad() {
        super.lazyLoad();

        runnable = new Runnable() {
            @Override
            public void run() {
                SqlCacheBean cacheBean = HwjnRepository.getInstance().getCacheBean(sortName + "周榜");
                // Online or not, a cached list is shown first; only an online cache miss asks the
                // presenter.
                if (NetworkUtils.isAvailable()) {
                    if (cacheBean != null) {
                        rv.setVisibility(View.VISIBLE);
                        emptyLl.setVisibility(View.GONE);
                        List<RankDetailsBean.DataBean> dataBeans = new ArrayList<>();
                        // Rebuilds the DataBean list from the JSON that showRankDetails stored.
                        dataBeans = StringUtils.jsonToArrayList(cacheBean.getJson(), RankDetailsBean.DataBean.class);
                        adapter.setNewData(dataBeans);
                        rv.setAdapter(adapter);
                    } else {
                        mPresenter.getRankDetails(sortName, "week");
                    }
                } else {
                    if (cacheBean != null) {
                        rv.setVisibility(View.VISIBLE);
                        emptyLl.setVisibility(View.GONE);
                        List<RankDetailsBean.DataBean> dataBeans = new ArrayList<>();
                        dataBeans = StringUtils.jsonToArrayList(cacheBean.getJson(), RankDetailsBean.DataBean.class);
                        adapter.setNewData(dataBeans);
                        rv.setAdapter(adapter);
                    } else {
                        // Offline with nothing cached, the empty view is all that is shown.
                        rv.setVisibility(View.GONE);
                        emptyLl.setVisibility(View.VISIBLE);
                    }
                }
            }
        };
        mHandler.postDelayed(runnable, 100);
    }
    /**
     * Built when the fragment object is constructed, so it exists before lazyLoad uses it; tasks
     * run on the looper of the constructing thread.
     */
    Handler mHandler = new Handler();
    Runnable runnable;

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        mHandler.removeCallbacks(runnable);
        adapter.clearTask();
    }
}

/*
 * Shows one category's monthly ranking list and keeps a copy in the local database. After
 * lazyLoad, a delayed task reads the cache entry keyed by the category name plus the month suffix.
 * A hit fills the list directly; a miss asks the presenter, whose reply arrives in showRankDetails
 * or showError. showRankDetails saves each non-empty result under the same key, so later loads can
 * show it offline. Pull-to-refresh and a tap on the empty view always request the network and set
 * refresh, which decides whether the adapter is reattached.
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
import com.renteren.adq.mvp.contract.MonthRankContract;
import com.renteren.adq.mvp.model.adapter.rank.NewNormalRankAdapter;
import com.renteren.adq.mvp.model.bean.SqlCacheBean;
import com.renteren.adq.mvp.model.bean.rankdetails.RankDetailsBean;
import com.renteren.adq.mvp.presenter.MonthRankPresenter;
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

public class MonthRankFragment extends BaseMVPFragment<MonthRankContract.Presenter> implements MonthRankContract.View {

    @BindView(R.id.month_rank_rv)
    RecyclerView rv;
    @BindView(R.id.srl)
    SmartRefreshLayout srl;
    @BindView(R.id.empty_refresh_rl)
    RelativeLayout emptyRefreshRl;
    @BindView(R.id.empty_ll)
    LinearLayout emptyLl;
    /**
     * Category name read from the "name" argument; it is sent with each request and also prefixes
     * the cache key.
     */
    private String sortName;
    private NewNormalRankAdapter adapter;
    /**
     * Stays 0 until the user pulls to refresh or taps the empty view, then remains 1;
     * showRankDetails reads it before calling setAdapter.
     */
    private int refresh = 0;
    /**
     * Puts the name into the arguments bundle so initView can read it back, including after the
     * system recreates the fragment.
     */
    public static MonthRankFragment newInstance(String name) {

        MonthRankFragment fragment = new MonthRankFragment();
        Bundle args = new Bundle();
        args.putString("name", name);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected MonthRankContract.Presenter bindPresenter() {
        return new MonthRankPresenter();
    }

    @Override
    protected void initView() {
        // Fits content to the system bars and pans the window instead of resizing it when the
        // keyboard opens.
        ImmersionBar.with(this).fitsSystemWindows(true)
                .statusBarColor(R.color.view_white)
                .statusBarDarkFont(true)       //状态栏字体是深色，不写默认为亮色
                .keyboardMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
                .init();
        sortName = getArguments().getString("name");
        // The adapter is created here but attached to rv only once data arrives, in
        // showRankDetails or in the lazyLoad task.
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
                    // The header closes after 1000 ms whatever the request returns, because the
                    // reply is handled separately in showRankDetails.
                    refreshLayout.finishRefresh(1000);
                    refresh = 1;
                    mPresenter.getRankDetails(sortName, "month");
                } else {
                    Tips.show("网络连接断开");
                    // When offline, the pull ends at once as failed and no request is sent.
                    refreshLayout.finishRefresh(false);
                }
            }
        });
        emptyRefreshRl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (NetworkUtils.isAvailable()) {
                    refresh = 1;
                    mPresenter.getRankDetails(sortName, "month");
                } else {
                    Tips.show("网络连接断开");
                }
            }
        });
        // A tapped row opens the details screen with the row's article id as text; for example, id
        // 42 becomes the bookId extra "42".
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
        return R.layout.fragment_month_rank;
    }

    @Override
    public void showRankDetails(RankDetailsBean bean) {
        // Only status 1 with a non-empty list fills the list and the cache; any other status, or a
        // null or empty list, shows the empty view and leaves the cached entry untouched.
        if (bean.getStatus() == 1) {
            if (bean.getData() != null && bean.getData().size() > 0) {
                Gson gson = new Gson();
                String s = gson.toJson(bean.getData());
                SqlCacheBean sqlCacheBean = new SqlCacheBean();
                sqlCacheBean.setJson(s);
                // For sortName "A" the key is "A月榜", the same key lazyLoad reads; the week
                // fragment uses a different suffix, so the two periods never share an entry.
                sqlCacheBean.setName(sortName + "月榜");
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
                SqlCacheBean cacheBean = HwjnRepository.getInstance().getCacheBean(sortName + "月榜");
                // Even online, a cache hit wins and no request is sent; the presenter is asked
                // only when nothing is cached for this key.
                if (NetworkUtils.isAvailable()) {
                    if (cacheBean != null) {
                        rv.setVisibility(View.VISIBLE);
                        emptyLl.setVisibility(View.GONE);
                        List<RankDetailsBean.DataBean> dataBeans = new ArrayList<>();
                        // Turns the JSON saved by showRankDetails back into DataBean objects for
                        // the adapter.
                        dataBeans = StringUtils.jsonToArrayList(cacheBean.getJson(), RankDetailsBean.DataBean.class);
                        adapter.setNewData(dataBeans);
                        rv.setAdapter(adapter);
                    } else {
                        mPresenter.getRankDetails(sortName, "month");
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
                        // Offline with no cached entry, only the empty view is shown and no
                        // request is made.
                        rv.setVisibility(View.GONE);
                        emptyLl.setVisibility(View.VISIBLE);
                    }
                }
            }
        };
        mHandler.postDelayed(runnable, 100);
    }
    /**
     * Created with the fragment, so it exists before lazyLoad posts to it; it posts to the looper
     * of the thread that builds the fragment.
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

/*
 * Displays the "day" ranking for one category passed to newInstance, using DayRankPresenter for
 * data. HwjnRepository caches the list only for the fame, potential and sign categories. lazyLoad
 * runs 100 ms later; for those three categories it shows a cached list when one exists. Other
 * categories go to the network when it is available and show the empty layout when it is not.
 * Pull-to-refresh and a tap on the empty area request again. showRankDetails fills the list,
 * updates the cache for the three cached categories, and switches to the empty layout on bad or
 * empty answers.
 */
package com.renteren.adq.mvp.ui.fragment.rankdetail;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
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
import com.renteren.adq.mvp.contract.DayRankContract;
import com.renteren.adq.mvp.model.adapter.rank.NewNormalRankAdapter;
import com.renteren.adq.mvp.model.bean.SqlCacheBean;
import com.renteren.adq.mvp.model.bean.rankdetails.RankDetailsBean;
import com.renteren.adq.mvp.presenter.DayRankPresenter;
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

public class DayRankFragment extends BaseMVPFragment<DayRankContract.Presenter> implements DayRankContract.View {
    @BindView(R.id.day_rank_rv)
    RecyclerView rv;
    @BindView(R.id.empty_ll)
    LinearLayout emptyLl;
    @BindView(R.id.srl)
    SmartRefreshLayout srl;
    @BindView(R.id.empty_refresh_rl)
    RelativeLayout emptyRefreshRl;
    private NewNormalRankAdapter adapter;
    /**
     * Category name read in initView. It decides whether caching applies and forms the cache key,
     * so "sign" gives "sign日榜".
     */
    private String sortName;
    /**
     * Stays 0 until a pull-to-refresh or an empty-area tap sets it to 1. showRankDetails attaches
     * the adapter only while it is 0 or while no adapter is set.
     */
    private int refresh = 0;
    /**
     * Uses the creating thread's looper; it delays the lazyLoad work and cancels it in
     * onDestroyView.
     */
    Handler mHandler = new Handler();

    /**
     * initView reads name back from the arguments without a null check, so instances must come
     * from this method.
     */
    public static DayRankFragment newInstance(String name) {
        DayRankFragment dayRankFragment = new DayRankFragment();
        Bundle bundle = new Bundle();
        bundle.putString("name", name);
        dayRankFragment.setArguments(bundle);
        return dayRankFragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_day_rank;
    }

    @Override
    protected void initView() {
        ImmersionBar.with(this)
                .fitsSystemWindows(true)
                .statusBarColor(R.color.view_white)
                .statusBarDarkFont(true)
                .keyboardMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
                .init();
        sortName = getArguments().getString("name");

        adapter = new NewNormalRankAdapter();
        rv.setLayoutManager(new LinearLayoutManager(getContext()));
    }

    @Override
    protected DayRankContract.Presenter bindPresenter() {
        return new DayRankPresenter();
    }


    @Override
    protected void initData() {

        srl.setRefreshHeader(new MaterialHeader(getContext()));
        srl.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                if (NetworkUtils.isAvailable()) {
                    // The header stops after a fixed 1000 ms, whenever the response arrives. When
                    // offline, finishRefresh(false) ends it as a failure after a toast.
                    refreshLayout.finishRefresh(1000);
                    refresh = 1;
                    mPresenter.getRankDetails(sortName, "day");
                } else {
                    Tips.show("网络连接断开");

                    refreshLayout.finishRefresh(false);
                }
            }
        });
        emptyRefreshRl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Retries from the empty layout with the same request as pull-to-refresh.
                if (NetworkUtils.isAvailable()) {
                    refresh = 1;
                    mPresenter.getRankDetails(sortName, "day");
                } else {
                    Tips.show("网络连接断开");

                }

            }
        });
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The item's articleId is sent as the String extra bookId, so 88 becomes "88".
                RankDetailsBean.DataBean dataBean = (RankDetailsBean.DataBean) adapter.getItem(position);
                Intent intent = new Intent(getContext(), NovelDetailsActivity.class);
                intent.putExtra("bookId", dataBean.getArticleId() + "");
                getContext().startActivity(intent);
            }
        });
    }

    @Override
    public void showRankDetails(RankDetailsBean rankDetailsBean) {
        if (rankDetailsBean.getStatus() == 1) {
            if (rankDetailsBean.getData() != null && rankDetailsBean.getData().size() > 0) {
                // Only fame, potential and sign lists are written to the cache, under keys such as
                // "fame日榜". Other categories are displayed but not stored, so lazyLoad fetches
                // them every time.
                if ("fame".equals(sortName) || "potential".equals(sortName) || "sign".equals(sortName)) {
                    String jsonObj = new Gson().toJson(rankDetailsBean.getData());
                    SqlCacheBean sqlCacheBean = new SqlCacheBean();
                    sqlCacheBean.setJson(jsonObj);
                    sqlCacheBean.setName(sortName + "日榜");
                    HwjnRepository.getInstance().saveSqlCache(sqlCacheBean);
                }
                rv.setVisibility(View.VISIBLE);
                emptyLl.setVisibility(View.GONE);
                adapter.setNewData(rankDetailsBean.getData());
                // A first load attaches the adapter. Once refresh is 1 and an adapter is already
                // attached, setNewData alone refreshes the rows.
                if (refresh == 0 || rv.getAdapter() == null) {
                    rv.setAdapter(adapter);
                }
            } else {
                rv.setVisibility(View.GONE);
                emptyLl.setVisibility(View.VISIBLE);
            }
        } else {
            // Any status other than 1, like a null or empty list, replaces the list with the empty
            // layout.
            rv.setVisibility(View.GONE);
            emptyLl.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void showError(Throwable error) {
        // Errors are only logged and shown as the empty layout; any previous list is hidden.
        Log.d("日榜", "showError: " + error);
        rv.setVisibility(View.GONE);
        emptyLl.setVisibility(View.VISIBLE);
    }

    /**
     * Kept in a field so onDestroyView can remove the delayed post.
     */
    Runnable runnable;

    @Override
    protected void lazyLoad() {
        super.lazyLoad();
        runnable = new Runnable() {
            @Override
            public void run() {
                // When online, the three cached categories show their cache if present and skip
                // the request; otherwise the list is fetched. When offline, only a cached list can
                // be shown, and every other case leaves the empty layout.
                if (NetworkUtils.isAvailable()) {
                    if ("fame".equals(sortName) || "potential".equals(sortName) || "sign".equals(sortName)) {
                        SqlCacheBean bean = HwjnRepository.getInstance().getCacheBean(sortName + "日榜");
                        if (bean != null) {
                            rv.setVisibility(View.VISIBLE);
                            emptyLl.setVisibility(View.GONE);
                            ArrayList<RankDetailsBean.DataBean> arrayList = new ArrayList<>();
                            arrayList = StringUtils.jsonToArrayList(bean.getJson(), RankDetailsBean.DataBean.class);
                            adapter.setNewData(arrayList);
                            rv.setAdapter(adapter);
                        } else {
                            mPresenter.getRankDetails(sortName, "day");
                        }
                    } else {
                        mPresenter.getRankDetails(sortName, "day");
                    }


                } else {
                    if ("fame".equals(sortName) || "potential".equals(sortName) || "sign".equals(sortName)) {
                        SqlCacheBean bean = HwjnRepository.getInstance().getCacheBean(sortName + "日榜");
                        if (bean != null) {
                            rv.setVisibility(View.VISIBLE);
                            emptyLl.setVisibility(View.GONE);
                            ArrayList<RankDetailsBean.DataBean> arrayList = new ArrayList<>();
                            arrayList = StringUtils.jsonToArrayList(bean.getJson(), RankDetailsBean.DataBean.class);
                            adapter.setNewData(arrayList);
                            rv.setAdapter(adapter);
                        } else {
                            rv.setVisibility(View.GONE);
                            emptyLl.setVisibility(View.VISIBLE);
                        }
                    } else {
                        rv.setVisibility(View.GONE);
                        emptyLl.setVisibility(View.VISIBLE);
                    }
                }


            }
        };
        // Runs the check 100 ms after lazyLoad returns. onDestroyView removes it if the view is
        // torn down first.
        mHandler.postDelayed(runnable, 100);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Removing the callback keeps the delayed work, which uses rv and emptyLl, from running
        // after the view is destroyed.
        mHandler.removeCallbacks(runnable);
        adapter.clearTask();

    }
}

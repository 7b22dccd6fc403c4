/*
 * Shows a pageable list of reading activities with pull-to-refresh and load-more. Each request
 * asks the presenter for limit items starting at offset, signed with the MD5 of the token string.
 * showActivity replaces the list with a result, and loadMore(ActivityBean) appends a page.
 * showError and loadMoreError handle failures. offset moves forward by limit before a page request
 * and back by limit when that page fails, so a retry asks for the same page. Tapping an item opens
 * ActivityDetailsActivity with that item's title, hid, url and status.
 */
package com.renteren.adq.mvp.ui.fragment.reading;

import android.content.Intent;
import android.graphics.Color;
import android.util.Log;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import com.gyf.immersionbar.ImmersionBar;
import com.renteren.adq.R;
import com.renteren.adq.base.BaseMVPFragment;
import com.renteren.adq.mvp.contract.ActivityContract;
import com.renteren.adq.mvp.model.adapter.reading.ydactivity.YdActivityAdapter;
import com.renteren.adq.mvp.model.bean.ActivityBean;
import com.renteren.adq.mvp.presenter.ActivityPresenter;
import com.renteren.adq.mvp.ui.activity.ActivityDetailsActivity;
import com.renteren.adq.utils.MD5Utils;
import com.renteren.adq.utils.NetworkUtils;
import com.renteren.adq.utils.Tips;

public class ActivityFragment extends BaseMVPFragment<ActivityContract.Presenter> implements ActivityContract.View {
    private String TAG = "阅读活动";

    @BindView(R.id.activity_rv)
    RecyclerView activityRv;
    @BindView(R.id.srl)
    SwipeRefreshLayout srl;
    private YdActivityAdapter mAdapter;
    /**
     * Hashed by MD5Utils.strToMd5By32 for every request; the same hash is sent for the first page,
     * refreshes and later pages alike.
     */
    private String token = "API_SECRET_PLACEHOLDER@riku/hwjn_module/read/activity.php";
    /**
     * Page size: each request asks for 20 items, and a returned page shorter than this marks the
     * end of the list.
     */
    private int limit = 20;
    /**
     * Index of the first item of the latest page asked for: 0, then 20, 40 and so on as pages
     * load, and back to 0 on refresh.
     */
    private int offset = 0;
    /**
     * 0 until the first refresh, 1 after that.
     */
    private int refresh = 0;
    private int scrollPos = 0;

    @Override
    protected ActivityContract.Presenter bindPresenter() {
        return new ActivityPresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_activity;
    }

    @Override
    protected void initView() {
        ImmersionBar.with(this).statusBarDarkFont(true).init();
        mAdapter = new YdActivityAdapter();
        activityRv.setLayoutManager(new LinearLayoutManager(getActivity()));
        activityRv.setHasFixedSize(true);
        // First page, offset 0; its result goes to showActivity, which attaches mAdapter to the
        // list.
        mPresenter.getActivity(limit, offset, MD5Utils.strToMd5By32(token));
    }

    @Override
    protected void initData() {
        // Both listeners are registered on mAdapter, which initView creates.
        initRefreshLayout();
        initLoadMore();
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // getItem returns an Object; the cast relies on the adapter holding only
                // ActivityBean.DataBean items, which is what setNewData and addData put in.
                ActivityBean.DataBean item = (ActivityBean.DataBean) adapter.getItem(position);
                Intent intent = new Intent(getContext(), ActivityDetailsActivity.class);
                intent.putExtra("title", item.getTitle());
                intent.putExtra("hid", item.getHid());
                intent.putExtra("img", item.getUrl());
                intent.putExtra("status", item.getStatus());
                startActivity(intent);
            }
        });
    }

    private void initRefreshLayout() {
        srl.setColorSchemeColors(Color.rgb(47, 223, 189));
        srl.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                scrollPos = 0;
                // Without a network the spinner is stopped at once. Load-more, which refresh()
                // would have turned off, is explicitly kept on.
                if (NetworkUtils.isAvailable()) {
                    refresh();
                } else {
                    Tips.show("网络连接断开");
                    srl.setRefreshing(false);
                    mAdapter.getLoadMoreModule().setEnableLoadMore(true);
                }
            }
        });
    }

    private void refresh() {
        // Load-more is switched off so a page request can't run alongside the refresh.
        // showActivity and showError switch it back on.
        mAdapter.getLoadMoreModule().setEnableLoadMore(false);
        offset = 0;
        refresh = 1;
        mPresenter.getActivity(limit, offset, MD5Utils.strToMd5By32(token));
    }

    private void initLoadMore() {
        mAdapter.getLoadMoreModule().setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                if (NetworkUtils.isAvailable()) {
                    loadMore();
                } else {
                    Tips.show("网络连接断开");
                    mAdapter.getLoadMoreModule().loadMoreFail();
                }
            }
        });
    }

    private void loadMore() {
        // Advance before requesting: with limit 20, successive calls ask for offsets 20, 40, 60; a
        // failed page takes the 20 back.
        offset += limit;
        mPresenter.getActivity(limit, offset, MD5Utils.strToMd5By32(token));
    }

    @Override
    public void showActivity(ActivityBean bean) {
        // The spinner and load-more are reset before the status check, so they recover whatever
        // status comes back.
        srl.setRefreshing(false);
        mAdapter.getLoadMoreModule().setEnableLoadMore(true);
        if (bean.getStatus() == 1) {
            // setNewData replaces the current items, so a refresh drops pages loaded earlier,
            // matching offset being reset to 0.
            if (bean.getData().size() > 0) {
                mAdapter.setNewData(bean.getData());
                // The header is added only along with the adapter, so refreshes don't stack extra
                // headers.
                if (activityRv.getAdapter() == null) {
                    View headerView = getHeaderView();
                    mAdapter.addHeaderView(headerView);
                }
            } else
                mAdapter.setEmptyView(getEmptyDataView());
            // The adapter is attached once, on the first status-1 result; later results only
            // change its data.
            if (activityRv.getAdapter() == null)
                activityRv.setAdapter(mAdapter);
        } else if (refresh != 0) {
            srl.setRefreshing(false);
            mAdapter.getLoadMoreModule().setEnableLoadMore(true);
        }
    }

    @Override
    public void showError(Throwable e) {
        // Stops the spinner and re-enables load-more so the user can pull again.
        Log.d(TAG, "showError: " + e);
        srl.setRefreshing(false);
        mAdapter.getLoadMoreModule().setEnableLoadMore(true);
        Tips.show("网络连接断开");
    }

    @Override
    public void loadMore(ActivityBean bean) {
        srl.setRefreshing(false);
        mAdapter.getLoadMoreModule().setEnableLoadMore(true);
        if (bean.getStatus() == 1) {
            mAdapter.addData(bean.getData());
            // A short page, e.g. 7 items with limit 20, means nothing follows, so loadMoreEnd
            // stops further load-more; a full page of 20 leaves it open.
            if (bean.getData().size() < limit)
                mAdapter.getLoadMoreModule().loadMoreEnd();
            else mAdapter.getLoadMoreModule().loadMoreComplete();
        } else {
            // Takes back the advance made in loadMore() so the next attempt asks for the same
            // page; loadMoreFail lets the user retry it.
            offset -= limit;
            mAdapter.getLoadMoreModule().loadMoreFail();
        }
    }

    @Override
    public void loadMoreError(Throwable e) {
        Log.d(TAG, "loadMoreError: " + e);
        // Same rollback as a non-1 status: offset returns to the last page that loaded, e.g. from
        // 40 to 20.
        offset -= limit;
        mAdapter.getLoadMoreModule().loadMoreFail();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    private View getEmptyDataView() {
        // Inflated against activityRv without attaching, so it takes the list's layout params.
        View noView = getLayoutInflater().inflate(R.layout.empty_view, activityRv, false);
        noView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

            }
        });
        return noView;
    }

    /**
     * Header above the items; showActivity adds it only while the adapter is not yet attached.
     */
    private View getHeaderView() {
        View view = getLayoutInflater().inflate(R.layout.header_yd_empty_library, activityRv, false);
        return view;
    }
}

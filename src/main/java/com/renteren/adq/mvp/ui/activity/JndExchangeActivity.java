/*
 * Shows a header count and a paged history list backed by a presenter, and opens a help page
 * fetched on demand. initView reads uid and token from SPUtils and asks for the first page.
 * initData wires pull-to-refresh, scroll-triggered paging and the help link. The presenter answers
 * through the View callbacks below. offset, limit and refresh are shared between the request side
 * and those callbacks. Every path that moves offset forward has a matching failure path that moves
 * it back by limit.
 */
package com.renteren.adq.mvp.ui.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import com.gyf.immersionbar.ImmersionBar;
import com.renteren.adq.R;
import com.renteren.adq.base.BaseMVPActivity;
import com.renteren.adq.mvp.contract.JndExChangeActivityContract;
import com.renteren.adq.mvp.model.adapter.JndHistoryAdapter;
import com.renteren.adq.mvp.model.bean.JndHistoryBean;
import com.renteren.adq.mvp.model.bean.JndUseRoleBean;
import com.renteren.adq.mvp.presenter.JndExchangeActivityPresenter;
import com.renteren.adq.mvp.ui.activity.me.JndUseRoleActivity;
import com.renteren.adq.utils.NetworkUtils;
import com.renteren.adq.utils.SPUtils;
import com.renteren.adq.utils.Tips;
import com.renteren.adq.utils.VersionUtils;

public class JndExchangeActivity extends BaseMVPActivity<JndExChangeActivityContract.Presenter> implements JndExChangeActivityContract.View {
    @BindView(R.id.back_rl)
    RelativeLayout backRl;
    @BindView(R.id.name_tv)
    TextView nameTv;
    @BindView(R.id.num_tv)
    TextView numTv;
    @BindView(R.id.sygz_tv)
    TextView sygzTv;
    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.swipelayout)
    SwipeRefreshLayout swipeRefreshLayout;
    private String TAG = "纪年点历史";
    /**
     * limit is the page size and offset is the index of the next row to request. refresh stays 0
     * until the first pull-to-refresh or empty-view tap. showHistory attaches the adapter on the
     * first successful load.
     */
    private int uid, limit = 12, offset = 0, refresh = 0;
    private String token, url;
    private JndHistoryAdapter mHistoryAdapter;
    private int jndNum;

    @Override
    protected JndExChangeActivityContract.Presenter bindPresenter() {
        return new JndExchangeActivityPresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_jndexchange;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // The "jnd" extra defaults to 0. It is shown in numTv until a response with offset 0
        // replaces it with the server's topnum.
        jndNum = getIntent().getIntExtra("jnd", 0);
        ImmersionBar.with(this)
                .fitsSystemWindows(true)
                .statusBarColor(R.color.view_white)
                .statusBarDarkFont(true)
                .keyboardMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
                .init();
        // Both values come from SPUtils with the defaults 0 and "". They are sent as they are,
        // without a check for a missing login.
        uid = (int) SPUtils.get(this, "uid", 0);
        token = (String) SPUtils.get(this, "newToken", "");
        nameTv.setText("纪年点");
        numTv.setText(jndNum+"");
        Log.d(TAG, "initView: uid:" + uid);
        // The first page is requested here. The adapter is only built below, and it is attached to
        // rv later in showHistory, so nothing is bound to rv yet.
        mPresenter.jndHistory(token, uid, limit, offset);
        rv.setHasFixedSize(true);
        rv.setLayoutManager(new LinearLayoutManager(this));
        mHistoryAdapter = new JndHistoryAdapter();
        mHistoryAdapter.setAnimationEnable(true);
    }

    @Override
    protected void initData() {
        initRefreshLayout();
        initLoadMore();
        sygzTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Sends the app's version name with the fixed key "hwpoint_help". A success
                // reaches showJndUseRole, and a failure is only logged in showJndUseRoleError.
                mPresenter.jndUseRole(VersionUtils.getVerName(JndExchangeActivity.this), "hwpoint_help");
            }
        });
        backRl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }

    private void initLoadMore() {
        mHistoryAdapter.getLoadMoreModule().setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // When offline, loadMoreFail is called and offset is left alone, so the next
                // attempt asks for the same page.
                if (NetworkUtils.isAvailable()) {
                    loadMore();
                } else {
                    Tips.show("网络连接断开");
                    mHistoryAdapter.getLoadMoreModule().loadMoreFail();
                }
            }
        });
    }

    private void loadMore() {
        // The offset moves ahead before the request is sent. With limit 12 it goes 0, 12, 24. The
        // failure handlers subtract limit to undo this step.
        offset += limit;
        mPresenter.jndHistory(token, uid, limit, offset);
    }

    private void initRefreshLayout() {
        swipeRefreshLayout.setColorSchemeColors(Color.rgb(47, 223, 189));
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                if (NetworkUtils.isAvailable()) {
                    refresh();
                } else {
                    Tips.show("网络连接断开");
                    swipeRefreshLayout.setRefreshing(false);
                    // Load more is enabled again here because no refresh is running to re-enable
                    // it.
                    mHistoryAdapter.getLoadMoreModule().setEnableLoadMore(true);
                }
            }
        });
    }

    private void refresh() {
        // Paging is switched off while offset is reset to 0, so a scroll-triggered page cannot be
        // requested mid-refresh. The success and error callbacks switch it back on.
        mHistoryAdapter.getLoadMoreModule().setEnableLoadMore(false);
        offset = 0;
        // Once set, this flag lets showHistory stop the spinner even when the status is not 1.
        refresh = 1;
        mPresenter.jndHistory(token, uid, limit, offset);
    }

    @Override
    public void loadMoreHistory(JndHistoryBean jndHistoryBean) {
        if (jndHistoryBean.getStatus() == 1) {
            swipeRefreshLayout.setRefreshing(false);
            mHistoryAdapter.getLoadMoreModule().setEnableLoadMore(true);
            if (jndHistoryBean.getData() != null) {
                if (jndHistoryBean.getData().getData() != null && jndHistoryBean.getData().getData().size() > 0) {
                    mHistoryAdapter.addData(jndHistoryBean.getData().getData());
                    // A short page means there is nothing further. With limit 12, a page of 5 rows
                    // ends paging. A full page of 12 keeps it open, and an empty page after it
                    // then ends paging in the branch below.
                    if (jndHistoryBean.getData().getData().size() < limit) {
                        mHistoryAdapter.getLoadMoreModule().loadMoreEnd();
                    } else {
                        mHistoryAdapter.getLoadMoreModule().loadMoreComplete();
                    }
                } else {
                    mHistoryAdapter.getLoadMoreModule().loadMoreEnd();
                }
            } else {
                mHistoryAdapter.getLoadMoreModule().loadMoreEnd();
            }

        } else {
            // Any status other than 1 marks the page as failed. The refresh spinner is left as it
            // is. offset moves back so a retry asks for the same page.
            offset -= limit;
            mHistoryAdapter.getLoadMoreModule().loadMoreFail();
        }
    }

    @Override
    public void showHistory(JndHistoryBean jndHistoryBean) {
        if (jndHistoryBean.getStatus() == 1) {
            swipeRefreshLayout.setRefreshing(false);
            mHistoryAdapter.getLoadMoreModule().setEnableLoadMore(true);
            if (jndHistoryBean.getData() != null) {
                // offset is 0 only for the first load or a refresh, so the header count is updated
                // from topnum just then.
                if (offset == 0) {
                    numTv.setText(jndHistoryBean.getData().getTopnum());
                }
                if (jndHistoryBean.getData().getData() != null && jndHistoryBean.getData().getData().size() > 0) {
                    // setNewData replaces the whole list, so a refresh discards any pages loaded
                    // before it.
                    mHistoryAdapter.setNewData(jndHistoryBean.getData().getData());
                } else {
                    // The empty view calls refresh() when tapped, without the network check the
                    // swipe path makes.
                    mHistoryAdapter.setEmptyView(getEmptyDataView());
                }
                // The adapter is attached once, on the first response that has a data object.
                // Later responses only change its data.
                if (rv.getAdapter() != mHistoryAdapter) {
                    rv.setAdapter(mHistoryAdapter);
                }
            }
        } else if (refresh != 0) {
            swipeRefreshLayout.setRefreshing(false);
            mHistoryAdapter.getLoadMoreModule().setEnableLoadMore(true);
        }
    }

    @Override
    public void showHistoryError(Throwable throwable) {
        Log.d(TAG, "showHistoryError: " + throwable);
        swipeRefreshLayout.setRefreshing(false);
        // offset is above 0 only when a later page was requested. In that case it is rolled back,
        // for example from 24 to 12, and the footer shows a failure. A failed first or refresh
        // request just re-enables paging.
        if (offset > 0) {
            offset -= limit;
            mHistoryAdapter.getLoadMoreModule().loadMoreFail();
        } else {
            mHistoryAdapter.getLoadMoreModule().setEnableLoadMore(true);
        }
    }

    @Override
    public void showJndUseRole(JndUseRoleBean jndUseRoleBean) {
        // The url from the response is kept in a field and passed to JndUseRoleActivity as the
        // "url" extra.
        url=jndUseRoleBean.getUrl();
        Intent intent=new Intent(this, JndUseRoleActivity.class);
        intent.putExtra("url",url);
        startActivity(intent);
    }

    @Override
    public void showJndUseRoleError(Throwable throwable) {
        Log.d(TAG, "showJndUseRoleError: "+throwable);
    }
    private View getEmptyDataView() {
        // The view is inflated against rv without being attached, so its layout params suit rv. It
        // is then handed to the adapter as its empty view.
        View noDataView = getLayoutInflater().inflate(R.layout.empty_view, rv, false);
        noDataView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                refresh();
            }
        });
        return noDataView;
    }
}

/*
 * Shows a user's coin history: a balance header plus a paged RecyclerView of records fetched
 * through the presenter. initView reads uid and token from SPUtils, requests the first page and
 * builds the adapter. initData then wires pull-to-refresh, load-more and the rules dialog, so it
 * depends on the objects initView created. Results come back through showCb, loadMoreCb or
 * showCbError, which share the offset/limit paging state and switch the swipe spinner and the
 * load-more module back on. Paging moves offset forward by limit before each request and moves it
 * back on error.
 */
package com.renteren.adq.mvp.ui.fragment;

import android.graphics.Color;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import com.gyf.immersionbar.ImmersionBar;
import com.renteren.adq.R;
import com.renteren.adq.base.BaseMVPFragment;
import com.renteren.adq.customview.dialog.userule.CbRuleDialog;
import com.renteren.adq.mvp.contract.CbFragmentContract;
import com.renteren.adq.mvp.model.adapter.CbHistoryAdapter;
import com.renteren.adq.mvp.model.bean.CbHistoryBean;
import com.renteren.adq.mvp.presenter.CbPresenter;
import com.renteren.adq.utils.NetworkUtils;
import com.renteren.adq.utils.SPUtils;
import com.renteren.adq.utils.Tips;

public class CbFragment extends BaseMVPFragment<CbFragmentContract.Presenter>
        implements CbFragmentContract.View {

    private String TAG = "虫币历史";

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

    private CbHistoryAdapter mHistoryAdapter;
    private CbRuleDialog mCbRuleDialog;


    /**
     * Page size; offset counts the records already requested, so pages start at 0, 12, 24 and so
     * on.
     */
    private int limit = 12;
    private int offset = 0;
    private int refresh = 0;  //0 否  1 是

    private int jndNum ;
    private int uid;
    private String token;

    @Override
    protected CbFragmentContract.Presenter bindPresenter() {
        return new CbPresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_jnd;
    }

    @Override
    protected void initView() {
        ImmersionBar.with(this).fitsSystemWindows(true)
                .statusBarColor(R.color.view_white)     //状态栏颜色，不写默认透明色
                .statusBarDarkFont(true)   //状态栏字体是深色，不写默认为亮色
                .keyboardMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
                .init();

        mCbRuleDialog = new CbRuleDialog(getContext());

        // Missing prefs fall back to uid 0 and an empty token, and the request still goes out with
        // those values.
        uid = (int) SPUtils.get(getContext(),"uid",0);
        token = (String) SPUtils.get(getContext(),"newToken","");
        nameTv.setText("三叶虫币");
        Log.d(TAG, "initView: uid:" + uid);
        // The first page is requested before the adapter exists; the list is attached to rv only
        // once showCb receives data.
        mPresenter.cbHistory(token, uid, limit, offset);

        rv.setHasFixedSize(true);
        rv.setLayoutManager(new LinearLayoutManager(getContext()));

        mHistoryAdapter = new CbHistoryAdapter();
        mHistoryAdapter.setAnimationEnable(true);

    }

    @Override
    protected void initData() {


        //刷新
        initRefreshLayout();

        //加载更多
        initLoadMore();

        //虫币规则
        sygzTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mCbRuleDialog.show();
            }
        });

        //取消
        mCbRuleDialog.setCancelListener(new CbRuleDialog.CancelListener() {
            @Override
            public void click() {
                mCbRuleDialog.dismiss();
            }
        });



    }

    private void initLoadMore() {
        mHistoryAdapter.getLoadMoreModule()
                .setOnLoadMoreListener(new OnLoadMoreListener() {
                    @Override
                    public void onLoadMore() {
                        // When offline, the load-more request is skipped and loadMoreFail marks
                        // the footer as failed, leaving offset unchanged.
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
        // Offset advances before the call, e.g. from 0 to 12 for the second page; showCbError
        // undoes this step if the request fails.
        offset += limit;
        Log.d(TAG, "initView: uid:" + uid);
        mPresenter.cbHistory(token, uid, limit, offset);
    }

    private void initRefreshLayout() {
        //设置颜色
        swipeRefreshLayout.setColorSchemeColors(Color.rgb(47, 223, 189));
        //刷新
        swipeRefreshLayout.setOnRefreshListener(
                new SwipeRefreshLayout.OnRefreshListener() {
                    @Override
                    public void onRefresh() {
                        if (NetworkUtils.isAvailable()) {
                            refresh();
                        } else {
                            Tips.show("网络连接断开");
                            // An offline refresh stops the spinner at once and restores load-more,
                            // which refresh() would otherwise have disabled.
                            swipeRefreshLayout.setRefreshing(false);
                            mHistoryAdapter.getLoadMoreModule().setEnableLoadMore(true);
                        }

                    }
                });
    }

    private void refresh() {
        // Load-more is off while a refresh runs, so a page request cannot overlap the reload from
        // offset 0; the response handlers turn it back on.
        mHistoryAdapter.getLoadMoreModule().setEnableLoadMore(false);
        offset = 0;
        // This is only ever set to 1, never back to 0. showCb calls rv.setAdapter only while rv
        // has no adapter yet.
        refresh = 1;
        mPresenter.cbHistory(token, uid, limit, offset);
    }

    @Override
    public void showCb(CbHistoryBean bean) {
        // Only status 1 counts as success; any other status skips the list updates.
        if (bean.getStatus() == 1) {
            swipeRefreshLayout.setRefreshing(false);
            mHistoryAdapter.getLoadMoreModule().setEnableLoadMore(true);
            if (bean.getData() != null) {
                // The balance header is updated only for a first-page response (offset 0).
                if (offset == 0) {
                    numTv.setText(bean.getData().getTopnum());
                }
                if (bean.getData().getData() != null && bean.getData().getData().size() > 0) {
                    // setNewData replaces the adapter's whole list with this page; an empty or
                    // null page shows the empty view instead, which retries through refresh when
                    // tapped.
                    mHistoryAdapter.setNewData(bean.getData().getData());

                } else {
                    mHistoryAdapter.setEmptyView(getEmptyDataView());
                }

                if (rv.getAdapter() == null) {
                    rv.setAdapter(mHistoryAdapter);
                }
            }


        } else {
            // On a failed status before any refresh, only a log line is written; after a refresh,
            // the spinner is stopped and load-more is re-enabled.
            if (refresh == 0) {
                Log.d(TAG, "showCb: -------");
            } else {
                swipeRefreshLayout.setRefreshing(false);
                mHistoryAdapter.getLoadMoreModule().setEnableLoadMore(true);
            }

        }
    }

    @Override
    public void showCbError(Throwable e) {
        Log.d(TAG, "showCbError: " + e);
        swipeRefreshLayout.setRefreshing(false);
        mHistoryAdapter.getLoadMoreModule().setEnableLoadMore(true);
        // Only paged requests are rolled back: a failed second page takes offset from 12 back to 0
        // and marks the footer as failed, while a failure at offset 0 leaves offset alone.
        if (offset > 0) {
            offset -= limit;
            mHistoryAdapter.getLoadMoreModule().loadMoreFail();
        }
    }

    @Override
    public void loadMoreCb(CbHistoryBean bean) {
        if (bean.getStatus() == 1) {
            swipeRefreshLayout.setRefreshing(false);
            mHistoryAdapter.getLoadMoreModule().setEnableLoadMore(true);

            if (bean.getData() != null) {
                if (bean.getData().getData() != null && bean.getData().getData().size() > 0) {
                    mHistoryAdapter.addData(bean.getData().getData());
                    // A short page ends paging: with limit 12, receiving 5 records calls
                    // loadMoreEnd, while exactly 12 calls loadMoreComplete so that another page
                    // can be requested.
                    if (bean.getData().getData().size() < limit) {
                        mHistoryAdapter.getLoadMoreModule().loadMoreEnd();
                    } else {
                        mHistoryAdapter.getLoadMoreModule().loadMoreComplete();
                    }

                } else {
                    // An empty page, missing data or a failed status also ends paging instead of
                    // allowing a retry.
                    mHistoryAdapter.getLoadMoreModule().loadMoreEnd();
                }
            } else {
                mHistoryAdapter.getLoadMoreModule().loadMoreEnd();
            }
        } else {
            mHistoryAdapter.getLoadMoreModule().loadMoreEnd();
        }
    }

    private View getEmptyDataView() {
        // Inflated with rv as the parent for layout params but not attached, since setEmptyView
        // hands it to the adapter.
        View emptyView = getLayoutInflater().inflate(R.layout.empty_view, rv, false);
        emptyView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                refresh();
            }
        });
        return emptyView;
    }

}

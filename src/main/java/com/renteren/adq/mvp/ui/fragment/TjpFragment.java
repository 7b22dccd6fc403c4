/*
 * Shows a paged history list for the stored user, plus a count label and a rules dialog, and
 * fetches pages through the presenter with limit 12 and a running offset. initView reads uid and
 * token from SPUtils, creates the dialog and adapter and requests the first page. initData
 * dereferences both of those objects, so it must run after initView; it wires pull-to-refresh,
 * load-more and the dialog buttons. Results are handled by showTjp, which replaces the list, or by
 * loadMoreTjp, which appends to it. offset is the shared page cursor that refresh, loadMore and
 * showTjpError all adjust.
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
import com.google.gson.Gson;
import com.gyf.immersionbar.ImmersionBar;
import com.renteren.adq.R;
import com.renteren.adq.base.BaseMVPFragment;
import com.renteren.adq.customview.dialog.userule.TjpRuleDialog;
import com.renteren.adq.mvp.contract.TjpFragmentContract;
import com.renteren.adq.mvp.model.adapter.TjpHistoryAdapter;
import com.renteren.adq.mvp.model.bean.TjpHistoryBean;
import com.renteren.adq.mvp.presenter.TjpPresenter;
import com.renteren.adq.utils.NetworkUtils;
import com.renteren.adq.utils.SPUtils;
import com.renteren.adq.utils.Tips;

public class TjpFragment extends BaseMVPFragment<TjpFragmentContract.Presenter> implements TjpFragmentContract.View {

    private TjpHistoryAdapter mHistoryAdapter;

    @Override
    public void showTjpError(Throwable e) {
        // Ends whichever indicator is active and turns load-more back on, since refresh() switches
        // it off.
        swipeRefreshLayout.setRefreshing(false);
        mHistoryAdapter.getLoadMoreModule().setEnableLoadMore(true);
        // A positive offset means loadMore had already added limit, so it is taken back: 24
        // returns to 12, and the next scroll asks for offset 24 again. At offset 0 there is
        // nothing to roll back.
        if (offset > 0) {
            offset -= limit;
            mHistoryAdapter.getLoadMoreModule().loadMoreFail();
        }
    }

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

    private int uid;
    private String token;
    private int jndNum;
    private TjpRuleDialog mTjpRuleDialog;
    private String TAG = "推荐票历史";
    /**
     * Page size sent to the presenter, and the threshold loadMoreTjp uses to detect the last page.
     */
    private int limit = 12;
    /**
     * Start row of the last requested page; it is always a multiple of limit (0, 12, 24 ...)
     * because it only moves by limit or is reset to 0.
     */
    private int offset = 0;
    /**
     * Starts at 0 and is set to 1 by refresh(), never back to 0. showTjp uses it to know a
     * refresh spinner is showing.
     */
    private int refresh = 0;//下拉刷新标记

    @Override
    protected TjpFragmentContract.Presenter bindPresenter() {
        return new TjpPresenter();
    }

    @Override
    protected void initData() {
        initRefreshLayout();
        initLoadMore();
        // mTjpRuleDialog is created in initView, so this listener relies on initView having run.
        sygzTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mTjpRuleDialog.show();
            }
        });
        mTjpRuleDialog.setCancelListener(new TjpRuleDialog.CancelListener() {
            @Override
            public void click() {
                mTjpRuleDialog.dismiss();
            }
        });
    }

    private void initLoadMore() {
        mHistoryAdapter.getLoadMoreModule().setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // When offline no request is made and offset is left unchanged, so loadMoreFail
                // lets the user retry the same page.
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
        // Advanced before the request so the presenter receives the next page's start;
        // showTjpError subtracts it again on failure.
        offset += limit;
        Log.d(TAG, "loadMore: uid:" + uid);
        mPresenter.tjpHistory(token, uid, limit, offset);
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
                    // No response will come, so the spinner is stopped by hand and load-more is
                    // re-enabled, the same way a successful showTjp does.
                    swipeRefreshLayout.setRefreshing(false);
                    mHistoryAdapter.getLoadMoreModule().setEnableLoadMore(true);
                }
            }
        });
    }

    private void refresh() {
        //屏蔽上拉加载，防止数据出问题
        mHistoryAdapter.getLoadMoreModule().setEnableLoadMore(false);
        // Back to the first page, which is the only case in which showTjp updates numTv.
        offset = 0;
        // showTjp's failure branch uses it to know a spinner is showing.
        refresh = 1;
        Log.d(TAG, "refresh: uid:" + uid);
        mPresenter.tjpHistory(token, uid, limit, offset);
    }

    @Override
    protected void initView() {
        ImmersionBar.with(this)
                .fitsSystemWindows(true)
                .statusBarColor(R.color.view_white)
                .statusBarDarkFont(true)
                .keyboardMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
                .init();
        mTjpRuleDialog = new TjpRuleDialog(getContext());
        // When nothing is stored, the defaults are 0 and an empty token; the casts require SPUtils
        // to return an Integer and a String for these keys.
        uid = (int) SPUtils.get(getContext(), "uid", 0);
        token = (String) SPUtils.get(getContext(), "newToken", "");
        nameTv.setText("推荐票");
        sygzTv.setText("推荐票说明");
        Log.d(TAG, "initView: uid:" + uid);
        // Requests the first page at offset 0 before the adapter exists.
        mPresenter.tjpHistory(token, uid, limit, offset);
        rv.setHasFixedSize(true);
        rv.setLayoutManager(new LinearLayoutManager(getContext()));
        mHistoryAdapter = new TjpHistoryAdapter();
        mHistoryAdapter.setAnimationEnable(true);
    }

    @Override
    public void showTjp(TjpHistoryBean bean) {
        // On success the spinner stops and load-more is re-enabled, undoing what refresh()
        // switched off.
        if (bean.getStatus() == 1) {
            Log.d(TAG, "showTjp: ++++");
            swipeRefreshLayout.setRefreshing(false);
            mHistoryAdapter.getLoadMoreModule().setEnableLoadMore(true);
            if (bean.getData() != null) {
                // The count label is written only for the first page, when offset is 0.
                if (offset == 0) numTv.setText(bean.getData().getTopnum());
                if (bean.getData().getData() != null && bean.getData().getData().size() > 0) {
                    // setNewData replaces every row, so a refresh drops any pages that load-more
                    // appended.
                    mHistoryAdapter.setNewData(bean.getData().getData());
                } else {
                    // With no rows the empty view is shown, and tapping it calls refresh().
                    mHistoryAdapter.setEmptyView(getEmptyDataView());
                }
                // The adapter is attached only once, on the first successful response that has a
                // data object; the list stays blank until then.
                if (rv.getAdapter() == null) rv.setAdapter(mHistoryAdapter);
            }
        } else {
            Log.d(TAG, "showTjp: -----" + new Gson().toJson(bean));
            if (refresh != 0) {
                swipeRefreshLayout.setRefreshing(false);
                mHistoryAdapter.getLoadMoreModule().setEnableLoadMore(true);
            }
        }
    }

    @Override
    public void loadMoreTjp(TjpHistoryBean bean) {
        if (bean.getStatus() == 1) {
            swipeRefreshLayout.setRefreshing(false);
            mHistoryAdapter.getLoadMoreModule().setEnableLoadMore(true);
            if (bean.getData() != null) {
                if (bean.getData().getData() != null && bean.getData().getData().size() > 0) {
                    mHistoryAdapter.addData(bean.getData().getData());
                    // A short page ends paging. With limit 12, a page of 5 rows calls loadMoreEnd
                    // and no further requests are made, while a page of 12 rows calls
                    // loadMoreComplete so the next scroll fetches offset + 12.
                    if (bean.getData().getData().size() < limit) {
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
            // A non-success status also ends load-more instead of failing it, so no retry is
            // offered.
            mHistoryAdapter.getLoadMoreModule().loadMoreEnd();
        }
    }

    private View getEmptyDataView() {
        // Inflated with rv as the parent for layout params but not attached to it; the adapter
        // hosts the view.
        View noDataView = getLayoutInflater().inflate(R.layout.empty_view, rv, false);
        // Tapping the empty view reloads the first page without the network check that the pull
        // gesture does.
        noDataView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //刷新数据
                refresh();

            }
        });
        return noDataView;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_jnd;
    }
}

/*
 * Shows a paged history list under a header total, fetched through the presenter in pages of limit
 * rows starting at offset. initView reads uid and token, sets the title and asks for the first
 * page, and initData then wires pull-to-refresh, load-more and the rules dialog. The presenter's
 * replies drive the list: showYdb replaces its contents and the header total, loadMoreYdb appends
 * a page, and showYdbError stops the spinners and steps offset back. offset and the load-more
 * switch are the state these callbacks share, and refresh() resets offset to 0.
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
import com.renteren.adq.customview.dialog.userule.YdbRuleDialog;
import com.renteren.adq.mvp.contract.YdbFragmentContract;
import com.renteren.adq.mvp.model.adapter.YdbHistoryAdapter;
import com.renteren.adq.mvp.model.bean.YdbHistoryBean;
import com.renteren.adq.mvp.presenter.YdbPresenter;
import com.renteren.adq.utils.MD5Utils;
import com.renteren.adq.utils.NetworkUtils;
import com.renteren.adq.utils.SPUtils;
import com.renteren.adq.utils.Tips;

public class YdbFragment extends BaseMVPFragment<YdbFragmentContract.Presenter> implements YdbFragmentContract.View {

    private String TAG = "阅读币历史";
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
    /**
     * Read once in initView and sent unchanged with each history request.
     */
    private int uid;
    private String token;
    /**
     * limit also decides when paging ends in loadMoreYdb, where a page shorter than 12 rows is
     * treated as the last.
     */
    private int limit = 12;//条数
    /**
     * Holds the start of the last page requested (0, 12, 24...): loadMore raises it before asking,
     * and showYdbError lowers it again if that request fails.
     */
    private int offset = 0;//数据偏移
    private int jndNum;
    private YdbHistoryAdapter mHistoryAdapter;
    /**
     * Stays 0 until refresh() first runs; showYdb checks it when the status is not 1.
     */
    private int refresh = 0;
    private YdbRuleDialog mYdbRuleDialog;

    @Override
    protected YdbFragmentContract.Presenter bindPresenter() {
        return new YdbPresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_jnd;
    }

    @Override
    protected void initView() {
        ImmersionBar.with(this)
                .fitsSystemWindows(true)
                .statusBarColor(R.color.view_white)
                .statusBarDarkFont(true)
                .keyboardMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
                .init();

        mYdbRuleDialog = new YdbRuleDialog(getContext());
        // Stored login values; the defaults are 0 and an empty token when nothing has been saved.
        uid = (int) SPUtils.get(getContext(), "uid", 0);
        token = (String) SPUtils.get(getContext(), "newToken", "");
        nameTv.setText("阅读币");
        Log.d(TAG, "initView: uid:" + uid);
        // Asks for the first page at offset 0, so the reply that reaches showYdb also sets the
        // header total.
        mPresenter.ydbHistory(token, uid, limit, offset);
        rv.setHasFixedSize(true);
        rv.setLayoutManager(new LinearLayoutManager(getContext()));
        mHistoryAdapter = new YdbHistoryAdapter();
        mHistoryAdapter.setAnimationEnable(true);
    }

    /**
     * Uses mHistoryAdapter and mYdbRuleDialog, both created in initView, so initView must have run
     * first.
     */
    @Override
    protected void initData() {

        //初始化刷新
        initRefreshLayout();

        //初始化加载
        initLoadMore();

        sygzTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mYdbRuleDialog.show();
            }
        });
        mYdbRuleDialog.setCancelListener(new YdbRuleDialog.CancelListener() {
            @Override
            public void click() {
                mYdbRuleDialog.dismiss();
            }
        });
    }


    //加载更多
    private void initLoadMore() {

        mHistoryAdapter.getLoadMoreModule().setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // Without a network the footer is marked failed and offset is left alone, so the
                // next attempt asks for the same next page.
                if (NetworkUtils.isAvailable()) {
                    loadMore();
                } else {
                    Tips.show("网络连接断开");
                    mHistoryAdapter.getLoadMoreModule().loadMoreFail();
                }
            }
        });
    }

    //加载更多
    private void loadMore() {
        // Advances to the next page before asking, e.g. 12 becomes 24; showYdbError undoes this if
        // the request fails.
        offset = offset + limit;
        Log.d(TAG, "loadMore: offset:" + offset + ">>token:" + MD5Utils.strToMd5By32(token));
        mPresenter.ydbHistory(token, uid, limit, offset);
    }

    private void initRefreshLayout() {
        swipeRefreshLayout.setColorSchemeColors(Color.rgb(47, 223, 189));
        swipeRefreshLayout.setOnRefreshListener(
                new SwipeRefreshLayout.OnRefreshListener() {
                    @Override
                    public void onRefresh() {
                        if (NetworkUtils.isAvailable()) {
                            refresh();
                        } else {
                            Tips.show("网络连接断开");
                            swipeRefreshLayout.setRefreshing(false);
                            mHistoryAdapter.getLoadMoreModule().setEnableLoadMore(true);
                        }
                    }
                });
    }

    //刷新
    private void refresh() {
        // Load-more stays off until a reply or error comes back, so scrolling cannot move offset
        // while page 0 is fetched again.
        mHistoryAdapter.getLoadMoreModule().setEnableLoadMore(false);
        offset = 0;
        // Marks that a refresh has run; showYdb then has a spinner to stop.
        refresh = 1;
        mPresenter.ydbHistory(token, uid, limit, offset);
    }

    @Override
    public void showYdb(YdbHistoryBean bean) {
        // Status 1 counts as success; any other status only stops the spinner, and only after
        // refresh() has run once.
        if (bean.getStatus() == 1) {
            swipeRefreshLayout.setRefreshing(false);
            mHistoryAdapter.getLoadMoreModule().setEnableLoadMore(true);
            if (bean.getData() != null) {
                // The header total comes only from a first-page reply; replies for later offsets
                // leave it as it is.
                if (offset == 0) {
                    numTv.setText(bean.getData().getTopnum());
                }
                if (bean.getData().getData() != null && bean.getData().getData().size() > 0) {
                    // setNewData replaces the whole list, so pages appended earlier are dropped
                    // after a refresh.
                    mHistoryAdapter.setNewData(bean.getData().getData());
                } else {
                    // A missing or empty list shows the empty view, and tapping it runs refresh().
                    mHistoryAdapter.setEmptyView(getEmptyDataView());
                }
                // The adapter is attached on the first successful reply that carries data and then
                // kept.
                if (rv.getAdapter() == null) {
                    rv.setAdapter(mHistoryAdapter);
                }
            }

        } else {
            if (refresh != 0) {
                swipeRefreshLayout.setRefreshing(false);
                mHistoryAdapter.getLoadMoreModule().setEnableLoadMore(true);
            }
        }
    }

    private View getEmptyDataView() {

        // rv supplies the layout params; attachToRoot is false because the adapter places the view
        // itself.
        View inflate = getLayoutInflater().inflate(R.layout.empty_view, rv, false);
        inflate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                refresh();
            }
        });
        return inflate;
    }

    @Override
    public void showYdbError(Throwable e) {
        Log.d(TAG, "showYdbError: " + e);
        swipeRefreshLayout.setRefreshing(false);
        mHistoryAdapter.getLoadMoreModule().setEnableLoadMore(true);
        // A positive offset means a load-more page failed: with offset 24 it drops to 12, so the
        // retry asks for 24 again. A failed first page or refresh leaves offset at 0.
        if (offset > 0) {
            offset -= limit;
            mHistoryAdapter.getLoadMoreModule().loadMoreFail();
        }
    }

    @Override
    public void loadMoreYdb(YdbHistoryBean bean) {
        if (bean.getStatus() == 1) {
            swipeRefreshLayout.setRefreshing(false);
            mHistoryAdapter.getLoadMoreModule().setEnableLoadMore(true);
            if (bean.getData() != null) {
                if (bean.getData().getData() != null && bean.getData().getData().size() > 0) {
                    mHistoryAdapter.addData(bean.getData().getData());
                    // A page shorter than limit is the last: 7 rows ends paging, while a full 12
                    // allows another request.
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
            // A non-success status ends paging instead of marking the footer failed.
            mHistoryAdapter.getLoadMoreModule().loadMoreEnd();
        }
    }
}

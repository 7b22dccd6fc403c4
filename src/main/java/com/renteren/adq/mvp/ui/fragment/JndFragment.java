/*
 * Shows a point total passed in through arguments, above a paged history list with pull-to-refresh
 * and load-more. Every fetch goes through mPresenter.jndHistory with the cached token and uid, the
 * fixed page size limit and the current offset. loadMore moves offset forward by one page, and
 * refresh resets it to 0. showHistoryError rolls back a failed load-more and re-enables paging.
 * Refresh and load-more each check the network first, and when it is down they show a tip and
 * restore the paging state instead of fetching.
 */
package com.renteren.adq.mvp.ui.fragment;

import android.graphics.Color;
import android.os.Bundle;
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
import com.renteren.adq.mvp.contract.JndFragmentContract;
import com.renteren.adq.mvp.model.adapter.JndHistoryAdapter;
import com.renteren.adq.mvp.model.bean.JndHistoryBean;
import com.renteren.adq.mvp.presenter.JndPresenter;
import com.renteren.adq.utils.NetworkUtils;
import com.renteren.adq.utils.SPUtils;
import com.renteren.adq.utils.Tips;

public class JndFragment extends BaseMVPFragment<JndFragmentContract.Presenter>
        implements JndFragmentContract.View {
    private String TAG = "纪年点历史";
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
    private JndHistoryAdapter mHistoryAdapter;
    /**
     * Page size. offset counts rows already requested and always moves in steps of limit.
     */
    private int limit = 12;
    private int offset = 0;
    private String token;
    private int uid;
    /**
     * Set to 1 by refresh() to mark that a refresh is under way.
     */
    private int refresh = 0;
    private int jndNum;
    /**
     * The value is stored under "jnd". initView reads it back with getArguments(), which returns
     * null if the fragment was created without this factory.
     */
    public static JndFragment newInstance(int jndNum){
        Bundle args = new Bundle();
        JndFragment fragment = new JndFragment();
        args.putInt("jnd", jndNum);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected JndFragmentContract.Presenter bindPresenter() {
        return new JndPresenter();
    }

    @Override
    protected void initView() {
        ImmersionBar.with(this)
                .fitsSystemWindows(true)
                .statusBarColor(R.color.view_white)
                .statusBarDarkFont(true)
                .keyboardMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
                .init();

        uid = (int) SPUtils.get(getContext(), "uid", 0);
        token = (String) SPUtils.get(getContext(),"newToken","");
        jndNum = getArguments().getInt("jnd");
        nameTv.setText("纪年点");
        // Prefixing "" turns the int into text. setText(int) would instead treat the number as a
        // string resource id.
        numTv.setText(""+jndNum);
        Log.d(TAG, "initView: uid:" + uid);
        // The first page is requested with offset 0.
        mPresenter.jndHistory(token, uid, limit, offset);

        rv.setHasFixedSize(true);
        rv.setLayoutManager(new LinearLayoutManager(getContext()));
        mHistoryAdapter = new JndHistoryAdapter();
        mHistoryAdapter.setAnimationEnable(true);
        // Unlike the exchange list, this adapter is attached right away, before any data arrives.
        rv.setAdapter(mHistoryAdapter);
    }

    @Override
    protected void initData() {
        initRefreshLayout();
        initLoadMore();
    }

    private void initLoadMore() {
        mHistoryAdapter.getLoadMoreModule().setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // When the network is unavailable, loadMoreFail puts the load-more footer into its
                // failed state and offset is left unchanged.
                if (NetworkUtils.isAvailable()) {//网络活动则加载
                    loadMore();
                } else {
                    Tips.show("网络连接断开");
                    mHistoryAdapter.getLoadMoreModule().loadMoreFail();
                }
            }
        });
    }

    private void loadMore() {
        // Offset advances one page per call, for example 0, then 12, then 24.
        offset += limit;
        mPresenter.jndHistory(token, uid, limit, offset);
    }

    private void initRefreshLayout() {
        int color = Color.rgb(47, 223, 189);
        swipeRefreshLayout.setColorSchemeColors(color);
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                if (NetworkUtils.isAvailable()) {//网络活动则加载
                    refresh();
                } else {
                    Tips.show("网络连接断开");
                    swipeRefreshLayout.setRefreshing(false);
                    // Load-more is re-enabled here because the refresh was never started.
                    mHistoryAdapter.getLoadMoreModule().setEnableLoadMore(true);
                }
            }
        });
    }

    private void refresh() {
        // Load-more stays off while a refresh is in flight, so two requests with different offsets
        // do not overlap. showHistoryError turns it back on.
        mHistoryAdapter.getLoadMoreModule().setEnableLoadMore(false);
        offset = 0;
        refresh = 1;
        mPresenter.jndHistory(token, uid, limit, offset);
    }

    @Override
    public void showHistory(JndHistoryBean bean) {
    }

    @Override
    public void loadMoreHistory(JndHistoryBean bean) {
    }

    @Override
    public void showHistoryError(Throwable e) {
        Log.d(TAG, "showHistoryError: " + e);
        swipeRefreshLayout.setRefreshing(false);
        mHistoryAdapter.getLoadMoreModule().setEnableLoadMore(true);
        // A failed load-more is rolled back one page, so offset 24 becomes 12 and the next attempt
        // asks for the same rows again. When offset is below one page (a failed first load or
        // refresh), nothing is rolled back and loadMoreFail is not called.
        if (offset >= limit) {
            offset -= limit;
            mHistoryAdapter.getLoadMoreModule().loadMoreFail();
        }
    }

    private View getEmptyDataView() {
        // The view is inflated against rv for its layout params but is not attached. Tapping it
        // starts a refresh from offset 0.
        View view = getLayoutInflater().inflate(R.layout.empty_view, rv, false);
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                refresh();
            }
        });
        return view;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_jnd;
    }
}

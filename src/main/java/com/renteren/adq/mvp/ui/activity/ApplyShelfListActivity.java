/*
 * Shows a paged list of shelf applications for the stored user, with pull-to-refresh and
 * load-more. initView reads the uid, builds the request token and asks the presenter for the first
 * page. The presenter's results come back through showShelfList, which replaces the list,
 * loadMore, which appends to it, or showShelfListError. The offset field is shared by all of
 * these: it is reset to 0 on refresh, advanced by limit on load-more, and stepped back when a
 * load-more fails.
 */
package com.renteren.adq.mvp.ui.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import com.google.gson.Gson;
import com.gyf.immersionbar.ImmersionBar;
import com.renteren.adq.R;
import com.renteren.adq.base.BaseMVPActivity;
import com.renteren.adq.mvp.contract.ApplyShelfListActivityContract;
import com.renteren.adq.mvp.model.adapter.ApplyShelfListAdapter;
import com.renteren.adq.mvp.model.bean.ApplyShelfListBean;
import com.renteren.adq.mvp.presenter.ApplyShelfListActivityPresenter;
import com.renteren.adq.utils.MD5Utils;
import com.renteren.adq.utils.NetworkUtils;
import com.renteren.adq.utils.SPUtils;
import com.renteren.adq.utils.Tips;

/**
 * 申请上架列表
 */
public class ApplyShelfListActivity extends BaseMVPActivity<ApplyShelfListActivityContract.Presenter> implements ApplyShelfListActivityContract.View {
    //返回按钮
    @BindView(R.id.back_img)
    ImageView backImg;

    @BindView(R.id.title_tv)
    TextView titleTv;

    @BindView(R.id.srl)
    SwipeRefreshLayout mSwipeRefreshLayout;

    @BindView(R.id.rv)
    RecyclerView mRv;
    /**
     * Created in initView but attached to mRv only inside the success branch of showShelfList.
     */
    private ApplyShelfListAdapter mAdapter;
    private String TAG = "申请上架列表";
    /**
     * Read from SPUtils with a default of 0 when nothing is stored.
     */
    private int uid;
    /**
     * Kept unhashed; every request hashes it again with MD5Utils.strToMd5By32.
     */
    private String token;
    private int refresh = 0;
    private View notDataView;
    /**
     * Page size. loadMore compares each page's size against it to detect the last page.
     */
    private int limit = 12;
    /**
     * Index of the first record requested, always a multiple of limit: 0, 12, 24 and so on.
     */
    private int offset = 0;

    @Override
    protected ApplyShelfListActivityContract.Presenter bindPresenter() {
        return new ApplyShelfListActivityPresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_signing_history;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        ImmersionBar.with(this)
                .fitsSystemWindows(true)
                .statusBarColor(R.color.view_white)
                .statusBarDarkFont(true)
                .keyboardMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
                .init();
        uid = (int) SPUtils.get(this, "uid", 0);
        // A fixed prefix followed by the uid, so each user gets a different hash.
        token = "API_SECRET_PLACEHOLDER@/riku/hwjn_module/tools/application_record.php" + uid;
        Log.d(TAG, "initView: uid:" + uid);
        // With offset 0 this requests the first 12 records.
        mPresenter.getApplyListShelf(MD5Utils.strToMd5By32(token), uid, limit, offset, "shelf");
        //recyclerview的适配器
        mRv.setHasFixedSize(true);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        mRv.setLayoutManager(layoutManager);
        mAdapter = new ApplyShelfListAdapter();
        mAdapter.setAnimationEnable(true);
    }

    @Override
    protected void initData() {
        refreshLayout();
        loadMoreLayout();
        backImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ApplyShelfListActivity.this.finish();
            }
        });
    }

    /**
     * 下拉刷新的布局
     */
    private void refreshLayout() {
        //设置颜色
        mSwipeRefreshLayout.setColorSchemeColors(Color.rgb(47, 223, 189));
        //设置监听
        mSwipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                //先判断有没有网络
                if (NetworkUtils.isAvailable()) {
                    bookRefresh();
                } else {
                    Tips.show("网络连接断开");
                    mSwipeRefreshLayout.setRefreshing(false);
                    // The refresh is abandoned without calling bookRefresh, so load-more is turned
                    // back on here.
                    mAdapter.getLoadMoreModule().setEnableLoadMore(true);
                }
            }
        });
    }

    private void bookRefresh() {
        // Load-more is disabled while refreshing so that a page request cannot run against the
        // offset being reset to 0.
        mAdapter.getLoadMoreModule().setEnableLoadMore(false);
        offset = 0;
        refresh = 1;
        mPresenter.getApplyListShelf(MD5Utils.strToMd5By32(token), uid, limit, offset, "shelf");
    }

    private void loadMoreLayout() {
        //设置加载更多
        mAdapter.getLoadMoreModule().setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                //先判断有没有网络
                if (NetworkUtils.isAvailable()) {
                    bookLoadMore();
                } else {
                    Tips.show("网络连接断开");
                    //加载更多失败
                    mAdapter.getLoadMoreModule().loadMoreFail();
                }
            }
        });
    }

    private void bookLoadMore() {
        // For example, the second page uses offset 0 + 12 = 12 and the third uses 24.
        offset += limit;
        mPresenter.getApplyListShelf(MD5Utils.strToMd5By32(token), uid, limit, offset, "shelf");
    }

    @Override
    public void showShelfList(ApplyShelfListBean shelfListBean) {
        Log.d(TAG, "showShelfList: " + new Gson().toJson(shelfListBean));
        if (shelfListBean.getStatus() == 1) {//数据请求成功
            mSwipeRefreshLayout.setRefreshing(false);
            //重新设置为可加载更多的状态
            mAdapter.getLoadMoreModule().setEnableLoadMore(true);
            // An empty result only sets the empty view and skips setNewData, so the adapter's
            // earlier items are not cleared here.
            if (shelfListBean.getData().size() == 0) {
                mAdapter.setEmptyView(getEmptyDataView());
            } else {
                mAdapter.setNewData(shelfListBean.getData());
            }
            // Attaches the adapter only once, on the first successful response.
            if (mRv.getAdapter() == null) {
                mRv.setAdapter(mAdapter);
            }
        } else {
            mSwipeRefreshLayout.setRefreshing(false);
            mAdapter.getLoadMoreModule().setEnableLoadMore(true);
            mAdapter.setEmptyView(getEmptyDataView());
        }
    }

    @Override
    public void loadMore(ApplyShelfListBean shelfListBean) {
        if (shelfListBean.getStatus() == 1) {
            mSwipeRefreshLayout.setRefreshing(false);
            //重新设置为可加载更多的状态
            mAdapter.getLoadMoreModule().setEnableLoadMore(true);
            mAdapter.addData(shelfListBean.getData());
            // A short page marks the end of the list. For example, 7 records against a limit of 12
            // calls loadMoreEnd, which stops further load-more requests.
            if (shelfListBean.getData().size() < limit) {
                mAdapter.getLoadMoreModule().loadMoreEnd();
            } else {
                mAdapter.getLoadMoreModule().loadMoreComplete();
            }
        } else {
            mAdapter.getLoadMoreModule().loadMoreFail();
        }
    }

    @Override
    public void showShelfListError(Throwable e) {
        Log.d(TAG, "showShelfListError: " + e);
        // A positive offset means the failed request was a load-more, so offset is stepped back to
        // retry the same page, e.g. 24 back to 12. Otherwise the failure was the first load or a
        // refresh, and only the refresh spinner and load-more state are reset.
        if (offset > 0) {
            offset -= limit;
            mAdapter.getLoadMoreModule().loadMoreFail();
        } else {
            mSwipeRefreshLayout.setRefreshing(false);
            mAdapter.getLoadMoreModule().setEnableLoadMore(true);
        }
    }

    /**
     * 无数据页面
     */
    private View getEmptyDataView() {
        // A new view is inflated on every call, with attachToRoot false because the adapter places
        // it. The click listener does nothing, so taps on the empty view are absorbed.
        notDataView = getLayoutInflater().inflate(R.layout.empty_view, mRv, false);
        notDataView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
            }
        });
        return notDataView;
    }
}

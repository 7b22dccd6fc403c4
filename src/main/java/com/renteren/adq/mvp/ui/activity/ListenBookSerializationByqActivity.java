/*
 * Shows a paged list of audio book entries under a header image, using a presenter that fetches
 * pages by limit and offset and answers through the View callbacks. The first page is requested
 * when the view is initialised. Pull-to-refresh resets offset to zero and requests again, and
 * reaching the list end advances offset by limit. showListenBookSerializationByq replaces the list
 * contents, while loadMore(bean) appends and decides whether more pages remain. The adapter is
 * attached to the RecyclerView only once a successful response with status 1 arrives.
 */
package com.renteren.adq.mvp.ui.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import com.gyf.immersionbar.ImmersionBar;
import com.renteren.adq.R;
import com.renteren.adq.base.BaseMVPActivity;
import com.renteren.adq.mvp.contract.ListenBookSerializationByqActivityContract;
import com.renteren.adq.mvp.model.adapter.ListenBookByqAdapter;
import com.renteren.adq.mvp.model.bean.ListenBookSerializationByqBean;
import com.renteren.adq.mvp.presenter.ListenBookSerializationByqActivityPresenter;
import com.renteren.adq.mvp.ui.activity.cbrecharge.BYRechargeActivity;
import com.renteren.adq.utils.NetworkUtils;
import com.renteren.adq.utils.Tips;

public class ListenBookSerializationByqActivity extends BaseMVPActivity<ListenBookSerializationByqActivityContract.Presenter>
        implements ListenBookSerializationByqActivityContract.View {
    private String TAG = "有声包月区";

    @BindView(R.id.head_img)
    ImageView headImg;
    @BindView(R.id.byq_rv)
    RecyclerView rv;
    @BindView(R.id.back_img)
    ImageView backImg;
    @BindView(R.id.srl)
    SwipeRefreshLayout srl;
    @BindView(R.id.title)
    TextView titleTv;


    private ListenBookByqAdapter mAdapter;
    /**
     * Page size. It is sent with every request and also serves as the threshold for deciding that
     * the last page has been reached.
     */
    private int limit = 18;
    /**
     * Index of the first item of the page most recently requested. It steps 0, 18, 36 as pages
     * load and rolls back on a load-more error.
     */
    private int offset = 0;
    /**
     * 0 until the first pull-to-refresh.
     */
    private int refresh = 0;

    @Override
    protected ListenBookSerializationByqActivityContract.Presenter bindPresenter() {
        return new ListenBookSerializationByqActivityPresenter();
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        ImmersionBar.with(this).fitsSystemWindows(true).statusBarColor(R.color.view_white).statusBarDarkFont(true).init();
        mAdapter = new ListenBookByqAdapter();
        rv.setLayoutManager(new LinearLayoutManager(this));
        titleTv.getPaint().setFakeBoldText(true);
        Glide.with(this).load("http://cdn.example/Images/slide/%E6%9C%AA%E6%A0%87%E9%A2%98-1.jpg").into(headImg);
        // Requests the first page with offset 0. mAdapter is created just above because the
        // response callbacks use it.
        mPresenter.getListenBookSerializationByq(limit, offset);
    }

    @Override
    protected void initData() {
        // Uses mAdapter created in initView, so it relies on initView having run first.
        backImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        //点击跳转订阅
        headImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(ListenBookSerializationByqActivity.this, BYRechargeActivity.class);
                startActivity(intent);
            }
        });

        //列表点击
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The item's id is passed on as a string, built by concatenating with an empty
                // string.
                ListenBookSerializationByqBean.ListBean item = (ListenBookSerializationByqBean.ListBean) adapter.getItem(position);
                Intent intent = new Intent(ListenBookSerializationByqActivity.this, ListenBookDetailsActivity.class);
                intent.putExtra("soundId", item.getId() + "");
                startActivity(intent);
            }
        });
        initRefreshLayout();
        initLoadMore();
    }

    /************************刷新**********************/

    private void initRefreshLayout() {
        srl.setColorSchemeColors(Color.rgb(47, 223, 189));
        srl.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                if (NetworkUtils.isAvailable()) {
                    refresh();
                } else {
                    Tips.show("网络连接断开");
                    srl.setRefreshing(false);
                    // Re-enables load-more, which a refresh attempt disables, so paging keeps
                    // working after an offline refresh.
                    mAdapter.getLoadMoreModule().setEnableLoadMore(true);
                }

            }
        });
    }

    private void refresh() {
        // Load-more is switched off while a refresh is in flight, so a page append cannot mix into
        // the reset list. The response callbacks turn it back on.
        mAdapter.getLoadMoreModule().setEnableLoadMore(false);
        offset = 0;
        refresh = 1;
        mPresenter.getListenBookSerializationByq(limit, offset);

    }

    /******************加载更多**********************/

    private void initLoadMore() {
        mAdapter.getLoadMoreModule().setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                if (NetworkUtils.isAvailable()) {
                    loadMore();
                } else {
                    Tips.show("网络连接断开");
                    // Marks this load as failed so the adapter can offer a retry. offset has not
                    // been advanced yet here.
                    mAdapter.getLoadMoreModule().loadMoreFail();
                }

            }
        });
    }

    private void loadMore() {
        // Advances before requesting, e.g. offset 18 becomes 36 with limit 18. loadMoreError
        // undoes this step.
        offset += limit;
        mPresenter.getListenBookSerializationByq(limit, offset);
    }

    @Override
    public void showListenBookSerializationByq(ListenBookSerializationByqBean listenBookSerializationByqBean) {
        srl.setRefreshing(false);
        mAdapter.getLoadMoreModule().setEnableLoadMore(true);
        if (listenBookSerializationByqBean.getStatus() == 1) {
            // An empty list on success shows the empty view instead of replacing the data, so
            // existing rows stay in the adapter.
            if (listenBookSerializationByqBean.getList().size()>0) {
                mAdapter.setNewData(listenBookSerializationByqBean.getList());
            }
            else {
                mAdapter.setEmptyView(getEmptyDataView());
            }
            // Attaches the adapter on the first successful response only; later responses just
            // update its data.
            if (rv.getAdapter() != mAdapter) {
                rv.setAdapter(mAdapter);
            }
        }
        else {
            if (refresh != 0) {
                srl.setRefreshing(false);
                mAdapter.getLoadMoreModule().setEnableLoadMore(true);
            }
        }
    }

    @Override
    public void showListenBookSerializationByqError(Throwable e) {
        Log.d(TAG, "showListenBookSerializationByqError: " + e);
        srl.setRefreshing(false);
        mAdapter.getLoadMoreModule().setEnableLoadMore(true);
    }

    @Override
    public void loadMore(ListenBookSerializationByqBean listenBookSerializationByqBean) {
        srl.setRefreshing(false);
        mAdapter.getLoadMoreModule().setEnableLoadMore(true);
        if (listenBookSerializationByqBean.getStatus() == 1) {
            mAdapter.addData(listenBookSerializationByqBean.getList());
            // A short page means the server has nothing further, e.g. 10 items against limit 18
            // ends paging. Exactly 18 allows another request, which may then come back empty and
            // end it.
            if (listenBookSerializationByqBean.getList().size() < limit) {
                mAdapter.getLoadMoreModule().loadMoreEnd();
            } else {
                mAdapter.getLoadMoreModule().loadMoreComplete();
            }
        }
        else {
            // A status other than 1 is treated as the end of the list, not as a retryable failure.
            mAdapter.getLoadMoreModule().loadMoreEnd();
        }
    }

    @Override
    public void loadMoreError(Throwable e) {
        Log.d(TAG, "loadMoreError: " + e);
        // Steps offset back so a retry asks for the same page again, e.g. 36 returns to 18. The
        // guard keeps offset from going below zero.
        if (offset >= limit) {
            offset -= limit;
        }
        mAdapter.getLoadMoreModule().loadMoreFail();
    }

    /**
     * 空数据时显示的视图
     */
    private View getEmptyDataView() {
        // Inflated with rv as parent for layout params but not attached, because the adapter
        // places the empty view itself.
        View emptyView = getLayoutInflater().inflate(R.layout.empty_view, rv, false);

        // The empty listener makes the view clickable, so taps on it are consumed and do nothing.
        emptyView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
        return emptyView;
    }



    @Override
    protected int getLayoutId() {
        return R.layout.activity_listenbookserializaitonbyq;
    }
}

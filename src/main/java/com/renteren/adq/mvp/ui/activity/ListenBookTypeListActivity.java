/*
 * Shows a paged list of audio items for one category, given by the typeId and typeName extras,
 * using the stack room screen's adapter and layout but with no filters. Every request goes through
 * getYsTjMore with the app version name, the fixed type "1", the category id, three zero filter
 * values, limit and offset. Refresh resets offset to 0, load-more advances it by limit, and failed
 * pages step it back. The adapter is attached to the list after the first successful showTypeList.
 */
package com.renteren.adq.mvp.ui.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import com.gyf.immersionbar.ImmersionBar;
import com.renteren.adq.R;
import com.renteren.adq.base.BaseMVPActivity;
import com.renteren.adq.mvp.contract.ListenBookTypeListActivityContract;
import com.renteren.adq.mvp.model.adapter.ListenBookStackRoomAdapter;
import com.renteren.adq.mvp.model.bean.ListenBookTypeListBean;
import com.renteren.adq.mvp.presenter.ListenBookTypeListActivityPresenter;
import com.renteren.adq.utils.NetworkUtils;
import com.renteren.adq.utils.Tips;
import com.renteren.adq.utils.VersionUtils;

/**
 * 听书广播剧更多
 */
public class ListenBookTypeListActivity extends BaseMVPActivity<ListenBookTypeListActivityContract.Presenter> implements ListenBookTypeListActivityContract.View {
    @BindView(R.id.back_img)
    ImageView backImg;
    @BindView(R.id.listen_book_type_rv)
    RecyclerView rv;
    @BindView(R.id.srl)
    SwipeRefreshLayout srl;
    @BindView(R.id.title)
    TextView titleTv;
    /**
     * Log tag used by both error callbacks.
     */
    private String TAG = "听书广播剧查看更多";
    private ListenBookStackRoomAdapter mAdapter;
    private int isend = 0;
    private int iscome = 0;
    /**
     * Page size of 20, also used in loadMore to detect the last page.
     */
    private int limit = 20;
    /**
     * Start index of the requested page; successive load-mores ask for 0, 20, 40 and so on.
     */
    private int offset = 0;
    private String typeName;
    private String typeid;
    private int soundType = 0;
    private int refresh = 0;

    /**
     * Sent as the type argument of every request.
     */
    private String type = "1";

    @Override
    protected ListenBookTypeListActivityContract.Presenter bindPresenter() {
        return new ListenBookTypeListActivityPresenter();
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        ImmersionBar.with(this).fitsSystemWindows(true).statusBarColor(R.color.view_white).statusBarDarkFont(true).init();
        Intent intent = getIntent();
        // typeid is passed unchanged with every request, while typeName is used only as the title.
        typeid = intent.getStringExtra("typeId");
        typeName = intent.getStringExtra("typeName");
        titleTv.setText(typeName);
        mAdapter = new ListenBookStackRoomAdapter();
        rv.setLayoutManager(new LinearLayoutManager(this));
        // The first page is requested before the adapter is set on rv; showTypeList attaches it.
        mPresenter.getYsTjMore(VersionUtils.getVerName(this), type, typeid, 0, 0, 0, limit, offset);
    }

    @Override
    protected void initData() {
        backImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int i) {
                ListenBookTypeListBean.DataBean bean = (ListenBookTypeListBean.DataBean) adapter.getItem(i);
                Intent intent = new Intent(ListenBookTypeListActivity.this, ListenBookDetailsActivity.class);
                // The item's lid is sent to the details screen as a String.
                intent.putExtra("soundId", bean.getLid() + "");
                startActivity(intent);
            }
        });

        //初始化刷新
        initRefreshLayout();
        //初始化加载更多
        initLoadMore();
    }

    /**
     * 刷新事件
     */
    private void initRefreshLayout() {
        srl.setColorSchemeColors(Color.rgb(47, 223, 189));
        srl.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // When offline, no callback will arrive, so the spinner is stopped and load-more
                // is re-enabled here.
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

    /**
     * 刷新
     */
    private void refresh() {
        // Load-more is off while the first page reloads; showTypeList or showTypeListError turns
        // it back on.
        mAdapter.getLoadMoreModule().setEnableLoadMore(false);
        offset = 0;
        refresh = 1;
        mPresenter.getYsTjMore(VersionUtils.getVerName(this), type, typeid, 0, 0, 0, limit, offset);
    }

    /**
     * 加载更多
     */
    private void initLoadMore() {
        mAdapter.getLoadMoreModule().setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                if (NetworkUtils.isAvailable()) {
                    loadMore();
                } else {
                    Tips.show("网络连接断开");
                    // offset was not advanced, so only the failure state is set and the user can
                    // retry.
                    mAdapter.getLoadMoreModule().loadMoreFail();
                }
            }
        });
    }

    /**
     * 加载更多
     */
    private void loadMore() {
        // offset advances before the request, and the failure callbacks subtract limit to undo it.
        offset = offset + limit;
        mPresenter.getYsTjMore(VersionUtils.getVerName(this), type, typeid, 0, 0, 0, limit, offset);
    }

    @Override
    public void showTypeList(ListenBookTypeListBean listenBookBean) {
        // Loading state is cleared first, whatever status the result carries.
        srl.setRefreshing(false);
        mAdapter.getLoadMoreModule().setEnableLoadMore(true);
        if (listenBookBean.getStatus() == 1) {
            if (listenBookBean.getData().size() > 0) {
                mAdapter.setNewData(listenBookBean.getData());
            } else {
                // An empty page only sets the empty view; unlike the stack room screen, items
                // already in the adapter are not cleared.
                mAdapter.setEmptyView(getEmptyDataView());
            }
            // The adapter is attached only on the first successful result. Refreshes reuse it.
            if (rv.getAdapter() == null) {
                rv.setAdapter(mAdapter);
            }
        } else {
            if (refresh != 0) {
                srl.setRefreshing(false);
                mAdapter.getLoadMoreModule().setEnableLoadMore(true);
            }
        }
    }

    @Override
    public void showTypeListError(Throwable e) {
        Log.d(TAG, "showTypeListError: ");
        srl.setRefreshing(false);
        mAdapter.getLoadMoreModule().setEnableLoadMore(true);
    }


    @Override
    public void loadMore(ListenBookTypeListBean listenBookBean) {
        srl.setRefreshing(false);
        mAdapter.getLoadMoreModule().setEnableLoadMore(true);
        if (listenBookBean.getStatus() == 1) {
            mAdapter.addData(listenBookBean.getData());
            // With limit 20, a page of 15 items calls loadMoreEnd and stops paging, while a full
            // page of 20 calls loadMoreComplete.
            if (listenBookBean.getData().size() < limit) {
                mAdapter.getLoadMoreModule().loadMoreEnd();
            } else {
                mAdapter.getLoadMoreModule().loadMoreComplete();
            }
        } else {
            // Steps offset back, for example from 40 to 20, so a retry requests the same page.
            offset = offset - limit;
            mAdapter.getLoadMoreModule().loadMoreFail();
        }
    }

    @Override
    public void loadMoreError(Throwable e) {
        Log.d(TAG, "loadMoreError: " + e);
        // The same rollback applies when the request throws.
        offset = offset - limit;
        mAdapter.getLoadMoreModule().loadMoreFail();
    }

    /**
     * 空视图
     */
    private View getEmptyDataView() {
        // Inflated with rv's layout params but not attached; the empty listener makes the view
        // consume taps.
        View noDataView = getLayoutInflater().inflate(R.layout.empty_view, rv, false);
        noDataView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
        return noDataView;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_listen_book_type_list;
    }
}

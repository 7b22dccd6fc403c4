/*
 * Shows a paged, filterable list of audiobooks in a RecyclerView. A presenter fetches the data and
 * calls back showStackRoom, loadMore or one of the two error methods. initView reads the type and
 * soundType extras and requests the first page. initData wires the back button, item taps that
 * open the details screen, a filter dialog, pull-to-refresh and load-more. The fields offset and
 * limit form the paging window that every request shares: refresh and filter changes reset offset
 * to 0, load-more advances it by limit, and a failed page steps it back.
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
import com.renteren.adq.customview.dialog.ListenSkDialog;
import com.renteren.adq.mvp.contract.ListenBookStackRoomContract;
import com.renteren.adq.mvp.model.adapter.ListenBookStackRoomAdapter;
import com.renteren.adq.mvp.model.bean.ListenBookTypeListBean;
import com.renteren.adq.mvp.presenter.ListenBookStackRoomPresenter;
import com.renteren.adq.utils.NetworkUtils;
import com.renteren.adq.utils.Tips;

public class ListenBookStackRoomActivity extends BaseMVPActivity<ListenBookStackRoomContract.Presenter> implements ListenBookStackRoomContract.View {
    @BindView(R.id.listen_book_type_rv)
    RecyclerView rv;
    @BindView(R.id.back_img)
    ImageView backImg;
    @BindView(R.id.title)
    TextView titleTv;
    @BindView(R.id.saixuan_img)
    ImageView saiXuanImg;
    @BindView(R.id.srl)
    SwipeRefreshLayout srl;
    private ListenBookStackRoomAdapter mAdapter;
    private ListenSkDialog mDialog;
    /**
     * Log tag used by both error callbacks.
     */
    private String TAG = "有声书库";
    /**
     * Start index of the page being requested, moving in steps of limit, so with limit 10 the
     * pages start at 0, 10, 20 and so on.
     */
    private int offset = 0;
    /**
     * Page size sent with every request, and also the threshold that loadMore uses to decide
     * whether a page was the last one.
     */
    private int limit = 10;
    /**
     * Read once from the intent, defaulting to -1 when the extra is absent, and passed unchanged
     * with every request.
     */
    private int type;

    /**
     * Filter values start at 0, can be replaced by the dialog's save callback, and are sent with
     * every request.
     */
    private int iscome = 0;
    private int isend = 0;
    /**
     * Starts from the intent extra (-1 when absent) and can later be replaced by the filter
     * dialog.
     */
    private int soundType;
    /**
     * Stays 0 until the first refresh or filter change.
     */
    private int refresh = 0;

    @Override
    protected ListenBookStackRoomContract.Presenter bindPresenter() {
        return new ListenBookStackRoomPresenter();
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        Intent intent = getIntent();
        type = intent.getIntExtra("type", -1);
        soundType = intent.getIntExtra("soundType", -1);
        titleTv.setText("有声书库");
        saiXuanImg.setVisibility(View.VISIBLE);
        mDialog = new ListenSkDialog(this);
        mAdapter = new ListenBookStackRoomAdapter();
        rv.setLayoutManager(new LinearLayoutManager(this));
        // The adapter is created but not yet set on rv; showStackRoom attaches it on the first
        // successful result.
        mPresenter.getListenBookStackRoom(type, soundType, iscome, isend, limit, offset);
    }

    @Override
    protected void initData() {
        ImmersionBar.with(this).fitsSystemWindows(true).statusBarColor(R.color.view_white).statusBarDarkFont(true).init();
        backImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int i) {
                // The adapter's item is cast to the bean type, and its lid is sent to the details
                // screen as a String.
                ListenBookTypeListBean.DataBean bean = (ListenBookTypeListBean.DataBean) adapter.getItem(i);
                Intent intent = new Intent(ListenBookStackRoomActivity.this, ListenBookDetailsActivity.class);
                intent.putExtra("soundId", bean.getLid() + "");
                startActivity(intent);
            }
        });
        saiXuanImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The dialog is preloaded with the current filter values so it opens showing the
                // active selection.
                mDialog.setIsCome(iscome);
                mDialog.setIsEnd(isend);
                mDialog.setSoundType(soundType);
                mDialog.show();
            }
        });
        mDialog.setListener(new ListenSkDialog.SaveListener() {
            @Override
            public void click(int isend, int iscome, int soundType) {
                // The parameters shadow the fields, hence the qualified this. The callback
                // delivers isend, iscome, soundType, while the request takes them as soundType,
                // iscome, isend.
                ListenBookStackRoomActivity.this.isend = isend;
                ListenBookStackRoomActivity.this.iscome = iscome;
                ListenBookStackRoomActivity.this.soundType = soundType;
                // Resetting offset makes the filtered query start from the first page instead of
                // the page that load-more had reached.
                offset = 0;
                refresh = 1;
                mPresenter.getListenBookStackRoom(type, ListenBookStackRoomActivity.this.soundType, ListenBookStackRoomActivity.this.iscome, ListenBookStackRoomActivity.this.isend, limit, offset);
                mDialog.dismiss();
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
                // When offline, no result callback will arrive, so the spinner is stopped and
                // load-more is re-enabled here.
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
        // Load-more is switched off while the first page reloads, so no load-more request runs as
        // offset is being reset. showStackRoom or showStackRoomError switches it back on.
        mAdapter.getLoadMoreModule().setEnableLoadMore(false);
        offset = 0;
        refresh = 1;
        mPresenter.getListenBookStackRoom(type, soundType, iscome, isend, limit, offset);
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
                    // Marks the load as failed so the user can retry; offset was not advanced, so
                    // nothing needs rolling back.
                    mAdapter.getLoadMoreModule().loadMoreFail();
                }
            }
        });
    }

    /**
     * 加载更多
     */
    private void loadMore() {
        // offset moves before the request is sent; if that request fails, loadMore(bean) or
        // loadMoreError subtracts limit again.
        offset = offset + limit;
        mPresenter.getListenBookStackRoom(type, soundType, iscome, isend, limit, offset);
    }

    @Override
    public void showStackRoom(ListenBookTypeListBean listenBookBean) {
        // The spinner and load-more are reset first, so the screen leaves its loading state
        // whatever status came back.
        srl.setRefreshing(false);
        mAdapter.getLoadMoreModule().setEnableLoadMore(true);
        if (listenBookBean.getStatus() == 1) {
            // An empty page clears the current items and shows the empty view.
            if (listenBookBean.getData().size() > 0) {
                mAdapter.setNewData(listenBookBean.getData());
            } else {
                mAdapter.setNewData(listenBookBean.getData());
                mAdapter.setEmptyView(getEmptyDataView());
            }
            // The adapter is attached once, on the first successful result. Later results reuse
            // it through setNewData.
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
    public void showStackRoomError(Throwable e) {
        Log.d(TAG, "showStackRoomError: " + e);
        srl.setRefreshing(false);
        mAdapter.getLoadMoreModule().setEnableLoadMore(true);
    }


    @Override
    public void loadMore(ListenBookTypeListBean listenBookBean) {
        srl.setRefreshing(false);
        mAdapter.getLoadMoreModule().setEnableLoadMore(true);
        if (listenBookBean.getStatus() == 1) {
            mAdapter.addData(listenBookBean.getData());
            // A short page ends paging. With limit 10, a page of 7 items calls loadMoreEnd and no
            // further requests are made, while a page of 10 calls loadMoreComplete and allows the
            // next one.
            if (listenBookBean.getData().size() < limit) {
                mAdapter.getLoadMoreModule().loadMoreEnd();
            } else {
                mAdapter.getLoadMoreModule().loadMoreComplete();
            }
        } else {
            // Rolls offset back to the failed page, for example from 20 to 10, so the next
            // load-more asks for the same items again.
            offset = offset - limit;
            mAdapter.getLoadMoreModule().loadMoreFail();
        }
    }

    @Override
    public void loadMoreError(Throwable e) {
        Log.d(TAG, "loadMoreError: " + e);
        // The same rollback applies when the request throws, keeping offset on the last page
        // actually loaded.
        offset = offset - limit;
        mAdapter.getLoadMoreModule().loadMoreFail();
    }

    /**
     * 空视图
     */
    private View getEmptyDataView() {
        // Inflating with rv as parent but not attaching gives the view the list's layout params.
        View noDataView = getLayoutInflater().inflate(R.layout.empty_view, rv, false);
        // Setting a listener makes the view clickable, so taps on the empty view are consumed.
        noDataView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
        return noDataView;
    }

    @Override
    protected int getLayoutId() {
        // Same layout resource that ListenBookTypeListActivity returns.
        return R.layout.activity_listen_book_type_list;
    }
}

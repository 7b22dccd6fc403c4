/*
 * Shows a paged message list for the stored user inside a SmartRefreshLayout, 10 rows per request,
 * with an empty placeholder and a button that opens ContactManagerActivity. initView registers
 * with EventBus, reads uid and token, creates the adapter and requests offset 0. initData then
 * wires the refresh and load-more gestures and item clicks, so it needs the adapter that initView
 * creates. showWorkList replaces the list and toggles rv and emptyLl, while loadMoreList appends
 * rows. offset is the page cursor: loadMore advances it before the request, and a failed load-more
 * subtracts it back. EventBus events can reload the whole list or patch a single row by position.
 */
package com.renteren.adq.mvp.ui.fragment;

import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.google.gson.Gson;
import com.gyf.immersionbar.ImmersionBar;
import com.renteren.adq.R;
import com.renteren.adq.base.BaseMVPFragment;
import com.renteren.adq.mvp.contract.WorkListContract;
import com.renteren.adq.mvp.model.adapter.WorkListAdapter;
import com.renteren.adq.mvp.model.bean.WorkListBean;
import com.renteren.adq.mvp.model.event.ReadNewsEvent;
import com.renteren.adq.mvp.model.event.RefreshWorkListEvent;
import com.renteren.adq.mvp.model.event.RefreshWorkListOneEvent;
import com.renteren.adq.mvp.presenter.WorkListPresenter;
import com.renteren.adq.mvp.ui.activity.ContactManagerActivity;
import com.renteren.adq.mvp.ui.activity.MessageWorkDetailsActivity;
import com.renteren.adq.utils.NetworkUtils;
import com.renteren.adq.utils.SPUtils;
import com.renteren.adq.utils.Tips;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.MaterialHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class WorkListFragment extends BaseMVPFragment<WorkListContract.Presenter> implements WorkListContract.View {

    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.empty_ll)
    LinearLayout emptyLl;
    @BindView(R.id.srl)
    SmartRefreshLayout srl;
    @BindView(R.id.lxgly_rl)
    RelativeLayout contactManagerRl;

    private int uid;
    private String token;
    private WorkListAdapter mAdapter;
    private String TAG = "站内信";
    /**
     * Start row of the last requested page, stepping by limit: 0, 10, 20 ...
     */
    private int offset = 0;
    private int limit = 10;
    private int refresh = 0;//下拉刷新标记

    @Override
    protected WorkListContract.Presenter bindPresenter() {
        return new WorkListPresenter();
    }

    @Override
    protected void initView() {
        ImmersionBar.with(this)
                .fitsSystemWindows(true)
                .statusBarColor(R.color.view_white)
                .statusBarDarkFont(true)
                .keyboardMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
                .keyboardEnable(true).init();
        // Registered here and unregistered in onDestroy; the @Subscribe methods are called only
        // between those two points.
        EventBus.getDefault().register(this);
        uid = (int) SPUtils.get(getContext(), "uid", 0);
        token = (String) SPUtils.get(getContext(), "newToken", "");
        mAdapter = new WorkListAdapter();
        rv.setLayoutManager(new LinearLayoutManager(getContext()));
        rv.setNestedScrollingEnabled(false);
        // This presenter takes offset first and limit second.
        mPresenter.getWorkList(token, uid, offset, limit);
    }

    @Override
    protected void initData() {
        srl.setRefreshHeader(new MaterialHeader(getContext()));
        srl.setRefreshFooter(new ClassicsFooter(getContext()));
        initRefreshLayout();
        initLoadMore();
        contactManagerRl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getContext(), ContactManagerActivity.class);
                startActivity(intent);
            }
        });
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                WorkListBean.DataBeanX.DataBean item = (WorkListBean.DataBeanX.DataBean) adapter.getItem(position);
                Intent intent = new Intent(getContext(), MessageWorkDetailsActivity.class);
                // isManager is sent as an int flag, 1 or 0, derived from the boolean. pos is the
                // row's index in mAdapter, the same kind of index that the row-update events look
                // up with getPos().
                intent.putExtra("workId", item.getWorkId());
                intent.putExtra("status", item.getStatus());
                if (item.isIsFromManager()) {
                    intent.putExtra("isManager", 1);
                } else {
                    intent.putExtra("isManager", 0);
                }
                intent.putExtra("title", item.getTitle());
                intent.putExtra("pos", position);
                startActivity(intent);
            }
        });
    }

    private void initLoadMore() {
        srl.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                if (NetworkUtils.isAvailable()) {
                    // finishLoadMore(2000) closes the footer after 2000 ms whatever the response,
                    // because loadMoreList never finishes it.
                    refreshLayout.finishLoadMore(2000);
                    loadMore();
                } else {
                    Tips.show("网络连接断开");
                    // Marks the attempt as failed; offset is unchanged because loadMore was not
                    // called.
                    refreshLayout.finishLoadMore(false);
                }
            }
        });
    }

    private void loadMore() {
        // Advanced before the request. loadMoreList and loadMoreListError subtract limit again on
        // failure, so 20 returns to 10.
        offset += limit;
        mPresenter.getWorkList(token, uid, offset, limit);
    }

    private void initRefreshLayout() {
        srl.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                if (NetworkUtils.isAvailable()) {
                    // The header closes on a 2000 ms timer, because showWorkList does not touch
                    // srl.
                    refreshLayout.finishRefresh(2000);
                    refresh();
                } else {
                    Tips.show("网络连接断开");
                    refreshLayout.finishRefresh(false);
                }
            }
        });
    }

    private void refresh() {
        // Restarts paging from the first page.
        offset = 0;
        // refresh stays 1 from here on.
        refresh = 1;
        mPresenter.getWorkList(token, uid, offset, limit);
    }

    @Override
    public void showWorkList(WorkListBean bean) {
        Log.d(TAG, "showWorkList: " + new Gson().toJson(bean));
        if (bean.getStatus() == 1) {
            if (bean.getData() != null) {
                if (bean.getData().getData() != null && bean.getData().getData().size() > 0) {
                    rv.setVisibility(View.VISIBLE);
                    emptyLl.setVisibility(View.GONE);
                    // Replaces every row, so pages appended by load-more are dropped.
                    mAdapter.setNewData(bean.getData().getData());
                } else {
                    rv.setVisibility(View.GONE);
                    emptyLl.setVisibility(View.VISIBLE);
                }
                // Attached once, on the first successful response that has a data object.
                if (rv.getAdapter() == null) rv.setAdapter(mAdapter);
            } else {
                rv.setVisibility(View.GONE);
                emptyLl.setVisibility(View.VISIBLE);
            }
        } else {
            // A non-success status leaves any current rows in place and shows the server's msg.
            rv.setVisibility(View.VISIBLE);
            emptyLl.setVisibility(View.VISIBLE);
            Toast.makeText(getContext(), bean.getMsg(), Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void showWorkListError(Throwable e) {
        Log.d(TAG, "showWorkListError: " + e);
    }

    @Override
    public void loadMoreList(WorkListBean bean) {
        if (bean.getStatus() == 1) {
            if (bean.getData() != null && bean.getData().getData() != null && bean.getData().getData().size() > 0) {
                mAdapter.addData(bean.getData().getData());
            }
        } else {
            // A failure rolls the cursor back so the next load-more retries the same page; 30
            // returns to 20.
            offset -= limit;
            Toast.makeText(getContext(), bean.getMsg(), Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void loadMoreListError(Throwable e) {
        Log.d(TAG, "loadMoreListError: " + e);
        // Same rollback as a non-success status.
        offset -= limit;
    }

    //接收刷新列表事件
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshEvent(RefreshWorkListEvent event) {
        // ThreadMode.MAIN delivers this on the main thread, and it reloads from offset 0.
        refresh();
    }

    /**
     * 条目点击进入详情刷新回来刷新
     * @param event
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshOneWorkEvent(RefreshWorkListOneEvent event) {
        // event.getPos() must be a valid index into the current adapter data, otherwise List.get
        // throws; the whole list is redrawn afterwards.
        mAdapter.getData().get(event.getPos()).setStatus(event.getStatus());
        mAdapter.notifyDataSetChanged();
    }

    /**
     * 已读
     * @param event
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void readNews(ReadNewsEvent event) {
        // Sets the row at event.getPos() to read (1); the same index rule applies as in
        // refreshOneWorkEvent.
        mAdapter.getData().get(event.getPos()).setIsRead(1);
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregisters so EventBus stops delivering events to this fragment once it is destroyed.
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_work_list;
    }
}

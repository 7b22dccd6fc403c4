/*
 * Shows a paged list of audiobook entries with a filter dialog, pull-to-refresh, load-more and a
 * retry button, and caches the first successful page as JSON under the key "有声书库". initView shows
 * the cached page when one exists and requests page zero when the network is up. initData wires
 * listeners onto the mAdapter and mDialog created in initView, so it must run after initView.
 * Every request passes the shared fields type, soundType, iscome, isend, limit and offset, so the
 * filter and paging state live in those fields. The presenter answers through showStackRoom and
 * loadMore, or through the matching error callbacks.
 */
package com.renteren.adq.mvp.ui.fragment.listenbook;

import android.content.Intent;
import android.graphics.Color;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import com.google.gson.Gson;
import com.gyf.immersionbar.ImmersionBar;
import com.renteren.adq.R;
import com.renteren.adq.base.BaseMVPFragment;
import com.renteren.adq.customview.dialog.ListenSkDialog;
import com.renteren.adq.mvp.contract.ListenBookStackRoomContract;
import com.renteren.adq.mvp.model.adapter.ListenBookStackRoomAdapter;
import com.renteren.adq.mvp.model.bean.ListenBookTypeListBean;
import com.renteren.adq.mvp.model.bean.SqlCacheBean;
import com.renteren.adq.mvp.presenter.ListenBookStackRoomPresenter;
import com.renteren.adq.mvp.ui.activity.ListenBookDetailsActivity;
import com.renteren.adq.sql.HwjnRepository;
import com.renteren.adq.utils.NetworkUtils;
import com.renteren.adq.utils.StringUtils;
import com.renteren.adq.utils.Tips;

/**
 * 有声书库-试听
 */
public class ListenBookAuditionFragment extends BaseMVPFragment<ListenBookStackRoomContract.Presenter> implements ListenBookStackRoomContract.View{
    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.change_img)
    ImageView saiXuanImg;
    @BindView(R.id.srl)
    SwipeRefreshLayout srl;
    @BindView(R.id.no_net_ll)
    LinearLayout noNetLl;
    @BindView(R.id.refresh_rl)
    RelativeLayout refreshRl;
    private String TAG = "有声书库";
    private ListenSkDialog mDialog;
    /**
     * soundType, iscome and isend hold the choices made in ListenSkDialog. All three start at 0
     * and are sent with every request until the dialog's save callback replaces them.
     */
    private int soundType = 0;
    private ListenBookStackRoomAdapter mAdapter;
    /**
     * Start index of the next request. Refresh, retry and a filter change reset it to 0, each
     * load-more adds limit, and a failed load-more subtracts it again: for example 0, 10, 20, then
     * back to 10 after the third page fails.
     */
    private int offset = 0;
    /**
     * Page size. A load-more page with fewer items than this ends further loading.
     */
    private int limit = 10;
    private int iscome = 0;
    private int isend = 0;
    /**
     * Never changed in this class, so every request sends 0.
     */
    private int type = 0;
    /**
     * Holds the cache row read in initView, then a new bean built on each successful showStackRoom
     * response, which is saved only when refresh is 0.
     */
    private SqlCacheBean mSqlCacheBean;
    private ListenBookTypeListBean mListenBookTypeListBean;
    /**
     * Starts at 0 and is set to 1 by any refresh, retry or filter change; nothing here sets it
     * back. While it is 0, showStackRoom writes the response to the cache.
     */
    private int refresh = 0;

    @Override
    protected ListenBookStackRoomContract.Presenter bindPresenter() {
        return new ListenBookStackRoomPresenter();
    }

    @Override
    protected void initView() {
        ImmersionBar.with(this)
                .statusBarDarkFont(true)
                .keyboardMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
                .init();
        mDialog = new ListenSkDialog(getContext());
        mAdapter = new ListenBookStackRoomAdapter();
        rv.setLayoutManager(new LinearLayoutManager(getContext()));
        // The cache is read before the network check so both branches can fall back to it.
        mSqlCacheBean = HwjnRepository.getInstance().getCacheBean("有声书库");
        // When online, cached data appears at once and the fresh request's answer replaces it in
        // showStackRoom.
        if (NetworkUtils.isAvailable()) {
            if (mSqlCacheBean != null&&!StringUtils.isEmpty(mSqlCacheBean.getJson())) {
                //获取缓存
                getCache();
            }
            saiXuanImg.setVisibility(View.VISIBLE);
            mPresenter.getListenBookStackRoom(type,soundType,iscome,isend,limit,offset);
        } else {
            // When offline at start the filter button is hidden, and nothing in this class shows
            // it again.
            saiXuanImg.setVisibility(View.GONE);
            if (mSqlCacheBean != null&&!StringUtils.isEmpty(mSqlCacheBean.getJson())) {
                noNetLl.setVisibility(View.GONE);
                getCache();
            } else {
                // With neither network nor cache, only the no-network panel shows and the adapter
                // is not attached to rv until a successful response.
                noNetLl.setVisibility(View.VISIBLE);
                rv.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Parses the cached JSON into a ListenBookTypeListBean, loads its data into the adapter and
     * attaches the adapter to rv. Both callers first check that the JSON is non-empty.
     */
    private void getCache() {
        Gson gson = new Gson();
        mListenBookTypeListBean = gson.fromJson(mSqlCacheBean.getJson(), ListenBookTypeListBean.class);
        mAdapter.setNewData(mListenBookTypeListBean.getData());
        rv.setAdapter(mAdapter);
    }


    @Override
    protected void initData() {
        //item点击事件
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                ListenBookTypeListBean.DataBean data = (ListenBookTypeListBean.DataBean) adapter.getItem(position);
                Intent intent = new Intent(getContext(), ListenBookDetailsActivity.class);
                // Concatenating with an empty string turns the id into a String extra named
                // soundId.
                intent.putExtra("soundId","" + data.getLid());
                startActivity(intent);
            }
        });
        //筛选事件
        saiXuanImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog is loaded with the active filter before it opens, so it shows the
                // current choices.
                mDialog.setIsCome(iscome);
                mDialog.setIsEnd(isend);
                mDialog.setSoundType(soundType);
                mDialog.show();
            }
        });
        //筛选监听
        mDialog.setListener(new ListenSkDialog.SaveListener() {
            @Override
            public void click(int mIsEd, int mIsCome, int mSoundType) {
                // A new filter restarts paging at offset 0 so that the answer replaces the list
                // instead of being appended.
                isend = mIsEd;
                iscome = mIsCome;
                soundType = mSoundType;
                offset = 0;
                refresh = 1;
                mPresenter.getListenBookStackRoom(type,soundType,iscome,isend,limit,offset);
                mDialog.dismiss();
            }
        });
        //刷新按钮点击事件
        refreshRl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //点击一次网络是否链接
                if (NetworkUtils.isAvailable()) {
                    // Retry sends the same page-zero request as pull-to-refresh but leaves the
                    // load-more setting unchanged.
                    offset = 0;
                    refresh = 1;
                    mPresenter.getListenBookStackRoom(type,soundType,iscome,isend,limit,offset);
                } else {
                    Tips.show("网络连接断开");
                    srl.setRefreshing(false);
                }

            }
        });
        //下拉刷新
        initRefreshLayout();
        //上拉加载
        initLoadMore();
    }

    private void initRefreshLayout() {
        srl.setColorSchemeColors(Color.rgb(47, 223, 189));
        //下拉刷新
        srl.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                //点击一次网络是否链接
                if (NetworkUtils.isAvailable()) {
                    refresh();
                } else {
                    Tips.show("网络连接断开");
                    srl.setRefreshing(false);
                    //网络断开时关闭刷新，重新开启上拉加载
                    mAdapter.getLoadMoreModule().setEnableLoadMore(true);
                }

            }
        });
    }

    /**
     * 刷新
     */
    private void refresh() {
        // 下拉刷新的时候暂时禁用上拉加载
        mAdapter.getLoadMoreModule().setEnableLoadMore(false);
        // showStackRoom and showStackRoomError both re-enable load-more after the response, which
        // ends the pause set above.
        offset = 0;
        refresh = 1;
        mPresenter.getListenBookStackRoom(type,soundType,iscome,isend,limit,offset);
    }

    private void initLoadMore() {
        mAdapter.getLoadMoreModule().setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                //点击一次网络是否链接
                if (NetworkUtils.isAvailable()) {
                    loadMore();
                } else {
                    Tips.show("网络连接断开");
                    // Offset was not advanced on this path, so marking the load as failed needs no
                    // rollback.
                    mAdapter.getLoadMoreModule().loadMoreFail();
                }

            }
        });
    }

    private void loadMore() {
        // Offset advances before the request, which is why both failure callbacks subtract limit
        // again.
        offset +=limit;
        mPresenter.getListenBookStackRoom(type,soundType,iscome,isend,limit,offset);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_listen_book_audition;
    }

    @Override
    public void showStackRoom(ListenBookTypeListBean stackRoomBean) {
        //关闭下拉刷新
        srl.setRefreshing(false);
        //开启上拉加载
        mAdapter.getLoadMoreModule().setEnableLoadMore(true);
        // A status other than 1 leaves the list, the cache and rv's visibility as they were.
        if (stackRoomBean.getStatus() == 1) {
            noNetLl.setVisibility(View.GONE);
            rv.setVisibility(View.VISIBLE);
            //给实体类赋值
            Gson gson = new Gson();
            // The response is always serialised here, but it is written to the cache only further
            // down and only when refresh is 0.
            String s = gson.toJson(stackRoomBean);
            mSqlCacheBean = new SqlCacheBean();
            mSqlCacheBean.setName("有声书库");
            mSqlCacheBean.setJson(s);
            if (stackRoomBean.getData().size()>0){
                mAdapter.setNewData(stackRoomBean.getData());
            }else {
                //清掉缓存或上次的数据，空布局只在没有数据时显示
                mAdapter.setNewData(stackRoomBean.getData());
                // A fresh empty view is inflated each time an empty page arrives.
                mAdapter.setEmptyView(getEmptyDataView());
            }
            // Only the first load saves the cache. Later refreshes reuse the attached adapter and
            // hide the list when the page is empty.
            if (refresh == 0) {
                //保存数据
                HwjnRepository.getInstance().saveSqlCache(mSqlCacheBean);
            }else {
                // After a refresh, an empty page hides rv together with the empty view it holds.
                // An empty first page keeps rv visible so the empty view shows. A later non-empty
                // success makes rv visible again.
                if (stackRoomBean.getData().size()==0) {
                    rv.setVisibility(View.GONE);
                }
            }
            // Attaches the adapter on the first success when no cache attached it. Later responses
            // reuse the adapter that is already attached.
            if (rv.getAdapter() == null) {
                rv.setAdapter(mAdapter);
            }
        } else {
            if (refresh !=0) {
                srl.setRefreshing(false);
                mAdapter.getLoadMoreModule().setEnableLoadMore(true);
            }
        }

    }
    @Override
    public void showStackRoomError(Throwable e) {
        Log.d(TAG, "showStackRoomError: "+e);
        // Only the spinner and load-more are reset, so the list keeps whatever it showed before.
        srl.setRefreshing(false);
        mAdapter.getLoadMoreModule().setEnableLoadMore(true);
    }
    @Override
    public void loadMore(ListenBookTypeListBean stackRoomBean) {
        //关闭下拉刷新
        srl.setRefreshing(false);
        //开启上拉加载
        mAdapter.getLoadMoreModule().setEnableLoadMore(true);
        if (stackRoomBean.getStatus() == 1) {
            // New items are appended. With limit 10, a page of 7 calls loadMoreEnd and stops
            // further loading, while a full page of 10 calls loadMoreComplete so another load can
            // follow.
            mAdapter.addData(stackRoomBean.getData());
            if (stackRoomBean.getData().size() < limit) {
                //完成所有加载
                mAdapter.getLoadMoreModule().loadMoreEnd();
            } else {
                mAdapter.getLoadMoreModule().loadMoreComplete();
            }
        } else {
            // Undoes the advance made in loadMore(), so the retried load asks for the same page.
            offset -=limit;
            mAdapter.getLoadMoreModule().loadMoreFail();
        }
    }

    @Override
    public void loadMoreError(Throwable e) {
        Log.d(TAG, "loadMoreError: "+e);
        // Same rollback as for a non-1 status, for example 20 back to 10.
        offset -=limit;
        mAdapter.getLoadMoreModule().loadMoreFail();
    }
    private View getEmptyDataView() {
        // Inflated against rv without attaching it, so rv's layout params apply when the adapter
        // places it.
        View noDataView = getLayoutInflater().inflate(R.layout.empty_view, rv, false);
        // An empty click listener makes the view clickable, so taps on it do nothing.
        noDataView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
        return noDataView;
    }
}

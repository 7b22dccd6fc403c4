/*
 * Shows a paged and filterable list of audio books. It fills the list from a cached JSON copy when
 * one exists, then from network pages that the presenter requests with the current filters, limit
 * and offset. Pull-to-refresh, the no-network retry area and the filter dialog each restart at
 * offset 0. The adapter's load-more module asks for the next page. The presenter answers through
 * showStackRoom, loadMore or the matching error methods. The offset moves forward before each
 * next-page request and back when that page fails. Tapping an item opens a detail screen with that
 * item's id.
 */
package com.renteren.adq.mvp.ui.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.google.gson.Gson;
import com.gyf.immersionbar.ImmersionBar;
import com.renteren.adq.R;
import com.renteren.adq.base.BaseMVPActivity;
import com.renteren.adq.customview.dialog.ListenSkDialog;
import com.renteren.adq.mvp.contract.ListenBookStackRoomContract;
import com.renteren.adq.mvp.model.adapter.ListenBookStackRoomAdapter;
import com.renteren.adq.mvp.model.bean.ListenBookTypeListBean;
import com.renteren.adq.mvp.model.bean.SqlCacheBean;
import com.renteren.adq.mvp.presenter.ListenBookStackRoomPresenter;
import com.renteren.adq.sql.HwjnRepository;
import com.renteren.adq.utils.NetworkUtils;
import com.renteren.adq.utils.StringUtils;
import com.renteren.adq.utils.Tips;

public class ListenSkActivity extends BaseMVPActivity<ListenBookStackRoomContract.Presenter>
        implements ListenBookStackRoomContract.View
{
    private String TAG = "有声书库";
    @BindView(R.id.back_img)
    ImageView backImg;
    @BindView(R.id.title_tv)
    TextView titleTv;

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
    private ListenBookStackRoomAdapter mAdapter;

    /**
     * soundType, iscome and isend are the filter values that the dialog edits, and they are sent
     * with every request.
     */
    private int soundType = 0;
    /**
     * Start index of the last requested page. It grows by limit on each load-more and returns to 0
     * on every reload; with limit 10 it goes 0, 10, 20 after two next pages.
     */
    private int offset = 0;
    /**
     * Page size; loadMore also compares the returned count with it to decide whether more pages
     * exist.
     */
    private int limit = 10;
    private ListenBookTypeListBean mListenBookTypeListBean;
    private SqlCacheBean mSqlCacheBean;
    private int iscome = 0;
    private int isend = 0;
    private ListenSkDialog mDialog;
    /**
     * Never reassigned in this class, so every request sends 0 here.
     */
    private int type = 0;
    /**
     * Set to 1 by any reload and never set back to 0. So only the first response is cached in
     * showStackRoom.
     */
    private int refresh = 0;//0：首次加载，1：重新加载

    @Override
    protected ListenBookStackRoomContract.Presenter bindPresenter() {
        return new ListenBookStackRoomPresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_listen_book_audition;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        ImmersionBar.with(this)
                .fitsSystemWindows(true)
                .statusBarColor(R.color.view_white)
                .statusBarDarkFont(true)
                .init();
        mDialog = new ListenSkDialog(this);
        mAdapter = new ListenBookStackRoomAdapter();
        rv.setLayoutManager(new LinearLayoutManager(this));
        // A null row or empty JSON means no cached list; getCache needs both to be present.
        mSqlCacheBean = HwjnRepository.getInstance().getCacheBean("有声书库");
        if (NetworkUtils.isAvailable()) {
            if (mSqlCacheBean != null && !StringUtils.isEmpty(mSqlCacheBean.getJson())) {
                getCache();
            }
            // The filter button's visibility is set only here, so if the screen opens offline the
            // button stays hidden even after the network returns.
            saiXuanImg.setVisibility(View.VISIBLE);
            mPresenter.getListenBookStackRoom(type, soundType, iscome, isend, limit, offset);
        } else {
            saiXuanImg.setVisibility(View.GONE);
            if (mSqlCacheBean != null && !StringUtils.isEmpty(mSqlCacheBean.getJson())) {
                noNetLl.setVisibility(View.GONE);
                getCache();
            } else {
                noNetLl.setVisibility(View.VISIBLE);
                rv.setVisibility(View.GONE);
            }
        }
        titleTv.getPaint().setFakeBoldText(true);
    }

    @Override
    protected void initData() {
        backImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        //列表的点击事件
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                // The cast holds because the adapter is only given getData() lists from
                // ListenBookTypeListBean responses.
                ListenBookTypeListBean.DataBean dataBean = (ListenBookTypeListBean.DataBean) adapter.getItem(position);
                Intent intent = new Intent(ListenSkActivity.this, ListenBookDetailsActivity.class);
                intent.putExtra("soundId", "" + dataBean.getLid());
                startActivity(intent);
            }
        });
        saiXuanImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog is preloaded with the active filters so it opens on the current
                // choice.
                mDialog.setIsCome(iscome);
                mDialog.setIsEnd(isend);
                mDialog.setSoundType(soundType);
                mDialog.show();
            }
        });

        mDialog.setListener(new ListenSkDialog.SaveListener() {
            @Override
            public void click(int isend, int iscome, int soundType) {
                ListenSkActivity.this.isend = isend;
                ListenSkActivity.this.iscome = iscome;
                ListenSkActivity.this.soundType = soundType;
                offset = 0;
                refresh = 1;
                mPresenter.getListenBookStackRoom(type, ListenSkActivity.this.soundType, ListenSkActivity.this.iscome, ListenSkActivity.this.isend, limit, offset);
                mDialog.dismiss();
            }
        });

        //无网络时添加点击网络动态图重新加载方法
        refreshRl.setOnClickListener(view -> {
            if (NetworkUtils.isAvailable()) {
                offset = 0;
                refresh = 1;
                mPresenter.getListenBookStackRoom(type, soundType, iscome, isend, limit, offset);
            } else {
                Tips.show("网络连接断开");
                srl.setRefreshing(false);
            }
        });
        initRefreshLayout();
        initLoadMore();
    }

    /**********************************************
     * 1、初始化SwipeRefreshLayout，下拉刷新相关     *
     ***********************************************/
    private void initRefreshLayout() {
        srl.setColorSchemeColors(Color.rgb(47, 223, 189));
        srl.setOnRefreshListener(() -> {
            if (NetworkUtils.isAvailable()) {
                refresh();
            } else {
                Tips.show("网络连接断开");
                srl.setRefreshing(false);
                // Load-more is switched on again here, although refresh(), the only place that
                // turns it off, was not called.
                mAdapter.getLoadMoreModule().setEnableLoadMore(true);
            }
        });
    }

    private void refresh() {
        // Load-more is off while the first page reloads, so no next-page request starts against
        // the offset being reset. showStackRoom or showStackRoomError switch it back on.
        mAdapter.getLoadMoreModule().setEnableLoadMore(false);
        offset = 0;
        refresh = 1;
        mPresenter.getListenBookStackRoom(type, soundType, iscome, isend, limit, offset);
    }


    /**********************************************
     * 2、初始化BaseRecyclerViewAdapterHelper，加载更多 *
     ***********************************************/

    private void initLoadMore() {
        mAdapter.getLoadMoreModule().setOnLoadMoreListener(() -> {
            if (NetworkUtils.isAvailable()) {
                loadMore();
            } else {
                Tips.show("网络连接断开");
                // loadMore() was not called, so offset is unchanged and a retry asks for the same
                // page.
                mAdapter.getLoadMoreModule().loadMoreFail();
            }
        });
    }

    private void loadMore() {
        // The offset moves before the request; loadMore(bean) and loadMoreError step it back if
        // that page fails. For example, with offset 10 and limit 10 the request uses 20, and a
        // failure returns it to 10.
        offset += limit;
        mPresenter.getListenBookStackRoom(type, soundType, iscome, isend, limit, offset);
    }

    /**********************************************
     * 3、showStackRoom，刷新列表展示是数据          *
     ***********************************************/
    @Override
    public void showStackRoom(ListenBookTypeListBean listenBookTypeListBean) {
        srl.setRefreshing(false);
        // Load-more is switched on whatever the status, undoing refresh().
        mAdapter.getLoadMoreModule().setEnableLoadMore(true);
        if (listenBookTypeListBean.getStatus() == 1) {
            noNetLl.setVisibility(View.GONE);
            rv.setVisibility(View.VISIBLE);
            Gson gson = new Gson();
            String json = gson.toJson(listenBookTypeListBean);
            mSqlCacheBean = new SqlCacheBean();
            mSqlCacheBean.setName("有声书库");
            mSqlCacheBean.setJson(json);
            // An empty page does not replace the adapter's data; only the empty view is set.
            if (listenBookTypeListBean.getData().size() > 0) {
                mAdapter.setNewData(listenBookTypeListBean.getData());
            } else {
                mAdapter.setEmptyView(getEmptyDataView());
            }
            // On the first load the adapter is attached here. Later reloads attach it only if it
            // is still missing.
            if (refresh == 0) {
                HwjnRepository.getInstance().saveSqlCache(mSqlCacheBean);
                rv.setAdapter(mAdapter);
            } else {
                if (rv.getAdapter() == null) {
                    rv.setAdapter(mAdapter);
                }
                if (listenBookTypeListBean.getData().size() == 0) {
                    // A reload with no results hides the list; the next successful response makes
                    // it visible again above.
                    rv.setVisibility(View.GONE);
                }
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
        // Failures are logged, and the spinner and load-more are reset.
        Log.d(TAG, "showStackRoomError: " + e);
        srl.setRefreshing(false);
        mAdapter.getLoadMoreModule().setEnableLoadMore(true);

    }

    /**********************************************
     * 4、loadMore，刷新加载更多列表展示是数据          *
     ***********************************************/
    @Override
    public void loadMore(ListenBookTypeListBean listenBookTypeListBean) {
        srl.setRefreshing(false);
        mAdapter.getLoadMoreModule().setEnableLoadMore(true);
        if (listenBookTypeListBean.getStatus() == 1) {
            mAdapter.addData(listenBookTypeListBean.getData());
            // A short page ends paging. With limit 10, a page of 7 items calls loadMoreEnd, while
            // exactly 10 calls loadMoreComplete and allows another request.
            if (listenBookTypeListBean.getData().size() < limit) {
                //数据全加载完毕
                mAdapter.getLoadMoreModule().loadMoreEnd();
            } else {
                //成功获取更多数据
                mAdapter.getLoadMoreModule().loadMoreComplete();
            }
        } else {
            // Steps the offset back to the last loaded page, so the retry offered by loadMoreFail
            // asks for the same offset again.
            offset -= limit;
            mAdapter.getLoadMoreModule().loadMoreFail();
        }
    }

    @Override
    public void loadMoreError(Throwable e) {
        Log.d(TAG, "loadMoreError: " + e);
        // The same rollback as for a failed status, so a retry after an error also repeats the
        // same offset.
        offset -= limit;
        mAdapter.getLoadMoreModule().loadMoreFail();
    }

    private View getEmptyDataView() {
        // Inflated against rv with attachToRoot false, so it takes rv's layout params without
        // being added to rv; the adapter places it.
        View emptyDataView = getLayoutInflater().inflate(R.layout.empty_view, rv, false);
        // Setting a listener makes the view clickable, so taps on it are consumed and do nothing.
        emptyDataView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
        return emptyDataView;
    }

    /**
     * Precondition: mSqlCacheBean is non-null and holds non-empty JSON; initView checks both
     * before each call. It leaves view visibility to the caller.
     */
    private void getCache() {
        Gson gson = new Gson();
        mListenBookTypeListBean = gson.fromJson(mSqlCacheBean.getJson(), ListenBookTypeListBean.class);
        mAdapter.setNewData(mListenBookTypeListBean.getData());
        rv.setAdapter(mAdapter);
    }


}

/*
 * Shows a paged list of audio books, all from one presenter request, getYsTjMore, called with the
 * section from the intent, a page size of limit and a running offset. initView asks for the first
 * page, and initData wires the back button, item taps, pull to refresh and load more. The
 * presenter answers through showBean, which replaces the list, or loadMore, which appends to it,
 * and through their error methods. offset is shared between these paths: load more advances it by
 * limit before asking, and the failure paths step it back, so a retry asks for the same page
 * again.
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
import com.renteren.adq.mvp.contract.TsLzMoreActivityContract;
import com.renteren.adq.mvp.model.adapter.ListenBookStackRoomAdapter;
import com.renteren.adq.mvp.model.bean.ListenBookTypeListBean;
import com.renteren.adq.mvp.presenter.TsLzMoreActivityPresenter;
import com.renteren.adq.utils.NetworkUtils;
import com.renteren.adq.utils.Tips;
import com.renteren.adq.utils.VersionUtils;

/**
 * 听书更多: the whole list of one section of the audio-book pages. The extras "type" and "typeId"
 * name the section and "title" is its heading. Pull to refresh, scroll to load more, tap to open
 * the audio book.
 */
public class TsLzMoreActivity extends BaseMVPActivity<TsLzMoreActivityContract.Presenter> implements TsLzMoreActivityContract.View {

    @BindView(R.id.back_img)
    ImageView backImg;
    @BindView(R.id.title_tv)
    TextView titleTv;
    @BindView(R.id.srl)
    SwipeRefreshLayout srl;
    @BindView(R.id.rv)
    RecyclerView rv;

    private String TAG = "听书更多";
    private ListenBookStackRoomAdapter mAdapter;
    private String type;
    private String typeId;
    /**
     * Page size, and also the test in loadMore for the last page: a page shorter than limit means
     * nothing follows it.
     */
    private int limit = 20;
    /**
     * Index of the first item of the page last asked for, going 0, 20, 40 with limit 20.
     */
    private int offset = 0;
    private int refresh = 0;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_ts_lz_more;
    }

    @Override
    protected TsLzMoreActivityContract.Presenter bindPresenter() {
        return new TsLzMoreActivityPresenter();
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        ImmersionBar.with(this).fitsSystemWindows(true).statusBarColor(R.color.view_white).statusBarDarkFont(true).init();
        type = getIntent().getStringExtra("type");
        typeId = getIntent().getStringExtra("typeId");
        titleTv.setText(getIntent().getStringExtra("title"));
        // Created here but attached to rv only in showBean, after the first status-1 reply.
        mAdapter = new ListenBookStackRoomAdapter();
        rv.setLayoutManager(new LinearLayoutManager(this));
        // No filters: sound type, iscome and isend are 0.
        mPresenter.getYsTjMore(VersionUtils.getVerName(this), type, typeId, 0, 0, 0, limit, offset);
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
                // The tapped item is cast to DataBean, and its lid is passed as a string extra,
                // "soundId".
                ListenBookTypeListBean.DataBean bean = (ListenBookTypeListBean.DataBean) adapter.getItem(i);
                Intent intent = new Intent(TsLzMoreActivity.this, ListenBookDetailsActivity.class);
                intent.putExtra("soundId", bean.getLid() + "");
                startActivity(intent);
            }
        });
        srl.setColorSchemeColors(Color.rgb(47, 223, 189));
        srl.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                if (NetworkUtils.isAvailable()) {
                    // Load more is switched off during a refresh so a scroll can't send a page
                    // request with the offset just reset; showBean or showBeanError switch it back
                    // on.
                    mAdapter.getLoadMoreModule().setEnableLoadMore(false);
                    offset = 0;
                    refresh = 1;
                    mPresenter.getYsTjMore(VersionUtils.getVerName(TsLzMoreActivity.this), type, typeId, 0, 0, 0, limit, offset);
                } else {
                    Tips.show("网络连接断开");
                    srl.setRefreshing(false);
                    mAdapter.getLoadMoreModule().setEnableLoadMore(true);
                }
            }
        });
        mAdapter.getLoadMoreModule().setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                if (NetworkUtils.isAvailable()) {
                    // Advanced before the call: with limit 20, offset goes from 0 to 20 and the
                    // request asks for items 20 to 39.
                    offset = offset + limit;
                    mPresenter.getYsTjMore(VersionUtils.getVerName(TsLzMoreActivity.this), type, typeId, 0, 0, 0, limit, offset);
                } else {
                    Tips.show("网络连接断开");
                    // offset was not advanced on this path, so there is nothing to roll back;
                    // loadMoreFail lets the adapter offer a retry.
                    mAdapter.getLoadMoreModule().loadMoreFail();
                }
            }
        });
    }

    @Override
    public void showBean(ListenBookTypeListBean bean) {
        // Every reply ends the spinner and re-enables load more, whatever its status.
        srl.setRefreshing(false);
        mAdapter.getLoadMoreModule().setEnableLoadMore(true);
        if (bean.getStatus() == 1) {
            // setNewData replaces the whole list; a reply with no items shows the empty layout
            // instead.
            if (bean.getData() != null && bean.getData().size() > 0) {
                mAdapter.setNewData(bean.getData());
            } else {
                mAdapter.setEmptyView(getLayoutInflater().inflate(R.layout.empty_view, rv, false));
            }
            // Attaches the adapter on the first status-1 reply; later replies find it already
            // attached.
            if (rv.getAdapter() != mAdapter) {
                rv.setAdapter(mAdapter);
            }
        }
    }

    @Override
    public void showBeanError(Throwable e) {
        srl.setRefreshing(false);
        mAdapter.getLoadMoreModule().setEnableLoadMore(true);
        Log.d(TAG, "showBeanError: " + e);
    }

    @Override
    public void loadMore(ListenBookTypeListBean bean) {
        srl.setRefreshing(false);
        mAdapter.getLoadMoreModule().setEnableLoadMore(true);
        if (bean.getStatus() == 1 && bean.getData() != null) {
            mAdapter.addData(bean.getData());
            // Fewer than limit items, e.g. 7 of 20, ends loading so the adapter stops asking; a
            // full page leaves load more open.
            if (bean.getData().size() < limit) {
                mAdapter.getLoadMoreModule().loadMoreEnd();
            } else {
                mAdapter.getLoadMoreModule().loadMoreComplete();
            }
        } else {
            // A rejected page takes offset back, e.g. from 40 to 20, so the retry asks for the
            // same page.
            offset = offset - limit;
            mAdapter.getLoadMoreModule().loadMoreFail();
        }
    }

    @Override
    public void loadMoreError(Throwable e) {
        Log.d(TAG, "loadMoreError: " + e);
        // Same rollback as the rejected branch of loadMore.
        offset = offset - limit;
        mAdapter.getLoadMoreModule().loadMoreFail();
    }
}

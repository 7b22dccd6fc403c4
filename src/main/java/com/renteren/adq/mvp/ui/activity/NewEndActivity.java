/*
 * Shows a paged list of books, with pull-to-refresh and load-more, and opens NovelDetailsActivity
 * for a tapped item. offset and limit form the shared paging state. initView requests from offset
 * 0, loadMore advances offset by limit, refresh resets it to 0, and showGetEndMoreError steps it
 * back. Results come back through showGetEnd, which replaces the adapter's data, or
 * showGetEndMore, which appends to it. The adapter is attached to rv on the first successful
 * showGetEnd.
 */
package com.renteren.adq.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.gyf.immersionbar.ImmersionBar;
import com.renteren.adq.R;
import com.renteren.adq.base.BaseMVPActivity;
import com.renteren.adq.mvp.contract.NewEndActivityContract;
import com.renteren.adq.mvp.model.adapter.NewEndAdapter;
import com.renteren.adq.mvp.model.bean.NewEndBean;
import com.renteren.adq.mvp.presenter.NewEndActivityPresenter;
import com.renteren.adq.utils.NetworkUtils;
import com.renteren.adq.utils.Tips;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.MaterialHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

public class NewEndActivity extends BaseMVPActivity<NewEndActivityContract.Presenter> implements NewEndActivityContract.View {


    @BindView(R.id.back_img)
    ImageView backImg;
    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.srl)
    SmartRefreshLayout srl;

    private String TAG = "最新完结";
    /**
     * Number of items to skip, moved in steps of limit. For example, after two load-mores with
     * limit 10, offset is 20.
     */
    private int offset = 0;
    private int limit = 10;
    private NewEndAdapter mAdapter;
    /**
     * Stays 0 until the first pull-to-refresh and then stays 1.
     */
    private int refresh = 0;

    @Override
    protected NewEndActivityContract.Presenter bindPresenter() {
        return new NewEndActivityPresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_new_end;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        ImmersionBar.with(this)
                .fitsSystemWindows(true)
                .statusBarColor(R.color.view_white)
                .statusBarDarkFont(true)
                .keyboardMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
                .init();
        // Created before the first request so that showGetEnd always has an adapter to fill.
        mAdapter = new NewEndAdapter();
        rv.setLayoutManager(new LinearLayoutManager(this));
        mPresenter.getNewEnd(offset, limit);
    }

    @Override
    protected void initData() {
        srl.setRefreshHeader(new MaterialHeader(this));
        srl.setRefreshFooter(new ClassicsFooter(this));
        initRefreshLayout();
        initLoadMore();
        backImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The cast assumes every adapter item is a NewEndBean.DataBean. bookid is turned
                // into a String, so 123 is sent as "123".
                NewEndBean.DataBean dataBean = (NewEndBean.DataBean) adapter.getItem(position);
                Intent intent = new Intent(NewEndActivity.this, NovelDetailsActivity.class);
                intent.putExtra("bookId", dataBean.getBookid() + "");
                startActivity(intent);
            }
        });
    }

    private void initLoadMore() {
        srl.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                //加载更多
                if (NetworkUtils.isAvailable()) {
                    // The footer is closed after a fixed 2000 ms delay, not when the response
                    // arrives, and the request starts at once.
                    refreshlayout.finishLoadMore(2000);
                    loadMore();
                } else {
                    Tips.show("网络连接断开");
                    // Passing false marks the load as failed. offset is untouched because loadMore
                    // is not called.
                    refreshlayout.finishLoadMore(false);
                }
            }
        });
    }

    private void loadMore() {
        // Advances before the request. For example, offset 0 with limit 10 asks for the page
        // starting at 10.
        offset = offset + limit;
        mPresenter.getNewEnd(offset, limit);
    }

    private void initRefreshLayout() {
        srl.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                if (NetworkUtils.isAvailable()) {
                    // Same pattern as load-more: the header closes after 1000 ms while the request
                    // runs.
                    refreshlayout.finishRefresh(1000);
                    refresh();
                } else {
                    Tips.show("网络连接断开");
                    refreshlayout.finishRefresh(false);
                }
            }
        });
    }

    private void refresh() {
        // Resetting offset makes the next load-more ask from 10 again rather than continuing from
        // the old position.
        offset = 0;
        refresh = 1;
        mPresenter.getNewEnd(offset, limit);
    }

    @Override
    public void showGetEnd(NewEndBean newEndBean) {
        if (newEndBean.getStatus() == 1) {
            // A null or empty list leaves the adapter's data untouched and sets the empty view
            // instead.
            if (newEndBean.getData() != null && newEndBean.getData().size() > 0) {
                mAdapter.setNewData(newEndBean.getData());
            } else {
                mAdapter.setEmptyView(getEmptyDataView());
            }
            // The adapter goes onto the RecyclerView on the first successful load. Later loads
            // update the one already attached.
            if (rv.getAdapter() == null) {
                rv.setAdapter(mAdapter);
            }
        } else {
            Toast.makeText(this, newEndBean.getMsg(), Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void showGetEndError(Throwable throwable) {
        Log.d(TAG, "showGetEndError: "+throwable);
    }

    @Override
    public void showGetEndMore(NewEndBean newEndBean) {
        if (newEndBean.getStatus() == 1) {
            if (newEndBean.getData() != null && newEndBean.getData().size() > 0) {
                // An empty page adds nothing, but offset keeps its advanced value.
                mAdapter.addData(newEndBean.getData());
            }
        } else {
            Toast.makeText(this, newEndBean.getMsg(), Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void showGetEndMoreError(Throwable throwable) {
        Log.d(TAG, "showGetEndMoreError: "+throwable);
        // Steps offset back so the next load-more asks for the same page again. For example, a
        // failure at 20 restores 10, and the next loadMore requests 20 again.
        offset = offset - limit;
    }
    private View getEmptyDataView() {
        View view = getLayoutInflater().inflate(R.layout.empty_view, rv, false);
        // An empty listener makes the empty view clickable, so taps on it are consumed without any
        // action.
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
        return view;
    }
}

/*
 * Shows a paged list of SkDetailsBean rows for the id passed in the intent, with pull-to-refresh
 * and load-more, and opens NovelDetailsActivity for a tapped row. initView reads the id and title
 * extras, creates the adapter and sends the first request; initData then attaches listeners to
 * that adapter, so initView must run first. Every request sends the version name, limit, offset
 * and id. Replies arrive as plain lists through showSkDetails and loadMore with no status check.
 * offset is shared by refresh, loadMore and loadMoreError.
 */
package com.renteren.adq.mvp.ui.activity.stackroom;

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

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import com.gyf.immersionbar.ImmersionBar;
import com.renteren.adq.R;
import com.renteren.adq.base.BaseMVPActivity;
import com.renteren.adq.mvp.contract.SkDetailsActivityContract;
import com.renteren.adq.mvp.model.adapter.reading.SkDetailsAdapter;
import com.renteren.adq.mvp.model.bean.SkDetailsBean;
import com.renteren.adq.mvp.presenter.SkDetailsActivityPresenter;
import com.renteren.adq.mvp.ui.activity.NovelDetailsActivity;
import com.renteren.adq.utils.NetworkUtils;
import com.renteren.adq.utils.Tips;
import com.renteren.adq.utils.VersionUtils;

import java.util.List;

public class SkDetailsActivity extends BaseMVPActivity<SkDetailsActivityContract.Presenter> implements SkDetailsActivityContract.View {
    @BindView(R.id.back_img)
    ImageView backImg;
    @BindView(R.id.title_tv)
    TextView titleTv;
    /**
     * Read from the "id" extra and sent as the last argument of every request; getStringExtra
     * gives null if the extra is absent.
     */
    private String id;
    private String title;
    private SkDetailsAdapter mAdapter;
    private String TAG="书库另外";
    /**
     * Page size: a page with fewer than 18 rows marks the end of the list.
     */
    private int limit=18;
    /**
     * Row index the next request starts from: 0, 18, 36 as pages load.
     */
    private int offset=0;
    /**
     * Stays 0 until the first pull-to-refresh.
     */
    private int refresh=0;
    @BindView(R.id.srl)
    SwipeRefreshLayout srl;
    @BindView(R.id.rv)
    RecyclerView rv;
    @Override
    protected SkDetailsActivityContract.Presenter bindPresenter() {
        return new SkDetailsActivityPresenter();
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        ImmersionBar.with(this)
                .fitsSystemWindows(true)
                .statusBarColor(R.color.view_white)
                .statusBarDarkFont(true)
                .init();
         // Read before the first request below, which needs the id.
         id = getIntent().getStringExtra("id");
         title = getIntent().getStringExtra("title");
        titleTv.setText(title);
        // Created here because initData attaches its listeners to it.
        mAdapter = new SkDetailsAdapter();
        rv.setLayoutManager(new LinearLayoutManager(this));
        Log.d(TAG, "initView: id:"+id);
        mPresenter.getSkDetails(VersionUtils.getVerName(this),limit,offset,id);
    }

    @Override
    protected void initData() {
        backImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        initRefreshLayout();
        initLoadMore();
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Rows are cast straight to SkDetailsBean, the adapter's item type.
                SkDetailsBean item = (SkDetailsBean) adapter.getItem(position);
                Intent intent = new Intent(SkDetailsActivity.this,NovelDetailsActivity.class);
                intent.putExtra("bookId",""+item.getId());
                startActivity(intent);
            }
        });
    }

    private void initRefreshLayout() {
        srl.setColorSchemeColors(Color.rgb(47, 223, 189));
        srl.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                if (NetworkUtils.isAvailable()) {
                    refresh();
                } else {
                    // No request is sent without network, so the spinner is stopped here or it
                    // would keep turning.
                    Tips.show("网络连接断开");
                    srl.setRefreshing(false);
                    mAdapter.getLoadMoreModule().setEnableLoadMore(true);
                }
            }
        });
    }
    private void refresh() {
        // Load-more is switched off while the first page reloads so it can't fetch against the old
        // offset; showSkDetails or showSkDetailsError switches it back on.
        mAdapter.getLoadMoreModule().setEnableLoadMore(false);
        offset = 0;
        refresh=1;
        mPresenter.getSkDetails(VersionUtils.getVerName(this),limit,offset,id);
    }


    private void initLoadMore() {
        mAdapter.getLoadMoreModule().setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                if (NetworkUtils.isAvailable()) {
                    loadMore();
                }else{
                    Tips.show("网络连接断开");
                    // Shows the retry state; offset was not advanced, so a retry asks for the same
                    // page.
                    mAdapter.getLoadMoreModule().loadMoreFail();
                }
            }
        });
    }
    private void loadMore() {
        // Offset advances before the request, e.g. 18 to 36; loadMoreError rolls it back on
        // failure.
        offset =offset+limit;
        mPresenter.getSkDetails(VersionUtils.getVerName(this),limit,offset,id);
    }

    @Override
    public void showSkDetails(List<SkDetailsBean> skDetailsBean) {
        srl.setRefreshing(false);
        mAdapter.getLoadMoreModule().setEnableLoadMore(true);
            // A non-empty list replaces all rows; an empty one shows the empty layout instead.
            if(skDetailsBean.size()>0){
                mAdapter.setNewData(skDetailsBean);
            }else{
                mAdapter.setEmptyView(getEmptyDataView());
            }
            // The adapter is attached on the first load that arrives; refreshes reuse it.
            if(rv.getAdapter()==null){
                rv.setAdapter(mAdapter);
            }

    }

    @Override
    public void showSkDetailsError(Throwable e) {
        Log.d(TAG, "showSkDetailsError: "+e);
        srl.setRefreshing(false);
        mAdapter.getLoadMoreModule().setEnableLoadMore(true);
    }

    @Override
    public void loadMore(List<SkDetailsBean> skDetailsBean) {
        srl.setRefreshing(false);
        mAdapter.getLoadMoreModule().setEnableLoadMore(true);
            // Rows are appended whatever the list holds; a list shorter than limit, e.g. 5 of 18,
            // ends load-more, while a full one keeps it armed.
            mAdapter.addData(skDetailsBean);
            if (skDetailsBean.size()<limit){
                mAdapter.getLoadMoreModule().loadMoreEnd();
            }else{
                mAdapter.getLoadMoreModule().loadMoreComplete();
            }
    }

    @Override
    public void loadMoreError(Throwable e) {
        Log.d(TAG, "loadMoreError: "+e);
        // Undoes the advance made in loadMore, e.g. 36 back to 18, so the retry fetches the failed
        // page instead of skipping it.
        offset = offset - limit;
        mAdapter.getLoadMoreModule().loadMoreFail();
    }

    private View getEmptyDataView() {
        // Inflated with rv as parent for layout params but not attached; the empty listener makes
        // taps on it do nothing.
        View emptyView = getLayoutInflater().inflate(R.layout.empty_view, rv, false);
        emptyView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
        return emptyView;
    }
    @Override
    protected int getLayoutId() {
        return R.layout.activity_sk_details;
    }

}

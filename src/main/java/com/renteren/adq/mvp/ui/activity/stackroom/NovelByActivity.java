/*
 * Shows a paged list of NovelByBean rows in a RecyclerView with pull-to-refresh and load-more, and
 * opens NovelDetailsActivity when a row is tapped. initView creates the adapter and sends the
 * first request, and initData then attaches listeners to that adapter, so initData needs initView
 * to have run first. Every request goes through the presenter with the app version name, the page
 * size limit, the running offset and order. Replies come back through showNovelBy, loadMore and
 * their error callbacks, which stop the spinner and re-enable paging. offset is the paging state
 * shared by refresh, loadMore and loadMoreError.
 */
package com.renteren.adq.mvp.ui.activity.stackroom;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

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
import com.renteren.adq.mvp.contract.NovelByActivityContract;
import com.renteren.adq.mvp.model.adapter.reading.NovelByAdapter;
import com.renteren.adq.mvp.model.bean.NovelByBean;
import com.renteren.adq.mvp.presenter.NovelByActivityPresenter;
import com.renteren.adq.mvp.ui.activity.NovelDetailsActivity;
import com.renteren.adq.mvp.ui.activity.cbrecharge.BYRechargeActivity;
import com.renteren.adq.utils.NetworkUtils;
import com.renteren.adq.utils.Tips;
import com.renteren.adq.utils.VersionUtils;

public class NovelByActivity extends BaseMVPActivity<NovelByActivityContract.Presenter>implements NovelByActivityContract.View{

    @BindView(R.id.back_img)
    ImageView backImg;
    @BindView(R.id.srl)
    SwipeRefreshLayout srl;
    @BindView(R.id.rv)
    RecyclerView rv;
    /**
     * Created in initView but set on rv only when the first successful reply arrives, so no rows
     * show before that.
     */
    private NovelByAdapter mAdapter;
    private String TAG="小说包月区";
    /**
     * Page size: each request asks for 18 rows, and a shorter page means the list has ended.
     */
    private int limit=18;
    /**
     * Row index the next request starts from, advancing 0, 18, 36 as pages load.
     */
    private int offset=0;
    private int refresh=0;
    @BindView(R.id.head_img)
    ImageView headImg;
    /**
     * Passed unchanged as the order argument of every request.
     */
    private String order="entrytime";

    @Override
    protected NovelByActivityContract.Presenter bindPresenter() {
        return new NovelByActivityPresenter();
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        ImmersionBar.with(this)
                .fitsSystemWindows(true)
                .statusBarColor(R.color.view_white)
                .statusBarDarkFont(true)
                .init();
        mAdapter = new NovelByAdapter();
        rv.setLayoutManager(new LinearLayoutManager(this));
        mPresenter.getNovelBy(VersionUtils.getVerName(this),limit,offset,order);
    }

    @Override
    protected void initData() {
        backImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                NovelByBean.ListBean item = (NovelByBean.ListBean) adapter.getItem(position);
                Intent intent = new Intent(NovelByActivity.this,NovelDetailsActivity.class);
                // Concatenating with "" turns the id into a String, so the extra is stored as a
                // string.
                intent.putExtra("bookId",""+item.getId());
                startActivity(intent);
            }
        });
        headImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A tap on the header image starts BYRechargeActivity with no extras.
                Intent intent = new Intent(NovelByActivity.this,BYRechargeActivity.class);
                startActivity(intent);
            }
        });

        initRefreshLayout();
        initLoadMore();
    }

    private void initRefreshLayout() {
        // Colour of the pull-to-refresh spinner.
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
        // Load-more is switched off while the first page reloads, so a scroll to the bottom can't
        // ask for a later page against the old offset; showNovelBy or showNovelByError switches it
        // back on.
        mAdapter.getLoadMoreModule().setEnableLoadMore(false);
        offset = 0;
        refresh=1;
        mPresenter.getNovelBy(VersionUtils.getVerName(this),limit,offset,order);
    }


    private void initLoadMore() {
        mAdapter.getLoadMoreModule().setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                if (NetworkUtils.isAvailable()) {
                    loadMore();
                }else{
                    Tips.show("网络连接断开");
                    // Marks the load as failed so the list shows its retry state; offset was not
                    // advanced, so a retry asks for the same page.
                    mAdapter.getLoadMoreModule().loadMoreFail();
                }
            }
        });
    }
    private void loadMore() {
        // Offset advances before the request, e.g. from 0 to 18 for the second page; loadMoreError
        // rolls it back if the request fails.
        offset =offset+limit;
        mPresenter.getNovelBy(VersionUtils.getVerName(this),limit,offset,order);
    }


    @Override
    public void showNovelBy(NovelByBean novelByBean) {
        srl.setRefreshing(false);
        mAdapter.getLoadMoreModule().setEnableLoadMore(true);
        // Only status 1 counts as success; any other status leaves the shown rows unchanged.
        if (novelByBean.getStatus()==1){
            if(novelByBean.getList().size()>0){
                // setNewData replaces all rows, so a refresh drops pages loaded before it.
                mAdapter.setNewData(novelByBean.getList());
            }else{
                // An empty result shows the empty layout in place of rows.
                mAdapter.setEmptyView(getEmptyDataView());
            }
            // The adapter is attached on the first successful load. Later responses find it already on rv.
            if(rv.getAdapter()==null){
                rv.setAdapter(mAdapter);
            }
        }else if (refresh!=0){
            srl.setRefreshing(false);
            mAdapter.getLoadMoreModule().setEnableLoadMore(true);
        }

    }

    @Override
    public void showNovelByError(Throwable e) {
        Log.d(TAG, "showNovelByError: "+e);
        srl.setRefreshing(false);
        mAdapter.getLoadMoreModule().setEnableLoadMore(true);
    }

    @Override
    public void loadMore(NovelByBean novelByBean) {
        srl.setRefreshing(false);
        mAdapter.getLoadMoreModule().setEnableLoadMore(true);
        if (novelByBean.getStatus()==1){
            mAdapter.addData(novelByBean.getList());
            // A short page, e.g. 7 rows when limit is 18, means no more data, so load-more stops;
            // a full page keeps it armed.
            if (novelByBean.getList().size()<limit){
                mAdapter.getLoadMoreModule().loadMoreEnd();
            }else{
                mAdapter.getLoadMoreModule().loadMoreComplete();
            }
        }else {
            // A non-success status also ends load-more, so no further pages are requested.
            mAdapter.getLoadMoreModule().loadMoreEnd();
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
        // Inflated with rv as parent for its layout params but not attached; the adapter places
        // it.
        View emptyView = getLayoutInflater().inflate(R.layout.empty_view, rv, false);
        // The empty listener makes the view clickable, so taps on it are taken and do nothing.
        emptyView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
        return emptyView;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_novel_by;
    }
}

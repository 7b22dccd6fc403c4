/*
 * Lists the "givenFree" entries for one book page by page, with pull-to-refresh and load-more, and
 * opens a detail screen when an item is tapped. Every request (first load, refresh or next page)
 * builds an MD5 token from its parameters. It then sends the book id, uid, data type, timestamp,
 * offset and page size through the presenter. Results return in showZyList, which replaces the
 * list, or in loadMore(ZyListBean), which appends and tells the load-more footer whether more
 * pages remain. offset is the shared paging cursor: refresh resets it, loadMore() advances it and
 * a failed page load steps it back.
 */
package com.renteren.adq.mvp.ui.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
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
import com.renteren.adq.mvp.contract.AllZyActivityContract;
import com.renteren.adq.mvp.model.adapter.readbookdetails.welfare.ZyListAdapter;
import com.renteren.adq.mvp.model.bean.readbookdetails.welfare.ZyListBean;
import com.renteren.adq.mvp.presenter.AllZyActivityPresenter;
import com.renteren.adq.utils.MD5Utils;
import com.renteren.adq.utils.NetworkUtils;
import com.renteren.adq.utils.SPUtils;
import com.renteren.adq.utils.StringUtils;
import com.renteren.adq.utils.Tips;

import java.util.Date;

public class AllZyActivity extends BaseMVPActivity<AllZyActivityContract.Presenter> implements AllZyActivityContract.View {

    private final String TAG="赠阅列表";
    private String bookId;//书籍ID
    private int uid;//uid
    private String token;
    /**
     * Seconds timestamp sent with each request and folded into the token. It is recomputed per
     * request, but always from the Date created in initView.
     */
    private int lastupdate;
    private Date date;
    /**
     * Paging cursor: 0 for the first page, then 12, 24 and so on as more pages are requested.
     */
    private int offset=0;//偏移
    private int limit=12;//每页数量
    /**
     * Stays 0 until the first pull-to-refresh; showZyList reads it when a load returns no data.
     */
    private int refresh=0;//刷新标记
    /**
     * Sent as the data type and also hashed into the token, so both uses read this one field.
     */
    private String datatype="givenFree";

    @BindView(R.id.back_img)
    ImageView backImg;
    @BindView(R.id.srl)
    SwipeRefreshLayout srl;
    @BindView(R.id.rv)
    RecyclerView rv;

    private ZyListAdapter mAdapter;
    @Override
    protected AllZyActivityContract.Presenter bindPresenter() {
        return new AllZyActivityPresenter();
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        ImmersionBar.with(this)
                .fitsSystemWindows(true)
                .statusBarColor(R.color.view_white)
                .statusBarDarkFont(true)
                .keyboardMode(
                        WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
                .init();
        date=new Date();
        bookId = getIntent().getStringExtra("bookId");
        uid = (int) SPUtils.get(this, "uid", 0);
        // The token below depends on bookId, uid, offset and lastupdate, so all of them must be
        // set first.
        lastupdate= StringUtils.getSecondTimestamp(date);
        mAdapter = new ZyListAdapter();
        rv.setHasFixedSize(true);
        rv.setLayoutManager(new LinearLayoutManager(this));
        // The fields are joined with "@" in a fixed order and hashed. refresh and loadMore rebuild
        // the token the same way, because offset and lastupdate are part of the hash.
        token= MD5Utils.strToMd5By32("SIGN_SALT_PLACEHOLDER"+"@"+bookId+"@"+uid+"@"+offset+"@"+datatype+"@"+lastupdate);
        Log.d(TAG, "initView: bookId:"+bookId +">>uid:"+uid+">>lastupdate:"+lastupdate);
        mPresenter.getZyList(bookId, token, uid,datatype, lastupdate,offset,limit);
    }

    @Override
    protected void initData() {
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
             ZyListBean.DataBean data=(ZyListBean.DataBean)adapter.getItem(position);
               Intent intent = new Intent(AllZyActivity.this,ZyDetailsActivity.class);
               // The detail screen receives the tapped item's key string under "ks", along with
               // the current book id.
               intent.putExtra("ks", data.getKeystr());
               intent.putExtra("bookId",bookId);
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
                    Tips.show("网络连接断开");
                    srl.setRefreshing(false);
                    // An offline refresh stops the spinner at once and turns load-more back on,
                    // since no response will arrive to do it.
                    mAdapter.getLoadMoreModule().setEnableLoadMore(true);
                }
            }
        });
    }

    private void refresh() {
        // Back to the first page; the response goes to showZyList, which replaces the whole list.
        offset = 0;
        refresh=1;//刷新设置为1
        lastupdate=StringUtils.getSecondTimestamp(date);
        token= MD5Utils.strToMd5By32("SIGN_SALT_PLACEHOLDER"+"@"+bookId+"@"+uid+"@"+offset+"@"+datatype+"@"+lastupdate);
        Log.d(TAG, "refresh: bookId:"+bookId +">>uid:"+uid+">>lastupdate:"+lastupdate);
        mPresenter.getZyList(bookId, token, uid,datatype, lastupdate,offset,limit);
    }
    private void initLoadMore() {
        mAdapter.getLoadMoreModule().setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                if (NetworkUtils.isAvailable()) {
                    loadMore();
                } else {
                    Tips.show("网络连接断开");
                    // Marks the footer as failed without touching offset, so a retry asks for the
                    // same page.
                    mAdapter.getLoadMoreModule().loadMoreFail();
                }
            }
        });
    }

    private void loadMore() {
        // The cursor moves before the request is sent: with limit 12, offset 12 becomes 24.
        // loadMoreError undoes this step if the request fails.
        offset+=limit;
        lastupdate=StringUtils.getSecondTimestamp(date);
        token= MD5Utils.strToMd5By32("SIGN_SALT_PLACEHOLDER"+"@"+bookId+"@"+uid+"@"+offset+"@"+datatype+"@"+lastupdate);
        Log.d(TAG, "loadMore: bookId:"+bookId +">>uid:"+uid+">>lastupdate:"+lastupdate);
        mPresenter.getZyList(bookId, token, uid,datatype, lastupdate,offset,limit);

    }


    @Override
    public void showZyList(ZyListBean bean) {
        srl.setRefreshing(false);
        mAdapter.getLoadMoreModule().setEnableLoadMore(true);
        if(bean.getStatus()==1){
            // Replaces rather than appends, which matches offset 0 on the first load and on
            // refresh.
            mAdapter.setNewData(bean.getData());
            // The adapter is attached on the first successful load only; later refreshes just swap
            // its data.
            if(rv.getAdapter()==null){//首次加载
                rv.setAdapter(mAdapter);
            }

        }else{  //数据为空
            if(refresh!=0){//下拉刷新
                srl.setRefreshing(false);
                mAdapter.getLoadMoreModule().setEnableLoadMore(true);
            }
        }
    }

    @Override
    public void showZyListError(Throwable e) {
        Log.d(TAG, "showZyListError: "+e);
        srl.setRefreshing(false);
    }

    @Override
    public void loadMore(ZyListBean bean) {
        srl.setRefreshing(false);
        mAdapter.getLoadMoreModule().setEnableLoadMore(true);
        if(bean.getStatus()==1){
            mAdapter.addData(bean.getData());
            // A short page ends paging. With limit 12, a page of 7 items shows the end footer,
            // while exactly 12 leaves load-more open for another request.
            if(bean.getData().size()<limit){
                mAdapter.getLoadMoreModule().loadMoreEnd();

            }else{
                mAdapter.getLoadMoreModule().loadMoreComplete();

            }

        }else{  //数据为空
            mAdapter.getLoadMoreModule().loadMoreEnd();
        }
    }

    @Override
    public void loadMoreError(Throwable e) {
        Log.d(TAG, "loadMoreError: "+e);
        // Rolls back the step made in loadMore(), for example 24 back to 12, so the next attempt
        // requests the same page again.
        offset-=limit;
        mAdapter.getLoadMoreModule().loadMoreFail();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_all_zy;
    }
}

/*
 * Shows a paged list of reading activities with pull-to-refresh and load-more, and opens a details
 * screen when an item is tapped. initView sets up the status bar and list and requests the first
 * page; initData wires refresh, load-more, item clicks and the back button. Every request goes
 * through the presenter with limit, offset and the hashed token, and results come back through the
 * ActivityContract.View callbacks. The fields offset and refresh are shared state: refresh stays 0
 * until the first pull and decides whether a response attaches the adapter, while offset moves
 * forward before each next-page request and back after a failed one.
 */
package com.renteren.adq.mvp.ui.activity.reading;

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
import com.renteren.adq.mvp.contract.ActivityContract;
import com.renteren.adq.mvp.model.adapter.reading.ydactivity.YdActivityAdapter;
import com.renteren.adq.mvp.model.bean.ActivityBean;
import com.renteren.adq.mvp.presenter.ActivityPresenter;
import com.renteren.adq.mvp.ui.activity.ActivityDetailsActivity;
import com.renteren.adq.utils.MD5Utils;
import com.renteren.adq.utils.NetworkUtils;
import com.renteren.adq.utils.SPUtils;
import com.renteren.adq.utils.StringUtils;
import com.renteren.adq.utils.Tips;

import java.util.Date;

//阅读活动页面
public class ReadingActivityActivity extends BaseMVPActivity<ActivityContract.Presenter> implements ActivityContract.View{

    private String TAG = "阅读活动";

    @BindView(R.id.activity_rv)
    RecyclerView activityRv;
    @BindView(R.id.srl)
    SwipeRefreshLayout srl;
    @BindView(R.id.back_img)
    ImageView backImg;
    @BindView(R.id.title_tv)
    TextView titleTv;
    /**
     * Created in initView but attached to activityRv only by a response callback while refresh is
     * 0, so the list has no adapter until the first reply arrives.
     */
    private YdActivityAdapter mAdapter;

    /**
     * Never sent as is: each request passes the result of MD5Utils.strToMd5By32 on this string.
     */
    private String token = "YOUR_API_SECRET@riku/hwjn_module/read/activity.php";
    //分页参数
    private int limit = 20,offset = 0;
    //刷新表示
    private int refresh = 0;
    private Date mDate;
    /**
     * Recomputed from the current Date on the first load and on every refresh, then saved through
     * SPUtils under the key activityTime.
     */
    private int activityTime = 0;

    @Override
    protected ActivityContract.Presenter bindPresenter() {
        return new ActivityPresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_activity;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        ImmersionBar.with(this)
                .fitsSystemWindows(true)
                .statusBarColor(R.color.view_white)     //状态栏颜色，不写默认透明色
                .statusBarDarkFont(true)   //状态栏字体是深色，不写默认为亮色
                .init();

        titleTv.getPaint().setFakeBoldText(true);
        mAdapter = new YdActivityAdapter();
        activityRv.setLayoutManager(new LinearLayoutManager(this));
        activityRv.setHasFixedSize(true);
        mDate = new Date();
        //获取当前系统时间戳
        activityTime = StringUtils.getSecondTimestamp(mDate);
        SPUtils.put(this,"activityTime",activityTime);
        Log.d(TAG, "initView: requesting activity list");
        //开始请求数据
        mPresenter.getActivity(limit,offset, MD5Utils.strToMd5By32(token));
    }

    @Override
    protected void initData() {
        //实现刷新动画
        initRefreshLayout();
        initLoadMore();
        // getItem is cast to ActivityBean.DataBean, so the adapter must hold only that type; the
        // picture URL from getUrl travels under the extra key img.
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                ActivityBean.DataBean dataBean = (ActivityBean.DataBean) adapter.getItem(position);
                Intent intent = new Intent(ReadingActivityActivity.this,ActivityDetailsActivity.class);
                intent.putExtra("title",dataBean.getTitle());
                intent.putExtra("hid",dataBean.getHid());
                intent.putExtra("img",dataBean.getUrl());
                intent.putExtra("status",dataBean.getStatus());
                startActivity(intent);
            }
        });

        backImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }


    /**
     * 设置swipeRefreshLayout参数，包括颜色，监听等
     */
    private void initRefreshLayout() {
        srl.setColorSchemeColors(Color.rgb(47, 223, 189));
        srl.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // When offline, the spinner is stopped and load-more is re-enabled here, because
                // no response callback will arrive to do it.
                if (NetworkUtils.isAvailable()) {
                    refresh();
                }else {
                    Tips.show("网络连接断开");
                    srl.setRefreshing(false);
                    mAdapter.getLoadMoreModule().setEnableLoadMore(true);
                }
            }
        });
    }


    /**
     * 刷新，重新请求第一页数据
     */
    private void refresh() {
        //下拉刷新的时候设置不可加载
        mAdapter.getLoadMoreModule().setEnableLoadMore(false);
        // Goes back to the first page and sets refresh to 1, which nothing resets, so no later
        // response calls setAdapter again.
        offset = 0;
        refresh = 1;
        mDate = new Date();
        //获取当前系统时间戳
        activityTime = StringUtils.getSecondTimestamp(mDate);
        SPUtils.put(this,"activityTime",activityTime);
        mPresenter.getActivity(limit,offset, MD5Utils.strToMd5By32(token));
    }



    /**
     * 设置加载更多监听
     */
    private void initLoadMore() {
        mAdapter.getLoadMoreModule().setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // When offline, loadMoreFail lets the user retry, and offset has not moved because
                // loadMore was never called.
                if (NetworkUtils.isAvailable()) {
                    loadMore();
                }else {
                    Tips.show("网络连接断开");
                    mAdapter.getLoadMoreModule().loadMoreFail();
                }
            }
        });
    }

    /**
     * 加载下一页
     */
    private void loadMore() {
        // offset advances before the request: with limit 20 the pages start at 0, 20, 40, and a
        // failed page subtracts limit again.
        offset = offset + limit;
        mPresenter.getActivity(limit,offset, MD5Utils.strToMd5By32(token));
    }

    @Override
    public void showActivity(ActivityBean activityBean) {
        // Stops the refresh spinner and turns load-more back on, which refresh() switched off,
        // whatever the status turns out to be.
        srl.setRefreshing(false);
        mAdapter.getLoadMoreModule().setEnableLoadMore(true);
        if (activityBean.getStatus()==1){
            if (activityBean.getData().size()>0){
                // setNewData replaces the list, so after a refresh the earlier pages are dropped
                // and paging restarts from offset 0.
                mAdapter.setNewData(activityBean.getData());
            }else {
                mAdapter.setEmptyView(getEmptyDataView());
            }
            // Only responses before the first pull attach the adapter, since refresh is still 0
            // then.
            if (refresh==0){
                activityRv.setAdapter(mAdapter);
            }
        }else {
            if (refresh != 0) {
                srl.setRefreshing(false);
                mAdapter.getLoadMoreModule().setEnableLoadMore(true);
            }
            if (refresh==0){
                activityRv.setAdapter(mAdapter);
            }
        }
    }

    /**
     * The adapter is attached on a failed first load as well, the same as in showActivity.
     */
    @Override
    public void showError(Throwable throwable) {
        srl.setRefreshing(false);
        mAdapter.getLoadMoreModule().setEnableLoadMore(true);
        if (refresh==0){
            activityRv.setAdapter(mAdapter);
        }
    }

    @Override
    public void loadMore(ActivityBean activityBean) {
        srl.setRefreshing(false);
        mAdapter.getLoadMoreModule().setEnableLoadMore(true);
        if (activityBean.getStatus()==1){
            mAdapter.addData(activityBean.getData());
            if (activityBean.getData().size()<limit){
                //如果不够一页,显示没有更多数据布局
                mAdapter.getLoadMoreModule().loadMoreEnd();
            }else {
                mAdapter.getLoadMoreModule().loadMoreComplete();
            }
        }else {
            // Rolls offset back so the retry asks for the same page, for example from 40 back to
            // 20.
            offset = offset - limit;
            mAdapter.getLoadMoreModule().loadMoreFail();
        }
    }

    @Override
    public void loadMoreError(Throwable e) {
        offset = offset - limit;
        mAdapter.getLoadMoreModule().loadMoreFail();
    }
    /**
     * 自定义空布局
     */
    private View getEmptyDataView() {
        // Inflated with activityRv as parent but not attached, so it gets the RecyclerView's
        // layout params and the adapter decides where to display it.
        View noDataView = getLayoutInflater().inflate(R.layout.empty_view, activityRv, false);
        noDataView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
        return noDataView;
    }

    private View getHeaderView(){
        View headerView = getLayoutInflater().inflate(R.layout.header_yd_empty_library,activityRv,false);
        return headerView;
    }
}

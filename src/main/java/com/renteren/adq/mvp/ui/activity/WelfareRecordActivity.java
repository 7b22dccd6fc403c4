/*
 * Shows the user's welfare application records as a list that can be refreshed by pulling and
 * extended by paging. Every request goes to the presenter with a hashed token, the stored uid, a
 * page size and an offset. The presenter answers through showWelfareRecordHistory, which replaces
 * the list, through loadMore, which appends to it, or through showWelfareRecordHistoryError.
 * offset, refresh and the adapter's load-more state are shared by these callbacks. Each request
 * path adjusts them before calling the presenter, and each reply restores the swipe and load-more
 * state.
 */
package com.renteren.adq.mvp.ui.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import com.gyf.immersionbar.ImmersionBar;
import com.renteren.adq.R;
import com.renteren.adq.base.BaseMVPActivity;
import com.renteren.adq.mvp.contract.WelfareRecordActivityContract;
import com.renteren.adq.mvp.model.adapter.WelfareRecordAdapter;
import com.renteren.adq.mvp.model.bean.WelfareRecordBean;
import com.renteren.adq.mvp.presenter.WelfareRecordActivityPresenter;
import com.renteren.adq.utils.MD5Utils;
import com.renteren.adq.utils.NetworkUtils;
import com.renteren.adq.utils.SPUtils;
import com.renteren.adq.utils.Tips;

public class WelfareRecordActivity extends BaseMVPActivity<WelfareRecordActivityContract.Presenter> implements WelfareRecordActivityContract.View {
  private String TAG = "奖项福利申请记录";
  @BindView(R.id.back_img)
  ImageView backImg;
  @BindView(R.id.title_tv)
  TextView titleTv;
  @BindView(R.id.srl)
  SwipeRefreshLayout mSwipeRefreshLayout;
  @BindView(R.id.rv)
  RecyclerView mRv;
  private WelfareRecordAdapter mAdapter;
  private View notDataView;
  //刷新判断标识
  private int refresh = 0;
  //分页相关
  private int limit = 12;
  /**
   * Start index of the next page. It grows by limit on each load-more (0, 12, 24, ...) and returns
   * to 0 on refresh.
   */
  private int offset = 0;
  /**
   * Plain text built once in initView; each request passes it through MD5Utils.strToMd5By32 rather
   * than sending it as is.
   */
  private String token;
  private int uid;
  @Override
  protected WelfareRecordActivityContract.Presenter bindPresenter() {
    return new WelfareRecordActivityPresenter();
  }

  @Override
  protected void initView(Bundle savedInstanceState) {
    ImmersionBar.with(this)
            .fitsSystemWindows(true)
            .statusBarColor(R.color.view_white)
            .statusBarDarkFont(true)
            .keyboardMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
            .init();
    // Falls back to 0 when no uid was stored.
    uid = (int) SPUtils.get(this,"uid",0);
    // Joins a fixed prefix, the uid and the action name with "@"; for uid 57 the middle part reads
    // "@57@".
    token = "YOUR_API_SALT"+"@"+uid+"@getWelfareLog";
    Log.d(TAG, "initView: uid:"+uid);
    // Requests the first page at offset 0.
    mPresenter.getWelfareRecordHistory(MD5Utils.strToMd5By32(token), uid, limit, offset);
    //初始化
    mRv.setHasFixedSize(true);
    mRv.setLayoutManager(new LinearLayoutManager(this));
    mAdapter = new WelfareRecordAdapter();
    mAdapter.setAnimationEnable(true);
  }

  @Override
  protected int getLayoutId() {
    return R.layout.activity_signing_history;
  }


  @Override
  protected void initData() {
    refreshLayout();
    loadMoreLayout();
    backImg.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        //直接finish
        WelfareRecordActivity.this.finish();
      }
    });
  }

  private void refreshLayout() {
    mSwipeRefreshLayout.setColorSchemeColors(Color.rgb(47, 223, 189));
    mSwipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
      @Override
      public void onRefresh() {
        // Without a connection, the spinner is stopped at once and load-more is re-enabled,
        // because no reply will come to do it.
        if (NetworkUtils.isAvailable()) {
          //网络连接正常
          recordRefresh();
        } else {
          Tips.show("网络连接断开");
          mSwipeRefreshLayout.setRefreshing(false);
          mAdapter.getLoadMoreModule().setEnableLoadMore(true);
        }
      }
    });
  }

  //刷新
  private void recordRefresh() {
    //刷新期间加载更多不可用
    mAdapter.getLoadMoreModule().setEnableLoadMore(false);
    // Resets paging to the first page before the request.
    offset = 0;
    // Once set to 1, this stays 1 for the life of the screen; after that, a reply attaches the
    // adapter only if the list still has none.
    refresh = 1;
    mPresenter.getWelfareRecordHistory(MD5Utils.strToMd5By32(token),uid,limit,offset);
  }

  private void loadMoreLayout() {
    mAdapter.getLoadMoreModule().setOnLoadMoreListener(new OnLoadMoreListener() {
      @Override
      public void onLoadMore() {
        if (NetworkUtils.isAvailable()) {//网络连接正常
          recordLoadMore();
        } else {
          Tips.show("网络连接断开");
          // Reports the failure to the load-more footer without touching offset, which only
          // recordLoadMore advances.
          mAdapter.getLoadMoreModule().loadMoreFail();
        }
      }
    });
  }

  //加载更多
  private void recordLoadMore() {
    // Advances before the request; with limit 12, the second page asks for offset 12. On error,
    // showWelfareRecordHistoryError undoes this step.
    offset = offset + limit;
    mPresenter.getWelfareRecordHistory(MD5Utils.strToMd5By32(token),uid,limit,offset);
  }

  @Override
  public void showWelfareRecordHistory(WelfareRecordBean bean) {
    // Status 1 means the bean's list can be shown; any other status is treated as no data.
    switch (bean.getStatus()){
      case 1:
        mSwipeRefreshLayout.setRefreshing(false);
        mAdapter.getLoadMoreModule().setEnableLoadMore(true);
        if (bean.getData().size() ==0){
          // An empty list leaves any existing items in place and only sets the empty view.
          mAdapter.setEmptyView(getEmptyDataView());
        }else {
          mAdapter.setNewData(bean.getData());
        }
        // Attaches the adapter on the first load. On a refresh it is already attached, unless the
        // first load never returned.
        if (refresh == 0 || mRv.getAdapter() == null) {
          mRv.setAdapter(mAdapter);
        }
        break;
      default:
        mSwipeRefreshLayout.setRefreshing(false);
        mAdapter.getLoadMoreModule().setEnableLoadMore(true);
        // Sets the empty view for any status other than 1, without clearing existing items.
        mAdapter.setEmptyView(getEmptyDataView());
        if (refresh == 0 || mRv.getAdapter() == null) {
          mRv.setAdapter(mAdapter);
        }
        break;
    }

  }

  @Override
  public void showWelfareRecordHistoryError(Throwable e) {
    Log.d(TAG, "showWelfareRecordHistoryError: "+e);
    mSwipeRefreshLayout.setRefreshing(false);
    // A positive offset means a load-more was in flight. Stepping back one page (for example, 24
    // back to 12) makes the next attempt ask for the same page, and the footer is told the load
    // failed.
    if (offset > 0) {
      offset = offset - limit;
      mAdapter.getLoadMoreModule().loadMoreFail();
    } else {
      // Offset 0 means the first load or a refresh failed, so paging is only re-enabled.
      mAdapter.getLoadMoreModule().setEnableLoadMore(true);
    }
  }

  @Override
  public void loadMore(WelfareRecordBean bean) {
    switch (bean.getStatus()){
      case 1:
        mSwipeRefreshLayout.setRefreshing(false);
        mAdapter.getLoadMoreModule().setEnableLoadMore(true);
        mAdapter.addData(bean.getData());
        // A page shorter than limit is taken as the last one: 5 rows with limit 12 ends loading,
        // while a full page keeps it open.
        if (bean.getData().size() < limit) {
          mAdapter.getLoadMoreModule().loadMoreEnd();
        } else {
          mAdapter.getLoadMoreModule().loadMoreComplete();
        }
        break;
      default:
        // Any other status stops further paging.
        mAdapter.getLoadMoreModule().loadMoreEnd();
        break;
    }
  }

  private View getEmptyDataView() {
    // Inflates a fresh empty view on each call, using mRv for layout parameters without attaching
    // the view to it. The listener does nothing but makes the view clickable.
    notDataView = getLayoutInflater().inflate(R.layout.empty_view, mRv, false);
    notDataView.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
      }
    });
    return notDataView;
  }
}

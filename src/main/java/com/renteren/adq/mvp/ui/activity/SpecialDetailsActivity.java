/*
 * Shows the books of one topic list as a paged vertical list, with a collect button and a collect
 * count. initView reads the title, list id and isShowZt flag from the intent, plus uid and token
 * from SPUtils, and requests the first page of 10. The presenter answers through
 * showSpecilaDetails, which replaces the list, or loadMore, which appends to it. offset is shared
 * by refresh, loadMore and the failure callbacks: refresh resets it to 0, loadMore advances it by
 * limit before asking, and failures move it back. The activity stays on the EventBus from initView
 * to onDestroy, so a login event can redo the request with the new uid and token.
 */
package com.renteren.adq.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.google.gson.Gson;
import com.gyf.immersionbar.ImmersionBar;
import com.renteren.adq.R;
import com.renteren.adq.base.BaseMVPActivity;
import com.renteren.adq.mvp.contract.SpecialActivityContract;
import com.renteren.adq.mvp.model.adapter.collection.SpecialDetailsAdapter;
import com.renteren.adq.mvp.model.bean.collection.SpecialCollectionBean;
import com.renteren.adq.mvp.model.bean.collection.SpecialDetailsBean;
import com.renteren.adq.mvp.model.event.LoginSuccessEvent;
import com.renteren.adq.mvp.presenter.SpecialActivityPresenter;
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

public class SpecialDetailsActivity extends BaseMVPActivity<SpecialActivityContract.Presenter>
        implements SpecialActivityContract.View {
    /**
     * Log tag for this screen.
     */
    private String TAG = "连载、完结查看更多、专题详情";
    @BindView(R.id.back_img)
    ImageView backImg;
    @BindView(R.id.title_tv)
    TextView titltTv;
    @BindView(R.id.sc_rl)
    RelativeLayout scRl;
    @BindView(R.id.sc_tv)
    TextView scTv;
    @BindView(R.id.rv)
    RecyclerView rv;
    private SpecialDetailsAdapter mAdapter;
    @BindView(R.id.srl)
    SmartRefreshLayout srl;
    private String title;
    private String specialId;
    private String token;
    /**
     * Pages are 10 items long; offset is the index of the first item the next request asks for.
     */
    private int limit = 10;
    private int offset = 0;
    private int uid;
    @BindView(R.id.sc_num_tv)
    TextView scNumTv;
    /**
     * Collect count shown in scNumTv, taken from casenum on each details response and adjusted
     * locally after each successful toggle.
     */
    private int num;
    /**
     * This is 0 until the first pull-to-refresh. showSpecilaDetails attaches the adapter to rv
     * while rv has no adapter yet.
     */
    private int refresh = 0;
    /**
     * Mirrors the server's iscase == 1 and decides whether a click sends 0 or 1 to
     * sendSpecialCollection.
     */
    private boolean isCollection = false;
    /**
     * Read from the intent with default false, so callers must pass true for the collect button to
     * be visible.
     */
    private boolean isShowZt = false;

    @Override
    protected SpecialActivityContract.Presenter bindPresenter() {
        return new SpecialActivityPresenter();
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        ImmersionBar.with(this)
                .fitsSystemWindows(true)
                .statusBarColor(R.color.view_white)
                .statusBarDarkFont(true)
                .keyboardMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
                .init();
        // Registered here and unregistered in onDestroy, so loginSuccess can only run while the
        // activity exists.
        EventBus.getDefault().register(this);

        // uid 0 is the default when nothing is stored, and the click handler treats it as not
        // logged in.
        uid = (int) SPUtils.get(this, "uid", 0);
        token = (String) SPUtils.get(this, "newToken", "");

        title = getIntent().getStringExtra("title");
        // Read as a String, so callers have to put titleId as a String extra, or this is null.
        specialId = getIntent().getStringExtra("titleId");
        isShowZt = getIntent().getBooleanExtra("isShowZt", false);
        if (isShowZt) {
            scRl.setVisibility(View.VISIBLE);
        } else {
            scRl.setVisibility(View.GONE);
        }
        titltTv.setText(title);
        mAdapter = new SpecialDetailsAdapter();
        rv.setLayoutManager(new LinearLayoutManager(this));
        rv.setHasFixedSize(true);
        rv.setNestedScrollingEnabled(false);
        Log.d(TAG, "initView: >>uid:" + uid + ">>specialId:" + specialId);
        // First page request: offset is still 0 here.
        mPresenter.getSpecialDetails(token, specialId, uid, limit, offset);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.layout_special_details;
    }

    @Override
    protected void initData() {
        // Material spinner for pull-to-refresh and the classic footer for pulling up to load more.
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
                // The cast holds because mAdapter only receives ListBean lists from
                // showSpecilaDetails and loadMore.
                SpecialDetailsBean.DataBean.ListBean listBean = (SpecialDetailsBean.DataBean.ListBean) adapter.getItem(position);
                Intent intent = new Intent(SpecialDetailsActivity.this, NovelDetailsActivity.class);
                // The book id is passed as a String by concatenating it with an empty string.
                intent.putExtra("bookId", "" + listBean.getBookid());
                startActivity(intent);
            }
        });
        scRl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Without a stored uid the click opens LoginActivity; if a LoginSuccessEvent is
                // then posted, loginSuccess reloads with the new account.
                if (uid == 0) {
                    Intent intent = new Intent(SpecialDetailsActivity.this, LoginActivity.class);
                    startActivity(intent);
                } else {
                    // Collected sends 0 and uncollected sends 1; isCollection only flips once
                    // showSendCollection gets a success status. The token is re-read from SPUtils
                    // at click time.
                    if (isCollection) {
                        String token = (String) SPUtils.get(SpecialDetailsActivity.this, "newToken", "");
                        Log.d(TAG, "onClick: addCollection>>tid:" + specialId + ">>uid:" + uid);
                        mPresenter.sendSpecialCollection(token, specialId, 0, uid);
                    } else {
                        String token = (String) SPUtils.get(SpecialDetailsActivity.this, "newToken", "");
                        Log.d(TAG, "onClick: addCollection>>tid:" + specialId + ">>uid:" + uid);
                        mPresenter.sendSpecialCollection(token, specialId, 1, uid);
                    }
                }


            }
        });
    }

    private void initRefreshLayout() {
        srl.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                if (NetworkUtils.isAvailable()) {
                    // Closes the header after 1000 ms whatever the response, then starts the
                    // reload.
                    refreshLayout.finishRefresh(1000);
                    refresh();
                } else {
                    Tips.show("网络连接断开");
                    // Offline: no request is sent and the header closes at once, marked as failed.
                    refreshLayout.finishRefresh(false);
                }
            }
        });
    }

    private void refresh() {
        // Resetting offset to 0 makes the next load-more continue from the second page (offset
        // 10).
        offset = 0;
        refresh = 1;
        mPresenter.getSpecialDetails(token, specialId, uid, limit, offset);
    }

    private void initLoadMore() {
        srl.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                if (NetworkUtils.isAvailable()) {
                    // Closes the footer after 2000 ms, independent of when the page arrives.
                    refreshLayout.finishLoadMore(2000);
                    loadMore();
                } else {
                    Tips.show("网络连接断开");
                    refreshLayout.finishLoadMore(false);
                }
            }
        });
    }

    private void loadMore() {
        // offset is advanced before the request, e.g. 10 becomes 20 to ask for items 20 to 29;
        // loadMore and loadMoreError move it back on failure.
        offset = offset + limit;
        mPresenter.getSpecialDetails(token, specialId, uid, limit, offset);
    }

    @Override
    public void showSpecilaDetails(SpecialDetailsBean bean) {
        Log.d(TAG, "showSpecilaDetails: " + new Gson().toJson(bean));
        // Collect state and count are updated only for status 1 with non-null data.
        if (bean.getStatus() == 1) {
            if (bean.getData() != null) {
                if (bean.getData().getIscase() == 1) {
                    scTv.setText("已收藏");
                    isCollection = true;
                } else {
                    scTv.setText("收藏专题");
                    isCollection = false;
                }
                num = bean.getData().getCasenum();
                scNumTv.setText("(" + num + ")");
                // A non-empty list replaces the adapter's data; an empty one gets the empty view
                // instead.
                if (bean.getData().getList() != null && bean.getData().getList().size() > 0) {
                    mAdapter.setNewData(bean.getData().getList());
                } else {
                    mAdapter.setEmptyView(getEmptyDataView());
                }
                // The adapter is attached once, on the first successful response with data.
                if (rv.getAdapter() == null) {
                    rv.setAdapter(mAdapter);
                }
            } else {
                mAdapter.setEmptyView(getEmptyDataView());
            }
        } else {
            mAdapter.setEmptyView(getEmptyDataView());
        }

    }

    @Override
    public void showSpecilaDetailsError(Throwable e) {
        // Only logged; the refresh header was already scheduled to close in onRefresh.
        Log.d(TAG, "showSpecilaDetailsErr");
    }

    @Override
    public void loadMore(SpecialDetailsBean bean) {
        Log.d(TAG, "loadMore: " + new Gson().toJson(bean));
        if (bean.getStatus() == 1) {
            // A successful page with no items adds nothing and keeps the advanced offset.
            if (bean.getData() != null && bean.getData().getList() != null && bean.getData().getList().size() > 0) {
                mAdapter.addData(bean.getData().getList());
            }
        } else {
            // A failed page rolls offset back, e.g. 20 to 10, so the next load-more asks for the
            // same page again.
            offset = offset - limit;
        }
    }

    @Override
    public void loadMoreError(Throwable e) {
        Log.d(TAG, "loadMoreError: " + e);
        // Same rollback as a failed status, so the failed page is requested again on the next
        // pull.
        offset = offset - limit;
    }

    @Override
    public void showSendCollection(SpecialCollectionBean bean) {
        Log.d(TAG, "showSendCollection: " + new Gson().toJson(bean));
        if (bean.getStatus() == 1) {
            // The toggle flips from the current local state; the count is never taken below 0, and
            // the server's message is shown on both success and failure.
            if (isCollection) {
                isCollection = false;
                scTv.setText("收藏专题");
                if (num != 0) {
                    num = num - 1;
                }
                scNumTv.setText("(" + num + ")");
            } else {
                isCollection = true;
                scTv.setText("已收藏");
                num = num + 1;
                scNumTv.setText("(" + num + ")");
            }
            Tips.show(bean.getMsg());
        } else {
            Tips.show(bean.getMsg());
        }
    }

    @Override
    public void showSendCollectionError(Throwable e) {
        // Only logged; isCollection is unchanged, so the next click sends the same request again.
        Log.d(TAG, "showSendCollectionError: " + e);
    }

    private View getEmptyDataView() {
        // Inflated with rv as parent for its layout params but not attached; the adapter attaches
        // it.
        View notDataView = getLayoutInflater().inflate(R.layout.empty_view, rv, false);
        // Clicks on the empty view are consumed without action
        notDataView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
        return notDataView;
    }

    /**
     * 登录完成
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void loginSuccess(LoginSuccessEvent event) {
        uid = event.getUid();
        token = event.getNewToken();
        mPresenter.getSpecialDetails(token, specialId, uid, limit, offset);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregisters after the base class's onDestroy, matching the register call in initView.
        EventBus.getDefault().unregister(this);
    }
}

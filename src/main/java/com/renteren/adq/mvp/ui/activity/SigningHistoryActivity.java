/*
 * Shows the user's signing application history as a paged list with pull-to-refresh and load-more.
 * initView registers with EventBus, requests the first page and builds the adapter; initData wires
 * refresh, load-more and item clicks. Results come back through showSigningHistory, which replaces
 * the list and attaches the adapter, through loadMore, which appends, and through
 * showSigningHistoryError. The page counter is shared by these paths and is rolled back on
 * failure. A BczlEvent received from the bus edits one row of the cached list.
 */
package com.renteren.adq.mvp.ui.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import com.gyf.immersionbar.ImmersionBar;
import com.renteren.adq.R;
import com.renteren.adq.base.BaseMVPActivity;
import com.renteren.adq.mvp.contract.SigningHistoryActivityContract;
import com.renteren.adq.mvp.model.adapter.SigningHistoryAdapter;
import com.renteren.adq.mvp.model.bean.SigningHistoryBean;
import com.renteren.adq.mvp.model.event.BczlEvent;
import com.renteren.adq.mvp.presenter.SigningHistoryActivityPresenter;
import com.renteren.adq.utils.NetworkUtils;
import com.renteren.adq.utils.SPUtils;
import com.renteren.adq.utils.Tips;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SigningHistoryActivity extends BaseMVPActivity<SigningHistoryActivityContract.Presenter>
        implements SigningHistoryActivityContract.View {
    //返回
    @BindView(R.id.back_img)
    ImageView backImg;
    @BindView(R.id.srl)
    SwipeRefreshLayout mRefreshLayout;
    @BindView(R.id.rv)
    RecyclerView mRv;

    private String TAG = "签约申请记录";

    private SigningHistoryAdapter mAdapter;

    private View notDataView;

    /**
     * limit is the page size, set to 12 in initView; loadMore compares each page's item count
     * against it to detect the last page.
     */
    private int uid, limit;

    private String token;

    /**
     * The 1-based index of the last page requested: bookRefresh resets it to 1, bookLoadMore
     * raises it, and failures lower it again.
     */
    private int page = 1;

    /**
     * Stays 0 until the first pull-to-refresh. showSigningHistory attaches the adapter once, on
     * the first successful response.
     */
    private int refresh = 0;

    /**
     * Holds the list from the last non-empty showSigningHistory response; BczlEvent indexes it by
     * position.
     */
    private List<SigningHistoryBean.DataBean> mDataBeen;

    @Override
    protected SigningHistoryActivityContract.Presenter bindPresenter() {
        return new SigningHistoryActivityPresenter();
    }


    @Override
    protected void initView(Bundle savedInstanceState) {
        ImmersionBar.with(this)
                .fitsSystemWindows(true)
                .statusBarColor(R.color.view_white)
                .statusBarDarkFont(true)
                .keyboardMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
                .init();
        // This registration pairs with the unregister in onDestroy; without it the BczlEvent
        // subscriber receives nothing.
        EventBus.getDefault().register(this);
        limit = 12;
        uid = (int) SPUtils.get(this, "uid", 0);
        token = (String) SPUtils.get(this, "newToken", "");
        Log.d(TAG, "initView: uid:" + uid);
        // The first page is requested with page 1 and limit 12 before the adapter below is
        // created.
        mPresenter.getSigningHistory(token, uid, page, limit);
        mRv.setHasFixedSize(true);
        mRv.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new SigningHistoryAdapter();
        mAdapter.setAnimationEnable(true);
    }

    @Override
    protected void initData() {
        refreshLayout();
        loadMoreLayout();

        //返回
        backImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // BaseQuickAdapter reports child clicks only for ids registered here, so both handled ids
        // must be listed.
        mAdapter.addChildClickViewIds(R.id.status_rl, R.id.down_ll);
        mAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                SigningHistoryBean.DataBean bean = (SigningHistoryBean.DataBean) adapter.getItem(position);
                switch (view.getId()) {
                    case R.id.status_rl:
                        // Only rows whose typeid is 41 open AuthorInfoPsTestActivity, with the row
                        // position as pos, the sign id, and type 2.
                        if (bean.getTypeid() == 41) {
                            Intent intent = new Intent(SigningHistoryActivity.this, AuthorInfoPsTestActivity.class);
                            intent.putExtra("pos", position);
                            intent.putExtra("signId", bean.getId());
                            intent.putExtra("type", 2);
                            startActivity(intent);
                        }
                        break;
                    case R.id.down_ll:
                        // Flips the row's showYy flag; the showYy payload lets the adapter rebind
                        // just that row with a partial update.
                        if (bean.isShowYy()) {
                            bean.setShowYy(false);
                            mAdapter.notifyItemChanged(position, "showYy");
                        } else {
                            bean.setShowYy(true);
                            mAdapter.notifyItemChanged(position, "showYy");
                        }
                        break;
                }
            }
        });
    }

    private void refreshLayout() {
        mRefreshLayout.setColorSchemeColors(Color.rgb(47, 223, 189));
        mRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // When offline, the spinner is stopped and load-more is re-enabled, since no
                // request will run to do it.
                if (NetworkUtils.isAvailable()) {
                    bookRefresh();
                } else {
                    Tips.show("网络连接断开");
                    mRefreshLayout.setRefreshing(false);
                    mAdapter.getLoadMoreModule().setEnableLoadMore(true);
                }
            }
        });
    }

    private void bookRefresh() {
        // Load-more is disabled while page 1 reloads, so reaching the list end cannot request
        // another page mid-refresh; showSigningHistory or the error handler turns it back on.
        mAdapter.getLoadMoreModule().setEnableLoadMore(false);
        page = 1;
        refresh = 1;
        mPresenter.getSigningHistory(token, uid, page, limit);
    }

    private void loadMoreLayout() {
        mAdapter.getLoadMoreModule().setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                if (NetworkUtils.isAvailable()) {
                    bookLoadMore();
                } else {
                    // The fail state offers a retry; page was not raised, so the retry asks for
                    // the same page.
                    Tips.show("网络连接断开");
                    mAdapter.getLoadMoreModule().loadMoreFail();
                }
            }
        });

    }

    private void bookLoadMore() {
        // Raised before the request; showSigningHistoryError or a failing loadMore lowers it
        // again. For example, if page 3 fails, the counter returns to 2 and the next attempt
        // requests page 3 again.
        page++;
        mPresenter.getSigningHistory(token, uid, page, limit);
    }

    @Override
    public void showSigningHistory(SigningHistoryBean bean) {
        // Responses with any other status are ignored, leaving the spinner state and the list
        // unchanged.
        if (bean.getStatus() == 1) {
            mRefreshLayout.setRefreshing(false);
            mAdapter.getLoadMoreModule().setEnableLoadMore(true);
            // An empty result shows the empty view and does not replace the data already in the
            // adapter.
            if (bean.getData().size() == 0) {
                mAdapter.setEmptyView(getEmptyDataView());
            } else {
                mDataBeen = new ArrayList<>();
                mDataBeen = bean.getData();
                // setNewData replaces the whole list, which is how a refresh discards previously
                // appended pages.
                mAdapter.setNewData(bean.getData());
            }
            // The adapter is attached on the first successful load. Later responses reuse the
            // already attached adapter.
            if (mRv.getAdapter() == null) {
                mRv.setAdapter(mAdapter);
            }
        }

    }

    @Override
    public void showSigningHistoryError(Throwable e) {
        Log.d(TAG, "showSigningHistoryError: " + e);
        mRefreshLayout.setRefreshing(false);
        // A failed load-more (page above 1) undoes the increment and marks the load as failed; a
        // failed first page only re-enables load-more.
        if (page > 1) {
            page--;
            mAdapter.getLoadMoreModule().loadMoreFail();
        } else {
            mAdapter.getLoadMoreModule().setEnableLoadMore(true);
        }
    }

    @Override
    public void loadMore(SigningHistoryBean bean) {
        if (bean.getStatus() == 1) {
            mRefreshLayout.setRefreshing(false);
            mAdapter.getLoadMoreModule().setEnableLoadMore(true);
            mAdapter.addData(bean.getData());
            // A short page ends paging. With limit 12, a page of 7 items calls loadMoreEnd and no
            // further loads trigger, while exactly 12 calls loadMoreComplete and allows the next
            // page.
            if (bean.getData().size() < limit) {
                mAdapter.getLoadMoreModule().loadMoreEnd();
            } else {
                mAdapter.getLoadMoreModule().loadMoreComplete();
            }
        } else {
            // Any status other than 1 marks the load as failed, so the list offers a retry of the
            // same page.
            page--;
            mAdapter.getLoadMoreModule().loadMoreFail();
        }
    }

    //空视图
    private View getEmptyDataView() {
        // Inflated against mRv without attaching, so it gets RecyclerView layout params; a fresh
        // view is built on each empty response.
        notDataView = getLayoutInflater().inflate(R.layout.empty_view, mRv, false);
        // The empty listener makes the view clickable, so taps on it are consumed and do nothing.
        notDataView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
        return notDataView;
    }

    /**
     * Runs on the main thread, as the adapter notification needs. Setting the row's typeid to 0
     * means its status_rl tap no longer opens AuthorInfoPsTestActivity, which requires 41. It
     * indexes mDataBeen, so it depends on an earlier non-empty showSigningHistory.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void BczlEvent(BczlEvent event) {
        new SigningHistoryBean.DataBean();
        mDataBeen.get(event.getPos()).setTypeid(0);
        mAdapter.notifyItemChanged(event.getPos());
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_signing_history;
    }

}

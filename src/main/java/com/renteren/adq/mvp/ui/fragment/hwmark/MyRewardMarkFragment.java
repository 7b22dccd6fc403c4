/*
 * Shows two paged lists of reward records, one for books and one for listening items, each in its
 * own RecyclerView with pull-to-refresh and load-more, and two radio buttons switch which
 * container is visible. initView reads the user id and token, sends the first request for each
 * list and builds both adapters; initData then wires the refresh, load-more, tab and item-click
 * listeners onto those adapters. The presenter answers through the View callbacks: showBookMark
 * and showListenMark for first pages and refreshes, bookLoadMore and listenLoadMore for later
 * pages, plus the error callbacks. Each list keeps its own offset and first-refresh flag, and both
 * share one page size.
 */
package com.renteren.adq.mvp.ui.fragment.hwmark;

import android.content.Intent;
import android.graphics.Color;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import com.gyf.immersionbar.ImmersionBar;
import com.renteren.adq.R;
import com.renteren.adq.base.BaseMVPFragment;
import com.renteren.adq.mvp.contract.MyRewardMarkContract;
import com.renteren.adq.mvp.model.adapter.RewardMarkAdapter;
import com.renteren.adq.mvp.model.bean.RewardMarkBean;
import com.renteren.adq.mvp.presenter.MyRewardMarkPresenter;
import com.renteren.adq.mvp.ui.activity.ListenBookDetailsActivity;
import com.renteren.adq.mvp.ui.activity.NovelDetailsActivity;
import com.renteren.adq.utils.NetworkUtils;
import com.renteren.adq.utils.SPUtils;
import com.renteren.adq.utils.Tips;

import java.util.Date;

public class MyRewardMarkFragment extends BaseMVPFragment<MyRewardMarkContract.Presenter>
        implements MyRewardMarkContract.View {
    private String TAG="虫圈打赏";
    @BindView(R.id.book_btn)
    RadioButton bookBtn;//书籍
    @BindView(R.id.book_rv)
    RecyclerView bookRv;
    @BindView(R.id.book_srl)
    SwipeRefreshLayout bookSrl;//书籍刷新
    @BindView(R.id.book_rl)
    RelativeLayout bookRl;//书籍
    @BindView(R.id.listen_btn)
    RadioButton listenBtn;//听书
    @BindView(R.id.listen_rv)
    RecyclerView listenRv;
    @BindView(R.id.listen_srl)
    SwipeRefreshLayout listenSrl;
    @BindView(R.id.listen_rl)
    RelativeLayout listenRl;
    /**
     * Read once in initView with 0 as the default and passed unchanged to every presenter request,
     * as is token.
     */
    private int uid;
    private String token;
    /**
     * Created in getBookData and getListenData; the listener setup in initData dereferences both,
     * so they must exist first.
     */
    private RewardMarkAdapter bookAdapter;
    private RewardMarkAdapter listenAdapter;
    /**
     * Offset of the next book page: it grows by limit on each load more, steps back on failure and
     * returns to 0 on refresh.
     */
    private int bookOffset=0;
    private int listenOffset=0;
    /**
     * Page size for both lists; a page shorter than this ends load more.
     */
    private int limit=12;
    @BindView(R.id.empty_comment_ll)
    LinearLayout emptyLl;
    @BindView(R.id.empty_listen_ll)
    LinearLayout emptyListenLl;
    /**
     * Holds the most recently inflated empty view; each call to getEmptyDataView replaces it.
     */
    private View notDataView;
    /**
     * 0 until the first refresh, then 1 for good. While it is 0, a failed response shows the
     * full-page empty layout.
     */
    private int bookRefresh=0;
    /**
     * Same role as bookRefresh, for the listening list.
     */
    private int listenRefresh=0;
    @Override
    protected MyRewardMarkContract.Presenter bindPresenter() {
        return new MyRewardMarkPresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_reward_mark;
    }

    @Override
    protected void initView() {
        ImmersionBar.with(this).fitsSystemWindows(true)
                .statusBarColor(R.color.view_white).statusBarDarkFont(true)
                .keyboardMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN).init();
        // When no value is stored, uid falls back to 0 and token to an empty string, and requests
        // still go out with those values.
        uid = (int) SPUtils.get(getContext(), "uid", 0);
        token = (String) SPUtils.get(getContext(), "newToken", "");
        // Only the radio button is checked here; which container is visible stays as the layout
        // sets it until a tab is clicked.
        bookBtn.setChecked(true);
        // These calls create the adapters, so they must run before initData, which attaches
        // listeners to bookAdapter and listenAdapter.
        getBookData();
        getListenData();
    }

    @Override
    protected void initData() {
        bookRefreshLayout();
        bookLoadMoreLayout();
        listenRefreshLayout();
        listenLoadMoreLayout();
        // Switching tabs only toggles visibility and sends no request, because both lists were
        // already requested in initView.
        bookBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                bookRl.setVisibility(View.VISIBLE);
                listenRl.setVisibility(View.GONE);
            }
        });
        listenBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                bookRl.setVisibility(View.GONE);
                listenRl.setVisibility(View.VISIBLE);
            }
        });
        bookAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The item's article id is sent as a string extra under bookId; the listening list
                // below sends it under soundId.
                RewardMarkBean.DataBeanX.DataBean bean = (RewardMarkBean.DataBeanX.DataBean) adapter.getItem(position);
                Intent intent = new Intent(getContext(), NovelDetailsActivity.class);
                intent.putExtra("bookId", "" + bean.getArticleId());
                startActivity(intent);
            }
        });
        listenAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                RewardMarkBean.DataBeanX.DataBean bean = (RewardMarkBean.DataBeanX.DataBean) adapter.getItem(position);
                Intent intent = new Intent(getContext(), ListenBookDetailsActivity.class);
                intent.putExtra("soundId", "" + bean.getArticleId());
                startActivity(intent);
            }
        });
    }

    /***********************************书籍刷新*******************************************/
    //刷新
    private void bookRefreshLayout() {
        bookSrl.setColorSchemeColors(Color.rgb(47, 223, 189));
        bookSrl.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {

            @Override
            public void onRefresh() {
                // An offline refresh is cancelled at once: the spinner stops and load more is
                // re-enabled, and the list keeps its current rows.
                if (NetworkUtils.isAvailable()) {
                    bookRefresh();
                } else {
                    Tips.show("网络连接断开");
                    bookSrl.setRefreshing(false);
                    bookAdapter.getLoadMoreModule().setEnableLoadMore(true);
                }
            }
        });
    }

    private void bookRefresh() {
        // Load more is disabled during a refresh so a page request cannot overlap the reload from
        // offset 0. Setting bookRefresh to 1 stops later failed replies from showing the full-page
        // empty layout.
        bookAdapter.getLoadMoreModule().setEnableLoadMore(false);
        bookOffset = 0;
        bookRefresh=1;
        mPresenter.getNovelReward(token, uid, bookOffset, limit);
    }

    //加载更多
    private void bookLoadMoreLayout() {
        bookAdapter.getLoadMoreModule().setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                if (NetworkUtils.isAvailable()) {
                    bookLoadMore();
                } else {
                    Tips.show("网络连接断开");
                    // The offset is not advanced on this path, so the next attempt asks for the
                    // same page.
                    bookAdapter.getLoadMoreModule().loadMoreFail();
                }
            }
        });
    }

    private void bookLoadMore() {
        // The offset advances before the request, e.g. from 0 to 12 with limit 12;
        // bookLoadMoreError subtracts limit again, so a failure leaves it at the last loaded page.
        bookOffset += limit;
        mPresenter.getNovelReward(token, uid, bookOffset, limit);
    }

    @Override
    public void bookLoadMoreError(Throwable e) {
        bookOffset -= limit;
        bookAdapter.getLoadMoreModule().loadMoreFail();
    }

    /***************************************书籍数据初始化**************************************/
    //打赏列表（书籍）
    private void getBookData() {
        // On this first call bookOffset is still 0, so the first page is fetched.
        mPresenter.getNovelReward(token, uid, bookOffset, limit);
        // The adapter is not attached here. showBookMark attaches it after the first successful
        // reply.
        bookRv.setHasFixedSize(true);
        bookRv.setLayoutManager(new LinearLayoutManager(getContext()));
        bookAdapter = new RewardMarkAdapter();
        bookAdapter.setAnimationEnable(true);
    }

    @Override
    public void showBookMark(RewardMarkBean bean) {
        bookSrl.setRefreshing(false);
        // The spinner and load more are reset first, so every reply path ends the refresh state,
        // whether it succeeds or not.
        bookAdapter.getLoadMoreModule().setEnableLoadMore(true);
        // Status 1 counts as success; any other status goes to the else branch.
        if (bean.getStatus() == 1) {
            emptyLl.setVisibility(View.GONE);
            // An empty page sets the adapter's empty view and leaves the rows alone; a non-empty
            // page replaces the rows, which is how a refresh drops earlier pages.
            if (bean.getData().getData().size() == 0) {
                bookAdapter.setEmptyView(getEmptyDataView("book"));
            } else {
                bookAdapter.setNewData(bean.getData().getData());
            }
            // Attaches only while none is in place. After that the adapter just gets new data.
            if (bookRv.getAdapter() == null) {
                bookRv.setAdapter(bookAdapter);
            }
        } else {
            Log.d(TAG, "showBookMark: -----");
            // Before any pull-to-refresh, a failed reply shows the full-page empty layout; after
            // one, only the refresh state is reset and the list stays.
            if (bookRefresh == 0) {
                emptyLl.setVisibility(View.VISIBLE);
            } else {
                bookSrl.setRefreshing(false);
                bookAdapter.getLoadMoreModule().setEnableLoadMore(true);
            }
        }
    }

    @Override
    public void showBookMarkError(Throwable e) {
        Log.d(TAG, "showBookMarkError: "+e);
        bookSrl.setRefreshing(false);
        bookAdapter.getLoadMoreModule().setEnableLoadMore(true);
    }

    @Override
    public void bookLoadMore(RewardMarkBean bean) {
        bookSrl.setRefreshing(false);
        bookAdapter.getLoadMoreModule().setEnableLoadMore(true);
        if (bean.getStatus() == 1) {
            // New rows are appended after the existing ones. With limit 12, a page of 7 rows ends
            // load more, while a full page of 12 marks it complete, so the next scroll asks for
            // offset 24.
            bookAdapter.addData(bean.getData().getData());
            if (bean.getData().getData().size() < limit) {
                bookAdapter.getLoadMoreModule().loadMoreEnd();
            } else {
                bookAdapter.getLoadMoreModule().loadMoreComplete();
            }
        } else {
            // A non-success reply ends load more instead of failing it, so no retry is offered and
            // the offset keeps its advanced value.
            bookAdapter.getLoadMoreModule().loadMoreEnd();
        }
    }
    /***********************************听书刷新*******************************************/
    //刷新
    private void listenRefreshLayout() {
        listenSrl.setColorSchemeColors(Color.rgb(47, 223, 189));
        listenSrl.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {

            @Override
            public void onRefresh() {
                if (NetworkUtils.isAvailable()) {
                    listenRefresh();
                } else {
                    Tips.show("网络连接断开");
                    listenSrl.setRefreshing(false);
                    listenAdapter.getLoadMoreModule().setEnableLoadMore(true);
                }
            }
        });
    }

    private void listenRefresh() {
        // Mirrors bookRefresh for the listening list and requests through getSoundReward.
        listenAdapter.getLoadMoreModule().setEnableLoadMore(false);
        listenOffset = 0;
        listenRefresh=1;
        mPresenter.getSoundReward(token, uid, listenOffset, limit);
    }

    //加载更多
    private void listenLoadMoreLayout() {
        listenAdapter.getLoadMoreModule().setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                if (NetworkUtils.isAvailable()) {
                    listenLoadMore();
                } else {
                    Tips.show("网络连接断开");
                    listenAdapter.getLoadMoreModule().loadMoreFail();
                }
            }
        });
    }

    private void listenLoadMore() {
        // Same offset arithmetic as bookLoadMore, undone by listenLoadMoreError.
        listenOffset += limit;
        mPresenter.getSoundReward(token, uid, listenOffset, limit);
    }

    @Override
    public void listenLoadMoreError(Throwable e) {
        listenOffset -= limit;
        listenAdapter.getLoadMoreModule().loadMoreFail();
    }
    /***************************************听书数据初始化**************************************/
    //打赏列表（听书）
    private void getListenData() {
        mPresenter.getSoundReward(token, uid, listenOffset, limit);
        listenRv.setHasFixedSize(true);
        listenRv.setLayoutManager(new LinearLayoutManager(getContext()));
        listenAdapter = new RewardMarkAdapter();
        listenAdapter.setAnimationEnable(true);
    }

    @Override
    public void showListenMark(RewardMarkBean bean) {
        listenSrl.setRefreshing(false);
        listenAdapter.getLoadMoreModule().setEnableLoadMore(true);
        // Same branches as showBookMark, using emptyListenLl and the listen adapter.
        if (bean.getStatus() == 1) {
            emptyListenLl.setVisibility(View.GONE);
            if (bean.getData().getData().size() == 0) {
                listenAdapter.setEmptyView(getEmptyDataView("listen"));
            } else {
                listenAdapter.setNewData(bean.getData().getData());
            }
            if (listenRv.getAdapter() == null) {
                listenRv.setAdapter(listenAdapter);
            }
        } else {
            Log.d(TAG, "showListenMark: ------");
            if (listenRefresh==0) {
                emptyListenLl.setVisibility(View.VISIBLE);
            } else {
                listenSrl.setRefreshing(false);
                listenAdapter.getLoadMoreModule().setEnableLoadMore(true);
            }
        }
    }

    @Override
    public void showListenMarkError(Throwable e) {
        Log.d(TAG, "showListenMarkError: "+e);
        listenSrl.setRefreshing(false);
        listenAdapter.getLoadMoreModule().setEnableLoadMore(true);
    }

    @Override
    public void listenLoadMore(RewardMarkBean bean) {
        listenSrl.setRefreshing(false);
        listenAdapter.getLoadMoreModule().setEnableLoadMore(true);
        if (bean.getStatus() == 1) {
            listenAdapter.addData(bean.getData().getData());
            // Same end test as bookLoadMore: fewer than limit rows ends load more.
            if (bean.getData().getData().size() < limit) {
                listenAdapter.getLoadMoreModule().loadMoreEnd();
            } else {
                listenAdapter.getLoadMoreModule().loadMoreComplete();
            }
        } else {
            listenAdapter.getLoadMoreModule().loadMoreEnd();
        }
    }

    //时间戳
    public static int getSecondTimestamp(Date date) {
        // Converts a Date to whole seconds by dropping the last three digits of its millisecond
        // value written as a string; a null date gives 0.
        if (null == date) {
            return 0;
        }
        String timestamp = String.valueOf(date.getTime());
        int length = timestamp.length();
        // For example, 1500 ms becomes "1500" and then "1", so 1. A string of three characters or
        // fewer, such as 999 ms or -5, gives 0.
        if (length > 3) {
            return Integer.valueOf(timestamp.substring(0, length - 3));
        } else {
            return 0;
        }
    }

    /**
     * Inflates a new empty_view against the matching RecyclerView without attaching it, so the
     * adapter can place it. Any type other than book or listen returns the previous notDataView,
     * which is null if none has been built yet.
     */
    private View getEmptyDataView(String type) {
        if ("book".equals(type)) {
            notDataView = getLayoutInflater().inflate(R.layout.empty_view, bookRv, false);
            notDataView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                }
            });
        } else if ("listen".equals(type)) {
            notDataView = getLayoutInflater().inflate(R.layout.empty_view, listenRv, false);
            notDataView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                }
            });
        }
        return notDataView;
    }
}

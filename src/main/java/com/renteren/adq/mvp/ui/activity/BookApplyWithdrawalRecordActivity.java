/*
 * Shows one book's withdrawal application records as a paged list with pull-to-refresh and
 * load-more. initView reads the uid from storage and the book id and name from the intent, asks
 * the presenter for the first page and builds the adapter. initData then hooks up the refresh,
 * load-more and back listeners. Every request sends a token built from a fixed prefix and the book
 * id and passed through MD5Utils.strToMd5By32, together with limit, offset and bookId. The
 * presenter answers through showWithdrawalRecord for a page that replaces the list, loadMore for a
 * page that is appended, or showWithdrawalRecordError, and offset is the state that all three keep
 * in step.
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
import com.google.gson.Gson;
import com.gyf.immersionbar.ImmersionBar;
import com.renteren.adq.R;
import com.renteren.adq.base.BaseMVPActivity;
import com.renteren.adq.mvp.contract.BookApplyWithdrawalActivityContract;
import com.renteren.adq.mvp.model.adapter.BookApplyWithdrawalRecordAdapter;
import com.renteren.adq.mvp.model.bean.BookApplyWithdrawalBean;
import com.renteren.adq.mvp.presenter.BookApplyWithdrawalRecordActivityPresenter;
import com.renteren.adq.utils.MD5Utils;
import com.renteren.adq.utils.NetworkUtils;
import com.renteren.adq.utils.SPUtils;
import com.renteren.adq.utils.Tips;

/*
小说申请提现记录
 */
public class BookApplyWithdrawalRecordActivity extends BaseMVPActivity<BookApplyWithdrawalActivityContract.Presenter>
        implements BookApplyWithdrawalActivityContract.View {
    @BindView(R.id.back_img)
    ImageView backImg;
    @BindView(R.id.title_tv)
    TextView titleTv;
    @BindView(R.id.srl)
    SwipeRefreshLayout srl;
    @BindView(R.id.rv)
    RecyclerView rv;

    private BookApplyWithdrawalRecordAdapter mAdapter;
    private int uid;
    private int bookId;
    private String bookName;
    /**
     * Page size for every request. loadMore also uses it as the threshold for deciding that the
     * last page has arrived.
     */
    private int limit = 12;
    /**
     * Start index of the page most recently requested. It is 0 after a refresh, goes up by limit
     * on each load-more and comes back down when a load-more fails.
     */
    private int offset = 0;
    private int refresh = 0;
    private View notDataView;

    private String token;


    private String TAG = "小说申请提现记录";

    @Override
    protected BookApplyWithdrawalActivityContract.Presenter bindPresenter() {
        return new BookApplyWithdrawalRecordActivityPresenter();
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        ImmersionBar.with(this)
                .fitsSystemWindows(true)
                .statusBarColor(R.color.view_white)//通知栏颜色
                .statusBarDarkFont(true)//通知栏深色字体模式
                .keyboardMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN) // 软键盘显示方式：平移窗口
                .init();
        // uid is only written to the log here. Every request is keyed by bookId alone.
        uid = (int) SPUtils.get(this, "uid", 0);
        bookId = getIntent().getIntExtra("bookId", 0);
        bookName = getIntent().getStringExtra("bookName");
        titleTv.setText(bookName);


        // The token input is the fixed prefix, the book id and a trailing '@'. It is rebuilt in
        // the same form before every request, so it changes only if bookId does.
        token = "YOUR_TOKEN_KEY@" + bookId + "@";


        Log.d(TAG, "initView: " + "bookId:" + bookId + ">>>uid:" + uid);
        mPresenter.getbookApplyWithdrwal(MD5Utils.strToMd5By32(token), limit, offset, bookId);


        rv.setHasFixedSize(true);
        rv.setLayoutManager(new LinearLayoutManager(this));
        // The adapter is attached to rv only when a successful first-page response arrives, in
        // showWithdrawalRecord.
        mAdapter = new BookApplyWithdrawalRecordAdapter();
        mAdapter.setAnimationEnable(true);
    }

    @Override
    protected void initData() {
        refreshLayout();
        loadMoreLayout();

        backImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    /**
     * 下拉刷新
     */
    private void refreshLayout() {
        //给刷新圈加上颜色
        srl.setColorSchemeColors(Color.rgb(47, 223, 189));
        // When offline, the spinner is stopped at once and load-more is left enabled, because no
        // request goes out that would otherwise end this refresh.
        srl.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                if (NetworkUtils.isAvailable()) {
                    refresh();
                } else {
                    Tips.show("网络连接断开");
                    srl.setRefreshing(false);
                    //设置上拉加载更多可用
                    mAdapter.getLoadMoreModule().setEnableLoadMore(true);
                }
            }
        });
    }

    /**
     * 刷新方法
     */
    private void refresh() {
        // 为防止在刷新时候上拉加载
        mAdapter.getLoadMoreModule().setEnableLoadMore(false);
        // Returning to offset 0 makes the next response start the list over. Load-more was
        // disabled just above so a later page cannot be requested meanwhile, and both
        // showWithdrawalRecord and the error callback turn it back on.
        offset = 0;
        refresh = 1;

        token = "YOUR_TOKEN_KEY@" + bookId + "@";

        Log.d(TAG, "initView: " + "bookId:" + bookId + ">>>uid:" + uid);
        mPresenter.getbookApplyWithdrwal(MD5Utils.strToMd5By32(token), limit, offset, bookId);
    }

    /**
     * 上拉加载
     */
    private void loadMoreLayout() {

        // When offline, loadMoreFail puts the footer into its failed state without changing
        // offset, so a retry asks for the same page.
        mAdapter.getLoadMoreModule().setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                if (NetworkUtils.isAvailable()) {
                    loadMore();
                } else {
                    Tips.show("网络连接断开");
                    mAdapter.getLoadMoreModule().loadMoreFail();
                }
            }
        });
    }

    /**
     * 上拉加载方法
     */
    private void loadMore() {
        // Offset advances by one page before the request is sent: with limit 12 it goes 0, 12, 24.
        // If the request fails, showWithdrawalRecordError rolls it back.
        offset += limit;

        token = "YOUR_TOKEN_KEY@" + bookId + "@";

        Log.d(TAG, "initView: " + "bookId:" + bookId + ">>>uid:" + uid);
        mPresenter.getbookApplyWithdrwal(MD5Utils.strToMd5By32(token), limit, offset, bookId);
    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_book_apply_withdrawal_record;
    }

    @Override
    public void showWithdrawalRecord(BookApplyWithdrawalBean bookApplyWithdrawalBean) {
        Log.d(TAG, "showShelfList: " + new Gson().toJson(bookApplyWithdrawalBean));
        // Status 1 means success. Any other status only sets the empty view.
        if (bookApplyWithdrawalBean.getStatus() == 1) {
            srl.setRefreshing(false);
            // 重新设置上拉加载可用
            mAdapter.getLoadMoreModule().setEnableLoadMore(true);
            if (bookApplyWithdrawalBean.getData().size() == 0) {
                mAdapter.setEmptyView(getEmptyDataView());
            } else {
                // setNewData replaces the whole list, which is how a refresh from offset 0
                // discards the pages loaded earlier.
                mAdapter.setNewData(bookApplyWithdrawalBean.getData());
            }

            // The adapter is attached on the first success, and this check keeps later responses
            // from setting the same adapter again.
            if (rv.getAdapter() != mAdapter) {
                rv.setAdapter(mAdapter);
            }
        } else {
            mAdapter.setEmptyView(getEmptyDataView());
        }

    }

    @Override
    public void showWithdrawalRecordError(Throwable throwable) {
        Log.d(TAG, "showWithdrawalRecordError: " + throwable);
        srl.setRefreshing(false);
        mAdapter.getLoadMoreModule().setEnableLoadMore(true);
        // Only a failed load-more moves offset back: with offset 24 it drops to 12, the last page
        // that loaded, and the footer shows a failure so the user can retry. A failed first load
        // or refresh leaves offset at 0.
        if (offset > 0) {
            offset -= limit;
            mAdapter.getLoadMoreModule().loadMoreFail();
        }
    }

    /**
     * 接受加载更多数据
     */
    @Override
    public void loadMore(BookApplyWithdrawalBean bookApplyWithdrawalBean) {
        if (bookApplyWithdrawalBean.getStatus() == 1) {
            srl.setRefreshing(false);
            // 重新设置上拉加载可用
            mAdapter.getLoadMoreModule().setEnableLoadMore(true);

            mAdapter.addData(bookApplyWithdrawalBean.getData());

            // A page shorter than limit, such as 5 of 12 items, is taken as the last one, and
            // loadMoreEnd stops further requests. A full page of 12 keeps load-more open.
            if (bookApplyWithdrawalBean.getData().size() < limit) {
                mAdapter.getLoadMoreModule().loadMoreEnd();
            } else {
                mAdapter.getLoadMoreModule().loadMoreComplete();
            }

        } else {
            // A non-success status also ends load-more, so the footer stops asking for further
            // pages.
            mAdapter.getLoadMoreModule().loadMoreEnd();
        }
    }

    /**
     * 空数据视图
     * @return 空数据时显示的视图
     */
    private View getEmptyDataView() {
        // A new empty view is inflated on every call. rv is passed only so the view gets the right
        // layout params, and the view is not added to rv here.
        notDataView = getLayoutInflater().inflate(R.layout.empty_view, rv, false);
        notDataView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
        return notDataView;
    }
}

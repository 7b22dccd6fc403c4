/*
 * initView builds the list, reads bookId and uid, and sends the first page request before initData
 * wires refresh, load-more and item taps. Every request goes through request(), which signs the
 * current offset; pull-to-refresh rewinds offset to 0, load-more advances it by limit, and a
 * failed load-more steps it back. Answers arrive in showHbList, which replaces the list, or in
 * loadMore, which appends and decides whether more pages exist.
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

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import com.gyf.immersionbar.ImmersionBar;
import com.renteren.adq.R;
import com.renteren.adq.base.BaseMVPActivity;
import com.renteren.adq.mvp.contract.AllHbActivityContract;
import com.renteren.adq.mvp.model.adapter.readbookdetails.welfare.HbListAdapter;
import com.renteren.adq.mvp.model.bean.readbookdetails.welfare.HbListBean;
import com.renteren.adq.mvp.presenter.AllHbActivityPresenter;
import com.renteren.adq.mvp.ui.activity.bookdetailscomment.HongBaoDetailsActivity;
import com.renteren.adq.utils.MD5Utils;
import com.renteren.adq.utils.NetworkUtils;
import com.renteren.adq.utils.SPUtils;
import com.renteren.adq.utils.StringUtils;
import com.renteren.adq.utils.Tips;

import java.util.Date;

/**
 * 红包列表: every red packet sent for one book (extra "bookId"), paged with pull-to-refresh and
 * load-more, the red-packet twin of AllZyActivity on the same welfare-list request. Tapping a
 * packet opens its details.
 */
public class AllHbActivity extends BaseMVPActivity<AllHbActivityContract.Presenter> implements AllHbActivityContract.View {

    private final String TAG = "红包列表";
    private String bookId;
    private int uid;
    /**
     * Holds the per-request MD5 signature built in request(), not the login token, and is sent in
     * the token slot.
     */
    private String token;
    private int lastupdate;
    /**
     * Taken once in initView, so every request from this screen, refreshes included, carries the
     * same lastupdate second.
     */
    private Date date;
    /**
     * Paging window: offset counts the items already asked for, so with limit 12 pages start at 0,
     * 12, 24.
     */
    private int offset = 0;
    private int limit = 12;
    private int refresh = 0;
    /**
     * The welfare-list kind; the book's welfare data names its red packets redPacketData beside
     * givenFreeData, the kind AllZyActivity asks for.
     */
    private String datatype = "redPacket";

    private ImageView backImg;
    private SwipeRefreshLayout srl;
    private RecyclerView rv;

    /**
     * Attached to rv only after the first successful answer, so the list stays empty until then.
     */
    private HbListAdapter mAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_all_hb;
    }

    @Override
    protected AllHbActivityContract.Presenter bindPresenter() {
        return new AllHbActivityPresenter();
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        ImmersionBar.with(this)
                .fitsSystemWindows(true)
                .statusBarColor(R.color.view_white)
                .statusBarDarkFont(true)
                .keyboardMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
                .init();
        backImg = findViewById(R.id.back_img);
        srl = findViewById(R.id.srl);
        rv = findViewById(R.id.rv);
        date = new Date();
        bookId = getIntent().getStringExtra("bookId");
        uid = (int) SPUtils.get(this, "uid", 0);
        mAdapter = new HbListAdapter();
        rv.setHasFixedSize(true);
        rv.setLayoutManager(new LinearLayoutManager(this));
        request();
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
                // The adapter holds HbListBean.DataBean items, so the cast matches what setNewData
                // and addData put in.
                HbListBean.DataBean data = (HbListBean.DataBean) adapter.getItem(position);
                Intent intent = new Intent(AllHbActivity.this, HongBaoDetailsActivity.class);
                intent.putExtra("packetId", data.getPacketId());
                startActivity(intent);
            }
        });
    }

    /**
     * The signature covers bookId, uid, offset, datatype and lastupdate, as for AllZyActivity.
     */
    private void request() {
        lastupdate = StringUtils.getSecondTimestamp(date);
        // The parts are joined with @ in a fixed order, so for bookId 7, uid 5 and offset 12 the
        // hashed text ends "@7@5@12@redPacket@" followed by lastupdate; a missing bookId extra
        // goes in as the text null.
        token = MD5Utils.strToMd5By32("SIGN_SALT_PLACEHOLDER" + "@" + bookId + "@" + uid + "@" + offset + "@" + datatype + "@" + lastupdate);
        mPresenter.getHbList(bookId, token, uid, datatype, lastupdate, offset, limit);
    }

    private void initRefreshLayout() {
        srl.setColorSchemeColors(Color.rgb(47, 223, 189));
        srl.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Offline, the spinner is stopped by hand and load-more is re-enabled, since no
                // answer will arrive to do it.
                if (NetworkUtils.isAvailable()) {
                    // A refresh starts over from the first page.
                    offset = 0;
                    refresh = 1;
                    request();
                } else {
                    Tips.show("网络连接断开");
                    srl.setRefreshing(false);
                    mAdapter.getLoadMoreModule().setEnableLoadMore(true);
                }
            }
        });
    }

    private void initLoadMore() {
        mAdapter.getLoadMoreModule().setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                if (NetworkUtils.isAvailable()) {
                    // The offset moves before the request, so from offset 12 this asks for the
                    // page at 24.
                    offset += limit;
                    request();
                } else {
                    Tips.show("网络连接断开");
                    mAdapter.getLoadMoreModule().loadMoreFail();
                }
            }
        });
    }

    @Override
    public void showHbList(HbListBean bean) {
        srl.setRefreshing(false);
        mAdapter.getLoadMoreModule().setEnableLoadMore(true);
        // Only status 1 replaces the data; any other status leaves the current list on screen.
        if (bean.getStatus() == 1) {
            mAdapter.setNewData(bean.getData());
            // The adapter is attached once; later refreshes only swap its data.
            if (rv.getAdapter() != mAdapter) {
                rv.setAdapter(mAdapter);
            }
        }
    }

    @Override
    public void showHbListError(Throwable e) {
        // A failed first page or refresh only stops the spinner and logs; the user sees no
        // message.
        srl.setRefreshing(false);
        Log.d(TAG, "showHbListError: " + e);
    }

    @Override
    public void loadMore(HbListBean bean) {
        srl.setRefreshing(false);
        mAdapter.getLoadMoreModule().setEnableLoadMore(true);
        // A null data list or a status other than 1 is treated as the end of the list.
        if (bean.getStatus() == 1 && bean.getData() != null) {
            mAdapter.addData(bean.getData());
            // A short page means there is no more: 7 items against limit 12 ends paging, while
            // exactly 12 allows another request.
            if (bean.getData().size() < limit) {
                mAdapter.getLoadMoreModule().loadMoreEnd();
            } else {
                mAdapter.getLoadMoreModule().loadMoreComplete();
            }
        } else {
            mAdapter.getLoadMoreModule().loadMoreEnd();
        }
    }

    @Override
    public void loadMoreError(Throwable e) {
        Log.d(TAG, "loadMoreError: " + e);
        // Undoes the step taken in onLoadMore, so a retry asks for the same page: a failed request
        // at 24 returns offset to 12, and the next load-more asks for 24 again.
        offset -= limit;
        mAdapter.getLoadMoreModule().loadMoreFail();
    }
}

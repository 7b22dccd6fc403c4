/*
 * Shows a paged list of recommended books with pull-to-refresh, load-more, a collect/uncollect
 * toggle on each row and a tap that opens the book's detail screen. initView reads the stored uid,
 * derives an MD5 list token from it and asks the presenter for the first page, while initData
 * wires the adapter listeners, refresh and load-more. Presenter results come back through the view
 * callbacks: showFindRecommendList replaces the list, loadMore appends to it, and the collection
 * callbacks flip the row's shoucang flag, sync the local collection table and post a refresh
 * event. The offset, the mirrored row list and the last-clicked book fields are state shared
 * between the click handlers and those later callbacks.
 */
package com.renteren.adq.mvp.ui.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import com.google.gson.Gson;
import com.gyf.immersionbar.ImmersionBar;
import com.renteren.adq.R;
import com.renteren.adq.base.BaseMVPActivity;
import com.renteren.adq.mvp.contract.FindRecommendActivityContract;
import com.renteren.adq.mvp.model.adapter.collection.FindRecommendAdapter;
import com.renteren.adq.mvp.model.bean.CollectionAddBean;
import com.renteren.adq.mvp.model.bean.collection.FindRecommendBean;
import com.renteren.adq.mvp.model.bean.readbookdetails.sqlbean.SqlCollectionBookBean;
import com.renteren.adq.mvp.model.bean.serialization.CollectionDeleteBean;
import com.renteren.adq.mvp.model.event.NovelCollectionRefreshEvent;
import com.renteren.adq.mvp.presenter.FindRecommendActivityPresenter;
import com.renteren.adq.sql.HwjnRepository;
import com.renteren.adq.utils.MD5Utils;
import com.renteren.adq.utils.NetworkUtils;
import com.renteren.adq.utils.SPUtils;
import com.renteren.adq.utils.StringUtils;
import com.renteren.adq.utils.Tips;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 发现
 * 好书推荐
 */
public class FindRecommendActivity
        extends BaseMVPActivity<FindRecommendActivityContract.Presenter>
        implements FindRecommendActivityContract.View {

    private String TAG = "发现好书";
    @BindView(R.id.back_img)
    ImageView backImg;
    @BindView(R.id.title_tv)
    TextView titleTv;
    @BindView(R.id.srl)
    SwipeRefreshLayout srl;
    @BindView(R.id.rv)
    RecyclerView rv;
    /**
     * Read from SPUtils in initView, defaulting to 0 when nothing is stored; it is sent with every
     * request and keys the local collection table.
     */
    private int uid;
    /**
     * MD5 of "1@" plus the uid, used only for list requests; collection requests use the stored
     * "newToken" instead.
     */
    private String token;
    private FindRecommendAdapter mAdapter;
    /**
     * Start index of the next page request: reset to 0 on refresh, raised by limit before each
     * load-more and lowered again when that load fails.
     */
    private int offset = 0;
    private int limit = 20;
    /**
     * Set to 1 by the first pull-to-refresh and never cleared; showFindRecommendList checks it on
     * a non-success status before stopping the spinner.
     */
    private int refresh = 0;
    /**
     * Holds the same row objects as the adapter, so the collection callbacks can change a row by
     * indexing this list with rvPos.
     */
    private List<FindRecommendBean.DataBean> been;

    /**
     * 书籍id
     */
    private String listBookId;
    /**
     * 当前item在rv中的位置
     */
    private int rvPos;
    /**
     * 书籍的图片url
     */
    private String listBookUrl;
    /**
     * 书籍的简短介绍
     */
    private String listBookIntroduce;
    /**
     * 书籍名称
     */
    private String listBookName;

    /**
     * The row whose shoucang flag the last collection callback changed.
     */
    private FindRecommendBean.DataBean mDataBean;

    @Override
    protected FindRecommendActivityContract.Presenter bindPresenter() {
        return new FindRecommendActivityPresenter();
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        ImmersionBar.with(this)
                .fitsSystemWindows(true)
                .statusBarColor(R.color.view_white)
                .statusBarDarkFont(true)
                .keyboardMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
                .init();
        // The first page is requested here, but the adapter is only attached to the RecyclerView
        // once a successful response arrives.
        uid = (int) SPUtils.get(this, "uid", 0);
        token = MD5Utils.strToMd5By32("1@" + uid);

        titleTv.getPaint().setFakeBoldText(true);

        mAdapter = new FindRecommendAdapter();
        rv.setHasFixedSize(true);
        rv.setLayoutManager(new LinearLayoutManager(this));
        Log.d(TAG, "initView");
        mPresenter.getFindRecommendList(token, uid, limit, offset);
    }

    @Override
    protected void initData() {
        initRefreshLayout();
        initLoadMore();
        // Only these two child views reach onItemChildClick; taps elsewhere on a row go to the
        // item click listener, which opens the detail screen.
        mAdapter.addChildClickViewIds(R.id.collection_rl, R.id.collectioned_rl);
        mAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int pos) {
                // The book fields are kept in fields rather than locals because the presenter
                // replies later in showCollection or showDelCollection, which reads them to build
                // the local database row.
                FindRecommendBean.DataBean item = (FindRecommendBean.DataBean) adapter.getItem(pos);
                listBookId = item.getBookId() + "";
                listBookUrl = item.getImage();
                listBookIntroduce = item.getRecommandtext();
                listBookName = item.getBookName();
                switch (view.getId()) {
                    case R.id.collection_rl:
                        rvPos = pos;
                        // Collection calls send the "newToken" preference, or an empty string when
                        // it is not set.
                        String addCollectionToken = (String) SPUtils.get(FindRecommendActivity.this, "newToken", "");
                        mPresenter.addCollection(addCollectionToken, listBookId + "", uid);
                        break;
                    case R.id.collectioned_rl:
                        rvPos = pos;
                        String delCollectionToken = (String) SPUtils.get(FindRecommendActivity.this, "newToken", "");
                        mPresenter.delCollection(delCollectionToken, listBookId + "", uid);
                        break;
                }
            }
        });
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int pos) {
                FindRecommendBean.DataBean item = (FindRecommendBean.DataBean) adapter.getItem(pos);
                Intent intent = new Intent(FindRecommendActivity.this, NovelDetailsActivity.class);
                // The detail screen receives the book id as a String extra under "bookId".
                intent.putExtra("bookId", item.getBookId() + "");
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
     * 初始化下拉刷新
     */
    private void initRefreshLayout() {
        srl.setColorSchemeColors(Color.rgb(47, 223, 189));
        srl.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // With no network no request is made and no callback will come, so the spinner is
                // stopped and load-more re-enabled here.
                if (NetworkUtils.isAvailable()) {
                    refresh();
                } else {
                    Tips.show("网络连接断开");
                    srl.setRefreshing(false);
                    mAdapter.getLoadMoreModule().setEnableLoadMore(true);
                }
            }
        });
    }

    /**
     * 刷新
     */
    private void refresh() {
        // Load-more is switched off while the first page reloads so a page load cannot move offset
        // during the refresh; the list and error callbacks switch it back on.
        mAdapter.getLoadMoreModule().setEnableLoadMore(false);
        offset = 0;
        refresh = 1;
        Log.d(TAG, "refresh");
        mPresenter.getFindRecommendList(token, uid, limit, offset);
    }

    /**
     * 上拉加载更多
     */
    private void initLoadMore() {
        mAdapter.getLoadMoreModule().setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                if (NetworkUtils.isAvailable()) {
                    loadMore();
                } else {
                    Tips.show("网络连接断开");
                    // offset is untouched here because loadMore was never called, so the next
                    // attempt asks for the same page.
                    mAdapter.getLoadMoreModule().loadMoreFail();
                }
            }
        });
    }

    /**
     * 加载更多
     */
    private void loadMore() {
        // offset moves before the request; on a failed status or error it is lowered by limit
        // again. With limit 20: 20 becomes 40, and a failure returns it to 20.
        offset = offset + limit;
        Log.d(TAG, "loadMore");
        mPresenter.getFindRecommendList(token, uid, limit, offset);
    }

    @Override
    public void showFindRecommendList(FindRecommendBean bean) {
        Log.d(TAG, "showFindRecommendList: " + new Gson().toJson(bean));
        // A status of 1 counts as success; any other status shows nothing new.
        if (bean.getStatus() == 1) {
            srl.setRefreshing(false);
            mAdapter.getLoadMoreModule().setEnableLoadMore(true);
            // been is rebuilt from the same objects passed to setNewData, so a change made through
            // been[rvPos] shows up in the adapter's row.
            been = new ArrayList<>();
            been.addAll(bean.getData());
            // An empty first page shows the empty layout instead of calling setNewData.
            if (bean.getData().size() == 0) {
                mAdapter.setEmptyView(getEmptyDataView());
            } else {
                mAdapter.setNewData(bean.getData());
            }
            if (rv.getAdapter() == null) {
                rv.setAdapter(mAdapter);
            }
        } else {
            // On a non-success status the spinner is stopped and load-more re-enabled only once a
            // refresh has happened.
            if (refresh != 0) {
                //刷新
                srl.setRefreshing(false);
                mAdapter.getLoadMoreModule().setEnableLoadMore(true);
            }

        }
    }

    @Override
    public void showFindRecommendListError(Throwable e) {
        Log.d(TAG, "showFindRecommendListError: " + e);
        // Both the first load and a refresh end here on error, so the spinner stops and load-more
        // is enabled again.
        srl.setRefreshing(false);
        mAdapter.getLoadMoreModule().setEnableLoadMore(true);
    }

    @Override
    public void loadMore(FindRecommendBean bean) {
        Log.d(TAG, "loadMore: " + new Gson().toJson(bean));
        srl.setRefreshing(false);
        mAdapter.getLoadMoreModule().setEnableLoadMore(true);
        // Rows are appended to been and the adapter alike, keeping positions in both lists aligned
        // for the collection callbacks.
        if (bean.getStatus() == 1) {
            int size = been.size();
            been.addAll(size, bean.getData());
            mAdapter.addData(bean.getData());
            // A short page marks the end: with limit 20, receiving 7 rows calls loadMoreEnd, while
            // exactly 20 keeps load-more open.
            if (bean.getData().size() < limit) {
                //如果不够一页,显示没有更多数据布局
                mAdapter.getLoadMoreModule().loadMoreEnd();
            } else {
                mAdapter.getLoadMoreModule().loadMoreComplete();
            }
        } else {
            offset = offset - limit;
            mAdapter.getLoadMoreModule().loadMoreFail();
        }
    }

    @Override
    public void loadMoreError(Throwable e) {
        Log.d(TAG, "loadMoreError: " + e);
        offset = offset - limit;
        mAdapter.getLoadMoreModule().loadMoreFail();
    }

    @Override
    public void showCollection(CollectionAddBean bean) {
        if (bean.getStatus() == 1) {
            Toast.makeText(this, bean.getMsg(), Toast.LENGTH_SHORT).show();
            mDataBean = new FindRecommendBean.DataBean();
            // Changes the shared row object and redraws only that position, so the collect button
            // switches to its collected state without reloading the list.
            mDataBean = been.get(rvPos);
            mDataBean.setShoucang(1);
            mAdapter.notifyItemChanged(rvPos);
            //当前收藏表存在当前bookId书籍
            SqlCollectionBookBean collectionBookBean = HwjnRepository.getInstance().getCollectionBookBean(uid, listBookId);
            if (collectionBookBean != null) {
                collectionBookBean.setUid(uid);
                collectionBookBean.setBookId(listBookId);
                collectionBookBean.setBookImg(listBookUrl);
                collectionBookBean.setBookIntroduce(listBookIntroduce);
                collectionBookBean.setBookName(listBookName);
                collectionBookBean.setCollectionTime(StringUtils.getSecondTimestamp(new Date()));
                HwjnRepository.getInstance().updateCollectionBook(collectionBookBean);
            } else {
                //当前收藏列表不存在当前bookId书籍
                SqlCollectionBookBean sqlCollectionBookBean = new SqlCollectionBookBean();
                sqlCollectionBookBean.setUid(uid);
                sqlCollectionBookBean.setBookId(listBookId);
                sqlCollectionBookBean.setBookImg(listBookUrl);
                sqlCollectionBookBean.setBookIntroduce(listBookIntroduce);
                sqlCollectionBookBean.setBookName(listBookName);
                sqlCollectionBookBean.setCollectionTime(StringUtils.getSecondTimestamp(new Date()));
                HwjnRepository.getInstance().insertCollectionBook(sqlCollectionBookBean);
            }
            //通知收藏列表刷新
            EventBus.getDefault().post(new NovelCollectionRefreshEvent());
        } else {
            Toast.makeText(this, bean.getMsg(), Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void showCollectionError(Throwable e) {
        // Only logged; the row flag and the local table stay unchanged.
        Log.d(TAG, "showCollectionError: " + e);
    }

    @Override
    public void showDelCollection(CollectionDeleteBean bean) {
        if (bean.getStatus() == 1) {
            Toast.makeText(this, bean.getMsg(), Toast.LENGTH_SHORT).show();
            //取消收藏
            mDataBean = new FindRecommendBean.DataBean();
            // Mirrors showCollection: sets the flag to 0, redraws the row, then deletes the local
            // row for this uid and book.
            mDataBean = been.get(rvPos);
            mDataBean.setShoucang(0);
            mAdapter.notifyItemChanged(rvPos);
            //删除收藏数据表中当前书籍
            HwjnRepository.getInstance().delSqlCollectionBeen(uid, listBookId);
            //通知收藏列表刷新
            EventBus.getDefault().post(new NovelCollectionRefreshEvent());
        } else {
            Toast.makeText(this, bean.getMsg(), Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void showCollectionDelError(Throwable e) {
        // Only logged; the row stays marked as collected.
        Log.d(TAG, "showCollectionDelError: " + e);
    }

    /**
     * 空列表
     */
    private View getEmptyDataView() {
        // Inflated with the RecyclerView as parent so its layout parameters apply, but not
        // attached; the adapter adds it.
        View notDataView = getLayoutInflater().inflate(R.layout.empty_view, rv, false);
        // The listener does nothing, but setting it makes the empty view clickable, so taps on it
        // are consumed.
        notDataView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
        return notDataView;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_find_recommend;
    }
}

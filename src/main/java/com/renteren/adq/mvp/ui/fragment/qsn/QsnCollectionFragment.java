/*
 * Shows the collected books of the reader identified by uid in a three-column grid, and keeps a
 * local copy in HwjnRepository in step with the server. On each resume with the network up, the
 * stored last-request time for uid is sent through the presenter; offline, the cached books come
 * straight from the repository. The reply arrives in showNewNovelCollection, which saves the
 * server's maxtime as the next cursor, upserts added books, deletes removed ones, then reloads the
 * whole list from the repository into the adapter. A DelNovelCollectionEvent repeats the same
 * incremental request.
 */
package com.renteren.adq.mvp.ui.fragment.qsn;

import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.google.gson.Gson;
import com.gyf.immersionbar.ImmersionBar;
import com.renteren.adq.R;
import com.renteren.adq.base.BaseMVPFragment;
import com.renteren.adq.mvp.contract.QsnCollectionContract;
import com.renteren.adq.mvp.model.adapter.collection.NovelCollectionAdapter;
import com.renteren.adq.mvp.model.bean.NewBookCollectionBean;
import com.renteren.adq.mvp.model.bean.collection.SqlLastRequestTimeBean;
import com.renteren.adq.mvp.model.bean.readbookdetails.sqlbean.SqlCollectionBookBean;
import com.renteren.adq.mvp.model.event.DelNovelCollectionEvent;
import com.renteren.adq.mvp.presenter.QsnCollectionPresenter;
import com.renteren.adq.sql.HwjnRepository;
import com.renteren.adq.utils.GridSpaceItemDecoration;
import com.renteren.adq.utils.NetworkUtils;
import com.renteren.adq.utils.SPUtils;
import com.renteren.adq.utils.StringUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 青少年收藏
 */
public class QsnCollectionFragment extends BaseMVPFragment<QsnCollectionContract.Presenter> implements QsnCollectionContract.View {

    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.title_tv)
    TextView titleTv;

    private String TAG = "青少年收藏";
    private String token = "YOUR_TOKEN";
    private String orderName = "1";
    private int uid = 1824784;
    /**
     * Sync cursor sent with each request: taken from the stored SqlLastRequestTimeBean, replaced
     * by the server's maxtime after a reply, and 0 when no record exists yet.
     */
    private int lastupdateTime = 0;
    private int limit = 1000;
    private int offset = 0;
    private SqlCollectionBookBean mBean;
    private SqlLastRequestTimeBean mLastRequestTimeBean;
    private List<SqlCollectionBookBean> mBeen;
    private NovelCollectionAdapter mAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_qsn_collection;
    }

    @Override
    protected QsnCollectionContract.Presenter bindPresenter() {
        return new QsnCollectionPresenter();
    }

    @Override
    protected void initView() {
        ImmersionBar.with(this).statusBarColor(R.color.view_white).statusBarDarkFont(true).init();
        titleTv.getPaint().setFakeBoldText(true);
        mAdapter = new NovelCollectionAdapter();
        mAdapter.setAnimationEnable(true);

        // The decoration is built with the same span count, 3, as the GridLayoutManager below.
        rv.addItemDecoration(new GridSpaceItemDecoration(3, 10, true));
        rv.setLayoutManager(new GridLayoutManager(getContext(), 3));
    }

    @Override
    public void onResume() {
        super.onResume();
        if (NetworkUtils.isAvailable()) {
            // The last-request record is keyed by uid, and whether it exists decides between an
            // incremental request and a first request.
            mLastRequestTimeBean = HwjnRepository.getInstance().getLastRequetTimeBean(uid);
            if (mLastRequestTimeBean != null) {
                lastupdateTime = mLastRequestTimeBean.getBookLastRequestTime();
                mPresenter.getNewNovelCollection(token, uid, limit, offset, lastupdateTime, orderName);
            } else {
                lastupdateTime = 0;
                // With no stored record the request goes out with limit 0 and last-update time 0,
                // and the cursor field is reset to 0.
                mPresenter.getNewNovelCollection(token, uid, 0, offset, 0, orderName);
            }
        } else {
            // Offline, only the repository's cached books are shown, and the adapter is attached
            // here only when at least one exists.
            mBeen = new ArrayList<>();
            mBeen = HwjnRepository.getInstance().getAllCollectionBookBeen(uid);
            if (mBeen != null && mBeen.size() > 0) {
                rv.setVisibility(View.VISIBLE);
                mAdapter.setNewData(mBeen);
                rv.setAdapter(mAdapter);
            } else {
                rv.setVisibility(View.GONE);
            }
        }
    }

    @Override
    protected void initData() {

    }

    /**
     * Runs with the presenter's reply; the local store is changed only when status is 1, but the
     * list is reloaded from the repository in every case.
     */
    @Override
    public void showNewNovelCollection(NewBookCollectionBean bean) {
        //是否第一次请求
        if (bean.getStatus() == 1) {
            SPUtils.put(getContext(), "isFirstCollection", "1");
            mBeen = new ArrayList<>();
            if (bean.getData() != null) {
                // The server's maxtime is saved as the new cursor before the books are processed,
                // so the next resume asks only for changes after it.
                lastupdateTime = bean.getData().getMaxtime();
                mLastRequestTimeBean = HwjnRepository.getInstance().getLastRequetTimeBean(uid);
                if (mLastRequestTimeBean != null) {
                    mLastRequestTimeBean.setBookLastRequestTime(lastupdateTime);
                } else {
                    mLastRequestTimeBean = new SqlLastRequestTimeBean();
                    mLastRequestTimeBean.setUid(uid);
                    mLastRequestTimeBean.setBookLastRequestTime(lastupdateTime);
                }
                HwjnRepository.getInstance().saveLastRequetTimeBean(mLastRequestTimeBean);
                if (bean.getData().getBookdata() != null && bean.getData().getBookdata().size() > 0) { //新增
                    for (NewBookCollectionBean.DataBean.BookdataBean datum : bean.getData().getBookdata()) {
                        // Existing rows are matched by uid and book name, not book ID; a match
                        // gets its dates and update flag refreshed, otherwise a full new row is
                        // built.
                        mBean = HwjnRepository.getInstance().getQsnCollectionBookBean(uid + 0, datum.getBookName());
                        if (mBean != null) { //本地已存在改书 更新
                            // Dates arrive as yyyy-MM-dd strings; StringUtils turns them into a
                            // timestamp that is narrowed to int for storage.
                            mBean.setCollectionTime((int) StringUtils.timeToTimeIntStamp(datum.getCaseTime(), "yyyy-MM-dd"));
                            mBean.setUpdateTime((int) StringUtils.timeToTimeIntStamp(datum.getUpdateTime(), "yyyy-MM-dd"));
                            mBean.setShowUpdate(datum.getShowUpdate());
                        } else {
                            mBean = new SqlCollectionBookBean();
                            mBean.setUid(uid + 0);
                            mBean.setBookId(datum.getBookId() + "");
                            mBean.setBookName(datum.getBookName());
                            mBean.setBookImg(datum.getBookImage());
                            mBean.setCollectionTime((int) StringUtils.timeToTimeIntStamp(datum.getCaseTime(), "yyyy-MM-dd"));
                            mBean.setUpdateTime((int) StringUtils.timeToTimeIntStamp(datum.getUpdateTime(), "yyyy-MM-dd"));
                            mBean.setShowUpdate(datum.getShowUpdate());
                        }
                        // Both updated and new rows are saved and collected in mBeen, which is
                        // logged below and then replaced by the full reload.
                        HwjnRepository.getInstance().saveCollectionBook(mBean);
                        mBeen.add(mBean);
                    }

                    Log.d(TAG, "showNewNovelCollection: mBeen:" + new Gson().toJson(mBeen));

                }
                if (bean.getData().getDeldata() != null && bean.getData().getDeldata().size() > 0) { //删除
                    // Deleted entries arrive as int book IDs and are removed by their string form
                    // for this uid.
                    for (int i : bean.getData().getDeldata()) {
                        HwjnRepository.getInstance().delSqlCollectionBeen(uid + 0, i + "");
                    }
                }
            }

        }
        // Reloading from storage means the grid shows every cached book, including ones not in
        // this reply; when there are none, the empty view is set on the adapter.
        mBeen = new ArrayList<>();
        mBeen = HwjnRepository.getInstance().getAllCollectionBookBeen(uid + 0);
        if (mBeen.size() > 0) {
            rv.setVisibility(View.VISIBLE);
            mAdapter.setNewData(mBeen);
        } else {
            rv.setVisibility(View.VISIBLE);
            mAdapter.setNewData(mBeen);
            mAdapter.setEmptyView(getEmptyDataView());
        }
        rv.setAdapter(mAdapter);
    }

    @Override
    public void showNewNovelCollectionError(Throwable e) {
        Log.d(TAG, "showNewNovelCollectionError: " + e);
    }

    /**
     * Runs on the main thread when a DelNovelCollectionEvent is posted; it re-reads the cursor and
     * sends the same incremental request, passing limit even when no record exists.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void DelCollection(DelNovelCollectionEvent event) {
        //刷新
        mLastRequestTimeBean = HwjnRepository.getInstance().getLastRequetTimeBean(uid);
        if (mLastRequestTimeBean != null) {
            lastupdateTime = mLastRequestTimeBean.getBookLastRequestTime();
        } else {
            lastupdateTime = 0;
        }
        mPresenter.getNewNovelCollection(token, uid, limit, offset, lastupdateTime, orderName);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /***
     * 设置空布局
     */
    private View getEmptyDataView() {
        // Inflated against rv for its layout parameters but not attached, since the adapter places
        // it as its empty view.
        View noDataView = LayoutInflater.from(getContext()).inflate(R.layout.empty_view, rv, false);
        //暂无数据 点击事件
        noDataView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
        return noDataView;
    }
}

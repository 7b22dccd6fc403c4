/*
 * Shows a two-pane screen of topic book lists: the left list holds topics fetched through the
 * presenter, and the right list holds the books of the selected topic, twelve per page. When the
 * titles arrive, the first topic is selected and its first page is requested. Tapping a topic,
 * pulling to refresh and loading more each call getEndZtsdList with the shared specid, offset and
 * limit fields. The collect button adds or removes the selected topic according to collectionType,
 * and a successful reply flips both the topic's flag and the buttons. Credentials come from
 * SPUtils and are replaced when a LoginSuccessEvent arrives, which also reloads the titles.
 */
package com.renteren.adq.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.google.gson.Gson;
import com.gyf.immersionbar.ImmersionBar;
import com.renteren.adq.R;
import com.renteren.adq.base.BaseMVPActivity;
import com.renteren.adq.mvp.contract.ZtsdActivityContract;
import com.renteren.adq.mvp.model.adapter.ZtsdLeftAdapter;
import com.renteren.adq.mvp.model.adapter.ZtsdRightAdapter;
import com.renteren.adq.mvp.model.bean.EndZtsdListBean;
import com.renteren.adq.mvp.model.bean.EndZtsdTitleBean;
import com.renteren.adq.mvp.model.bean.SpecCollectionBean;
import com.renteren.adq.mvp.model.event.LoginSuccessEvent;
import com.renteren.adq.mvp.presenter.ZtsdActivityPresenter;
import com.renteren.adq.utils.FastClickUtils;
import com.renteren.adq.utils.NetworkUtils;
import com.renteren.adq.utils.SPUtils;
import com.renteren.adq.utils.Tips;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.MaterialHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 完本专题
 */
public class ZtsdActivity extends BaseMVPActivity<ZtsdActivityContract.Presenter> implements ZtsdActivityContract.View {
    private String TAG = "专题书单";

    @BindView(R.id.back_img)
    ImageView backImg;
    @BindView(R.id.title_tv)
    TextView titleTv;
    @BindView(R.id.left_rv)
    RecyclerView leftRv;
    @BindView(R.id.right_rv)
    RecyclerView rightRv;
    @BindView(R.id.collection_rl)
    RelativeLayout collectionRl;
    @BindView(R.id.add_collect_tv)
    TextView addCollectionTv;
    @BindView(R.id.del_collect_tv)
    TextView delCollectionTv;
    @BindView(R.id.srl)
    SmartRefreshLayout srl;
    @BindView(R.id.empty_ll)
    LinearLayout emptyLl;


    private ZtsdLeftAdapter mLeftAdapter;
    private ZtsdRightAdapter mRightAdapter;

    /**
     * Stored user id. 0 means no user is logged in, and then the collect button opens the login
     * screen instead of sending a request.
     */
    private int uid;
    private String token;
    private List<EndZtsdTitleBean.DataBean> leftBeen;
    /**
     * Page size for book requests; offset moves by this amount on each load-more.
     */
    private int limit = 12;
    /**
     * Id of the selected topic, sent with every book-list and collect request. It stays 0 until
     * the titles arrive or a topic is tapped.
     */
    private int specid;
    /**
     * Index of the first book to request. For example, it is 0 for the first page and 24 after two
     * load-mores, and a failed load-more rolls it back to 12.
     */
    private int offset = 0;
    //收藏类型 0 取消收藏  1：添加收藏
    private int collectionType;
    /**
     * Set to 1 by pull-to-refresh and to 0 by a topic tap. showEndZtsdList reads it to decide
     * whether to attach the right adapter again.
     */
    private int refresh = 0;

    @Override
    protected ZtsdActivityContract.Presenter bindPresenter() {
        return new ZtsdActivityPresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_ztsd;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        ImmersionBar.with(this)
                .fitsSystemWindows(true)
                .statusBarColor(R.color.view_white)
                .statusBarDarkFont(true)
                .keyboardMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
                .init();
        // Registered here and unregistered in onDestroy, so loginSuccess receives events only
        // while the activity is alive.
        EventBus.getDefault().register(this);
        titleTv.getPaint().setFakeBoldText(true);

        // With no stored user these default to 0 and an empty token, and requests are still sent
        // with those values.
        uid = (int) SPUtils.get(this, "uid", 0);
        token = (String) SPUtils.get(this, "newToken", "");

        // Both adapters are created before the title request so that the response callbacks have
        // adapters to fill. Each one is attached to its RecyclerView only when its data arrives.
        mLeftAdapter = new ZtsdLeftAdapter();
        leftRv.setLayoutManager(new LinearLayoutManager(this));
        mRightAdapter = new ZtsdRightAdapter();
        rightRv.setLayoutManager(new LinearLayoutManager(this));
        //请求顶部Title
        mPresenter.getEndZtsdTitle(token, uid);

    }

    @Override
    protected void initData() {
        srl.setRefreshHeader(new MaterialHeader(this));
        srl.setRefreshFooter(new ClassicsFooter(this));
        initRefreshLayout();
        initLoadMore();
        backImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        mLeftAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Taps can only happen after showEndZtsdTitle has attached the adapter, so
                // leftBeen is already set when the loop below runs.
                final EndZtsdTitleBean.DataBean leftBean = (EndZtsdTitleBean.DataBean) adapter.getItem(position);
                specid = leftBean.getId();
                // A collected topic shows the remove button and sets collectionType to 0, so the
                // next collect tap removes it. Otherwise the add button is shown and
                // collectionType is set to 1.
                if (leftBean.isIsCollect()) {
                    collectionType = 0;
                    delCollectionTv.setVisibility(View.VISIBLE);
                    addCollectionTv.setVisibility(View.GONE);
                } else {
                    collectionType = 1;
                    delCollectionTv.setVisibility(View.GONE);
                    addCollectionTv.setVisibility(View.VISIBLE);
                }

                // Keeps exactly one topic selected: the tapped row is set to true and every other
                // row to false.
                for (int i = 0; i < leftBeen.size(); i++) {
                    if (i == position) {
                        if (!leftBean.isSelect()) {
                            leftBeen.get(i).setSelect(true);
                        }
                    } else {
                        leftBeen.get(i).setSelect(false);
                    }
                }
                mLeftAdapter.notifyDataSetChanged();
                // Switching topics restarts paging from the first page and marks the load as a
                // non-refresh, so the right adapter is attached again.
                offset = 0;
                refresh = 0;
                Log.d(TAG, "onItemClick: uid:" + uid + ">>specid:" + specid + ">>offset:" + offset + ">>>limit:" + limit);
                mPresenter.getEndZtsdList(token, uid, specid, offset, limit);
            }
        });
        mRightAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                EndZtsdListBean.DataBean rightBean = (EndZtsdListBean.DataBean) adapter.getItem(position);
                // The book opens only when FastClickUtils.isFastClick() returns true; its id is
                // passed as a string extra.
                if (FastClickUtils.isFastClick()) {
                    Intent intent = new Intent(ZtsdActivity.this, NovelDetailsActivity.class);
                    intent.putExtra("bookId", rightBean.getBookid() + "");
                    startActivity(intent);
                }
            }
        });
        collectionRl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (uid == 0) {
                    Intent intent = new Intent(ZtsdActivity.this, LoginActivity.class);
                    startActivity(intent);
                } else {
                    Log.d(TAG, "onClick: specid:" + specid + ">>uid:" + uid);
                    // A collectionType of 0 asks the server to remove the topic and 1 asks it to
                    // add it. The buttons change only when showSpecCollection gets status 1.
                    if (collectionType == 0) {
                        mPresenter.specCollection(token, specid + "", 0, uid);
                    } else {
                        mPresenter.specCollection(token, specid + "", 1, uid);
                    }
                }
            }
        });
    }

    private void initLoadMore() {
        srl.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                if (NetworkUtils.isAvailable()) {
                    // finishLoadMore(2000) ends the footer animation after two seconds, whenever
                    // the reply arrives; the page request goes out right after.
                    refreshLayout.finishLoadMore(2000);
                    loadMore();
                } else {
                    Tips.show("网络连接断开");
                    // Marks the load as failed. offset is unchanged because loadMore is not
                    // called.
                    refreshLayout.finishLoadMore(false);
                }
            }
        });
    }

    private void loadMore() {
        // offset moves before the request is sent, and showEndZtsdListMoreError subtracts limit
        // again if the request fails. For example, 0 becomes 12.
        offset = offset + limit;
        mPresenter.getEndZtsdList(token, uid, specid, offset, limit);
    }

    private void initRefreshLayout() {
        srl.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                if (NetworkUtils.isAvailable()) {
                    // The header closes after one second, independently of when the reply comes
                    // back.
                    refreshLayout.finishRefresh(1000);
                    refresh();
                } else {
                    Tips.show("网络连接断开");
                    refreshLayout.finishRefresh(false);
                }
            }
        });
    }

    private void refresh() {
        // Reloads the first page of the current topic. Setting refresh to 1 keeps showEndZtsdList
        // from attaching an adapter that is already attached.
        offset = 0;
        refresh = 1;
        mPresenter.getEndZtsdList(token, uid, specid, offset, limit);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void loginSuccess(LoginSuccessEvent loginSuccessEvent) {
        // Takes the new credentials and reloads the topics, which selects the first topic again
        // and reloads its books.
        uid = loginSuccessEvent.getUid();
        token = loginSuccessEvent.getNewToken();
        mPresenter.getEndZtsdTitle(token, uid);
    }

    @Override
    public void showEndZtsdTitle(EndZtsdTitleBean endZtsdTitleBean) {
        // Only status 1 is handled; any other status leaves the screen as it is.
        if (endZtsdTitleBean.getStatus() == 1) {
            // leftBeen is reset to an empty list and holds the topics only when the response
            // contains at least one.
            leftBeen = new ArrayList<>();
            if (endZtsdTitleBean.getData() != null && endZtsdTitleBean.getData().size() > 0) {
                mLeftAdapter.setNewData(endZtsdTitleBean.getData());
                leftRv.setAdapter(mLeftAdapter);
                leftBeen = endZtsdTitleBean.getData();
                // The first topic is selected by default, and its collection state drives the
                // buttons. Its books are then requested from the first page.
                leftBeen.get(0).setSelect(true);
                offset = 0;
                specid = leftBeen.get(0).getId();
                if (leftBeen.get(0).isIsCollect()) {
                    collectionType = 0;
                    delCollectionTv.setVisibility(View.VISIBLE);
                    addCollectionTv.setVisibility(View.GONE);
                } else {
                    collectionType = 1;
                    delCollectionTv.setVisibility(View.GONE);
                    addCollectionTv.setVisibility(View.VISIBLE);
                }
                mPresenter.getEndZtsdList(token, uid, specid, offset, limit);
            }
        }
    }

    @Override
    public void showEndZtsdTitleError(Throwable errorMsg) {
        Log.d(TAG, "showEndZtsdTitleError: " + errorMsg);
    }

    @Override
    public void showEndZtsdList(EndZtsdListBean endZtsdListBean) {

        Log.d(TAG, "showEndZtsdList:" + new Gson().toJson(endZtsdListBean));
        // On status 1, an empty page shows emptyLl in place of the book list. A non-empty page
        // replaces the adapter's data through setNewData rather than adding to it. Any other
        // status shows the server message.
        if (endZtsdListBean.getStatus() == 1) {
            if (endZtsdListBean.getData() != null && endZtsdListBean.getData().size() > 0) {
                emptyLl.setVisibility(View.GONE);
                rightRv.setVisibility(View.VISIBLE);
                mRightAdapter.setNewData(endZtsdListBean.getData());
            } else {
                emptyLl.setVisibility(View.VISIBLE);
                rightRv.setVisibility(View.GONE);
            }
            // Attaches the adapter on the first load for a topic, or on a refresh when none is
            // attached yet. Other refresh results only update the attached adapter.
            if (refresh == 0 || rightRv.getAdapter() == null) {
                rightRv.setAdapter(mRightAdapter);
            }
        } else {
            Toast.makeText(this, endZtsdListBean.getMsg(), Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void showEndZtsdListError(Throwable errorMsg) {
        Log.d(TAG, "showEndZtsdListError: " + errorMsg);
    }

    @Override
    public void showEndZtsdListMore(EndZtsdListBean endZtsdListBean) {
        // Appends the next page. An empty page or a non-1 status adds nothing and leaves offset
        // advanced.
        if (endZtsdListBean.getStatus() == 1) {
            if (endZtsdListBean.getData() != null && endZtsdListBean.getData().size() > 0) {
                mRightAdapter.addData(endZtsdListBean.getData());
            }
        }
    }

    @Override
    public void showEndZtsdListMoreError(Throwable errorMsg) {
        Log.d(TAG, "showEndZtsdListMoreError: " + errorMsg);
        // Undoes the advance made in loadMore so that the next load-more asks for the same page
        // again; for example, 24 becomes 12.
        offset = offset - limit;
    }

    @Override
    public void showSpecCollection(SpecCollectionBean specCollectionBean) {
        // On success the topic in leftBeen whose id matches specid gets its collect flag updated,
        // the left list is redrawn and the buttons are swapped. collectionType flips so the next
        // tap does the opposite; for example, a removal (0) shows the add button and sets it to 1.
        if (specCollectionBean.getStatus() == 1) {
            if (collectionType == 0) {
                if (leftBeen != null && leftBeen.size() > 0) {
                    for (int i = 0; i < leftBeen.size(); i++) {
                        if (specid == leftBeen.get(i).getId()) {
                            leftBeen.get(i).setIsCollect(false);
                            mLeftAdapter.notifyDataSetChanged();
                        }
                    }
                }
                addCollectionTv.setVisibility(View.VISIBLE);
                delCollectionTv.setVisibility(View.GONE);
                collectionType = 1;
            } else {
                if (leftBeen != null && leftBeen.size() > 0) {
                    for (int i = 0; i < leftBeen.size(); i++) {
                        if (specid == leftBeen.get(i).getId()) {
                            leftBeen.get(i).setIsCollect(true);
                            mLeftAdapter.notifyDataSetChanged();
                        }
                    }
                }
                addCollectionTv.setVisibility(View.GONE);
                delCollectionTv.setVisibility(View.VISIBLE);
                collectionType = 0;
            }
        } else {
            Toast.makeText(this, specCollectionBean.getMsg(), Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void showSpecCollectionError(Throwable errorMsg) {
        Log.d(TAG, "showSpecCollectionError: " + errorMsg);
    }

    /**
     * Inflates empty_view with rightRv's layout params without attaching it. The empty click
     * listener makes the view clickable, so taps on it are absorbed.
     */
    private View getEmptyDataView() {
        View view = getLayoutInflater().inflate(R.layout.empty_view, rightRv, false);
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
            }
        });
        return view;
    }

    @Override
    protected void onDestroy() {
        // Unregistering matches the register call in initView, so EventBus keeps no reference to
        // the activity after it is destroyed.
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}

/*
 * Shows the signed-in user's complimentary-reading records as a paged list with pull-to-refresh
 * and load-more, and expands a tapped row into its received list. initView reads uid and token
 * from SPUtils and asks the presenter for the first page, and initData then sets the adapter's
 * listeners. Presenter replies come back through the View callbacks, which replace or append
 * adapter data and reset the refresh and load-more state. The request methods and those callbacks
 * share offset, itemPos and refresh as fields.
 */
package com.renteren.adq.mvp.ui.fragment.hwmark;

import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.Color;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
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
import com.gyf.immersionbar.ImmersionBar;
import com.renteren.adq.R;
import com.renteren.adq.base.BaseMVPFragment;
import com.renteren.adq.mvp.contract.MyComplimentaryMarkContract;
import com.renteren.adq.mvp.model.adapter.ComplimentaryMarkAdapter;
import com.renteren.adq.mvp.model.bean.GivenFreeReceivedBean;
import com.renteren.adq.mvp.model.bean.MyComplimentaryBean;
import com.renteren.adq.mvp.presenter.MyComplimentaryMarkPresenter;
import com.renteren.adq.utils.NetworkUtils;
import com.renteren.adq.utils.SPUtils;
import com.renteren.adq.utils.Tips;

/**
 * Describe : 我的赠阅
 */
public class MyComplimentaryMarkFragment extends BaseMVPFragment<MyComplimentaryMarkContract.Presenter> implements MyComplimentaryMarkContract.View {

    private String TAG = "赠阅记录";
    @BindView(R.id.srl)
    SwipeRefreshLayout mRefreshLayout;
    @BindView(R.id.rv)
    RecyclerView rv;
    private ComplimentaryMarkAdapter mAdapter;
    private int uid;
    private String token;
    /**
     * Row index of the next page to request. loadMore advances it by limit, loadMoreError rolls it
     * back, and refresh resets it to 0.
     */
    private int offset = 0;
    private int limit = 20;
    private View notDataView;
    /**
     * Stays 0 until the first pull-to-refresh and is never reset.
     */
    private int refresh = 0;
    /**
     * A row's received list is fetched in one request from offset 0 with up to 1000 entries.
     */
    private int sonOffset = 0;
    private int sonLimit = 1000;
    /**
     * Adapter position of the last tapped row. showGivenFreeReceivedList writes its reply to this
     * position, so the reply belongs to whichever row was tapped most recently.
     */
    private int itemPos = 0;
    private int sonId = -1;
    @BindView(R.id.empty_ll)
    LinearLayout emptyLl;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_my_complimentary_mark;
    }

    @Override
    protected void initView() {
        ImmersionBar.with(this)
                .fitsSystemWindows(true)
                .statusBarColor(R.color.view_white)
                .statusBarDarkFont(true)
                .keyboardMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
                .init();
        // These fall back to 0 and an empty string when nothing is stored. They are read once here
        // and reused by every request this fragment makes.
        uid = (int) SPUtils.get(getContext(), "uid", 0);
        token = (String) SPUtils.get(getContext(), "newToken", "");
        Log.d(TAG, "initView: >>uid:" + uid);
        // The first page is requested before the adapter exists; the adapter is attached to rv
        // when a successful reply arrives in showComplimentary.
        mPresenter.getComplimentary(token, uid, offset, limit);
        rv.setHasFixedSize(true);
        rv.setLayoutManager(new LinearLayoutManager(getContext()));
        mAdapter = new ComplimentaryMarkAdapter();
        mAdapter.setAnimationEnable(true);
    }

    @Override
    protected void initData() {
        initRefreshLayout();
        initLoadMore();
        // The copy button has to be registered by id, or the child-click listener never receives
        // its clicks.
        mAdapter.addChildClickViewIds(R.id.copy_rl);
        mAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                // The item is cast to the row bean the adapter holds, and its fields make up the
                // share text copied to the clipboard.
                MyComplimentaryBean.DataBeanX.DataBean dataBean = (MyComplimentaryBean.DataBeanX.DataBean) adapter.getItem(position);
                if (view.getId() == R.id.copy_rl) {
                    ClipboardManager cmb = (ClipboardManager) getActivity().getSystemService(Context.CLIPBOARD_SERVICE);
                    cmb.setText("我购买了" + dataBean.getFreeNum() + "份《" + dataBean.getBookName() + "》" + dataBean.getFreeInfo() + "赠阅给大家，快来吃我的安利吧： " + dataBean.getFreeUrl());
                    Toast.makeText(getContext(), "复制成功,快分享给小伙伴吧~", Toast.LENGTH_SHORT).show();
                }
            }
        });
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                MyComplimentaryBean.DataBeanX.DataBean dataBean = (MyComplimentaryBean.DataBeanX.DataBean) adapter.getItem(position);
                // itemPos is set before the request goes out because the asynchronous reply reads
                // it to find the row.
                itemPos = position;
                sonId = dataBean.getArticleId();
                //如果当前子列表可见则收起，否则请求子列表
                if (dataBean.isVisible()) {
                    // Collapsing happens only on the client. The loaded list stays on the bean,
                    // but the next tap fetches it again because visible is now false.
                    dataBean.setVisible(false);
                    mAdapter.notifyItemChanged(position);
                } else {
                    mPresenter.getGivenFreeReceivedList(token, uid, dataBean.getGid(), sonOffset, sonLimit);

                }
            }
        });
    }

    private void initRefreshLayout() {
        mRefreshLayout.setColorSchemeColors(Color.rgb(47, 223, 189));
        mRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                if (NetworkUtils.isAvailable()) {
                    refresh();
                } else {
                    // No request is sent, so the spinner is stopped and load-more is enabled again
                    // here.
                    Tips.show("网络连接断开");
                    mRefreshLayout.setRefreshing(false);
                    mAdapter.getLoadMoreModule().setEnableLoadMore(true);
                }
            }
        });
    }

    /**
     * 刷新赠阅记录
     */
    private void refresh() {
        // Load-more is turned off while the first page is fetched again, so it cannot move offset
        // away from 0 before the reply arrives. showComplimentary or showComplimentaryError turn
        // it back on.
        mAdapter.getLoadMoreModule().setEnableLoadMore(false);
        offset = 0;
        refresh = 1;
        mPresenter.getComplimentary(token, uid, offset, limit);
    }

    private void initLoadMore() {
        mAdapter.getLoadMoreModule().setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                if (NetworkUtils.isAvailable()) {
                    loadMore();
                } else {
                    Tips.show("网络连接断开");
                    // Puts the library's load-more footer into its failed state. Offset was not
                    // advanced, so nothing needs to be undone.
                    mAdapter.getLoadMoreModule().loadMoreFail();
                }
            }
        });
    }

    private void loadMore() {
        // With limit 20, successive pages start at offsets 0, 20, 40 and so on.
        offset = offset + limit;
        mPresenter.getComplimentary(token, uid, offset, limit);
    }

    @Override
    protected MyComplimentaryMarkContract.Presenter bindPresenter() {
        return new MyComplimentaryMarkPresenter();
    }

    @Override
    public void showComplimentary(MyComplimentaryBean myComplimentaryBean) {
        mRefreshLayout.setRefreshing(false);
        mAdapter.getLoadMoreModule().setEnableLoadMore(true);
        // Status 1 means success. On this path the list is replaced rather than appended, because
        // it serves both the first page and refreshes.
        if (myComplimentaryBean.getStatus() == 1) {
            emptyLl.setVisibility(View.GONE);
            // An empty page does not call setNewData, so any rows already shown stay; only the
            // adapter's empty view is set.
            if (myComplimentaryBean.getData().getData().size() == 0) {
                mAdapter.setEmptyView(getEmptyDataView());
            } else {
                mAdapter.setNewData(myComplimentaryBean.getData().getData());
            }
            // Once the adapter is attached, only its data changes.
            if (rv.getAdapter() == null) {
                rv.setAdapter(mAdapter);
            }
        } else {
            // A failure status on the first load shows the separate emptyLl layout. After a
            // refresh has run, the current list stays and only the spinner and load-more are
            // reset.
            if (refresh == 0) {
                emptyLl.setVisibility(View.VISIBLE);
            } else {
                mRefreshLayout.setRefreshing(false);
                mAdapter.getLoadMoreModule().setEnableLoadMore(true);
            }
        }
    }

    @Override
    public void loadMoreComplimentary(MyComplimentaryBean myComplimentaryBean) {
        mRefreshLayout.setRefreshing(false);
        mAdapter.getLoadMoreModule().setEnableLoadMore(true);
        if (myComplimentaryBean.getStatus() == 1) {
            mAdapter.addData(myComplimentaryBean.getData().getData());
            // A short page means there are no more rows. With limit 20, a reply of 13 rows ends
            // load-more, while a reply of exactly 20 allows another request.
            if (myComplimentaryBean.getData().getData().size() < limit) {
                mAdapter.getLoadMoreModule().loadMoreEnd();
            } else {
                mAdapter.getLoadMoreModule().loadMoreComplete();
            }

        } else {
            // Any status other than 1 is treated as the end of the list.
            mAdapter.getLoadMoreModule().loadMoreEnd();
        }
    }

    @Override
    public void showComplimentaryError(Throwable e) {
        Log.d(TAG, "showComplimentaryError: " + e);
        // Only the spinner and load-more are reset. The list keeps what it showed, and offset is
        // unchanged.
        mRefreshLayout.setRefreshing(false);
        mAdapter.getLoadMoreModule().setEnableLoadMore(true);
    }

    @Override
    public void loadMoreError(Throwable e) {
        Log.d(TAG, "loadMoreError: " + e);
        // Undoes the advance made in loadMore so that a retry asks for the same page. For example,
        // an offset of 40 after the failed call goes back to 20.
        offset = offset - limit;
        mAdapter.getLoadMoreModule().loadMoreFail();
    }

    @Override
    public void showGivenFreeReceivedList(GivenFreeReceivedBean receivedBean) {
        if (receivedBean.getStatus() == 1) {
            if (receivedBean.getData() != null) {
                // Only a non-empty list is attached to the row and expands it. An empty list
                // leaves the row collapsed and shows no message.
                if (receivedBean.getData().getData() != null && receivedBean.getData().getData().size() > 0) {
                    ((MyComplimentaryBean.DataBeanX.DataBean) mAdapter.getData().get(itemPos)).setSonBeen(receivedBean.getData().getData());
                    ((MyComplimentaryBean.DataBeanX.DataBean) mAdapter.getData().get(itemPos)).setVisible(true);
                    mAdapter.notifyItemChanged(itemPos);
                }
            } else {
                // Status 1 with no data object shows the server's message.
                Toast.makeText(getContext(), receivedBean.getMsg(), Toast.LENGTH_SHORT).show();
            }
        } else {
            Toast.makeText(getContext(), receivedBean.getMsg(), Toast.LENGTH_SHORT).show();
        }

    }


    @Override
    public void showGivenFreeReceivedListError(Throwable e) {

        // Failures are only logged, so the row stays collapsed and can be tapped again.
        Log.d(TAG, "showGivenFreeReceivedListError: " + e);
    }

    @Override
    public void loadMoreGivenFreeReceivedList(GivenFreeReceivedBean receivedBean) {

    }

    @Override
    public void loadMoreGivenFreeReceivedListError(Throwable e) {

        Log.d(TAG, "loadMoreGivenFreeReceivedListError: " + e);
    }

    private View getEmptyDataView() {
        // rv is passed as the parent only for layout params, and the view is not attached here;
        // the adapter adds it as its empty view. Each call inflates a new view.
        notDataView = getLayoutInflater().inflate(R.layout.empty_view, rv, false);
        notDataView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
        return notDataView;
    }


}

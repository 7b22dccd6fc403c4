/*
 * Shows one board's forum topics, chosen by the fid argument, as a list with pull-to-refresh and
 * load-more, and opens a topic's details when an item is tapped. initView reads fid, the stored
 * token and the uid, then asks the presenter for page 1. Refresh resets page to 1 and load-more
 * raises it before asking again, so page is the state every request shares. The presenter answers
 * through showAuthorForum, which switches between the list and the empty view and replaces the
 * data, or through loadMore, which appends; errors are only logged.
 */
package com.renteren.adq.mvp.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.google.gson.Gson;
import com.gyf.immersionbar.ImmersionBar;
import com.renteren.adq.R;
import com.renteren.adq.base.BaseMVPFragment;
import com.renteren.adq.mvp.contract.AuthorClassroomContract;
import com.renteren.adq.mvp.model.adapter.AuthorClassroomAdapter;
import com.renteren.adq.mvp.model.bean.AuthorForumBean;
import com.renteren.adq.mvp.presenter.AuthorClassroomPresenter;
import com.renteren.adq.mvp.ui.activity.AuthorForumDetailsActivity;
import com.renteren.adq.utils.NetworkUtils;
import com.renteren.adq.utils.SPUtils;
import com.renteren.adq.utils.Tips;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.MaterialHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

/**
 * 作者课堂 Fragment
 */

public class AuthorClassroomFragment extends BaseMVPFragment<AuthorClassroomContract.Presenter> implements AuthorClassroomContract.View {
    private String TAG = "作者课堂";
    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.srl)
    SmartRefreshLayout srl;
    @BindView(R.id.empty_ll)
    LinearLayout emptyLl;
    /**
     * 板块id
     */
    private int fid = 0, page = 1, limit = 10, refresh = 0;
    private String token = "";
    private AuthorClassroomAdapter mAdapter;
    private int uid;

    /**
     * Stores fid in the arguments bundle so initView can read it back; a fragment built without
     * this keeps fid at 0.
     */
    public static AuthorClassroomFragment newInstance(int fid) {
        AuthorClassroomFragment fragment = new AuthorClassroomFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("fid", fid);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected AuthorClassroomContract.Presenter bindPresenter() {
        return new AuthorClassroomPresenter();
    }

    @Override
    protected void initView() {
        ImmersionBar.with(this)
                .fitsSystemWindows(true)
                .statusBarColor(R.color.view_white)
                .statusBarDarkFont(true)
                .keyboardMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
                .init();
        if (getArguments() != null) {
            fid = getArguments().getInt("fid");
        }
        // Credentials come from shared preferences with defaults, so when nothing is stored an
        // empty token and uid 0 go to the presenter unchanged.
        token = (String) SPUtils.get(getContext(), "newToken", "");
        uid = (int) SPUtils.get(getContext(), "uid", 0);
        Log.d(TAG, "initView: fid:" + fid);
        mAdapter = new AuthorClassroomAdapter();
        rv.setLayoutManager(new LinearLayoutManager(getContext()));
        // The first request uses the field defaults, page 1 and limit 10.
        mPresenter.getAuthorForum(token, uid, fid, page, limit);
    }

    @Override
    protected void initData() {
        srl.setRefreshHeader(new MaterialHeader(getContext()));
        srl.setRefreshFooter(new ClassicsFooter(getContext()));
        initRefreshLayout();
        loadMoreLayout();
        // A tap casts the item to the list bean type the adapter holds and opens the details
        // screen with that topic's id under the extra key "id".
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                AuthorForumBean.DataBean.ListBean bean = (AuthorForumBean.DataBean.ListBean) adapter.getItem(position);
                Intent intent = new Intent(getContext(), AuthorForumDetailsActivity.class);
                intent.putExtra("id", bean.getTopicid());
                startActivity(intent);
            }
        });
    }

    /**
     * 初始化刷新
     */
    private void initRefreshLayout() {
        srl.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                if (NetworkUtils.isAvailable()) {
                    // The header closes after a fixed 1000 ms delay, not when the reply arrives,
                    // so its animation does not follow the request.
                    refreshLayout.finishRefresh(1000);
                    refresh();
                } else {
                    // When offline, a toast is shown, the header closes in a failed state and page
                    // keeps its value.
                    Tips.show("网络连接断开");
                    refreshLayout.finishRefresh(false);
                }
            }
        });
    }

    private void refresh() {
        // Setting page back to 1 makes the next load-more ask for page 2 again.
        page = 1;
        mPresenter.getAuthorForum(token, uid, fid, page, limit);
    }

    /**
     * 加载更多
     */
    private void loadMoreLayout() {
        srl.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                if (NetworkUtils.isAvailable()) {
                    loadMore();
                    refreshLayout.finishLoadMore(500);
                } else {
                    Tips.show("网络连接断开");
                    refreshLayout.finishLoadMore(false);
                }
            }
        });
    }

    /**
     * 加载更多数据
     */
    private void loadMore() {
        // page is raised before the request, so pulls starting from page 1 ask for 2, then 3,
        // until a refresh sets it back to 1.
        page++;
        mPresenter.getAuthorForum(token, uid, fid, page, limit);
    }

    @Override
    public void showAuthorForum(AuthorForumBean bean) {
        Log.d(TAG, "showAuthorForum: " + new Gson().toJson(bean));
        // The screen changes only for status 1 with non-null data; any other reply leaves the
        // current views as they are.
        if (bean.getStatus() == 1) {
            if (bean.getData() != null) {
                // An isLook of 1 shows the refresh layout and the list and hides the empty layout;
                // any other value does the reverse.
                if (bean.getData().getIsLook() == 1) {
                    emptyLl.setVisibility(View.GONE);
                    srl.setVisibility(View.VISIBLE);
                    rv.setVisibility(View.VISIBLE);
                    // setNewData replaces the adapter's items, and an empty or null list keeps
                    // what was shown before. Because refresh stays 0, the adapter is attached to
                    // rv on every non-empty reply, which is also how it is first attached.
                    if (bean.getData().getList() != null && bean.getData().getList().size() > 0) {
                        mAdapter.setNewData(bean.getData().getList());
                        if (refresh == 0) {
                            rv.setAdapter(mAdapter);
                        }
                    }
                } else {
                    emptyLl.setVisibility(View.VISIBLE);
                    srl.setVisibility(View.GONE);
                    rv.setVisibility(View.GONE);
                }
            }
        }
    }

    @Override
    public void showAuthorForumError(Throwable e) {
        Log.d(TAG, "showAuthorForumError: " + e);
    }

    @Override
    public void loadMore(AuthorForumBean bean) {
        // Appends a page under the same status and data checks; an empty page adds nothing.
        if (bean.getStatus() == 1) {
            if (bean.getData() != null) {
                if (bean.getData().getList() != null && bean.getData().getList().size() > 0) {
                    mAdapter.addData(bean.getData().getList());
                }
            }
        }
    }

    @Override
    public void loadMoreError(Throwable e) {
        Log.d(TAG, "loadMoreError: " + e);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        Log.d("作者课堂", "onDestroy:");
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_author_classroom;
    }
}

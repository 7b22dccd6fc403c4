/*
 * Shows a paged list of interaction records for the stored user, filtered by the type and markType
 * given to newInstance. initView reads those arguments and the stored uid and token, then asks the
 * presenter for the first page. The presenter answers through showMyInteraction, which replaces
 * the list, or loadMoreInteraction, which appends to it, or through their error callbacks.
 * Pull-to-refresh resets offset to 0 and pull-up load-more advances it by limit, so offset is the
 * paging state that every request reads. Tapping an item's head image opens PersonActivity for
 * that item's poster.
 */
package com.renteren.adq.mvp.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.google.gson.Gson;
import com.gyf.immersionbar.ImmersionBar;
import com.renteren.adq.R;
import com.renteren.adq.base.BaseMVPFragment;
import com.renteren.adq.mvp.contract.MyInteractionContract;
import com.renteren.adq.mvp.model.adapter.MyInteractionAdapter;
import com.renteren.adq.mvp.model.bean.MyInteractionBean;
import com.renteren.adq.mvp.presenter.MyGetInteractionPresenter;
import com.renteren.adq.mvp.ui.activity.bookdetailscomment.PersonActivity;
import com.renteren.adq.utils.NetworkUtils;
import com.renteren.adq.utils.SPUtils;
import com.renteren.adq.utils.Tips;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.MaterialHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

public class MyInteractionFragment extends BaseMVPFragment<MyInteractionContract.Presenter> implements MyInteractionContract.View {

    @BindView(R.id.rv)
    RecyclerView rv;
    private String TAG = "我的互动";
    private MyInteractionAdapter mMyInteractionAdapter;
    private String token = "";
    private int uid = 0;
    private int type = 1;
    /**
     * Page size. offset moves in steps of this value, for example 0, 20, 40 over successive
     * load-more pulls.
     */
    private int limit = 20;
    private int offset = 0;
    private int markType = 1;
    private int refresh = 0;
    @BindView(R.id.srl)
    SmartRefreshLayout srl;
    @BindView(R.id.empty_rl)
    RelativeLayout emptyRl;

    /**
     * Arguments are the only way type and markType reach the fragment, and initView reads them
     * back, so a fragment built with the plain constructor has no arguments to read.
     */
    public static MyInteractionFragment newInstance(int type, int markType) {
        MyInteractionFragment fragment = new MyInteractionFragment();
        Bundle args = new Bundle();
        args.putInt("type", type);
        args.putInt("markType", markType);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected MyInteractionContract.Presenter bindPresenter() {
        return new MyGetInteractionPresenter();
    }


    @Override
    protected void initView() {
        ImmersionBar.with(this)
                .fitsSystemWindows(true)
                .statusBarColor(R.color.view_white)
                .statusBarDarkFont(true)
                .keyboardMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
                .init();
        type = getArguments().getInt("type");
        markType = getArguments().getInt("markType");
        uid = (int) SPUtils.get(getContext(), "uid", 0);
        token = (String) SPUtils.get(getContext(), "newToken", "");
        // The adapter is created here and not in initData, so initData depends on initView having
        // run first.
        mMyInteractionAdapter = new MyInteractionAdapter();

        // No adapter is attached yet. showMyInteraction attaches it on the first non-empty page,
        // so until then the list has no adapter.
        rv.setLayoutManager(new LinearLayoutManager(getContext()));
        mPresenter.getMyInteraction(token, uid, type, markType, limit, offset);
    }


    @Override
    protected void initData() {
        srl.setRefreshHeader(new MaterialHeader(getContext()));
        srl.setRefreshFooter(new ClassicsFooter(getContext()));
        initRefreshLayout();
        loadMoreLayout();
        // Only the head image is registered for child clicks, so taps elsewhere in a row do
        // nothing here.
        mMyInteractionAdapter.addChildClickViewIds(R.id.head_img);
        mMyInteractionAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                MyInteractionBean.DataBean.MarklistBean item = (MyInteractionBean.DataBean.MarklistBean) adapter.getItem(position);
                Intent intent = new Intent(getContext(), PersonActivity.class);
                // The tapped record's poster id is passed to PersonActivity under the key
                // authorId.
                intent.putExtra("authorId", item.getPosterid());
                startActivity(intent);
            }
        });
    }

    private void loadMoreLayout() {
        srl.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                if (NetworkUtils.isAvailable()) {
                    loadMore();
                    // The footer closes after 500 ms without waiting for the request to finish.
                    refreshLayout.finishLoadMore(500);
                } else {
                    Tips.show("网络连接断开");
                    // While offline, offset is not changed, so the next attempt asks for the same
                    // page.
                    refreshLayout.finishLoadMore(false);
                }
            }
        });
    }

    private void loadMore() {
        // offset advances before the request, so a failure has to step it back, which
        // loadMoreInteractionError does. An empty page is not stepped back, so the next pull asks
        // for the page after it.
        offset += limit;
        mPresenter.getMyInteraction(token, uid, type, markType, limit, offset);
    }

    private void initRefreshLayout() {
        srl.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                if (NetworkUtils.isAvailable()) {
                    // The refresh header closes after one second, whatever the request's result.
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
        // Going back to offset 0 restarts paging, so the load-more after a refresh asks for offset
        // 20.
        offset = 0;
        refresh = 1;
        mPresenter.getMyInteraction(token, uid, type, markType, limit, offset);
    }


    @Override
    public void showMyInteraction(MyInteractionBean bean) {
        Log.d(TAG, "showMyInteraction: " + new Gson().toJson(bean));
        // The list is shown only when status is 1 and the mark list is non-empty. Every other
        // case, including null data, shows the empty view instead.
        if (bean.getStatus() == 1) {
            if (bean.getData() != null) {
                if (bean.getData().getMarklist() != null && bean.getData().getMarklist().size() > 0) {
                    rv.setVisibility(View.VISIBLE);
                    emptyRl.setVisibility(View.GONE);
                    // setNewData replaces the adapter's items, so this response drops any pages
                    // loaded earlier instead of appending to them.
                    mMyInteractionAdapter.setNewData(bean.getData().getMarklist());
                    // The adapter is set again on each such response; the first of these is when
                    // the list first appears.
                    rv.setAdapter(mMyInteractionAdapter);
                } else {
                    rv.setVisibility(View.GONE);
                    emptyRl.setVisibility(View.VISIBLE);
                }
            } else {
                rv.setVisibility(View.GONE);
                emptyRl.setVisibility(View.VISIBLE);
            }

        } else {
            rv.setVisibility(View.GONE);
            emptyRl.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void showMyInteractionError(Throwable e) {
        Log.d(TAG, "showMyInteractionError: " + e);
        // A failed request hides the list, even if earlier pages had loaded.
        rv.setVisibility(View.GONE);
        emptyRl.setVisibility(View.VISIBLE);
    }

    @Override
    public void loadMoreInteraction(MyInteractionBean bean) {
        if (bean.getStatus() == 1) {
            // A page with another status, or with no records, leaves the list unchanged.
            if (bean.getData() != null && bean.getData().getMarklist() != null && bean.getData().getMarklist().size() > 0) {
                mMyInteractionAdapter.addData(bean.getData().getMarklist());
            }
        }
    }

    @Override
    public void loadMoreInteractionError(Throwable e) {
        // The list stays as it is, and the next load-more asks for the failed page again.
        Log.d(TAG, "loadMoreInteractionError: " + e);
        // For example, a failure after offset moved from 20 to 40 puts it back to 20.
        offset -= limit;
    }

    @NonNull
    private View getEmptyDataView() {
        View view = getLayoutInflater().inflate(R.layout.empty_view, rv, false);
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
        return view;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_my_interaction;
    }
}

/*
 * Lists the authors that match a search term in pages of 20, with pull-to-refresh and
 * pull-to-load-more. The query parameters come from the intent (type, content) and from SPUtils
 * (uid, token), and every request goes through the presenter's getAuthorList with the current
 * offset. The presenter answers through showAuthorList, showLoadMore and their error callbacks.
 * offset is the shared paging cursor: loadMore advances it and showLoadMoreError moves it back.
 * Tapping an author opens PersonActivity.
 */
package com.renteren.adq.mvp.ui.activity.search;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.gyf.immersionbar.ImmersionBar;
import com.renteren.adq.R;
import com.renteren.adq.base.BaseMVPActivity;
import com.renteren.adq.mvp.contract.search.AuthorListActivityContract;
import com.renteren.adq.mvp.model.adapter.search.AuthorListAdapter;
import com.renteren.adq.mvp.model.bean.search.AuthorListBean;
import com.renteren.adq.mvp.presenter.search.AuthorListActivityPresenter;
import com.renteren.adq.mvp.ui.activity.bookdetailscomment.PersonActivity;
import com.renteren.adq.utils.NetworkUtils;
import com.renteren.adq.utils.SPUtils;
import com.renteren.adq.utils.StringUtils;
import com.renteren.adq.utils.Tips;
import com.renteren.adq.utils.VersionUtils;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.MaterialHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

public class AuthorListActivity extends BaseMVPActivity<AuthorListActivityContract.Presenter> implements AuthorListActivityContract.View{
    private String TAG = "作者列表";
    @BindView(R.id.back_img) ImageView backImg;
    @BindView(R.id.title_tv) TextView titleTv;
    @BindView(R.id.srl) SmartRefreshLayout srl;
    @BindView(R.id.rv) RecyclerView rv;
    @BindView(R.id.author_num_tv) TextView numTv;
    @BindView(R.id.sszz_tv) TextView sszzTv;
    private AuthorListAdapter mAdapter;
    private String type;
    private String searchContent;
    private int uid;
    private String token;
    /**
     * Page size, and also the step by which loadMore moves offset.
     */
    private int limit = 20;
    private int offset = 0;
    /**
     * Compared with 0 in showAuthorList, both before the adapter is attached and before the empty
     * view is shown for a failed status.
     */
    private int refresh = 0;

    @Override
    protected AuthorListActivityContract.Presenter bindPresenter() {
        return new AuthorListActivityPresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_authorlist;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        ImmersionBar.with(this)
                .fitsSystemWindows(true)
                .statusBarColor(R.color.view_white)
                .statusBarDarkFont(true)
                .init();
        // The defaults 0 and empty string apply when nothing is stored under these keys, and both
        // go unchanged into every request.
        uid = (int) SPUtils.get(this, "uid", 0);
        token = (String) SPUtils.get(this,"newToken","");
        type = getIntent().getStringExtra("type");
        searchContent = getIntent().getStringExtra("content");
        sszzTv.getPaint().setFakeBoldText(true);
        // When no search term came in, the title keeps its layout text.
        if(!StringUtils.isEmpty(searchContent)){
            titleTv.setText(searchContent);
        }

        titleTv.getPaint().setFakeBoldText(true);
        // The adapter is created here but attached to rv only in showAuthorList, after the first
        // response arrives.
        mAdapter = new AuthorListAdapter();
        rv.setLayoutManager(new LinearLayoutManager(this));
        Log.d(TAG, "initView: offset:"+offset+">>limit:"+limit+">>searchontent:"+searchContent+">>uid:"+uid+">>type:"+type);
        // First page request, with offset still at 0.
        mPresenter.getAuthorList(VersionUtils.getVerName(this), token, searchContent, uid, offset, limit, type);
    }

    @Override
    protected void initData() {

        srl.setRefreshHeader(new MaterialHeader(this));
        srl.setRefreshFooter(new ClassicsFooter(this));
        refreshLayout(); //下拉刷新
        loadMoreLayout();//上拉加载

        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // getItem returns the row at the tapped position; Integer.valueOf turns its author
                // id into an Integer extra under authorId.
                AuthorListBean.DataBean.ListBean bean = (AuthorListBean.DataBean.ListBean) adapter.getItem(position);
                Intent intent = new Intent(AuthorListActivity.this, PersonActivity.class);
                intent.putExtra("authorId",Integer.valueOf(bean.getAuthorid()));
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

    private void refreshLayout() {
        srl.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // With a connection the header is told to close after 2000 ms, whatever the
                // request turns out to do; offline it closes at once in the failed state and no
                // request is sent.
                if (NetworkUtils.isAvailable()) {
                    refreshLayout.finishRefresh(2000);
                    refresh();
                } else {
                    Tips.show("网络连接断开");
                    refreshLayout.finishRefresh(false);
                }
            }
        });
    }

    private void refresh() {
        // Resetting the cursor means the next load-more after a refresh asks for offset 20 again.
        offset = 0;
        mPresenter.getAuthorList(VersionUtils.getVerName(this), token, searchContent, uid, offset, limit, type);
    }

    private void loadMoreLayout() {
        srl.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Same pattern as refresh: when online the footer closes after 2000 ms; offline it
                // fails at once and offset stays unchanged.
                if (NetworkUtils.isAvailable()) {
                    refreshLayout.finishLoadMore(2000);
                    loadMore();
                } else {
                    Tips.show("网络连接断开");
                    refreshLayout.finishLoadMore(false);
                }
            }
        });
    }

    private void loadMore() {
        // Advances one page per pull: 0, 20, 40. showLoadMoreError rolls it back when the request
        // fails, so the next pull asks for the same page.
        offset = offset+limit;
        Log.d(TAG, "loadMore: offset:"+offset+">>limit:"+limit+">>searchontent:"+searchContent+">>uid:"+uid+">>type:"+type);
        mPresenter.getAuthorList(VersionUtils.getVerName(this), token, searchContent, uid, offset, limit, type);
    }

    @Override
    public void showAuthorList(AuthorListBean bean) {
        // Status 1 counts as success, and the count is shown in parentheses, so 35 authors gives
        // "(35)".
        if(bean.getStatus()==1){
            numTv.setText("("+bean.getData().getCount()+")");
            // An empty page sets the empty view without touching rows already in the adapter,
            // while a non-empty page replaces all rows through setNewData.
            if(bean.getData().getList().size()==0){
                mAdapter.setEmptyView(getEmptyDataView());
            }else{
                mAdapter.setNewData(bean.getData().getList());
            }
            if(refresh==0){
                rv.setAdapter(mAdapter);
            }

        }else{
            // A non-success status shows the empty view and leaves the count text as it was.
            if(refresh==0){
                mAdapter.setEmptyView(getEmptyDataView());
            }
        }

    }

    @Override
    public void showAuthorListError(Throwable e) {
        // Only logs, so the list and the count keep what they showed before.
        Log.d(TAG, "showAuthorListError: "+e);
    }

    @Override
    public void showLoadMore(AuthorListBean bean) {
        // Appends the next page after the existing rows; a non-success status adds nothing.
        if(bean.getStatus()==1){
            mAdapter.addData(bean.getData().getList());
        }
    }

    @Override
    public void showLoadMoreError(Throwable e) {
        Log.d(TAG, "showLoadMoreError: "+e);
        // Clamped at zero: offset 20 goes back to 0, and offset 0 stays at 0 instead of turning
        // negative.
        offset = Math.max(0, offset - limit);
    }

    private View getEmptyDataView() {
        // A new view is inflated on each call; rv supplies only layout params since attachToRoot
        // is false, and the empty click listener consumes taps on the placeholder.
        View noDataView = getLayoutInflater().inflate(R.layout.empty_view, rv, false);
        noDataView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
        return noDataView;
    }
}

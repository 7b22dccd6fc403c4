/*
 * Shows a paged list of books that match a tag search, with pull-to-refresh, load-more and a
 * filter dialog. initView reads the query and filter values from the launching Intent and sends
 * the first request. The presenter answers through showSearchTagList, showLoadMore or their error
 * callbacks. The fields offset, limit, orderKey, rgroup, isFull and isVip hold the query state
 * that is shared by all requests. The filter dialog, pull-to-refresh and load-more each rewrite
 * part of that state and then call getSearchTagList with the same argument order. Tapping a row
 * opens NovelDetailsActivity for that book.
 */
package com.renteren.adq.mvp.ui.activity.search;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.gyf.immersionbar.ImmersionBar;
import com.renteren.adq.R;
import com.renteren.adq.base.BaseMVPActivity;
import com.renteren.adq.customview.dialog.ProgressDialog;
import com.renteren.adq.customview.dialog.SearchTagDialog;
import com.renteren.adq.mvp.contract.search.SearchTagListActivityContract;
import com.renteren.adq.mvp.model.adapter.search.SearchTagListAdapter;
import com.renteren.adq.mvp.model.bean.search.SearchTagListBean;
import com.renteren.adq.mvp.presenter.search.SearchTagListActivityPresenter;
import com.renteren.adq.mvp.ui.activity.NovelDetailsActivity;
import com.renteren.adq.utils.NetworkUtils;
import com.renteren.adq.utils.StringUtils;
import com.renteren.adq.utils.Tips;
import com.renteren.adq.utils.VersionUtils;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.MaterialHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

/**
 * 书签搜索页
 */
public class SearchTagListActivity extends BaseMVPActivity<SearchTagListActivityContract.Presenter>
        implements SearchTagListActivityContract.View {


    @BindView(R.id.back_img)
    ImageView backImg;
    @BindView(R.id.title_tv)
    TextView titleTv;
    @BindView(R.id.select_img)
    ImageView selectImg;
    @BindView(R.id.srl)
    SmartRefreshLayout srl;
    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.empty_rl)
    RelativeLayout emptyRl;
    @BindView(R.id.finish_rl)
    RelativeLayout finishRl;

    /**
     * Query values read from the Intent in initView; type, searchKey and tagType never change
     * afterwards, so every later request repeats them.
     */
    private String type;
    private String tagName;
    private String searchKey;
    private int tagType;
    private String TAG = "书签搜索页";
    /**
     * Start index of the next page: it grows by limit on load-more and goes back to 0 on refresh
     * or a new filter, so with limit 10 the pages start at 0, 10, 20 and so on.
     */
    private int offset = 0;
    private int limit = 10;
    private SearchTagListAdapter mAdapter;
    /**
     * Stays 0 until the filter dialog confirms, then becomes 1; showSearchTagList uses it to
     * decide whether to attach the adapter and whether to install the empty view when the status
     * is not 1.
     */
    private int refresh = 0;
    /**
     * Current filter choices: they seed the filter dialog before it opens and are overwritten when
     * the dialog confirms.
     */
    private int orderKey;
    private int rgroup;
    private int isFull;
    private int isVip;
    private ProgressDialog mProgressDialog;
    private SearchTagDialog mDialog;
    /**
     * Non-empty when the page is opened from the filter page; initView uses it to pick the title
     * and hide the filter icon.
     */
    private String jiemian = "";

    @Override
    protected SearchTagListActivityContract.Presenter bindPresenter() {
        return new SearchTagListActivityPresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_search_tag_list;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        ImmersionBar.with(this)
                .fitsSystemWindows(true)//使用该属性,必须指定状态栏颜色
                .statusBarColor(R.color.view_white)
                .statusBarDarkFont(true)
                .init();

        type = getIntent().getStringExtra("type");
        tagName = getIntent().getStringExtra("tag");
        searchKey = getIntent().getStringExtra("searchKey");
        // Missing int extras fall back to 0, except orderKey, which falls back to 1 on the next
        // line.
        tagType = getIntent().getIntExtra("tagType", 0);
        orderKey = getIntent().getIntExtra("orderKey", 1);
        rgroup = getIntent().getIntExtra("rgroup", 0);
        isFull = getIntent().getIntExtra("isfull", 0);
        isVip = getIntent().getIntExtra("isVip", 0);

        jiemian = getIntent().getStringExtra("jiemian");

        mProgressDialog = new ProgressDialog(SearchTagListActivity.this);


        // Opened from a tag, the page shows the tag name as title and offers the filter icon;
        // opened from the filter page, it shows a fixed title and no icon, because the criteria
        // were already chosen there.
        if (StringUtils.isEmpty(jiemian)) {
            titleTv.setText("#" + tagName);//设置标题
            selectImg.setVisibility(View.VISIBLE);
        } else {
            titleTv.setText("#筛选结果");//设置标题
            selectImg.setVisibility(View.GONE);
        }

        titleTv.getPaint().setFakeBoldText(true);

        mDialog = new SearchTagDialog(SearchTagListActivity.this);
        // The adapter is not attached to rv yet; showSearchTagList attaches it when the first
        // non-empty page arrives.
        mAdapter = new SearchTagListAdapter();
        rv.setLayoutManager(new LinearLayoutManager(this));//竖向模式
        Log.d(TAG, "initView: type:" + type + ">>>searchKey:" + searchKey + ">>tagType:" + tagType + ">>orderKey:" + orderKey + ">>rgroup:" + rgroup + ">>isFull:" + isFull + ">>isVip:" + isVip);
        // Requests the first page; the progress dialog shown next is dismissed only in
        // showSearchTagList or showSearchTagListError.
        mPresenter.getSearchTagList(VersionUtils.getVerName(this), type, searchKey, offset, limit, tagType
                , orderKey, rgroup, isFull, isVip);
        mProgressDialog.show();
    }

    @Override
    protected void initData() {
        //设置 Header 为 Material风格
        srl.setRefreshHeader(new MaterialHeader(this));
        //设置 Footer 为 经典样式
        srl.setRefreshFooter(new ClassicsFooter(this));
        refreshLayout();
        loadMoreLayout();

        backImg.setOnClickListener(view -> finish());
        selectImg.setOnClickListener(view -> {
            // Seeds the dialog with the filter currently applied, so it opens on the last choices.
            mDialog.setOrderKey(orderKey);
            mDialog.setRgroup(rgroup);
            mDialog.setIsFull(isFull);
            mDialog.setIsVip(isVip);
            mDialog.show();
        });
        // The lambda parameters shadow the fields, so the assignments need this. to store the new
        // choices.
        mDialog.setListener((orderKey, rgroup, isFull, isVip) -> {
            this.orderKey = orderKey;
            this.rgroup = rgroup;
            this.isFull = isFull;
            this.isVip = isVip;
            // A new filter restarts paging from the first page and sets the flag that
            // showSearchTagList checks.
            offset = 0;
            refresh = 1;
            Log.d(TAG, "click: type:" + type + ">>>searchKey:" + searchKey + ">>tagType:" + tagType + ">>orderKey:" + orderKey + ">>rgroup:" + rgroup + ">>isFull:" + isFull + ">>isVip:" + isVip);

            mPresenter.getSearchTagList(VersionUtils.getVerName(this), type, searchKey, offset, limit, tagType
                    , this.orderKey, this.rgroup, this.isFull, this.isVip);
            mDialog.dismiss();
            mProgressDialog.show();
        });

        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            // getItem returns the bean of the tapped row; its book id is sent as a String extra.
            SearchTagListBean.DataBean dataBean = (SearchTagListBean.DataBean) adapter.getItem(position);

            Intent intent = new Intent(this, NovelDetailsActivity.class);
            intent.putExtra("bookId", dataBean.getBookid() + "");
            startActivity(intent);
        });

        finishRl.setOnClickListener(view -> finish());
    }

    private void refreshLayout() {
        srl.setOnRefreshListener(refreshLayout -> {
            if (NetworkUtils.isAvailable()) {
                // finishRefresh(2000) closes the header after a fixed two-second delay, whenever
                // the response arrives; offline, the header closes at once as failed and no
                // request is sent.
                refreshLayout.finishRefresh(2000);
                refresh();
            } else {
                Tips.show("网络连接断开");
                refreshLayout.finishRefresh(false);
            }

        });
    }

    private void refresh() {
        // Resets paging but keeps every filter value, so a pull reloads the first page of the
        // current query.
        offset = 0;
        mPresenter.getSearchTagList(VersionUtils.getVerName(this), type, searchKey, offset, limit, tagType
                , orderKey, rgroup, isFull, isVip);
    }

    private void loadMoreLayout() {
        srl.setOnLoadMoreListener(refreshLayout -> {
            if (NetworkUtils.isAvailable()) {
                // Same timing as refresh: the footer closes after two seconds, or closes at once
                // as failed when there is no network.
                refreshLayout.finishLoadMore(2000);
                loadMore();
            } else {
                Tips.show("网络连接断开");
                refreshLayout.finishLoadMore(false);
            }

        });
    }

    private void loadMore() {
        // Advances before the request; showLoadMoreError undoes this step, so a retry asks for the
        // same page again.
        offset += limit;
        Log.d(TAG, "loadMore: type:" + type + ">>searchKey:" + searchKey + ">>tagType:" + tagType + ">>orderKey:" + orderKey + ">>rgroup:" + rgroup + ">>isFull:" + isFull + ">>isVip:" + isVip);
        mPresenter.getSearchTagList(VersionUtils.getVerName(this), type, searchKey, offset, limit, tagType
                , orderKey, rgroup, isFull, isVip);
    }

    @Override
    public void showSearchTagList(SearchTagListBean searchTagListBean) {
        mProgressDialog.dismiss();
        // Only status 1 changes the list; any other status leaves it as it is, apart from the
        // empty view installed while the refresh flag is still 0.
        if (searchTagListBean.getStatus() == 1) {//正常刷新
            if (searchTagListBean.getData() != null && searchTagListBean.getData().size() > 0) {
                rv.setVisibility(View.VISIBLE);
                srl.setVisibility(View.VISIBLE);
                emptyRl.setVisibility(View.GONE);
                // setNewData replaces the whole list with this response instead of appending to
                // it.
                mAdapter.setNewData(searchTagListBean.getData());
                // Attaches the adapter on the first successful load, and also later if rv still
                // has none, for example when a filtered result is the first non-empty page.
                if (refresh == 0 || rv.getAdapter() == null) {
                    rv.setAdapter(mAdapter);
                }
            } else {
                // An empty page hides both the list and the refresh layout, so the user can no
                // longer pull to refresh from this state.
                rv.setVisibility(View.GONE);
                srl.setVisibility(View.GONE);
                emptyRl.setVisibility(View.VISIBLE);
            }

        } else {
            if (refresh == 0) {
                mAdapter.setEmptyView(getEmptyDataView());
            }

        }
    }

    @Override
    public void showSearchTagListError(Throwable throwable) {
        mProgressDialog.dismiss();
        // Only logs the error; the list and offset stay unchanged.
        Log.d(TAG, "showSearchTagListError: " + throwable);
    }

    @Override
    public void showLoadMore(SearchTagListBean searchTagListBean) {
        // Appends to the rows already shown; a status other than 1 or an empty page leaves the
        // list alone, but offset keeps its advance, so the next load-more moves ahead by another
        // limit.
        if (searchTagListBean.getStatus() == 1) {
            if (searchTagListBean.getData() != null && searchTagListBean.getData().size() > 0) {
                mAdapter.addData(searchTagListBean.getData());
            }
        }
    }

    @Override
    public void showLoadMoreError(Throwable throwable) {
        Log.d(TAG, "showLoadMoreError: " + throwable);
        // Rolls back the advance made in loadMore, clamped at 0: an offset of 20 goes back to 10,
        // and 0 stays 0.
        offset = Math.max(0, offset - limit);
    }

    private View getEmptyDataView() {
        // Inflated against rv for its layout params without being attached; the finish_rl found in
        // it is a different view from the bound finishRl field.
        View view = getLayoutInflater().inflate(R.layout.empty_search_tag, rv, false);
        RelativeLayout finishRl = view.findViewById(R.id.finish_rl);
        finishRl.setOnClickListener(view1 -> finish());
        view.setOnClickListener(view2 -> {
        });//避免被点击
        return view;
    }
}

/*
 * Shows a novel grid that the user narrows with three horizontal filter lists, pages through, and
 * pulls to reload. The filter choices arrive once through showByTypeList, and each tap rewrites
 * one of sort, rGroup or order, resets offset and refresh to 0, and asks the presenter for page
 * one. Pull-to-refresh asks for page one with refresh set to 1, and load-more moves offset forward
 * by limit. The presenter answers through showByNovelList, which replaces the grid data, or
 * loadMoreNovelList, which appends to it. A failed load-more moves offset back.
 */
package com.renteren.adq.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.gyf.immersionbar.ImmersionBar;
import com.renteren.adq.R;
import com.renteren.adq.base.BaseMVPActivity;
import com.renteren.adq.mvp.contract.ByLibraryActivityContract;
import com.renteren.adq.mvp.model.adapter.ByFlTypeAdapter;
import com.renteren.adq.mvp.model.adapter.ByLxTypeAdapter;
import com.renteren.adq.mvp.model.adapter.ByPxTypeAdapter;
import com.renteren.adq.mvp.model.adapter.baoyue.ByLibraryAdapter;
import com.renteren.adq.mvp.model.bean.ByNovelListBean;
import com.renteren.adq.mvp.model.bean.ByTypeListBean;
import com.renteren.adq.mvp.presenter.ByLibraryActivityPresenter;
import com.renteren.adq.utils.GridSpaceItemDecoration;
import com.renteren.adq.utils.NetworkUtils;
import com.renteren.adq.utils.SPUtils;
import com.renteren.adq.utils.Tips;
import com.renteren.adq.utils.VersionUtils;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.MaterialHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

public class ByLibraryActivity extends BaseMVPActivity<ByLibraryActivityContract.Presenter>
   implements ByLibraryActivityContract.View{

    @BindView(R.id.back_img)
    ImageView backImg;
    @BindView(R.id.fl_rv)
    RecyclerView flRv;
    @BindView(R.id.lx_rv)
    RecyclerView lxRv;
    @BindView(R.id.px_rv)
    RecyclerView pxRv;
    @BindView(R.id.library_rv)
    RecyclerView rv;
    @BindView(R.id.srl)
    SmartRefreshLayout srl;
    @BindView(R.id.empty_ll)
    LinearLayout emptyLl;
    private String TAG = "包月书库";
    private ByFlTypeAdapter mFlTypeAdapter;
    private ByLxTypeAdapter mLxTypeAdapter;
    private ByPxTypeAdapter mPxTypeAdapter;
    /**
     * Read once in initView from SPUtils; the casts expect an Integer and a String to be stored.
     */
    private int uid;
    private String token;
    /**
     * Index of the first item requested: 0 for page one, then 12, 24 and so on as load-more adds
     * limit.
     */
    private int offset = 0;
    /**
     * Page size sent with every list request, and the step that offset moves by.
     */
    private int limit = 12;
    private int rGroup = 0;
    private String order = "allvisit";
    /**
     * Starts as the "parameters" intent extra, which is null when the extra is absent, and is then
     * replaced by taps on the first filter list.
     */
    private String sort;
    /**
     * Read by showByNovelList: 1 after a pull-to-refresh, 0 after a filter tap or on first load.
     */
    private int refresh = 0;
    /**
     * Id from the caller used only to preselect and scroll to the matching entry of the first
     * filter list.
     */
    private int sortId;
    private ByLibraryAdapter mListAdapter;

    @Override
    protected void initView(Bundle savedInstanceState) {
        ImmersionBar.with(this).fitsSystemWindows(true)
                .statusBarColor(R.color.view_white)
                .statusBarDarkFont(true)
                .init();
        uid = (int)  SPUtils.get(this,"uid",0);
        token = (String) SPUtils.get(this,"newToken","");
        sortId = getIntent().getIntExtra("sortId", 0);
        sort = getIntent().getStringExtra("parameters");
        mFlTypeAdapter = new ByFlTypeAdapter(this);
        // All three filter lists scroll horizontally, but their adapters are attached only in
        // showByTypeList once data is present.
        LinearLayoutManager mLayoutManager_fl = new LinearLayoutManager(this);
        mLayoutManager_fl.setOrientation(RecyclerView.HORIZONTAL);
        flRv.setLayoutManager(mLayoutManager_fl);
        mLxTypeAdapter = new ByLxTypeAdapter(this);
        LinearLayoutManager mLayoutManager_lx = new LinearLayoutManager(this);
        mLayoutManager_lx.setOrientation(RecyclerView.HORIZONTAL);
        lxRv.setLayoutManager(mLayoutManager_lx);
        mPxTypeAdapter = new ByPxTypeAdapter(this);
        LinearLayoutManager mLayoutManager_px = new LinearLayoutManager(this);
        mLayoutManager_px.setOrientation(RecyclerView.HORIZONTAL);
        pxRv.setLayoutManager(mLayoutManager_px);


        mListAdapter = new ByLibraryAdapter();
        mListAdapter.setAnimationEnable(true);
        // The span count 3 here matches the GridLayoutManager below; the grid's adapter is
        // attached later in showByNovelList.
        rv.addItemDecoration(new GridSpaceItemDecoration(3, 0, true));
        rv.setLayoutManager(new GridLayoutManager(this, 3));

        // The first page uses the default order "allvisit", rGroup 0 and the sort from the intent,
        // sent at the same time as the filter choices are requested.
        mPresenter.getByTypeList();
        mPresenter.getByNovelList(VersionUtils.getVerName(this),uid,token,rGroup,order,sort,limit,offset);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_by_library;
    }

    @Override
    protected ByLibraryActivityContract.Presenter bindPresenter() {
        return new ByLibraryActivityPresenter();
    }

    @Override
    protected void initData() {
        mFlTypeAdapter.setListener(new ByFlTypeAdapter.TypeSelectListener() {
            @Override
            public void click(int id, String parameters) {
                // Only the parameters string is used and id is ignored; going back to offset 0
                // starts the new filter at page one.
                sort = parameters;
                offset = 0;
                refresh = 0;
                Log.d(TAG,"click: rgroup:" + rGroup + ">>order:" + order + ">>sort:" + sort);
                mPresenter.getByNovelList(VersionUtils.getVerName(ByLibraryActivity.this),uid,token,rGroup, order,sort,limit, offset);
            }
        });

        mLxTypeAdapter.setListener(new ByLxTypeAdapter.TypeSelectListener() {
            @Override
            public void click(int id, int rGroup) {
                // The parameter shadows the field, so the field must be reached through
                // ByLibraryActivity.this.
                ByLibraryActivity.this.rGroup = rGroup;
                offset = 0;
                refresh = 0;
                Log.d(TAG,"click: rgroup:" + ByLibraryActivity.this.rGroup + ">>order:" + order + ">>sort:" + sort);
                mPresenter.getByNovelList(VersionUtils.getVerName(ByLibraryActivity.this), uid, token, ByLibraryActivity.this.rGroup, order, sort, limit, offset);
            }
        });

        mPxTypeAdapter.setListener(new ByPxTypeAdapter.TypeSelectListener() {
            @Override
            public void click(int id, String parameters) {
                order = parameters;
                offset = 0;
                refresh = 0;
                Log.d(TAG,"click: rgroup:" + rGroup + ">>order:" + order + ">>sort:" + sort);
                mPresenter.getByNovelList(VersionUtils.getVerName(ByLibraryActivity.this), uid, token, rGroup, order, sort, limit, offset);

            }
        });

        mListAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                ByNovelListBean.ListBean item = (ByNovelListBean.ListBean) adapter.getItem(position);
                // The id is sent as text, so an id of 42 arrives as the extra "42".
                Intent intent = new Intent(ByLibraryActivity.this, NovelDetailsActivity.class);
                intent.putExtra("bookId", item.getId()+"");
                startActivity(intent);
            }
        });

        backImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ByLibraryActivity.this.finish();
            }
        });
        srl.setRefreshHeader(new MaterialHeader(this));
        srl.setRefreshFooter(new ClassicsFooter(this));
        initRefreshLayout();
        initLoadMore();
    }

    private void initRefreshLayout() {
        srl.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                if (NetworkUtils.isAvailable()) {
                    // The header closes after 2000 ms whatever the request returns, and the data
                    // lands later through the presenter callbacks.
                    refreshLayout.finishRefresh(2000);
                    refresh();
                } else {
                    Tips.show("网络连接断开");
                    // Passing false ends the refresh as failed without sending any request.
                    refreshLayout.finishRefresh(false);
                }
            }
        });
    }

    private void refresh() {
        // Switches off the list adapter's own load-more module; the layout's footer still drives
        // loadMore.
        mListAdapter.getLoadMoreModule().setEnableLoadMore(false);
        offset = 0;
        // Set to 1 so showByNovelList keeps the attached adapter and keeps the old grid if the
        // reply is not a success.
        refresh = 1;
        mPresenter.getByNovelList(VersionUtils.getVerName(this), uid, token,rGroup, order, sort, limit, offset);
    }

    private void initLoadMore() {
        srl.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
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
        // From offset 12, for example, the next request starts at 24; loadMoreNovelListError moves
        // it back on failure.
        offset = offset + limit;
        Log.d(TAG,"loadMore: uid:" + uid +">>>rGroup:"+ rGroup +">>>order:"+ order +">>>sort:"+ sort +">>>offset:"+ offset);
        mPresenter.getByNovelList(VersionUtils.getVerName(this), uid, token,rGroup, order, sort, limit, offset);
    }

    @Override
    public void showByTypeList(ByTypeListBean byTypeListBean) {
        // Only a status of 1 fills the filters; any other status leaves all three lists without
        // adapters.
        if (byTypeListBean.getStatus() == 1){
            if (byTypeListBean.getData().getOrder().size() > 0){
               // The first order entry is preselected on the screen; the order field itself stays
               // "allvisit" until a tap.
               byTypeListBean.getData().getOrder().get(0).setSelect(true);
               mPxTypeAdapter.setBeen(byTypeListBean.getData().getOrder());
               pxRv.setAdapter(mPxTypeAdapter);
            }

            if (byTypeListBean.getData().getRgroup().size() > 0){
                // The first rGroup entry is preselected in the same way.
                byTypeListBean.getData().getRgroup().get(0).setSelect(true);
                mLxTypeAdapter.setBeen(byTypeListBean.getData().getRgroup());
                lxRv.setAdapter(mLxTypeAdapter);
            }

            if (byTypeListBean.getData().getSort().size() > 0){
                mFlTypeAdapter.setBeen(byTypeListBean.getData().getSort());
                flRv.setAdapter(mFlTypeAdapter);
                // No sort entry is preselected by default: only entries whose id equals sortId are
                // marked, and the list scrolls to the last match. With the default sortId 0 and no
                // id 0, nothing is marked.
                for (int i = 0;i<byTypeListBean.getData().getSort().size();i++){
                    if (sortId == byTypeListBean.getData().getSort().get(i).getId()){
                        byTypeListBean.getData().getSort().get(i).setSelect(true);
                        flRv.scrollToPosition(i);
                    }
                }
            }
        }
    }

    @Override
    public void showByTypeListError(Throwable e) {
        // Errors are only logged, and the filter lists stay empty.
        Log.d(TAG,"showByTypeListError: " +  e);
    }

    @Override
    public void showByNovelList(ByNovelListBean byNovelListBean) {
        if (byNovelListBean.getStatus() == 1){
            // On success the empty view is hidden and the grid replaced, even when the list is
            // empty.
            emptyLl.setVisibility(View.GONE);
            rv.setVisibility(View.VISIBLE);
            mListAdapter.setNewData(byNovelListBean.getList());
            // The adapter is attached on a first or filter load, or when none is set yet; a
            // refresh otherwise reuses the one already set.
            if (refresh == 0 || rv.getAdapter() == null){
                rv.setAdapter(mListAdapter);
            }
        }else {
            // A failed reply shows the empty view only on first or filter loads; a failed
            // pull-to-refresh keeps the current grid.
            if (refresh ==0){
                emptyLl.setVisibility(View.VISIBLE);
                rv.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void showByNovelListError(Throwable e) {
        // Only logged; the grid keeps what it showed before.
        Log.d(TAG,"showByNovelListError: " +  e);
    }

    @Override
    public void loadMoreNovelList(ByNovelListBean byNovelListBean) {
        if (byNovelListBean.getStatus() == 1){
            Log.d(TAG,"loadMoreNovelList: jiazai");
            // Items are appended only on status 1; any other status leaves offset advanced, so the
            // next load-more skips that page.
            mListAdapter.addData(byNovelListBean.getList());
        }
    }

    @Override
    public void loadMoreNovelListError(Throwable e) {
        Log.d(TAG,"loadMoreNovelListError: " +  e);
        // Undoes the step taken in loadMore, so 24 falls back to 12 and the next load-more asks
        // for 24 again.
        offset = offset - limit;
    }
}

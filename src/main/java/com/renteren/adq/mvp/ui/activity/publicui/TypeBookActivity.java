/*
 * Shows a two-column staggered grid of books for the category passed in the intent and fetches
 * them through the presenter in pages of limit entries. initView reads the extras, builds the
 * adapter and layout manager and asks for the first page at offset 0. initData wires
 * pull-to-refresh, load-more, the back button, item clicks and the filter dialog. Refresh and a
 * saved filter reset offset to 0 and request again, while load-more moves offset forward by limit
 * and loadMoreError moves it back. showTypeBookList replaces the list and inserts a header item
 * built from the category name, and loadMore appends a page.
 */
package com.renteren.adq.mvp.ui.activity.publicui;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.google.gson.Gson;
import com.gyf.immersionbar.ImmersionBar;
import com.renteren.adq.R;
import com.renteren.adq.base.BaseMVPActivity;
import com.renteren.adq.customview.dialog.TypeChangeDialog;
import com.renteren.adq.mvp.contract.TypeBookActivityContract;
import com.renteren.adq.mvp.model.adapter.publicadapter.TypeListAdapter;
import com.renteren.adq.mvp.model.bean.publicbean.MyTypeBookListBean;
import com.renteren.adq.mvp.model.bean.publicbean.TypeBookListBean;
import com.renteren.adq.mvp.presenter.TypeBookActivityPresenter;
import com.renteren.adq.mvp.ui.activity.NovelDetailsActivity;
import com.renteren.adq.utils.GridSpaceItemDecoration;
import com.renteren.adq.utils.NetworkUtils;
import com.renteren.adq.utils.Tips;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.MaterialHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class TypeBookActivity extends BaseMVPActivity<TypeBookActivityContract.Presenter> implements TypeBookActivityContract.View {

    @BindView(R.id.back_img)
    ImageView backImg;
    @BindView(R.id.type_img)
    ImageView typeImg;
    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.srl)
    SmartRefreshLayout srl;

    private String TAG="Type列表";
    private String id,num,name;
    private String token;
    /**
     * Filter flags shared with TypeChangeDialog: free and full go into every getTypeBookList call,
     * while ending is only passed to the dialog and stored back from it.
     */
    private String free="0",full="0", ending="0",order="lastupdate",sort="DESC";
    /**
     * offset moves by limit per page (0, 20, 40, ...). refresh stays 0 until the first refresh or
     * filter change, and showTypeBookList attaches the adapter only while none is set.
     */
    private int limit=20, offset=0,refresh=0;
    private TypeListAdapter mAdapter;
    private TypeChangeDialog mTypeChangeDialog;
    /**
     * Group selection from the dialog, starting at 0, and sent with every list request.
     */
    private int rgroupId=0;
    /**
     * Holds only the category name and becomes the view-type-3 header item inserted into each
     * freshly loaded list.
     */
    private TypeBookListBean.DataBean mDataBean;
    /**
     * Rebuilt on every response; wraps each DataBean with the view type the adapter uses.
     */
    private List<MyTypeBookListBean> mMyTypeBookListBeen;
    @Override
    protected TypeBookActivityContract.Presenter bindPresenter() {
        return new TypeBookActivityPresenter();
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        ImmersionBar.with(this)
                .fitsSystemWindows(true)
                .statusBarColor(R.color.view_white)
                .statusBarDarkFont(true)
                .keyboardMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
                .init();
        id=getIntent().getStringExtra("id");
        num=getIntent().getStringExtra("num");
        name=getIntent().getStringExtra("name");
        // Must run after name is read from the intent, or the header item would carry a null book
        // name.
        setData();
        mTypeChangeDialog=new TypeChangeDialog(this);
        mAdapter=new TypeListAdapter();
        // The span count of 2 matches the two columns of the StaggeredGridLayoutManager below,
        // with a spacing value of 20.
        rv.addItemDecoration(new GridSpaceItemDecoration(2, 20,true));
        rv.setLayoutManager(new StaggeredGridLayoutManager(2,StaggeredGridLayoutManager.VERTICAL));
        // First page request; the adapter is not attached yet, and showTypeBookList attaches it
        // when a status-1 response arrives.
        mPresenter.getTypeBookList(id,free,full,rgroupId,limit,offset);
    }

    private void setData() {
        mDataBean=new TypeBookListBean.DataBean();
        mDataBean.setBookname(name);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_type_book;
    }

    @Override
    protected void initData() {
        srl.setRefreshHeader(new MaterialHeader(this));
        srl.setRefreshFooter(new ClassicsFooter(this));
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
                MyTypeBookListBean myTypeBookListBean= (MyTypeBookListBean) adapter.getItem(position);
                // Position 1 holds the header item inserted by showTypeBookList, so taps there
                // open nothing; any other position sends its bookid as the "bookId" extra.
                if(position!=1){
                    Intent intent=new Intent(TypeBookActivity.this, NovelDetailsActivity.class);
                    intent.putExtra("bookId",myTypeBookListBean.getListBean().getBookid()+"");
                    startActivity(intent);
                }
            }
        });
        typeImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Pushes the current filter state into the dialog so it opens showing the last
                // saved selection.
                mTypeChangeDialog.setEnding(ending);
                mTypeChangeDialog.setFull(full);
                mTypeChangeDialog.setFree(free);
                mTypeChangeDialog.setrGroupId(rgroupId);
                mTypeChangeDialog.show();
            }
        });
        mTypeChangeDialog.setListener(new TypeChangeDialog.SaveListener() {
            @Override
            public void click(int rgroup, String ending,String full, String free) {
                rgroupId=rgroup;
                TypeBookActivity.this.full=full;
                TypeBookActivity.this.free=free;
                TypeBookActivity.this.ending=ending;
                Log.d(TAG, "click: rgoup:"+rgroupId+">>full:"+full+">>free:"+free+">>ending:"+ending);
                offset=0;
                refresh=1;
                mPresenter.getTypeBookList(id,free,full,rgroupId,limit,offset);
                mTypeChangeDialog.dismiss();
            }
        });
    }


    private void initRefreshLayout() {
        srl.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // finishRefresh(2000) ends the animation after 2000 ms instead of waiting for the
                // response; with no network a tip is shown and the refresh is marked failed
                // without a request.
                if(NetworkUtils.isAvailable()){
                    refreshLayout.finishRefresh(2000);
                    refresh();
                }else{
                    Tips.show("网络连接断开");
                    refreshLayout.finishRefresh(false);
                }
            }
        });

    }

    /**
     * Resets paging to the first page with the current filters, the same request initView makes.
     */
    private void refresh() {
        offset=0;
        refresh=1;
        mPresenter.getTypeBookList(id,free,full,rgroupId,limit,offset);
    }

    private void initLoadMore() {
        srl.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                if(NetworkUtils.isAvailable()){
                    // Same pattern as refresh: the footer is closed after 2000 ms, and with no
                    // network nothing is requested.
                    refreshLayout.finishLoadMore(2000);
                    loadMore();
                }else{
                    Tips.show("网络连接断开");
                    refreshLayout.finishLoadMore(false);
                }
            }
        });
    }

    private void loadMore() {
        // Moves to the next page, e.g. 0 to 20 to 40; if the request fails, loadMoreError
        // subtracts limit so the same page is asked for again.
        offset+=limit;
        mPresenter.getTypeBookList(id,free,full,rgroupId,limit,offset);
    }

    @Override
    public void showTypeBookList(TypeBookListBean typeBookListBean) {
        Log.d(TAG, "showTypeBookList: "+new Gson().toJson(typeBookListBean));
        // Only status 1 changes the list; any other status leaves the shown items as they are.
        if(typeBookListBean.getStatus()==1){
            if(typeBookListBean.getData()!=null&&typeBookListBean.getData().size()>0){
                mMyTypeBookListBeen=new ArrayList<>();
                for (TypeBookListBean.DataBean dataBean : typeBookListBean.getData()) {
                    // An image containing "nocover2" or an empty one gives view type 1, any other
                    // gives type 2; getImage must not return null here.
                    if(dataBean.getImage().contains("nocover2")||dataBean.getImage().equals("")){
                        mMyTypeBookListBeen.add(new MyTypeBookListBean(1,dataBean));
                    }else{
                        mMyTypeBookListBeen.add(new MyTypeBookListBean(2,dataBean));
                    }
                }
                // The header goes at index 1, after the first book; with 20 books the list holds
                // 21 items. The size check above ensures index 1 is valid.
                mMyTypeBookListBeen.add(1,new MyTypeBookListBean(3,mDataBean));
                mAdapter.setNewData(mMyTypeBookListBeen);
            }else{
                // An empty page clears the list and shows the empty view instead.
                mAdapter.setNewData(new ArrayList<>());
                mAdapter.setEmptyView(getEmptyDataView());
            }
            // The adapter is attached only once; later responses reuse it through setNewData and
            // addData.
            if(rv.getAdapter()==null){
                rv.setAdapter(mAdapter);
            }
        }
    }

    @Override
    public void showTypeBookListError(Throwable e) {
        Log.d(TAG, "showTypeBookListError: "+e);
    }

    @Override
    public void loadMore(TypeBookListBean typeBookListBean) {
        // Appends without a header item, using the same view-type rule; an empty page adds nothing
        // and offset stays advanced.
        if(typeBookListBean.getStatus()==1){
            mMyTypeBookListBeen=new ArrayList<>();
            if(typeBookListBean.getData()!=null&&typeBookListBean.getData().size()>0){
                for (TypeBookListBean.DataBean dataBean : typeBookListBean.getData()) {
                    if(dataBean.getImage().contains("nocover2")||dataBean.getImage().equals("")){
                        mMyTypeBookListBeen.add(new MyTypeBookListBean(1,dataBean));
                    }else{
                        mMyTypeBookListBeen.add(new MyTypeBookListBean(2,dataBean));
                    }
                }
            mAdapter.addData(mMyTypeBookListBeen);
            }
        }
    }

    @Override
    public void loadMoreError(Throwable e) {
        Log.d(TAG, "loadMoreError: "+e);
        // Undoes the offset step made by loadMore so paging stays in line with what the adapter
        // holds.
        offset-=limit;
    }


    private View getEmptyDataView() {
        // Inflated with rv as parent for layout parameters but not attached; the adapter places
        // it.
        View noDataView = getLayoutInflater().inflate(R.layout.empty_view,rv, false);
        // The click listener makes the empty view clickable but does nothing on taps.
        noDataView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
        return noDataView;
    }

}

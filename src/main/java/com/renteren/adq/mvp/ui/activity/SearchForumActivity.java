/*
 * Runs a forum search screen: the user submits a term from the keyboard, and the presenter fetches
 * matching author forum topics page by page. The activity shows them in rv through
 * SearchForumAdapter, or shows emptyLl instead. Submitting a term, pulling to refresh and loading
 * more all call getSearchAuthorForum with the shared token, uid, search and page fields; they
 * differ only in how page is set. Results come back through the View callbacks: showAuthorForum
 * replaces the items and loadMore(AuthorForumBean) appends to them.
 */
package com.renteren.adq.mvp.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextPaint;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.gyf.immersionbar.ImmersionBar;
import com.renteren.adq.R;
import com.renteren.adq.base.BaseMVPActivity;
import com.renteren.adq.mvp.contract.SearchForumActivityContract;
import com.renteren.adq.mvp.model.adapter.SearchForumAdapter;
import com.renteren.adq.mvp.model.bean.AuthorForumBean;
import com.renteren.adq.mvp.presenter.SearchForumActivityPresenter;
import com.renteren.adq.utils.NetworkUtils;
import com.renteren.adq.utils.SPUtils;
import com.renteren.adq.utils.StringUtils;
import com.renteren.adq.utils.Tips;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.MaterialHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

public class SearchForumActivity extends BaseMVPActivity<SearchForumActivityContract.Presenter>implements SearchForumActivityContract.View {

    @BindView(R.id.back_img)
    ImageView backImg;
    @BindView(R.id.empty_ll)
    LinearLayout emptyLl;
    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.title_tv)
    TextView titleTv;
    @BindView(R.id.search_edit)
    EditText searchEdit;
    @BindView(R.id.srl)
    SmartRefreshLayout srl;

    /**
     * Created in initView but attached to rv only when a non-empty result arrives.
     */
    private SearchForumAdapter mAdapter;

    private String TAG = "";
    /**
     * uid and token are read once in initView and sent unchanged with every request.
     */
    private int uid;

    /**
     * page starts at 1: a new search or refresh resets it to 1, and each load-more raises it
     * before requesting. After a search and two load-mores, the request asks for page 3 with limit
     * 10.
     */
    private int page = 1;
    private int limit = 10;
    private int refresh = 0;
    private String token = "";
    /**
     * Holds the last submitted term, which refresh and load-more reuse.
     */
    private String search = "";

    @Override
    protected SearchForumActivityContract.Presenter bindPresenter() {
        return new SearchForumActivityPresenter();
    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_search_forum;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        ImmersionBar.with(this).fitsSystemWindows(true).statusBarColor(R.color.view_white).statusBarDarkFont(true).init();
        TextPaint tp = titleTv.getPaint();
        tp.setFakeBoldText(true);

        // The stored values fall back to 0 and an empty token when nothing was saved; the casts
        // expect SPUtils to return an Integer and a String.
        uid = (Integer) SPUtils.get(this,"uid",0);
        token = (String) SPUtils.get(this,"newToken","");
        // initData registers the item click listener on mAdapter, so it needs this method to have
        // run first.
        mAdapter = new SearchForumAdapter();
        rv.setLayoutManager(new LinearLayoutManager(this));
    }

    @Override
    protected void initData() {
        //刷新layout样式
        srl.setRefreshHeader(new MaterialHeader(this));
        srl.setRefreshFooter(new ClassicsFooter(this));
        //刷新布局控件
        initRefreshLayout();
        loadMoreLayout();
        backImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        searchEdit.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
                // Handles the keyboard search action and also any call that carries a key event,
                // such as a hardware Enter press; other IME actions return false and get the
                // editor's default handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH || keyEvent != null) {
                    //隐藏软键盘
                    hideInput();
                    // search is overwritten before the empty check, so after an empty submit a
                    // later refresh sends the empty term.
                    search = searchEdit.getText().toString();
                    if (StringUtils.isEmpty(search)){
                        Toast.makeText(SearchForumActivity.this,"搜索内容不能为空",Toast.LENGTH_SHORT).show();
                    }else {
                        page = 1;
                        mPresenter.getSearchAuthorForum(token,uid,search,page,limit);
                    }
                    return true;
                }
                return false;
            }
        });
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                // The cast expects mAdapter to hold only ListBean items; the topic id is passed
                // under the extra key id.
                AuthorForumBean.DataBean.ListBean item = (AuthorForumBean.DataBean.ListBean) adapter.getItem(position);
                Intent intent = new Intent(SearchForumActivity.this,AuthorForumDetailsActivity.class);
                intent.putExtra("id",item.getTopicid());
                startActivity(intent);
            }
        });
    }

    /**
     * 下拉刷新监听
     */
    private void initRefreshLayout() {
        srl.setOnRefreshListener((new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // When offline, the refresh is marked failed at once and no request is sent. When
                // online, the header finishes after 1000 ms whether or not the response has
                // arrived.
                if (NetworkUtils.isAvailable()) {
                    refreshLayout.finishRefresh(1000);
                    refresh();
                } else {
                    Tips.show("网络连接断开");
                    refreshLayout.finishRefresh(false);
                }
            }
        }));
    }

    /**
     * 刷新数据
     */
    private void refresh() {
        page = 1;
        mPresenter.getSearchAuthorForum(token,uid,search,page,limit);
    }

    /**
     * 加载更多数据
     */
    private void loadMoreLayout() {
        srl.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The next page is requested first, then the footer finishes after 500 ms
                // regardless of the response; when offline, the footer is marked failed and page
                // is left unchanged.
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
     * 加载更多
     */
    private void loadMore() {
        page++;
        mPresenter.getSearchAuthorForum(token,uid,search,page,limit);
    }


    @Override
    public void showAuthorForum(AuthorForumBean b) {
        // Results are shown only for status 1 with non-null data and a non-empty list. Every other
        // case (another status, null data, or a null or empty list) hides rv and srl and shows
        // emptyLl.
        if (b.getStatus() == 1){
            if (b.getData()!= null){
                if (b.getData().getList()!= null && b.getData().getList().size() >0){
                    rv.setVisibility(View.VISIBLE);
                    srl.setVisibility(View.VISIBLE);
                    emptyLl.setVisibility(View.GONE);
                    // setNewData replaces the previous items instead of adding to them.
                    mAdapter.setNewData(b.getData().getList());
                    if (refresh == 0){
                        rv.setAdapter(mAdapter);
                    }
                }else {
                    rv.setVisibility(View.GONE);
                    srl.setVisibility(View.GONE);
                    emptyLl.setVisibility(View.VISIBLE);
                }
            }else {
                rv.setVisibility(View.GONE);
                srl.setVisibility(View.GONE);
                emptyLl.setVisibility(View.VISIBLE);
            }
        }else {
            rv.setVisibility(View.GONE);
            srl.setVisibility(View.GONE);
            emptyLl.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void showAuthorForumError(Throwable e) {
        Log.d(TAG, "showAuthorForumError: "+e);
        // A failed request is logged, then takes the same empty-state path as a response with no
        // items.
        rv.setVisibility(View.GONE);
        srl.setVisibility(View.GONE);
        emptyLl.setVisibility(View.VISIBLE);
    }

    @Override
    public void loadMore(AuthorForumBean b) {
        // Only a successful, non-empty page is appended; any other response leaves the items as
        // they are, while page keeps its raised value.
        if (b.getStatus() == 1 && b.getData() != null && b.getData().getList() != null && b.getData().getList().size() > 0) {
            mAdapter.addData(b.getData().getList());
        }
    }

    @Override
    public void loadMoreError(Throwable e) {
        Log.d(TAG, "loadMoreError: "+e);
    }

    protected void hideInput() {
        InputMethodManager imm = (InputMethodManager) this.getSystemService(Context.INPUT_METHOD_SERVICE);
        // peekDecorView gives null when no decor view exists yet; in that case there is no window
        // token and the keyboard is left alone.
        View v = getWindow().peekDecorView();
        if (null != v) {
            imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
        }

    }
}

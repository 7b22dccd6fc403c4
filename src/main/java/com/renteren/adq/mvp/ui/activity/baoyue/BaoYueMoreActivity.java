/*
 * Shows a scrollable, paged list of entries for the id and type passed in the starting Intent,
 * with pull-to-refresh and load-more. On start it reads a cached JSON copy of the last non-empty
 * first page from HwjnRepository and shows it at once, and when the network is available it also
 * asks the presenter for the first page. Results come back through showByMoreBean, which replaces
 * the list and the cache, and loadMore, which appends a page. The offset field, stepped by limit,
 * is the paging cursor shared by refresh, loadMore and loadMoreError. Tapping a row opens a detail
 * screen chosen by type.
 */
package com.renteren.adq.mvp.ui.activity.baoyue;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.google.gson.Gson;
import com.gyf.immersionbar.ImmersionBar;
import com.renteren.adq.R;
import com.renteren.adq.base.BaseMVPActivity;
import com.renteren.adq.mvp.contract.baoyue.BaoYueMoreActivityContract;
import com.renteren.adq.mvp.model.adapter.baoyue.BaoYueMoreAdapter;
import com.renteren.adq.mvp.model.bean.SqlCacheBean;
import com.renteren.adq.mvp.model.bean.baoyue.BaoYueMoreBean;
import com.renteren.adq.mvp.presenter.baoyue.BaoYueMoreActivityPresenter;
import com.renteren.adq.mvp.ui.activity.ListenBookDetailsActivity;
import com.renteren.adq.mvp.ui.activity.NovelDetailsActivity;
import com.renteren.adq.sql.HwjnRepository;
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

public class BaoYueMoreActivity extends BaseMVPActivity<BaoYueMoreActivityContract.Presenter>
        implements BaoYueMoreActivityContract.View{
    /**
     * Besides logging, this text is the prefix of the cache key, so changing it leaves earlier
     * cached lists unreachable.
     */
    private String TAG="包月推荐查看更多";
    @BindView(R.id.back_img)
    ImageView backImg;
    @BindView(R.id.title_tv)
    TextView titleTv;
    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.srl)
    SmartRefreshLayout srl;
    @BindView(R.id.no_net_ll)
    LinearLayout noNetLl;
    @BindView(R.id.refresh_rl)
    RelativeLayout refreshRl;
    private BaoYueMoreAdapter mAdapter;
    private BaoYueMoreBean mBaoYueMoreBean;
    private SqlCacheBean mSqlCacheBean;
    /**
     * Page size sent with every request; loadMore and loadMoreError move offset by exactly this
     * amount.
     */
    private int limit=12;
    /**
     * Index of the first entry to request: 0 is the first page, and it grows 0, 12, 24 as further
     * pages are requested.
     */
    private int offset=0;
    private int uid;
    private String token;
    private String id;
    private String type;
    private String title;
    /**
     * Stays 0 until the first pull-to-refresh and is 1 from then on; showByMoreBean reads it to
     * decide whether old header views must be removed before a new one is added.
     */
    private int refresh=0;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_baoyue_more;
    }

    @Override
    protected BaoYueMoreActivityContract.Presenter bindPresenter() {
        return new BaoYueMoreActivityPresenter();
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        ImmersionBar.with(this)
                .fitsSystemWindows(true)
                .statusBarColor(R.color.view_white)
                .statusBarDarkFont(true)
                .init();
        // Missing preferences fall back to uid 0 and an empty token, and these are passed to the
        // request unchanged.
        uid = (int) SPUtils.get(this, "uid", 0);
        token = (String) SPUtils.get(this, "newToken", "");
        id = getIntent().getStringExtra("id");
        type = getIntent().getStringExtra("type");
        title = getIntent().getStringExtra("title");
        // Without a title extra the title text from the layout is kept.
        if(!StringUtils.isEmpty(title)){
            titleTv.setText(title);
        }
        // initData sets the item click listener on this adapter, so it has to exist before
        // initData runs.
        mAdapter=new BaoYueMoreAdapter();
        rv.setLayoutManager(new LinearLayoutManager(this));
        // The key is the tag followed by id and type, for example the tag + "7" + "1"; a missing
        // extra is joined as the text null.
        mSqlCacheBean=HwjnRepository.getInstance().getCacheBean(TAG+id+type);
        // With network, cached data is shown first and replaced when the request answers; without
        // network, the cache is the only source.
        if(NetworkUtils.isAvailable()){
            if(mSqlCacheBean!=null&&!StringUtils.isEmpty(mSqlCacheBean.getJson())){
                mBaoYueMoreBean=new Gson().fromJson(mSqlCacheBean.getJson(),BaoYueMoreBean.class);
                mAdapter.setType(type);
                View headerView = getHeaderView();
                mAdapter.addHeaderView(headerView);
                // setNewData replaces whatever items the adapter held with the cached list.
                mAdapter.setNewData(mBaoYueMoreBean.getData());
                rv.setAdapter(mAdapter);
            }
            Log.d(TAG, "initView: "+
                    "uid:"+uid+
                    ">>type:"+type+
                    ">>>id:"+id);
            // offset is still 0 here, so this asks for the first limit entries.
            mPresenter.getByMore(VersionUtils.getVerName(this),
                    uid,
                    token,
                    limit,
                    offset,
                    type,
                    id);
        }else{
            if(mSqlCacheBean!=null&&!StringUtils.isEmpty(mSqlCacheBean.getJson())){
                noNetLl.setVisibility(View.GONE);
                mBaoYueMoreBean=new Gson().fromJson(mSqlCacheBean.getJson(),BaoYueMoreBean.class);
                mAdapter.setType(type);
                View headerView = getHeaderView();
                mAdapter.addHeaderView(headerView);
                mAdapter.setNewData(mBaoYueMoreBean.getData());
                rv.setAdapter(mAdapter);
            }else{
                // Nothing cached and no network: only the no-network panel is visible, and the
                // refreshRl click handler set in initData is the way to retry.
                noNetLl.setVisibility(View.VISIBLE);
                rv.setVisibility(View.GONE);
            }
        }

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
        refreshRl.setOnClickListener(new View.OnClickListener() {//检查网络连接
            @Override
            public void onClick(View view) {
                // The retry sends the current offset without resetting it, so it asks for the
                // first page only while no load-more has moved the cursor.
                if(NetworkUtils.isAvailable()){
                    Log.d(TAG, "initView: "+
                            "uid:"+uid+
                            ">>type:"+type+
                            ">>>id:"+id);
                    mPresenter.getByMore(VersionUtils.getVerName(BaoYueMoreActivity.this),
                            uid,
                            token,
                            limit,
                            offset,
                            type,
                            id);
                }else{
                    Tips.show("网络连接断开");
                }
            }
        });
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // getItem gives the row's data bean, and its numeric id is turned into a String by
                // appending "".
                BaoYueMoreBean.DataBean dataBean = (BaoYueMoreBean.DataBean) adapter.getItem(position);
                // Type "1" opens the novel details screen with a bookId extra and "2" the
                // listen-book screen with a soundId extra; any other type ignores the tap.
                if("1".equals(type)){
                    Intent intent = new Intent(BaoYueMoreActivity.this, NovelDetailsActivity.class);
                    intent.putExtra("bookId", dataBean.getId()+"");
                    startActivity(intent);
                }else if("2".equals(type)){
                    Intent intent = new Intent(BaoYueMoreActivity.this, ListenBookDetailsActivity.class);
                    intent.putExtra("soundId", dataBean.getId()+"");
                    startActivity(intent);
                }
            }
        });


    }
    private void initRefreshLayout() {
        srl.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                if(NetworkUtils.isAvailable()){
                    // finishRefresh(2000) closes the spinner after 2000 ms whether or not the
                    // response has arrived, so the spinner does not follow the request.
                    refreshLayout.finishRefresh(2000);
                    refresh();
                }else{
                    Tips.show("网络连接断开");
                    // false ends the refresh as failed, and no request is sent.
                    refreshLayout.finishRefresh(false);
                }
            }
        });
    }

    private void refresh() {
        // Resetting offset makes the request ask for the first page again; setting refresh makes
        // showByMoreBean replace the header instead of adding another.
        offset=0;
        refresh=1;
        Log.d(TAG, "refresh: "+
                "uid:"+uid+
                ">>type:"+type+
                ">>>id:"+id);
        mPresenter.getByMore(VersionUtils.getVerName(this),
                uid,
                token,
                limit,
                offset,
                type,
                id);
    }

    private void initLoadMore() {
        srl.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                if(NetworkUtils.isAvailable()){
                    // As with refresh, the footer closes after 2000 ms independently of the
                    // request.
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
        // The cursor moves before the call, for example from 12 to 24; loadMoreError moves it back
        // if the request fails.
        offset=offset+limit;
        Log.d(TAG, "loadMore: "+
                "uid:"+uid+
                ">>type:"+type+
                ">>>id:"+id);
        mPresenter.getByMore(VersionUtils.getVerName(this),
                uid,
                token,
                limit,
                offset,
                type,
                id);
    }

    @Override
    public void showByMoreBean(BaoYueMoreBean baoYueMoreBean) {
        // A status other than 1 is ignored: list, cache and panels stay as they were.
        if(baoYueMoreBean.getStatus()==1){
            noNetLl.setVisibility(View.GONE);
            rv.setVisibility(View.VISIBLE);
            // The whole response is serialised so initView can later rebuild it with Gson.fromJson
            // from the cache.
            String json = new Gson().toJson(baoYueMoreBean);
            mSqlCacheBean=new SqlCacheBean();
            mSqlCacheBean.setName(TAG+id+type);
            mSqlCacheBean.setJson(json);
            View headerView = getHeaderView();
            // On the first result one header is added; once a refresh has happened all headers are
            // dropped first, so the list ends with a single header.
            if(refresh==0){
                mAdapter.addHeaderView(headerView);
            }else{
                mAdapter.removeAllHeaderView();
                mAdapter.addHeaderView(headerView);
            }
            // The cache is overwritten and the list replaced only for a non-empty page, so an
            // empty answer leaves the previous list and cache in place.
            if(baoYueMoreBean.getData()!=null&&baoYueMoreBean.getData().size()>0){
                HwjnRepository.getInstance().saveSqlCache(mSqlCacheBean);
                mAdapter.setType(type);
                mAdapter.setNewData(baoYueMoreBean.getData());
            }
            // The adapter is attached only while the list does not hold it yet. Later refreshes
            // reuse the attached adapter and only swap its data.
            if(rv.getAdapter()!=mAdapter){
                rv.setAdapter(mAdapter);
            }
        }
    }

    @Override
    public void showByMoreBeanError(Throwable throwable) {
        // Only logs; list, panels and offset are left unchanged.
        Log.d(TAG, "showByMoreBeanError: "+throwable);
    }

    @Override
    public void loadMore(BaoYueMoreBean baoYueMoreBean) {
        // The response is serialised here only for the log line.
        String json = new Gson().toJson(baoYueMoreBean);
        Log.d(TAG, "loadMore: json:"+json);
        if(baoYueMoreBean.getStatus()==1){
            // Appends the page after the items already shown; nothing is written to the cache,
            // which only ever holds a first page.
            mAdapter.addData(baoYueMoreBean.getData());
        }else{
            // On any other status the footer is closed and nothing is appended, while offset keeps
            // its advanced value.
            srl.finishLoadMore();
        }
    }

    @Override
    public void loadMoreError(Throwable throwable) {
        Log.d(TAG, "loadMoreError: "+throwable);
        // Undoes the step made by loadMore, for example 24 back to 12, so the next attempt asks
        // for the same page; Math.max keeps it from dropping below 0.
        offset=Math.max(0, offset-limit);
    }

    private View getHeaderView() {
        // Inflated against rv so rv's layout parameters apply, but not attached, because the
        // adapter places it; each call makes a new view, so one instance is never added twice.
        View view =  getLayoutInflater().inflate(R.layout.header_empty_15_view, rv, false);
        return view;
    }
}

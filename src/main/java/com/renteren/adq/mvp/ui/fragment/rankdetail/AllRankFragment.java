/*
 * Displays the "total" ranking for one category, whose name arrives through the newInstance
 * arguments, and caches the last non-empty result in HwjnRepository. lazyLoad waits 100 ms, then
 * shows the cached list if there is one, or otherwise asks AllRankPresenter for fresh data.
 * Pull-to-refresh and a tap on the empty area request the data again. Answers come back through
 * showRankDetails, which stores non-empty lists and fills the adapter. showError and empty answers
 * switch to the empty layout.
 */
package com.renteren.adq.mvp.ui.fragment.rankdetail;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.google.gson.Gson;
import com.gyf.immersionbar.ImmersionBar;
import com.renteren.adq.R;
import com.renteren.adq.base.BaseMVPFragment;
import com.renteren.adq.mvp.contract.AllRankContract;
import com.renteren.adq.mvp.model.adapter.rank.NewNormalRankAdapter;
import com.renteren.adq.mvp.model.bean.SqlCacheBean;
import com.renteren.adq.mvp.model.bean.rankdetails.RankDetailsBean;
import com.renteren.adq.mvp.presenter.AllRankPresenter;
import com.renteren.adq.mvp.ui.activity.NovelDetailsActivity;
import com.renteren.adq.sql.HwjnRepository;
import com.renteren.adq.utils.NetworkUtils;
import com.renteren.adq.utils.StringUtils;
import com.renteren.adq.utils.Tips;
import com.scwang.smart.refresh.header.MaterialHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;

public class AllRankFragment extends BaseMVPFragment<AllRankContract.Presenter> implements AllRankContract.View{
    @BindView(R.id.all_rank_rv)
    RecyclerView rv;
    @BindView(R.id.empty_ll)
    LinearLayout emptyLl;
    @BindView(R.id.srl)
    SmartRefreshLayout srl;
    private NewNormalRankAdapter adapter;
    @BindView(R.id.empty_refresh_rl)
    RelativeLayout emptyRefreshRl;
    /**
     * Category name from the arguments. It is sent to the presenter and forms the cache key, so
     * "fame" gives "fame总榜".
     */
    private String sortName;
    /**
     * Stays 0 until the user asks for a reload, then stays 1. showRankDetails uses it to avoid
     * re-attaching an adapter that is already set.
     */
    private int refresh=0;
    /**
     * Bound to the thread that creates the fragment; used only to delay the lazyLoad work and to
     * cancel it in onDestroy.
     */
    Handler mHandler = new Handler();
    /**
     * The name goes into the arguments Bundle so that initView can read it back. initView reads
     * getArguments() without a null check, so instances must be created here.
     */
    public static AllRankFragment newInstance(String name) {
        AllRankFragment allRankFragment = new AllRankFragment();
        Bundle bundle = new Bundle();
        bundle.putString("name",name);
        allRankFragment.setArguments(bundle);
        return allRankFragment;
    }

    @Override
    protected AllRankContract.Presenter bindPresenter() {
        return new AllRankPresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_all_rank;
    }


    /**
     * 视图初始化
     */
    @Override
    protected void initView() {
        ImmersionBar.with(this)
                .fitsSystemWindows(true)
                .statusBarColor(R.color.view_white)
                .statusBarDarkFont(true)
                .keyboardMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
                .init();
        sortName = getArguments().getString("name");
        Log.d("总榜", "initView: "+sortName);
        adapter = new NewNormalRankAdapter();

        rv.setLayoutManager(new LinearLayoutManager(getContext()));
    }

    /**
     * 数据初始化
     */
    @Override
    protected void initData() {
        srl.setRefreshHeader(new MaterialHeader(getContext()));
        srl.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                if(NetworkUtils.isAvailable()){
                    // The header animation stops after a fixed 1000 ms, whenever the response
                    // arrives. When offline, finishRefresh(false) ends it as a failure.
                    refreshLayout.finishRefresh(1000);
                    refresh =1;
                    mPresenter.getRankDetails(sortName,"total");
                }else{
                    Tips.show("网络连接断开");
                    refreshLayout.finishRefresh(false);
                }
            }
        });
        emptyRefreshRl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(NetworkUtils.isAvailable()){
                    // Does the same reload as pull-to-refresh, started from the empty layout, with
                    // no header to finish.
                    refresh =1;
                    mPresenter.getRankDetails(sortName,"total");
                }else{
                    Tips.show("网络连接断开");
                }

            }
        });
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The item's articleId becomes the String extra bookId, so 1024 becomes "1024".
                RankDetailsBean.DataBean dataBean = (RankDetailsBean.DataBean) adapter.getItem(position);
                Intent intent = new Intent(getContext(), NovelDetailsActivity.class);
                intent.putExtra("bookId",dataBean.getArticleId()+"");
                getContext().startActivity(intent);
            }
        });
    }

    @Override
    public void showRankDetails(RankDetailsBean rankDetailsBean) {
        // The list is shown only for status 1 with at least one item. Any other status, or a null
        // or empty list, shows the empty layout.
        if(rankDetailsBean.getStatus()==1){
            if(rankDetailsBean.getData()!=null&&rankDetailsBean.getData().size()>0){
                // The list is serialised with Gson and saved under sortName plus 总榜, so lazyLoad
                // can show it next time without a request.
                String jsonObj = new Gson().toJson(rankDetailsBean.getData());
                SqlCacheBean sqlCacheBean = new SqlCacheBean();
                sqlCacheBean.setJson(jsonObj);
                sqlCacheBean.setName(sortName+"总榜");
                HwjnRepository.getInstance().saveSqlCache(sqlCacheBean);
                rv.setVisibility(View.VISIBLE);
                emptyLl.setVisibility(View.GONE);
                adapter.setNewData(rankDetailsBean.getData());
                // On the first load refresh is 0, so the adapter is attached. After any reload
                // refresh is 1 and setNewData alone updates the attached adapter. The exception is
                // when earlier loads failed and no adapter was ever attached.
                if (refresh==0 || rv.getAdapter()==null){
                    rv.setAdapter(adapter);
                }
                }else{
                rv.setVisibility(View.GONE);
                emptyLl.setVisibility(View.VISIBLE);
            }
        }else{
            rv.setVisibility(View.GONE);
            emptyLl.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void showError(Throwable error) {
        // A failed request hides any list already shown and falls back to the empty layout, where
        // emptyRefreshRl can retry.
        rv.setVisibility(View.GONE);
        emptyLl.setVisibility(View.VISIBLE);
    }
    /**
     * Kept in a field so onDestroy can remove the pending post.
     */
    Runnable runnable;
    @Override
    protected void lazyLoad() {
        super.lazyLoad();
        runnable = new Runnable() {
            @Override
            public void run() {
                // If a cached list exists, it is shown whether or not the network is up, and no
                // request is made. Only when there is no cache does connectivity decide between
                // fetching and showing the empty layout.
                SqlCacheBean bean = HwjnRepository.getInstance().getCacheBean(sortName+"总榜");
                if(NetworkUtils.isAvailable()){
                    if(bean!=null){
                        rv.setVisibility(View.VISIBLE);
                        emptyLl.setVisibility(View.GONE);
                        ArrayList<RankDetailsBean.DataBean> arrayList = new ArrayList<>();
                        arrayList = StringUtils.jsonToArrayList(bean.getJson(),RankDetailsBean.DataBean.class);
                        adapter.setNewData(arrayList);
                        rv.setAdapter(adapter);
                    }else{
                        mPresenter.getRankDetails(sortName,"total");
                    }
                }else{
                    if(bean!=null){
                        rv.setVisibility(View.VISIBLE);
                        emptyLl.setVisibility(View.GONE);
                        ArrayList<RankDetailsBean.DataBean> arrayList = new ArrayList<>();
                        arrayList = StringUtils.jsonToArrayList(bean.getJson(),RankDetailsBean.DataBean.class);
                        adapter.setNewData(arrayList);
                        rv.setAdapter(adapter);
                    }else{
                        rv.setVisibility(View.GONE);
                        emptyLl.setVisibility(View.VISIBLE);
                    }
                }


            }
        };
        // The check runs 100 ms after lazyLoad returns. If the fragment is destroyed first,
        // onDestroy removes it.
        mHandler.postDelayed(runnable,100);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mHandler.removeCallbacks(runnable);
        adapter.clearTask();
    }
}

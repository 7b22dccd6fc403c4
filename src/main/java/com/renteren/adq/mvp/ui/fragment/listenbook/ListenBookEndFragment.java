/*
 * Shows one unpaged list of finished audiobooks and keeps it as JSON in the cache under the key
 * "听书广播剧". initView shows cached data when present and requests fresh data when online.
 * Pull-to-refresh and the retry button repeat the same request. Each successful response
 * overwrites the cache and replaces the adapter's data. An error shows the no-network panel only
 * when nothing was cached or loaded.
 */
package com.renteren.adq.mvp.ui.fragment.listenbook;

import android.graphics.Color;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.google.gson.Gson;
import com.gyf.immersionbar.ImmersionBar;
import com.renteren.adq.R;
import com.renteren.adq.base.BaseMVPFragment;
import com.renteren.adq.mvp.contract.ListenBookEndContract;
import com.renteren.adq.mvp.model.adapter.listenbook.ListenBookEndAdapter;
import com.renteren.adq.mvp.model.bean.SqlCacheBean;
import com.renteren.adq.mvp.model.bean.listenbook.ListenBookEndBean;
import com.renteren.adq.mvp.presenter.ListenBookEndPresenter;
import com.renteren.adq.sql.HwjnRepository;
import com.renteren.adq.utils.MD5Utils;
import com.renteren.adq.utils.NetworkUtils;
import com.renteren.adq.utils.StringUtils;
import com.renteren.adq.utils.Tips;

/**
 * 听书完结
 */
public class ListenBookEndFragment extends BaseMVPFragment<ListenBookEndContract.Presenter> implements ListenBookEndContract.View {
    @BindView(R.id.listen_book_end_rv)
    RecyclerView rv;
    @BindView(R.id.no_net_ll)
    LinearLayout noNetLl;
    @BindView(R.id.refresh_rl)
    RelativeLayout refreshRl;
    @BindView(R.id.srl)
    SwipeRefreshLayout srl;
    private String TAG = "听书完结";
    private ListenBookEndAdapter adapter;
    /**
     * Hashed with MD5Utils.strToMd5By32 for every request and passed together with the fixed
     * argument "2".
     */
    private String token = "YOUR_API_KEY@/riku/hwjn_module/sound/homepage.php";
    /**
     * Holds the cache row read at start or the one written by the last success. showEndError
     * checks it to choose between the no-network panel and a toast.
     */
    private SqlCacheBean mSqlCacheBean;
    private ListenBookEndBean mListenBookEndBean;

    @Override
    protected ListenBookEndContract.Presenter bindPresenter() {
        return new ListenBookEndPresenter();
    }

    @Override
    protected void initView() {
        ImmersionBar.with(this)
                .statusBarDarkFont(true)
                .keyboardMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
                .init();
        adapter = new ListenBookEndAdapter(getContext());
        rv.setLayoutManager(new LinearLayoutManager(getActivity()));
        // The same key is written by showEnd, so each success becomes the next start's cached
        // data.
        mSqlCacheBean = HwjnRepository.getInstance().getCacheBean("听书广播剧");
        if (NetworkUtils.isAvailable()) {
            if (mSqlCacheBean != null&&!StringUtils.isEmpty(mSqlCacheBean.getJson())) {
                //获取缓存
                getCache();
            }
            //网络访问
            mPresenter.getListenBookEndBean("2", MD5Utils.strToMd5By32(token));
        } else {
            if (mSqlCacheBean != null&&!StringUtils.isEmpty(mSqlCacheBean.getJson())) {
                //获取缓存
                getCache();
            } else {
                // Without network or cache, the list is replaced by the no-network panel, whose
                // refreshRl is the retry button.
                noNetLl.setVisibility(View.VISIBLE);
                rv.setVisibility(View.GONE);
            }
        }
    }

    @Override
    protected void initData() {

        srl.setColorSchemeColors(Color.rgb(47, 223, 189));
        //下拉刷新
        srl.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                //点击一次网络是否链接
                if (NetworkUtils.isAvailable()) {
                    Log.d(TAG, "initView: refresh");
                    // Sends the same request as initView, since there is no offset or filter to
                    // reset.
                    mPresenter.getListenBookEndBean("2", MD5Utils.strToMd5By32(token));
                } else {
                    Tips.show("网络连接断开");
                    srl.setRefreshing(false);
                }

            }
        });
        refreshRl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //点击一次网络是否链接
                if (NetworkUtils.isAvailable()) {
                    mPresenter.getListenBookEndBean("2", MD5Utils.strToMd5By32(token));
                } else {
                    Tips.show("网络连接断开");
                    // An offline retry also stops the pull spinner.
                    srl.setRefreshing(false);
                }

            }
        });
    }
    /**
     * Also switches the no-network panel off and the list on, so it can be called from either
     * branch of initView. The list data comes from getDate().
     */
    private void getCache() {
        noNetLl.setVisibility(View.GONE);
        rv.setVisibility(View.VISIBLE);
        Gson gson = new Gson();
        mListenBookEndBean = gson.fromJson(mSqlCacheBean.getJson(), ListenBookEndBean.class);
        adapter.setBeen(mListenBookEndBean.getDate());
        rv.setAdapter(adapter);
        rv.setNestedScrollingEnabled(false);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_listen_book_end;
    }

    @Override
    public void showEnd(ListenBookEndBean listenBookEndBean) {
        srl.setRefreshing(false);
        // A status other than 1 only stops the spinner and keeps the shown data and the cache.
        if (listenBookEndBean.getStatus() == 1) {
            noNetLl.setVisibility(View.GONE);
            rv.setVisibility(View.VISIBLE);
            Gson gson = new Gson();
            String s = gson.toJson(listenBookEndBean);
            mSqlCacheBean = new SqlCacheBean();
            mSqlCacheBean.setName("听书广播剧");
            mSqlCacheBean.setJson(s);
            // Unlike the audition list, every success overwrites the cache, including refreshes.
            HwjnRepository.getInstance().saveSqlCache(mSqlCacheBean);
            adapter.setBeen(listenBookEndBean.getDate());
            // The adapter is set again on each success, which makes rv rebuild all its rows.
            // Nested scrolling is switched off on each call, as it is in getCache.
            rv.setAdapter(adapter);
            rv.setNestedScrollingEnabled(false);
        }
    }

    @Override
    public void showEndError(Throwable e) {
        Log.d(TAG, "showEndError: "+e);
        srl.setRefreshing(false);
        // With nothing cached or loaded, the no-network panel replaces the list so the retry
        // button is reachable.
        if (mSqlCacheBean == null || StringUtils.isEmpty(mSqlCacheBean.getJson())) {
            noNetLl.setVisibility(View.VISIBLE);
            rv.setVisibility(View.GONE);
        } else {
            // Earlier data is already in the list, so the failure is reported only with a toast.
            Tips.show("加载失败");
        }
    }
}

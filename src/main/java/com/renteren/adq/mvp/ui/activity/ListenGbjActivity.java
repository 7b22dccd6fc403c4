/*
 * Shows a list of audio drama entries, filling it first from a cached JSON copy when one exists
 * and then from the presenter's network request. initView reads the cache and starts the first
 * request. initData wires the back button, pull-to-refresh and the no-network retry area. The
 * presenter answers through showEnd or showEndError. Each successful response is serialized with
 * Gson and saved under the same cache name that initView reads, so a later launch can show it
 * offline.
 */
package com.renteren.adq.mvp.ui.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.google.gson.Gson;
import com.gyf.immersionbar.ImmersionBar;
import com.renteren.adq.R;
import com.renteren.adq.base.BaseMVPActivity;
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

public class ListenGbjActivity extends BaseMVPActivity<ListenBookEndContract.Presenter> implements ListenBookEndContract.View {
    private String TAG = "广播剧";
    /**
     * This value is only ever sent after passing through MD5Utils.strToMd5By32; initView,
     * pull-to-refresh and the retry area all send that result with the same first argument.
     */
    private String token = "YOUR_API_TOKEN@/riku/hwjn_module/sound/homepage.php";
    private ListenBookEndAdapter adapter;

    @BindView(R.id.back_img)
    ImageView backImg;
    @BindView(R.id.title_tv)
    TextView titleTv;

    @BindView(R.id.listen_book_end_rv)
    RecyclerView rv;
    @BindView(R.id.no_net_ll)
    LinearLayout noNetLl;
    @BindView(R.id.refresh_rl)
    RelativeLayout refreshRl;

    @BindView(R.id.srl)
    SwipeRefreshLayout srl;

    /**
     * Filled only by getCache from the cached JSON; network results go straight to the adapter
     * without passing through this field.
     */
    private ListenBookEndBean mListenBookEndBean;//有声完结实体
    /**
     * Holds the cache row read in initView, and is replaced by a freshly built row after each
     * successful response.
     */
    private SqlCacheBean mSqlCacheBean;//缓存

    @Override
    protected ListenBookEndContract.Presenter bindPresenter() {
        return new ListenBookEndPresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_listen_book_end;
    }


    @Override
    protected void initView(Bundle savedInstanceState) {
        ImmersionBar.with(this)
                .fitsSystemWindows(true)
                .statusBarColor(R.color.view_white)
                .statusBarDarkFont(true)
                .init();
        adapter = new ListenBookEndAdapter(this);
        rv.setLayoutManager(new LinearLayoutManager(this));
        // A null row or an empty JSON string both mean nothing usable is cached, and both are
        // checked before each getCache call, which needs a row with JSON.
        mSqlCacheBean = HwjnRepository.getInstance().getCacheBean("听书广播剧");
        if (NetworkUtils.isAvailable()) {
            if (mSqlCacheBean != null && !StringUtils.isEmpty(mSqlCacheBean.getJson())) {
                // When online, the cached list is shown at once, and the request below then
                // replaces it when the response arrives.
                getCache();
            }
            mPresenter.getListenBookEndBean("2", MD5Utils.strToMd5By32(token));
        } else {
            if (mSqlCacheBean != null && !StringUtils.isEmpty(mSqlCacheBean.getJson())) {
                getCache();
            } else {
                // Offline with no cache, only the no-network panel is shown; tapping its refresh
                // area in initData retries the request.
                noNetLl.setVisibility(View.VISIBLE);
                rv.setVisibility(View.GONE);
            }
        }
        titleTv.getPaint().setFakeBoldText(true);
    }

    @Override
    protected void initData() {
        backImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        srl.setColorSchemeColors(Color.rgb(47, 223, 189));
        srl.setOnRefreshListener(() -> {
            if (NetworkUtils.isAvailable()) {
                mPresenter.getListenBookEndBean("2", MD5Utils.strToMd5By32(token));
            } else {
                Tips.show("网络连接断开");
                srl.setRefreshing(false);
            }
        });
        //无网络时添加点击网络动态图重新加载方法
        refreshRl.setOnClickListener(view -> {
            if (NetworkUtils.isAvailable()) {
                mPresenter.getListenBookEndBean("2", MD5Utils.strToMd5By32(token));
            } else {
                Tips.show("网络连接断开");
                srl.setRefreshing(false);
            }
        });
    }

    @Override
    public void showEnd(ListenBookEndBean listenBookEndBean) {
        srl.setRefreshing(false);
        // Any other status leaves the list and panels as they were; only the spinner has been
        // stopped above.
        if (listenBookEndBean.getStatus() == 1) {
            noNetLl.setVisibility(View.GONE);
            rv.setVisibility(View.VISIBLE);
            Gson gson = new Gson();
            // The whole response object is stored as JSON so getCache can rebuild it with the same
            // class.
            String json = gson.toJson(listenBookEndBean);
            mSqlCacheBean = new SqlCacheBean();
            mSqlCacheBean.setName("听书广播剧");
            mSqlCacheBean.setJson(json);
            // This save runs on every successful response, so a manual refresh also updates what
            // the next offline launch shows.
            HwjnRepository.getInstance().saveSqlCache(mSqlCacheBean);
            adapter.setBeen(listenBookEndBean.getDate());
            // Attaching here matters when no cache was shown; in the other case it re-attaches the
            // same adapter instance.
            rv.setAdapter(adapter);
            rv.setNestedScrollingEnabled(false);
        }

    }

    @Override
    public void showEndError(Throwable e) {
        // The spinner stops; whatever list is already shown stays.
        Log.d(TAG, "showEndError: " + e);
        srl.setRefreshing(false);
    }

    /**
     * Precondition: mSqlCacheBean is non-null and holds non-empty JSON; both callers in initView
     * check this first. It hides the no-network panel, so a cached list counts as content even
     * offline.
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
}

/*
 * Shows a two-column grid of topic book lists and a second two-column grid of recommended lists,
 * both filled from one presenter response. onResume reads uid and token from SPUtils and asks the
 * presenter for the lists, and pull-to-refresh repeats the same request. The presenter answers
 * through showSpecial or showSpecialError, and both stop the refresh spinner. showSpecial copies
 * each server entry into a SqlSpecialCollectionBean and decides which of rv, the empty layout and
 * tjRv are visible. Tapping an item in either grid opens SpecialDetailsActivity with that item's
 * name and id, and with isShowZt set to true.
 */
package com.renteren.adq.mvp.ui.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.google.gson.Gson;
import com.gyf.immersionbar.ImmersionBar;
import com.renteren.adq.R;
import com.renteren.adq.base.BaseMVPActivity;
import com.renteren.adq.mvp.contract.SpecialfragmentContract;
import com.renteren.adq.mvp.model.adapter.collection.SpecialAdapter;
import com.renteren.adq.mvp.model.adapter.collection.TuiJianAdapter;
import com.renteren.adq.mvp.model.bean.collection.SpecialBean;
import com.renteren.adq.mvp.model.bean.collection.SqlSpecialCollectionBean;
import com.renteren.adq.mvp.presenter.SpecialFragmentPresenter;
import com.renteren.adq.utils.GridSpaceItemDecoration;
import com.renteren.adq.utils.NetworkUtils;
import com.renteren.adq.utils.SPUtils;
import com.renteren.adq.utils.Tips;

import java.util.ArrayList;
import java.util.List;

/**
 * Implements the view side of SpecialfragmentContract, so the presenter reports results through
 * showSpecial, showSpecialError, loadMore and loadMoreError.
 */
public class SpecialActivity extends BaseMVPActivity<SpecialfragmentContract.Presenter>
        implements SpecialfragmentContract.View {
    /**
     * Log tag used by every Log.d call in this class.
     */
    private String TAG = "新专题书单";
    @BindView(R.id.title_tv)
    TextView titleTv;
    @BindView(R.id.back_img)
    ImageView backImg;
    @BindView(R.id.srl)
    SwipeRefreshLayout srl;
    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.tj_rv)
    RecyclerView tjRv;
    private SpecialAdapter mAdapter;
    /**
     * Rebuilt as a new list on each successful response, so the grid's data is replaced rather
     * than appended.
     */
    private List<SqlSpecialCollectionBean> mBeen;
    /**
     * Holds only the most recently converted entry; the list in mBeen keeps all of them.
     */
    private SqlSpecialCollectionBean mBean;
    /**
     * sort, offset and limit are only set here, so every request asks for the first 100 entries
     * (offset 0) with sort value "0".
     */
    private String sort = "0";
    private int offset = 0;
    private int limit = 100;

    /**
     * This is 0 until the first pull-to-refresh and 1 after it. showSpecial attaches mAdapter to
     * rv whenever rv has no adapter yet.
     */
    private int refrsh = 0;

    @Override
    protected SpecialfragmentContract.Presenter bindPresenter() {
        return new SpecialFragmentPresenter();
    }

    /**
     * uid falls back to 0 and token to an empty string when SPUtils has nothing stored; the
     * default's type matches each cast.
     */
    private int uid;
    private String token;
    @BindView(R.id.empty_ll)
    LinearLayout emptyLl;
    private TuiJianAdapter mTuiJianAdapter;

    @Override
    protected void onResume() {
        super.onResume();
        uid = (int) SPUtils.get(this, "uid", 0);
        token = (String) SPUtils.get(this, "newToken", "");
        Log.d(TAG, "initView: >>uid:" + uid);
        mPresenter.getSpecial(token, uid, limit, offset, sort);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_special;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // White status bar with dark icons, content kept clear of the system bars, and the soft
        // keyboard pans the window instead of resizing it.
        ImmersionBar.with(this)
                .fitsSystemWindows(true)
                .statusBarColor(R.color.view_white)
                .statusBarDarkFont(true)
                .keyboardMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
                .init();
        titleTv.getPaint().setFakeBoldText(true);
        mAdapter = new SpecialAdapter();
        mAdapter.setAnimationEnable(true);
        // rv gets only a layout manager and decoration here; showSpecial attaches mAdapter when
        // the first successful response arrives.
        rv.addItemDecoration(new GridSpaceItemDecoration(2, 30, true));
        rv.setLayoutManager(new GridLayoutManager(this, 2));
        // The recommendation adapter is likewise attached to tjRv only from showSpecial.
        mTuiJianAdapter = new TuiJianAdapter();
        mTuiJianAdapter.setAnimationEnable(true);
        tjRv.addItemDecoration(new GridSpaceItemDecoration(2, 30, true));
        tjRv.setLayoutManager(new GridLayoutManager(this, 2));
    }

    @Override
    protected void initData() {
        backImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Sets the spinner colour to rgb(47, 223, 189).
        srl.setColorSchemeColors(Color.rgb(47, 223, 189));
        srl.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // When offline, no request is sent, so the spinner is stopped here and a
                // network-disconnected tip is shown.
                if (NetworkUtils.isAvailable()) {
                    refrsh = 1;
                    refresh();
                } else {
                    Tips.show("网络连接断开");
                    srl.setRefreshing(false);
                }
            }
        });
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The cast holds because mAdapter is only given SqlSpecialCollectionBean lists
                // built in showSpecial.
                SqlSpecialCollectionBean item = (SqlSpecialCollectionBean) adapter.getItem(position);
                Intent intent = new Intent(SpecialActivity.this, SpecialDetailsActivity.class);
                intent.putExtra("title", item.getNname());
                intent.putExtra("titleId", item.getTid());
                // isShowZt true makes SpecialDetailsActivity show its collect button.
                intent.putExtra("isShowZt", true);
                startActivity(intent);
            }
        });
        mTuiJianAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Recommended items are the server's TuijianBean objects, passed straight to
                // mTuiJianAdapter without conversion.
                SpecialBean.DataBeanX.TuijianBean item = (SpecialBean.DataBeanX.TuijianBean) adapter.getItem(position);
                Intent intent = new Intent(SpecialActivity.this, SpecialDetailsActivity.class);
                intent.putExtra("title", item.getNname());
                // The id is concatenated into a String because SpecialDetailsActivity reads
                // titleId with getStringExtra.
                intent.putExtra("titleId", "" + item.getTid());
                intent.putExtra("isShowZt", true);
                startActivity(intent);
            }
        });
    }

    /**
     * Re-reads the token but reuses the uid stored by the last onResume.
     */
    private void refresh() {
        token = (String) SPUtils.get(this, "newToken", "");
        Log.d(TAG, "refresh: >>uid:" + uid);
        mPresenter.getSpecial(token, uid, limit, offset, sort);
    }

    @Override
    public void showSpecial(SpecialBean bean) {
        // Logs the whole response serialised as JSON.
        Log.d(TAG, "showSpecial: " + new Gson().toJson(bean));
        srl.setRefreshing(false);
        // Status 1 is treated as success; any other status shows the empty layout and still shows
        // recommendations.
        if (bean.getStatus() == 1) {
            mBeen = new ArrayList<>();
            for (SpecialBean.DataBeanX.DataBean dataBean : bean.getData().getData()) {
                mBean = new SqlSpecialCollectionBean();
                mBean.setBooknum(dataBean.getBooknum());
                mBean.setCid(dataBean.getCid());
                mBean.setImage(dataBean.getImage());
                mBean.setIsnew(dataBean.getIsnew());
                mBean.setNname(dataBean.getNname());
                mBean.setTid(dataBean.getTid());
                mBean.setUid(dataBean.getUid());
                mBeen.add(mBean);
            }
            // With no entries, the empty layout replaces rv; mAdapter keeps whatever data it had
            // before.
            if (mBeen.size() > 0) {
                emptyLl.setVisibility(View.GONE);
                rv.setVisibility(View.VISIBLE);
                mAdapter.setNewData(mBeen);
            } else {
                emptyLl.setVisibility(View.VISIBLE);
                rv.setVisibility(View.GONE);
            }
            // The adapter is attached only once, after its data is set, so later responses update
            // it through setNewData alone.
            if (rv.getAdapter() == null) {
                rv.setAdapter(mAdapter);
            }

            // Recommendations appear only when the list is non-null and non-empty; setting the
            // same adapter again rebinds tjRv to the new data.
            if(bean.getData().getTuijian()!=null&&bean.getData().getTuijian().size()>0){
                tjRv.setVisibility(View.VISIBLE);
                mTuiJianAdapter.setNewData(bean.getData().getTuijian());
                tjRv.setAdapter(mTuiJianAdapter);
            }else{
                tjRv.setVisibility(View.GONE);
            }
        } else {
            emptyLl.setVisibility(View.VISIBLE);
            rv.setVisibility(View.GONE);
            tjRv.setVisibility(View.VISIBLE);
            mTuiJianAdapter.setNewData(bean.getData().getTuijian());
            tjRv.setAdapter(mTuiJianAdapter);
        }

    }

    /**
     * Failures are logged and stop the spinner, and both grids keep their current content.
     */
    @Override
    public void showSpecialError(Throwable throwable) {
        Log.d(TAG, "showSpecialError: " + throwable);
        // Stops the spinner so the user can pull again.
        srl.setRefreshing(false);
    }

    @Override
    public void loadMore(SpecialBean bean) {

    }

    @Override
    public void loadMoreError(Throwable e) {
        // Only logged; nothing in this class requests further pages.
        Log.d(TAG, "loadMoreError: " + e);
    }
}

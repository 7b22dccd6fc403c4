/*
 * Shows saved special-collection items in a two-column grid, with a second two-column grid fed by
 * TuiJianAdapter below it, inside a SwipeRefreshLayout that also has an empty-state layout bound.
 * ButterKnife fills the view fields, bindPresenter supplies the SpecialFragmentPresenter used as
 * mPresenter, and initView wires both lists before any data arrives. A request goes out through
 * mPresenter.getSpecial with the token, uid and paging fields, and the presenter reports back
 * through the View callbacks below.
 */
package com.renteren.adq.mvp.ui.fragment.collection;

import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.gyf.immersionbar.ImmersionBar;
import com.renteren.adq.R;
import com.renteren.adq.base.BaseMVPFragment;
import com.renteren.adq.mvp.contract.SpecialfragmentContract;
import com.renteren.adq.mvp.model.adapter.collection.SpecialAdapter;
import com.renteren.adq.mvp.model.adapter.collection.TuiJianAdapter;
import com.renteren.adq.mvp.model.bean.collection.SpecialBean;
import com.renteren.adq.mvp.model.bean.collection.SqlSpecialCollectionBean;
import com.renteren.adq.mvp.presenter.SpecialFragmentPresenter;
import com.renteren.adq.utils.GridSpaceItemDecoration;
import com.renteren.adq.utils.MD5Utils;

import java.util.List;

public class SpecialFragment extends BaseMVPFragment<SpecialfragmentContract.Presenter> implements SpecialfragmentContract.View {
    @BindView(R.id.srl)
    SwipeRefreshLayout srl;
    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.tj_rv)
    RecyclerView tjRv;
    @BindView(R.id.empty_ll)
    LinearLayout emptyLl;
    private String TAG = "专题收藏";
    private SpecialAdapter mAdapter;
    private TuiJianAdapter mTuiJianAdapter;
    private String token;
    private int uid;
    /**
     * Paging and ordering sent with each getSpecial call: start at offset 0, return up to 100
     * items, and order by the "addtime" key.
     */
    private String sort ="addtime";
    private int offset =0;
    private int limit =100;
    private int refrsh =0;
    private SqlSpecialCollectionBean mBean;
    private List<SqlSpecialCollectionBean> mBeen;


    @Override
    protected SpecialfragmentContract.Presenter bindPresenter() {
        return new SpecialFragmentPresenter();
    }

    @Override
    protected void initView() {
        ImmersionBar.with(this)
                .statusBarColor(R.color.view_white)     //修改状态栏颜色
                .statusBarDarkFont(true)
                .init();

        mAdapter = new SpecialAdapter();
        mAdapter.setAnimationEnable(true);
        // Both lists get the same setup. The decoration also receives 2, which matches the span
        // count given to GridLayoutManager on the next line.
        rv.addItemDecoration(new GridSpaceItemDecoration(2, 30, true));
        rv.setLayoutManager(new GridLayoutManager(getContext(),2));
        rv.setAdapter(mAdapter);

        mTuiJianAdapter = new TuiJianAdapter();
        mTuiJianAdapter.setAnimationEnable(true);
        tjRv.addItemDecoration(new GridSpaceItemDecoration(2,30,true));
        tjRv.setLayoutManager(new GridLayoutManager(getContext(),2));
        tjRv.setAdapter(mTuiJianAdapter);
    }

    @Override
    protected void initData() {
    }

    private void refrsh() {
        // The token is rebuilt on every call by hashing a fixed string through MD5Utils, so it
        // does not depend on uid or on any stored value.
        token = MD5Utils.strToMd5By32("x0XbWB3Tu4L4DQbcGwDWmQ===@/riku/hwjn_module/case/typeprogram.php");
        Log.d(TAG, "refresh: uid:"+uid);
        mPresenter.getSpecial(token,uid,limit,offset,sort);

    }

    @Override
    public void showSpecial(SpecialBean bean) {
    }

    @Override
    public void showSpecialError(Throwable e) {
        // Failures are only logged; the lists and the empty view are left as they were.
        Log.d(TAG, "showSpecialError: "+e);
    }

    @Override
    public void loadMore(SpecialBean bean) {
    }

    @Override
    public void loadMoreError(Throwable e) {
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    private View getEmptyDataView() {
        // Inflated with rv as the parent for layout params but not attached (false), so the caller
        // decides where the view goes.
        View view = getLayoutInflater().inflate(R.layout.empty_view, rv, false);
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
            }
        });
        return view;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_special;
    }
}

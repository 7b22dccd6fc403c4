/*
 * Shows the list of goods that can be exchanged and sends an exchange request when a row's
 * exchange button is tapped. initView reads the user id and token from SPUtils, asks the presenter
 * for the goods and creates the adapter. showGoods fills that adapter and attaches it to the list.
 * initData must run after initView, because it registers the button click handler on that same
 * adapter. Each tap passes the cached token and uid to the presenter with the row's id.
 */
package com.renteren.adq.mvp.ui.fragment;

import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.gyf.immersionbar.ImmersionBar;
import com.renteren.adq.R;
import com.renteren.adq.base.BaseMVPFragment;
import com.renteren.adq.mvp.contract.ExchangeContract;
import com.renteren.adq.mvp.model.adapter.ExChangeAdapter;
import com.renteren.adq.mvp.model.bean.DoExChangeBean;
import com.renteren.adq.mvp.model.bean.ExchangeGoodsBean;
import com.renteren.adq.mvp.presenter.ExchangePresenter;
import com.renteren.adq.utils.SPUtils;

public class ExchangeFragment extends BaseMVPFragment<ExchangeContract.Presenter>
        implements ExchangeContract.View {
    /**
     * Tag used by every Log.d call in this class.
     */
    private String TAG = "兑换中心";
    @BindView(R.id.good_rv)
    RecyclerView goodRv;
    @BindView(R.id.one_introduce)
    TextView oneTv;
    @BindView(R.id.two_introduce)
    TextView twoTv;
    @BindView(R.id.three_introduce)
    TextView threeTv;
    private ExChangeAdapter mExChangeAdapter;
    private int uid;
    private String token;
    private int goodId;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_exchange;
    }

    @Override
    protected ExchangeContract.Presenter bindPresenter() {
        return new ExchangePresenter();
    }

    @Override
    protected void initView() {
        ImmersionBar.with(this)
                .fitsSystemWindows(true)
                .statusBarColor(R.color.view_white)
                .statusBarDarkFont(true)
                .keyboardMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
                .init();
        // The uid (default 0) and token (default empty string) are read once and cached. Every
        // exchange request reuses them, so later changes to the stored values take effect only
        // after initView runs again.
        uid = (int) SPUtils.get(getContext(),"uid",0);
        token = (String) SPUtils.get(getContext(),"newToken","");
        Log.d(TAG, "initView: uid:"+uid);
        // The goods request starts here, before the adapter below exists. showGoods both fills the
        // adapter and attaches it to goodRv, so the list stays empty until a response arrives.
        mPresenter.getExChangeGood();

        goodRv.setHasFixedSize(true);
        goodRv.setLayoutManager(new LinearLayoutManager(getContext()));
        mExChangeAdapter = new ExChangeAdapter();
        mExChangeAdapter.setAnimationEnable(true);


    }

    @Override
    protected void initData() {
        // The adapter calls onItemChildClick only for child ids registered here. This dereferences
        // the adapter that initView created, so it needs initView to have run first.
        mExChangeAdapter.addChildClickViewIds(R.id.exchange_btn);
        mExChangeAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // The row is looked up by the clicked adapter position and cast to the list item
                // type that showGoods supplied.
                ExchangeGoodsBean.DataBean.ListBean listBean = (ExchangeGoodsBean.DataBean.ListBean) adapter.getItem(position);
                if (view.getId() == R.id.exchange_btn){
                    goodId = listBean.getId();
                    mPresenter.doExChange(token,uid,goodId);
                }
            }
        });

    }

    @Override
    public void showGoods(ExchangeGoodsBean bean) {
        // setNewData replaces any earlier rows. The adapter is then set on goodRv on every
        // successful response, not only the first.
        mExChangeAdapter.setNewData(bean.getData().getList());
        goodRv.setAdapter(mExChangeAdapter);
    }

    @Override
    public void showGoodsError(Throwable e) {
        // A failed goods request is only logged, so the list keeps whatever it last showed.
        Log.d(TAG, "showGoodsError: "+e);
    }

    @Override
    public void doExChange(DoExChangeBean bean) {

    }

    @Override
    public void doExChangeError(Throwable e) {
        Log.d(TAG, "doExChangeError: "+e);
    }
}

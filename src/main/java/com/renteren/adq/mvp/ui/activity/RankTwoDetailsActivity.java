/*
 * Supplies BaseMVPActivity with a new RankTwoDetailsPresenter from bindPresenter and the
 * activity_rank_details_two layout ID from getLayoutId. Its initData and initView overrides are
 * empty, so it reads no intent extras and sets up no views or listeners of its own.
 */
package com.renteren.adq.mvp.ui.activity;

import android.os.Bundle;

import com.renteren.adq.R;
import com.renteren.adq.base.BaseMVPActivity;
import com.renteren.adq.mvp.contract.RankTwoDetailsContract;
import com.renteren.adq.mvp.presenter.RankTwoDetailsPresenter;

public class RankTwoDetailsActivity extends BaseMVPActivity<RankTwoDetailsContract.Presenter> implements RankTwoDetailsContract.View {
    @Override
    protected RankTwoDetailsContract.Presenter bindPresenter() {
        return new RankTwoDetailsPresenter();
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initView(Bundle savedInstanceState) {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_rank_details_two;
    }
}

/*
 * Supplies BaseMVPActivity with a new RankThreeDetailsPresenter from bindPresenter and the
 * activity_rank_details_three layout ID from getLayoutId. Its initData and initView overrides are
 * empty, so it reads no intent extras and sets up no views or listeners of its own.
 */
package com.renteren.adq.mvp.ui.activity;

import android.os.Bundle;

import com.renteren.adq.R;
import com.renteren.adq.base.BaseMVPActivity;
import com.renteren.adq.mvp.contract.RankThreeDetailsContract;
import com.renteren.adq.mvp.presenter.RankThreeDetailsPresenter;

public class RankThreeDetailsActivity extends BaseMVPActivity<RankThreeDetailsContract.Presenter> implements RankThreeDetailsContract.View {
    @Override
    protected RankThreeDetailsContract.Presenter bindPresenter() {
        return new RankThreeDetailsPresenter();
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initView(Bundle savedInstanceState) {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_rank_details_three;
    }
}

/*
 * Attaches BasePresenter to RankOneDetailsContract.View and declares no members beyond those it
 * inherits.
 */
package com.renteren.adq.mvp.presenter;

import com.renteren.adq.base.BasePresenter;
import com.renteren.adq.mvp.contract.RankOneDetailsContract;

public class RankOneDetailsPresenter extends BasePresenter<RankOneDetailsContract.View> implements RankOneDetailsContract.Presenter {
}

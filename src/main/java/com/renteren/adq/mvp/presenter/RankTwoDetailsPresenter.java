/*
 * Attaches BasePresenter to RankTwoDetailsContract.View and declares no members beyond those it
 * inherits.
 */
package com.renteren.adq.mvp.presenter;

import com.renteren.adq.base.BasePresenter;
import com.renteren.adq.mvp.contract.RankTwoDetailsContract;

public class RankTwoDetailsPresenter extends BasePresenter<RankTwoDetailsContract.View> implements RankTwoDetailsContract.Presenter {
}

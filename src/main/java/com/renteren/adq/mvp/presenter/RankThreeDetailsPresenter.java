/*
 * Attaches BasePresenter to RankThreeDetailsContract.View and declares no members beyond those it
 * inherits.
 */
package com.renteren.adq.mvp.presenter;

import com.renteren.adq.base.BasePresenter;
import com.renteren.adq.mvp.contract.RankThreeDetailsContract;

public class RankThreeDetailsPresenter extends BasePresenter<RankThreeDetailsContract.View> implements RankThreeDetailsContract.Presenter {
}

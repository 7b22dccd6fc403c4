/*
 * Presenter with no methods of its own; its contract's Presenter must require none.
 */
package com.renteren.adq.mvp.presenter;

import com.renteren.adq.base.BasePresenter;
import com.renteren.adq.mvp.contract.ZyAllRankContract;

public class ZyAllRankPresenter extends BasePresenter<ZyAllRankContract.View>
implements ZyAllRankContract.Presenter{
}

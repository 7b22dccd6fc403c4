/*
 * Declares two requests: loading the goods list with no arguments, and exchanging one item by its
 * int id. showGoods and showGoodsError receive the list. The view's doExChange and doExChangeError
 * receive the exchange result.
 */
package com.renteren.adq.mvp.contract;

import com.renteren.adq.base.BaseContract;
import com.renteren.adq.mvp.model.bean.DoExChangeBean;
import com.renteren.adq.mvp.model.bean.ExchangeGoodsBean;

public interface ExchangeContract extends BaseContract {
    interface View extends BaseContract.BaseView {

        void showGoods(ExchangeGoodsBean exchangeGoodsBean);

        void showGoodsError(Throwable e);

        void doExChange(DoExChangeBean doExChangeBean);

        void doExChangeError(Throwable e);
    }

    interface Presenter extends BaseContract.BasePresenter<View> {
        void getExChangeGood();

        void doExChange(String token, int uid, int id);
    }
}

/*
 * Declares two requests that share uid, token, id and extra. The buy-info lookup takes a type,
 * while shopBuy takes a qua. Their results arrive as XszkGetBuyInfoBean and ShopBuyBean, each with
 * its own success and error callbacks.
 */
package com.renteren.adq.mvp.contract;

import com.renteren.adq.base.BaseContract;
import com.renteren.adq.mvp.model.bean.ShopBuyBean;
import com.renteren.adq.mvp.model.bean.reading.XszkGetBuyInfoBean;

public interface TimeLimitDiscountActivityContract extends BaseContract
{
    interface Presenter
            extends BaseContract.BasePresenter<TimeLimitDiscountActivityContract.View>
    {
        /**
         * uid is a String here and comes before token, where most contracts in this package take
         * token first and uid as an int.
         */
        void getXszkGetBuyInfo(String uid,String token,int id,int type,String extra);

        void shopBuy(String uid,String token,int id,int qua,String extra);
    }
    interface View
            extends BaseContract.BaseView
    {
        void showXszkBuyInfo(XszkGetBuyInfoBean bean);

        void showShopBuy(ShopBuyBean bean);

        void showXszkBuyInfoError(Throwable e);

        void showShopBuyError(Throwable e);
    }
}

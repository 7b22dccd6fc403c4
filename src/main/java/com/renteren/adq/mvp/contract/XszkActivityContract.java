/*
 * Declares the View and Presenter for one screen as interfaces nested under BaseContract. The
 * Presenter has four requests. The View has four pairs of callbacks, each made of one method
 * taking a result bean and one taking a Throwable. BasePresenter<View> ties the Presenter to this
 * View.
 */
package com.renteren.adq.mvp.contract;

import com.renteren.adq.base.BaseContract;
import com.renteren.adq.mvp.model.bean.ShopBuyBean;
import com.renteren.adq.mvp.model.bean.reading.XszkBean;
import com.renteren.adq.mvp.model.bean.reading.XszkGetBuyInfoBean;
import com.renteren.adq.mvp.model.bean.readmodule.BuyAllChapterBean;

public interface XszkActivityContract extends BaseContract {
    interface View extends BaseContract.BaseView {
        void showXszk(XszkBean xszkBean);

        void showXszkError(Throwable throwable);

        /**
         * The buy-one and buy-more callbacks both receive XszkGetBuyInfoBean, so the bean alone
         * does not tell the two results apart.
         */
        void showXszkBuyOneInfo(XszkGetBuyInfoBean xszkGetBuyInfoBean);

        void showXszkBuyOneInfoError(Throwable throwable);


        void showXszkBuyMoreInfo(XszkGetBuyInfoBean xszkGetBuyInfoBean);

        void showXszkBuyMoreInfoError(Throwable throwable);


        void showBuyOneBook(BuyAllChapterBean buyAllChapterBean);

        void showBuyOneBookError(Throwable throwable);


        void showShopBuy(ShopBuyBean shopBuyBean);

        void showShopBuyError(Throwable throwable);


    }

    interface Presenter extends BasePresenter<View> {

        void getXszk(String version, int typeId, int uid);

        void getXszkGetBuyInfo(String userId, String bookId, int type, int pageSize, String bookKey);

        void buyOneBook(String userId, String bookId, String chapterId, int isRead, int type);

        /**
         * shopBuy takes bookId as an int, while getXszkGetBuyInfo and buyOneBook take it as a
         * String.
         */
        void shopBuy(String userId, String auth, int bookId, int number, String productId);
    }
}

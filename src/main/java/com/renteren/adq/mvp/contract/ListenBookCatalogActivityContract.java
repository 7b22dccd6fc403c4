/*
 * Declares the MVP contract for a listen-book catalog screen. Its Presenter makes three requests:
 * a catalog page, one chapter's info, and the user's bought chapters. The View takes each result
 * through a show method that receives a response bean, or through an error method that receives a
 * Throwable.
 */
package com.renteren.adq.mvp.contract;

import com.renteren.adq.base.BaseContract;
import com.renteren.adq.mvp.model.bean.MyBuyListenChapterBean;
import com.renteren.adq.mvp.model.bean.listenbook.ListenBookCatalogBean;
import com.renteren.adq.mvp.model.bean.listenbook.ListenBookChapterInfoBean;

public interface ListenBookCatalogActivityContract extends BaseContract {


    interface Presenter extends BasePresenter<View>{
        /**
         * sort, page and pageSize are adjacent ints, so swapped values still compile.
         */
        void getNewListenBookCatalog(String bookId, int sort, String channel, int page, int pageSize);

        void getListenBookChapterInfo(String bookId, String chapterId, String token);

        void getMyBuyListen(int userId, String bookId, int isBuy, int page, int type, String token);
    }
    interface View extends BaseView{
        void showListenBookCatalog(ListenBookCatalogBean listenBookCatalogBean);
        void showListenBookCatalogError(Throwable e);

        void showListenBookChapterInfo(ListenBookChapterInfoBean listenBookChapterBean);
        void showListenBookChapterInfoError(Throwable e);

        void showMyBuyList(MyBuyListenChapterBean myBuyListenChapterBean);
        void showMyBuyListError(Throwable e);
    }
}

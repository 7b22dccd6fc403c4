/*
 * Declares two requests: fetching a book's auto-buy list from a start position, and changing the
 * auto-buy setting for a chapter. Each has success and error callbacks on the view.
 */
package com.renteren.adq.mvp.contract;

import com.renteren.adq.base.BaseContract;
import com.renteren.adq.mvp.model.bean.AutoBuyListBean;
import com.renteren.adq.mvp.model.bean.read.novel.AutoBuyBean;

public interface AutoBuyListActivityContract extends BaseContract {
    interface View extends BaseView {
        void showAutoBuyList(AutoBuyListBean autoBuyListBean);

        void showAutoBuyListError(Throwable e);

        void showAutoBuy(AutoBuyBean autoBuyBean);

        void showAutoBuyError(Throwable e);
    }

    interface Presenter extends BasePresenter<View> {
        void getAutoBuyList(String bookId, int start);

        /**
         * Strings and ints alternate here, so chapterId and bookId could be swapped, or autoBuy
         * and bookType, and the code would still compile.
         */
        void autoBuy(String chapterId,int autoBuy,String bookId,int bookType);
    }
}

/*
 * Declares how a screen and its presenter talk for two requests: a fetch with no arguments and a
 * paged list query. The view has a success and an error callback for the fetch and for the list,
 * plus a separate pair for later list pages.
 */
package com.renteren.adq.mvp.contract;

import com.renteren.adq.base.BaseContract;
import com.renteren.adq.mvp.model.bean.EndDiscountBean;
import com.renteren.adq.mvp.model.bean.EndDiscountListBean;

public interface DiscountZqActivityContract extends BaseContract {
    interface View extends BaseContract.BaseView {

        void showEndDiscount(EndDiscountBean endDiscountBean);

        void showEndDiscountError(Throwable e);

        void showEndDiscountList(EndDiscountListBean endDiscountListBean);

        void showEndDiscountListError(Throwable e);


        void showEndDiscountListMore(EndDiscountListBean endDiscountListMoreBean);


        void showEndDiscountListMoreError(Throwable e);
    }

    interface Presenter extends BaseContract.BasePresenter<View> {

        void getEndDiscount();

        /**
         * discountType, orderType, offset and limit are all ints, so swapping any two still
         * compiles. showEndDiscountList and showEndDiscountListMore both take EndDiscountListBean,
         * so this one method serves first and later pages.
         */
        void getEndDiscountList(int discountType,int orderType, int offset,int limit);
    }

}

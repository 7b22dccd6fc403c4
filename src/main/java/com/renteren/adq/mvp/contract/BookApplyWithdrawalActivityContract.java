/*
 * Declares a View and Presenter pair with one paged request. The View can receive results through
 * two callbacks.
 */
package com.renteren.adq.mvp.contract;

import com.renteren.adq.base.BaseContract;
import com.renteren.adq.mvp.model.bean.BookApplyWithdrawalBean;

public interface BookApplyWithdrawalActivityContract extends BaseContract {
    interface View extends BaseContract.BaseView{


        void showWithdrawalRecord(BookApplyWithdrawalBean model);

        void showWithdrawalRecordError(Throwable error);



        /**
         * Takes the same bean type as showWithdrawalRecord, and there is no matching error
         * callback.
         */
        void loadMore(BookApplyWithdrawalBean model);
    }

    interface Presenter extends BaseContract.BasePresenter<View>{

        /**
         * limit, offset and bookId are three adjacent ints.
         */
        void getbookApplyWithdrwal(String token,int limit,int offset,int bookId);


    }
}

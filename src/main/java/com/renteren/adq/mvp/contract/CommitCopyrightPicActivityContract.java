/*
 * Declares a View and Presenter pair with four requests. Three results have a bean callback and a
 * Throwable callback, while the AliYun result has only a bean callback.
 */
package com.renteren.adq.mvp.contract;

import com.renteren.adq.base.BaseContract;
import com.renteren.adq.mvp.model.bean.CancelCoverReviewBean;
import com.renteren.adq.mvp.model.bean.CommitCopyrightPicBean;
import com.renteren.adq.mvp.model.bean.ShowSupplyCopyrightPicBean;
import com.renteren.adq.mvp.model.bean.authorworks.AliYunBean;

public interface CommitCopyrightPicActivityContract extends BaseContract {
    interface View extends BaseContract.BaseView{

        /**
         * There is no error callback for this result.
         */
        void showAliYun(AliYunBean aliYunBean);

        void showCommitCopyrightPic(CommitCopyrightPicBean commitCopyrightPicBean);

        void showCommitCopyrightPicError(Throwable error);

        void showCancelCoverReview(CancelCoverReviewBean aliYunBean);

        void showCancelCoverReviewError(Throwable error);

        void showSupplyCopyrightPic(ShowSupplyCopyrightPicBean commitCopyrightPicBean);

        void showSupplyCopyrightPicError(Throwable error);

    }

    interface Presenter extends BaseContract.BasePresenter<View>{

        void getAliYun();

        /**
         * uid, bookId and logId are three adjacent ints, so a swap still compiles.
         */
        void commitCopyrightPic(String token,int uid,int bookId,int logId,String copyrightImage1,String copyrightImage2);

        /**
         * Takes the same first four arguments as commitCopyrightPic.
         */
        void  cancelCoverReview(String token,int uid,int bookId,int logId);
        /**
         * Shares its name with a View callback but takes request arguments. It drops logId from
         * the cancelCoverReview arguments.
         */
        void  showSupplyCopyrightPic(String token,int uid,int bookId);
    }
}

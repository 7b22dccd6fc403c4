package com.renteren.adq.mvp.contract;

import com.renteren.adq.base.BaseContract;
import com.renteren.adq.mvp.model.bean.CancelCoverReviewBean;
import com.renteren.adq.mvp.model.bean.CommitCopyrightPicBean;
import com.renteren.adq.mvp.model.bean.ShowSupplyCopyrightPicBean;
import com.renteren.adq.mvp.model.bean.authorworks.AliYunBean;

public interface CommitCopyrightPicActivityContract extends BaseContract {
    interface View extends BaseContract.BaseView{

        /**
         * getAliYun has only this success callback.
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
         * ImgList is a single String, not a list.
         */
        void commitCopyrightPic(String Authorization,int Chapterid,int NovelId,int UserId,String ImgList,String FromId);

        /**
         * The argument order differs from commitCopyrightPic: UserId comes before NovelId here.
         */
        void  cancelCoverReview(String Authorization,int Chapterid,int UserId,int NovelId);
        /**
         * This request shares its name with View.showSupplyCopyrightPic, which is where its result
         * arrives.
         */
        void  showSupplyCopyrightPic(String Authorization,int UserId,int NovelId);
    }
}

package com.renteren.adq.mvp.contract;

import com.renteren.adq.base.BaseContract;
import com.renteren.adq.mvp.model.bean.ReportCommentContentBean;
import com.renteren.adq.mvp.model.bean.read.novel.JuBaoBean;
import com.renteren.adq.mvp.model.bean.readbookdetails.comment.BookCommentDetailsBean;
import com.renteren.adq.mvp.model.bean.readbookdetails.comment.CommentZanBean;
import com.renteren.adq.mvp.model.bean.readbookdetails.comment.ReviewCommentBean;

public interface BookCommentDetailsActivityContract extends BaseContract {
    interface View extends BaseContract.BaseView{

        void showBookCommentDetails(BookCommentDetailsBean bookCommentDetailsBean);

        void showBookCommentDetailsError(Throwable error);

        void showCommentDetailsZan(CommentZanBean bookCommentDetailsBean);

        void showCommentDetailsZanError(Throwable error);

        void showJuBao(JuBaoBean juBaoBean);

        /**
         * The name is spelled showJUBaoError. Implementations must match this case exactly.
         */
        void showJUBaoError(Throwable error);

        void showReViewComment(ReviewCommentBean reviewCommentBean);

        void showReViewCommentError(Throwable error);

        void showReportComment(ReportCommentContentBean jubaoContentBean);

        void showReportCommentError(Throwable error);

    }

    interface Presenter extends BaseContract.BasePresenter<View>{

        void getBookCommentDetails(String Authorization, int Uid,String Ip,String FromId);

        /**
         * The argument order differs from getBookCommentDetails: Ip comes before Uid here.
         */
        void commentDetailsZan(String Authorization, String Ip, int Uid,String FromId);

        /**
         * ToSectionId is a String while the other ids are ints. Content and ReportImages are each
         * passed as a single String.
         */
        void juBao(String Authorization, String Content, String ReportImages, String Ip, String FromId,
                   int Uid, int ToUserId, String ToSectionId, int CommentId);

        /**
         * Takes no arguments. Its result goes to showReportComment or showReportCommentError.
         */
        void getReportComment();

        void reviewComment(String Authorization, int Uid, String Content, int CommentId, String FromId);


    }
}

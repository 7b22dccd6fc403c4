package com.renteren.adq.mvp.contract.listenbook;

import com.renteren.adq.base.BaseContract;
import com.renteren.adq.mvp.model.bean.ListenSendReplyCommentBean;
import com.renteren.adq.mvp.model.bean.ReportCommentContentBean;
import com.renteren.adq.mvp.model.bean.read.novel.JuBaoBean;
import com.renteren.adq.mvp.model.bean.readbookdetails.comment.BookCommentDetailsBean;
import com.renteren.adq.mvp.model.bean.readbookdetails.comment.CommentZanBean;

/**
 * Contract between the comment details screen and its presenter. Each presenter request answers
 * through one show method on success and its paired Error method on failure.
 */
public interface ListenCommentDetailsActivityContract extends BaseContract {
    interface  Presenter extends BasePresenter<View>{
        /**
         * page and pagesize select one page of the details for commentId. The result arrives in
         * showListenCommentDetails.
         */
        void listenCommentDetails(int userId,String commentId, int page, int pagesize);
        void  ListenCommentDetailsZan(String uid,String token,int bookId,String type);
        void listenSendReplyComment(String uid,int bookId,String replyId,String content,String type);
        void juBao(String uid,String commentId,String replyId,String content,String juBao,int bookId,int juBaoReason,String type,int status);
        void getReportComment();


    }

    interface View extends BaseView{
        void showListenCommentDetails(BookCommentDetailsBean bookCommentDetails);
        void showListenCommentDetailsError(Throwable e);
        void showCommentZan(CommentZanBean bean);
        void showCommentZanError(Throwable e);
        void showReViewComment(ListenSendReplyCommentBean bean);
        void showReViewCommentError(Throwable e);
        void showJuBao(JuBaoBean bean);
        void showJuBaoError(Throwable e);
        void showReportComment(ReportCommentContentBean bean);

        void showReportCommentError(Throwable e);



    }
}

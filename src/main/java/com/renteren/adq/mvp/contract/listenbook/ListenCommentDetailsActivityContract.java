/*
 * Pairs a presenter that issues comment-detail requests with a View that receives their outcomes.
 * The View declares five pairs of callbacks: a success method taking a bean and an error method
 * taking a Throwable. The presenter declares five requests, typed on this View through
 * BasePresenter<View>.
 */
package com.renteren.adq.mvp.contract.listenbook;

import com.renteren.adq.base.BaseContract;
import com.renteren.adq.mvp.model.bean.ListenSendReplyCommentBean;
import com.renteren.adq.mvp.model.bean.ReportCommentContentBean;
import com.renteren.adq.mvp.model.bean.read.novel.JuBaoBean;
import com.renteren.adq.mvp.model.bean.readbookdetails.comment.BookCommentDetailsBean;
import com.renteren.adq.mvp.model.bean.readbookdetails.comment.CommentZanBean;

public interface ListenCommentDetailsActivityContract extends BaseContract {
    interface  Presenter extends BasePresenter<View>{
        /**
         * Loads the details for topicId. The result arrives in showListenCommentDetails.
         */
        void listenCommentDetails(int uid,String topicId, int showTopic, int isApp);
        /**
         * The argument order here is topicId and act, then uid and token, which differs from
         * listenCommentDetails, where uid comes first; callers must keep each method's own order.
         */
        void  ListenCommentDetailsZan(String topicId,String act,int uid,String token);
        void listenSendReplyComment(String token,int uid,String topicId,String content,String toUserId);
        /**
         * Takes nine arguments, with token first and uid last; comeType and type are adjacent
         * ints, so a swapped pair still compiles.
         */
        void juBao(String token,String bookId,String chapterId,String bookName,String chapterName,int comeType,int type,String content,int uid);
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

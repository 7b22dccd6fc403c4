package com.renteren.adq.mvp.contract.listenbook;

import com.renteren.adq.base.BaseContract;
import com.renteren.adq.mvp.model.bean.ListenSendCommentBean;
import com.renteren.adq.mvp.model.bean.ReportCommentContentBean;
import com.renteren.adq.mvp.model.bean.listenbook.ListenBookCommentBean;
import com.renteren.adq.mvp.model.bean.listenbook.ListenCommentSoundInfoBean;
import com.renteren.adq.mvp.model.bean.listenbook.ListenCommentZanBean;
import com.renteren.adq.mvp.model.bean.read.novel.JuBaoBean;

/**
 * Contract for the listen comment list screen. Every presenter call reports back through a success
 * method and a matching Error method on View.
 */
public interface ListenCommentListActivityContract extends BaseContract {
    interface  Presenter extends BasePresenter<View>{
        /**
         * orderBy picks the ordering and page picks the page. The result goes to showCommentList
         * or loadMore.
         */
        void getListenBookDetailsComment(String uid, int bookId, String token, int page,
                                         int pagesize, String type, int orderBy);
        void getListenCommentSoundInfo(int userId, String token, String type);
        void juBao(String uid,String commentId,String replyId,String content,String juBao,int bookId,int juBaoReason,String type,int status);
        void getReportComment();
        void listenCommentZan(int id,String token,String replyId,String type,String uid);
        void listenSendComment(String uid,int bookId,String token,String content,String type);


    }
    interface  View extends BaseView{
        void showCommentList(ListenBookCommentBean bookCommentBeanList);
        void showCommentListError(Throwable throwable);
        /**
         * loadMore and showCommentList take the same ListenBookCommentBean, so only the presenter
         * decides which one a page reaches. Its error must go to the matching Error method.
         */
        void loadMore(ListenBookCommentBean moreCommentBeanList);
        void loadMoreError(Throwable throwable);
        void showListenCommentSoundInfo(ListenCommentSoundInfoBean bean);
        void showListenCommentSoundInfoError(Throwable e);
        /**
         * Spelled showJUBaoError, while the details contract uses showJuBaoError. Implementers
         * must match this exact name.
         */
        void showJUBaoError(Throwable th);
        void showJuBao(JuBaoBean bean);
        void showReportComment(ReportCommentContentBean bean);

        void showReportCommentError(Throwable e);
        void showListenCommentZan(ListenCommentZanBean bean);
        void showListenCommentZanError(Throwable e);

        void showSendComment(ListenSendCommentBean bean);
        void showSendCommentError(Throwable e);


    }
}

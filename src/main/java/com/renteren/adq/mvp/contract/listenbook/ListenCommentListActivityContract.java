/*
 * Pairs a presenter for a sound's comment list with the View that gets the results. The presenter
 * covers paged listing, sound info, reports, likes and sending a comment. Each View success method
 * takes a bean, and each error method takes a Throwable. Paged results reach either
 * showCommentList or loadMore, and both carry a ListenBookCommentBean, so one parsing path can
 * serve both.
 */
package com.renteren.adq.mvp.contract.listenbook;

import com.renteren.adq.base.BaseContract;
import com.renteren.adq.mvp.model.bean.ListenSendCommentBean;
import com.renteren.adq.mvp.model.bean.ReportCommentContentBean;
import com.renteren.adq.mvp.model.bean.listenbook.ListenBookCommentBean;
import com.renteren.adq.mvp.model.bean.listenbook.ListenCommentSoundInfoBean;
import com.renteren.adq.mvp.model.bean.listenbook.ListenCommentZanBean;
import com.renteren.adq.mvp.model.bean.read.novel.JuBaoBean;

public interface ListenCommentListActivityContract extends BaseContract {
    interface  Presenter extends BasePresenter<View>{
        /**
         * limit and offset pick the page. The result goes to showCommentList
         * or loadMore.
         */
        void getListenBookDetailsComment(String token, int uid, String soundId, int limit,
                                         int offset, String type, int isApp);
        /**
         * uid comes first here, before soundId and token, while getListenBookDetailsComment takes
         * token first.
         */
        void getListenCommentSoundInfo(int uid, String soundId, String token);
        /**
         * Same nine-argument signature as juBao in ListenCommentDetailsActivityContract.
         */
        void juBao(String token,String bookId,String chapterId,String bookName,String chapterName,int comeType,int type,String content,int uid);
        void getReportComment();
        /**
         * type and soundChapterId are both Strings after token, so the compiler cannot catch them
         * swapped.
         */
        void listenCommentZan(int uid,String soundId,String token,String type,String soundChapterId);
        /**
         * chapterId is passed last as a String, after content.
         */
        void listenSendComment(String token,int uid,String soundId,String content,String chapterId);


    }
    interface  View extends BaseView{
        void showCommentList(ListenBookCommentBean bookCommentBeanList);
        void showCommentListError(Throwable throwable);
        void loadMore(ListenBookCommentBean moreCommentBeanList);
        void loadMoreError(Throwable throwable);
        void showListenCommentSoundInfo(ListenCommentSoundInfoBean bean);
        void showListenCommentSoundInfoError(Throwable e);
        /**
         * Spelled showJUBaoError with a capital U, unlike showJuBao beside it; implementations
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

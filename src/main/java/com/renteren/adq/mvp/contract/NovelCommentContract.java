/*
 * Declares the contract for a novel comment screen: paged comment lists, book info and fans,
 * sending comments with or without a reader type, liking, reporting and reader-effect data. The
 * View pairs each result type with a success callback and a Throwable error callback. The comment
 * list has separate first-page and load-more pairs, and both send requests share showSendComment
 * and its error method.
 */
package com.renteren.adq.mvp.contract;

import com.renteren.adq.base.BaseContract;
import com.renteren.adq.mvp.model.bean.CommentReaderEffectBean;
import com.renteren.adq.mvp.model.bean.ReaderEffectStatisticsBean;
import com.renteren.adq.mvp.model.bean.ReportCommentContentBean;
import com.renteren.adq.mvp.model.bean.read.novel.JuBaoBean;
import com.renteren.adq.mvp.model.bean.read.novel.SendCommentBean;
import com.renteren.adq.mvp.model.bean.readbookdetails.comment.AllCommentBean;
import com.renteren.adq.mvp.model.bean.readbookdetails.comment.BookInfoAndFansBean;
import com.renteren.adq.mvp.model.bean.readbookdetails.comment.CommentZanBean;

public interface NovelCommentContract extends BaseContract {
    interface View extends BaseView {
        void showAllComment(AllCommentBean bean);

        void showAllCommentError(Throwable e);

        void loadMoreComment(AllCommentBean bean);

        void loadMoreCommentError(Throwable e);


        void showBookInfoAndFans(BookInfoAndFansBean bean);

        void showBookInfoAndFansError(Throwable e);

        void showSendComment(SendCommentBean bean);

        void showSendCommentError(Throwable e);

        void showCommentZan(CommentZanBean bean);

        void showCommentZanError(Throwable e);

        void showReportComment(ReportCommentContentBean bean);

        void showReportCommentError(Throwable e);

        void showJUBaoError(Throwable e);

        void showJuBao(JuBaoBean bean);

        void showReaderEffect(CommentReaderEffectBean bean);

        void showReaderEffectError(Throwable e);


        void showReaderEffectList(ReaderEffectStatisticsBean bean);

        void showReaderEffectListError(Throwable e);
    }

    interface Presenter extends BasePresenter<View> {
        /**
         * isApp, pageSize and offset are adjacent ints, so keep their order.
         */
        void getAllComment(String token, int uid, String type, String articleId, int isApp, int pageSize, int offset);

        /**
         * articleId is a String and comes before the int uid, which is the reverse of
         * getAllComment, where uid precedes articleId.
         */
        void sendNovelComment(String token, String articleId, int uid, String commentBody, int grade);

        /**
         * Takes no arguments, so this request carries no token or uid.
         */
        void getReportComment();

        void getBookInfoAndFans(String bookId);

        /**
         * The comment id comes first and the token last, unlike the other requests here that take
         * a token, which all start with it.
         */
        void commentZan(String PK_CommentID, String action, String tablename, int uid, String token);


        /**
         * Same as sendNovelComment plus a trailing readerType. The View declares only one send
         * callback pair.
         */
        void sendNovelCommentWithReaderType(String token, String articleId, int uid, String commentBody, int grade, int readerType);

        /**
         * chapterId is a String while comeType is an int, and both are passed.
         */
        void juBao(String token, String bookId, String chapterId, String bookName, String chapterName, int comeType, int type, String content, int uid);

        void getReadEffectData();

        /**
         * getReadEffectData takes no arguments, while getReadEffectList needs a String bookId.
         */
        void getReadEffectList(String bookId);
    }
}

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

        /**
         * The error callback for juBao is declared before its result callback and is spelled
         * showJUBaoError.
         */
        void showJUBaoError(Throwable e);

        void showJuBao(JuBaoBean bean);

        void showReaderEffect(CommentReaderEffectBean bean);

        void showReaderEffectError(Throwable e);


        void showReaderEffectList(ReaderEffectStatisticsBean bean);

        void showReaderEffectListError(Throwable e);
    }

    interface Presenter extends BasePresenter<View> {
        /**
         * type and id are adjacent ints, so keep their order.
         */
        void getAllComment(String user_id, int book_type, String book_id, String token_name, int type, int id, int app_type);

        void sendNovelComment(String user_id, String book_id, int book_type, String content, int id);

        /**
         * getReportComment, like getReadEffectData, takes no arguments.
         */
        void getReportComment();

        void getBookInfoAndFans(String book_id);

        void commentZan(String user_id, String book_id, String comment_id, int book_type, String token_name);


        /**
         * Same as sendNovelComment plus a trailing reader_type. The View declares only one send
         * callback pair.
         */
        void sendNovelCommentWithReaderType(String user_id, String book_id, int book_type, String content, int id, int reader_type);

        /**
         * comment_id is a String while content_id is an int, and both are passed.
         */
        void juBao(String user_id, String book_id, String comment_id, String reason, String token_name, int content_id, int active, String sign, int type);

        void getReadEffectData();

        void getReadEffectList(String book_id);
    }
}

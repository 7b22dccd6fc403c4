/*
 * Declares a View and Presenter pair with five requests: comment details, a like action, a report,
 * a report-content fetch and a reply. Each result has a bean callback and a Throwable callback on
 * the View. The bean types come from the readbookdetails.comment, read.novel and root bean
 * packages.
 */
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
         * The capitalization differs from showJuBao, so an implementation must match the name
         * exactly.
         */
        void showJUBaoError(Throwable error);

        void showReViewComment(ReviewCommentBean reviewCommentBean);

        void showReViewCommentError(Throwable error);

        void showReportComment(ReportCommentContentBean jubaoContentBean);

        void showReportCommentError(Throwable error);

    }

    interface Presenter extends BaseContract.BasePresenter<View>{

        /**
         * showTopic and isApp are Strings, not booleans, and uid is the only int.
         */
        void getBookCommentDetails(String topicId, int uid,String showTopic,String isApp);

        /**
         * uid comes third here, after lvId and act, and token last.
         */
        void commentDetailsZan(String lvId, String act, int uid,String token);

        /**
         * bookId and chapterId are Strings, while uid is an int.
         */
        void juBao(String token, String bookId, String chapterId, String bookName, String chapterName,
                   int comeType, int type, String content, int uid);

        /**
         * Takes no arguments, unlike the other requests here, which all take a uid or userId.
         */
        void getReportComment();

        /**
         * userId and byReplyUserId are both ints with the String commentId between them. Swapping
         * the two ints still compiles.
         */
        void reviewComment(String token, int userId, String commentId, int byReplyUserId, String reviewContent);


    }
}

/*
 * Declares the comment screen's MVP pair: the Presenter fetches a chapter's comments, posts a
 * comment and calls addZan, and the View has a bean callback and a Throwable callback for each of
 * the three, six in all.
 */
package com.renteren.adq.mvp.contract;

import com.renteren.adq.base.BaseContract;
import com.renteren.adq.mvp.model.bean.read.novel.DianZanBean;
import com.renteren.adq.mvp.model.bean.read.novel.SendCommentBean;
import com.renteren.adq.mvp.model.bean.readbookdetails.comment.AllCommentBean;

public interface ReadCommentActivityContract extends BaseContract
{
    interface View extends BaseContract.BaseView
    {
        void showComment(AllCommentBean bean);
        void showCommentError(Throwable t);
        void showSendComment(SendCommentBean bean);
        void showSendCommentError(Throwable t);
        void showAddZan(DianZanBean bean);
        void showAddZanError(Throwable t);
    }
    interface Presenter extends BasePresenter<ReadCommentActivityContract.View>
    {
        /**
         * Pages with limit and offset rather than a page number; chapterId comes last, after the
         * paging values.
         */
        void getChapterAllComment(String token,int uid,String type,String articleId,int isApp,int limit,int offset,String chapterId);
        void sendNovelChapterComment(String token, String articleId, int uid, String content, int grade,String chapterId,String chapterName);
        /**
         * action and tablename are free Strings, so their allowed values are not constrained by
         * this signature.
         */
        void addZan(String token,int uid,String commentId,String action,String tablename);
    }
}

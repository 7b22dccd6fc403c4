package com.renteren.adq.mvp.contract;

import com.renteren.adq.base.BaseContract;
import com.renteren.adq.mvp.model.bean.read.novel.DianZanBean;
import com.renteren.adq.mvp.model.bean.read.novel.SendCommentBean;
import com.renteren.adq.mvp.model.bean.readbookdetails.comment.AllCommentBean;

/**
 * Success callbacks take a bean and failure callbacks take a Throwable, one pair per presenter
 * request.
 */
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
        void getChapterAllComment(String bookId,int chapter,String netcache,String userId,int page,int rows,int i,String chapterList);
        /**
         * The parameter list matches ReadActivityContract.Presenter.sendNovelChapterComment. Keep
         * the two in step when the request changes.
         */
        void sendNovelChapterComment(String bookId, String chapter, int count, String content, int i,String userId,String token);
        void addZan(String commentId,int chapterId,String book_id,String cid,String id);
    }
}

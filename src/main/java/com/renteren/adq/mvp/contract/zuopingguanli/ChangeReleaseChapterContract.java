package com.renteren.adq.mvp.contract.zuopingguanli;

import com.renteren.adq.base.BaseContract;
import com.renteren.adq.mvp.model.bean.authorworks.releaseChpater.ReleaseChapterDetailsBean;
import com.renteren.adq.mvp.model.bean.authorworks.releaseChpater.ReleaseChapterEditBean;
import com.renteren.adq.mvp.model.bean.zuopingguanli.ChapterAuditWithdrawBean;

/**
 * Contract for editing a released chapter: fetch details, send the edit, and request an audit
 * withdraw. Each reports through its own show and Error pair.
 */
public interface ChangeReleaseChapterContract extends BaseContract {
    interface Presenter extends BasePresenter<View> {
        void getReleaseChapterDetails(String uid, int bookId, int chapterId);
        /**
         * Argument order differs from getReleaseChapterDetails: chapterId comes before bookId
         * here, and type sits between them.
         */
        void sendReleaseChapter(String uid,int chapterId,int type,int bookId,String chapterTitle,String chapterContent,String authorNotice);
        /**
         * Of the three requests, only this one carries a token.
         */
        void getChapterAuditWithdraw(String uid, int bookId, String token);

    }


    interface View extends BaseView {
        void showReleaseChapterDetails(ReleaseChapterDetailsBean chapterDetailsBean);
        void showReleaseChapterDetailsError(Throwable throwable);
        void showSendReleaseChapter(ReleaseChapterEditBean chapterEditBean);
        void showSendReleaseChapterError(Throwable throwable);
        void showChapterAuditWithdraw(ChapterAuditWithdrawBean chapterAuditWithdrawBean);
        void showChapterAuditWithdrawError(Throwable throwable);

    }
}

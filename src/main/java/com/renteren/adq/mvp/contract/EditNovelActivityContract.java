package com.renteren.adq.mvp.contract;

import com.renteren.adq.base.BaseContract;
import com.renteren.adq.mvp.model.bean.authorworks.DraftDetailsBean;
import com.renteren.adq.mvp.model.bean.authorworks.DraftSaveBean;
import com.renteren.adq.mvp.model.bean.authorworks.DraftSendBean;
import com.renteren.adq.mvp.model.bean.authorworks.releaseChpater.ReleaseChapterDetailsBean;
import com.renteren.adq.mvp.model.bean.authorworks.releaseChpater.ReleaseChapterEditBean;

/**
 * Draft requests and release-chapter requests each have their own callback pair.
 */
public interface EditNovelActivityContract extends BaseContract {
    interface View extends BaseContract.BaseView {

        void showDraftDetails(DraftDetailsBean draftDetailsBean);

        void showDraftDetailsError(Throwable e);

        void showSaveDraft(DraftSaveBean draftSaveBean);

        void showSaveDraftError(Throwable e);

        void showSendDraft(DraftSendBean draftSendBean);

        void showSendDraftError(Throwable e);

        void showSendReleaseChapter(ReleaseChapterEditBean releaseChapterEditBean);

        void showSendReleaseChapterError(Throwable e);

        void showReleaseChapterDetails(
                ReleaseChapterDetailsBean releaseChapterDetailsBean);

        void showReleaseChapterDetailsError(Throwable e);
    }

    interface Presenter extends BaseContract.BasePresenter<View> {


        /**
         * chapterId is a String here but an int in newOrChangeDraft and sendDraft, so callers
         * convert between the two.
         */
        void getDraftDetails(String chapterId,
                             int chapterNumberSort,
                             int type);

        /**
         * bookId is a String here and in getReleaseChapterDetails, but an int in sendDraft and
         * sendReleaseChapter.
         */
        void newOrChangeDraft(String bookId,int chapterId,
                              String content);

        void sendDraft(String content,
                       int bookId,
                       int chapterId,
                       int chapterNumberSort,
                       String chapterIncome,
                       String chapterTitle,
                       String comments);

        /**
         * Same parameters in the same order as sendDraft, so calling the wrong one still compiles;
         * only the callback differs. The adjacent int ids can also be swapped unnoticed.
         */
        void sendReleaseChapter(String content,
                                int bookId,
                                int chapterId,
                                int chapterNumberSort,
                                String chapterIncome,
                                String chapterTitle,
                                String comments);

        void getReleaseChapterDetails(String bookId, int chapterId,
                                      int type);
    }
}

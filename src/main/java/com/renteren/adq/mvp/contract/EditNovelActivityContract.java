/*
 * Declares how a screen and its presenter talk while editing drafts and released chapters. The
 * presenter has five requests, and the view has five matching pairs of callbacks: one for success,
 * taking a bean, and one for failure, taking the Throwable. Three requests load, save or send a
 * draft. The other two send or load a released chapter. Every presenter method takes token and
 * then uid first.
 */
package com.renteren.adq.mvp.contract;

import com.renteren.adq.base.BaseContract;
import com.renteren.adq.mvp.model.bean.authorworks.DraftDetailsBean;
import com.renteren.adq.mvp.model.bean.authorworks.DraftSaveBean;
import com.renteren.adq.mvp.model.bean.authorworks.DraftSendBean;
import com.renteren.adq.mvp.model.bean.authorworks.releaseChpater.ReleaseChapterDetailsBean;
import com.renteren.adq.mvp.model.bean.authorworks.releaseChpater.ReleaseChapterEditBean;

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
         * uid and draftId are adjacent ints, so passing them in the wrong order compiles without
         * any warning.
         */
        void getDraftDetails(String token,
                             int uid,
                             int draftId);

        /**
         * Sends uid and the whole draftArray, with no draft or chapter id.
         */
        void newOrChangeDraft(String token,int uid,
                              String draftArray);

        /**
         * sendDraft and sendReleaseChapter have the same parameter list, so calling the wrong one
         * still compiles. Their replies differ: DraftSendBean here, ReleaseChapterEditBean for
         * sendReleaseChapter.
         */
        void sendDraft(String token,
                       int uid,
                       int articleId,
                       int chapterId,
                       String chapterName,
                       String chapterContent,
                       String notice);

        void sendReleaseChapter(String token,
                                int uid,
                                int articleId,
                                int chapterId,
                                String chapterName,
                                String chapterContent,
                                String notice);

        /**
         * Looks up the chapter by chapterId only, with no articleId, unlike the two send methods.
         */
        void getReleaseChapterDetails(String token, int uid,
                                      int chapterId);
    }
}

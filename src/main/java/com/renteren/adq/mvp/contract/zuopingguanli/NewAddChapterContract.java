/*
 * Declares saveNewDraft and sendNewChapter for a chapter that has no draftId yet. The View
 * receives a DraftSaveBean or a DraftSendBean, and each has a Throwable error callback.
 */
package com.renteren.adq.mvp.contract.zuopingguanli;

import com.renteren.adq.base.BaseContract;
import com.renteren.adq.mvp.model.bean.authorworks.DraftSaveBean;
import com.renteren.adq.mvp.model.bean.authorworks.DraftSendBean;

public interface NewAddChapterContract extends BaseContract {
    interface Presenter extends BasePresenter<View> {
        /**
         * Same signature as ChangeDraftChapterContract.saveNewDraft.
         */
        void saveNewDraft(String token, int uid, String draftArray);
        /**
         * Same as ChangeDraftChapterContract.sendNewChapter without draftId. Results arrive in
         * showSendNewChapter or showSendNewChapterError.
         */
        void sendNewChapter(String token, int uid, int articleId, String chapterName, String chapterContent, String notice, String volumeId);

    }


    interface View extends BaseView {
        void showSaveDraft(DraftSaveBean draftSaveBean);
        void showSaveDraftError(Throwable throwable);
        /**
         * The parameter is named draftSaveBean, but its type is DraftSendBean.
         */
        void showSendNewChapter(DraftSendBean draftSaveBean);
        void showSendNewChapterError(Throwable throwable);

    }
}

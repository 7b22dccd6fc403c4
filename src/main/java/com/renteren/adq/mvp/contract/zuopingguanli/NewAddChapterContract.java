package com.renteren.adq.mvp.contract.zuopingguanli;

import com.renteren.adq.base.BaseContract;
import com.renteren.adq.mvp.model.bean.authorworks.DraftSaveBean;
import com.renteren.adq.mvp.model.bean.authorworks.DraftSendBean;

public interface NewAddChapterContract extends BaseContract {
    interface Presenter extends BasePresenter<View> {
        void saveNewDraft(String uid, int i, String title);
        /**
         * Same as ChangeDraftChapterContract.sendNewChapter without suid. Results arrive in
         * showSendNewChapter or showSendNewChapterError.
         */
        void sendNewChapter(String uid, int bookId, int chapterId, String title, String content, String authorNotice, String fromLocal);

    }


    interface View extends BaseView {
        void showSaveDraft(DraftSaveBean draftSaveBean);
        void showSaveDraftError(Throwable throwable);
        void showSendNewChapter(DraftSendBean draftSaveBean);
        void showSendNewChapterError(Throwable throwable);

    }
}

package com.renteren.adq.mvp.contract.zuopingguanli;

import com.renteren.adq.base.BaseContract;
import com.renteren.adq.mvp.model.bean.authorworks.DraftSaveBean;
import com.renteren.adq.mvp.model.bean.authorworks.DraftSendBean;

public interface ChangeDraftChapterContract extends BaseContract {
    interface Presenter extends BasePresenter<View> {
        void saveNewDraft(String uid, int i, String title);
        /**
         * Takes suid before fromLocal, unlike NewAddChapterContract.sendNewChapter. Both versions
         * report through DraftSendBean and DraftSaveBean callbacks.
         */
        void sendNewChapter(String uid, int bookId, int chapterId, String title, String content, String authorNotice, int suid, String fromLocal);

    }


    interface View extends BaseView {
        void showSaveDraft(DraftSaveBean draftSaveBean);
        void showSaveDraftError(Throwable throwable);
        void showSendNewChapter(DraftSendBean draftSaveBean);
        void showSendNewChapterError(Throwable throwable);

    }
}

package com.renteren.adq.mvp.contract;

import com.renteren.adq.base.BaseContract;
import com.renteren.adq.mvp.model.bean.AuthorWorksCanDelBean;
import com.renteren.adq.mvp.model.bean.authorworks.ChangeSorfBean;
import com.renteren.adq.mvp.model.bean.authorworks.DelDraftBean;
import com.renteren.adq.mvp.model.bean.authorworks.DraftSaveBean;
import com.renteren.adq.mvp.model.bean.authorworks.releaseChpater.ReleaseChapterDetailsBean;
import com.renteren.adq.mvp.model.bean.authorworks.wirtenovel.AddReleaseJuanBean;
import com.renteren.adq.mvp.model.bean.authorworks.wirtenovel.ChangeReleaseJuanNameBean;
import com.renteren.adq.mvp.model.bean.authorworks.wirtenovel.DelReleaseChapterBean;
import com.renteren.adq.mvp.model.bean.authorworks.wirtenovel.DelReleaseJuanBean;
import com.renteren.adq.mvp.model.bean.authorworks.wirtenovel.DraftBean;
import com.renteren.adq.mvp.model.bean.authorworks.wirtenovel.ReleaseBean;

public interface WriteNovelActivityContract extends BaseContract
{
    interface Presenter
            extends BaseContract.BasePresenter<WriteNovelActivityContract.View>
    {
        void authorWorksCanDel(String userId, int workId, int type);

        void delDraft(String userId, int workId, int draftId, int type);

        /**
         * Only page is passed here, and unlike paged requests elsewhere the page size is not a
         * parameter.
         */
        void getReleaseChapter(String userId, int workId, int page,
                               String extra);

        void getReleaseChapterDetails(String userId, int workId,
                                      int draftId);

        void getDraft(String userId, int workId, int ownType);

        /**
         * addReleaseJuan and changeReleaseJuanName share the same parameter list, so only the
         * method chosen tells them apart.
         */
        void addReleaseJuan(String userId, int workId, int ownId,
                            String content);

        void changeReleaseJuanName(String userId, int workId, int ownId,
                                   String content);

        void delReleaseJuan(String userId, int workId, int ownId);

        /**
         * The only delete request that also takes extra and workType.
         */
        void delReleaseChapter(String userId, int workId, int ownId,
                               String extra, int workType);

        void sorfSave(String userId, int workId, int ownId, int isActive,
                      int sort);

        /**
         * Unlike delDraft and getReleaseChapterDetails, no draftId is passed.
         */
        void newOrChangeDraft(String userId, int workId, String content);
    }
    /**
     * Each request has one success and one error callback, so add both when adding a request.
     */
    interface View
            extends BaseContract.BaseView
    {
        void showCanDel(AuthorWorksCanDelBean bean);

        /**
         * Besides the bean, this callback gets two int ids with the result, the only callback here
         * that does.
         */
        void showDelDraft(DelDraftBean bean,int id,int draftId);

        void showReleaseChapter(ReleaseBean bean);

        void showReleaseChapterDetails(ReleaseChapterDetailsBean bean);

        void showDraft(DraftBean bean);

        void showAddReleaseJuan(AddReleaseJuanBean bean);

        void showChangeReleaseJuanName(ChangeReleaseJuanNameBean bean);

        void showDelReleaseJuan(DelReleaseJuanBean bean);

        void showDelReleaseChapter(DelReleaseChapterBean bean);

        /**
         * This is the result of newOrChangeDraft, and its name differs from the request name.
         */
        void showSaveDraft(DraftSaveBean bean);

        void showSorfSave(ChangeSorfBean bean);

        void showCanDelError(Throwable e);

        void showDelDraftError(Throwable e);

        void showReleaseChapterError(Throwable e);

        void showReleaseChapterDetailsError(Throwable e);

        void showDraftError(Throwable e);

        void showAddReleaseJuanError(Throwable e);

        void showChangeReleaseJuanNameError(Throwable e);

        void showDelReleaseJuanError(Throwable e);

        void showDelReleaseChapterError(Throwable e);

        void showSaveDraftError(Throwable e);

        void showSorfSaveError(Throwable e);
    }
}

/*
 * Gathers the author-side editing requests for one work. These cover the deletable check, drafts,
 * released chapters and their details, juan add, rename and delete, chapter deletion, and chapter
 * reordering through sorfSave. Each of the eleven requests has exactly one success callback and
 * one error callback on the View. Most pairs are named after their request; newOrChangeDraft maps
 * to showSaveDraft.
 */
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
        /**
         * Keyed by authorId and novelId. The result type, AuthorWorksCanDelBean, comes from the
         * bean package root rather than authorworks.
         */
        void authorWorksCanDel(String token, int authorId, int novelId);

        /**
         * pos travels with draftId. showDelDraft is the only callback in this contract declared
         * with two ints, id and draftId, beside its bean.
         */
        void delDraft(String token, int uid, int draftId, int pos);

        /**
         * type is the only String argument. The result arrives as a ReleaseBean in
         * showReleaseChapter.
         */
        void getReleaseChapter(String token, int uid, int articleId,
                               String type);

        /**
         * Uses authorId and chapterId, whereas delReleaseChapter and sorfSave name the user uid.
         */
        void getReleaseChapterDetails(String token, int authorId,
                                      int chapterId);

        void getDraft(String token, int authorId, int workId);

        /**
         * addReleaseJuan and changeReleaseJuanName share the same parameter types, so only the
         * method chosen tells them apart.
         */
        void addReleaseJuan(String token, int authorId, int novelId,
                            String juanName);

        /**
         * The parameters are named volumeId and volume here, whereas addReleaseJuan names its
         * String juanName.
         */
        void changeReleaseJuanName(String token, int uid, int volumeId,
                                   String volume);

        /**
         * Keyed only by authorId and juanId. Unlike delReleaseChapter, it carries no msg or isDel.
         */
        void delReleaseJuan(String token, int authorId, int juanId);

        /**
         * The only delete request that also takes msg and isDel.
         */
        void delReleaseChapter(String token, int uid, int chapterId,
                               String msg, int isDel);

        /**
         * chapterId and toId are adjacent ints that still compile if swapped, so keep the order.
         * The result is a ChangeSorfBean.
         */
        void sorfSave(String token, int uid, int articleId, int chapterId,
                      int toId);

        /**
         * Unlike delDraft, no draftId is passed.
         */
        void newOrChangeDraft(String token, int authorId, String draftArray);
    }
    /**
     * Any new or renamed request here needs its matching success and error callbacks on this View.
     */
    interface View
            extends BaseContract.BaseView
    {
        void showCanDel(AuthorWorksCanDelBean bean);

        /**
         * id and draftId sit beside the bean. They are the only request-related values any
         * callback in this View receives.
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
         * This is the success callback for newOrChangeDraft, whose name does not match it.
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

        /**
         * sorfSave's error callback keeps the sorf spelling, so search for both forms when
         * renaming.
         */
        void showSorfSaveError(Throwable e);
    }
}

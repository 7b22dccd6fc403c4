/*
 * Covers seven requests for one author's work: details, type list and type change, AliYun data,
 * next chapter time, cover images and an end application. Six of them have both a success and an
 * error callback on the View. getAliYun has only showAliYun. The View's changeType and
 * changeTypeError are result callbacks, not requests.
 */
package com.renteren.adq.mvp.contract;

import com.renteren.adq.base.BaseContract;
import com.renteren.adq.mvp.model.bean.WorkChangeBean;
import com.renteren.adq.mvp.model.bean.authorworks.AliYunBean;
import com.renteren.adq.mvp.model.bean.authorworks.AllTypeBean;
import com.renteren.adq.mvp.model.bean.authorworks.AuthorworksDetailsBean;
import com.renteren.adq.mvp.model.bean.authorworks.ChangeNovelImgBean;
import com.renteren.adq.mvp.model.bean.authorworks.WorkApplyEnd;

public interface WorksSetActivityContract extends BaseContract
{
    interface Presenter
            extends BaseContract.BasePresenter<WorksSetActivityContract.View>
    {
        /**
         * The work is keyed by authorId and novelId here, while the change requests name the same
         * pair uid and articleId.
         */
        void getAuthorWorkDetails(String token, int authorId, int novelId);

        /**
         * The View's success callback for this request has the same name, changeType, but takes a
         * WorkChangeBean. Renaming either method does not rename the other.
         */
        void changeType(String token, int uid, int articleId, int rgroup,
                        int sortId);

        void getAllType(String token, String version);

        /**
         * Mirrors the no-argument request in WorksSendImgActivityContract. Only showAliYun is
         * declared for its result, with no error callback.
         */
        void getAliYun();

        /**
         * nextChapterTime is passed as a String. Its result is a WorkChangeBean, the same type
         * that changeType's result uses.
         */
        void changeNextchaptertime(String token, int uid, int articleId,
                                   String nextChapterTime);

        /**
         * Unlike the other requests here, bookId comes first and token last.
         */
        void changeNovelImg(int bookId, int uid, String largeImage,
                            String smallImage, String token);

        /**
         * Six int arguments follow token, and swapped ones still compile, so keep this order at
         * call sites.
         */
        void novelApplyEnd(String token, int uid, int articleId,
                           int fullFlag, int cpsFlag, int monthFlag,
                           int voiceFlag);
    }
    interface View
            extends BaseContract.BaseView
    {
        void showAllType(AllTypeBean bean);

        void showAliYun(AliYunBean bean);

        void showWorkDetails(AuthorworksDetailsBean bean);

        void showChangeImg(ChangeNovelImgBean bean);

        void showNovelApplyEnd(WorkApplyEnd bean);

        void changeType(WorkChangeBean bean);

        void showChangeNextChapterTime(WorkChangeBean bean);

        void showAllTypeError(Throwable e);

        void showWorkDetailsError(Throwable e);

        void showChangeImgError(Throwable e);

        void showNovelApplyEndError(Throwable e);

        void changeTypeError(Throwable e);

        void showChangeNextChapterTimeError(Throwable e);
    }
}

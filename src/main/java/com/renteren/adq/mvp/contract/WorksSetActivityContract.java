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
        void getAuthorWorkDetails(String userId, int workId, int type);

        void changeType(String userId, int workId, int type, int classify,
                        int classify2);

        void getAllType(String userId, String token);

        /**
         * getAliYun has no error callback in View, unlike the other requests here.
         */
        void getAliYun();

        void changeNextchaptertime(String userId, int type, int workId,
                                   String nextchaptertime);

        /**
         * Unlike the other requests here, workId is a String and no userId is passed.
         */
        void changeNovelImg(int status, int type, String filename,
                            String mimeType, String workId);

        /**
         * Seven int arguments follow userId, and swapped ones still compile, so keep this order at
         * call sites.
         */
        void novelApplyEnd(String userId, int workId, int lastChapterId,
                           int endType, int saveType, int type,
                           int chapterCount);
    }
    interface View
            extends BaseContract.BaseView
    {
        void showAllType(AllTypeBean bean);

        void showAliYun(AliYunBean bean);

        void showWorkDetails(AuthorworksDetailsBean bean);

        void showChangeImg(ChangeNovelImgBean bean);

        void showNovelApplyEnd(WorkApplyEnd bean);

        /**
         * Shares its name with the presenter's changeType, but this one receives the result bean.
         */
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

/*
 * Declares three presenter requests on a released chapter: loading its details, sending an edited
 * title, content and remark, and an audit withdrawal. The View has a bean callback and a Throwable
 * callback for each.
 */
package com.renteren.adq.mvp.contract.zuopingguanli;

import com.renteren.adq.base.BaseContract;
import com.renteren.adq.mvp.model.bean.authorworks.releaseChpater.ReleaseChapterDetailsBean;
import com.renteren.adq.mvp.model.bean.authorworks.releaseChpater.ReleaseChapterEditBean;
import com.renteren.adq.mvp.model.bean.zuopingguanli.ChapterAuditWithdrawBean;

public interface ChangeReleaseChapterContract extends BaseContract {
    /**
     * Every request here takes token and uid as its first two arguments.
     */
    interface Presenter extends BasePresenter<View> {
        void getReleaseChapterDetails(String token, int uid, int chapterId);
        /**
         * Unlike getReleaseChapterDetails, this also takes bookId, which comes before chapterId.
         */
        void sendReleaseChapter(String token,int uid,int bookId,int chapterId,String title,String content,String remark);
        /**
         * chapterId is a String here, while the other two requests take it as an int.
         */
        void getChapterAuditWithdraw(String token, int uid, String chapterId);

    }


    interface View extends BaseView {
        void showReleaseChapterDetails(ReleaseChapterDetailsBean chapterDetailsBean);
        void showReleaseChapterDetailsError(Throwable throwable);
        void showSendReleaseChapter(ReleaseChapterEditBean chapterEditBean);
        void showSendReleaseChapterError(Throwable throwable);
        /**
         * Its bean comes from the zuopingguanli package, while the other two callbacks take beans
         * from authorworks.releaseChpater.
         */
        void showChapterAuditWithdraw(ChapterAuditWithdrawBean chapterAuditWithdrawBean);
        void showChapterAuditWithdrawError(Throwable throwable);

    }
}

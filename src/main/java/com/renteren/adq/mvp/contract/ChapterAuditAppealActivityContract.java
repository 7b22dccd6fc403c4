/*
 * Declares a View and Presenter pair with one appeal request and one bean callback with a
 * Throwable counterpart.
 */
package com.renteren.adq.mvp.contract;

import com.renteren.adq.base.BaseContract;
import com.renteren.adq.mvp.model.bean.ChapterAuditAppealBean;

public interface ChapterAuditAppealActivityContract extends BaseContract {
    interface View extends BaseContract.BaseView{

        /**
         * Receives a ChapterAuditAppealBean.
         */
        void showChapterAuditAppeal(ChapterAuditAppealBean updateNovelImgBean);

        void showChapterAuditAppealError(Throwable error);

    }

    interface Presenter extends BaseContract.BasePresenter<View>{

        /**
         * appealReason is the appeal text, sent as one String.
         */
        void doChapterAuditAppeal(String token,int uid, String chapterId,
                                  String appealReason);


    }
}

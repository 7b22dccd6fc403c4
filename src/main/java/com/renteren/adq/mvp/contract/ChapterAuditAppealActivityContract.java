package com.renteren.adq.mvp.contract;

import com.renteren.adq.base.BaseContract;
import com.renteren.adq.mvp.model.bean.ChapterAuditAppealBean;

public interface ChapterAuditAppealActivityContract extends BaseContract {
    interface View extends BaseContract.BaseView{

        void showChapterAuditAppeal(ChapterAuditAppealBean updateNovelImgBean);

        void showChapterAuditAppealError(Throwable error);

    }

    interface Presenter extends BaseContract.BasePresenter<View>{

        /**
         * TargetImages is passed as one String, not a list.
         */
        void doChapterAuditAppeal(String Authorization,int Offset, String Content,
                                  String TargetImages);


    }
}

package com.renteren.adq.mvp.contract;

import com.renteren.adq.base.BaseContract;
import com.renteren.adq.mvp.model.bean.NewHonorNoticeBean;
import com.renteren.adq.mvp.model.bean.ShareImgBean;

public interface NovelDetailsActivityContract extends BaseContract {
    interface View extends BaseView {
        void showNewHonorNotice(NewHonorNoticeBean bean);

        void showNewHonorNoticeError(Throwable e);

        void showShareImg(ShareImgBean bean);

        void showShareImgError(Throwable e);
    }

    interface Presenter extends BasePresenter<View> {
        /**
         * A String userId and an int user_id are both passed.
         */
        void newHonorNotice(String userId, int user_id, int book_type);

        /**
         * Takes bookId before userId.
         */
        void getShareImg(String bookId,String userId);
    }
}

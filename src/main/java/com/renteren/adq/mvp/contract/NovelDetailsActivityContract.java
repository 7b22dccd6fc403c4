/*
 * Declares two independent requests, each answered by a success callback or a Throwable error
 * callback. One is an honor notice check by token, uid and lasttime, and the other is a share
 * image fetch by bookId and shareType.
 */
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
         * A String token and an int uid are both passed.
         */
        void newHonorNotice(String token, int uid, int lasttime);

        /**
         * Takes bookId before shareType.
         */
        void getShareImg(String bookId,String shareType);
    }
}

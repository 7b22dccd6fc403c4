/*
 * Declares the View and Presenter for one screen that issues many independent requests: share URL,
 * share gift, share success, sign day and its notice, every-day sign, Fxyl, NewFl, day task result
 * and Wdkj. Each View callback that takes a result bean has a Throwable counterpart, so an
 * implementer handles success and failure for every request. BasePresenter<View> binds the
 * Presenter to this View, and the interface sets no required call order.
 */
package com.renteren.adq.mvp.contract;

import com.renteren.adq.base.BaseContract;
import com.renteren.adq.mvp.model.bean.BuySignBean;
import com.renteren.adq.mvp.model.bean.BuySignDayNoticeBean;
import com.renteren.adq.mvp.model.bean.DoEverySignBean;
import com.renteren.adq.mvp.model.bean.FxylBean;
import com.renteren.adq.mvp.model.bean.GetDayTaskResultBean;
import com.renteren.adq.mvp.model.bean.NewFlBean;
import com.renteren.adq.mvp.model.bean.ShareGetGiftBean;
import com.renteren.adq.mvp.model.bean.ShareYhjSucessBean;
import com.renteren.adq.mvp.model.bean.YhjShareUrlBean;
import com.renteren.adq.mvp.model.bean.me.WdkjBean;

public interface YhjShareActivityContract extends BaseContract {
    interface View extends BaseContract.BaseView {
        /**
         * Unlike the other View callbacks, this one is prefixed get rather than show, and it
         * shares its name with Presenter.getYhjShareUrl. The parameter types differ, so the two
         * are unrelated methods.
         */
        void getYhjShareUrl(YhjShareUrlBean yhjShareUrlBean);

        void getYhjShareUrlError(Throwable throwable);


        void showShareSureGift(ShareGetGiftBean shareGetGiftBean);

        void showShareSureGiftError(Throwable throwable);


        void showShareSuccess(ShareYhjSucessBean shareYhjSucessBean);


        void showShareSuccessError(Throwable throwable);

        void showBuySignDay(BuySignBean buySignBean);

        void showBuySignDayError(Throwable throwable);

        void showBuySignDayNotice(BuySignDayNoticeBean buySignDayNoticeBean);

        void showBuySignDayNoticeError(Throwable throwable);

        void showDoEveryDaySign(DoEverySignBean doEverySignBean);

        void showDoEveryDaySignError(Throwable throwable);

        void showFxyl(FxylBean fxylBean);

        void showFxylError(Throwable throwable);

        /**
         * showFxyl and showFxylRefresh both receive FxylBean and each has its own error callback,
         * so only the method invoked separates the two cases.
         */
        void showFxylRefresh(FxylBean fxylBean);

        void showFxylRefreshError(Throwable throwable);

        void showNewFlBean(NewFlBean newFlBean);

        void showNewFlBeanError(Throwable throwable);

        void showGetDayTaskResult(GetDayTaskResultBean getDayTaskResultBean);

        void showGetDayTaskResultError(Throwable throwable);


        void showWdkj(WdkjBean wdkjBean);

        void showWdkjError(Throwable throwable);

    }

    interface Presenter extends BasePresenter<View> {
        void getYhjShareUrl(String version, String token, int uid, int taskId);

        void getSureGiftBean(String version, String token, int uid, int userLogId);

        void getShareYhjSucess(String version, String shortLinkId);

        /**
         * buySignDay and buySignDayNotice both start with userId and code. Their last two ints
         * differ: ggId and productId here, taskId and noticeId in the notice request.
         */
        void buySignDay(String userId, int code, int ggId, int productId);

        void buySignDayNotice(String userId, int code, int taskId, int noticeId);

        void doEveryDaySign(String token, int uid);

        /**
         * getFxyl and getWdkj take version and token first; the daily sign and NewFl requests
         * take only token and uid.
         */
        void getFxyl(String version, String token, int uid, int loadMore);

        void getWdkj(String version, String token, int userId, int type);

        void getNewFlBean(String token, int uid);

        void getDayTaskResult(String version, String token, int userId, int userlogid);
    }
}

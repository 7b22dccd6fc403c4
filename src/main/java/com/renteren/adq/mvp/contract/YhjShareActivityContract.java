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
         * Despite the get prefix this is a view callback that receives the share URL result, not a
         * request.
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
         * Takes the same bean as showFxyl but has its own error callback, so a refresh and the
         * first load can be handled apart.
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
        void getYhjShareUrl(String userId, String auth, int channel_id, int cid);

        void getSureGiftBean(String userId, String id, int shareType, int shareBy);

        void getShareYhjSucess(String userId, String urlType);

        void buySignDay(String userId, int code, int ggId, int productId);

        void buySignDayNotice(String userId, int code, int taskId, int noticeId);

        void doEveryDaySign(String userId, int code);

        /**
         * code is a String for getFxyl and getWdkj but an int for the sign, notice and NewFl
         * requests; keep each type when calling.
         */
        void getFxyl(String userId, String code, int page, int shareType);

        void getWdkj(String userId, String code, int page, int recommented);

        void getNewFlBean(String userId, int code);

        /**
         * Takes encrypt where most other requests here take code.
         */
        void getDayTaskResult(String userId, String encrypt, int taskId, int donedata);
    }
}

/*
 * Declares the View and Presenter for a screen fed by two requests, getZq and getZqTopImg. Both
 * take version and partition, and getZqTopImg also takes a token. Each View result callback has a
 * Throwable counterpart.
 */
package com.renteren.adq.mvp.contract;

import com.renteren.adq.base.BaseContract;
import com.renteren.adq.mvp.model.bean.reading.NewReadingBean;
import com.renteren.adq.mvp.model.bean.reading.ZqTopImgBean;

/**
 * 专区 推荐
 */
public interface ZqRecommendContract extends BaseContract {
    interface View extends BaseContract.BaseView {
        void showNewReading(NewReadingBean newReadingBean);

        void showNewReadingError(Throwable throwable);

        void showImg(ZqTopImgBean zqTopImgBean);

        void showImgError(Throwable throwable);

    }

    interface Presenter extends BasePresenter<View> {
        void getZq(String version, String partition);

        void getZqTopImg(String version, String token,String partition);
    }
}

package com.renteren.adq.mvp.contract;

import com.renteren.adq.base.BaseContract;
import com.renteren.adq.mvp.model.bean.reading.NewReadingBean;

public interface EndContract extends BaseContract {
    interface View extends BaseContract.BaseView {

        void showNewReading(NewReadingBean newReadingBean);

        void showNewReadingError(Throwable e);
    }

    interface Presenter extends BaseContract.BasePresenter<View> {

        /**
         * version is passed as a String; the answer arrives through showNewReading or
         * showNewReadingError.
         */
        void getNewReading(String version, int page);
    }
}

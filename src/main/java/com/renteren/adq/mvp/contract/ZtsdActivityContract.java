package com.renteren.adq.mvp.contract;

import com.renteren.adq.base.BaseContract;
import com.renteren.adq.mvp.model.bean.EndZtsdListBean;
import com.renteren.adq.mvp.model.bean.EndZtsdTitleBean;
import com.renteren.adq.mvp.model.bean.SpecCollectionBean;

public interface ZtsdActivityContract extends BaseContract {
    interface View extends BaseContract.BaseView {

        void showEndZtsdList(EndZtsdListBean endZtsdListBean);

        void showEndZtsdListError(Throwable throwable);

        /**
         * Later list pages arrive here, with an error callback separate from the first page.
         */
        void showEndZtsdListMore(EndZtsdListBean endZtsdListBean);

        void showEndZtsdListMoreError(Throwable throwable);




        void showEndZtsdTitle(EndZtsdTitleBean endZtsdTitleBean);

        void showEndZtsdTitleError(Throwable throwable);



        void showSpecCollection(SpecCollectionBean specCollectionBean);

        void showSpecCollectionError(Throwable throwable);


    }

    interface Presenter extends BasePresenter<View> {
        /**
         * cid is also a parameter of getEndZtsdTitle and specCollection.
         */
        void getEndZtsdList(String userId, int pageIndex, int pageSize, int is_finish, int cid);

        void getEndZtsdTitle(String userId, int cid);

        void specCollection(String userId, String key,int type,int cid);

    }
}

/*
 * Declares the View and Presenter for three requests: a paged list, a title and a spec collection.
 * The View has separate callbacks, each with its own error pair, for a list result and for more
 * list results, and both take EndZtsdListBean. getEndZtsdList takes offset before limit.
 */
package com.renteren.adq.mvp.contract;

import com.renteren.adq.base.BaseContract;
import com.renteren.adq.mvp.model.bean.EndZtsdListBean;
import com.renteren.adq.mvp.model.bean.EndZtsdTitleBean;
import com.renteren.adq.mvp.model.bean.SpecCollectionBean;

public interface ZtsdActivityContract extends BaseContract {
    interface View extends BaseContract.BaseView {

        void showEndZtsdList(EndZtsdListBean endZtsdListBean);

        void showEndZtsdListError(Throwable throwable);

        void showEndZtsdListMore(EndZtsdListBean endZtsdListBean);

        void showEndZtsdListMoreError(Throwable throwable);




        void showEndZtsdTitle(EndZtsdTitleBean endZtsdTitleBean);

        void showEndZtsdTitleError(Throwable throwable);



        void showSpecCollection(SpecCollectionBean specCollectionBean);

        void showSpecCollectionError(Throwable throwable);


    }

    interface Presenter extends BasePresenter<View> {
        /**
         * token and uid are also parameters of getEndZtsdTitle and specCollection.
         */
        void getEndZtsdList(String token, int uid, int specId, int offset, int limit);

        void getEndZtsdTitle(String token, int uid);

        /**
         * specCollection takes topicId as a String and puts uid last, while the other two requests
         * take uid second.
         */
        void specCollection(String token, String topicId,int type,int uid);

    }
}

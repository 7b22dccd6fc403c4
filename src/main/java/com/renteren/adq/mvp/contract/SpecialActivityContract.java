/*
 * Pairs two unrelated requests. The first is a paged fetch of special details keyed by specId. The
 * second sends a collection action for a topicId. SpecialDetailsBean feeds both the first-page and
 * the load-more callbacks. The collection result arrives as SpecialCollectionBean through its own
 * success and error callbacks, kept apart from the paging ones.
 */
package com.renteren.adq.mvp.contract;

import com.renteren.adq.base.BaseContract;
import com.renteren.adq.mvp.model.bean.collection.SpecialCollectionBean;
import com.renteren.adq.mvp.model.bean.collection.SpecialDetailsBean;

public interface SpecialActivityContract extends BaseContract
{
    interface Presenter
            extends BaseContract.BasePresenter<SpecialActivityContract.View>
    {
        void getSpecialDetails(String token, String specId, int uid,
                               int limit, int offset);

        /**
         * Uses the same token and uid as getSpecialDetails but names the item topicId instead of
         * specId. type is an int that sits between them, so passing uid in its place still
         * compiles.
         */
        void sendSpecialCollection(String token, String topicId, int type,
                                   int uid);
    }
    interface View
            extends BaseContract.BaseView
    {
        void showSpecilaDetails(SpecialDetailsBean bean);

        void loadMore(SpecialDetailsBean bean);

        void showSendCollection(SpecialCollectionBean bean);

        void showSpecilaDetailsError(Throwable e);

        void loadMoreError(Throwable e);

        void showSendCollectionError(Throwable e);
    }
}

/*
 * Declares a paged recommendation list plus adding a book to the collection and removing it, with
 * a success and an error callback for each. The first page and later pages share FindRecommendBean
 * and arrive at showFindRecommendList or loadMore.
 */
package com.renteren.adq.mvp.contract;

import com.renteren.adq.base.BaseContract;
import com.renteren.adq.mvp.model.bean.CollectionAddBean;
import com.renteren.adq.mvp.model.bean.collection.FindRecommendBean;
import com.renteren.adq.mvp.model.bean.serialization.CollectionDeleteBean;

public interface FindRecommendActivityContract extends BaseContract {
    interface View extends BaseContract.BaseView {

        void showCollection(CollectionAddBean collectionAddBean);

        void showCollectionError(Throwable e);

        void showDelCollection(CollectionDeleteBean collectionDeleteBean);

        void showCollectionDelError(Throwable e);

        void showFindRecommendList(FindRecommendBean findRecommendBean);

        void showFindRecommendListError(Throwable e);

        void loadMore(FindRecommendBean findRecommendBean);

        void loadMoreError(Throwable e);
    }

    interface Presenter extends BaseContract.BasePresenter<View> {


        /**
         * limit comes before offset here; both are ints, so passing them the other way round still
         * compiles.
         */
        void getFindRecommendList(String token, int uid, int limit, int offset);

        void addCollection(String token,
                           String bookId,
                           int uid);

        /**
         * Takes the same token, bookId and uid as addCollection, in the same order, but the reply
         * arrives as CollectionDeleteBean.
         */
        void delCollection(String token, String bookId,
                           int uid);
    }
}

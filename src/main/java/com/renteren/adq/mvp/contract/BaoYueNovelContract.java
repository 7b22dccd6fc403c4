/*
 * Declares a paged novel list, a recommendation request, a novel-type request, a type list, and
 * adding and removing a collection entry. The list has separate first-load and loadMore callbacks.
 * Adding and removing a collection each have an error callback, but the recommendation, novel-type
 * and type-list results have no error callback on the view.
 */
package com.renteren.adq.mvp.contract;

import com.renteren.adq.base.BaseContract;
import com.renteren.adq.mvp.model.bean.ByNovelListBean;
import com.renteren.adq.mvp.model.bean.ByNovelRecommendBean;
import com.renteren.adq.mvp.model.bean.ByNovelTypeBean;
import com.renteren.adq.mvp.model.bean.ByTypeListBean;
import com.renteren.adq.mvp.model.bean.CollectionAddBean;
import com.renteren.adq.mvp.model.bean.serialization.CollectionDeleteBean;

//包月作品
public interface BaoYueNovelContract extends BaseContract {
    interface View extends BaseView{
        void  showByNovelList(ByNovelListBean byNovelListBean);
        void  showByNovelListError(Throwable e);
        void  loadMoreNovelList(ByNovelListBean byNovelListBean);
        void loadMoreError(Throwable e);
        void showByNovelRecommend(ByNovelRecommendBean byNovelRecommendBean);
        void showByNovelType(ByNovelTypeBean byNovelTypeBean);
        void showByTypeList(ByTypeListBean byTypeListBean);
        void showCollection(CollectionAddBean collectionAddBean);
        void showCollectionError(Throwable e);
        void showDelCollection(CollectionDeleteBean collectionDeleteBean);
        void showCollectionDelError(Throwable e);
    }
    interface  Presenter extends BasePresenter<View>{
        /**
         * uid comes before token, and paging passes limit before offset. Both orders differ from
         * addCollection, delCollection and ActivityContract.
         */
        void getByNovelList(String version,int uid,String token,int rgroup,String order,String sortId,int limit,int offset);
        void getByNovelRecommend(String version,int uid);
        void getByNovelType(String version,int limit);
        void getByTypeList();
        /**
         * delCollection and addCollection take identical token, bookId, uid parameters, so calling
         * the wrong one still compiles.
         */
        void delCollection(String token,String bookId,int uid);
        void addCollection(String token,String bookId,int uid);
    }
}

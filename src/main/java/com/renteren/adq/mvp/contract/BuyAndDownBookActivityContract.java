/*
 * Declares a View and Presenter pair with four requests and three result pairs. createDownloadTask
 * has no View callback named for it. Ids appear as Strings in some requests and as ints in others,
 * so check each parameter type.
 */
package com.renteren.adq.mvp.contract;

import com.renteren.adq.base.BaseContract;
import com.renteren.adq.mvp.model.bean.CatalogBuyChapterBean;
import com.renteren.adq.mvp.model.bean.CatalogChapterMoneyInfoBean;
import com.renteren.adq.mvp.model.bean.CollectionAddBean;

public interface BuyAndDownBookActivityContract extends BaseContract {
    interface View extends BaseContract.BaseView{

        void showBuyChapter(CatalogBuyChapterBean model);

        void showBuyChapterError(Throwable error);

        void showGetMoneyInfo(CatalogChapterMoneyInfoBean model);

        void showGetMoneyInfoError(Throwable error);

        /**
         * Shares its name with the Presenter's addCollection request, and only the parameter lists
         * tell them apart.
         */
        void addCollection(CollectionAddBean model);

        void addCollectionError(Throwable error);
    }

    interface Presenter extends BaseContract.BasePresenter<View>{

        /**
         * userId and chapterId are Strings, ispay is an int, and TishiWord is an int last.
         */
        void catalogBuyChapter(String userId,String chapterId,int ispay,String getnum,String usercbnum,
                               String uservoucher,String fromId,int TishiWord);
        /**
         * sectionId is a String while the trailing ChapterId is an int.
         */
        void getCatalogChapterMoneyInfo(String bookId,String sectionId,int traversaltype,String fromId,
                                        String isCP,int ChapterId);
        void addCollection(String userId,String bookId,int isGet);

        /**
         * taskId is the only int.
         */
        void createDownloadTask(int taskId,String bookId,String shelf,String fromId,String isCP);

    }
}

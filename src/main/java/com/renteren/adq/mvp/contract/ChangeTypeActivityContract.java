/*
 * Declares a View and Presenter pair for a type list and a new-novel request. Each result has a
 * bean callback and a Throwable callback.
 */
package com.renteren.adq.mvp.contract;

import com.renteren.adq.base.BaseContract;
import com.renteren.adq.mvp.model.bean.authorworks.AllTypeBean;
import com.renteren.adq.mvp.model.bean.authorworks.NewAddNovelBean;

public interface ChangeTypeActivityContract extends BaseContract {
    interface View extends BaseContract.BaseView{

        void showAllType(AllTypeBean allTypeBean);

        void showAllTypeError(Throwable error);

        void showAddNovel(NewAddNovelBean allTypeBean);

        void showAddNovelError(Throwable error);
    }

    interface Presenter extends BaseContract.BasePresenter<View>{

        /**
         * sortId and rgroup are adjacent ints after articleName.
         */
        void newAddNovel(String token,int uid,String articleName,int sortId,int rgroup);

        /**
         * token comes before version here.
         */
        void getAllType(String token,String version);

    }
}

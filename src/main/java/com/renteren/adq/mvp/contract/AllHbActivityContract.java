package com.renteren.adq.mvp.contract;

import com.renteren.adq.base.BaseContract;
import com.renteren.adq.mvp.model.bean.readbookdetails.welfare.HbListBean;

public interface AllHbActivityContract extends BaseContract {
    interface View extends BaseView{
        void showHbList(HbListBean hbListBean);
        void showHbListError(Throwable e);
        void loadMore(HbListBean hbListBean);
        void loadMoreError(Throwable e);
    }
    interface Presenter extends BasePresenter<View>{
        /**
         * Same argument order as AllZyActivityContract.getZyList, with hbType in place of zyType;
         * page and pageSize are passed separately.
         */
        void getHbList(String bookId,String hbType,int type,String owner,int status,int page,int pageSize);
    }
}

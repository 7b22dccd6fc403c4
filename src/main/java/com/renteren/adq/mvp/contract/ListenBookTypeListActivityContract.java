package com.renteren.adq.mvp.contract;

import com.renteren.adq.base.BaseContract;
import com.renteren.adq.mvp.model.bean.ListenBookTypeListBean;

public interface ListenBookTypeListActivityContract extends BaseContract {

    interface Presenter extends BasePresenter<View>{

        /**
         * Both show and loadMore receive the same bean type; is_vip comes before sex here, the
         * reverse of getListenBookStackRoom.
         */
        void getYsTjMore(String token, String channel, String isyy, int moren, int page, int pageSize, int is_vip, int sex);
    }
    interface View extends BaseView{
        void showTypeList(ListenBookTypeListBean listenBookTypeListBean);
        void showTypeListError(Throwable throwable);


        void loadMore(ListenBookTypeListBean listenBookTypeListBean);
        void loadMoreError(Throwable throwable);
    }
}

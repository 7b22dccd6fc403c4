package com.renteren.adq.mvp.contract;

import com.renteren.adq.base.BaseContract;
import com.renteren.adq.mvp.model.bean.ListenBookTypeListBean;

public interface ListenBookStackRoomContract extends BaseContract {


    interface Presenter extends BasePresenter<View>{
        /**
         * All six arguments are ints, so swapped values compile silently; soundType through offset
         * come in the same order as in getYsTjMore.
         */
        void getListenBookStackRoom(int type, int soundType, int isCome, int isEnd, int limit, int offset);
    }
    interface View extends BaseView{
        void showStackRoom(ListenBookTypeListBean listenBookTypeListBean);
        void showStackRoomError(Throwable e);

        void loadMore(ListenBookTypeListBean listenBookTypeListBean);
        void loadMoreError(Throwable e);
    }
}

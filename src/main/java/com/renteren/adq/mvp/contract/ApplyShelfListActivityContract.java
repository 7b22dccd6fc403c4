package com.renteren.adq.mvp.contract;

import com.renteren.adq.base.BaseContract;
import com.renteren.adq.mvp.model.bean.ApplyShelfListBean;

public interface ApplyShelfListActivityContract extends BaseContract {
    interface View extends BaseView{
        void showShelfList(ApplyShelfListBean applyShelfListBean);
        void showShelfListError(Throwable e);
        void loadMore(ApplyShelfListBean applyShelfListBean);
    }
    interface Presenter extends BasePresenter<View>{
        /**
         * Order is token, uid, limit, offset, type; mixing up the three adjacent ints would
         * still compile.
         */
        void getApplyListShelf(String token,int uid,int limit,int offset,String type);
    }
}

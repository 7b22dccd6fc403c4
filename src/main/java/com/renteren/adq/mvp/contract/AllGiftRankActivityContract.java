/*
 * Declares a rank-details request whose success callback receives a List of RankDetailsBean.
 * AllRankContract, by contrast, receives a single bean.
 */
package com.renteren.adq.mvp.contract;

import com.renteren.adq.base.BaseContract;
import com.renteren.adq.mvp.model.bean.rankdetails.RankDetailsBean;

import java.util.List;

public interface AllGiftRankActivityContract extends BaseContract {
    interface View extends BaseView{
        void showRankDetails(List<RankDetailsBean> rankDetails);
        void showError(Throwable e);
    }
    interface Presenter extends BasePresenter<View>{
        /**
         * bookId is an int. The three Strings after it are adjacent, so swapping them still
         * compiles.
         */
        void getRankDetails(int bookId,String type,String period,String name);
    }
}

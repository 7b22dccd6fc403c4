/*
 * Declares a single-request pair: searchRedPacket takes a token, a search string and an int uid,
 * and the View receives a SearchRedPacketBean or a Throwable.
 */
package com.renteren.adq.mvp.contract;

import com.renteren.adq.base.BaseContract;
import com.renteren.adq.mvp.model.bean.SearchRedPacketBean;

public interface SearchRedPacketActivityContract extends BaseContract
{
    interface View extends BaseContract.BaseView
    {
        void showSearchRedPacket(SearchRedPacketBean bean);
        void showSearchRedPacketError(Throwable t);
    }

    interface Presenter extends BasePresenter<SearchRedPacketActivityContract.View>
    {
        void searchRedPacket(String token, String search, int uid);
    }
}

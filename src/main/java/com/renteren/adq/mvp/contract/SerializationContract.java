/*
 * Declares the MVP pair behind four requests: new reading list, new packet, reward list and
 * update. Each has a bean callback and a Throwable callback on the View.
 */
package com.renteren.adq.mvp.contract;

import com.renteren.adq.base.BaseContract;
import com.renteren.adq.mvp.model.bean.BigRewardBean;
import com.renteren.adq.mvp.model.bean.ShowNewPacketBean;
import com.renteren.adq.mvp.model.bean.reading.HomeShowUpdateBean;
import com.renteren.adq.mvp.model.bean.reading.NewReadingBean;

public interface SerializationContract extends BaseContract
{
    interface View extends BaseContract.BaseView
    {
        void showNewReading(NewReadingBean bean);
        void showNewReadingError(Throwable t);
        void showNewPacket(ShowNewPacketBean bean);
        void showNewPacketError(Throwable t);
        void showRewardList(BigRewardBean bean);
        void showRewardListError(Throwable t);
        void showUpdate(HomeShowUpdateBean bean);
        void showUpdateError(Throwable t);
    }
    interface Presenter extends BasePresenter<SerializationContract.View>
    {
        void getNewReading(String version,int page);
        /**
         * showNewPacket and showUpdate exist in both interfaces with different parameters: here
         * they are requests taking version plus ids or times, while on the View they take the
         * result beans.
         */
        void showNewPacket(String version,String token,int uid);
        //大神排行榜
        void getBigRewardList();
        //小说更新时间
        void showUpdate(String version,int freeTime,int activityTime,int endTime);

    }
}

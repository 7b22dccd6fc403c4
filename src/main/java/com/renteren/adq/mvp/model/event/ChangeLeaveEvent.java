/*
 * Holds a leave-list data bean, an int type and an int change position, all set by the constructor
 * with matching accessors.
 */
package com.renteren.adq.mvp.model.event;

import com.renteren.adq.mvp.model.bean.LeaveListBean;

public class ChangeLeaveEvent {

    private LeaveListBean.DataBean mDataBean;
    private int mType;
    private int changePos;

    /**
     * Type and position are both ints; passing them in the wrong order still compiles.
     */
    public ChangeLeaveEvent(LeaveListBean.DataBean dataBean, int type, int changePos) {
        this.mDataBean = dataBean;
        this.mType = type;
        this.changePos = changePos;
    }

    public LeaveListBean.DataBean getDataBean() {
        return mDataBean;
    }

    public void setDataBean(LeaveListBean.DataBean dataBean) {
        this.mDataBean = dataBean;
    }

    public int getType() {
        return mType;
    }

    public void setType(int type) {
        this.mType = type;
    }

    public int getChangePos() {
        return changePos;
    }

    public void setChangePos(int changePos) {
        this.changePos = changePos;
    }
}

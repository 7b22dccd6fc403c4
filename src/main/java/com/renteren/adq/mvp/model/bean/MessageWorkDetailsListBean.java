/*
 * Pairs a MessageWorksDetailsBean.DataBean with an item type so that a multi-type adapter can
 * choose between a manager row and a user row.
 */
package com.renteren.adq.mvp.model.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class MessageWorkDetailsListBean implements MultiItemEntity {

    /**
     * TYPE_MANAGER is 0 and TYPE_USER is 1; getItemType returns whatever int the constructor
     * received, without checking it.
     */
    public static final int TYPE_MANAGER = 0,TYPE_USER=1;


    private int itemType;

    private MessageWorksDetailsBean.DataBean mDataBean;

    public MessageWorkDetailsListBean(int itemType, MessageWorksDetailsBean.DataBean dataBean) {
        this.itemType = itemType;
        this.mDataBean = dataBean;
    }

    public MessageWorksDetailsBean.DataBean getDataBean() {
        return mDataBean;
    }

    @Override
    public int getItemType() {
        return itemType;
    }
}

/*
 * Wraps a NewReadingBean.DataBeanX with an item type for a multi-item list adapter, which reads
 * getItemType to choose each row's layout.
 */
package com.renteren.adq.mvp.model.bean.reading;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class NewReadingListBean implements MultiItemEntity {

    public static final int TYPE_106 = 106;
    public static final int TYPE_109 = 109;
    public static final int TYPE_110 = 110;
    public static final int TYPE_111 = 111;
    public static final int TYPE_112 = 112;
    public static final int TYPE_121 = 121;
    /**
     * TYPE_128 is the one constant here with no counterpart in MianFeiListBean; the other seven
     * values match.
     */
    public static final int TYPE_128 = 128;
    public static final int TYPE_129 = 129;
    /**
     * Kept exactly as passed in.
     */
    private int itemType;
    private NewReadingBean.DataBeanX mDataBean;

    public NewReadingListBean(int itemType, NewReadingBean.DataBeanX mDataBean) {
        this.itemType = itemType;
        this.mDataBean = mDataBean;
    }

    public NewReadingBean.DataBeanX getDataBean() {
        return mDataBean;
    }

    @Override
    public int getItemType() {
        return itemType;
    }
}

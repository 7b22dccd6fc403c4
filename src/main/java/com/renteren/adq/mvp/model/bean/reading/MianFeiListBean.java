/*
 * Wraps a MianFeiBean.DataBeanX with an item type so a BaseRecyclerViewAdapterHelper multi-item
 * adapter can pick a layout for each row through getItemType.
 */
package com.renteren.adq.mvp.model.bean.reading;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class MianFeiListBean implements MultiItemEntity {

    public static final int TYPE_106 = 106;
    public static final int TYPE_109 = 109;
    public static final int TYPE_110 = 110;
    public static final int TYPE_111 = 111;
    public static final int TYPE_112 = 112;
    public static final int TYPE_121 = 121;
    public static final int TYPE_129 = 129;
    /**
     * Stored exactly as the constructor receives it, with no check that it matches one of the
     * TYPE_ constants above.
     */
    private int itemType;
    private MianFeiBean.DataBeanX mDataBean;

    public MianFeiListBean(int itemType, MianFeiBean.DataBeanX mDataBean) {
        this.itemType = itemType;
        this.mDataBean = mDataBean;
    }

    public MianFeiBean.DataBeanX getDataBean() {
        return mDataBean;
    }

    @Override
    public int getItemType() {
        return itemType;
    }
}

/*
 * Wraps an EndBean.DataBean with an item type so a multi-item list adapter can choose a layout for
 * each row through getItemType.
 */
package com.renteren.adq.mvp.model.bean.readingend;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.renteren.adq.mvp.model.bean.EndBean;

public class YdEndListBean implements MultiItemEntity {


    /**
     * Twelve type codes running without gaps from 10 to 21, each constant's name spelling out its
     * number.
     */
    public static final int TYPE_TEN = 10;
    public static final int TYPE_ELEVEN = 11;
    public static final int TYPE_TWELVE = 12;
    public static final int TYPE_THIRTEEN = 13;
    public static final int TYPE_FOURTEEN = 14;
    public static final int TYPE_FIFTEEN = 15;
    public static final int TYPE_SIXTEEN = 16;
    public static final int TYPE_SEVENTEEN = 17;
    public static final int TYPE_EIGHTEEN = 18;
    public static final int TYPE_NINETEEN = 19;
    public static final int TYPE_TWENTY = 20;
    public static final int TYPE_TWENTY_ONE = 21;
    /**
     * Stored as passed in, with no check that it is one of the twelve codes; the wrapped data is
     * also stored unchecked and may be null.
     */
    private int itemType;
    private EndBean.DataBean mDataBean;

    public YdEndListBean(int itemType, EndBean.DataBean mDataBean) {
        this.itemType = itemType;
        this.mDataBean = mDataBean;
    }

    public EndBean.DataBean getDataBean() {
        return mDataBean;
    }

    @Override
    public int getItemType() {
        return itemType;
    }
}

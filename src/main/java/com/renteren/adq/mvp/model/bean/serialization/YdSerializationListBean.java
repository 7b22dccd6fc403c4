/*
 * Pairs an int item type with one nested serialization data bean so a multi-type list adapter from
 * the BaseRecyclerViewAdapterHelper library can pick a row layout from getItemType. The constants
 * give the type numbers that are declared, but nothing limits the constructor to them.
 */
package com.renteren.adq.mvp.model.bean.serialization;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class YdSerializationListBean implements MultiItemEntity {
    private int itemType;
    /**
     * The numbers are not contiguous: 9 and 12 through 17 have no constant, so a new type needs
     * its own value chosen to avoid these.
     */
    public static final int TYPE_TWO  = 2;
    public static final int TYPE_THREE  = 3;
    public static final int TYPE_FOUR  = 4;
    public static final int TYPE_FIVE  = 5;
    public static final int TYPE_SIX  = 6;
    public static final int TYPE_SEVEN  = 7;
    public static final int TYPE_EIGHT  = 8;
    public static final int TYPE_TEN  = 10;
    public static final int TYPE_ELEVEN  = 11;
    public static final int TYPE_EIGHTEEN  = 18;
    public static final int TYPE_NINETEEN  = 19;
    public static final int TYPE_TWENTY  = 20;
    public static final int TYPE_TWENTY_ONE  = 21;
    public static final int TYPE_TWENTY_TWO  = 22;



    private NewYdSerializationBean.DataBeanX.DataBean mDataBean;

    /**
     * Neither argument is checked; a null data bean is stored and later returned as null by
     * getDataBean.
     */
    public YdSerializationListBean(int itemType, NewYdSerializationBean.DataBeanX.DataBean mDataBean) {
        this.itemType = itemType;
        this.mDataBean = mDataBean;
    }



    @Override
    public int getItemType() {
        return itemType;
    }

    public NewYdSerializationBean.DataBeanX.DataBean getDataBean() {
        return mDataBean;
    }
}

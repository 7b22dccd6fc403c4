/*
 * Wraps one ListenBookSerializationBean.DateBean with a view type, so a multi-type list adapter
 * can pick a layout for each item. getItemType returns the constructor's type unchanged.
 */
package com.renteren.adq.mvp.model.bean.listenbook;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class TsSerializationListBean implements MultiItemEntity{

    private int itemType;
    /**
     * The constructor accepts any int, not only these five type codes.
     */
    public static final int TYPE_TWO_THREE_FOUR =2;
    public static final int TYPE_SIX_SEVEN =6;
    public static final int TYPE_EIGHT =8;
    public static final int TYPE_NINE =9;
    public static final int TYPE_TEN =10;

    private ListenBookSerializationBean.DateBean mDateBean;

    public TsSerializationListBean(int itemType, ListenBookSerializationBean.DateBean dateBean) {
        this.itemType = itemType;
        mDateBean = dateBean;
    }

    public ListenBookSerializationBean.DateBean getDateBean() {
        return mDateBean;
    }

    @Override
    public int getItemType() {
        return itemType;
    }
}

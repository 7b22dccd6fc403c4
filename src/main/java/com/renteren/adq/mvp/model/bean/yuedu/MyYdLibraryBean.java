/*
 * Pairs an int item type with one stack-room list entry so a multi-type list adapter can choose a
 * row layout through getItemType.
 */
package com.renteren.adq.mvp.model.bean.yuedu;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.renteren.adq.mvp.model.bean.reading.NewStackRoomBean;

public class MyYdLibraryBean implements MultiItemEntity {
    private int itemType;
    /**
     * The two declared type values; the constructor accepts any int.
     */
    public static final int TEXT = 1;
    public static final int IMG_TEXT = 2;
    private NewStackRoomBean.DataBean.ListBean mListBean;

    public MyYdLibraryBean(int itemType, NewStackRoomBean.DataBean.ListBean listBean) {
        this.itemType = itemType;
        mListBean = listBean;
    }

    @Override
    public int getItemType() {
        return itemType;
    }

    public NewStackRoomBean.DataBean.ListBean getListBean() {
        return mListBean;
    }
}

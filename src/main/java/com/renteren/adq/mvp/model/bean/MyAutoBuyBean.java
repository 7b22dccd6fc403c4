/*
 * Tags an AutoBuyListBean.DataBean with an item type, TEXT (1) or IMG_TEXT (2), for a multi-type
 * adapter; getAutoBean returns the wrapped entry.
 */
package com.renteren.adq.mvp.model.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class MyAutoBuyBean implements MultiItemEntity {
    public static final int IMG_TEXT=2,TEXT=1;

    private int itemType;
    private AutoBuyListBean.DataBean bean;  public MyAutoBuyBean(int itemType, AutoBuyListBean.DataBean bean) {
        this.itemType=itemType;
        this.bean = bean;
    }

    public AutoBuyListBean.DataBean getAutoBean(){
        return bean;
    }
    @Override
    public int getItemType() {
        return itemType;
    }
}

/*
 * Pairs a TypeBookListBean.DataBean with a view type for a multi-type list adapter; getItemType
 * returns the constructor's itemType.
 */
package com.renteren.adq.mvp.model.bean.publicbean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class MyTypeBookListBean implements MultiItemEntity{
    private int itemType;
    /**
     * The constructor accepts any int, not only these three layout codes.
     */
    public static final int IMG_TEXT =2;
    public static final int TEXT =1;
    public static final int TITLE_NUM =3;

    private TypeBookListBean.DataBean mListBean;

    public MyTypeBookListBean(int itemType, TypeBookListBean.DataBean listBean) {
        this.itemType = itemType;
        mListBean = listBean;
    }

    @Override
    public int getItemType() {
        return itemType;
    }

    public TypeBookListBean.DataBean getListBean() {
        return mListBean;
    }
}

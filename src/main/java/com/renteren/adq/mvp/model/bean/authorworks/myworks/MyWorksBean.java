/*
 * Wraps a SqlAuthorWorksBean with a row type for a multi-type list adapter, which reads
 * getItemType to choose a layout. The constructor stores whatever type is passed, with no check
 * against TEXT or IMG_TEXT.
 */
package com.renteren.adq.mvp.model.bean.authorworks.myworks;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class MyWorksBean implements MultiItemEntity {

    /**
     * Row type codes; an adapter mapping layouts by type must register these same numbers.
     */
    public static final int TEXT = 1;
    public static final int IMG_TEXT= 2;

    private int itemType;
    private SqlAuthorWorksBean myWorksBean;

    public MyWorksBean(int itemType, SqlAuthorWorksBean myWorksBean) {
        this.itemType = itemType;
        this.myWorksBean = myWorksBean;
    }

    public SqlAuthorWorksBean getMyWorksBean() {
        return myWorksBean;
    }

    @Override
    public int getItemType() {
        return itemType;
    }
}

/*
 * Tags a ByRecommendBean with an item type so that a multi-type adapter can pick a row layout
 * through getItemType.
 */
package com.renteren.adq.mvp.model.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class ByRecommendListBean implements MultiItemEntity {
    /**
     * The codes are not contiguous (there is no 3, 9 or 12 to 17), and the constructor does not
     * check that itemType is one of them.
     */
    public static final int TYPE_FOUR = 4,TYPE_FIVE=5,TYPE_SIX=6,TYPE_SEVEN=7,TYPE_EIGHT=8,TYPE_TEN=10,TYPE_ELEVEN=11,TYPE_TWO=2,
    TYPE_NINETEEN=19,TYPE_TWENTY=20,TYPE_TWENTY_ONE=21,TYPE_EIGHTEEN=18
    ;



    private int itemType;

    private ByRecommendBean mByRecommendBean;

    public ByRecommendListBean(int itemType,ByRecommendBean byRecommendBean) {
        this.itemType = itemType;
        this.mByRecommendBean=byRecommendBean;
    }

    public ByRecommendBean getByRecommendBean() {
        return mByRecommendBean;
    }

    @Override
    public int getItemType() {
        return itemType;
    }
}

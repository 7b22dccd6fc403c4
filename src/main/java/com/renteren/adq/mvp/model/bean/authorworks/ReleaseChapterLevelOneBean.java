/*
 * List entity with no fields whose getItemType returns 0 for every instance.
 */
package com.renteren.adq.mvp.model.bean.authorworks;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class ReleaseChapterLevelOneBean implements MultiItemEntity {

    @Override
    public int getItemType() {
        return 0;
    }

}

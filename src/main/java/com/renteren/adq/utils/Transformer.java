/*
 * Scales gallery items about their centre according to their distance from the middle, using scale
 * = 1 - 0.2 times |fraction|: fraction 0 gives 1.0, plus or minus 0.5 gives 0.9, and plus or minus
 * 1 gives 0.8.
 */
package com.renteren.adq.utils;

import android.view.View;

/**
 * 画廊的缩放效果：正中一项原大，离中心一个身位时缩到 0.8。
 */
public class Transformer implements GalleryLayoutManager.ItemTransformer {

    private static final float MIN_SCALE = 0.8f;

    @Override
    public void transformItem(GalleryLayoutManager layoutManager, View item, float fraction) {
        item.setPivotX(item.getWidth() / 2f);
        item.setPivotY(item.getHeight() / 2f);
        float scale = 1 - (1 - MIN_SCALE) * Math.abs(fraction);
        item.setScaleX(scale);
        item.setScaleY(scale);
    }
}

/*
 * Stand-in for DiscreteScrollView (com.yarolegovich.discretescrollview.transform), written for
 * this project from the app's calls; it is not the library's code. Scales the centred item to 1
 * and the items beside it down to minScale, in step with their distance from the centre.
 */
package com.yarolegovich.discretescrollview.transform;

import android.view.View;

public class ScaleTransformer implements DiscreteScrollItemTransformer {
    private float minScale = 0.8f;
    /**
     * This stub fixes the largest scale at 1 and the pivot at the item's centre, where the
     * library's Builder also offers setMaxScale, setPivotX and setPivotY.
     */
    private final float maxScale = 1f;

    @Override
    public void transformItem(View item, float position) {
        item.setPivotX(item.getWidth() / 2f);
        item.setPivotY(item.getHeight() / 2f);
        float scale = maxScale - (maxScale - minScale) * Math.abs(position);
        item.setScaleX(scale);
        item.setScaleY(scale);
    }

    public static class Builder {
        private final ScaleTransformer transformer = new ScaleTransformer();

        public Builder setMinScale(float scale) {
            transformer.minScale = scale;
            return this;
        }

        public ScaleTransformer build() {
            return transformer;
        }
    }
}

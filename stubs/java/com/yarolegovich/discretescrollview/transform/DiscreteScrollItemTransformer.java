/*
 * Stand-in for DiscreteScrollView (com.yarolegovich.discretescrollview.transform), written for
 * this project from the app's calls; it is not the library's code.
 */
package com.yarolegovich.discretescrollview.transform;

import android.view.View;

public interface DiscreteScrollItemTransformer {
    /**
     * position is the item's distance from the centre in item widths: 0 centred, -1 one item to
     * the left, 1 one item to the right (clamped to [-1, 1]).
     */
    void transformItem(View item, float position);
}

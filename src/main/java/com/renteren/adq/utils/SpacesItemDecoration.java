/*
 * Item decoration that adds a fixed gap before every item except the first. The 10 dp gap is
 * converted to pixels once, in the constructor.
 */
package com.renteren.adq.utils;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * 列表项之间留 10dp 的空隙，第一项前面不留。方向与 RecyclerView 的常量一致：
 * RecyclerView.HORIZONTAL（0）留在左边，RecyclerView.VERTICAL（1，默认）留在上边。
 */
public class SpacesItemDecoration extends RecyclerView.ItemDecoration {

    private static final int SPACE_DP = 10;
    private final int space;
    private final int orientation;

    public SpacesItemDecoration(Context context) {
        this(context, RecyclerView.VERTICAL);
    }

    public SpacesItemDecoration(Context context, int orientation) {
        // Rounded once at construction: density 2.75 gives 27.5, which rounds to 28 px, and a
        // later density change is not picked up.
        this.space = Math.round(SPACE_DP * context.getResources().getDisplayMetrics().density);
        this.orientation = orientation;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // Position 0 is the first item; NO_POSITION (-1), returned when the view has no adapter
        // position, also gets no gap.
        if (parent.getChildAdapterPosition(view) <= 0) {
            return;
        }
        // Any orientation value other than HORIZONTAL is treated as vertical.
        if (orientation == RecyclerView.HORIZONTAL) {
            outRect.left = space;
        } else {
            outRect.top = space;
        }
    }
}

/*
 * Item offsets for an evenly spaced grid, worked out from each item's column and whether it sits
 * in the first row.
 */
package com.renteren.adq.utils;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * 网格等间距：列与列、行与行之间都留 spacing 像素；includeEdge 为 true 时四周边缘也留同样的间距。
 */
public class GridSpaceItemDecoration extends RecyclerView.ItemDecoration {

    private final int spanCount;
    private final int spacing;
    private final boolean includeEdge;

    public GridSpaceItemDecoration(int spanCount, int spacing, boolean includeEdge) {
        this.spanCount = spanCount;
        this.spacing = spacing;
        this.includeEdge = includeEdge;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        if (position < 0) {
            return;
        }
        // Assumes every item takes one span and columns fill left to right, so the column is the
        // position modulo spanCount.
        int column = position % spanCount;
        if (includeEdge) {
            // 每列分到的左右间距之和相等，所以各列宽度一致。
            outRect.left = spacing - column * spacing / spanCount;
            outRect.right = (column + 1) * spacing / spanCount;
            // Only the first row gets a top gap; every row gets a bottom gap.
            if (position < spanCount) {
                outRect.top = spacing;
            }
            outRect.bottom = spacing;
        } else {
            // The same 3 and 30 without edges give 0/20, 10/10 and 20/0, so each column loses 20
            // px and neighbors are 30 px apart.
            outRect.left = column * spacing / spanCount;
            outRect.right = spacing - (column + 1) * spacing / spanCount;
            if (position >= spanCount) {
                outRect.top = spacing;
            }
        }
    }
}

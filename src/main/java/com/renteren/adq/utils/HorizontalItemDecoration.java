/*
 * Spacing for a horizontal list, converted once from dp to pixels.
 */
package com.renteren.adq.utils;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * 横向列表的间距：每一项左边留 space dp，最后一项右边也留 space dp。
 */
public class HorizontalItemDecoration extends RecyclerView.ItemDecoration {

    private final int space;

    public HorizontalItemDecoration(int space, Context context) {
        // Example: 8 dp at density 2.75 gives 22 px.
        this.space = Math.round(space * context.getResources().getDisplayMetrics().density);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        // NO_POSITION (-1) comes for views no longer bound to the adapter, and they get no offset.
        if (position < 0) {
            return;
        }
        outRect.left = space;
        RecyclerView.Adapter adapter = parent.getAdapter();
        // Only the last item gets a right gap, so the list ends with the same margin it starts
        // with.
        if (adapter != null && position == adapter.getItemCount() - 1) {
            outRect.right = space;
        }
    }
}

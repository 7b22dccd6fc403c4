/*
 * Centers the selected item of a RecyclerView and reports it. attach installs this manager, a
 * LinearSnapHelper and an idle-scroll listener, then jumps to the requested position;
 * onLayoutCompleted finishes that first centering on the next frame. After every layout pass and
 * scroll step, transformChildren hands each visible child's signed offset from the center to the
 * ItemTransformer. dispatchSelected asks the snap helper for the centered view and fires the
 * listener only when its position changes.
 */
package com.renteren.adq.utils;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 画廊式列表：滑动停下时总有一项停在正中，这一项就是选中项。选中项变化时回调
 * OnItemSelectedListener；每次布局和滚动后，用 ItemTransformer 按各项离中心的距离变换它们。
 * attach 时用 LinearSnapHelper 做对中，所以 RecyclerView 上不能已有别的 OnFlingListener。
 */
public class GalleryLayoutManager extends LinearLayoutManager {

    private final LinearSnapHelper mSnapHelper = new LinearSnapHelper();
    /**
     * Set only by attach. Until then, no selection callback fires and the centering post is
     * skipped.
     */
    private RecyclerView mRecyclerView;
    private ItemTransformer mItemTransformer;
    private OnItemSelectedListener mOnItemSelectedListener;
    /**
     * attach 要求对中的位置；第一次布局完成后据此对中，然后清为 -1。
     */
    private int mPendingCenterPosition = -1;
    /**
     * -1 means nothing has been reported yet, so the first settled item always triggers the
     * listener.
     */
    private int mCurSelectedPosition = -1;

    /**
     * @param orientation LinearLayout.HORIZONTAL 或 LinearLayout.VERTICAL（与 RecyclerView 的常量同值）
     */
    public GalleryLayoutManager(int orientation) {
        super(null, orientation, false);
    }

    /**
     * 把自己设为 recyclerView 的布局管理器，并让 selectedPosition 停在正中。
     */
    public void attach(RecyclerView recyclerView, int selectedPosition) {
        mRecyclerView = recyclerView;
        // Negative positions become 0. Positions that are too large are clamped against the item
        // count at layout time.
        mPendingCenterPosition = Math.max(0, selectedPosition);
        mCurSelectedPosition = -1;
        // The layout manager is set before the snap helper attaches, since the helper works
        // through it.
        recyclerView.setLayoutManager(this);
        mSnapHelper.attachToRecyclerView(recyclerView);
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView rv, int newState) {
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    dispatchSelected();
                }
            }
        });
        // Brings the target on screen so the first layout can find and measure its view.
        scrollToPosition(mPendingCenterPosition);
    }

    public void setItemTransformer(ItemTransformer itemTransformer) {
        mItemTransformer = itemTransformer;
    }

    public void setOnItemSelectedListener(OnItemSelectedListener onItemSelectedListener) {
        mOnItemSelectedListener = onItemSelectedListener;
    }

    public int getCurSelectedPosition() {
        return mCurSelectedPosition;
    }

    @Override
    public void onLayoutCompleted(RecyclerView.State state) {
        super.onLayoutCompleted(state);
        if (mPendingCenterPosition >= 0 && getItemCount() > 0) {
            // Example: a pending position of 10 with 4 items centers item 3.
            final int target = Math.min(mPendingCenterPosition, getItemCount() - 1);
            View child = findViewByPosition(target);
            if (child != null) {
                // Cleared only once the view exists; otherwise the next layout pass tries again.
                mPendingCenterPosition = -1;
                int childSize = getOrientation() == HORIZONTAL
                        ? getDecoratedMeasuredWidth(child) : getDecoratedMeasuredHeight(child);
                int space = getOrientation() == HORIZONTAL
                        ? getWidth() - getPaddingLeft() - getPaddingRight()
                        : getHeight() - getPaddingTop() - getPaddingBottom();
                // Example: 1080 px of content and a 300 px child give an offset of 390, which puts
                // the child's center at 540, the middle.
                final int offset = (space - childSize) / 2;
                // 布局过程中不能再请求布局，所以放到下一帧：目标项居中后再发选中回调。
                if (mRecyclerView != null) {
                    mRecyclerView.post(new Runnable() {
                        @Override
                        public void run() {
                            scrollToPositionWithOffset(target, offset);
                        }
                    });
                    // Returning here skips transforms and selection for this pass. The scroll on
                    // the next frame triggers another layout that does both.
                    return;
                }
            }
        }
        transformChildren();
        if (mRecyclerView != null && mRecyclerView.getScrollState() == RecyclerView.SCROLL_STATE_IDLE) {
            dispatchSelected();
        }
    }

    @Override
    public int scrollHorizontallyBy(int dx, RecyclerView.Recycler recycler, RecyclerView.State state) {
        // Transforms run after every scroll step, so the effect follows the finger and not only
        // the settled state.
        int scrolled = super.scrollHorizontallyBy(dx, recycler, state);
        transformChildren();
        return scrolled;
    }

    @Override
    public int scrollVerticallyBy(int dy, RecyclerView.Recycler recycler, RecyclerView.State state) {
        int scrolled = super.scrollVerticallyBy(dy, recycler, state);
        transformChildren();
        return scrolled;
    }

    private float center() {
        // The middle of the content area with padding excluded, kept as a float to preserve half
        // pixels.
        return getOrientation() == HORIZONTAL
                ? getPaddingLeft() + (getWidth() - getPaddingLeft() - getPaddingRight()) / 2f
                : getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom()) / 2f;
    }

    /**
     * fraction：子项中心到列表中心的距离除以子项自身尺寸，限定在 [-1, 1]；在中心左（上）侧为负。
     */
    private void transformChildren() {
        if (mItemTransformer == null) {
            return;
        }
        float center = center();
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child == null) {
                continue;
            }
            float childCenter;
            float size;
            if (getOrientation() == HORIZONTAL) {
                childCenter = (getDecoratedLeft(child) + getDecoratedRight(child)) / 2f;
                size = getDecoratedMeasuredWidth(child);
            } else {
                childCenter = (getDecoratedTop(child) + getDecoratedBottom(child)) / 2f;
                size = getDecoratedMeasuredHeight(child);
            }
            // Example: with center 540 and child width 300, a child centered at 690 gets 0.5, one
            // at 840 gets 1.0, and one at 390 gets -0.5. A zero-size child gets 0 instead of a
            // division by zero.
            float fraction = size == 0 ? 0 : (childCenter - center) / size;
            fraction = Math.max(-1f, Math.min(1f, fraction));
            mItemTransformer.transformItem(this, child, fraction);
        }
    }

    private void dispatchSelected() {
        // The snap helper picks the child closest to the center, which is the same item a fling
        // settles on.
        View snapView = mSnapHelper.findSnapView(this);
        if (snapView == null) {
            return;
        }
        int position = getPosition(snapView);
        if (position != mCurSelectedPosition) {
            mCurSelectedPosition = position;
            if (mOnItemSelectedListener != null && mRecyclerView != null) {
                mOnItemSelectedListener.onItemSelected(mRecyclerView, snapView, position);
            }
        }
    }

    /**
     * 按离中心的距离变换子项。
     */
    public interface ItemTransformer {
        void transformItem(GalleryLayoutManager layoutManager, View item, float fraction);
    }

    /**
     * 选中项（停在正中的那一项）变化时回调，position 是适配器里的位置。
     */
    public interface OnItemSelectedListener {
        void onItemSelected(RecyclerView recyclerView, View item, int position);
    }
}

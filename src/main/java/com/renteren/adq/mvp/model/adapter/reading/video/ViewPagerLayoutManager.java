/*
 * Pages a RecyclerView one item at a time and reports paging events to one OnViewPagerListener.
 * onAttachedToWindow hooks the snap helper and a child attach listener onto the RecyclerView, and
 * onDetachedFromWindow removes that listener again. scrollVerticallyBy and scrollHorizontallyBy
 * record the sign of each scroll in mDrift, which the detach callback reads to say which way a
 * page left. onScrollStateChanged reports the page the snap helper rests on when scrolling stops.
 * All callbacks do nothing while no listener is set.
 */
package com.renteren.adq.mvp.model.adapter.reading.video;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

/**
 * A LinearLayoutManager that pages like a ViewPager: a PagerSnapHelper snaps every fling or drag to
 * one full item, and OnViewPagerListener hears when the first page is laid out, when a page leaves
 * the screen and which page the list settled on.
 */
public class ViewPagerLayoutManager extends LinearLayoutManager {

    /**
     * One snap helper per manager, attached to whichever RecyclerView this manager is attached to.
     */
    private final PagerSnapHelper mPagerSnapHelper;
    private OnViewPagerListener mOnViewPagerListener;
    /**
     * Sign of the last scroll: zero or more towards the next page, less than zero towards the
     * previous one. It tells onPageRelease which way the released page went.
     */
    private int mDrift;

    private final RecyclerView.OnChildAttachStateChangeListener mChildAttachStateChangeListener =
            new RecyclerView.OnChildAttachStateChangeListener() {
                @Override
                public void onChildViewAttachedToWindow(@NonNull View view) {
                    // The first child of an empty list means the first page is now laid out.
                    if (mOnViewPagerListener != null && getChildCount() == 1) {
                        mOnViewPagerListener.onInitComplete();
                    }
                }

                @Override
                public void onChildViewDetachedFromWindow(@NonNull View view) {
                    if (mOnViewPagerListener != null) {
                        // Example: after a scroll with dy = 40, page 0 leaving the screen gives
                        // onPageRelease(true, 0); after dy = -40 the flag is false.
                        mOnViewPagerListener.onPageRelease(mDrift >= 0, getPosition(view));
                    }
                }
            };

    public ViewPagerLayoutManager(Context context, int orientation) {
        // reverseLayout is false, so item 0 is at the top or left.
        super(context, orientation, false);
        mPagerSnapHelper = new PagerSnapHelper();
    }

    public void setOnViewPagerListener(OnViewPagerListener listener) {
        this.mOnViewPagerListener = listener;
    }

    @Override
    public void onAttachedToWindow(RecyclerView view) {
        super.onAttachedToWindow(view);
        mPagerSnapHelper.attachToRecyclerView(view);
        // Removing before adding keeps a repeated attach from registering the listener twice.
        view.removeOnChildAttachStateChangeListener(mChildAttachStateChangeListener);
        view.addOnChildAttachStateChangeListener(mChildAttachStateChangeListener);
    }

    @Override
    public void onDetachedFromWindow(RecyclerView view, RecyclerView.Recycler recycler) {
        super.onDetachedFromWindow(view, recycler);
        // Without this the listener would keep reporting for a RecyclerView this manager has left.
        view.removeOnChildAttachStateChangeListener(mChildAttachStateChangeListener);
    }

    /**
     * When the list comes to rest, the page the snap helper settled on is reported as selected;
     * isBottom is true for the last item.
     */
    @Override
    public void onScrollStateChanged(int state) {
        super.onScrollStateChanged(state);
        if (state == RecyclerView.SCROLL_STATE_IDLE && mOnViewPagerListener != null) {
            // findSnapView returns null when there are no children, in which case nothing is
            // reported.
            View snapView = mPagerSnapHelper.findSnapView(this);
            if (snapView != null) {
                int position = getPosition(snapView);
                // Example: with 10 items, resting on position 9 gives onPageSelected(9, true);
                // position 8 gives false.
                mOnViewPagerListener.onPageSelected(position, position == getItemCount() - 1);
            }
        }
    }

    @Override
    public int scrollVerticallyBy(int dy, RecyclerView.Recycler recycler, RecyclerView.State state) {
        // The requested distance is stored before super runs, even if less is actually scrolled at
        // an edge.
        mDrift = dy;
        return super.scrollVerticallyBy(dy, recycler, state);
    }

    @Override
    public int scrollHorizontallyBy(int dx, RecyclerView.Recycler recycler, RecyclerView.State state) {
        // RecyclerView calls only the method that fits the orientation, so only one of the two
        // ever sets mDrift.
        mDrift = dx;
        return super.scrollHorizontallyBy(dx, recycler, state);
    }
}

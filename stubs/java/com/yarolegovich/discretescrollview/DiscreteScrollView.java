/*
 * Stand-in for DiscreteScrollView (com.yarolegovich.discretescrollview), written for this project
 * from the app's calls; it is not the library's code. A horizontal RecyclerView that snaps one item
 * to its centre (one item per fling, or several with setSlideOnFling(true)), runs the item
 * transformer as it scrolls, and reports scroll start, progress and end and each change of the
 * centred item. A change made by scrollToPosition is reported, after the next layout, to the
 * listeners that were registered when it was asked for.
 */
package com.yarolegovich.discretescrollview;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.LinearSnapHelper;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SnapHelper;

import com.yarolegovich.discretescrollview.transform.DiscreteScrollItemTransformer;

import java.util.ArrayList;
import java.util.List;

public class DiscreteScrollView extends RecyclerView {
    private final LinearLayoutManager layoutManager;
    private SnapHelper snapHelper;
    private int transitionTimeMillis = 150;
    private DiscreteScrollItemTransformer itemTransformer;
    private final List<OnItemChangedListener<ViewHolder>> itemChangedListeners = new ArrayList<>();
    private final List<ScrollStateChangeListener<ViewHolder>> scrollStateListeners = new ArrayList<>();
    private int currentPosition = NO_POSITION;
    private boolean notifyAfterLayout;
    private boolean centerAfterLayout;
    private int scrollState = SCROLL_STATE_IDLE;

    public DiscreteScrollView(Context context) {
        this(context, null);
    }

    public DiscreteScrollView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        // This stub is always horizontal, while the library's view can also scroll vertically
        // through its setOrientation.
        layoutManager = new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false);
        setLayoutManager(layoutManager);
        addItemDecoration(new CenterEdgeItems());
        setSlideOnFling(false);
        addOnScrollListener(new OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                int oldState = scrollState;
                scrollState = newState;
                if (newState == SCROLL_STATE_IDLE) {
                    int centred = centredPosition();
                    for (ScrollStateChangeListener<ViewHolder> l : scrollStateListeners) {
                        l.onScrollEnd(holderAt(centred), centred);
                    }
                    if (centred != NO_POSITION && centred != currentPosition) {
                        currentPosition = centred;
                        notifyItemChanged();
                    }
                } else if (oldState == SCROLL_STATE_IDLE) {
                    for (ScrollStateChangeListener<ViewHolder> l : scrollStateListeners) {
                        l.onScrollStart(holderAt(currentPosition), currentPosition);
                    }
                }
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                applyTransformer();
                View current = viewAt(currentPosition);
                if (current == null || scrollStateListeners.isEmpty()) {
                    return;
                }
                // How far the current item has moved off centre, in item widths: below 0 when the
                // next item is coming in.
                float progress = clamp((centreX() - childCentre(current)) / -(float) Math.max(1, current.getWidth()));
                int next = progress < 0 ? currentPosition + 1 : currentPosition - 1;
                for (ScrollStateChangeListener<ViewHolder> l : scrollStateListeners) {
                    l.onScroll(progress, currentPosition, next, holderAt(currentPosition), holderAt(next));
                }
            }
        });
    }

    public void setSlideOnFling(boolean slideOnFling) {
        if (snapHelper != null) {
            snapHelper.attachToRecyclerView(null);
        }
        snapHelper = slideOnFling ? new LinearSnapHelper() {
            @Override
            protected SmoothScroller createScroller(@NonNull LayoutManager lm) {
                return snapScroller(this);
            }
        } : new PagerSnapHelper() {
            @Override
            protected SmoothScroller createScroller(@NonNull LayoutManager lm) {
                return snapScroller(this);
            }
        };
        snapHelper.attachToRecyclerView(this);
    }

    /** A snap takes transitionTimeMillis, whatever its distance. */
    private SmoothScroller snapScroller(final SnapHelper helper) {
        return new LinearSmoothScroller(getContext()) {
            @Override
            protected void onTargetFound(View targetView, State state, Action action) {
                int[] d = helper.calculateDistanceToFinalSnap(layoutManager, targetView);
                if (d != null) {
                    action.update(d[0], d[1], transitionTimeMillis, mDecelerateInterpolator);
                }
            }
        };
    }

    public void setItemTransitionTimeMillis(int millis) {
        transitionTimeMillis = millis;
    }

    public void setItemTransformer(DiscreteScrollItemTransformer transformer) {
        itemTransformer = transformer;
        applyTransformer();
    }

    @Override
    public void scrollToPosition(int position) {
        currentPosition = position;
        notifyAfterLayout = !itemChangedListeners.isEmpty();
        centerAfterLayout = true;
        layoutManager.scrollToPositionWithOffset(position, 0);
    }

    @SuppressWarnings("unchecked")
    public void addOnItemChangedListener(@NonNull OnItemChangedListener<?> listener) {
        itemChangedListeners.add((OnItemChangedListener<ViewHolder>) listener);
    }

    @SuppressWarnings("unchecked")
    public void addScrollStateChangeListener(@NonNull ScrollStateChangeListener<?> listener) {
        scrollStateListeners.add((ScrollStateChangeListener<ViewHolder>) listener);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        if (currentPosition == NO_POSITION) {
            currentPosition = centredPosition();
            centerAfterLayout = currentPosition != NO_POSITION;
        }
        if (centerAfterLayout) {
            View current = viewAt(currentPosition);
            if (current != null) {
                centerAfterLayout = false;
                scrollBy(Math.round(childCentre(current) - centreX()), 0);
            }
        }
        applyTransformer();
        if (notifyAfterLayout && viewAt(currentPosition) != null) {
            notifyAfterLayout = false;
            notifyItemChanged();
        }
    }

    private void notifyItemChanged() {
        ViewHolder holder = holderAt(currentPosition);
        for (OnItemChangedListener<ViewHolder> l : new ArrayList<>(itemChangedListeners)) {
            l.onCurrentItemChanged(holder, currentPosition);
        }
    }

    private void applyTransformer() {
        if (itemTransformer == null) {
            return;
        }
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            float position = clamp((childCentre(child) - centreX()) / (float) Math.max(1, child.getWidth()));
            itemTransformer.transformItem(child, position);
        }
    }

    private int centredPosition() {
        View best = null;
        float bestDistance = Float.MAX_VALUE;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            float distance = Math.abs(childCentre(child) - centreX());
            if (distance < bestDistance) {
                bestDistance = distance;
                best = child;
            }
        }
        return best == null ? NO_POSITION : getChildAdapterPosition(best);
    }

    private View viewAt(int position) {
        ViewHolder holder = holderAt(position);
        return holder == null ? null : holder.itemView;
    }

    private ViewHolder holderAt(int position) {
        return position == NO_POSITION ? null : findViewHolderForAdapterPosition(position);
    }

    private float centreX() {
        return getPaddingLeft() + (getWidth() - getPaddingLeft() - getPaddingRight()) / 2f;
    }

    private static float childCentre(View child) {
        return (child.getLeft() + child.getRight()) / 2f;
    }

    private static float clamp(float value) {
        return Math.max(-1f, Math.min(1f, value));
    }

    /** Room before the first and after the last item, so that each of them can sit in the centre. */
    private static class CenterEdgeItems extends ItemDecoration {
        @Override
        public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull State state) {
            int position = parent.getChildAdapterPosition(view);
            int count = state.getItemCount();
            int space = parent.getWidth() - parent.getPaddingLeft() - parent.getPaddingRight();
            if (space <= 0 || (position != 0 && position != count - 1)) {
                return;
            }
            ViewGroup.LayoutParams lp = view.getLayoutParams();
            int width = lp != null && lp.width > 0 ? lp.width : -1;
            if (width < 0) {
                view.measure(MeasureSpec.makeMeasureSpec(space, MeasureSpec.AT_MOST),
                        MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
                width = view.getMeasuredWidth();
            }
            int offset = Math.max(0, (space - width) / 2);
            if (position == 0) {
                outRect.left = offset;
            }
            if (position == count - 1) {
                outRect.right = offset;
            }
        }
    }

    public interface OnItemChangedListener<T extends ViewHolder> {
        void onCurrentItemChanged(@Nullable T viewHolder, int adapterPosition);
    }

    public interface ScrollStateChangeListener<T extends ViewHolder> {
        void onScrollStart(@NonNull T currentItemHolder, int adapterPosition);

        void onScrollEnd(@NonNull T currentItemHolder, int adapterPosition);

        void onScroll(float scrollPosition, int currentPosition, int newPosition,
                      @Nullable T currentHolder, @Nullable T newCurrent);
    }
}

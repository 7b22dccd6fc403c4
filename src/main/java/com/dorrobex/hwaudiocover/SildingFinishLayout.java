/*
 * Turns horizontal drags into scrolling of the layout's own content, then animates it either off
 * one edge or back to rest. onInterceptTouchEvent takes over a gesture once it is mostly
 * horizontal and in an enabled direction. onTouchEvent then scrolls by each finger movement and,
 * on release, starts a Scroller animation that computeScroll steps frame by frame. The finishing
 * flag, set at release, blocks touches while the animation runs and tells finished which listener
 * call to make once it ends.
 */
package com.dorrobex.hwaudiocover;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.widget.RelativeLayout;
import android.widget.Scroller;

/**
 * A layout whose content follows a horizontal swipe. The left slide event is a swipe from left to
 * right: past half the width (or on release past it) the content slides out to the right and
 * onSildingBack is called. The right slide event is the mirror, ending in onSildingForward. A
 * shorter swipe springs back. Each event only happens while it is enabled.
 */
public class SildingFinishLayout extends RelativeLayout {

    public interface OnSildingFinishListener {
        void onSildingBack();

        void onSildingForward();
    }

    /**
     * Distance in pixels a finger must move before a drag counts as a swipe rather than a tap.
     */
    private final int touchSlop;
    private final Scroller scroller;
    private OnSildingFinishListener onSildingFinishListener;
    private boolean enableLeftSildeEvent;
    private boolean enableRightSildeEvent;
    /**
     * downX and downY anchor the gesture for the intercept test; lastX is the previous x, so each
     * move scrolls only by its own delta.
     */
    private float downX, downY, lastX;
    /** 1 while finishing by a left slide event, -1 by a right one, 0 otherwise. */
    private int finishing;

    public SildingFinishLayout(Context context) {
        this(context, null);
    }

    public SildingFinishLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        scroller = new Scroller(context);
    }

    public void setOnSildingFinishListener(OnSildingFinishListener listener) {
        onSildingFinishListener = listener;
    }

    public void setEnableLeftSildeEvent(boolean enable) {
        enableLeftSildeEvent = enable;
    }

    public void setEnableRightSildeEvent(boolean enable) {
        enableRightSildeEvent = enable;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = lastX = ev.getX();
                downY = ev.getY();
                break;
            case MotionEvent.ACTION_MOVE:
                float dx = ev.getX() - downX;
                // Intercepts only when horizontal travel beats both the slop and the vertical
                // travel, and that direction is enabled: positive dx (finger moving right) needs
                // the left event, negative dx the right one. Taps and vertical drags stay with the
                // children.
                if (Math.abs(dx) > touchSlop && Math.abs(dx) > Math.abs(ev.getY() - downY)
                        && (dx > 0 ? enableLeftSildeEvent : enableRightSildeEvent)) {
                    // Moves the delta origin to the current x, so the first scroll in onTouchEvent
                    // leaves out the slop distance.
                    lastX = ev.getX();
                    return true;
                }
                break;
            default:
                break;
        }
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // While the exit animation runs, every event is consumed and ignored, so a new touch
        // cannot restart or reverse it.
        if (finishing != 0) {
            return true;
        }
        int width = getWidth();
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = lastX = ev.getX();
                // Returning true on down keeps the later moves of a gesture that no child took
                // coming here.
                return true;
            case MotionEvent.ACTION_MOVE:
                // scrollX is the opposite of the content's offset: a finger moving right by 30 px
                // gives lastX - x = -30, so scrollX drops by 30 and the content moves right.
                int target = (int) (getScrollX() + lastX - ev.getX());
                // Clamps scrollX to [-width, 0] with only the left event, [0, width] with only the
                // right, [-width, width] with both, and 0 with neither. Example: width 1080, left
                // only, target -1200 becomes -1080.
                int min = enableLeftSildeEvent ? -width : 0;
                int max = enableRightSildeEvent ? width : 0;
                scrollTo(Math.max(min, Math.min(max, target)), 0);
                lastX = ev.getX();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                int scrollX = getScrollX();
                // The choice rests on position alone: with width 1080, a scrollX of -540 or less
                // finishes to the left, and anything short of half springs back.
                if (scrollX <= -width / 2 && enableLeftSildeEvent) {
                    finishing = 1;
                    // startScroll takes a delta, so -width - scrollX moves the content fully off
                    // the right edge in 250 ms; e.g. -1080 - (-600) = -480.
                    scroller.startScroll(scrollX, 0, -width - scrollX, 0, 250);
                } else if (scrollX >= width / 2 && enableRightSildeEvent) {
                    finishing = -1;
                    scroller.startScroll(scrollX, 0, width - scrollX, 0, 250);
                } else {
                    // Spring back: a delta of -scrollX returns scrollX to 0; finishing stays 0, so
                    // finished calls nothing.
                    scroller.startScroll(scrollX, 0, -scrollX, 0, 250);
                }
                // Starts the redraw loop that drives computeScroll.
                invalidate();
                return true;
            default:
                return true;
        }
    }

    @Override
    public void computeScroll() {
        // computeScrollOffset still returns true on the frame the animation reaches its end, so
        // the final position is applied before finished runs.
        if (scroller.computeScrollOffset()) {
            scrollTo(scroller.getCurrX(), 0);
            invalidate();
            if (scroller.isFinished()) {
                finished();
            }
        }
    }

    private void finished() {
        // The flag is cleared before calling out, so touches work again during and after the
        // listener call.
        int which = finishing;
        finishing = 0;
        if (onSildingFinishListener == null) {
            return;
        }
        if (which == 1) {
            onSildingFinishListener.onSildingBack();
        } else if (which == -1) {
            onSildingFinishListener.onSildingForward();
        }
    }
}

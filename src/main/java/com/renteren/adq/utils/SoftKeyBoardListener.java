/*
 * Detects the soft keyboard from window layout changes. A global layout listener on the decor view
 * compares the visible display frame height with the last stored height and calls keyBoardShow or
 * keyBoardHide when it shrinks or grows by more than THRESHOLD pixels. The listener is registered
 * in the constructor. setListener may be called later, and changes that happen before that are
 * tracked but not reported.
 */
package com.renteren.adq.utils;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;

/**
 * 监听软键盘的弹出与收起：比较窗口可见区域的高度，变化超过 200 像素即认为键盘状态改变。
 */
public class SoftKeyBoardListener {

    private static final int THRESHOLD = 200;
    private final View rootView;
    /**
     * 上一次的可见高度；0 表示还没有量过。
     */
    private int rootViewVisibleHeight;
    private OnSoftKeyBoardChangeListener onSoftKeyBoardChangeListener;

    public SoftKeyBoardListener(Activity activity) {
        rootView = activity.getWindow().getDecorView();
        rootView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                Rect r = new Rect();
                rootView.getWindowVisibleDisplayFrame(r);
                int visibleHeight = r.height();
                // The first layout only records the baseline height; no callback fires because
                // there is nothing to compare yet.
                if (rootViewVisibleHeight == 0) {
                    rootViewVisibleHeight = visibleHeight;
                    return;
                }
                if (rootViewVisibleHeight == visibleHeight) {
                    return;
                }
                // For example, a height of 1800 followed by 1100 is a drop of 700, which is more
                // than 200, so keyBoardShow(700) runs and 1100 becomes the new baseline. A change
                // of 200 or less leaves the baseline as it was, so small steps that add up to more
                // than 200 are reported together later.
                if (rootViewVisibleHeight - visibleHeight > THRESHOLD) {
                    // 可见区域变小：键盘弹出，参数为键盘高度
                    if (onSoftKeyBoardChangeListener != null) {
                        onSoftKeyBoardChangeListener.keyBoardShow(rootViewVisibleHeight - visibleHeight);
                    }
                    rootViewVisibleHeight = visibleHeight;
                } else if (visibleHeight - rootViewVisibleHeight > THRESHOLD) {
                    // 可见区域变大：键盘收起
                    if (onSoftKeyBoardChangeListener != null) {
                        onSoftKeyBoardChangeListener.keyBoardHide(visibleHeight - rootViewVisibleHeight);
                    }
                    rootViewVisibleHeight = visibleHeight;
                }
            }
        });
    }

    /**
     * 设置这个监听器的回调；activity 应与构造时传入的相同。
     */
    public void setListener(Activity activity, OnSoftKeyBoardChangeListener listener) {
        this.onSoftKeyBoardChangeListener = listener;
    }

    public interface OnSoftKeyBoardChangeListener {
        void keyBoardShow(int height);

        void keyBoardHide(int height);
    }
}

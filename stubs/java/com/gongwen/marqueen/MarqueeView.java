/*
 * Stand-in for Marqueen (com.gongwen.marqueen), written for this project from the app's calls; it
 * is not the library's code. A ViewFlipper over the factory's views: every 3 s the shown item
 * slides up and out while the next one slides in from below. A tap reports the shown item.
 */
package com.gongwen.marqueen;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.ViewFlipper;

import com.gongwen.marqueen.util.OnItemClickListener;

public class MarqueeView<V extends View, E> extends ViewFlipper {
    private static final int INTERVAL_MS = 3000;
    private static final int ANIM_MS = 500;
    private MarqueeFactory<V, E> factory;
    private OnItemClickListener<V, E> onItemClickListener;

    public MarqueeView(Context context) {
        this(context, null);
    }

    public MarqueeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setFlipInterval(INTERVAL_MS);
        setInAnimation(slide(1f, 0f));
        setOutAnimation(slide(0f, -1f));
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                int position = getDisplayedChild();
                if (onItemClickListener != null && factory != null && position < factory.getData().size()) {
                    @SuppressWarnings("unchecked")
                    V shown = (V) getCurrentView();
                    onItemClickListener.onItemClickListener(shown, factory.getData().get(position), position);
                }
            }
        });
    }

    private static Animation slide(float fromY, float toY) {
        Animation a = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 0f,
                Animation.RELATIVE_TO_SELF, fromY, Animation.RELATIVE_TO_SELF, toY);
        a.setDuration(ANIM_MS);
        return a;
    }

    public void setMarqueeFactory(MarqueeFactory<V, E> factory) {
        this.factory = factory;
        stopFlipping();
        removeAllViews();
        for (V view : factory.getMarqueeViews()) {
            addView(view);
        }
    }

    public void setOnItemClickListener(OnItemClickListener<V, E> listener) {
        onItemClickListener = listener;
    }

    @Override
    public void startFlipping() {
        // One item has nothing to flip to.
        if (getChildCount() > 1) {
            super.startFlipping();
        }
    }
}

/*
 * Stand-in for Marqueen (com.gongwen.marqueen), written for this project from the app's calls; it
 * is not the library's code. A MarqueeView of TextViews, fed by a SimpleMF.
 */
package com.gongwen.marqueen;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

public class SimpleMarqueeView<E extends CharSequence> extends MarqueeView<TextView, E> {

    public SimpleMarqueeView(Context context) {
        super(context);
    }

    public SimpleMarqueeView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}

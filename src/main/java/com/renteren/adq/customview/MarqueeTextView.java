/*
 * A TextView that always reports itself as focused, so a marquee keeps scrolling without ever
 * holding real input focus.
 */
package com.renteren.adq.customview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * 跑马灯文字：始终报告自己有焦点，所以 ellipsize=marquee 时不用真正获得焦点也会一直滚动。
 */
public class MarqueeTextView extends TextView {

    public MarqueeTextView(Context context) {
        super(context);
    }

    public MarqueeTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MarqueeTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public boolean isFocused() {
        // This returns true on every call, even while another view holds the actual input focus.
        return true;
    }
}

/*
 * A MyProgressBar with fixed track and progress colours, set once in the constructor. Drawing and
 * clamping all come from the parent class.
 */
package com.renteren.adq.customview;

import android.content.Context;
import android.util.AttributeSet;

/**
 * 黄色的圆头进度条（分享领券页用），底色淡黄、进度橙黄。
 */
public class MyYellowProgressBar extends MyProgressBar {

    public MyYellowProgressBar(Context context) {
        this(context, null);
    }

    public MyYellowProgressBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MyYellowProgressBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // These are set after the parent constructor has applied its default colours, so they
        // override them.
        setStrokeColorString("#FFF3D6");
        setProgressColorString("#FFB526");
    }
}

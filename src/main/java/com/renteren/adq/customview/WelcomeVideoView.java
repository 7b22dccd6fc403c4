/*
 * Measures the video view to the space the parent grants instead of to the video's aspect ratio,
 * so the frame is stretched over that area.
 */
package com.renteren.adq.customview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.VideoView;

/**
 * 铺满父布局的 VideoView：不按视频宽高比缩小，整块区域都用来播放（启动页视频）。
 */
public class WelcomeVideoView extends VideoView {

    public WelcomeVideoView(Context context) {
        super(context);
    }

    public WelcomeVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public WelcomeVideoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // A suggested size of 0 means an EXACTLY or AT_MOST spec yields its full size, e.g.
        // 1080×1920, while UNSPECIFIED yields 0. super.onMeasure is skipped.
        int width = getDefaultSize(0, widthMeasureSpec);
        int height = getDefaultSize(0, heightMeasureSpec);
        setMeasuredDimension(width, height);
    }
}

/*
 * A video player that keeps the normal JzvdStd progress handling and also posts every progress
 * update as a VideoProgressEvent on the default EventBus, so a page can update its own list item.
 */
package com.renteren.adq.customview;

import android.content.Context;
import android.util.AttributeSet;

import com.renteren.adq.mvp.model.event.VideoProgressEvent;

import org.greenrobot.eventbus.EventBus;

import cn.jzvd.JzvdStd;

/**
 * 短视频列表里的播放器。播放进度通过 EventBus 以 VideoProgressEvent 发出，
 * 由页面更新列表项自己的进度条和时间。
 */
public class MyVideo extends JzvdStd {

    public MyVideo(Context context) {
        super(context);
    }

    public MyVideo(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * @param progress 百分比 0-100
     * @param position 当前位置（毫秒）
     * @param duration 总时长（毫秒）
     */
    @Override
    public void onProgress(int progress, long position, long duration) {
        super.onProgress(progress, position, duration);
        // Posted on every progress callback, after the superclass has handled it.
        EventBus.getDefault().post(new VideoProgressEvent(progress, position, duration));
    }
}

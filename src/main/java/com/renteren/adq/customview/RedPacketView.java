/*
 * Animates a fixed set of falling packets with a TimeAnimator. Each tick moves every packet by its
 * speed times the elapsed seconds and requests a redraw, and onDraw paints the list as it stands.
 * startRain builds the list and the animator, while stopRainNow and detaching cancel the animator.
 * Packets that fall past the bottom get a new size, column and speed and are put back above the
 * top.
 */
package com.renteren.adq.customview;

import android.animation.TimeAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

/**
 * 红包雨：一批红包从顶部以不同速度落下，落出底部后从顶部重新落下，直到 stopRainNow。
 * 每个红包画成红色圆角矩形，中间一个金色圆扣。
 */
public class RedPacketView extends View {

    /**
     * The number of packets alive at once. The list never grows beyond it, because fallen packets
     * are reused.
     */
    private static final int COUNT = 12;
    private final List<Packet> packets = new ArrayList<>();
    private final Random random = new Random();
    private final Paint bodyPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint coinPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();
    private TimeAnimator animator;
    private final float density;

    public RedPacketView(Context context) {
        this(context, null);
    }

    public RedPacketView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RedPacketView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        density = getResources().getDisplayMetrics().density;
        bodyPaint.setColor(Color.parseColor("#E8392E"));
        coinPaint.setColor(Color.parseColor("#FFD35C"));
    }

    /**
     * 开始下红包雨；已在下时重新开始。
     */
    public void startRain() {
        stopRainNow();
        packets.clear();
        for (int i = 0; i < COUNT; i++) {
            Packet p = new Packet();
            reset(p, true);
            packets.add(p);
        }
        animator = new TimeAnimator();
        animator.setTimeListener(new TimeAnimator.TimeListener() {
            @Override
            public void onTimeUpdate(TimeAnimator animation, long totalTime, long deltaTime) {
                // A long frame gap (e.g. after the window was hidden) moves packets at most 0.1 s.
                step(Math.min(deltaTime, 100) / 1000f);
                invalidate();
            }
        });
        animator.start();
    }

    /**
     * 立即停止并清掉所有红包。
     */
    public void stopRainNow() {
        if (animator != null) {
            animator.cancel();
            // Set to null so startRain and onDetachedFromWindow can tell whether an animator
            // exists.
            animator = null;
        }
        packets.clear();
        invalidate();
    }

    private void step(float dt) {
        int height = getHeight();
        for (Packet p : packets) {
            p.y += p.speed * dt;
            // Before layout the height is 0, so packets are not reset until the view has a size.
            if (height > 0 && p.y > height) {
                reset(p, false);
            }
        }
    }

    private void reset(Packet p, boolean anywhere) {
        // Clamped to 1 so the random spread below stays valid before layout.
        int width = Math.max(getWidth(), 1);
        // Width is 28 to 43 dp, and height is 1.3 times the width.
        p.w = (28 + random.nextInt(16)) * density;
        p.h = p.w * 1.3f;
        // x keeps the whole packet inside the view whenever the view is wider than the packet.
        p.x = random.nextFloat() * Math.max(1f, width - p.w);
        // Initial packets start anywhere up to one view height above the top, so they do not all
        // enter together. Recycled packets start just above the top edge. For example, height
        // 1000, random 0.5 and h 50 give y -550.
        p.y = anywhere ? -random.nextFloat() * Math.max(getHeight(), 1) - p.h : -p.h;
        // Between 200 and 499 dp per second.
        p.speed = (200 + random.nextInt(300)) * density;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        for (Packet p : packets) {
            rect.set(p.x, p.y, p.x + p.w, p.y + p.h);
            // The corner radius is an eighth of the width. The coin sits at 45% of the height,
            // with a radius of a fifth of the width.
            canvas.drawRoundRect(rect, p.w / 8, p.w / 8, bodyPaint);
            canvas.drawCircle(p.x + p.w / 2, p.y + p.h * 0.45f, p.w / 5, coinPaint);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Cancelling here stops frame updates once the view leaves the window.
        if (animator != null) {
            animator.cancel();
            animator = null;
        }
    }

    private static class Packet {
        float x;
        float y;
        float w;
        float h;
        /**
         * 下落速度，像素/秒
         */
        float speed;
    }
}

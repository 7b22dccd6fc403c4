/*
 * Shows one reader page at a time from two bitmaps and animates turns between them. The loader
 * draws into whichever bitmap is current. During a turn, drawNextPage swaps the bitmaps so the old
 * page stays in mOldBitmap while the new one is drawn into mCurBitmap, and onDraw combines the two
 * using mOffset. A turn goes startTurn, then runTurn (a Scroller animation stepped by
 * computeScroll), then endTurn. endTurn resets the turn state and, for a cancelled drag, swaps the
 * bitmaps back. Taps are tested first against the button rectangles the loader reported, then
 * split by thirds of the width.
 */
package com.renteren.adq.customview;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.animation.DecelerateInterpolator;
import android.widget.Scroller;

import com.renteren.adq.mvp.control.NetPageLoader;
import com.renteren.adq.mvp.control.PageLoader;
import com.renteren.adq.mvp.control.PageMode;
import com.renteren.adq.mvp.model.bean.read.BookInfoBean;
import com.renteren.adq.utils.NetworkUtils;
import com.renteren.adq.utils.ReadScreenUtils;

import java.util.List;

/**
 * 阅读器的翻页控件。
 * <p>
 * PageLoader 把页面画到本控件给出的位图上：drawCurPage 重画当前页，drawNextPage 在翻页时先留住旧页，
 * 再把新页画上去。点击左侧三分之一翻到上一页，右侧三分之一翻到下一页，中间交给 TouchListener.center；
 * 左右拖动按手指翻页，松手时退回起点一侧就取消。购买区、作者有话说下面的三个按钮和断网时的刷新按钮
 * 由 PageLoader 画出，点中时回调 TouchListener。
 * <p>
 * 翻页动画：COVER 旧页盖在新页上滑走（上一页则新页从左边盖上来），SLIDE 两页一起平移，
 * SIMULATION 按 COVER 画，NONE 和 SCROLL 直接换页（SCROLL 时阅读页改用上下滚动的视图，本控件隐藏）。
 */
public class PageView extends View {
    /**
     * mDirection values. NEXT means the finger moves left, so the offset becomes negative.
     */
    private static final int DIRECTION_NONE = 0;
    private static final int DIRECTION_NEXT = 1;
    private static final int DIRECTION_PREV = -1;
    /**
     * Duration in milliseconds given to Scroller for both finishing and cancelling a turn.
     */
    private static final int ANIM_DURATION = 300;

    private int mViewWidth = 0;
    private int mViewHeight = 0;
    // 控件有了尺寸、位图已建好
    private boolean isPrepare;

    private PageMode mPageMode = PageMode.COVER;
    private int mBgColor = 0xFFFFFFFF;

    // 当前页（翻页时是翻到的那一页）
    private Bitmap mCurBitmap;
    // 翻页时被翻走的那一页
    private Bitmap mOldBitmap;

    /**
     * Created lazily by getPageLoader. Until then, touches and drawCurPage do nothing.
     */
    private PageLoader mPageLoader;
    private TouchListener mTouchListener;

    // 触摸
    private final int mTouchSlop;
    private float mDownX;
    private float mDownY;
    /**
     * Decided on ACTION_DOWN by TouchListener.onTouch. When false, the move and up events of that
     * gesture are ignored.
     */
    private boolean canTouch = true;
    /**
     * Set once the finger passes mTouchSlop on either axis. A gesture that never sets it is
     * treated as a tap.
     */
    private boolean isMove;
    // 翻页状态
    private int mDirection = DIRECTION_NONE;
    /**
     * True from the moment the loader accepts a turn until endTurn runs. onDraw only combines two
     * bitmaps while it is set.
     */
    private boolean isRunning;
    /**
     * Set when a drag is released back toward its start. endTurn reads and clears it to restore
     * the previous page.
     */
    private boolean isCancel;
    // 翻页的水平位移：下一页从 0 到 -宽度，上一页从 0 到 宽度
    private float mOffset;
    private final Scroller mScroller;
    /**
     * True while the Scroller animation runs. computeScroll only steps while it is set, and a
     * release during it starts no second animation.
     */
    private boolean isScrolling;

    // 由 PageLoader 绘制时告知的按钮状态
    private boolean isShowBuyBtn;
    private boolean isCanClickOther;
    private boolean isBuyAllShow;
    private boolean isOpenMonthlyShow;
    private int isYdbOpen;
    /**
     * Each array holds left, top, right and bottom in view pixels, as reported by the loader. A
     * rectangle that was never set has no size, and inRect rejects it.
     */
    private final float[] mYpLocation = new float[4];
    private final float[] mRecommendLocation = new float[4];
    private final float[] mRewardLocation = new float[4];

    public PageView(Context context) {
        this(context, null);
    }

    public PageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Movement smaller than the system touch slop still counts as a tap.
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        // DecelerateInterpolator makes each turn slow down as it reaches its target offset.
        mScroller = new Scroller(context, new DecelerateInterpolator());
    }

    /**
     * 获取（第一次调用时创建）本控件的章节加载器。
     */
    public PageLoader getPageLoader(BookInfoBean bookInfoBean) {
        // Later calls return the existing loader and ignore the bookInfoBean argument.
        if (mPageLoader != null) {
            return mPageLoader;
        }
        mPageLoader = new NetPageLoader(this, bookInfoBean);
        // 控件已经有尺寸时，直接准备显示
        if (mViewWidth != 0 && mViewHeight != 0) {
            mPageLoader.prepareDisplay(mViewWidth, mViewHeight);
        }
        return mPageLoader;
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        mViewWidth = w;
        mViewHeight = h;
        // The size is recorded even when it is zero, so getPageLoader sees it and does not prepare
        // the loader. Bitmaps are created only for a real size.
        if (w == 0 || h == 0) {
            return;
        }
        // Any running turn is ended first, because its offsets refer to the old width and its
        // bitmaps are about to be replaced.
        abortTurn();
        // RGB_565 has no alpha channel, so pages are always drawn opaque.
        mCurBitmap = Bitmap.createBitmap(w, h, Bitmap.Config.RGB_565);
        mOldBitmap = Bitmap.createBitmap(w, h, Bitmap.Config.RGB_565);
        isPrepare = true;
        if (mPageLoader != null) {
            mPageLoader.prepareDisplay(w, h);
        }
    }

    public boolean isPrepare() {
        return isPrepare;
    }

    public boolean isRunning() {
        return isRunning;
    }

    public void setPageMode(PageMode pageMode) {
        mPageMode = pageMode;
        invalidate();
    }

    public void setBgColor(int color) {
        mBgColor = color;
        invalidate();
    }

    public void setTouchListener(TouchListener touchListener) {
        mTouchListener = touchListener;
    }

    /**
     * PageLoader 在此位图上画背景（页眉页脚）
     */
    public Bitmap getBgBitmap() {
        // Returns whichever bitmap is current at the moment of the call. After a swap this is the
        // other object.
        return mCurBitmap;
    }

    /**
     * 重画当前页；isUpdate 为 true 时只刷新时间
     */
    public void drawCurPage(boolean isUpdate) {
        // Does nothing before the first real size or before getPageLoader has been called.
        if (!isPrepare || mPageLoader == null) {
            return;
        }
        mPageLoader.drawPage(mCurBitmap, isUpdate);
    }

    /**
     * 翻页时调用：留住正在显示的页，把翻到的页画到当前位图上
     */
    public void drawNextPage() {
        if (!isPrepare || mPageLoader == null) {
            return;
        }
        // The swap must come before drawing. Otherwise the page being turned away would be
        // overwritten, and the animation would show the new page twice.
        swapBitmaps();
        mPageLoader.drawPage(mCurBitmap, false);
    }

    /**
     * 带动画翻到下一页（音量键、听书），没有下一页时返回 false
     */
    public boolean autoNextPage() {
        // Finishing any current turn first keeps only one animation running and starts the new one
        // from offset 0.
        abortTurn();
        return turnPage(DIRECTION_NEXT);
    }

    public boolean autoPrevPage() {
        abortTurn();
        return turnPage(DIRECTION_PREV);
    }

    public void setIsYdpOpen(int isYdbOpen) {
        this.isYdbOpen = isYdbOpen;
    }

    public void setBuyAllShow(boolean isBuyAllShow) {
        this.isBuyAllShow = isBuyAllShow;
    }

    public void setOpenMonthlyShow(boolean isOpenMonthlyShow) {
        this.isOpenMonthlyShow = isOpenMonthlyShow;
    }

    /**
     * 当前页画着购买区
     */
    public void setShowBuyBtn(boolean isShowBuyBtn) {
        this.isShowBuyBtn = isShowBuyBtn;
    }

    /**
     * 当前页画着月票、推荐票、投喂按钮
     */
    public void setCanClickOther(boolean isCanClickOther) {
        this.isCanClickOther = isCanClickOther;
    }

    public void setYpLocation(float left, float top, float right, float bottom) {
        setLocation(mYpLocation, left, top, right, bottom);
    }

    public void setRecommendLocation(float left, float top, float right, float bottom) {
        setLocation(mRecommendLocation, left, top, right, bottom);
    }

    public void setRewardLocation(float left, float top, float right, float bottom) {
        setLocation(mRewardLocation, left, top, right, bottom);
    }

    private void setLocation(float[] location, float left, float top, float right, float bottom) {
        location[0] = left;
        location[1] = top;
        location[2] = right;
        location[3] = bottom;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The background colour is painted first, so areas a sliding bitmap leaves uncovered show
        // it.
        canvas.drawColor(mBgColor);
        if (!isPrepare) {
            return;
        }
        if (!isRunning || mDirection == DIRECTION_NONE) {
            canvas.drawBitmap(mCurBitmap, 0, 0, null);
            return;
        }
        switch (mPageMode) {
            case SLIDE:
                // Both pages move together. For NEXT on a 1080 px wide view with mOffset -100, the
                // old page is at x -100 and the new page at 980.
                canvas.drawBitmap(mOldBitmap, mOffset, 0, null);
                canvas.drawBitmap(mCurBitmap, mDirection == DIRECTION_NEXT ? mOffset + mViewWidth : mOffset - mViewWidth, 0, null);
                break;
            case COVER:
            case SIMULATION:
                // Going forward, the new page lies still underneath while the old page slides left
                // off it. Going back, the old page stays put and the new page slides in from the
                // left, starting fully off-screen at offset 0.
                if (mDirection == DIRECTION_NEXT) {
                    canvas.drawBitmap(mCurBitmap, 0, 0, null);
                    canvas.drawBitmap(mOldBitmap, mOffset, 0, null);
                } else {
                    canvas.drawBitmap(mOldBitmap, 0, 0, null);
                    canvas.drawBitmap(mCurBitmap, mOffset - mViewWidth, 0, null);
                }
                break;
            default:
                // 无动画：拖动中仍显示旧页，松手后换页
                canvas.drawBitmap(mOldBitmap, 0, 0, null);
                break;
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isPrepare || mPageLoader == null) {
            // Every event is consumed, even when not ready, so the gesture is never handed to the
            // parent.
            return true;
        }
        float x = event.getX();
        float y = event.getY();
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                mDownX = x;
                mDownY = y;
                isMove = false;
                // 上一次翻页还在动画中时，直接翻完
                abortTurn();
                // With no listener, every touch may turn pages.
                canTouch = mTouchListener == null || mTouchListener.onTouch();
                break;
            case MotionEvent.ACTION_MOVE:
                if (!canTouch) {
                    break;
                }
                if (!isMove) {
                    // Either axis can pass the slop, but only horizontal movement picks a
                    // direction. A purely vertical drag sets isMove without starting a turn, and
                    // its release does nothing.
                    isMove = Math.abs(x - mDownX) > mTouchSlop || Math.abs(y - mDownY) > mTouchSlop;
                    if (isMove && x != mDownX) {
                        // 第一次滑动决定翻页方向
                        int direction = x < mDownX ? DIRECTION_NEXT : DIRECTION_PREV;
                        // If the loader refuses, isRunning stays false and the rest of this drag
                        // does nothing. startTurn has already notified the listener either way.
                        if (startTurn(direction)) {
                            mDirection = direction;
                            isRunning = true;
                            mOffset = 0;
                        }
                    }
                }
                if (isMove && isRunning) {
                    float offset = x - mDownX;
                    // The offset is clamped to the chosen direction's side. A NEXT drag that moves
                    // back to the right of its start stays at 0.
                    mOffset = mDirection == DIRECTION_NEXT ? Math.max(-mViewWidth, Math.min(0, offset))
                            : Math.min(mViewWidth, Math.max(0, offset));
                    invalidate();
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (!canTouch) {
                    break;
                }
                if (!isMove) {
                    // A cancelled gesture without movement is not treated as a tap.
                    if (event.getAction() == MotionEvent.ACTION_UP) {
                        onTap(x, y);
                    }
                    break;
                }
                if (isRunning && !isScrolling) {
                    float offset = x - mDownX;
                    // 松手时回到了起点一侧：取消翻页
                    boolean cancel = event.getAction() == MotionEvent.ACTION_CANCEL
                            || (mDirection == DIRECTION_NEXT ? offset > -mTouchSlop : offset < mTouchSlop);
                    if (cancel) {
                        isCancel = true;
                        // The loader restores its own page state here. The bitmaps are swapped
                        // back later, in endTurn, once the animation has returned to 0.
                        mPageLoader.pageCancel();
                        if (mTouchListener != null) {
                            mTouchListener.cancel();
                        }
                        runTurn(0);
                    } else {
                        runTurn(mDirection == DIRECTION_NEXT ? -mViewWidth : mViewWidth);
                    }
                }
                break;
        }
        return true;
    }

    /**
     * 点击：先看是否点中 PageLoader 画出的按钮，再按左、中、右三分屏处理
     */
    private void onTap(float x, float y) {
        if (mTouchListener != null && clickButton(x, y)) {
            return;
        }
        // Thirds of the current width. On a 1080 px view, x below 360 goes back, above 720 goes
        // forward, and anything in between calls center.
        if (x < mViewWidth / 3f) {
            turnPage(DIRECTION_PREV);
        } else if (x > mViewWidth * 2 / 3f) {
            turnPage(DIRECTION_NEXT);
        } else if (mTouchListener != null) {
            mTouchListener.center();
        }
    }

    /**
     * 按 PageLoader 的绘制位置判断点中的按钮
     */
    private boolean clickButton(float x, float y) {
        int w = mViewWidth;
        int h = mViewHeight;
        // Checked only while the current page shows the buy area. The rectangles are dp offsets
        // from the right and bottom edges, tested in order, and the first hit wins.
        if (isShowBuyBtn) {
            if (inRect(x, y, w - dp(55), h - dp(305), w - dp(15), h - dp(285))) {
                // 阅读币支付开关
                mTouchListener.ydbPayOpen();
                return true;
            }
            if (!isBuyAllShow && inRect(x, y, w - dp(55), h - dp(275), w - dp(15), h - dp(255))) {
                // 自动订阅开关（不显示全本购买时才有）
                mTouchListener.autoPayOpen();
                return true;
            }
            if (inRect(x, y, dp(20), h - dp(280), w / 2f, h - dp(250))) {
                // 阅读币余额及其规则图标
                mTouchListener.ydbRuleClick();
                return true;
            }
            if (inRect(x, y, dp(20), h - dp(230), w - dp(20), h - dp(190))) {
                mTouchListener.buyChapter();
                return true;
            }
            if (isBuyAllShow && inRect(x, y, dp(20), h - dp(175), w - dp(20), h - dp(135))) {
                mTouchListener.buyAllBook();
                return true;
            }
            if (isOpenMonthlyShow && inRect(x, y, dp(20), h - dp(120), w - dp(20), h - dp(80))) {
                mTouchListener.openVip();
                return true;
            }
            // 福利券一行的位置随全本购买、开通包月按钮的显示而变
            int yhjLine;
            // For example, with only one of the two buttons shown, the line sits dp(105) above the
            // bottom, and taps count from 18 dp above it to 8 dp below it.
            if (isBuyAllShow && isOpenMonthlyShow) {
                yhjLine = h - dp(60);
            } else if (!isBuyAllShow && !isOpenMonthlyShow) {
                yhjLine = h - dp(170);
            } else {
                yhjLine = h - dp(105);
            }
            if (inRect(x, y, dp(20), yhjLine - dp(18), w - dp(20), yhjLine + dp(8))) {
                mTouchListener.yhqClick();
                return true;
            }
        }
        // Unlike the buy area, these use the rectangles reported at draw time rather than fixed
        // offsets.
        if (isCanClickOther) {
            if (inRect(x, y, mYpLocation)) {
                mTouchListener.ypClick();
                return true;
            }
            if (inRect(x, y, mRecommendLocation)) {
                mTouchListener.recommendTicketClick();
                return true;
            }
            if (inRect(x, y, mRewardLocation)) {
                mTouchListener.rewardClick();
                return true;
            }
        }
        // 断网时只有一页的章节画的是“网络不给力”和刷新按钮
        List<?> pages = mPageLoader.getCurPageList();
        // All of these must hold: no network, a finished load, and a chapter of exactly one page.
        if (!NetworkUtils.isAvailable() && mPageLoader.getPageStatus() == PageLoader.STATUS_FINISH
                && pages != null && pages.size() == 1) {
            // The refresh band is 35 dp tall, starts dp(315) above the bottom, and is inset 130 dp
            // on each side.
            float top = h - dp(350) + dp(35);
            if (inRect(x, y, dp(130), top, w - dp(130), top + dp(35))) {
                mTouchListener.refreshClick();
                return true;
            }
        }
        return false;
    }

    private static boolean inRect(float x, float y, float[] location) {
        return inRect(x, y, location[0], location[1], location[2], location[3]);
    }

    private static boolean inRect(float x, float y, float left, float top, float right, float bottom) {
        // A rectangle with no width or height never matches.
        return left < right && top < bottom && x >= left && x <= right && y >= top && y <= bottom;
    }

    private static int dp(int dp) {
        return ReadScreenUtils.dpToPx(dp);
    }

    /**
     * 告知监听器并让 PageLoader 翻页；PageLoader 翻成功时会调用 drawNextPage
     */
    private boolean startTurn(int direction) {
        // The listener is told before the loader is asked, so it hears about the attempt even when
        // there is no page in that direction.
        if (direction == DIRECTION_NEXT) {
            if (mTouchListener != null) {
                mTouchListener.nextPage();
            }
            return mPageLoader.next();
        } else {
            if (mTouchListener != null) {
                mTouchListener.prePage();
            }
            return mPageLoader.prev();
        }
    }

    /**
     * 点击或自动翻页：翻页并播放整段动画
     */
    private boolean turnPage(int direction) {
        // Returns false, with no animation, when the view is not ready or the loader has no page
        // in that direction.
        if (mPageLoader == null || !isPrepare || !startTurn(direction)) {
            return false;
        }
        mDirection = direction;
        isRunning = true;
        mOffset = 0;
        runTurn(direction == DIRECTION_NEXT ? -mViewWidth : mViewWidth);
        return true;
    }

    /**
     * 把位移动画到 target；无动画的模式直接结束
     */
    private void runTurn(float target) {
        // For NONE and SCROLL, the offset jumps to the target and endTurn runs at once, so onDraw
        // never sees a half-turned page.
        if (mPageMode == PageMode.NONE || mPageMode == PageMode.SCROLL) {
            mOffset = target;
            endTurn();
            return;
        }
        isScrolling = true;
        // Scroller works in ints, so a fractional dragged offset is truncated here.
        mScroller.startScroll((int) mOffset, 0, (int) (target - mOffset), 0, ANIM_DURATION);
        invalidate();
    }

    @Override
    public void computeScroll() {
        if (!isScrolling) {
            return;
        }
        // On the final frame, computeScrollOffset still returns true but the scroller is already
        // finished, so that frame ends the turn.
        if (mScroller.computeScrollOffset()) {
            mOffset = mScroller.getCurrX();
            if (!mScroller.isFinished()) {
                invalidate();
                return;
            }
        }
        endTurn();
    }

    /**
     * 立即结束正在进行的翻页
     */
    private void abortTurn() {
        // Acts only while a turn is running. When the view is idle, this changes nothing.
        if (isRunning) {
            mScroller.abortAnimation();
            endTurn();
        }
    }

    /**
     * The common end point for completed, cancelled, aborted and non-animated turns. It always
     * leaves the view idle, showing the current bitmap flat.
     */
    private void endTurn() {
        isScrolling = false;
        isRunning = false;
        mDirection = DIRECTION_NONE;
        mOffset = 0;
        if (isCancel) {
            // 取消翻页：换回旧页，再按 PageLoader 恢复的页面重画
            isCancel = false;
            swapBitmaps();
            drawCurPage(false);
        }
        invalidate();
    }

    private void swapBitmaps() {
        Bitmap temp = mOldBitmap;
        mOldBitmap = mCurBitmap;
        mCurBitmap = temp;
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        mScroller.abortAnimation();
    }

    /**
     * 触摸回调。onTouch 在按下时调用，返回 false 时这次触摸不翻页（例如只用来收起菜单）。
     */
    public interface TouchListener {
        /**
         * Called on every ACTION_DOWN, after any running turn has been finished.
         */
        boolean onTouch();

        void center();

        /**
         * Called before the loader is asked to go back, even if that turn then fails.
         */
        void prePage();

        /**
         * Called before the loader is asked to go forward, even if that turn then fails.
         */
        void nextPage();

        /**
         * Called after PageLoader.pageCancel and before the return animation starts.
         */
        void cancel();

        void ydbPayOpen();

        void autoPayOpen();

        void buyChapter();

        void buyAllBook();

        void openVip();

        void yhqClick();

        void ypClick();

        void recommendTicketClick();

        void rewardClick();

        void ydbRuleClick();

        void refreshClick();
    }
}

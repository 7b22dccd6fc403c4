/*
 * Splits chapter text into pages sized to the screen and draws the current page, a status strip
 * and chapter-end controls onto bitmaps owned by a PageView. The constructor reads the reading
 * settings, builds the paints, configures the view and restores the saved chapter. prepareDisplay
 * then supplies the screen size that pagination depends on, and openChapter lays out the current
 * chapter once the view is prepared and the chapter list is ready. Subclasses supply chapter text
 * through hasChapterData and getChapterReader; loadPageList and loadPages turn it into TxtPageBean
 * pages, and dealLoadPageList maps the result onto mStatus. Previous, current and next page lists
 * act as a three-slot cache that prev, next and pageCancel shift, while the next chapter is also
 * preloaded through an RxJava Single. drawContent draws text only in STATUS_FINISH, otherwise a
 * centred tip, and passes the chapter-end button rectangles back to the PageView.
 */
package com.renteren.adq.mvp.control;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PaintFlagsDrawFilter;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.text.TextPaint;
import android.util.Log;

import androidx.core.content.ContextCompat;

import com.google.gson.Gson;
import com.renteren.adq.R;
import com.renteren.adq.base.App;
import com.renteren.adq.customview.PageView;
import com.renteren.adq.mvp.model.bean.history.SqlBookHistoryBean;
import com.renteren.adq.mvp.model.bean.read.BookInfoBean;
import com.renteren.adq.mvp.model.bean.read.TxtChapterBean;
import com.renteren.adq.mvp.model.bean.read.TxtPageBean;
import com.renteren.adq.sql.HwjnRepository;
import com.renteren.adq.utils.IOUtils;
import com.renteren.adq.utils.NetworkUtils;
import com.renteren.adq.utils.ReadScreenUtils;
import com.renteren.adq.utils.RxUtils;
import com.renteren.adq.utils.SPUtils;
import com.renteren.adq.utils.StringUtils;

import io.reactivex.Single;
import io.reactivex.SingleEmitter;
import io.reactivex.SingleObserver;
import io.reactivex.SingleOnSubscribe;
import io.reactivex.disposables.Disposable;

import java.io.BufferedReader;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.StringReader;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public abstract class PageLoader {
    /**
     * Log tag shared by every debug message in this class.
     */
    private static final String TAG = "PageLoader";
    // 状态
    public final static int STATUS_LOADING = 1;     // 正在加载
    /**
     * Only in this state does drawContent lay out page text; every other status makes it draw a
     * single centred tip instead. dealLoadPageList sets it when a chapter yields at least one
     * page.
     */
    public final static int STATUS_FINISH = 2;      // 加载完成
    public final static int STATUS_ERROR = 3;       // 加载错误 (点击屏幕重试)
    public final static int STATUS_EMPTY = 4;       //内容为空
    public final static int STATUS_PARING = 5;      //正在排版 (请等待)
    public final static int STATUS_PARSE_ERROR = 6; //文件解析错误
    public final static int STATUS_CATEGORY_EMPTY = 7;//目录列表为空
    public final static int STATUS_EMPTY_FINISH = 8;//此章节加载过，但是此章节内容为空
    /**
     * Starts as loading. Written by dealLoadPageList, openChapter, chapterError and canTurnPage,
     * and read by drawing, page turning and the re-layout paths, which re-paginate only from
     * STATUS_FINISH.
     */
    protected int mStatus = STATUS_LOADING;
    // 是否第一次加载
    private boolean isFirstOpen = true;
    //是否是开通阅读币
    private int isYdbOpen = 0;
    /**
     * Balance text drawn on the paywall after its label; kept as a string and drawn exactly as
     * given, so no number formatting happens here.
     */
    private String ydbMoney = "0";
    //当前是否处于自动订阅阅读币
    private int isAutoBuy = 0;
    /**
     * Second balance drawn on the paywall, 30dp above the first one, in the same way.
     */
    private String cbMoney = "0";
    //是否显示全本购买
    private boolean isBuyAllShow = false;
    //是否显示开通包月
    private boolean isOpenMonthlyShow = false;
    //是否有福利券可用
    private boolean isHasCards = false;
    //是否选择了福利券
    private boolean isChangeYhj = false;
    //选择福利券名称
    private String yhjName = "使用福利券 >>";
    //购买当前章节阅读
    private String buyChapterMoney = "0";
    /**
     * When true, the subscribe button text is built from vipDiscount and the price instead of the
     * plain subscribe label; all three values come from setBuyChapterMoney.
     */
    private boolean isVipBuyChapter = false;
    private String vipDiscount = "0";
    //全本购买
    private String buyAllBookDiscount = "0";
    /**
     * Default margins in dp, converted to pixels in initData. prepareDisplay subtracts twice each
     * margin from the view size to get the area pages are laid out in.
     */
    private static final int DEFAULT_MARGIN_HEIGHT = 28;
    private static final int DEFAULT_MARGIN_WIDTH = 15;
    private static final int DEFAULT_TIP_SIZE = 12;
    /**
     * Added, in sp, to the body text size to get the chapter title size.
     */
    private static final int EXTRA_TITLE_SIZE = 4;

    // 页面显示的View
    private PageView mPageView;
    // 显示的内容的参数(章节，书籍)
    protected BookInfoBean bookInfoBean;
    /**
     * Filled by subclasses; isChapterListPrepare marks when it is ready. closeBook clears and
     * nulls it, after which most methods here would fail on it.
     */
    protected List<TxtChapterBean> mChapterList;
    // 当前章节的页面列表
    private List<TxtPageBean> mCurPageList;
    // 上一章的页面列表缓存
    private List<TxtPageBean> mPrePageList;
    // 下一章的页面列表缓存
    private List<TxtPageBean> mNextPageList;
    // 绘制电池的画笔
    private Paint mBatteryPaint;
    // 绘制提示的画笔
    private Paint mTipPaint;
    // 绘制标题的画笔
    private Paint mTitlePaint;
    // 绘制小说内容的画笔
    private TextPaint mTextPaint;
    // 绘制背景的画笔
    private Paint mBgPaint;
    // 绘制买页按钮
    private Paint mBuyPaint;
    private Paint mBuyTextPaint;
    //绘制作者有话说文字
    private Paint noticePaint;
    //绘制作者名字
    private Paint noticeTitlePaint;
    //背景图片
    private Bitmap bgBitmap;
    /**
     * Wrapped author-notice lines from the last loadPages run that reached the notice; each page
     * keeps its own copy in authorLines, and that copy is what drawContent reads.
     */
    private List<String> noticeLines;
    // 缓存当前章节
    private TxtPageBean mCurPage;
    //缓存买页
    private TxtPageBean mCancelPage;
    // 上下文
    private Context mContext;

    // 监听器
    protected OnPageChangeListener mPageChangeListener;

    //当前章节列表加载完成
    protected boolean isChapterListPrepare;
    // 书籍是否关闭了
    private boolean isClose;
    // 是否打开过章节
    private boolean isChapterOpen;
    /**
     * While true, setPageStyle records non-night styles without recolouring, so leaving night mode
     * restores the last chosen style.
     */
    private boolean isNightMode;
    // 当前章节的位置
    protected int mCurChapterPos = 0;
    /**
     * Chapter index before the most recent chapter crossing. pageCancel compares it with
     * mCurChapterPos to tell which way the cancelled turn crossed, and the two cancel helpers swap
     * the pair back.
     */
    private int mLastChapterPos = 0;
    //当前章节id
    private int chapterId = 0;
    /**
     * Id and title of the current chapter, refreshed whenever saveBookHistory runs.
     */
    protected String nowChapterid;
    protected String nowChapterName;
    /**
     * Handle of the running next-chapter preload; disposed before a new preload starts, in
     * skipToChapter and in closeBook, so an outdated result is not stored into mNextPageList.
     */
    private Disposable mPreLoadDisp;
    /**
     * Full view size in pixels from prepareDisplay; zero until it has run. Pagination reads the
     * derived mVisibleWidth and mVisibleHeight, so layout must come after prepareDisplay.
     */
    private int mDisplayHeight;
    private int mDisplayWidth;
    // 绘制的页面内容宽(左右多个padding)
    private int mVisibleWidth;
    // 绘制的页面内容高(上下多一个padding)
    private int mVisibleHeight;
    // 页面的间距
    private int mMarginWidth;
    /**
     * Top and bottom margin in pixels. setMargin changes it without recomputing mVisibleHeight,
     * which only prepareDisplay derives.
     */
    private int mMarginHeight;
    /**
     * Extra gaps added after each title line and each body line on top of the text size; see
     * setUpTextParams for how they are computed.
     */
    private int mTitleInterval;
    private int mTextInterval;
    //当前是下拉刷新吗
    protected boolean isRefresh = false;

    // 字体的颜色
    private int mTextColor;
    // 标题的大小
    private int mTitleSize;
    // 正文的大小
    private int mTextSize;

    //段间距 行间距
    private int mTextPara;
    private int mTitlePara;
    /**
     * Paragraph spacing mode. 1 sets mTextPara to the text size and makes loadPages add no
     * line-end marker, so drawContent never uses paragraph spacing; 2 adds 15px and 3 adds 30px
     * over the text size.
     */
    private int paraType = 2; //2为一倍段间距

    // 背景的颜色
    private int mBgColor;
    //按钮的颜色
    private int mBtnBgColor;
    // 购买区域文字大小
    private int buyTextSize = ReadScreenUtils.spToPx(16);
    /**
     * Text sizes for the paywall button labels and for the smaller coupon prompt, converted from
     * sp once at construction.
     */
    private int yhqTextSize = ReadScreenUtils.spToPx(12);
    // 当前电量
    private int mBatteryLevel;
    // 当前页面的样式
    private ReadPageStyle mPageStyle;
    // 配置管理器
    private ReadSettingManager mSettingManager;

    // 翻页模式
    private PageMode mPageMode;
    /**
     * Saved reading position for this user and book; openChapter uses its page index only for the
     * first chapter it opens.
     */
    private SqlBookHistoryBean historyBean;
    /**
     * Draw filter set on the content canvas when the paywall toggles are drawn; it turns on
     * anti-aliasing and bitmap filtering for everything drawn afterwards on that canvas.
     */
    private PaintFlagsDrawFilter pfd ;
    //当前作者有话说文字
    private String author = "";
    /**
     * User id read from preferences in prepareBook and overwritten by saveBookHistory.
     */
    private int uid;
    private List<SqlBookHistoryBean> historyBeen;
    private String nowAuthorNotice = "";
    protected boolean isFirst = true;

    /**
     * The order of the four steps matters: initData must set the settings manager and text sizes
     * before initPaint builds paints from them, the setNightMode call in initPaint sets mBgColor
     * before initPageView hands it to the view, and prepareBook restores the starting chapter
     * last.
     */
    public PageLoader(PageView pageView, BookInfoBean bookInfoBean) {
        mPageView = pageView;
        mContext = pageView.getContext();

        this.bookInfoBean = bookInfoBean;
        // Empty placeholder so size checks and isEmpty work before a subclass supplies the real
        // chapter list.
        mChapterList = new ArrayList<>(1);

        // 获取配置管理器
        initData();
        // 初始化画笔
        initPaint();
        // 初始化PageView
        initPageView();
        //初始化书籍
        prepareBook();
    }

    /**
     * 初始化数据
     */
    private void initData() {
        //获取配置管理器
        mSettingManager = ReadSettingManager.getsInstance();
        // Page mode and style come from the shared settings manager; the setters in this class
        // write their changes back through the same manager.
        mPageMode = mSettingManager.getPageMode();
        mPageStyle = mSettingManager.getPageStyle();
        //获取配置参数
        mMarginWidth = ReadScreenUtils.dpToPx(DEFAULT_MARGIN_WIDTH);
        mMarginHeight = ReadScreenUtils.dpToPx(DEFAULT_MARGIN_HEIGHT);
        // paraType must be read before setUpTextParams, because that method uses it to choose
        // mTextPara.
        paraType = mSettingManager.getParaType();
        setUpTextParams(mSettingManager.getTextSize());
    }

    /**
     * 设置字符间距等
     */
    private void setUpTextParams(int textSize) {
        // 获取字体大小
        mTextSize = textSize;
        // Example with a 48px body size and 12px for 4sp: title size 60, body line gap 48 / 2 + 10
        // = 34, title line gap 30, title paragraph gap 60, and with paraType 2 a body paragraph
        // gap of 48 + 15 = 63.
        mTitleSize = textSize + ReadScreenUtils.spToPx(EXTRA_TITLE_SIZE);
        mTextInterval = mTextSize / 2 + 10;
        mTitleInterval = mTitleSize / 2;
        // A paraType outside 1 to 3 leaves mTextPara at its previous value, which is 0 on the very
        // first call.
        if (paraType == 1) {
            mTextPara = mTextSize;
        } else if (paraType == 2) {
            mTextPara = mTextSize + 15;
        } else if (paraType == 3) {
            mTextPara = mTextSize + 30;
        }
        mTitlePara = mTitleSize;
    }

    /**
     * 初始化画笔
     */
    private void initPaint() {
        //绘制提示的画笔
        mTipPaint = new Paint();
        // mTextColor is still 0 at this point; the real colours are assigned when setNightMode
        // runs below and recolours the tip, title, text and background paints.
        mTipPaint.setColor(mTextColor);
        mTipPaint.setTextAlign(Paint.Align.LEFT);//绘制的起始点
        mTipPaint.setTextSize(ReadScreenUtils.spToPx(DEFAULT_TIP_SIZE));//Tip默认的字体大小
        mTipPaint.setAntiAlias(true);
        mTipPaint.setSubpixelText(true);

        //绘制页面内容的画笔
        mTextPaint = new TextPaint();
        mTextPaint.setColor(mTextColor);
        mTextPaint.setTextSize(mTextSize);
        mTextPaint.setAntiAlias(true);

        // 绘制标题的画笔
        mTitlePaint = new TextPaint();
        mTitlePaint.setColor(mTextColor);
        mTitlePaint.setTextSize(mTitleSize);
        // Fill-and-stroke together with the bold typeface thickens the chapter title strokes.
        mTitlePaint.setStyle(Paint.Style.FILL_AND_STROKE);
        mTitlePaint.setTypeface(Typeface.DEFAULT_BOLD);
        mTitlePaint.setAntiAlias(true);

        //绘制背景的画笔
        mBgPaint = new Paint();
        mBgPaint.setColor(mBgColor);

        // 绘制电池的画笔
        mBatteryPaint = new Paint();
        mBatteryPaint.setAntiAlias(true);
        mBatteryPaint.setDither(true);
        //设置阅读器夜间模式
        setNightMode(mSettingManager.isNightMode());

        //绘制购买按钮的画笔
        mBuyPaint = new Paint();
        //消除锯齿
        mBuyPaint.setAntiAlias(true);
        mBuyTextPaint = new TextPaint();
        mBuyTextPaint.setColor(ContextCompat.getColor(mContext, R.color.view_zi));
        // Raw pixel size, unlike the other paints in this method, which convert from sp.
        mBuyTextPaint.setTextSize(48);
        mBuyTextPaint.setAntiAlias(true);
        //绘制作者有话说文字
        noticePaint = new Paint();
        noticePaint.setColor(mContext.getResources().getColor(R.color.text_gray_eight));
        noticePaint.setTextSize(ReadScreenUtils.spToPx(13));
        noticePaint.setAntiAlias(true);
        //绘制作者标题
        noticeTitlePaint = new Paint();
        noticeTitlePaint.setColor(mContext.getResources().getColor(R.color.text_black));
        noticeTitlePaint.setTextSize(ReadScreenUtils.spToPx(14));
        noticeTitlePaint.setAntiAlias(true);
        // Second call, made once the buy and notice paints exist; the colours it applies only
        // reach the tip, title, text, background and battery paints.
        setNightMode(mSettingManager.isNightMode());
    }

    /**
     * 初始化PageView
     */
    private void initPageView() {
        //配置参数
        mPageView.setPageMode(mPageMode);
        // mBgColor was already set by setNightMode during initPaint, so the view receives the
        // style's background colour.
        mPageView.setBgColor(mBgColor);
    }

    /**
     * 开通阅读币
     *
     * @param isYdbOpen
     */
    public void setIsYdbOpen(int isYdbOpen) {
        // drawContent draws the balance-payment toggle off for 0 and on for 1, and no toggle at
        // all for other values; the value is also passed to the PageView.
        this.isYdbOpen = isYdbOpen;
        mPageView.setIsYdpOpen(isYdbOpen);
    }

    public  void setIsAutoBuy(int isAutoBuy) {
        // Same 0/1 convention for the auto-subscribe toggle, which drawContent draws only while
        // the buy-whole-book button is hidden.
        this.isAutoBuy = isAutoBuy;
    }

    /**
     * 设置阅读币
     *
     * @param ydbMoney
     */
    public void setYdbMoney(String ydbMoney) {
        this.ydbMoney = ydbMoney;
    }

    public  void  setCbMoney(String cbMoney) {
        this.cbMoney = cbMoney;
    }

    /**
     * 每章购买
     *
     * @param buyChapterMoney
     */
    public void setBuyChapterMoney(String buyChapterMoney, boolean isVipBuyChapter, String vipDiscount) {
        // These three values are read only by drawContent, when it draws the subscribe button for
        // an unbought VIP chapter.
        this.buyChapterMoney = buyChapterMoney;
        this.isVipBuyChapter = isVipBuyChapter;
        this.vipDiscount = vipDiscount;
    }
    public void setBgBitmap(Bitmap bgBitmap){
        this.bgBitmap = bgBitmap;
    }

    /**
     * 当前书籍全本购买
     */
    public void setAllBookBuyInfo(String buyAllBookDiscount, boolean isBuyAllShow) {
        // Also passed to the PageView. Whether the buy-whole-book button is shown decides,
        // together with the monthly flag, which of three heights the coupon prompt is drawn at.
        this.buyAllBookDiscount = buyAllBookDiscount;
        this.isBuyAllShow = isBuyAllShow;
        mPageView.setBuyAllShow(isBuyAllShow);
    }

    /**
     * 当前包月
     */
    public void setOpenVip(boolean isOpenMonthlyShow) {
        // Same pattern for the monthly button, which occupies the slot below the buy-whole-book
        // button.
        this.isOpenMonthlyShow = isOpenMonthlyShow;
        mPageView.setOpenMonthlyShow(isOpenMonthlyShow);
    }

    /**
     * 是否有福利券可以使用
     *
     * @param isHasCards
     */
    public void setHasCards(boolean isHasCards) {
        // Chooses between the coupon prompt and the share prompt drawn under the paywall buttons.
        this.isHasCards = isHasCards;
    }

    /**
     * 是否已经选择使用优惠券
     *
     * @param isChangeYhj
     */
    public void setChangeYhj(boolean isChangeYhj, String yhjName) {
        // yhjName is drawn inside the selected-coupon text when isChangeYhj is true.
        this.isChangeYhj = isChangeYhj;
        this.yhjName = yhjName;
    }

    /**
     * 设置段落间距
     */
    public void setParaType(int paratype) {
        // Repeats the mapping from setUpTextParams so the new spacing applies without touching the
        // text size.
        this.paraType = paratype;
        if (paratype == 1) {
            mTextPara = mTextSize;
        } else if (paratype == 2) {
            mTextPara = mTextSize + 15;
        } else if (paratype == 3) {
            mTextPara = mTextSize + 30;
        }
        // Re-paginates only when the current chapter is fully laid out with pages; in any other
        // state the new spacing takes effect at the next load.
        if (isChapterListPrepare) {
            if (mStatus == STATUS_FINISH) {
                if (mCurPageList != null && mCurPageList.size() > 0) {
                    Log.d(TAG, "setParaType: 重新计算当前页面1设置段间距");
                    dealLoadPageList(mCurChapterPos);
                    if (mCurPageList != null && mCurPageList.size() > 0) {
                        // The new layout can have fewer pages, so the old page's index is clamped
                        // to the last one. Example: on index 7 of 8 pages with 6 pages after
                        // re-layout, the index becomes 5.
                        if (mCurPage.position >= mCurPageList.size()) {
                            mCurPage.position = mCurPageList.size() - 1;
                        }
                        // Replaces mCurPage with the object from the new list so later turns read
                        // positions from the new layout.
                        mCurPage = mCurPageList.get(mCurPage.position);
                    }
                }
            }
        }
        // Redraws in every case, whether or not anything was re-paginated.
        mPageView.drawCurPage(false);
    }

    public void setAuthor(String author) {
        this.author = author;
    }

    /**
     * 设置作者有话说
     *
     * @param authorNotice
     */
    public void setNowAuthorNotice(String authorNotice) {
        // authorNotice must not be null, since equals is called on it; it is stored before the
        // comparison.
        nowAuthorNotice = authorNotice;
        if (mCurPage!=null){
            // Rewraps the current page's notice only when the new text differs from the chapter's
            // own notice; equal text leaves the lines built by loadPages in place. Needs a
            // non-empty chapter list.
            if (!nowAuthorNotice.equals(mChapterList.get(getChapterPos()).getAuthorNotice())){
                mCurPage.authorLines = getNoticeLines(authorNotice);
            }
        }


    }

    /**
     * 跳转到上一章
     */

    public boolean skipPreChapter() {
        // At chapter 0 there is no previous chapter, so nothing changes and false is returned.
        if (!hasPrevChapter()) {
            return false;
        }
        // 载入上一章。
        if (parsePrevChapter()) {
            // Lands on the first page of the previous chapter, not on its last page as prev does.
            mCurPage = getCurPage(0);
        } else {
            // A blank page keeps mCurPage non-null for drawing when the chapter could not be laid
            // out.
            mCurPage = new TxtPageBean();
        }
        mPageView.drawCurPage(false);
        return true;
    }

    /**
     * 跳转到下一章
     *
     * @return
     */
    public boolean skipNextChapter() {
        if (!hasNextChapter()) {
            return false;
        }
        // 解析数据
        if (parseNextChapter()) {
            mCurPage = getCurPage(0);
        } else {
            mCurPage = new TxtPageBean();
        }
        mPageView.drawCurPage(false);
        return true;
    }

    /**
     * 跳转到指定的章节
     *
     * @param pos
     */
    public void skipToChapter(int pos) {
        // 设置参数
        mCurChapterPos = pos;
        //关闭之前打开的页面
        mPrePageList = null;
        // Both neighbour caches and any pending preload belong to the old position, so they are
        // dropped before the target chapter is opened.
        if (mPreLoadDisp != null) {
            mPreLoadDisp.dispose();
        }
        mNextPageList = null;
        // 打开当前章节
        openChapter();
    }

    /**
     * 直接跳转到电子书指定页面
     *
     * @param pos 要跳转到的页面位置
     * @return the target page exist.
     */
    public boolean skipToPage(int pos) {
        // 设置当前位置
        if (!isChapterListPrepare) return false;
        // getCurPage notifies the listener and returns a blank page when pos is at or past the end
        // of the list.
        mCurPage = getCurPage(pos);
        mPageView.drawCurPage(false);
        return true;
    }

    /**
     * 滑动到上一页
     *
     * @return
     */
    public boolean skipToPrePage() {
        // Delegates to the view's animated turn and returns its result.
        return mPageView.autoPrevPage();
    }

    public boolean skipToNextPage() {
        return mPageView.autoNextPage();
    }

    /**
     * 刷新时间
     */
    public void updateTime() {
        // No redraw while the view is running; when idle, the true argument asks drawPage for the
        // partial redraw of the clock strip instead of the full page.
        if (!mPageView.isRunning()) {
            mPageView.drawCurPage(true);
        }
    }

    /**
     * 刷新电池
     */
    public void updateBattery(int level) {
        // Stores the level and redraws the same way as updateTime.
        mBatteryLevel = level;
        if (!mPageView.isRunning()) {
            mPageView.drawCurPage(true);
        }
    }
    public void setTipTextSize(int textSize) {
        // Changes only the status-strip text size; pagination does not depend on it, so only a
        // redraw follows.
        mTipPaint.setTextSize(textSize);
        mPageView.drawCurPage(false);
    }

    /**
     * 设置文字相关参数
     */
    public void setTextSize(int textSize) {

        // 设置文字相关参数
        setUpTextParams(textSize);

        // 设置画笔参数
        mTextPaint.setTextSize(mTextSize);
        mTitlePaint.setTextSize(mTitleSize);

        // 存储参数
        mSettingManager.setTextSize(mTextSize);
        //清除上下多余的页面缓存
        mPrePageList = null;
        // Cached neighbour chapters were laid out with the old size, so they are discarded and
        // rebuilt on the next crossing.
        mNextPageList = null;

        //直接计算页面
        if (isChapterListPrepare) {
            // Same re-layout and index clamping as setParaType; the new size was already saved
            // through the settings manager above.
            if (mStatus == STATUS_FINISH) {
                if (mCurPageList != null && mCurPageList.size() > 0) {
                    Log.d(TAG, "setParaType: 重新计算当前页面2重新设置字体大小");
                    dealLoadPageList(mCurChapterPos);
                    if (mCurPageList != null && mCurPageList.size() > 0) {
                        if (mCurPage.position >= mCurPageList.size()) {
                            mCurPage.position = mCurPageList.size() - 1;
                        }
                        mCurPage = mCurPageList.get(mCurPage.position);
                    }
                }
            }
        }
        // 绘制
        mPageView.drawCurPage(false);
    }

    /**
     * 设置夜间模式
     *
     * @param isNightMode
     */
    public void setNightMode(boolean isNightMode) {

        // The flag is stored before setPageStyle is called, because setPageStyle reads it to
        // decide whether to recolour.
        mSettingManager.setNightMode(isNightMode);
        this.isNightMode = isNightMode;
        // Night mode switches to the NIGHT colours without overwriting mPageStyle, so day mode can
        // return to the last chosen style.
        if (isNightMode) {
            mBatteryPaint.setColor(Color.WHITE);
            setPageStyle(ReadPageStyle.NIGHT);
        } else {
            mBatteryPaint.setColor(Color.BLACK);
            setPageStyle(mPageStyle);
        }
    }

    /**
     * 设置页面样式
     *
     * @param pageStyle
     */
    public void setPageStyle(ReadPageStyle pageStyle) {
        // NIGHT is never stored as the remembered style.
        if (pageStyle != ReadPageStyle.NIGHT) {
            mPageStyle = pageStyle;
            mSettingManager.setPageStyly(pageStyle);
        }
        // 当前为夜间模式并且切换的模式不为夜间模式时，只保存样式，不更新颜色
        if (isNightMode && pageStyle != ReadPageStyle.NIGHT) {
            return;
        }
        // Colours are resolved from the style's resource ids and applied to the shared paints; the
        // full redraw below shows the change at once.
        mTextColor = ContextCompat.getColor(mContext, pageStyle.getFontColor());
        mBgColor = ContextCompat.getColor(mContext, pageStyle.getBgColor());

        mTipPaint.setColor(mTextColor);
        mTitlePaint.setColor(mTextColor);
        mTextPaint.setColor(mTextColor);

        mBgPaint.setColor(mBgColor);

        mPageView.drawCurPage(false);
    }

    /**
     * 设置当前的显示模式
     *
     * @param mode
     */
    public void setPageMode(PageMode mode) {
        // The mode is set on the view, saved, and the page redrawn; pagination in loadPages does
        // not depend on the mode, only the first baseline in drawContent does.
        mPageMode = mode;
        mPageView.setPageMode(mPageMode);
        mSettingManager.setPageMode(mPageMode);
        // 重新绘制当前页
        mPageView.drawCurPage(false);
    }

    /**
     * 设置页面边距
     */
    public void setMargin(int marginWidth, int marginHeight) {
        // New margins are used for drawing straight away, but mVisibleWidth and mVisibleHeight
        // keep their old values until prepareDisplay runs again.
        mMarginWidth = marginWidth;
        mMarginHeight = marginHeight;

        if (mPageMode == PageMode.SCROLL) {

            mPageView.setPageMode(PageMode.SCROLL);
        }
        mPageView.drawCurPage(false);
    }

    /**
     * 设置目录监听
     *
     * @param listener
     */
    public void setOnPageChangeListener(OnPageChangeListener listener) {
        // A listener attached after the chapter list is ready gets onCategoryFinish immediately.
        mPageChangeListener = listener;
        // 如果目录加载完之后，就会回调
        if (isChapterListPrepare) {
            mPageChangeListener.onCategoryFinish(mChapterList);
        }
    }

    /**
     * 获取当前页的状态
     *
     * @return
     */
    public int getPageStatus() {
        return mStatus;
    }

    /**
     * 获取书籍信息
     *
     * @return
     */
    public BookInfoBean getBookInfoBean() {
        return bookInfoBean;
    }

    /**
     * 获取章节目录
     *
     * @return
     */
    public List<TxtChapterBean> getChapterCategory() {
        return mChapterList;
    }

    /**
     * 获取当前章节的页面列表
     *
     * @return
     */
    public List<TxtPageBean> getCurPageList() {
        return mCurPageList;
    }

    /**
     * 获取当前页的位置
     */
    public int getPagePos() {

        // Requires mCurPage to be non-null; it is null after closeBook.
        return mCurPage.position;
    }

    /**
     * 获取当前的章节
     */
    public int getChapterPos() {

        return mCurChapterPos;
    }

    /**
     * 获取页面上下边距
     */

    public int getMarginHeight() {
        return mMarginHeight;
    }

    /**
     * 保存阅读记录
     */
    public void saveBookHistory(int uid, int bookid, String totalPageNum, String linkRecord, String orderRecord, String chapter) {
        // The uid is stored even when the chapter list is empty and nothing is saved.
        this.uid = uid;
        if (mChapterList.isEmpty()) return;
        // Updates the existing record for this user and book, or inserts a new one; both record
        // the chapter index and, when a current page and page list exist, the page index, else 0.
        // mCurChapterPos must be a valid index.
        SqlBookHistoryBean bookHistoryBean = HwjnRepository.getInstance().getBookHistoryBean(this.uid, bookid);
        if (bookHistoryBean != null) {
            bookHistoryBean.setUid(this.uid);
            bookHistoryBean.setBookId(bookid);
            bookHistoryBean.setChapterPos(mCurChapterPos);
            nowChapterName = mChapterList.get(mCurChapterPos).getTitle();
            nowChapterid = mChapterList.get(mCurChapterPos).getChapterId() + "";
            // Both checks are needed: mCurPageList is null while a chapter is loading or after an
            // error.
            if (mCurPage != null && mCurPageList != null) {
                bookHistoryBean.setReadProgress(mCurPage.position);
            } else {
                bookHistoryBean.setReadProgress(0);
            }
            HwjnRepository.getInstance().upDateBookHistory(bookHistoryBean);

        } else {
            SqlBookHistoryBean sqlBookHistoryBean = new SqlBookHistoryBean();
            sqlBookHistoryBean.setUid(this.uid);
            sqlBookHistoryBean.setBookId(bookid);
            sqlBookHistoryBean.setChapterPos(mCurChapterPos);
            nowChapterName = mChapterList.get(mCurChapterPos).getTitle();
            nowChapterid = mChapterList.get(mCurChapterPos).getChapterId() + "";
            if (mCurPage != null && mCurPageList != null) {
                sqlBookHistoryBean.setReadProgress(mCurPage.position);
            } else {
                sqlBookHistoryBean.setReadProgress(0);
            }
            HwjnRepository.getInstance().saveBookHistory(sqlBookHistoryBean);
        }
    }

    /**
     * 初始化书籍
     */
    private void prepareBook() {
        // uid defaults to 0 when none is stored; the book id is converted through its string form
        // to an Integer.
        uid = (int) SPUtils.get(App.getContext(), "uid", 0);
        historyBean = HwjnRepository.getInstance().getBookHistoryBean(uid, Integer.valueOf(String.valueOf(bookInfoBean.getBookId())));
        // Without saved history the book starts at chapter 0 with a fresh history bean, whose read
        // progress openChapter uses on first open.
        if (historyBean != null) {
            mCurChapterPos = historyBean.getChapterPos();
        } else {
            historyBean = new SqlBookHistoryBean();
            mCurChapterPos = 0;
        }
        // Both positions start equal, so pageCancel sees no chapter crossing before the first
        // turn.
        mLastChapterPos = mCurChapterPos;
    }

    /**
     * 打开指定章节
     */
    public void openChapter() {
        Log.d(TAG, "openChapter: 打开章节");
        // Cleared before the readiness check, so a later prepareDisplay knows an open was
        // requested and repeats it.
        isFirstOpen = false;
        // Without a prepared view there is no display size for pagination yet.
        if (!mPageView.isPrepare()) {
            return;
        }
        // Chapter list not ready: this call only shows the loading tip and returns without any
        // layout.
        if (!isChapterListPrepare) {
            mStatus = STATUS_LOADING;
            mPageView.drawCurPage(false);
            return;
        }
        //当前如果是目录列表文件为空
        if (mChapterList.isEmpty()) {
            // An empty chapter list shows the empty-catalogue tip.
            mStatus = STATUS_CATEGORY_EMPTY;
            mPageView.drawCurPage(false);
            return;
        }
        // 打开并解析当前章节
        if (parseCurChapter()) {
            if (!isChapterOpen) {
                // 打开章节
                int p = historyBean.getReadProgress();
                // The saved page index applies only to the first chapter opened and is clamped:
                // saved 12 with 10 pages becomes 9. With an empty list it becomes -1, and
                // getCurPage then returns a blank page because the list has no entries.
                if (p >= mCurPageList.size()) {
                    p = mCurPageList.size() - 1;
                }
                mCurPage = getCurPage(p);
                // The restored page is also what pageCancel falls back to if the first turn is
                // cancelled within this chapter.
                mCancelPage = mCurPage;
                isChapterOpen = true;
            } else {
                // Later opens, such as through skipToChapter, start at the chapter's first page.
                mCurPage = getCurPage(0);
            }
        } else {
            // parseCurChapter returns false when layout produced no list, so a blank page is
            // drawn.
            mCurPage = new TxtPageBean();
        }
        mPageView.drawCurPage(false);
    }

    /**
     * 章节加载失败
     */
    public void chapterError() {
        // Draws the error tip; canTurnPage turns this status back into loading on the next turn
        // attempt.
        mStatus = STATUS_ERROR;
        mPageView.drawCurPage(false);
    }

    /**
     * 关闭书本
     */
    public void closeBook() {
        // The flags are set and the preload disposed before the lists are cleared, so no preload
        // result is stored afterwards.
        isChapterListPrepare = false;
        isClose = true;
        if (mPreLoadDisp != null) {
            mPreLoadDisp.dispose();
        }
        clearList(mChapterList);
        clearList(mCurPageList);
        clearList(mNextPageList);

        // After this the loader is unusable: mPageView and mCurPage are null, and most methods
        // dereference them.
        mChapterList = null;
        mCurPageList = null;
        mNextPageList = null;
        mPageView = null;
        mCurPage = null;
    }

    /**
     * Null-tolerant helper so closeBook can clear lists that were never loaded.
     */
    private void clearList(List list) {
        if (list != null) {
            list.clear();
        }
    }

    public boolean isClose() {
        return isClose;
    }

    public boolean isChapterOpen() {
        return isChapterOpen;
    }

    /**
     * 加载页面列表
     */
    private List<TxtPageBean> loadPageList(int chapterPos) throws Exception {
        //获取章节
        TxtChapterBean chapter = mChapterList.get(chapterPos);
        //判断章节是否存在, 判断能否加载下一页
        if (hasChapterData(chapter)) {
            // Returns null when the subclass has no stored text for the chapter, and also once
            // after setRefresh(true): that call resets the flag and skips the stored text.
            // dealLoadPageList turns null into STATUS_LOADING.
            if (!isRefresh) {
                // 获取章节的文本流
                BufferedReader reader = getChapterReader(chapter);
                // getChapterReader may throw; dealLoadPageList catches it and sets STATUS_ERROR.
                // loadPages closes the reader.
                return loadPages(chapter, reader);
            } else {
                Log.d(TAG, "isRefresh: 这个章节加载过，去请求接口重新刷新");
                isRefresh = false;
                return null;
            }

        }
        Log.d(TAG, "loadPageList: 这个章节没加载过，去请求接口");
        return null;
    }

    public void setRefresh(boolean refresh) {
        Log.d(TAG, "setRefresh: 这里set");
        // Read and cleared by loadPageList, which the preload also calls.
        this.isRefresh = refresh;
    }


    /**
     * 绘制页面上的元素
     *
     * @param bitmap
     * @param isUpdate
     */
    public void drawPage(Bitmap bitmap, boolean isUpdate) {
        // The background bitmap and the content bitmap are separate; the background is drawn only
        // when the view has one. With isUpdate true only the clock strip is repainted and the
        // content is left as it is.
        if (mPageView.getBgBitmap() != null) {
            drawBackground(mPageView.getBgBitmap(), isUpdate);
        }
        if (!isUpdate) {
            drawContent(bitmap);
        }
        //更新绘制
        mPageView.invalidate();
    }

    private void drawBackground(Bitmap bitmap, boolean isUpdate) {

        // Falls back to the view's background bitmap when none is passed.
        Bitmap bmp = bitmap;
        //获取页面背景图
        if (bmp == null) {
            bmp = mPageView.getBgBitmap();
        }
        Canvas canvas = new Canvas(bmp);
        // Small gap between the screen edges and the status-strip text.
        int marginTop = ReadScreenUtils.dpToPx(3);
        if (!isUpdate) {
            //绘制背景
            canvas.drawColor(mBgColor);
            //绘制阅读器状态栏
            if (mChapterList != null && mChapterList.size() > 0) {
                // FontMetrics.top is negative, so this baseline puts the top of the glyphs
                // marginTop below the edge. Example: top -30px with marginTop 9px gives a baseline
                // at 39px.
                float top = marginTop - mTipPaint.getFontMetrics().top;
                // When laid out, the page's title goes bottom-left and the book name top-left;
                // otherwise both are taken from the chapter list once it is ready.
                if (mStatus == STATUS_FINISH) {
                    if (mCurPage!=null){
                        if (!StringUtils.isEmpty(mCurPage.title)) {
                            // Bottom baseline: the descent plus marginTop above the bottom edge.
                            float bottom = mDisplayHeight - mTipPaint.getFontMetrics().bottom - marginTop;
                            canvas.drawText(mCurPage.title, mMarginWidth, bottom, mTipPaint);
                        }
                        if (!StringUtils.isEmpty(bookInfoBean.getBookName())) {
                            canvas.drawText(bookInfoBean.getBookName(), mMarginWidth, top, mTipPaint);
                        }
                    }

                }else{
                    if (isChapterListPrepare) {
                        if (!StringUtils.isEmpty(bookInfoBean.getBookName())) {
                            //绘制书名
                            canvas.drawText(bookInfoBean.getBookName(), mMarginWidth, top, mTipPaint);
                        }
                        // Reads the title by mCurChapterPos, so that index must be within the list
                        // here.
                        if (!StringUtils.isEmpty(mChapterList.get(mCurChapterPos).getTitle())) {
                            float bottom = mDisplayHeight - mTipPaint.getFontMetrics().bottom - marginTop;
                            //绘制章节名
                            canvas.drawText(mChapterList.get(mCurChapterPos).getTitle(), mMarginWidth, bottom, mTipPaint);
                        }
                    }
                }
                // The page counter is drawn only for a laid-out chapter with a current page.
                float bottom = mDisplayHeight - mTipPaint.getFontMetrics().bottom - marginTop;
                if (mStatus == STATUS_FINISH) {
                    if (mCurPageList != null && mCurPageList.size() > 0) {
                        if (mCurPage != null) {
                            // One-based page number over total pages: index 0 of 12 pages draws
                            // 1/12, 35dp left of the right edge.
                            String pageInfo = mCurPage.position + 1 + "/" + mCurPageList.size();
                            if (!StringUtils.isEmpty(pageInfo)) {
                                canvas.drawText(pageInfo, mDisplayWidth - ReadScreenUtils.dpToPx(35), bottom, mTipPaint);
                            }
                        }
                    }
                }
            }
        } else {
            // The clock area is covered with a background-coloured rectangle from 50dp left of the
            // right edge and 5dp to 20dp down, so the new time is not drawn over the old one.
            mBgPaint.setColor(mBgColor);
            //只刷新右上角时间区域
            canvas.drawRect(mDisplayWidth - ReadScreenUtils.dpToPx(50), ReadScreenUtils.dpToPx(5), mDisplayWidth, ReadScreenUtils.dpToPx(20), mBgPaint);
        }
        mTipPaint.measureText("xxx");
        ReadScreenUtils.dpToPx(2);
        //绘制当前时间
        float timeTop = marginTop - mTipPaint.getFontMetrics().top;
        // The current time is cut to whole seconds by StringUtils and turned back into
        // milliseconds before formatting.
        int nowSeconedTime = StringUtils.getSecondTimestamp(new Date());
        long nowtime = nowSeconedTime * 1000L;
        // Hours and minutes in 24-hour form, using the default locale and time zone.
        SimpleDateFormat format = new SimpleDateFormat("HH:mm");
        String nowTime = format.format(new Date(nowtime));
        canvas.drawText(nowTime, mDisplayWidth - ReadScreenUtils.dpToPx(40), timeTop, mTipPaint);
    }

    /**
     * 绘制内容
     *
     * @param bitmap
     */
    private void drawContent(Bitmap bitmap) {
        // Falls back to the view's drawing cache when no bitmap is passed.
        Bitmap bmp = bitmap;
        if (bmp == null) {
            bmp = mPageView.getDrawingCache();
        }
        Canvas canvas = new Canvas(bmp);
        // In scroll mode the content bitmap is filled with the background colour before any text
        // is drawn.
        if (mPageMode == PageMode.SCROLL) {
            //如果是滚动模式， 重新绘制背景
            canvas.drawColor(mBgColor);
        }
        // Every status other than STATUS_FINISH draws one centred tip; STATUS_EMPTY_FINISH and
        // unknown values draw an empty string.
        if (mStatus != STATUS_FINISH) {
            Log.d(TAG, "drawContent:111111111");
            String tip = "";
            switch (mStatus) {
                case STATUS_LOADING:
                    tip = "正在拼命加载中...";
                    break;
                case STATUS_ERROR:
                    tip = "加载失败(点击边缘重试)";
                    break;
                case STATUS_EMPTY:
                    tip = "文章内容为空";
                    break;
                case STATUS_PARING:
                    tip = "正在排版请等待...";
                    break;
                case STATUS_PARSE_ERROR:
                    tip = "文件解析错误";
                    break;
                case STATUS_CATEGORY_EMPTY:
                    tip = "目录列表为空";
                    break;
            }
            //将提示语句放到正中间
            Paint.FontMetrics fontMetrics = mTextPaint.getFontMetrics();

            // top minus bottom is negative, so the baseline lands slightly below the centre.
            // Example: height 1920 with top -50 and bottom 13 gives textHeight -63 and a baseline
            // at 991.5.
            float textHeight = fontMetrics.top - fontMetrics.bottom;
            float textWidth = mTextPaint.measureText(tip);
            // Centres horizontally by the measured width of the tip.
            float pivotX = (mDisplayWidth - textWidth) / 2;
            float pivotY = (mDisplayHeight - textHeight) / 2;
            canvas.drawText(tip, pivotX, pivotY, mTextPaint);
        } else {
            Log.d(TAG, "drawContent: 绘制文本");
            float top;
            // Scroll mode starts at the first baseline below the top; page mode first skips
            // mMarginHeight.
            if (mPageMode == PageMode.SCROLL) {
                top = -mTextPaint.getFontMetrics().top;
            } else {
                top = mMarginHeight - mTextPaint.getFontMetrics().top;
            }
            //每一行文字还是 行间距
            int interval = mTextInterval + (int) mTextPaint.getTextSize();
            //每一段文字最后一行的段间距
            int para = mTextPara + (int) mTextPaint.getTextSize();
            //每一行标题文字还是 行间距
            int title_interval = mTitleInterval + (int) mTitlePaint.getTextSize();
            //标题段间距
            int title_para = mTitlePara + (int) mTextPaint.getTextSize();

            // Steps computed above, for 48px body and 60px title with the values from
            // setUpTextParams: 82px between body lines, 111px after a paragraph's last line, 90px
            // between title lines and 108px after the last title line. The first titleLines
            // entries of lines are title lines.
            if (mCurPage != null && mCurPage.titleLines > 0) {
                Log.d(TAG, "drawContent绘制标题: " + new Gson().toJson(mCurPage));
                int titleLinesRaw = mCurPage.titleLines;
                if (mCurPage.lines != null && mCurPage.lines.size() > 0) {
                    for (int i = 0; i < titleLinesRaw; ++i) {
                        String titleContentTime = mCurPage.lines.get(i);
                        //添加段落距离
                        if (i == 0) {
                            // The gap above the first title line matches the mTitlePara that
                            // loadPages subtracts from the budget.
                            top += mTitlePara;
                        }
                        // Title lines start at a fixed 30px from the left, not at mMarginWidth.
                        canvas.drawText(titleContentTime, 30, top, mTitlePaint);//画完绘图一行标题
                        // After the last title line the larger gap separates the title from the
                        // body.
                        if (i == titleLinesRaw - 1) {
                            top += title_para;
                        } else {
                            top += title_interval;
                        }
                    }
                }
            }
            //判断当前有无网络,断网处理方式不一样
            if (NetworkUtils.isAvailable()) {
                // Online, body lines are drawn for every page; chapter-end extras follow below
                // them.
                if (mCurPage != null && mCurPage.lines != null && mCurPage.lines.size() > 0) {
                    Log.d(TAG, "drawContent: 绘制内容:"+new Gson().toJson(mCurPage.lines));
                    for (int i = mCurPage.titleLines; i < mCurPage.lines.size(); ++i) {
                        //行间距
                        String txt = mCurPage.lines.get(i);
                        //段落距离
                        if (mCurPage.titleLines == 0) {
                            // A page without title lines gets 40px extra above its first body
                            // line.
                            if (i == 0) {
                                top += 40;
                            }
                        }
                        // Empty entries draw nothing but still advance by the line gap.
                        if (!StringUtils.isEmpty(txt)) {
                            canvas.drawText(txt, mMarginWidth, top, mTextPaint);
                        } else {
                            txt = "";
                        }
                        int temp;
                        // loadPages ends paragraphs with \r\n unless paraType is 1, so only a
                        // paragraph's final wrapped line takes the larger paragraph gap.
                        if (txt.endsWith("\n") || txt.endsWith("\r\n")) {
                            Log.d(TAG, "loadPages:paragraphDraw:"+txt);
                            temp = para;
                        } else {
                            temp = interval;
                        }
                        top += temp;

                    }
                    Log.d(TAG, "drawContent: 最终的top:" + top + ">>>>" + "可以绘制的区域有多大：" + mVisibleHeight);

                }
                // Chapter-end content depends on the chapter: status 2 adds nothing;
                // monthly-readable, unbought VIP (the paywall) and free-or-bought chapters each
                // have their own branch.
                if (mChapterList != null && mChapterList.size() > 0) {
                    //判断当前章节VIP否
                    if (mCurChapterPos > -1 && mCurChapterPos < mChapterList.size()) {
                        // The index is range-checked before the chapter is read, so a stale
                        // position draws no extras.
                        if (mChapterList.get(mCurChapterPos) != null) {
                            //当前章节不是重新刷新状态
                            if (mChapterList.get(mCurChapterPos).getStatus() != 2) {
                                // Monthly-readable chapter: no buy button, and on its last page
                                // the author notice, when there is one, and the three vote
                                // buttons.
                                if (mChapterList.get(mCurChapterPos).getIsVipMonthBuy() == 1) {
                                    //当前章节包月可读
                                    mPageView.setShowBuyBtn(false);
                                    // Extras are drawn only on the chapter's last page; this
                                    // comparison needs mCurPageList to be non-null.
                                    if ((getPagePos()) == (mCurPageList.size() - 1)) {
                                        Log.d(TAG, "drawContent: 作者有话说?????????：" + new Gson().toJson(mCurPage.authorLines));
                                        Paint paint2 = new Paint();
                                        paint2.setColor(mContext.getResources().getColor(R.color.view_buy_btn));
                                        Log.d(TAG, "drawContent: top1:"+top);
                                        // Tells the view that the chapter-end buttons are
                                        // tappable.
                                        mPageView.setCanClickOther(true);
                                        if (!StringUtils.isEmpty(mChapterList.get(mCurChapterPos).getAuthorNotice()) && mCurPage.authorLines != null && mCurPage.authorLines.size() > 0) {
                                            //计算作者有话说区域的底部位置
                                            float nowNoticeLine = top;
                                            int authorNoticeLines = mCurPage.authorLines.size();
                                            int authorNoticeLocation;
                                            for (int i = 0; i < authorNoticeLines; i++) {
                                                //获取每一行文字
                                                String txt = mCurPage.authorLines.get(i);
                                                if (!StringUtils.isEmpty(txt)) {
                                                    if (i == 0) {
                                                        nowNoticeLine += ReadScreenUtils.dpToPx(60);
                                                    }
                                                } else {
                                                    txt = "";
                                                }
                                                if (txt.endsWith("\n") || txt.endsWith("\r\n")) {
                                                    authorNoticeLocation = ReadScreenUtils.dpToPx(20);
                                                } else {
                                                    authorNoticeLocation = ReadScreenUtils.dpToPx(20);
                                                }
                                                nowNoticeLine += authorNoticeLocation;
                                            }
                                            // The rounded card spans from the end of the text down
                                            // to 20px below the notice's last line, inset 20dp on
                                            // both sides.
                                            RectF shelfRectF = new RectF(ReadScreenUtils.dpToPx(20), top, mDisplayWidth - ReadScreenUtils.dpToPx(20), nowNoticeLine + 20);
                                            canvas.drawRoundRect(shelfRectF, 28, 28, paint2);
                                            Log.d(TAG, "drawContent: 作者有话说背景完了高度：" + nowNoticeLine + "20");
                                            Paint zhyPaint = new Paint();
                                            //绘制作者有话说背景图
                                            Bitmap zhy = BitmapFactory.decodeResource(mContext.getResources(), R.mipmap.bg_read_zh);
                                            // The header bitmap is decoded from resources on each
                                            // draw and placed at the card's top-left corner.
                                            canvas.drawBitmap(zhy, ReadScreenUtils.dpToPx(20), top, zhyPaint);
                                            Paint titlePaint2 = new Paint();
                                            titlePaint2.setColor(mContext.getResources().getColor(R.color.text_zi));
                                            titlePaint2.setTextSize(ReadScreenUtils.spToPx(11));
                                            titlePaint2.setAntiAlias(true);
                                            // The header label sits 15dp into the card and the
                                            // author name is centred 30dp into it; a null or empty
                                            // author draws as an empty string.
                                            canvas.drawText("作者有话说", ReadScreenUtils.dpToPx(24), top + ReadScreenUtils.dpToPx(15), titlePaint2);
                                            if (StringUtils.isEmpty(author)) {
                                                author = "";
                                            }
                                            int authorMeasureText = (int) (mDisplayWidth - noticeTitlePaint.measureText(author)) / 2;
                                            canvas.drawText(author, authorMeasureText, top + ReadScreenUtils.dpToPx(30), noticeTitlePaint);
                                            // Second pass draws the lines with the same steps as
                                            // the measuring pass, so top ends equal to
                                            // nowNoticeLine.
                                            for (int i = 0; i < mCurPage.authorLines.size(); i++) {
                                                //获取每一行文字
                                                String txt = mCurPage.authorLines.get(i);
                                                if (!StringUtils.isEmpty(txt)) {
                                                    if (i == 0) {
                                                        top += ReadScreenUtils.dpToPx(60);
                                                        canvas.drawText(txt, ReadScreenUtils.dpToPx(35), top, noticePaint);
                                                    } else {
                                                        canvas.drawText(txt, ReadScreenUtils.dpToPx(35), top, noticePaint);
                                                    }
                                                } else {
                                                    txt = "";
                                                }
                                                if (txt.endsWith("\n") || txt.endsWith("\r\n")) {
                                                    top += ReadScreenUtils.dpToPx(20);
                                                } else {
                                                    top += ReadScreenUtils.dpToPx(20);
                                                }
                                            }
                                            Paint mbuyPaint = new Paint();
                                            mbuyPaint.setColor(mContext.getResources().getColor(R.color.text_gray_eight));
                                            mbuyPaint.setTextSize(ReadScreenUtils.spToPx(13));
                                            mbuyPaint.setAntiAlias(true);
                                            Paint mbuyNumberPaint = new Paint();
                                            mbuyNumberPaint.setColor(mContext.getResources().getColor(R.color.text_black));
                                            mbuyNumberPaint.setTextSize(ReadScreenUtils.spToPx(13));
                                            mbuyNumberPaint.setAntiAlias(true);
                                            //投月票按钮
                                            RectF TicketRectF = new RectF(ReadScreenUtils.dpToPx(20), nowNoticeLine + ReadScreenUtils.dpToPx(20), (mDisplayWidth - ReadScreenUtils.dpToPx(80)) / 3 + ReadScreenUtils.dpToPx(20), nowNoticeLine + ReadScreenUtils.dpToPx(70));
                                            // Three equal buttons share the width less 80dp: 20dp
                                            // outer margins and two 20dp gaps. At 1080px and 3px
                                            // per dp each is (1080 - 240) / 3 = 280px wide, at x
                                            // 60-340, 400-680 and 740-1020, from 20dp to 70dp
                                            // below the notice.
                                            canvas.drawRoundRect(TicketRectF, 21, 21, paint2);
                                            //投月票文字
                                            int monthTicketTextMeasure = (int) (((mDisplayWidth - ReadScreenUtils.dpToPx(80)) / 3) - mbuyPaint.measureText("投月票")) / 2;
                                            // Labels are centred in their button 40dp below the
                                            // notice and counts 60dp below it; an empty count
                                            // shows as 0.
                                            canvas.drawText("投月票", ReadScreenUtils.dpToPx(20) + monthTicketTextMeasure, nowNoticeLine + ReadScreenUtils.dpToPx(40), mbuyPaint);
                                            String ticketNum = mChapterList.get(mCurChapterPos).getTicketNum();
                                            if (StringUtils.isEmpty(ticketNum)) {
                                                ticketNum = "0";
                                            }
                                            int monthTicketNumberMeasure = (int) (((mDisplayWidth - ReadScreenUtils.dpToPx(80)) / 3) - mbuyNumberPaint.measureText(ticketNum)) / 2;
                                            //投月票数量
                                            canvas.drawText(ticketNum, ReadScreenUtils.dpToPx(20) + monthTicketNumberMeasure, nowNoticeLine + ReadScreenUtils.dpToPx(60), mbuyNumberPaint);
                                            Log.d(TAG, "drawContent: yp1");
                                            // The same rectangle is passed to the PageView as the
                                            // monthly-ticket area; the other two buttons pass
                                            // theirs the same way.
                                            this.mPageView.setYpLocation(ReadScreenUtils.dpToPx(20), nowNoticeLine + ReadScreenUtils.dpToPx(20), ((mDisplayWidth - ReadScreenUtils.dpToPx(80)) / 3) + ReadScreenUtils.dpToPx(20), nowNoticeLine + ReadScreenUtils.dpToPx(70));

                                            //推荐票按钮，，屏幕总长除3等分推荐票
                                            RectF JzRectF = new RectF(ReadScreenUtils.dpToPx(40) + (mDisplayWidth - ReadScreenUtils.dpToPx(80)) / 3, nowNoticeLine + ReadScreenUtils.dpToPx(20), mDisplayWidth - (mDisplayWidth - ReadScreenUtils.dpToPx(80)) / 3 - ReadScreenUtils.dpToPx(40), nowNoticeLine + ReadScreenUtils.dpToPx(70));
                                            // The middle button starts after the 20dp margin, one
                                            // button width and a 20dp gap, and ends at the mirror
                                            // position from the right.
                                            canvas.drawRoundRect(JzRectF, 21, 21, paint2);
                                            int JzTextMeasure = (int) (((mDisplayWidth - ReadScreenUtils.dpToPx(80)) / 3) - mbuyPaint.measureText("推荐票")) / 2;
                                            canvas.drawText("推荐票", JzTextMeasure + (mDisplayWidth - ReadScreenUtils.dpToPx(80)) / 3 + ReadScreenUtils.dpToPx(40), nowNoticeLine + ReadScreenUtils.dpToPx(40), mbuyPaint);
                                            String recommendNum = mChapterList.get(mCurChapterPos).getRecommendNum();
                                            if (StringUtils.isEmpty(recommendNum)) {
                                                recommendNum = "0";
                                            }
                                            int monthRecommendTextMeasure = (int) (((mDisplayWidth - ReadScreenUtils.dpToPx(80)) / 3) - mbuyNumberPaint.measureText(recommendNum)) / 2;
                                            //推荐票数量
                                            canvas.drawText(recommendNum, monthRecommendTextMeasure + (mDisplayWidth - ReadScreenUtils.dpToPx(80)) / 3 + ReadScreenUtils.dpToPx(40), nowNoticeLine + ReadScreenUtils.dpToPx(60), mbuyNumberPaint);
                                            Log.d(TAG, "drawContent: tjp1");
                                            this.mPageView.setRecommendLocation(ReadScreenUtils.dpToPx(40) + (mDisplayWidth - ReadScreenUtils.dpToPx(80)) / 3, nowNoticeLine + ReadScreenUtils.dpToPx(20), mDisplayWidth - (mDisplayWidth - ReadScreenUtils.dpToPx(80)) / 3 - ReadScreenUtils.dpToPx(40), nowNoticeLine + ReadScreenUtils.dpToPx(70));

                                            //投喂按钮
                                            RectF FeedRectF = new RectF(mDisplayWidth - ReadScreenUtils.dpToPx(20) - (mDisplayWidth - ReadScreenUtils.dpToPx(80)) / 3, nowNoticeLine + ReadScreenUtils.dpToPx(20), mDisplayWidth - ReadScreenUtils.dpToPx(20), nowNoticeLine + ReadScreenUtils.dpToPx(70));
                                            // Its left edge is the third slot's: the width less
                                            // 20dp less one button width.
                                            canvas.drawRoundRect(FeedRectF, 21, 21, paint2);
                                            int FeedTextMeasure = (int) (((mDisplayWidth - ReadScreenUtils.dpToPx(80)) / 3) - mbuyPaint.measureText("投喂")) / 2;
                                            // The label offset of 60dp plus two button widths
                                            // equals that left edge: 20dp margin, two 20dp gaps
                                            // and two widths.
                                            canvas.drawText("投喂", FeedTextMeasure + ReadScreenUtils.dpToPx(60) + (mDisplayWidth - ReadScreenUtils.dpToPx(80)) / 3 + (mDisplayWidth - ReadScreenUtils.dpToPx(80)) / 3, nowNoticeLine + ReadScreenUtils.dpToPx(40), mbuyPaint);
                                            String rewardNumWord = mChapterList.get(mCurChapterPos).getRewardNumWord();
                                            if (StringUtils.isEmpty(rewardNumWord)) {
                                                rewardNumWord = "0";
                                            }
                                            int monthRewardTextMeasure = (int) (((mDisplayWidth - ReadScreenUtils.dpToPx(80)) / 3) - mbuyNumberPaint.measureText(rewardNumWord)) / 2;
                                            //投喂数量
                                            canvas.drawText(rewardNumWord, monthRewardTextMeasure + ReadScreenUtils.dpToPx(60) + (mDisplayWidth - ReadScreenUtils.dpToPx(80)) / 3 + (mDisplayWidth - ReadScreenUtils.dpToPx(80)) / 3, nowNoticeLine + ReadScreenUtils.dpToPx(60), mbuyNumberPaint);
                                            Log.d(TAG, "drawContent: ds1");
                                            this.mPageView.setRewardLocation(mDisplayWidth - ReadScreenUtils.dpToPx(20) - (mDisplayWidth - ReadScreenUtils.dpToPx(80)) / 3, nowNoticeLine + ReadScreenUtils.dpToPx(20), mDisplayWidth - ReadScreenUtils.dpToPx(20), nowNoticeLine + ReadScreenUtils.dpToPx(70));
                                        } else {
                                            // Without a notice the three buttons are placed
                                            // relative to the end of the text, with the same
                                            // sizes.
                                            Paint mbuyPaint = new Paint();
                                            mbuyPaint.setColor(mContext.getResources().getColor(R.color.text_gray_eight));
                                            mbuyPaint.setTextSize(ReadScreenUtils.spToPx(13));
                                            mbuyPaint.setAntiAlias(true);
                                            Paint mbuyNumberPaint = new Paint();
                                            mbuyNumberPaint.setColor(mContext.getResources().getColor(R.color.text_black));
                                            mbuyNumberPaint.setTextSize(ReadScreenUtils.spToPx(13));
                                            mbuyNumberPaint.setAntiAlias(true);
                                            //投月票按钮
                                            RectF TicketRectF = new RectF(ReadScreenUtils.dpToPx(20), top + ReadScreenUtils.dpToPx(20), (mDisplayWidth - ReadScreenUtils.dpToPx(80)) / 3 + ReadScreenUtils.dpToPx(20), top + ReadScreenUtils.dpToPx(70));
                                            canvas.drawRoundRect(TicketRectF, 20, 20, paint2);
                                            //投月票文字
                                            int monthTicketTextMeasure = (int) (((mDisplayWidth - ReadScreenUtils.dpToPx(80)) / 3) - mbuyPaint.measureText("投月票")) / 2;
                                            canvas.drawText("投月票", ReadScreenUtils.dpToPx(20) + monthTicketTextMeasure, top + ReadScreenUtils.dpToPx(40), mbuyPaint);
                                            String ticketNum = mChapterList.get(mCurChapterPos).getTicketNum();
                                            if (StringUtils.isEmpty(ticketNum)) {
                                                ticketNum = "0";
                                            }
                                            int monthTicketNumberMeasure = (int) (((mDisplayWidth - ReadScreenUtils.dpToPx(80)) / 3) - mbuyNumberPaint.measureText(ticketNum)) / 2;
                                            //投月票数量
                                            canvas.drawText(ticketNum, ReadScreenUtils.dpToPx(20) + monthTicketNumberMeasure, top + ReadScreenUtils.dpToPx(60), mbuyNumberPaint);
                                            Log.d(TAG, "drawContent: yp2");
                                            this.mPageView.setYpLocation(ReadScreenUtils.dpToPx(20), top + ReadScreenUtils.dpToPx(20), ((mDisplayWidth - ReadScreenUtils.dpToPx(80)) / 3) + ReadScreenUtils.dpToPx(20), top + ReadScreenUtils.dpToPx(70));

                                            //推荐票按钮，，屏幕总长除3等分推荐票
                                            RectF JzRectF = new RectF(ReadScreenUtils.dpToPx(40) + (mDisplayWidth - ReadScreenUtils.dpToPx(80)) / 3, top + ReadScreenUtils.dpToPx(20), mDisplayWidth - (mDisplayWidth - ReadScreenUtils.dpToPx(80)) / 3 - ReadScreenUtils.dpToPx(40), top + ReadScreenUtils.dpToPx(70));
                                            canvas.drawRoundRect(JzRectF, 20, 20, paint2);
                                            int JzTextMeasure = (int) (((mDisplayWidth - ReadScreenUtils.dpToPx(80)) / 3) - mbuyPaint.measureText("推荐票")) / 2;
                                            canvas.drawText("推荐票", JzTextMeasure + (mDisplayWidth - ReadScreenUtils.dpToPx(80)) / 3 + ReadScreenUtils.dpToPx(40), top + ReadScreenUtils.dpToPx(40), mbuyPaint);
                                            String recommendNum = mChapterList.get(mCurChapterPos).getRecommendNum();
                                            if (StringUtils.isEmpty(recommendNum)) {
                                                recommendNum = "0";
                                            }
                                            int monthRecommendTextMeasure = (int) (((mDisplayWidth - ReadScreenUtils.dpToPx(80)) / 3) - mbuyNumberPaint.measureText(recommendNum)) / 2;
                                            //推荐票数量
                                            canvas.drawText(recommendNum, monthRecommendTextMeasure + (mDisplayWidth - ReadScreenUtils.dpToPx(80)) / 3 + ReadScreenUtils.dpToPx(40), top + ReadScreenUtils.dpToPx(60), mbuyNumberPaint);
                                            this.mPageView.setRecommendLocation(ReadScreenUtils.dpToPx(40) + (mDisplayWidth - ReadScreenUtils.dpToPx(80)) / 3, top + ReadScreenUtils.dpToPx(20), mDisplayWidth - (mDisplayWidth - ReadScreenUtils.dpToPx(80)) / 3 - ReadScreenUtils.dpToPx(40), top + ReadScreenUtils.dpToPx(70));

                                            //投喂按钮
                                            RectF FeedRectF = new RectF(mDisplayWidth - ReadScreenUtils.dpToPx(20) - (mDisplayWidth - ReadScreenUtils.dpToPx(80)) / 3, top + ReadScreenUtils.dpToPx(20), mDisplayWidth - ReadScreenUtils.dpToPx(20), top + ReadScreenUtils.dpToPx(70));
                                            canvas.drawRoundRect(FeedRectF, 20, 20, paint2);
                                            int FeedTextMeasure = (int) (((mDisplayWidth - ReadScreenUtils.dpToPx(80)) / 3) - mbuyPaint.measureText("投喂")) / 2;
                                            canvas.drawText("投喂", FeedTextMeasure + ReadScreenUtils.dpToPx(60) + (mDisplayWidth - ReadScreenUtils.dpToPx(80)) / 3 + (mDisplayWidth - ReadScreenUtils.dpToPx(80)) / 3, top + ReadScreenUtils.dpToPx(40), mbuyPaint);
                                            String rewardNumWord = mChapterList.get(mCurChapterPos).getRewardNumWord();
                                            if (StringUtils.isEmpty(rewardNumWord)) {
                                                rewardNumWord = "0";
                                            }
                                            int monthRewardTextMeasure = (int) (((mDisplayWidth - ReadScreenUtils.dpToPx(80)) / 3) - mbuyNumberPaint.measureText(rewardNumWord)) / 2;
                                            //投喂数量
                                            canvas.drawText(rewardNumWord, monthRewardTextMeasure + ReadScreenUtils.dpToPx(60) + (mDisplayWidth - ReadScreenUtils.dpToPx(80)) / 3 + (mDisplayWidth - ReadScreenUtils.dpToPx(80)) / 3, top + ReadScreenUtils.dpToPx(60), mbuyNumberPaint);
                                            this.mPageView.setRewardLocation(mDisplayWidth - ReadScreenUtils.dpToPx(20) - (mDisplayWidth - ReadScreenUtils.dpToPx(80)) / 3, top + ReadScreenUtils.dpToPx(20), mDisplayWidth - ReadScreenUtils.dpToPx(20), top + ReadScreenUtils.dpToPx(70));
                                        }
                                    }
                                    mPageView.setCanClickOther(false);
                                } else if ("1".equals(mChapterList.get(mCurChapterPos).getIsVip()) && mChapterList.get(mCurChapterPos).getIsBuy() == 0) {
                                    /***
                                     * 当前章节是VIP
                                     * 当前章节没有购买
                                     */
                                    mPageView.setShowBuyBtn(true);
                                    // Paywall for an unbought VIP chapter. loadPages stopped this
                                    // chapter after about half the layout height, and the controls
                                    // are placed upward from the bottom of the screen at fixed dp
                                    // offsets.
                                    Paint yddPaint = new Paint();
                                    yddPaint.setColor(mTextColor);
                                    yddPaint.setTextSize(buyTextSize);
                                    yddPaint.setAntiAlias(true);
                                    int ydbMoneyNumberXlocation = ReadScreenUtils.dpToPx(20);
                                    // Balance lines sit 260dp and 290dp above the bottom; the icon
                                    // follows the first balance text, 5dp to its right.
                                    canvas.drawText("阅读币:" + ydbMoney, ydbMoneyNumberXlocation, mDisplayHeight - ReadScreenUtils.dpToPx(260), yddPaint);
                                    Paint buyICpaint = new Paint();
                                    Bitmap ydbIc = BitmapFactory.decodeResource(mContext.getResources(), R.mipmap.ic_wh);
                                    canvas.drawBitmap(ydbIc, (int) (yddPaint.measureText("阅读币:" + ydbMoney) + ydbMoneyNumberXlocation) + ReadScreenUtils.dpToPx(5), mDisplayHeight - ReadScreenUtils.dpToPx(272), yddPaint);
                                    Paint cbddPaint = new Paint();
                                    cbddPaint.setColor(mTextColor);
                                    cbddPaint.setTextSize(buyTextSize);
                                    cbddPaint.setAntiAlias(true);
                                    int cbMoneyNumberXlocation = ReadScreenUtils.dpToPx(20);
                                    canvas.drawText("三叶虫币:" + cbMoney, cbMoneyNumberXlocation, mDisplayHeight - ReadScreenUtils.dpToPx(290), cbddPaint);


                                    // Toggle drawn as a pill from 55dp to 15dp left of the right
                                    // edge and 305dp to 285dp above the bottom, with an 18px knob
                                    // at 45dp from the right when off and 25dp when on; its label
                                    // ends 60dp left of the right edge.
                                    if (isYdbOpen == 0) {

                                        Paint paintDraw = new Paint();
                                        paintDraw.setColor(mContext.getResources().getColor(R.color.view_qianheibantouming));
                                        paintDraw.setStyle(Paint.Style.FILL_AND_STROKE);
                                        RectF rectF = new RectF(mDisplayWidth - ReadScreenUtils.dpToPx(55), mDisplayHeight - ReadScreenUtils.dpToPx(305), mDisplayWidth - ReadScreenUtils.dpToPx(15), mDisplayHeight - ReadScreenUtils.dpToPx(285));
                                        canvas.drawRoundRect(rectF, 200, 200, paintDraw);
                                        // The draw filter stays on the canvas for everything drawn
                                        // on it afterwards.
                                        pfd = new PaintFlagsDrawFilter(0, Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);
                                        canvas.setDrawFilter(pfd);
                                        paintDraw.setAntiAlias(true);
                                        paintDraw.setFilterBitmap(true);
                                        Paint paintOpen = new Paint();
                                        paintOpen.setColor(mContext.getResources().getColor(R.color.view_buy_btn));
                                        paintOpen.setStyle(Paint.Style.FILL);
                                        canvas.drawCircle(mDisplayWidth - ReadScreenUtils.dpToPx(45), mDisplayHeight - ReadScreenUtils.dpToPx(295), 18, paintOpen);
                                        //阅读币支付开关文字
                                        Paint paintCheckYdbDraw = new Paint();
                                        paintCheckYdbDraw.setColor(mTextColor);
                                        paintCheckYdbDraw.setTextSize(buyTextSize);
                                        paintCheckYdbDraw.setAntiAlias(true);
                                        int ydbLocation = (int) (mDisplayWidth - paintCheckYdbDraw.measureText("阅读币支付") - ReadScreenUtils.dpToPx(60));
                                        canvas.drawText("阅读币支付", ydbLocation, mDisplayHeight - ReadScreenUtils.dpToPx(290), paintCheckYdbDraw);

                                    } else if (isYdbOpen == 1) {
                                        //阅读币支付开关打开
                                        Paint paintDraw = new Paint();
                                        // On state: only the track colour and the knob position
                                        // differ from the off state.
                                        paintDraw.setColor(mContext.getResources().getColor(R.color.view_zi));
                                        paintDraw.setStyle(Paint.Style.FILL_AND_STROKE);
                                        RectF rectF = new RectF(mDisplayWidth - ReadScreenUtils.dpToPx(55), mDisplayHeight - ReadScreenUtils.dpToPx(305), mDisplayWidth - ReadScreenUtils.dpToPx(15), mDisplayHeight - ReadScreenUtils.dpToPx(285));
                                        canvas.drawRoundRect(rectF, 200, 200, paintDraw);
                                        pfd = new PaintFlagsDrawFilter(0, Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);
                                        canvas.setDrawFilter(pfd);
                                        paintDraw.setAntiAlias(true);
                                        paintDraw.setFilterBitmap(true);
                                        Paint paintOpen = new Paint();
                                        paintOpen.setColor(mContext.getResources().getColor(R.color.view_buy_btn));
                                        paintOpen.setStyle(Paint.Style.FILL);
                                        canvas.drawCircle(mDisplayWidth - ReadScreenUtils.dpToPx(25), mDisplayHeight - ReadScreenUtils.dpToPx(295), 18, paintOpen);
                                        //阅读币支付开关文字
                                        Paint paintCheckYdbDraw = new Paint();
                                        paintCheckYdbDraw.setColor(mTextColor);
                                        paintCheckYdbDraw.setTextSize(buyTextSize);
                                        paintCheckYdbDraw.setAntiAlias(true);
                                        int ydbLocation = (int) (mDisplayWidth - paintCheckYdbDraw.measureText("阅读币支付") - ReadScreenUtils.dpToPx(60));
                                        canvas.drawText("阅读币支付", ydbLocation, mDisplayHeight - ReadScreenUtils.dpToPx(290), paintCheckYdbDraw);

                                    }
                                    if (!isBuyAllShow) {
                                        // Auto-subscribe toggle with the same geometry 30dp lower,
                                        // shown only while the buy-whole-book button is hidden.
                                        if (isAutoBuy == 0) {
                                            //自动订阅开关关闭
                                            Paint paintDraw = new Paint();
                                            paintDraw.setColor(mContext.getResources().getColor(R.color.view_qianheibantouming));
                                            paintDraw.setStyle(Paint.Style.FILL_AND_STROKE);
                                            RectF rectF = new RectF(mDisplayWidth - ReadScreenUtils.dpToPx(55), mDisplayHeight - ReadScreenUtils.dpToPx(275), mDisplayWidth - ReadScreenUtils.dpToPx(15), mDisplayHeight - ReadScreenUtils.dpToPx(255));
                                            canvas.drawRoundRect(rectF, 200, 200, paintDraw);
                                            pfd = new PaintFlagsDrawFilter(0, Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);
                                            canvas.setDrawFilter(pfd);
                                            paintDraw.setAntiAlias(true);
                                            paintDraw.setFilterBitmap(true);
                                            Paint paintOpen = new Paint();
                                            paintOpen.setColor(mContext.getResources().getColor(R.color.view_buy_btn));
                                            paintOpen.setStyle(Paint.Style.FILL);
                                            canvas.drawCircle(mDisplayWidth - ReadScreenUtils.dpToPx(45), mDisplayHeight - ReadScreenUtils.dpToPx(265), 18, paintOpen);
                                            //自动订阅开关文字
                                            Paint paintChapterDraw = new Paint();
                                            paintChapterDraw.setColor(mTextColor);
                                            paintChapterDraw.setTextSize(buyTextSize);
                                            paintChapterDraw.setAntiAlias(true);
                                            int chapterLocation = (int) (mDisplayWidth - paintChapterDraw.measureText("开启自动订阅") - ReadScreenUtils.dpToPx(60));
                                            canvas.drawText("开启自动订阅", chapterLocation, mDisplayHeight - ReadScreenUtils.dpToPx(260), paintChapterDraw);
                                        } else if (isAutoBuy == 1) {
                                            //自动订阅开关打开
                                            Paint paintDraw = new Paint();
                                            paintDraw.setColor(mContext.getResources().getColor(R.color.view_zi));
                                            paintDraw.setStyle(Paint.Style.FILL_AND_STROKE);
                                            RectF rectF = new RectF(mDisplayWidth - ReadScreenUtils.dpToPx(55), mDisplayHeight - ReadScreenUtils.dpToPx(275), mDisplayWidth - ReadScreenUtils.dpToPx(15), mDisplayHeight - ReadScreenUtils.dpToPx(255));
                                            canvas.drawRoundRect(rectF, 200, 200, paintDraw);
                                            pfd = new PaintFlagsDrawFilter(0, Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);
                                            canvas.setDrawFilter(pfd);
                                            paintDraw.setAntiAlias(true);
                                            paintDraw.setFilterBitmap(true);
                                            Paint paintOpen = new Paint();
                                            paintOpen.setColor(mContext.getResources().getColor(R.color.view_buy_btn));
                                            paintOpen.setStyle(Paint.Style.FILL);
                                            canvas.drawCircle(mDisplayWidth - ReadScreenUtils.dpToPx(25), mDisplayHeight - ReadScreenUtils.dpToPx(265), 18, paintOpen);
                                            //自动订阅开关文字
                                            Paint paintChapterDraw = new Paint();
                                            paintChapterDraw.setColor(mTextColor);
                                            paintChapterDraw.setTextSize(buyTextSize);
                                            paintChapterDraw.setAntiAlias(true);
                                            int chapterLocation = (int) (mDisplayWidth - paintChapterDraw.measureText("开启自动订阅") - ReadScreenUtils.dpToPx(60));
                                            canvas.drawText("开启自动订阅", chapterLocation, mDisplayHeight - ReadScreenUtils.dpToPx(260), paintChapterDraw);
                                        }
                                    }
                                    //购买当前章节
                                    RectF buyChapterRectF = new RectF(ReadScreenUtils.dpToPx(20), mDisplayHeight - ReadScreenUtils.dpToPx(230), mDisplayWidth - ReadScreenUtils.dpToPx(20), mDisplayHeight - ReadScreenUtils.dpToPx(190));
                                    // Subscribe-chapter button from 230dp to 190dp above the
                                    // bottom, its label baseline at 205dp, centred by measured
                                    // width.
                                    mBuyPaint.setStyle(Paint.Style.FILL_AND_STROKE);
                                    mBuyPaint.setColor(ContextCompat.getColor(mContext, R.color.view_buy_btn));
                                    canvas.drawRoundRect(buyChapterRectF, 10, 10, mBuyPaint);
                                    //购买当前章节文字
                                    Paint paint = new Paint();
                                    paint.setColor(mTextColor);
                                    paint.setTextSize(buyTextSize);
                                    if (isVipBuyChapter) {
                                        // Discount label used when isVipBuyChapter is set:
                                        // vipDiscount, the discount word, then the price in
                                        // parentheses.
                                        int vipBuyChapterLocation = (int) (mDisplayWidth - paint.measureText(vipDiscount+"折订阅(" + buyChapterMoney + "币)")) / 2;
                                        canvas.drawText(vipDiscount+"折订阅(" + buyChapterMoney + "币)", vipBuyChapterLocation, mDisplayHeight - ReadScreenUtils.dpToPx(205), paint);
                                    } else {
                                        int buyChapterLocation = (int) (mDisplayWidth - paint.measureText("订阅本章(" + buyChapterMoney + "币)")) / 2;
                                        canvas.drawText("订阅本章(" + buyChapterMoney + "币)", buyChapterLocation, mDisplayHeight - ReadScreenUtils.dpToPx(205), paint);
                                    }
                                    // Buy-whole-book button in the next 40dp slot, 55dp lower.
                                    if (isBuyAllShow) {
                                        //全本购买
                                        RectF buyAllRect = new RectF(ReadScreenUtils.dpToPx(20), mDisplayHeight - ReadScreenUtils.dpToPx(175), mDisplayWidth - ReadScreenUtils.dpToPx(20), mDisplayHeight - ReadScreenUtils.dpToPx(135));
                                        mBuyPaint.setStyle(Paint.Style.FILL_AND_STROKE);
                                        mBuyPaint.setColor(ContextCompat.getColor(mContext, R.color.view_buy_btn));
                                        canvas.drawRoundRect(buyAllRect, 10, 10, mBuyPaint);
                                        Paint buyAllBookPaint = new Paint();
                                        buyAllBookPaint.setColor(mTextColor);
                                        buyAllBookPaint.setTextSize(buyTextSize);
                                        int buyAllBookLocation = (int) (mDisplayWidth - buyAllBookPaint.measureText("全本购买(" + buyAllBookDiscount + ")")) / 2;
                                        canvas.drawText("全本购买(" + buyAllBookDiscount + ")", buyAllBookLocation, mDisplayHeight - ReadScreenUtils.dpToPx(150), buyAllBookPaint);
                                    }
                                    // Monthly button in the slot below it, from 120dp to 80dp
                                    // above the bottom.
                                    if (isOpenMonthlyShow) {
                                        //开通包月
                                        RectF openMonthlyRect = new RectF(ReadScreenUtils.dpToPx(20), mDisplayHeight - ReadScreenUtils.dpToPx(120), mDisplayWidth - ReadScreenUtils.dpToPx(20), mDisplayHeight - ReadScreenUtils.dpToPx(80));
                                        mBuyPaint.setStyle(Paint.Style.FILL_AND_STROKE);
                                        mBuyPaint.setColor(ContextCompat.getColor(mContext, R.color.view_buy_btn));
                                        canvas.drawRoundRect(openMonthlyRect, 10, 10, mBuyPaint);
                                        Paint buyMonthlyBookPaint = new Paint();
                                        buyMonthlyBookPaint.setColor(mTextColor);
                                        buyMonthlyBookPaint.setTextSize(buyTextSize);
                                        int buyMonthlyBookLocation = (int) (mDisplayWidth - buyMonthlyBookPaint.measureText("开通包月免费畅读")) / 2;
                                        canvas.drawText("开通包月免费畅读", buyMonthlyBookLocation, mDisplayHeight - ReadScreenUtils.dpToPx(95), buyMonthlyBookPaint);
                                    }

                                    // The coupon or share prompt height depends on which optional
                                    // buttons are shown: both gives 60dp above the bottom, neither
                                    // gives 170dp and exactly one gives 105dp.
                                    if (isHasCards) {
                                        //福利券按钮 如果当前选择了
                                        /***
                                         * 全本购买
                                         * 开通包月
                                         * 全本购买、开通包月
                                         * 全不显示
                                         */
                                        if (isChangeYhj) {
                                            Paint open_vip_money = new Paint();
                                            open_vip_money.setColor(ContextCompat.getColor(mContext,R.color.text_zi));
                                            open_vip_money.setTextSize(yhqTextSize);
                                            Log.d(TAG, "drawContent: yhj.getWidth()1:" + (open_vip_money.measureText("已选：" + yhjName + ">>")));
                                            // Centred by the width of the whole selected-coupon
                                            // string.
                                            int selectYhjW = (int) (mDisplayWidth - open_vip_money.measureText("已选：" + yhjName + ">>")) / 2;
                                            if (isBuyAllShow && isOpenMonthlyShow) {
                                                canvas.drawText("已选：" + yhjName + ">>", selectYhjW, mDisplayHeight - ReadScreenUtils.dpToPx(60), open_vip_money);
                                            } else if (!isBuyAllShow && !isOpenMonthlyShow) {
                                                canvas.drawText("已选：" + yhjName + ">>", selectYhjW, mDisplayHeight - ReadScreenUtils.dpToPx(170), open_vip_money);
                                            } else {
                                                canvas.drawText("已选：" + yhjName + ">>", selectYhjW, mDisplayHeight - ReadScreenUtils.dpToPx(105), open_vip_money);
                                            }
                                        } else {
                                            Paint yhj = new Paint();
                                            yhj.setColor(ContextCompat.getColor(mContext,R.color.text_zi));
                                            yhj.setTextSize(yhqTextSize);
                                            Log.d(TAG, "drawContent: yhj.getWidth()2:" + (yhj.measureText("使用福利券 >>")));
                                            int chooceYhjW = (int) (mDisplayWidth - yhj.measureText("使用福利券 >>")) / 2;
                                            if (isBuyAllShow && isOpenMonthlyShow) {
                                                canvas.drawText("使用福利券 >>", chooceYhjW, mDisplayHeight - ReadScreenUtils.dpToPx(60), yhj);
                                            } else if (!isBuyAllShow && !isOpenMonthlyShow) {
                                                canvas.drawText("使用福利券 >>", chooceYhjW, mDisplayHeight - ReadScreenUtils.dpToPx(170), yhj);
                                            } else {
                                                canvas.drawText("使用福利券 >>", chooceYhjW, mDisplayHeight - ReadScreenUtils.dpToPx(105), yhj);
                                            }

                                        }
                                    } else {
                                        //没有福利券时提示分享获取
                                        Paint packUp_welfare = new Paint();
                                        // Share prompt drawn in two colours: the whole string is
                                        // measured for centring, then the second part starts where
                                        // the first part's measured width ends.
                                        packUp_welfare.setColor(mTextColor);
                                        packUp_welfare.setTextSize(yhqTextSize);
                                        int packUp_welfareW = (int) (mDisplayWidth - packUp_welfare.measureText("分享可得福利券呢~  去看看")) / 2;
                                        Paint packUp_welfarePurple = new Paint();
                                        packUp_welfarePurple.setColor(ContextCompat.getColor(mContext,R.color.text_zi));
                                        packUp_welfarePurple.setTextSize(yhqTextSize);
                                        if (isBuyAllShow && isOpenMonthlyShow) {
                                            canvas.drawText("分享可得福利券呢~", packUp_welfareW, mDisplayHeight - ReadScreenUtils.dpToPx(60), packUp_welfare);
                                            canvas.drawText(" 去看看", (int) (packUp_welfarePurple.measureText("分享可得福利券呢~") + packUp_welfareW), mDisplayHeight - ReadScreenUtils.dpToPx(60), packUp_welfarePurple);
                                        } else if (!isBuyAllShow && !isOpenMonthlyShow) {
                                            canvas.drawText("分享可得福利券呢~", packUp_welfareW, mDisplayHeight - ReadScreenUtils.dpToPx(170), packUp_welfare);
                                            canvas.drawText(" 去看看", (int) (packUp_welfarePurple.measureText("分享可得福利券呢~") + packUp_welfareW), mDisplayHeight - ReadScreenUtils.dpToPx(170), packUp_welfarePurple);
                                        } else {
                                            canvas.drawText("分享可得福利券呢~", packUp_welfareW, mDisplayHeight - ReadScreenUtils.dpToPx(105), packUp_welfare);
                                            canvas.drawText(" 去看看", (int) (packUp_welfarePurple.measureText("分享可得福利券呢~") + packUp_welfareW), mDisplayHeight - ReadScreenUtils.dpToPx(105), packUp_welfarePurple);
                                        }
                                    }
                                } else {
                                    //免费章节或已购买章节
                                    mPageView.setShowBuyBtn(false);
                                    // Free or bought chapter: the same chapter-end extras as the
                                    // monthly-readable branch.
                                    if ((getPagePos()) == (mCurPageList.size() - 1)) {
                                        Log.d(TAG, "drawContent: 作者有话说?????????：" + new Gson().toJson(mCurPage.authorLines));
                                        Paint paint2 = new Paint();
                                        paint2.setColor(mContext.getResources().getColor(R.color.view_buy_btn));
                                        Log.d(TAG, "drawContent: top1:"+top);
                                        mPageView.setCanClickOther(true);
                                        if (!StringUtils.isEmpty(mChapterList.get(mCurChapterPos).getAuthorNotice()) && mCurPage.authorLines != null && mCurPage.authorLines.size() > 0) {
                                            //计算作者有话说区域的底部位置
                                            float nowNoticeLine = top;
                                            int authorNoticeLines = mCurPage.authorLines.size();
                                            int authorNoticeLocation;
                                            for (int i = 0; i < authorNoticeLines; i++) {
                                                //获取每一行文字
                                                String txt = mCurPage.authorLines.get(i);
                                                if (!StringUtils.isEmpty(txt)) {
                                                    if (i == 0) {
                                                        nowNoticeLine += ReadScreenUtils.dpToPx(60);
                                                    }
                                                } else {
                                                    txt = "";
                                                }
                                                if (txt.endsWith("\n") || txt.endsWith("\r\n")) {
                                                    authorNoticeLocation = ReadScreenUtils.dpToPx(20);
                                                } else {
                                                    authorNoticeLocation = ReadScreenUtils.dpToPx(20);
                                                }
                                                nowNoticeLine += authorNoticeLocation;
                                            }
                                            RectF shelfRectF = new RectF(ReadScreenUtils.dpToPx(20), top, mDisplayWidth - ReadScreenUtils.dpToPx(20), nowNoticeLine + 20);
                                            canvas.drawRoundRect(shelfRectF, 28, 28, paint2);
                                            Log.d(TAG, "drawContent: 作者有话说背景完了高度：" + nowNoticeLine + "20");
                                            Paint zhyPaint = new Paint();
                                            //绘制作者有话说背景图
                                            Bitmap zhy = BitmapFactory.decodeResource(mContext.getResources(), R.mipmap.bg_read_zh);
                                            canvas.drawBitmap(zhy, ReadScreenUtils.dpToPx(20), top, zhyPaint);
                                            Paint titlePaint2 = new Paint();
                                            titlePaint2.setColor(mContext.getResources().getColor(R.color.text_zi));
                                            titlePaint2.setTextSize(ReadScreenUtils.spToPx(11));
                                            titlePaint2.setAntiAlias(true);
                                            canvas.drawText("作者有话说", ReadScreenUtils.dpToPx(24), top + ReadScreenUtils.dpToPx(15), titlePaint2);
                                            if (StringUtils.isEmpty(author)) {
                                                author = "";
                                            }
                                            int authorMeasureText = (int) (mDisplayWidth - noticeTitlePaint.measureText(author)) / 2;
                                            canvas.drawText(author, authorMeasureText, top + ReadScreenUtils.dpToPx(30), noticeTitlePaint);
                                            for (int i = 0; i < mCurPage.authorLines.size(); i++) {
                                                //获取每一行文字
                                                String txt = mCurPage.authorLines.get(i);
                                                if (!StringUtils.isEmpty(txt)) {
                                                    if (i == 0) {
                                                        top += ReadScreenUtils.dpToPx(60);
                                                        canvas.drawText(txt, ReadScreenUtils.dpToPx(35), top, noticePaint);
                                                    } else {
                                                        canvas.drawText(txt, ReadScreenUtils.dpToPx(35), top, noticePaint);
                                                    }
                                                } else {
                                                    txt = "";
                                                }
                                                if (txt.endsWith("\n") || txt.endsWith("\r\n")) {
                                                    top += ReadScreenUtils.dpToPx(20);
                                                } else {
                                                    top += ReadScreenUtils.dpToPx(20);
                                                }
                                            }
                                            Paint mbuyPaint = new Paint();
                                            mbuyPaint.setColor(mContext.getResources().getColor(R.color.text_gray_eight));
                                            mbuyPaint.setTextSize(ReadScreenUtils.spToPx(13));
                                            mbuyPaint.setAntiAlias(true);
                                            Paint mbuyNumberPaint = new Paint();
                                            mbuyNumberPaint.setColor(mContext.getResources().getColor(R.color.text_black));
                                            mbuyNumberPaint.setTextSize(ReadScreenUtils.spToPx(13));
                                            mbuyNumberPaint.setAntiAlias(true);
                                            //投月票按钮
                                            RectF TicketRectF = new RectF(ReadScreenUtils.dpToPx(20), nowNoticeLine + ReadScreenUtils.dpToPx(20), (mDisplayWidth - ReadScreenUtils.dpToPx(80)) / 3 + ReadScreenUtils.dpToPx(20), nowNoticeLine + ReadScreenUtils.dpToPx(70));
                                            canvas.drawRoundRect(TicketRectF, 20, 20, paint2);
                                            //投月票文字
                                            int monthTicketTextMeasure = (int) (((mDisplayWidth - ReadScreenUtils.dpToPx(80)) / 3) - mbuyPaint.measureText("投月票")) / 2;
                                            canvas.drawText("投月票", ReadScreenUtils.dpToPx(20) + monthTicketTextMeasure, nowNoticeLine + ReadScreenUtils.dpToPx(40), mbuyPaint);
                                            String ticketNum = mChapterList.get(mCurChapterPos).getTicketNum();
                                            if (StringUtils.isEmpty(ticketNum)) {
                                                ticketNum = "0";
                                            }
                                            int monthTicketNumberMeasure = (int) (((mDisplayWidth - ReadScreenUtils.dpToPx(80)) / 3) - mbuyNumberPaint.measureText(ticketNum)) / 2;
                                            //投月票数量
                                            canvas.drawText(ticketNum, ReadScreenUtils.dpToPx(20) + monthTicketNumberMeasure, nowNoticeLine + ReadScreenUtils.dpToPx(60), mbuyNumberPaint);
                                            Log.d(TAG, "drawContent: yp3");
                                            this.mPageView.setYpLocation(ReadScreenUtils.dpToPx(0), nowNoticeLine + ReadScreenUtils.dpToPx(20), ((mDisplayWidth - ReadScreenUtils.dpToPx(80)) / 3) + ReadScreenUtils.dpToPx(20), nowNoticeLine + ReadScreenUtils.dpToPx(70));

                                            //推荐票按钮，，屏幕总长除3等分推荐票
                                            RectF JzRectF = new RectF(ReadScreenUtils.dpToPx(40) + (mDisplayWidth - ReadScreenUtils.dpToPx(80)) / 3, nowNoticeLine + ReadScreenUtils.dpToPx(20), mDisplayWidth - (mDisplayWidth - ReadScreenUtils.dpToPx(80)) / 3 - ReadScreenUtils.dpToPx(40), nowNoticeLine + ReadScreenUtils.dpToPx(70));
                                            canvas.drawRoundRect(JzRectF, 20, 20, paint2);
                                            int JzTextMeasure = (int) (((mDisplayWidth - ReadScreenUtils.dpToPx(80)) / 3) - mbuyPaint.measureText("推荐票")) / 2;
                                            canvas.drawText("推荐票", JzTextMeasure + (mDisplayWidth - ReadScreenUtils.dpToPx(80)) / 3 + ReadScreenUtils.dpToPx(40), nowNoticeLine + ReadScreenUtils.dpToPx(40), mbuyPaint);
                                            String recommendNum = mChapterList.get(mCurChapterPos).getRecommendNum();
                                            if (StringUtils.isEmpty(recommendNum)) {
                                                recommendNum = "0";
                                            }
                                            int monthRecommendTextMeasure = (int) (((mDisplayWidth - ReadScreenUtils.dpToPx(80)) / 3) - mbuyNumberPaint.measureText(recommendNum)) / 2;
                                            //推荐票数量
                                            canvas.drawText(recommendNum, monthRecommendTextMeasure + (mDisplayWidth - ReadScreenUtils.dpToPx(80)) / 3 + ReadScreenUtils.dpToPx(40), nowNoticeLine + ReadScreenUtils.dpToPx(60), mbuyNumberPaint);
                                            this.mPageView.setRecommendLocation(ReadScreenUtils.dpToPx(40) + (mDisplayWidth - ReadScreenUtils.dpToPx(80)) / 3, nowNoticeLine + ReadScreenUtils.dpToPx(20), mDisplayWidth - (mDisplayWidth - ReadScreenUtils.dpToPx(80)) / 3 - ReadScreenUtils.dpToPx(40), nowNoticeLine + ReadScreenUtils.dpToPx(70));

                                            //投喂按钮
                                            RectF FeedRectF = new RectF(mDisplayWidth - ReadScreenUtils.dpToPx(20) - (mDisplayWidth - ReadScreenUtils.dpToPx(80)) / 3, nowNoticeLine + ReadScreenUtils.dpToPx(20), mDisplayWidth - ReadScreenUtils.dpToPx(20), nowNoticeLine + ReadScreenUtils.dpToPx(70));
                                            canvas.drawRoundRect(FeedRectF, 20, 20, paint2);
                                            int FeedTextMeasure = (int) (((mDisplayWidth - ReadScreenUtils.dpToPx(80)) / 3) - mbuyPaint.measureText("投喂")) / 2;
                                            canvas.drawText("投喂", FeedTextMeasure + ReadScreenUtils.dpToPx(60) + (mDisplayWidth - ReadScreenUtils.dpToPx(80)) / 3 + (mDisplayWidth - ReadScreenUtils.dpToPx(80)) / 3, nowNoticeLine + ReadScreenUtils.dpToPx(40), mbuyPaint);
                                            String rewardNumWord = mChapterList.get(mCurChapterPos).getRewardNumWord();
                                            if (StringUtils.isEmpty(rewardNumWord)) {
                                                rewardNumWord = "0";
                                            }
                                            int monthRewardTextMeasure = (int) (((mDisplayWidth - ReadScreenUtils.dpToPx(80)) / 3) - mbuyNumberPaint.measureText(rewardNumWord)) / 2;
                                            //投喂数量
                                            canvas.drawText(rewardNumWord, monthRewardTextMeasure + ReadScreenUtils.dpToPx(60) + (mDisplayWidth - ReadScreenUtils.dpToPx(80)) / 3 + (mDisplayWidth - ReadScreenUtils.dpToPx(80)) / 3, nowNoticeLine + ReadScreenUtils.dpToPx(60), mbuyNumberPaint);
                                            this.mPageView.setRewardLocation(mDisplayWidth - ReadScreenUtils.dpToPx(20) - (mDisplayWidth - ReadScreenUtils.dpToPx(80)) / 3, nowNoticeLine + ReadScreenUtils.dpToPx(20), mDisplayWidth - ReadScreenUtils.dpToPx(20), nowNoticeLine + ReadScreenUtils.dpToPx(70));
                                        } else {
                                            Paint mbuyPaint = new Paint();
                                            mbuyPaint.setColor(mContext.getResources().getColor(R.color.text_gray_eight));
                                            mbuyPaint.setTextSize(ReadScreenUtils.spToPx(13));
                                            mbuyPaint.setAntiAlias(true);
                                            Paint mbuyNumberPaint = new Paint();
                                            mbuyNumberPaint.setColor(mContext.getResources().getColor(R.color.text_black));
                                            mbuyNumberPaint.setTextSize(ReadScreenUtils.spToPx(13));
                                            mbuyNumberPaint.setAntiAlias(true);
                                            //投月票按钮
                                            RectF TicketRectF = new RectF(ReadScreenUtils.dpToPx(20), top + ReadScreenUtils.dpToPx(20), (mDisplayWidth - ReadScreenUtils.dpToPx(80)) / 3 + ReadScreenUtils.dpToPx(20), top + ReadScreenUtils.dpToPx(70));
                                            canvas.drawRoundRect(TicketRectF, 20, 20, paint2);
                                            //投月票文字
                                            int monthTicketTextMeasure = (int) (((mDisplayWidth - ReadScreenUtils.dpToPx(80)) / 3) - mbuyPaint.measureText("投月票")) / 2;
                                            canvas.drawText("投月票", ReadScreenUtils.dpToPx(20) + monthTicketTextMeasure, top + ReadScreenUtils.dpToPx(40), mbuyPaint);
                                            String ticketNum = mChapterList.get(mCurChapterPos).getTicketNum();
                                            if (StringUtils.isEmpty(ticketNum)) {
                                                ticketNum = "0";
                                            }
                                            int monthTicketNumberMeasure = (int) (((mDisplayWidth - ReadScreenUtils.dpToPx(80)) / 3) - mbuyNumberPaint.measureText(ticketNum)) / 2;
                                            //投月票数量
                                            canvas.drawText(ticketNum, ReadScreenUtils.dpToPx(20) + monthTicketNumberMeasure, top + ReadScreenUtils.dpToPx(60), mbuyNumberPaint);
                                            Log.d(TAG, "drawContent: yp4");
                                            this.mPageView.setYpLocation(ReadScreenUtils.dpToPx(20), top + ReadScreenUtils.dpToPx(20), ((mDisplayWidth - ReadScreenUtils.dpToPx(80)) / 3) + ReadScreenUtils.dpToPx(20), top + ReadScreenUtils.dpToPx(70));

                                            //推荐票按钮，，屏幕总长除3等分推荐票
                                            RectF JzRectF = new RectF(ReadScreenUtils.dpToPx(40) + (mDisplayWidth - ReadScreenUtils.dpToPx(80)) / 3, top + ReadScreenUtils.dpToPx(20), mDisplayWidth - (mDisplayWidth - ReadScreenUtils.dpToPx(80)) / 3 - ReadScreenUtils.dpToPx(40), top + ReadScreenUtils.dpToPx(70));
                                            canvas.drawRoundRect(JzRectF, 20, 20, paint2);
                                            int JzTextMeasure = (int) (((mDisplayWidth - ReadScreenUtils.dpToPx(80)) / 3) - mbuyPaint.measureText("推荐票")) / 2;
                                            canvas.drawText("推荐票", JzTextMeasure + (mDisplayWidth - ReadScreenUtils.dpToPx(80)) / 3 + ReadScreenUtils.dpToPx(40), top + ReadScreenUtils.dpToPx(40), mbuyPaint);
                                            String recommendNum = mChapterList.get(mCurChapterPos).getRecommendNum();
                                            if (StringUtils.isEmpty(recommendNum)) {
                                                recommendNum = "0";
                                            }
                                            int monthRecommendTextMeasure = (int) (((mDisplayWidth - ReadScreenUtils.dpToPx(80)) / 3) - mbuyNumberPaint.measureText(recommendNum)) / 2;
                                            //推荐票数量
                                            canvas.drawText(recommendNum, monthRecommendTextMeasure + (mDisplayWidth - ReadScreenUtils.dpToPx(80)) / 3 + ReadScreenUtils.dpToPx(40), top + ReadScreenUtils.dpToPx(60), mbuyNumberPaint);
                                            this.mPageView.setRecommendLocation(ReadScreenUtils.dpToPx(40) + (mDisplayWidth - ReadScreenUtils.dpToPx(80)) / 3, top + ReadScreenUtils.dpToPx(20), mDisplayWidth - (mDisplayWidth - ReadScreenUtils.dpToPx(80)) / 3 - ReadScreenUtils.dpToPx(40), top + ReadScreenUtils.dpToPx(70));

                                            //投喂按钮
                                            RectF FeedRectF = new RectF(mDisplayWidth - ReadScreenUtils.dpToPx(20) - (mDisplayWidth - ReadScreenUtils.dpToPx(80)) / 3, top + ReadScreenUtils.dpToPx(20), mDisplayWidth - ReadScreenUtils.dpToPx(20), top + ReadScreenUtils.dpToPx(70));
                                            canvas.drawRoundRect(FeedRectF, 20, 20, paint2);
                                            int FeedTextMeasure = (int) (((mDisplayWidth - ReadScreenUtils.dpToPx(80)) / 3) - mbuyPaint.measureText("投喂")) / 2;
                                            canvas.drawText("投喂", FeedTextMeasure + ReadScreenUtils.dpToPx(60) + (mDisplayWidth - ReadScreenUtils.dpToPx(80)) / 3 + (mDisplayWidth - ReadScreenUtils.dpToPx(80)) / 3, top + ReadScreenUtils.dpToPx(40), mbuyPaint);
                                            String rewardNumWord = mChapterList.get(mCurChapterPos).getRewardNumWord();
                                            if (StringUtils.isEmpty(rewardNumWord)) {
                                                rewardNumWord = "0";
                                            }
                                            int monthRewardTextMeasure = (int) (((mDisplayWidth - ReadScreenUtils.dpToPx(80)) / 3) - mbuyNumberPaint.measureText(rewardNumWord)) / 2;
                                            //投喂数量
                                            canvas.drawText(rewardNumWord, monthRewardTextMeasure + ReadScreenUtils.dpToPx(60) + (mDisplayWidth - ReadScreenUtils.dpToPx(80)) / 3 + (mDisplayWidth - ReadScreenUtils.dpToPx(80)) / 3, top + ReadScreenUtils.dpToPx(60), mbuyNumberPaint);
                                            this.mPageView.setRewardLocation(mDisplayWidth - ReadScreenUtils.dpToPx(20) - (mDisplayWidth - ReadScreenUtils.dpToPx(80)) / 3, top + ReadScreenUtils.dpToPx(20), mDisplayWidth - ReadScreenUtils.dpToPx(20), top + ReadScreenUtils.dpToPx(70));

                                        }
                                    }else{
                                        // Not the last page, so the chapter-end buttons are not
                                        // tappable.
                                        mPageView.setCanClickOther(false);
                                    }
                                }
                            }
                        }
                    }
                }
            }else{
                // Offline, body lines are drawn only when the chapter has more than one page; a
                // single-page chapter gets the no-network screen instead.
                Log.d(TAG, "drawContent: noNet:"+new Gson().toJson( mCurPage.lines));
                if (mCurPageList != null && mCurPageList.size() > 0) {
                    if (mCurPageList.size() > 1) {
                        if (mCurPage != null && mCurPage.lines != null && mCurPage.lines.size() > 0) {
                            Log.d(TAG, "drawContent: 绘制内容:" + new Gson().toJson(mCurPage.lines));
                            for (int i = mCurPage.titleLines; i < mCurPage.lines.size(); ++i) {
                                //行间距
                                String txt = mCurPage.lines.get(i);
                                //段落距离
                                if (mCurPage.titleLines == 0) {
                                    if (i == 0) {
                                        top += 40;
                                    }
                                }
                                if (!StringUtils.isEmpty(txt)) {
                                    canvas.drawText(txt, mMarginWidth, top, mTextPaint);
                                } else {
                                    txt = "";
                                }
                                int temp;
                                if (txt.endsWith("\n") || txt.endsWith("\r\n")) {
                                    Log.d(TAG, "loadPages:paragraphDraw:" + txt);
                                    temp = para;
                                } else {
                                    temp = interval;
                                }
                                top += temp;

                            }
                            Log.d(TAG, "drawContent: 最终的top:" + top + ">>>>" + "可以绘制的区域有多大：" + mVisibleHeight);
                        }
                        Log.d(TAG, "drawContent: 绘制内容："+mCurPage.title+">>>>当前章节VIP："+mChapterList.get(mCurChapterPos).getIsVip()+">>>>当前章节ISBuy:"+mChapterList.get(mCurChapterPos).getIsBuy());
                    }else{
                        //绘制无网络状态
                        Paint notNetPaint = new Paint();
                        // No-network image centred horizontally, 100dp above the vertical centre.
                        Bitmap icon_no_net = BitmapFactory.decodeResource(mContext.getResources(), R.drawable.bg_no_net);
                        canvas.drawBitmap(icon_no_net, (mDisplayWidth - icon_no_net.getWidth()) / 2, (mDisplayHeight - icon_no_net.getHeight()) / 2 - (ReadScreenUtils.dpToPx(100)), notNetPaint);

                        Paint networkTipPaint = new Paint();
                        networkTipPaint.setColor(mContext.getResources().getColor(R.color.text_gray_ten));
                        networkTipPaint.setAntiAlias(true);
                        networkTipPaint.setTextSize(ReadScreenUtils.spToPx(16));
                        float networkTipMeasureText = networkTipPaint.measureText("网络不给力");
                        float networkTipMeasureX = (mDisplayWidth - networkTipMeasureText) / 2;
                        // Message 350dp above the bottom, with an outlined refresh button 35dp
                        // below it, 35dp high and inset 130dp on each side.
                        float networkTipMeasureY = mDisplayHeight - ReadScreenUtils.dpToPx(350);
                        canvas.drawText("网络不给力", networkTipMeasureX, networkTipMeasureY,networkTipPaint);
                        Paint refreshBgPaint = new Paint();
                        refreshBgPaint.setStyle(Paint.Style.STROKE);
                        refreshBgPaint.setAntiAlias(true);
                        refreshBgPaint.setColor(mContext.getResources().getColor(R.color.text_zi));
                        float rectFL = ReadScreenUtils.dpToPx(130);
                        float rectFR = mDisplayWidth - (ReadScreenUtils.dpToPx(130));
                        float rectFT = networkTipMeasureY + ReadScreenUtils.dpToPx(35);
                        float rectFB = rectFT + ReadScreenUtils.dpToPx(35);
                        RectF refreshBgRectF = new RectF(rectFL, rectFT, rectFR, rectFB);
                        canvas.drawRoundRect(refreshBgRectF, 35, 35, refreshBgPaint);
                        Paint refreshTextPaint = new Paint();
                        refreshTextPaint.setTextSize(ReadScreenUtils.spToPx(15));
                        refreshTextPaint.setAntiAlias(true);
                        refreshTextPaint.setColor(mContext.getResources().getColor(R.color.text_zi));
                        float refreshTextMeasureW = mTextPaint.measureText("刷新");
                        float refreshTextMeasureX = (mDisplayWidth - refreshTextMeasureW) / 2;
                        // Label baseline 22dp into the button.
                        float refreshTextMeasureY = rectFT + ReadScreenUtils.dpToPx(22);
                        canvas.drawText("刷新", refreshTextMeasureX, refreshTextMeasureY, refreshTextPaint);
                    }
                }
            }
        }
    }

    /**
     * 准备好后，显示
     *
     * @param w
     * @param h
     */
    public void prepareDisplay(int w, int h) {
        // 获取内容显示位置的大小
        mDisplayWidth = w;
        // The layout area is the view less both margins. Example: 1080x1920 with 45px and 84px
        // margins gives 990x1752.
        mDisplayHeight = h;
        mVisibleWidth = w - (mMarginWidth) * 2;
        mVisibleHeight = h - (mMarginHeight) * 2;
        // 重置 PageMode
        Log.d(TAG, "prepareDisplay: mDisplayHeight" + mDisplayHeight + ">>>mVisibleHeight:" + mVisibleHeight + ">>>mDisplayWidth:" + mDisplayWidth + ">>>mVisibleWidth:" + mVisibleWidth);
        // The page mode is applied again after a size change.
        mPageView.setPageMode(mPageMode);
        // Before any chapter is shown, only the current state is drawn, and the chapter is opened
        // if openChapter was already called before the view was ready.
        if (!isChapterOpen) {
            mPageView.drawCurPage(false);
            if (!isFirstOpen) {
                // 展示加载界面
                openChapter();
            }
        } else {
            //当前在阅读状态，
            if (mStatus == STATUS_FINISH) {
                // While reading, the chapter is laid out again for the new size and the same page
                // index is looked up; getCurPage gives a blank page if that index no longer
                // exists.
                Log.d(TAG, "setParaType: 重新计算当前页面3重新加载");
                dealLoadPageList(mCurChapterPos);
                mCurPage = getCurPage(mCurPage.position);
            }
            mPageView.drawCurPage(false);
        }
    }

    /**
     * 翻页
     *
     * @return
     */
    public boolean prev() {
        // 以下情况禁止翻页
        if (!canTurnPage()) {
            // canTurnPage refuses turns before the chapter list is ready and while parsing; an
            // error status becomes loading so the turn retries.
            return false;
        }
        // 加载上一页
        if (mStatus == STATUS_FINISH) {
            // Within a laid-out chapter, step back one page; mCancelPage keeps the page to restore
            // if the turn is cancelled.
            TxtPageBean prevPage = getPrevPage();
            if (prevPage != null) {
                mCancelPage = mCurPage;
                mCurPage = prevPage;
                mPageView.drawNextPage();
                return true;
            }
        }
        // At the first page of chapter 0 the turn is refused.
        if (!hasPrevChapter()) {
            return false;
        }
        // The page shown before crossing is kept for pageCancel.
        mCancelPage = mCurPage;
        // 加载上一章的数据
        if (parsePrevChapter() && !mCurPageList.isEmpty()) {
            // Crossing back lands on the previous chapter's last page. Without a page list, or
            // with an empty one, a blank page is shown.
            mCurPage = getPrevLastPage();
        } else {
            mCurPage = new TxtPageBean();
        }
        mPageView.drawNextPage();
        return true;
    }

    /**
     * Shifts the cache one chapter back: the current pages become the next cache and the previous
     * cache, when present, becomes current. Returns whether a page list exists afterwards.
     */
    boolean parsePrevChapter() {
        int prevChapter = mCurChapterPos - 1;
        // Records the chapter being left so pageCancel can detect the crossing.
        mLastChapterPos = mCurChapterPos;
        mCurChapterPos = prevChapter;
        mNextPageList = mCurPageList;
        // The cached path reports the change itself; the uncached path gets the same callbacks
        // from dealLoadPageList, which also updates mStatus.
        if (mPrePageList != null) {
            mCurPageList = mPrePageList;
            mPrePageList = null;
            // 回调
            chapterChangeCallback();
        } else {
            Log.d(TAG, "setParaType: 重新计算当前页面4加载上一章数据");
            dealLoadPageList(prevChapter);
        }
        return mCurPageList != null;
    }

    private boolean hasPrevChapter() {
        // Chapter 0 has no previous chapter.
        return mCurChapterPos - 1 >= 0;
    }

    /**
     * 翻页
     *
     * @return
     */
    public boolean next() {
        // Mirror of prev: a page turn within the chapter first, then a crossing to the next
        // chapter's first page.
        if (!canTurnPage()) {
            return false;
        }
        // 加载下一页
        if (mStatus == STATUS_FINISH) {
            TxtPageBean nextPage = getNextPage();
            if (nextPage != null) {
                mCancelPage = mCurPage;
                mCurPage = nextPage;
                mPageView.drawNextPage();
                return true;
            }
        }
        if (!hasNextChapter()) {
            return false;
        }
        mCancelPage = mCurPage;
        // A missing or empty list gives a blank page.
        if (parseNextChapter() && !mCurPageList.isEmpty()) {
            mCurPage = mCurPageList.get(0);
        } else {
            mCurPage = new TxtPageBean();
        }
        mPageView.drawNextPage();
        return true;
    }

    /**
     * Requires a non-null chapter list.
     */
    private boolean hasNextChapter() {
        return mCurChapterPos + 1 < mChapterList.size();
    }

    boolean parseCurChapter() {
        // An index at or past the end of the list, such as 10 with 10 chapters, resets to chapter
        // 0.
        int cur = mCurChapterPos;
        // 章节位置越界时回到第一章
        if (mChapterList.size() == cur || mCurChapterPos > mChapterList.size()) {
            mCurChapterPos = 0;
        }
        // 解析数据
        Log.d(TAG, "setParaType: 重新计算当前页面5解析当前界面数据");
        // Lays out the current chapter, then starts preloading the next one.
        dealLoadPageList(mCurChapterPos);
        // 预加载下一页面
        preLoadNextChapter();
        return mCurPageList != null;
    }

    /**
     * Mirror of parsePrevChapter shifting the cache forward; unlike the backward path it also
     * starts a preload of the chapter after the new one.
     */
    boolean parseNextChapter() {
        int nextChapter = mCurChapterPos + 1;
        mLastChapterPos = mCurChapterPos;
        mCurChapterPos = nextChapter;
        // The chapter being left becomes the previous cache, so a cancelled turn can swap back
        // without layout.
        mPrePageList = mCurPageList;
        // 如果有下一章节的预存
        if (mNextPageList != null) {
            // A finished preload is taken over without any layout work.
            mCurPageList = mNextPageList;
            mNextPageList = null;
            // 回调
            chapterChangeCallback();
        } else {
            Log.d(TAG, "setParaType: 重新计算当前页面6解析下一章数据");
            dealLoadPageList(nextChapter);
        }
        //预加载下一页数据
        preLoadNextChapter();
        return mCurPageList != null;
    }

    /**
     * Maps the layout result to a status: null means loading, an empty list means empty, anything
     * else finished. Any exception clears the list and sets STATUS_ERROR. The listener is told in
     * every case.
     */
    private void dealLoadPageList(int chapterPos) {
        try {
            mCurPageList = loadPageList(chapterPos);
            if (mCurPageList != null) {
                if (mCurPageList.isEmpty()) {
                    mStatus = STATUS_EMPTY;
                    Log.d(TAG, "加载空章");
                } else {
                    mStatus = STATUS_FINISH;
                    Log.d(TAG, "加载完毕");

                }
            } else {
                mStatus = STATUS_LOADING;
                Log.d(TAG, "加载中");
            }
        } catch (Exception e) {
            e.printStackTrace();
            mCurPageList = null;
            mStatus = STATUS_ERROR;
            Log.d(TAG, "加载失败");

        }
        // 当完成章节的时候，刷新列表
        chapterChangeCallback();
    }

    /**
     * Reports the chapter index and the page count, 0 when there is no list.
     */
    private void chapterChangeCallback() {
        if (mPageChangeListener != null) {
            mPageChangeListener.onChapterChange(mCurChapterPos);
            mPageChangeListener.onPageCountChange(mCurPageList != null ?
                    mCurPageList.size() : 0);
        }
    }

    private void preLoadNextChapter() {
        // Skips when there is no next chapter or the subclass has no stored text for it.
        int nextChapter = mCurChapterPos + 1;
        Log.d(TAG, "preLoadNextChapter: 预加载下一章");
        // 如果不存在下一章，且下一章没有数据，则不进行加载。
        if (!hasNextChapter()
                || !hasChapterData(mChapterList.get(nextChapter))) {
            return;
        }
        // Only one preload runs at a time; a newer one cancels the older one.
        if (mPreLoadDisp != null) {
            mPreLoadDisp.dispose();
        }
        // 调用异步进行预加载加载
        final int finalNextChapter = nextChapter;
        // Layout runs inside the Single; RxUtils.toSimpleSingle decides the threads it runs on.
        Single.create(new SingleOnSubscribe<List<TxtPageBean>>() {
            @Override
            public void subscribe(SingleEmitter<List<TxtPageBean>> e) throws Exception {
                // In RxJava 2 a null success value, like any exception, reaches onError, which
                // ignores it and leaves mNextPageList unchanged.
                e.onSuccess(loadPageList(finalNextChapter));
            }
        }).compose(RxUtils::toSimpleSingle)
                .subscribe(new SingleObserver<List<TxtPageBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Keeping the handle lets the next preload, skipToChapter and closeBook
                        // cancel this one.
                        mPreLoadDisp = d;
                    }

                    @Override
                    public void onSuccess(List<TxtPageBean> txtPageBeans) {
                        // The result lands in the next cache, where parseNextChapter picks it up.
                        mNextPageList = txtPageBeans;
                    }

                    @Override
                    public void onError(Throwable e) {
                    }
                });
    }

    /**
     * Undoes a cancelled turn. Three cases: the turn had crossed forward into a new chapter, it
     * had crossed back into a previous chapter, or it stayed inside one chapter, in which case
     * mCancelPage is restored.
     */
    public void pageCancel() {
        // On page 0 with the chapter index above its previous value, the cancelled turn had
        // crossed forward.
        if (mCurPage.position == 0 && mCurChapterPos > mLastChapterPos) { // 加载上一章取消了
            // The chapter it left is still cached as previous, so the swap is undone without
            // layout.
            if (mPrePageList != null) { // 上一章本来有

                cancelNextChapter(); // 回滚到加载前的状态

            } else { // 上一章没有加载
                // 加载上一章。
                if (parsePrevChapter() && !mCurPageList.isEmpty()) {
                    // Otherwise the previous chapter is laid out again and its last page shown.
                    mCurPage = getPrevLastPage();
                } else {
                    mCurPage = new TxtPageBean();
                }
            }
        } else if (mCurPageList == null
                || mCurPage.position == mCurPageList.size() - 1
                && mCurChapterPos < mLastChapterPos) { // 加载下一章取消了

            // Reached when there is no page list, or on the last page after crossing back (&&
            // binds tighter than ||). The chapter left behind is then in the next cache when
            // present.
            if (mNextPageList != null) { // 下一章本来有

                cancelPreChapter(); // 回滚

            } else { // 下一章没有加载
                // 加载下一页
                if (parseNextChapter() && !mCurPageList.isEmpty()) {
                    mCurPage = mCurPageList.get(0);
                } else {
                    mCurPage = new TxtPageBean();
                }
            }
        } else {
            // Same-chapter turn: back to the page saved before it.
            mCurPage = mCancelPage;
        }
    }

    /**
     * Undoes a cancelled forward crossing: the chapter indices trade places, the current list
     * returns to the next cache and the previous cache becomes current, showing its last page.
     * mPrePageList must be non-empty, since getPrevLastPage reads its last entry.
     */
    private void cancelNextChapter() {
        int temp = mLastChapterPos;
        mLastChapterPos = mCurChapterPos;
        mCurChapterPos = temp;
        mNextPageList = mCurPageList;
        mCurPageList = mPrePageList;
        mPrePageList = null;
        chapterChangeCallback();
        mCurPage = getPrevLastPage();
        mCancelPage = null;
    }

    /**
     * Mirror of cancelNextChapter for a cancelled backward crossing, showing the restored
     * chapter's first page.
     */
    private void cancelPreChapter() {
        int temp = mLastChapterPos;
        mLastChapterPos = mCurChapterPos;
        mCurChapterPos = temp;
        mPrePageList = mCurPageList;
        mCurPageList = mNextPageList;
        mNextPageList = null;
        chapterChangeCallback();
        mCurPage = getCurPage(0);
        mCancelPage = null;
    }

    /**
     * 将章节数据，解析成页面列表
     *
     * @param bean   章节信息
     * @param reader
     * @return
     */
    public List<TxtPageBean> loadPages(TxtChapterBean bean, BufferedReader reader) {
        //生成的页面
        List<TxtPageBean> pages = new ArrayList<>();
        //使用流的方式加载
        //每个页面的内容
        List<String> lines = new ArrayList<>();
        //每页文字剩余的高度
        int rHeight = 0;
        // Height budget per page in pixels. Free, monthly-readable and bought chapters get the
        // layout height less 100px; an unbought VIP chapter gets half of it and is cut short
        // below. Example: 1752 gives 1652 or 876.
        if ("0".equals((bean.getIsVip()))) {
            rHeight = mVisibleHeight - 100;
        } else {
            if (bean.getIsVipMonthBuy() == 1) {
                rHeight = mVisibleHeight - 100;
            } else {
                if (bean.getIsBuy() == 0) {
                    rHeight = mVisibleHeight / 2;
                } else {
                    rHeight = mVisibleHeight - 100;
                }
            }

        }
        Log.d(TAG, "loadPages: 解析数据总高度：" + rHeight + ">>>>>是否VIP章节：" + bean.getIsVip() + ">>>是否购买：" + bean.getIsBuy() + ">>>章节名：" + bean.title);
        //当前指针行数
        int titleLineMount = 0;
        // The loop takes the chapter title on its first pass and reader lines after that;
        // titleFlag marks the first pass.
        String paragraphLoad;
        //标记是章节名
        boolean titleFlag = true;
        try {
            //每个段落
            while (true) {
                if (!titleFlag) {
                    paragraphLoad = reader.readLine();
                } else {
                    paragraphLoad = bean.getTitle();
                }
                // End of stream: flush the partly filled page, then handle the author notice and
                // leave the loop.
                if (!titleFlag && paragraphLoad == null) {
                    if (lines.size() != 0) {
                        TxtPageBean page = new TxtPageBean();
                        // A page's position is its index in the returned list, which getPrevPage
                        // and getNextPage rely on.
                        page.position = pages.size();
                        page.title = bean.getTitle();
                        page.lines = new ArrayList<>(lines);
                        page.titleLines = titleLineMount;
                        page.authorLines = new ArrayList<>();
                        pages.add(page);
                        lines.clear();
                    }
                    Log.d(TAG, "loadPages: 最后剩下的的高度：" + rHeight);
                    Log.d(TAG, "loadPages: 这个是：" + rHeight);
                    //非重新加载状态，且章节免费、已购买或包月时处理作者有话说
                    if (NetworkUtils.isAvailable() && bean.getStatus() != 2
                            && ("0".equals(bean.getIsVip()) || (bean.getIsBuy() == 1) || (bean.getIsVipMonthBuy() == 1))) {
                        //当前加载是否显示的作者有话说
                        Log.d(TAG, "loadPages: 作者有话说5：" + bean.getAuthorNotice()+">>>章节名："+bean.title);
                        // Reached online only, for chapters not in status 2 that are free, bought
                        // or monthly-readable; an empty notice goes to the blank-page check
                        // instead.
                        if (!StringUtils.isEmpty(bean.getAuthorNotice())) {
                            String authorNotice = bean.getAuthorNotice();
                            List<String> noticeLines1 = new ArrayList<>();
                            //按行读取作者有话说
                            StringReader noticeReader = new StringReader(authorNotice);
                            BufferedReader br = new BufferedReader(noticeReader);
                            String authorNoticeRaw = null;
                            // The notice is wrapped with the notice paint at the layout width less
                            // 80px, after all whitespace is removed and lines that become empty
                            // are skipped.
                            while ((authorNoticeRaw = br.readLine()) != null) {
                                String paragraph1 = authorNoticeRaw;
                                //去掉空格
                                paragraph1 = paragraph1.replaceAll("\\s", "");
                                if (paragraph1.equals("")) continue;
                                String paragraph2 = StringUtils.halfToFull(paragraph1);
                                while (paragraph2.length() > 0) {
                                    // Each wrapped line costs 20dp before and 20dp after it is
                                    // added, plus 20dp per source line. Example at 3px per dp: a
                                    // notice of 2 lines wrapping to 1 and 2 lines costs 3 x 120 +
                                    // 2 x 60 = 480px.
                                    rHeight -= ReadScreenUtils.dpToPx(20);
                                    noticeLines = new ArrayList<>(noticeLines1);
                                    //计算出整行最大
                                    int nSize = noticePaint.breakText(paragraph2, true, mVisibleWidth-80, null);
                                    String line = paragraph2.substring(0, nSize);
                                    if (!line.equals("\n")) {
                                        noticeLines1.add(line);
                                        rHeight -= ReadScreenUtils.dpToPx(20);
                                    }
                                    paragraph2 = paragraph2.substring(nSize);

                                }
                                rHeight -= ReadScreenUtils.dpToPx(20);
                            }
                            if (noticeLines1.size() > 0) {
                                noticeLines = new ArrayList<>(noticeLines1);
                                if (noticeLines.size() > 0) {
                                    // With under 200px left on the last page the notice goes on an
                                    // extra page with no text lines. Otherwise it is attached to
                                    // the last page; if there are no pages yet it is dropped.
                                    if (rHeight <200) {
                                        //如果当前作者有话说字数太多导致分页
                                        TxtPageBean page = new TxtPageBean();
                                        page.position = pages.size();
                                        page.title = bean.getTitle();
                                        page.titleLines = 0;
                                        page.lines = new ArrayList<>();
                                        page.authorLines = new ArrayList<>(noticeLines);
                                        pages.add(page);
                                        noticeLines1.clear();
                                        break;
                                    } else {
                                        if (pages.size() > 0) {
                                            int index = pages.size() - 1;
                                            TxtPageBean mPageBean = pages.get(index);
                                            mPageBean.authorLines = new ArrayList<>(noticeLines);
                                        }

                                    }
                                }
                            }
                            // Only one notice pass runs; break leaves the reader loop.
                            break;
                        } else {
                            // No notice and under 200px left: an empty page is appended, so the
                            // chapter-end buttons, which drawContent puts on the last page, start
                            // near the top of that page.
                            if (rHeight < 200) {
                                TxtPageBean page = new TxtPageBean();
                                page.position = pages.size();
                                page.title = bean.getTitle();
                                Log.d(TAG, "loadPages: titleLines7");
                                page.titleLines = 0;
                                page.lines = new ArrayList<>();
                                pages.add(page);
                            }

                        }
                    }
                    break;

                }
                Log.d(TAG, "loadPages:paragraph0" + paragraphLoad);
                if (!titleFlag) {
                    //去掉标点符号前后的空白
                    paragraphLoad = paragraphLoad.replaceAll("\\s*([^A-Za-z0-9])\\s*", "$1");

                    // Whitespace around any character that is not an ASCII letter or digit is
                    // removed first, then blank paragraphs are skipped. Example: "x , y" becomes
                    // "x,y", while "a b" keeps its single space.
                    if (paragraphLoad.equals("")) continue;
                    // Paragraphs get a two-space indent before StringUtils.halfToFull; outside
                    // paraType 1 a trailing \r\n marks the paragraph end for drawContent's
                    // spacing.
                    if (paraType == 1) {
                        paragraphLoad = StringUtils.halfToFull("  " + paragraphLoad);
                    } else {
                        paragraphLoad = StringUtils.halfToFull("  " + paragraphLoad + "\r\n");
                    }


                } else {
                    // The title pays its mTitlePara once, matching the gap drawContent adds above
                    // the first title line.
                    rHeight -= mTitlePara;
                }
                // Each pass emits one wrapped line. Before measuring, the title or text size is
                // taken from the budget; when that leaves 0 or less, the lines so far become a
                // page, the budget resets to the layout height less 100px and the same text is
                // retried on the new page.
                while (paragraphLoad.length() > 0) {
                    if ("0".equals(bean.getIsVip())) {
                        rHeight -= titleFlag ? mTitlePaint.getTextSize() : mTextPaint.getTextSize();
                        //判断是否够一行
                        if (rHeight <= 0) {
                            // A flushed page records how many of its lines are title lines; the
                            // count then restarts at 0.
                            TxtPageBean page = new TxtPageBean();
                            page.position = pages.size();
                            page.title = bean.getTitle();
                            page.lines = new ArrayList<>(lines);
                            page.titleLines = titleLineMount;
                            pages.add(page);
                            lines.clear();
                            rHeight = mVisibleHeight - 100;
                            titleLineMount = 0;
                            continue;
                        }
                    } else {
                        if (bean.getIsVipMonthBuy() == 1) {
                            rHeight -= titleFlag ? mTitlePaint.getTextSize() : mTextPaint.getTextSize();
                            //判断是否够一行
                            if (rHeight <= 0) {
                                TxtPageBean page = new TxtPageBean();
                                page.position = pages.size();
                                page.title = bean.getTitle();
                                page.lines = new ArrayList<>(lines);
                                Log.d(TAG, "loadPages: titleLines2");
                                page.titleLines = titleLineMount;
                                pages.add(page);
                                lines.clear();
                                rHeight = mVisibleHeight - 100;
                                titleLineMount = 0;
                                continue;
                            }
                        } else {
                            if (bean.getIsBuy() == 0) {
                                //未购买章节只显示一部分内容
                                if (rHeight <= 100) {
                                    // Unbought VIP: once the budget is at or below 100px the
                                    // chapter stops. The return still runs the finally that closes
                                    // the reader, but skips the notice handling and the
                                    // single-page check at the end.
                                    if (lines.size() != 0) {
                                        TxtPageBean page = new TxtPageBean();
                                        page.position = pages.size();
                                        page.title = bean.getTitle();
                                        page.lines = new ArrayList<>(lines);
                                        page.titleLines = titleLineMount;
                                        pages.add(page);
                                        lines.clear();
                                    }
                                    return pages;
                                }
                                rHeight -= titleFlag ? mTitlePaint.getTextSize() : mTextPaint.getTextSize();
                            } else {
                                rHeight -= titleFlag ? mTitlePaint.getTextSize() : mTextPaint.getTextSize();
                                //判断是否够一行
                                if (rHeight <= 0) {
                                    TxtPageBean page = new TxtPageBean();
                                    page.position = pages.size();
                                    page.title = bean.getTitle();
                                    page.lines = new ArrayList<>(lines);
                                    page.titleLines = titleLineMount;
                                    pages.add(page);
                                    lines.clear();
                                    rHeight = mVisibleHeight - 100;
                                    titleLineMount = 0;
                                    continue;
                                }
                            }
                    }
                    }
                    //测量一行占用的字节数
                    int line_count;
                    if (titleFlag) {
                        // breakText gives how many characters fit in mVisibleWidth with this
                        // paint; the title uses the larger title paint.
                        line_count = mTitlePaint.breakText(paragraphLoad, true, mVisibleWidth, null);
                    } else {
                        line_count = mTextPaint.breakText(paragraphLoad, true, mVisibleWidth, null);
                    }
                    String subStr = paragraphLoad.substring(0, line_count);
                    Log.d(TAG, "loadPages: subStr:>>>" + subStr);
                    if (!subStr.equals("\n") || !subStr.equals("\r\n")) {
                        //加入结果
                        lines.add(subStr);
                        // Each line costs its text size plus its line gap, e.g. 48 + 34 = 82px for
                        // body text, matching drawContent's step between lines.
                        if (titleFlag) {
                            titleLineMount++;
                            rHeight -= mTitleInterval;
                        } else {
                            rHeight -= mTextInterval;
                        }
                    }

                    // The rest of the paragraph is wrapped on the next pass.
                    paragraphLoad = paragraphLoad.substring(line_count);
                }
                //设置段落高度
                if (!titleFlag) {
                    // At a paragraph's end the budget swaps one line gap for the paragraph gap:
                    // with 34 and 63 the last line costs 29px more, as drawContent's 111 against
                    // 82.
                    if (lines.size() != 0) {
                        rHeight = rHeight + mTextInterval - mTextPara;
                    }

                }

                if (titleFlag) {
                    // After the title the budget is adjusted with the title gap and mTextPara, and
                    // titleFlag switches the loop to reading body lines.
                    rHeight = rHeight + mTitleInterval - mTextPara;
                    titleFlag = false;
                }
            }
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            // The reader is closed on every exit from the try, including the early return for
            // unbought chapters.
            IOUtils.close(reader);
        }
        // Online, a chapter must give more than one page, or one page with more than one line;
        // otherwise DelChapter is called and null returned, which dealLoadPageList treats as
        // loading. No pages at all returns null without DelChapter. Offline the pages are returned
        // as built, even when empty.
        if (NetworkUtils.isAvailable()) {
            if (pages.size() > 0) {
                if (pages.size() > 1) {
                    return pages;
                }
                if (pages.get(0).lines!=null){
                    if (pages.get(0).lines.size()>1){
                        return pages;
                    }
                }
                DelChapter(bean);
                return null;
            }
            return null;
        }
        return pages;
    }

    /**
     * Whether stored text exists for a chapter; gates both loading and preloading.
     */
    protected abstract boolean hasChapterData(TxtChapterBean chapter);

    /**
     * Supplies the chapter text line by line; loadPages closes it.
     */
    protected abstract BufferedReader getChapterReader(TxtChapterBean chapter) throws Exception;

    public abstract void refreshChapterList();

    /**
     * Called by loadPages for a chapter whose online layout came out with at most one line.
     */
    public abstract void DelChapter(TxtChapterBean txtChapterBean);
    /**
     * @return 页面
     */
    private TxtPageBean getCurPage(int pos) {
        // The listener is notified with the requested index before the range check, even when a
        // blank page is returned.
        if (mPageChangeListener != null) {
            mPageChangeListener.onPageChange(pos);
        }
        // An index at or past the end, a null list or an empty list give a new blank page.
        if (mCurPageList != null && mCurPageList.size() > 0) {
            if (pos >= mCurPageList.size()) {
                mCurPageList.get(mCurPageList.size() - 1);
                return new TxtPageBean();

            }
            return mCurPageList.get(pos);
        } else {
            return new TxtPageBean();
        }

    }

    /**
     * 预加载上一页面
     *
     * @return
     */
    private TxtPageBean getPrevPage() {
        // null at the first page tells prev to cross into the previous chapter; the listener is
        // told only when a page exists.
        int pos = mCurPage.position - 1;
        if (pos < 0) {
            return null;
        }
        if (mPageChangeListener != null) {
            mPageChangeListener.onPageChange(pos);
        }
        return mCurPageList.get(pos);
    }

    /**
     * 预加载下一页面
     *
     * @return
     */
    private TxtPageBean getNextPage() {
        // null past the last page tells next to cross into the next chapter.
        int pos = mCurPage.position + 1;
        if (pos >= mCurPageList.size()) {
            return null;
        }
        if (mPageChangeListener != null) {
            mPageChangeListener.onPageChange(pos);
        }
        return mCurPageList.get(pos);
    }

    private TxtPageBean getPrevLastPage() {
        // Requires a non-empty mCurPageList; prev and pageCancel check that before calling.
        int pos = mCurPageList.size() - 1;
        if (mPageChangeListener != null) {
            mPageChangeListener.onPageChange(pos);
        }
        return mCurPageList.get(pos);
    }

    /**
     * 判断是否可以翻页
     *
     * @return
     */
    private boolean canTurnPage() {
        // No turning before the chapter list is ready.
        if (!isChapterListPrepare) {
            return false;
        }
        if (mStatus == STATUS_PARSE_ERROR || mStatus == STATUS_PARING) {
            return false;
        } else if (mStatus == STATUS_ERROR) {
            // An error status becomes loading and the turn proceeds, so the turn tries the load
            // again, in line with the retry tip drawn for STATUS_ERROR.
            mStatus = STATUS_LOADING;
        }
        return true;
    }

    /***********************************************interface****************************************/

    public interface OnPageChangeListener {
        /**
         * 请求加载章节内容
         *
         * @param requestChapters
         */
        void requestChapters(List<TxtChapterBean> requestChapters);
        /**
         * 章节切换
         *
         * @param pos
         */
        void onChapterChange(int pos);

        /**
         * 目录加载完成
         *
         * @param chapters
         */

        void onCategoryFinish(List<TxtChapterBean> chapters);

        /**
         * 章节页码数量改变之后的回调。
         *
         * @param count 页面的数量
         */
        void onPageCountChange(int count);

        /**
         * 当页面改变的时候回调
         *
         * @param pos 当前的页面的索引
         */
        void onPageChange(int pos);
    }

    /**
     * Wraps a notice as loadPages does but without any height budget: whitespace removed, empty
     * lines dropped, StringUtils.halfToFull applied, then breakText at the layout width less 80px.
     * For example "See you" becomes "Seeyou" before halfToFull runs. authorNotice must be
     * non-null.
     */
    public List<String> getNoticeLines(String authorNotice){
        // Local list shadowing the noticeLines field; the field is not touched here.
        List<String> noticeLines = new ArrayList<>();
        StringReader noticeReader = new StringReader(authorNotice);
        BufferedReader br = new BufferedReader(noticeReader);
        String authorNoticeRaw;
        try {
            while ((authorNoticeRaw = br.readLine()) != null) {
                String paragraph1 = authorNoticeRaw;
                //去掉空格
                paragraph1 = paragraph1.replaceAll("\\s", "");
                if (paragraph1.equals("")) continue;
                String paragraph2 = StringUtils.halfToFull(paragraph1);
                while (paragraph2.length() > 0) {
                    //计算出整行最大
                    int nSize = noticePaint.breakText(paragraph2, true, mVisibleWidth-80, null);
                    // Each pass cuts off the characters that fit and loops on the remainder.
                    String line = paragraph2.substring(0, nSize);
                    if (!line.equals("\n")) {
                        noticeLines.add(line);
                    }
                    paragraph2 = paragraph2.substring(nSize);

                }
            }
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            IOUtils.close(br);
        }
        // An empty notice gives an empty list.
        return noticeLines;
    }
}

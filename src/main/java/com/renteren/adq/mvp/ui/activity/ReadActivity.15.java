package com.renteren.adq.mvp.ui.activity;
import android.graphics.drawable.GradientDrawable;
import android.util.Log;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;

import butterknife.BindView;
import com.renteren.adq.R;
import com.renteren.adq.base.BaseMVPActivity;
import com.renteren.adq.customview.PageView;
import com.renteren.adq.customview.dialog.BuyAllChapterDialog;
import com.renteren.adq.mvp.contract.ReadActivityContract;
import com.renteren.adq.mvp.control.PageLoader;
import com.renteren.adq.mvp.control.PageMode;
import com.renteren.adq.mvp.control.ReadPageStyle;
import com.renteren.adq.mvp.control.ReadSettingManager;
import com.renteren.adq.mvp.model.bean.read.BookChapterInfoBean;
import com.renteren.adq.mvp.model.bean.readbookdetails.sqlbean.SqlCollectionBookBean;
import com.renteren.adq.mvp.model.event.BuyChapterYhjEvent;
import com.renteren.adq.mvp.model.event.CatalogToReadEvent;
import com.renteren.adq.mvp.model.event.ChangePageModeEvent;
import com.renteren.adq.mvp.model.event.LockScreenEvent;
import com.renteren.adq.mvp.model.event.ReadColorSetEvent;
import com.renteren.adq.mvp.model.event.ReadParaEvent;
import com.renteren.adq.mvp.model.event.ReadTextSizeSetEvent;
import com.renteren.adq.sql.HwjnRepository;
import com.renteren.adq.utils.NetworkUtils;
import com.renteren.adq.utils.SPUtils;
import com.renteren.adq.utils.StringUtils;
import com.renteren.adq.utils.VersionUtils;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.util.Date;
import java.util.List;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ReadActivity extends BaseMVPActivity<ReadActivityContract.Presenter>
        implements ReadActivityContract.View {
    @BindView(R.id.read_page_view)
    PageView pageView;
    @BindView(R.id.read_top_menu)
    RelativeLayout topMenuRl;
    @BindView(R.id.read_bottom_menu)
    LinearLayout bottomMenuLl;
    @BindView(R.id.read_tag_rl)
    RelativeLayout tagRl;
    @BindView(R.id.no_net_ll)
    RelativeLayout noNetLl;
    @BindView(R.id.all_rl)
    RelativeLayout allRl;
    @BindView(R.id.up_down_mode_bg)
    RelativeLayout upDownBg;
    @BindView(R.id.up_down_mode_view)
    NestedScrollView scrollView;
    @BindView(R.id.title_tv)
    TextView titleTv;
    @BindView(R.id.content_tv)
    TextView contentTv;
    @BindView(R.id.empty_content_tv)
    TextView noDownContentTv;
    @BindView(R.id.suo_content_tv)
    TextView suoContentTv;
    @BindView(R.id.up_down_pay_rl)
    RelativeLayout upDownPayRl;
    @BindView(R.id.one_page_rl)
    RelativeLayout onePageRl;
    @BindView(R.id.one_view)
    View oneView;
    @BindView(R.id.one_page_book_status_tv)
    TextView onePageStatusTv;
    @BindView(R.id.two_view)
    View twoView;
    @BindView(R.id.last_rl)
    RelativeLayout lastrl;

    @BindView(R.id.control_rl)
    RelativeLayout controlRl;

    /**
     * 用上下滑控件区域
     */
    @BindView(R.id.up_down_other_ll)
    LinearLayout upDownOtherLl;

    private String bookId;
    private String bookName;
    private String bookImgUrl;
    private String nowChapterId;
    private String lastChapterName;
    private String vipBuyChapterDiscount;
    private String buyChapterMoney;
    private String deviceId;
    private int startReadTime, endReadTime;
    private Date mDate;

    private int uid;
    private int qsnmsStatus;
    private float chapterPageCount;
    private BuyAllChapterDialog mBuyAllChapterDialog;
    private boolean isHasCards;
    private double fullBookPrice;
    private PageLoader pageLoader;
    private ReadSettingManager mSettingManager;

    private List<BookChapterInfoBean> bookChapterInfoBeen;

    private String scrollNextChapterId;
    private String scrollNowChapterName;
    private String scrollNowChapterid;
    private String scrollPreChapterId;

    private int yhjId = 0;
    private String yhjName = "";
    private int yhjDiscount;
    private int yhjType;

    private boolean isVipBuyChapter = false;
    private boolean isChangeYhq = false;

    private int mParaType = 2;
    private boolean isUpDownToOther = false;
    private boolean isAuthor = false;
    private String upDownContent = "";

    /**
     * 用来获取购买章节传过来的参数
     *
     * @param event
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void BuyChapterYhj(BuyChapterYhjEvent event) {
        // The coupon fields are stored before the page-name check, so an event from any page
        // replaces the current coupon state, even when neither branch below runs.
        yhjId = event.getYhjId();
        yhjName = event.getYhjName();
        yhjDiscount = event.getDiscount();
        yhjType = event.getYhjType();
        String page = event.getPageName();
        if ("单章阅读".equals(page)) {
            Log.d("阅读模块", "BuyChapterYhj: yhjDiscount:" + yhjDiscount + ">>yhjId:" + yhjId + ">>yhjName:" + yhjName);
            // An empty coupon name means no coupon is selected. The else branch then restores the
            // undiscounted price and clears the coupon label.
            if (!StringUtils.isEmpty(yhjName)) { //优惠后的金额
                // The discount arrives as a whole percentage. For example, 85 becomes 0.85f.
                // Because a float cannot hold 0.85 exactly, BigDecimal rounds it back to two
                // places (HALF_UP) before it multiplies the price.
                float discount = (float) yhjDiscount / 100;
                BigDecimal b = new BigDecimal(discount);
                double f1 = b.setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();
                // With no known chapter price there is nothing to discount. Only the coupon label
                // and the redraw below take effect.
                if (!StringUtils.isEmpty(buyChapterMoney)) {
                    if (isVipBuyChapter) {
                        // Worked example: a price string "10" with discount 85 passes 10 × 0.85 =
                        // 8.5 to calculateProfit. The VIP flag and its discount text are kept
                        // alongside the new price.
                        pageLoader.setBuyChapterMoney(StringUtils.calculateProfit(Double.valueOf(buyChapterMoney) * f1), true, vipBuyChapterDiscount);
                    } else {
                        pageLoader.setBuyChapterMoney(StringUtils.calculateProfit(Double.valueOf(buyChapterMoney) * f1), false, "");
                    }
                }
                isChangeYhq = true;
                pageLoader.setChangeYhj(true, yhjName);
                // The page content has changed, so the current page must be redrawn to show the
                // new price and coupon text.
                pageView.drawCurPage(false);
            } else {
                isChangeYhq = false;
                pageLoader.setChangeYhj(false, "");
                if (isVipBuyChapter) {
                    pageLoader.setBuyChapterMoney(buyChapterMoney, true, vipBuyChapterDiscount);
                } else {
                    pageLoader.setBuyChapterMoney(buyChapterMoney, false, "");
                }
                pageView.drawCurPage(false);
            }

        } else if ("全本阅读".equals(page)) {
            Log.d("阅读模块", "BuyChapterYhj: yhjDiscount:" + yhjDiscount + ">>yhjId:" + yhjId);
            Log.d("阅读模块", "buyAllChapterClick: token:" + (String) SPUtils.get(this, "newToken", "")
                    + ">>bookId:" + bookId +
                    "uid:" + uid);

            // The dialog is updated and shown only if it already exists. Otherwise this event
            // changes the stored coupon fields and nothing else.
            if (mBuyAllChapterDialog != null) {
                if (StringUtils.isEmpty(yhjName)) {
                    mBuyAllChapterDialog.setNewMoney(fullBookPrice + "");
                    mBuyAllChapterDialog.setHascards(isHasCards);
                    mBuyAllChapterDialog.setYhjMsg(yhjName);
                } else {

                    DecimalFormat df = new DecimalFormat("0.00");

                    float f = (float) yhjDiscount / 100;
                    BigDecimal b = new BigDecimal(f);
                    double f1 = b.setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();
                    // The price is built by string concatenation of a double, with no two-decimal
                    // formatting. For example, 20.0 × 0.8 is shown as "16.0".
                    mBuyAllChapterDialog.setNewMoney((fullBookPrice * f1) + "");
                    mBuyAllChapterDialog.setYhjMsg(yhjName);
                }
                mBuyAllChapterDialog.show();
            }
        }
    }


    /**
     * 打开Activity的时候，注册一个观察者来监听屏幕亮度的信息
     */
    @Override
    protected void onStart() {
        // The brightness observer is registered here and unregistered in onStop, so it is active
        // only while the activity is visible.
        super.onStart();
        registerBrightObserver();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The system bars are hidden again on every resume, not only when the activity is created.
        hideSystemBar();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // The reading time from startReadTime up to this pause is sent for statistics, using the
        // timestamp from getSecondTimestamp.
        mDate = new Date();
        endReadTime = StringUtils.getSecondTimestamp(mDate);
        mPresenter.readTimeStatistics(bookId + "", deviceId, startReadTime, endReadTime, uid);
        Log.d("阅读模块", "onPause: ");
    }

    /**
     * 页面结束的时候，取消掉观察者模式（取消订阅者）
     */
    @Override
    protected void onStop() {
        super.onStop();
        unregisterBrightObserver();
        Log.d("阅读模块", "onStop: ");
    }


    /***
     * 按返回键关闭阅读页面
     */

    @Override
    public void onBackPressed() {
        // Integer.valueOf throws NumberFormatException if bookId is null or not numeric, so bookId
        // must hold a number before Back is pressed.
        saveHistory(uid, Integer.valueOf(bookId), bookName, bookImgUrl, "", lastChapterName);
        mDate = new Date();
        endReadTime = StringUtils.getSecondTimestamp(mDate);
        mPresenter.readTimeStatistics(bookId + "", deviceId, startReadTime, endReadTime, uid);
        // Author mode always closes without checking the shelf or offering to add the book.
        if (isAuthor) {
            //判断是否返回的是作者模式，不加入收藏
            finish();
        } else {
            SqlCollectionBookBean sqlCollectionBookBean = new SqlCollectionBookBean();
            if (qsnmsStatus == 0) {
                sqlCollectionBookBean =
                        HwjnRepository.getInstance().getCollectionBookBean(uid, bookId);
            } else {
                sqlCollectionBookBean =
                        HwjnRepository.getInstance().getCollectionBookBean(uid + 0, bookId);
            }
            // A null result means the book is not on the shelf. The add-to-shelf dialog is
            // considered only in that case, and only while online. In every other case the
            // activity finishes straight away.
            if (sqlCollectionBookBean == null) {
                if (NetworkUtils.isAvailable()) { //有没有网
                    /**
                     * 判断返回的书是一本没有加入过书架的书，判断是否已经弹出加入收藏书架
                     */
                    int states = (int) SPUtils.get(ReadActivity.this, "isShowCollectionDialog", 1);
                    if (states == 0) {
                        //0 不弹出收藏对话框
                        finish();
                    } else {
                        showAddCollectionDialog();
                    }

                } else {
                    finish();
                }


            } else {
                finish();
            }
        }
    }


    /**
     * 监听实体按键，音量键翻页
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Volume keys turn pages only when the setting is on. The skip methods' return values
        // decide whether the key is consumed. When the setting is off, or for any other key, the
        // default handling applies.
        if (ReadSettingManager.getsInstance().getVolumeSwitch()) {
            if (keyCode == KeyEvent.KEYCODE_VOLUME_UP) {
                return pageLoader.skipToPrePage();
            } else if (keyCode == KeyEvent.KEYCODE_VOLUME_DOWN) {
                //处理音量键
                return pageLoader.skipToNextPage();
            }
        }
        return super.onKeyDown(keyCode, event);
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void ChangePageMode(ChangePageModeEvent event) {
        // A value of 1 switches to scroll reading. Any other value leaves scroll mode and shows
        // the page view again.
        if (1 == event.getShowUpDown()) {
            //显示上下拉阅读模式
            if (mSettingManager.getPageMode() != PageMode.SCROLL) {
                int scrollTextColor = ContextCompat.getColor(this, mSettingManager.getPageStyle().getFontColor());
                int upDownBgColor = ContextCompat.getColor(this, mSettingManager.getPageStyle().getBgColor());
                scrollView.setBackgroundColor(upDownBgColor);
                upDownBg.setBackgroundColor(upDownBgColor);
                upDownPayRl.setBackgroundColor(upDownBgColor);
                titleTv.setTextColor(scrollTextColor);
                contentTv.setTextColor(scrollTextColor);
                int textSize = mSettingManager.getTextSize();
                setScrollPageTextSize(mSettingManager.getTextSize());
                // When online, the presenter loads the chapter content. When offline, the content
                // comes from the locally stored chapter list.
                if (NetworkUtils.isAvailable()) {
                    String newToken = (String) SPUtils.get(ReadActivity.this, "newToken", "");
                    mPresenter.getUpDownNovelChapter(VersionUtils.getVerName(ReadActivity.this), newToken, bookId, uid, nowChapterId, "");
                    mPresenter.getChapterReviewsCount(VersionUtils.getVerName(this), nowChapterId);
                } else {
                    BookChapterInfoBean chapterInfoBean1 = new BookChapterInfoBean();
                    if (bookChapterInfoBeen != null && bookChapterInfoBeen.size() > 0) {
                        // The loop does not stop at a match. If chapter ids repeat, the last match
                        // decides the neighbour ids and the bean. If nothing matches,
                        // chapterInfoBean1 stays the newly constructed bean.
                        for (int i = 0; i < bookChapterInfoBeen.size(); i++) {
                            if (nowChapterId.equals(bookChapterInfoBeen.get(i).getChapterId() + "")) {
                                scrollNowChapterid = bookChapterInfoBeen.get(i).getChapterId() + "";
                                // An empty string marks that there is no previous chapter (first
                                // entry) or no next chapter (last entry).
                                if (i == 0) {
                                    scrollPreChapterId = "";
                                } else {
                                    scrollPreChapterId = bookChapterInfoBeen.get(i - 1).getChapterId() + "";
                                }
                                if (i == bookChapterInfoBeen.size() - 1) {
                                    scrollNextChapterId = "";
                                } else {
                                    scrollNextChapterId = bookChapterInfoBeen.get(i + 1).getChapterId() + "";
                                }
                                chapterInfoBean1 = bookChapterInfoBeen.get(i);
                            }
                        }
                    }
                    scrollNowChapterName = chapterInfoBean1.getChapterTitle();
                    // A chapter without stored content shows the not-downloaded message in place
                    // of the text. History is still saved.
                    if (StringUtils.isEmpty(chapterInfoBean1.getChapterContent())) {
                        // Each newly loaded chapter starts from the top of the scroll view.
                        scrollView.scrollTo(0, 0);
                        setScrollPageTextSize(mSettingManager.getTextSize());
                        titleTv.setText(chapterInfoBean1.getChapterTitle());
                        contentTv.setText("");
                        noDownContentTv.setVisibility(View.VISIBLE);
                        contentTv.setVisibility(View.GONE);
                        suoContentTv.setVisibility(View.GONE);
                        noDownContentTv.setText("章节未下载，请联网后重试");
                        upDownOtherLl.setVisibility(View.GONE);
                        controlRl.setVisibility(View.VISIBLE);
                        saveUpDownHistory();
                    } else {
                        scrollView.scrollTo(0, 0);
                        setScrollPageTextSize(mSettingManager.getTextSize());
                        titleTv.setText(chapterInfoBean1.getChapterTitle());
                        //切换段落空行
                        contentTv.setText(textPb(chapterInfoBean1.getChapterContent()));
                        contentTv.setVisibility(View.VISIBLE);
                        noDownContentTv.setVisibility(View.GONE);
                        suoContentTv.setVisibility(View.GONE);
                        saveUpDownHistory();
                        /**
                         * 将其他操作区域隐藏，显示上下拉和设置区域
                         */
                        upDownOtherLl.setVisibility(View.GONE);
                        controlRl.setVisibility(View.VISIBLE);
                    }
                }
                scrollView.setVisibility(View.VISIBLE);
                upDownBg.setVisibility(View.VISIBLE);
                pageView.setVisibility(View.GONE);
            }

        } else {
            if (mSettingManager.getPageMode() == PageMode.SCROLL) {
                // This marks that the reader is moving from scroll mode to paged mode.
                isUpDownToOther = true;
                if (bookChapterInfoBeen != null && bookChapterInfoBeen.size() > 0) {
                    for (int i = 0; i < bookChapterInfoBeen.size(); i++) {
                        String nowChapterId = bookChapterInfoBeen.get(i).getChapterId() + "";
                        // scrollNowChapterid must have been set by an earlier scroll-mode load, or
                        // equals() throws here. The page loader is moved to the chapter last shown
                        // in scroll mode, so both modes stay on the same chapter.
                        if (scrollNowChapterid.equals(nowChapterId)) {
                            mPresenter.getChapterReviewsCount(VersionUtils.getVerName(ReadActivity.this), scrollNowChapterid);
                            pageLoader.setRefresh(true);
                            pageLoader.skipToChapter(i);
                        }
                    }
                }
            }

            scrollView.setVisibility(View.GONE);
            upDownBg.setVisibility(View.GONE);
            upDownPayRl.setVisibility(View.GONE);
            pageView.setVisibility(View.VISIBLE);
        }
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void ScrollColorSet(ReadColorSetEvent event) {
        ReadPageStyle pageStyle = event.getPageStyle();
        int scrollTextColor = ContextCompat.getColor(this, pageStyle.getFontColor());
        int upDownBgColor = ContextCompat.getColor(this, pageStyle.getBgColor());
        int onePageStatusTvColor = ContextCompat.getColor(this, pageStyle.getTipColor());
        int fillColor = ContextCompat.getColor(this, pageStyle.getStorkColor());
        // The scroll views are recoloured only in scroll mode. All the other views below always
        // follow the new style.
        if (mSettingManager.getPageMode() == PageMode.SCROLL) {
            scrollView.setBackgroundColor(upDownBgColor);
            upDownBg.setBackgroundColor(upDownBgColor);
            upDownPayRl.setBackgroundColor(upDownBgColor);
            titleTv.setTextColor(scrollTextColor);
            contentTv.setTextColor(scrollTextColor);
        }
        //一章一页
        onePageRl.setBackgroundColor(upDownBgColor);

        // The cast requires these views to have GradientDrawable backgrounds. Otherwise it throws
        // ClassCastException. The stroke is 1 pixel wide.
        GradientDrawable gradientDrawable1 = (GradientDrawable) oneView.getBackground();
        gradientDrawable1.setStroke(1, fillColor);
        GradientDrawable gradientDrawable2 = (GradientDrawable) twoView.getBackground();
        gradientDrawable2.setStroke(1, fillColor);
        onePageStatusTv.setTextColor(onePageStatusTvColor);
        noNetLl.setBackgroundColor(upDownBgColor);
        lastrl.setBackgroundColor(upDownBgColor);
        topMenuRl.setBackgroundColor(upDownBgColor);
        bottomMenuLl.setBackgroundColor(upDownBgColor);
        tagRl.setBackgroundColor(upDownBgColor);
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void LockScreenEvent(LockScreenEvent event) {
        if (event.isLockScreenSwitch()) {
            //开启
            allRl.setKeepScreenOn(true);
        } else {
            //关闭
            allRl.setKeepScreenOn(false);
        }
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void ScrollTextSizeSet(ReadTextSizeSetEvent event) {
        int textSize = event.getTextSize();
        // Text size changes are applied to the scroll views only in scroll mode.
        if (mSettingManager.getPageMode() == PageMode.SCROLL) {
            setScrollPageTextSize(textSize);
        }
    }

    /**
     * The size is applied in pixels, not sp, so the value from the settings is a pixel size.
     */
    public void setScrollPageTextSize(int textSize) {
        titleTv.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
        contentTv.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
        noDownContentTv.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
        suoContentTv.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void ReadParaEvent(ReadParaEvent event) {
        mParaType = event.getParaType();
        // The current scroll-mode text is rendered again with the new paragraph type. mParaType
        // starts at 2 until the first event arrives.
        contentTv.setText(textPb(upDownContent));
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void CatalogToReadEvent(CatalogToReadEvent event) {
        String nowChapterId = event.getChapterId();
        int progress = event.getProgress();
        boolean tag = event.isTag();
        if (bookChapterInfoBeen != null && bookChapterInfoBeen.size() > 0) {
            for (int i = 0; i < bookChapterInfoBeen.size(); i++) {
                String chapterId = "" + bookChapterInfoBeen.get(i).getChapterId();
                // Chapter ids are compared as strings, so the chosen chapter id must match the
                // string form of getChapterId().
                if (nowChapterId.equals(chapterId)) {
                    if (mSettingManager.getPageMode() == PageMode.SCROLL) {
                        /**
                         * 做一个判断当前的阅读是否是属于本地还是在线
                         */
                        if (NetworkUtils.isAvailable()) {
                            String newToken = (String) SPUtils.get(this, "newToken", "");
                            mPresenter.getUpDownNovelChapter(VersionUtils.getVerName(this), newToken, bookId, uid, nowChapterId, "");
                            mPresenter.getChapterReviewsCount(VersionUtils.getVerName(this), nowChapterId);
                        } else {
                            BookChapterInfoBean chapterInfoBean1 = new BookChapterInfoBean();
                            scrollNowChapterid = nowChapterId + "";
                            //设置上一章的id
                            if (i == 0) {
                                scrollPreChapterId = "";
                            } else {
                                scrollPreChapterId = bookChapterInfoBeen.get(i - 1).getChapterId() + "";
                            }
                            if (i == bookChapterInfoBeen.size() - 1) {
                                scrollNextChapterId = "";
                            } else {
                                scrollNextChapterId = bookChapterInfoBeen.get(i + 1).getChapterId() + "";
                            }
                            chapterInfoBean1 = bookChapterInfoBeen.get(i);
                            scrollNowChapterName = chapterInfoBean1.getChapterTitle();
                            if (StringUtils.isEmpty(chapterInfoBean1.getChapterContent())) {
                                scrollView.scrollTo(0, 0);
                                titleTv.setText(chapterInfoBean1.getChapterTitle());
                                contentTv.setText("");
                                setScrollPageTextSize(mSettingManager.getTextSize());
                                noDownContentTv.setVisibility(View.VISIBLE);
                                contentTv.setVisibility(View.GONE);
                                suoContentTv.setVisibility(View.GONE);
                                noDownContentTv.setText("章节未下载，请联网后重试");
                                setScrollPageTextSize(mSettingManager.getTextSize());
                                upDownOtherLl.setVisibility(View.GONE);
                                controlRl.setVisibility(View.VISIBLE);
                                saveUpDownHistory();
                            } else {
                                scrollView.scrollTo(0, 0);
                                setScrollPageTextSize(mSettingManager.getTextSize());
                                titleTv.setText(chapterInfoBean1.getChapterTitle());
                                contentTv.setText(textPb(chapterInfoBean1.getChapterContent()));
                                contentTv.setVisibility(View.VISIBLE);
                                noDownContentTv.setVisibility(View.GONE);
                                suoContentTv.setVisibility(View.GONE);
                                saveUpDownHistory();
                                upDownOtherLl.setVisibility(View.GONE);
                                controlRl.setVisibility(View.VISIBLE);
                            }
                        }
                    } else {
                        mPresenter.getChapterReviewsCount(VersionUtils.getVerName(ReadActivity.this), nowChapterId);
                        // When tag is true, the reader also jumps to the saved page within the
                        // chapter. When it is false, the chapter is refreshed and opened at its
                        // start.
                        if (tag) {
                            pageLoader.skipToChapter(i);
                            // 页码不超过本章页数时才跳到指定页
                            if (!(progress > chapterPageCount)) {
                                pageLoader.skipToPage(progress);
                            }
                        } else {
                            pageLoader.setRefresh(true);
                            pageLoader.skipToChapter(i);
                        }
                    }

                }
            }
        }
    }

}

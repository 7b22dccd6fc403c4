package com.renteren.adq.mvp.ui.activity;

import android.util.Log;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;

import butterknife.BindView;
import com.google.gson.Gson;
import com.renteren.adq.R;
import com.renteren.adq.base.BaseMVPActivity;
import com.renteren.adq.customview.PageView;
import com.renteren.adq.customview.dialog.ReadSettingDialog;
import com.renteren.adq.mvp.contract.ReadActivityContract;
import com.renteren.adq.mvp.control.PageLoader;
import com.renteren.adq.mvp.control.PageMode;
import com.renteren.adq.mvp.control.ReadPageStyle;
import com.renteren.adq.mvp.control.ReadSettingManager;
import com.renteren.adq.mvp.model.bean.history.SqlHistoryBean;
import com.renteren.adq.mvp.model.bean.read.BookChapterInfoBean;
import com.renteren.adq.mvp.model.bean.readbookdetails.sqlbean.SqlBookDetailsBean;
import com.renteren.adq.mvp.model.bean.readbookdetails.sqlbean.SqlUserCatalogBean;
import com.renteren.adq.sql.HwjnRepository;
import com.renteren.adq.utils.StringUtils;
import com.renteren.adq.utils.SystemBarUtils;
import com.renteren.adq.utils.Tips;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Reading screen with two display modes: paged mode draws through pageView and pageLoader, and
 * scroll mode fills titleTv and contentTv inside scrollView. Every layout branch below shows one
 * set of views and hides the other.
 */
public class ReadActivity extends BaseMVPActivity<ReadActivityContract.Presenter>
        implements ReadActivityContract.View {

    @BindView(R.id.title_tv)
    TextView titleTv;
    @BindView(R.id.read_top_menu)
    RelativeLayout topMenuRl;
    @BindView(R.id.read_bottom_menu)
    LinearLayout bottomMenuLl;

    //控制弹出框
    private ReadSettingDialog mSettingDialog;

    @BindView(R.id.read_page_view)
    PageView pageView;

    private PageLoader pageLoader;

    //设置
    private ReadSettingManager mSettingManager;

    /**
     * Rebuilt in noNetRead from the local download table, then handed to pageLoader, so paged mode
     * and scroll mode read the same list.
     */
    private List<BookChapterInfoBean> bookChapterInfoBeen;//章节列表   用于拼接成bookinfobean

    //动画
    private Animation mTopInAnim;
    private Animation mTopOutAnim;
    private Animation mBottomInAnim;
    private Animation mBottomOutAnim;
    private Animation mLelfInAnim;
    private Animation mLelfOutAnim;
    //断网处理
    @BindView(R.id.no_net_ll)
    RelativeLayout noNetLl;

    private String bookId;

    private boolean isFullScreen = false;

    private BookChapterInfoBean bookChapterInfoBean;

    @BindView(R.id.one_page_rl)
    RelativeLayout onePageRl;
    @BindView(R.id.one_page_book_name_tv)
    TextView onePageBookNameTv;
    @BindView(R.id.one_page_book_author_tv)
    TextView onePageBookAuthorTv;

    @BindView(R.id.up_down_mode_bg)
    RelativeLayout upDownBg;
    @BindView(R.id.up_down_mode_view)
    NestedScrollView scrollView;
    @BindView(R.id.up_down_pay_rl)
    RelativeLayout upDownPayRl;
    @BindView(R.id.up_down_other_ll)
    LinearLayout upDownOtherLl;    //上一张 下一章

    @BindView(R.id.up_down_author_say_rl)
    RelativeLayout upDownAuthorSayRl;

    @BindView(R.id.scroll_content_ll)
    LinearLayout scrollContentRl;
    @BindView(R.id.scroll_error_rl)
    RelativeLayout scrollErrorRl;

    @BindView(R.id.content_tv)
    TextView contentTv;

    @BindView(R.id.control_rl)
    RelativeLayout controlRl;

    @BindView(R.id.empty_content_tv)
    TextView noDownContentTv;

    /**
     * 0 means no user is logged in; noNetRead refuses offline reading in that case.
     */
    private int uid;//用户id
    private String authorName;
    private String bookName;
    private String token;

    private String scrollNowChapterName;
    private String scrollNowChapterid;
    /**
     * Monthly subscription expiry in seconds, kept as a string and parsed with Integer.valueOf
     * before it is compared with the current time.
     */
    private String vipTime;

    //下载  历史bean
    private SqlHistoryBean mHistoryBean;
    private List<SqlUserCatalogBean> mSqlUserCatalogBeen;//用户对该小说本地目录表数据

    /**
     * Offline reading path. It first merges the user's local catalog into the downloaded chapter
     * table, then opens either the requested chapter or the last one in the history. If there are
     * no catalog rows, only the no-network layout is shown.
     */
    private void noNetRead() {
        if (uid == 0) {
            Tips.show("尚未登录不能离线观看");
        } else {
            // Catalog rows for this book and user. An empty or null result means nothing was
            // downloaded, which leads to the branch that shows noNetLl.
            mSqlUserCatalogBeen = HwjnRepository.getInstance().getBookCatalogBeen(bookId, uid);
            Log.d("阅读模块", "noNetRead:目录列表： " + new Gson().toJson(bookChapterInfoBeen));

            if (mSqlUserCatalogBeen != null && mSqlUserCatalogBeen.size() > 0) {
                //下载了
                bookChapterInfoBeen = new ArrayList<>();
                for (SqlUserCatalogBean bean : mSqlUserCatalogBeen) {
                    // Volume rows carry no content and are never written to the chapter table.
                    if (bean.getChapterType() != 1) { //不是分卷
                        //查询本地是否已有该章节
                        bookChapterInfoBean = HwjnRepository.getInstance().getBookChapterSingle(bean.getChapterId() + "", uid);
                        // Chapter already stored: only its metadata is refreshed from the catalog,
                        // and the stored content is kept.
                        if (bookChapterInfoBean != null) {
                            //已有该章节 用目录数据更新
                            bookChapterInfoBean.setUid(uid);
                            bookChapterInfoBean.setBookId(bean.getBookId());
                            if (!StringUtils.isEmpty(bean.getChapterId() + "")) {
                                bookChapterInfoBean.setChapterId(bean.getChapterId() + "");
                            }
                            bookChapterInfoBean.setChapterTitle(bean.getChapterName());
                            bookChapterInfoBean.setStatus(bean.getStatus());
                            bookChapterInfoBean.setChapterContent(bookChapterInfoBean.getChapterContent());
                            if (bean.getIsVip()) {
                                bookChapterInfoBean.setIsVip("1");
                                if (bean.getIsBuy()) {
                                    bookChapterInfoBean.setIsBuy(1);
                                } else {
                                    bookChapterInfoBean.setIsBuy(0);
                                }

                            } else {
                                bookChapterInfoBean.setIsVip("0");
                                bookChapterInfoBean.setIsBuy(1);
                            }

                            // This must run before setLastupdate below overwrites the stored time.
                            // For example, stored 100 and catalog 120 gives isUpdate true, and the
                            // stored time then becomes 120.
                            if (bean.getLastupdate() > bookChapterInfoBean.getLastupdate()) {
                                bookChapterInfoBean.setIsUpdate(true);
                            } else {
                                bookChapterInfoBean.setIsUpdate(false);
                            }


                            if (bean.getIsVipMonthBuy()) {
                                bookChapterInfoBean.setIsVipMonthBuy(1);
                            } else {
                                bookChapterInfoBean.setIsVipMonthBuy(0);
                            }
                            bookChapterInfoBean.setChapterOrder(bean.getChapterOrder());
                            bookChapterInfoBean.setLastupdate(bean.getLastupdate());
                            HwjnRepository.getInstance().updateDownChapter(bookChapterInfoBean);
                        } else {
                            //没有该章节 新建
                            bookChapterInfoBean = new BookChapterInfoBean();
                            bookChapterInfoBean.setUid(uid);
                            bookChapterInfoBean.setBookId(bean.getBookId());
                            if (!StringUtils.isEmpty(bean.getChapterId() + "")) {
                                bookChapterInfoBean.setChapterId(bean.getChapterId() + "");
                            }
                            bookChapterInfoBean.setChapterTitle(bean.getChapterName());
                            bookChapterInfoBean.setStatus(bean.getStatus());

                            if (bean.getIsVip()) {
                                bookChapterInfoBean.setIsVip("1");
                                if (bean.getIsBuy()) {
                                    bookChapterInfoBean.setIsBuy(1);
                                } else {
                                    bookChapterInfoBean.setIsBuy(0);
                                }

                            } else {
                                bookChapterInfoBean.setIsVip("0");
                                bookChapterInfoBean.setIsBuy(1);
                            }

                            bookChapterInfoBean.setLastupdate(bean.getLastupdate());
                            // A new row cannot be out of date, because its time is taken straight
                            // from the catalog.
                            bookChapterInfoBean.setIsUpdate(false);

                            if (bean.getIsVipMonthBuy()) {
                                bookChapterInfoBean.setIsVipMonthBuy(1);
                            } else {
                                bookChapterInfoBean.setIsVipMonthBuy(0);
                            }
                            bookChapterInfoBean.setChapterOrder(bean.getChapterOrder());
                            HwjnRepository.getInstance().saveDownChapter(bookChapterInfoBean);
                        }
                    }
                }

                //重新获取章节内容
                bookChapterInfoBeen = HwjnRepository.getInstance().getDownChapterInfoBeen(bookId, uid);
                pageLoader.getBookInfoBean().setBookChapterInfoBeen(bookChapterInfoBeen);
                pageLoader.refreshChapterList();

                //获取止于当前的历史
                mHistoryBean = HwjnRepository.getInstance().getHistoryBean(uid, Integer.valueOf(bookId));
                // An empty extra means "resume from history". A value means "open this chapter".
                String historyChapterId = getIntent().getStringExtra("chapterId");

                if (StringUtils.isEmpty(historyChapterId)) {
                    //未指定章节
                    if (mHistoryBean != null) {
                        onePageRl.setVisibility(View.GONE);
                        if (mSettingManager.getPageMode() == PageMode.SCROLL) {
                            pageView.setVisibility(View.GONE);
                            upDownBg.setVisibility(View.VISIBLE);
                            scrollView.setVisibility(View.VISIBLE);
                            scrollErrorRl.setVisibility(View.GONE);
                            scrollContentRl.setVisibility(View.VISIBLE);
                            //上下样式
                            ReadPageStyle style2 = mSettingManager.getPageStyle();
                            int textColor2 = ContextCompat.getColor(this, style2.getFontColor());
                            int pageBg2 = ContextCompat.getColor(this, style2.getBgColor());
                            //设置背景颜色
                            scrollView.setBackgroundColor(pageBg2);
                            upDownBg.setBackgroundColor(pageBg2);
                            upDownPayRl.setBackgroundColor(pageBg2);
                            titleTv.setTextColor(textColor2);
                            contentTv.setTextColor(textColor2);
                            // If no chapter id matches the history, chapterBean stays this blank
                            // bean. When several entries match, the last one wins.
                            BookChapterInfoBean chapterBean = new BookChapterInfoBean();
                            if (bookChapterInfoBeen != null && bookChapterInfoBeen.size() > 0 && !StringUtils.isEmpty(mHistoryBean.getNowChapterid())) {
                                for (int m = 0; m < bookChapterInfoBeen.size(); m++) {
                                    if ((bookChapterInfoBeen.get(m).getChapterId() + "").equals(mHistoryBean.getNowChapterid())) {
                                        chapterBean = bookChapterInfoBeen.get(m);
                                    }
                                }
                            }

                            if (chapterBean != null) {
                                Log.d("阅读模块", "断网逻辑: historyBean:" + new Gson().toJson(mHistoryBean) + ">>chapterBean:" + new Gson().toJson(chapterBean));
                                Log.d("阅读模块", "断网逻辑：token:" + token + ">>bookId:" + chapterBean.getBookId() + ">>uid:" + uid + ">>chapterid:" + chapterBean.getChapterId());
                                scrollNowChapterid = chapterBean.getChapterId() + "";
                                scrollNowChapterName = chapterBean.getChapterTitle();
                                // No downloaded content: the title is still shown and the history
                                // is still saved, with a prompt to go online.
                                if (StringUtils.isEmpty(chapterBean.getChapterContent())) {
                                    titleTv.setText(chapterBean.getChapterTitle());
                                    contentTv.setText("");

                                    setScrollPageTextSize(mSettingManager.getTextSize());
                                    saveUpDownHistory();
                                    noDownContentTv.setVisibility(View.VISIBLE);
                                    noDownContentTv.setText("章节未下载，请联网后重试");
                                    upDownOtherLl.setVisibility(View.GONE);
                                    upDownAuthorSayRl.setVisibility(View.GONE);
                                    upDownPayRl.setVisibility(View.GONE);
                                    controlRl.setVisibility(View.VISIBLE);
                                } else {

                                    // isVip holds "1" or "0" for every row written above.
                                    if (chapterBean.getIsVip().equals("1")) {
                                        if (chapterBean.getIsBuy() == 1) {
                                            setScrollPageTextSize(mSettingManager.getTextSize());
                                            titleTv.setText(chapterBean.getChapterTitle());
                                            contentTv.setText(textPb(chapterBean.getChapterContent()));
                                        } else {
                                            // Seconds since the epoch, the same unit as the
                                            // monthly expiry. For example, an expiry of 5000 with
                                            // now at 4000 unlocks the chapter, while an expiry of
                                            // 4000 does not.
                                            int time = StringUtils.getSecondTimestamp(new Date());
                                            SqlBookDetailsBean detailsBean = HwjnRepository.getInstance().getBookDetailsBean(uid, bookId);
                                            if (detailsBean != null) {
                                                //包月时间不为空
                                                vipTime = detailsBean.getMonthlyTime() + "";
                                            } else {
                                                vipTime = "0";
                                            }
                                            if (Integer.valueOf(vipTime) > time) {
                                                setScrollPageTextSize(mSettingManager.getTextSize());
                                                titleTv.setText(chapterBean.getChapterTitle());
                                                contentTv.setText(textPb(chapterBean.getChapterContent()));
                                            } else {
                                                // Neither bought nor subscribed, so the cached
                                                // content is cleared in storage. The chapter then
                                                // stays unreadable offline even after this screen is
                                                // left.
                                                HwjnRepository.getInstance().saveChapterInfo(bookId, chapterBean.getChapterId() + "", "");
                                                //未包月又未购买 清空章节内容
                                                setScrollPageTextSize(mSettingManager.getTextSize());
                                                titleTv.setText(chapterBean.getChapterTitle());
                                                contentTv.setText(textPb(""));
                                            }
                                        }
                                    } else {
                                        setScrollPageTextSize(mSettingManager.getTextSize());
                                        titleTv.setText(chapterBean.getChapterTitle());
                                        contentTv.setText(textPb(chapterBean.getChapterContent()));
                                    }

                                    noDownContentTv.setVisibility(View.GONE);
                                    saveUpDownHistory();
                                    upDownOtherLl.setVisibility(View.GONE);
                                    upDownAuthorSayRl.setVisibility(View.GONE);
                                    upDownPayRl.setVisibility(View.GONE);
                                    controlRl.setVisibility(View.VISIBLE);
                                }
                            } else {
                                scrollView.setVisibility(View.VISIBLE);
                                upDownBg.setVisibility(View.VISIBLE);
                                scrollErrorRl.setVisibility(View.VISIBLE);
                                scrollContentRl.setVisibility(View.GONE);
                            }
                        } else {
                            pageView.setVisibility(View.VISIBLE);
                            upDownBg.setVisibility(View.GONE);
                            upDownPayRl.setVisibility(View.GONE);
                            scrollView.setVisibility(View.GONE);
                        }
                    } else {
                        // Opening page for a book with no reading history. It shows only the book
                        // name and author.
                        onePageRl.setAnimation(mLelfInAnim);
                        onePageRl.setVisibility(View.VISIBLE);
                        onePageBookNameTv.setText(bookName);
                        onePageBookAuthorTv.setText(authorName);
                        pageView.setVisibility(View.GONE);
                        scrollView.setVisibility(View.GONE);
                        upDownBg.setVisibility(View.GONE);
                        upDownPayRl.setVisibility(View.GONE);
                    }
                } else {
                    //指定了章节
                    //断网  加载章节
                    if (bookChapterInfoBeen != null && bookChapterInfoBeen.size() > 0) {
                        // There is no break, so every entry whose id equals historyChapterId is
                        // processed.
                        for (int i = 0; i < bookChapterInfoBeen.size(); i++) {
                            String bookCid = bookChapterInfoBeen.get(i).getChapterId() + "";
                            if (bookCid.equals(historyChapterId)) {
                                //找到有下载记录的章节id

                                int chapterProgress = getIntent().getIntExtra("progress", 0);

                                if (mSettingManager.getPageMode() == PageMode.SCROLL) {
                                    pageView.setVisibility(View.GONE);
                                    scrollView.setVisibility(View.VISIBLE);
                                    upDownBg.setVisibility(View.VISIBLE);
                                    scrollContentRl.setVisibility(View.VISIBLE);
                                    scrollErrorRl.setVisibility(View.GONE);
                                    //上下样式
                                    ReadPageStyle style2 = mSettingManager.getPageStyle();
                                    int textColor2 = ContextCompat.getColor(this, style2.getFontColor());
                                    int pageBg2 = ContextCompat.getColor(this, style2.getBgColor());
                                    //设置背景颜色
                                    scrollView.setBackgroundColor(pageBg2);
                                    upDownBg.setBackgroundColor(pageBg2);
                                    upDownPayRl.setBackgroundColor(pageBg2);
                                    titleTv.setTextColor(textColor2);
                                    contentTv.setTextColor(textColor2);
                                    setScrollPageTextSize(mSettingManager.getTextSize());
                                    scrollNowChapterid = bookCid;
                                    scrollNowChapterName = bookChapterInfoBeen.get(i).getChapterTitle();

                                    Log.d("阅读模块", "断网逻辑: 带参数向下滑动翻页：token:" + token + ">>bookId:" + bookId + ">>uid:" + uid + ">>chapterid:" + bookCid);
                                    if (StringUtils.isEmpty(bookChapterInfoBeen.get(i).getChapterContent())) {
                                        //没有下载这章
                                        titleTv.setTextSize(mSettingManager.getTextSize() / 6 * 3);
                                        titleTv.setText(bookChapterInfoBeen.get(i).getChapterTitle());
                                        contentTv.setText("");
                                        setScrollPageTextSize(mSettingManager.getTextSize());

                                        noDownContentTv.setVisibility(View.VISIBLE);
                                        noDownContentTv.setText("章节未下载，请联网后重试");
                                        upDownOtherLl.setVisibility(View.GONE);
                                        upDownPayRl.setVisibility(View.GONE);
                                        upDownAuthorSayRl.setVisibility(View.GONE);
                                        controlRl.setVisibility(View.VISIBLE);
                                        saveUpDownHistory();
                                    } else {
                                        titleTv.setText(bookChapterInfoBeen.get(i).getChapterTitle());
                                        contentTv.setText(textPb(bookChapterInfoBeen.get(i).getChapterContent()));
                                        setScrollPageTextSize(mSettingManager.getTextSize());
                                        noDownContentTv.setVisibility(View.GONE);
                                        upDownOtherLl.setVisibility(View.GONE);
                                        upDownPayRl.setVisibility(View.GONE);
                                        upDownAuthorSayRl.setVisibility(View.GONE);
                                        controlRl.setVisibility(View.VISIBLE);
                                        //存历史
                                        saveUpDownHistory();
                                    }
                                } else {
                                    pageView.setVisibility(View.VISIBLE);
                                    scrollView.setVisibility(View.GONE);
                                    upDownBg.setVisibility(View.GONE);
                                    upDownPayRl.setVisibility(View.GONE);
                                    // The chapter has to be selected first, because the page index
                                    // that follows counts within that chapter.
                                    pageLoader.skipToChapter(i);
                                    pageLoader.skipToPage(chapterProgress);
                                }
                            }
                        }
                    } else {
                        // The chapter list is empty. Scroll mode shows its error layout, and paged
                        // mode shows a toast instead.
                        if (mSettingManager.getPageMode() == PageMode.SCROLL) {
                            //上下样式
                            ReadPageStyle style2 = mSettingManager.getPageStyle();
                            int textColor2 = ContextCompat.getColor(this, style2.getFontColor());
                            int pageBg2 = ContextCompat.getColor(this, style2.getBgColor());
                            if (mSettingManager.getPageMode() == PageMode.SCROLL) {
                                //设置背景颜色
                                scrollView.setBackgroundColor(pageBg2);
                                upDownBg.setBackgroundColor(pageBg2);
                                upDownPayRl.setBackgroundColor(pageBg2);
                                titleTv.setTextColor(textColor2);
                                contentTv.setTextColor(textColor2);
                            }

                            pageView.setVisibility(View.GONE);
                            upDownBg.setVisibility(View.VISIBLE);
                            scrollView.setVisibility(View.VISIBLE);
                            scrollErrorRl.setVisibility(View.VISIBLE);
                            scrollContentRl.setVisibility(View.GONE);
                        } else {
                            pageView.setVisibility(View.VISIBLE);
                            scrollView.setVisibility(View.GONE);
                            upDownBg.setVisibility(View.GONE);
                            upDownPayRl.setVisibility(View.GONE);
                            scrollErrorRl.setVisibility(View.GONE);
                            Toast.makeText(this, "获取小说信息失败", Toast.LENGTH_SHORT).show();
                        }
                    }
                }
            } else {
                //没下载 提示网络异常
                onePageRl.setVisibility(View.GONE);
                pageView.setVisibility(View.GONE);
                scrollView.setVisibility(View.GONE);
                upDownBg.setVisibility(View.GONE);
                upDownPayRl.setVisibility(View.GONE);
                noNetLl.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * 显示系统栏
     * <p>
     * 根据 用户配置 来设置是否显示 NavigationBar
     */
    private void showSystemBar() {
        //显示
        SystemBarUtils.showUnStableStatusBar(this);
        if (isFullScreen) {
            SystemBarUtils.showUnStableNavBar(this);
        }
    }

    /**
     * Returns true when the call closed something: the menus, or the settings dialog if no menu
     * was open. The system bar is hidden in every case. Only one thing is closed per call, with
     * the menus checked first.
     */
    private boolean hideReadMenu() {
        //隐藏状态栏
        hideSystemBar();
        if (topMenuRl.getVisibility() == View.VISIBLE) {
            toggleMenu(true);
            return true;
        }
        if (mSettingDialog.isShowing()) {
            mSettingDialog.dismiss();
            return true;
        }
        return false;

    }

    /**
     * Opens the top and bottom menus if they are hidden, otherwise closes them. hideStatusBar only
     * affects closing; opening always shows the system bars.
     */
    private void toggleMenu(boolean hideStatusBar) {
        // Animations are loaded on first use, so every toggle goes through this call.
        initMenuAnim();
        if (topMenuRl.getVisibility() == View.VISIBLE) {
            //关闭
            topMenuRl.startAnimation(mTopOutAnim);
            bottomMenuLl.startAnimation(mBottomOutAnim);
            topMenuRl.setVisibility(View.GONE);
            bottomMenuLl.setVisibility(View.GONE);

            if (hideStatusBar) {
                hideSystemBar();
            }

        } else {
            // The views are made visible before the in-animations start, because an animation on a
            // GONE view is not drawn.
            topMenuRl.setVisibility(View.VISIBLE);
            bottomMenuLl.setVisibility(View.VISIBLE);

            topMenuRl.startAnimation(mTopInAnim);
            bottomMenuLl.startAnimation(mBottomInAnim);

            showSystemBar();
        }
    }

    /**
     * All six animations are loaded together, so checking mTopInAnim alone is enough to tell
     * whether loading has already run.
     */
    private void initMenuAnim() {
        if (mTopInAnim != null) return;
        mTopInAnim = AnimationUtils.loadAnimation(this, R.anim.slide_top_in);
        mTopOutAnim = AnimationUtils.loadAnimation(this, R.anim.slide_top_out);
        mBottomInAnim = AnimationUtils.loadAnimation(this, R.anim.slide_bottom_in);
        mBottomOutAnim = AnimationUtils.loadAnimation(this, R.anim.slide_bottom_out);
        mLelfInAnim = AnimationUtils.loadAnimation(this, R.anim.slide_left_in);
        mLelfOutAnim = AnimationUtils.loadAnimation(this, R.anim.slide_left_out);
        //退出的速度要快
        mTopOutAnim.setDuration(200);
        mBottomOutAnim.setDuration(200);
        mLelfOutAnim.setDuration(200);
    }
}

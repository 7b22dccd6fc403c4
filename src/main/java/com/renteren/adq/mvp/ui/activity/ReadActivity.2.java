package com.renteren.adq.mvp.ui.activity;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.drawable.GradientDrawable;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import com.gyf.immersionbar.ImmersionBar;
import com.renteren.adq.R;
import com.renteren.adq.base.BaseMVPActivity;
import com.renteren.adq.customview.PageView;
import com.renteren.adq.customview.dialog.ReadSettingDialog;
import com.renteren.adq.customview.dialog.RewardDialog;
import com.renteren.adq.customview.dialog.TuiJianDialog;
import com.renteren.adq.customview.dialog.YdbBuyChapterNoticeDialog;
import com.renteren.adq.customview.dialog.YuePiaoDialog;
import com.renteren.adq.customview.dialog.userule.YdbRuleDialog;
import com.renteren.adq.customview.pop.ByTagPop;
import com.renteren.adq.customview.pop.ReadMenuPop;
import com.renteren.adq.mvp.contract.ReadActivityContract;
import com.renteren.adq.mvp.control.PageLoader;
import com.renteren.adq.mvp.control.ReadPageStyle;
import com.renteren.adq.mvp.control.ReadSettingManager;
import com.renteren.adq.mvp.model.adapter.AuthorOtherBookAdapter;
import com.renteren.adq.mvp.model.bean.read.BookInfoBean;
import com.renteren.adq.mvp.model.bean.readbookdetails.sqlbean.SqlBookDetailsBean;
import com.renteren.adq.mvp.model.event.UpdateEvent;
import com.renteren.adq.mvp.model.event.UpdateListenReadNotificationEvent;
import com.renteren.adq.mvp.presenter.ReadActivityPresenter;
import com.renteren.adq.net.BaseURl;
import com.renteren.adq.sql.HwjnRepository;
import com.renteren.adq.utils.BrightnessUtils;
import com.renteren.adq.utils.DeviceIdUtil;
import com.renteren.adq.utils.FileUtils;
import com.renteren.adq.utils.GridSpaceItemDecoration;
import com.renteren.adq.utils.MD5Utils;
import com.renteren.adq.utils.SPUtils;
import com.renteren.adq.utils.StringUtils;
import com.renteren.adq.utils.SystemBarUtils;
import com.renteren.adq.utils.VersionUtils;
import com.iflytek.cloud.SpeechError;
import com.iflytek.cloud.SpeechSynthesizer;
import com.iflytek.cloud.SynthesizerListener;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class ReadActivity extends BaseMVPActivity<ReadActivityContract.Presenter> implements ReadActivityContract.View {


    @BindView(R.id.read_page_view)
    PageView pageView;
    @BindView(R.id.one_page_rl)
    RelativeLayout onePageRl;
    @BindView(R.id.one_page_book_status_tv)
    TextView onePageStatusTv;
    @BindView(R.id.one_view)
    View oneView;
    @BindView(R.id.two_view)
    View twoView;
    @BindView(R.id.no_net_ll)
    RelativeLayout noNetLl;
    @BindView(R.id.last_rl)
    RelativeLayout lastrl;
    @BindView(R.id.read_top_menu)
    RelativeLayout topMenuRl;
    @BindView(R.id.read_bottom_menu)
    LinearLayout bottomMenuLl;
    @BindView(R.id.read_tag_rl)
    RelativeLayout tagRl;
    @BindView(R.id.one_rbtn)
    RadioButton oneSpeedRtn;
    @BindView(R.id.two_rbtn)
    RadioButton twoSpeedRtn;
    @BindView(R.id.three_rbtn)
    RadioButton threeSpeedRtn;
    @BindView(R.id.four_rbtn)
    RadioButton fourSpeedRtn;
    @BindView(R.id.read_book_name)
    TextView bookNameTv;

    @BindView(R.id.other_book_rv)
    RecyclerView otherBookRv;


    private int uid;
    private PageLoader pageLoader;
    //设置对话框
    private ReadSettingDialog mSettingDialog;

    private ReadSettingManager mSettingManager;

    private YuePiaoDialog mYuePiaoDialog;
    private RewardDialog mRewardDialog;
    private TuiJianDialog mTuiJianDialog;
    private YdbRuleDialog mYdbRuleDialog;
    private YdbBuyChapterNoticeDialog ydbBuyChapterNoticeDialog;
    //功能对话框
    private ReadMenuPop menuPop;
    private ByTagPop mTagPop;
    private String userName;
    private String token;

    private String vipTime;
    private int autoBuy = -1;
    private boolean isFullScreen = false;
    private int mParaType = 2;
    //请求参数---------------------------------
    private String bookId;//小说id
    private int offset = 0;//小说起始位置
    private int limit = 1000;//请求块数
    private int startReadTime;
    private Date mDate;
    //数据----------------------------------------
    private BookInfoBean bookInfoBean;
    private String bookName;
    private String authorName;
    private String bookImgUrl;
    private String lastChapterName;
    private int readCatalogPos;
    private AuthorOtherBookAdapter mOtherBookAdapter;
    private String deviceId;

    private boolean isMonthBook = false;//这本书是不是月度订阅本书
    private boolean isAuthor = false;
    private String chapterTilte = "";

    //听书---------------------------------------
    private SpeechSynthesizer mTts;
    List<String> listenContentBeen;
    private List<Integer> pageSizeBeen;
    private int listenContentPos = 0;
    private int pageSizePos = 0;
    private int allLength = -1;
    private boolean isFd = false;
    private boolean isLisntenBook = false;

    /**
     * Tracks reading progress through the synthesizer callbacks. allLength is a running total of
     * page character counts, measured from the start of the segment being spoken; -1 means no page
     * has been counted yet for this chapter.
     */
    private SynthesizerListener mTtsListener = new SynthesizerListener() {
        @Override
        public void onSpeakBegin() {
            showTip("开始播放");
            Log.d("阅读模块", "onSpeakBegin: 开始播放");
        }

        @Override
        public void onSpeakPaused() {
            showTip("暂停播放");
            Log.d("阅读模块", "onSpeakPaused: 暂停播放");
        }

        @Override
        public void onSpeakResumed() {
            showTip("继续播放");
            Log.d("阅读模块", "onSpeakResumed: 继续播放");
        }

        @Override
        public void onBufferProgress(int percent, int beginPos, int endPos, String info) {
            Log.e("阅读模块", "合成percent =" + percent);
            Log.e("阅读模块", "合成beginPos = " + beginPos + "合成endPos = " + endPos);
        }

        @Override
        public void onSpeakProgress(int percent, int beginPos, int endPos) {
            Log.e("阅读模块", "播放percent =" + percent);
            Log.e("阅读模块", "播放beginPos = " + beginPos + "播放endPos = " + endPos);
            //朗读位置超过已累计的页字数时翻到下一页
            if (isFd) {
                // Each page turn adds the next page's size to the total. Example: with page sizes
                // [300, 280], the first progress call sets allLength to 300. When beginPos reaches
                // 300, pageSizePos becomes 1, allLength becomes 580 and the view moves to page 1.
                if (beginPos >= allLength) {
                    // If the loader is still on the counted page, it jumps straight to that index.
                    // If the reader has moved away, it advances one page from wherever the loader
                    // now is.
                    if (pageSizePos == pageLoader.getPagePos()) {
                        pageSizePos++;
                        allLength += pageSizeBeen.get(pageSizePos);
                        pageLoader.skipToPage(pageSizePos);
                        Log.e("阅读模块", "播放size3 =" + allLength);
                    } else {
                        pageSizePos++;
                        allLength += pageSizeBeen.get(pageSizePos);
                        pageLoader.skipToPage(pageLoader.getPagePos() + 1);
                        Log.e("阅读模块", "播放size3 =" + allLength);
                    }
                }
            } else if (allLength == -1) {
                // The first callback seeds the total from the counted page, or from the loader's
                // current page if the two differ.
                if (pageSizePos == pageLoader.getPagePos()) {
                    allLength = pageSizeBeen.get(pageSizePos);
                    Log.e("阅读模块", "播放size1 =" + allLength);
                } else {
                    allLength = pageSizeBeen.get(pageLoader.getPagePos());
                    Log.e("阅读模块", "播放size1 =" + allLength);
                }
            } else if (beginPos >= allLength) {
                if (pageSizePos == pageLoader.getPagePos()) {
                    pageSizePos++;
                    allLength += pageSizeBeen.get(pageSizePos);
                    pageLoader.skipToPage(pageSizePos);
                    Log.e("阅读模块", "播放size2 =" + allLength);
                } else {
                    pageSizePos++;
                    allLength += pageSizeBeen.get(pageSizePos);
                    pageLoader.skipToPage(pageLoader.getPagePos() + 1);
                    Log.e("阅读模块", "播放size2 =" + allLength);
                }
            }
        }

        @Override
        public void onCompleted(SpeechError error) {
            System.out.println("oncompleted");
            Log.e("阅读模块", "播放完成");
            // A segment has finished. allLength is reduced by that segment's length so it stays
            // relative to the start of the next segment. Example: 580 − 450 = 130, so the next
            // turn happens at beginPos 130.
            if (listenContentBeen != null && listenContentBeen.size() > 0) {
                if (listenContentPos < listenContentBeen.size() - 1) {
                    //继续朗读本章的下一段
                    allLength -= listenContentBeen.get(listenContentPos).length();
                    listenContentPos++;
                    isFd = true;
                    mTts.startSpeaking(listenContentBeen.get(listenContentPos), mTtsListener);
                    Log.e("阅读模块", "播放完成1");
                } else if (listenContentPos == listenContentBeen.size() - 1) {
                    Log.e("阅读模块", "播放完成2");
                    allLength = -1;
                    pageSizePos = 0;
                    listenContentPos = 0;
                    pageSizeBeen = new ArrayList<>();
                    listenContentBeen = new ArrayList<>();
                    mTts.stopSpeaking();
                    Log.d("听书serve", "startSpeaking: 5555");
                    EventBus.getDefault().post(new UpdateListenReadNotificationEvent(bookName, chapterTilte, false));
                    isFd = false;
                    isLisntenBook = true;
                    pageLoader.skipNextChapter();
                } else {
                    Log.e("阅读模块", "播放完成3");
                    allLength = -1;
                    pageSizePos = 0;
                    listenContentPos = 0;
                    pageSizeBeen = new ArrayList<>();
                    listenContentBeen = new ArrayList<>();
                    Log.d("听书serve", "startSpeaking: 66666");
                    EventBus.getDefault().post(new UpdateListenReadNotificationEvent(bookName, chapterTilte, false));
                    mTts.stopSpeaking();
                    isFd = false;
                    isLisntenBook = true;
                    pageLoader.skipNextChapter();
                }
            } else {
                Log.e("阅读模块", "播放完成4");
                allLength = -1;
                pageSizePos = 0;
                listenContentPos = 0;
                pageSizeBeen = new ArrayList<>();
                listenContentBeen = new ArrayList<>();
                Log.d("听书serve", "startSpeaking: 77777");
                EventBus.getDefault().post(new UpdateListenReadNotificationEvent(bookName, chapterTilte, false));
                mTts.stopSpeaking();
                isFd = false;
                isLisntenBook = true;
                pageLoader.skipNextChapter();
            }
            // The error tip is shown only after the state has already been reset and the chapter
            // advanced.
            if (error != null) {
                showTip(error.getPlainDescription(true));
            }
        }

        @Override
        public void onEvent(int eventType, int arg1, int arg2, Bundle obj) {
            // Only these two event types are logged; all others are ignored.
            if (20001 == eventType) {
                Log.d("阅读模块", "session id =" + obj.getString("session_id"));
            }
            if (21001 == eventType) {
                Log.e("MscSpeechLog_", "bufis =" + obj.getByteArray("buffer").length);
            }
        }
    };

    @Override
    protected ReadActivityContract.Presenter bindPresenter() {
        return new ReadActivityPresenter();
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // The status bar is set to white with dark icons before the stored full-screen flag is
        // read.
        ImmersionBar.with(this).statusBarColor(R.color.view_white).statusBarDarkFont(true).keyboardMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN).transparentStatusBar().init();
        deviceId = DeviceIdUtil.getDeviceId(this);
        mDate = new Date();
        startReadTime = StringUtils.getSecondTimestamp(mDate);
        topMenuRl.setVisibility(View.GONE);
        isFullScreen = ReadSettingManager.getsInstance().isFullScreen();
        uid = (int) SPUtils.get(ReadActivity.this, "uid", 0);
        userName = (String) SPUtils.get(ReadActivity.this, "userName", "");

        vipTime = (String) SPUtils.get(ReadActivity.this, "vipTime", "");
        // -1 is the value used when no auto-buy preference has been stored yet.
        autoBuy = (int) SPUtils.get(ReadActivity.this, "autoBuy", -1);
        Log.d("阅读模块", "initView: autoBuy1111:" + autoBuy);

        //打开书籍
        bookInfoBean = getIntent().getParcelableExtra("bookInfoBean");
        bookName = getIntent().getStringExtra("bookName");
        bookId = getIntent().getStringExtra("bookId");
        //最新章节
        lastChapterName = getIntent().getStringExtra("lastChapter");
        // -1 is used when the caller passes no catalogue position.
        readCatalogPos = getIntent().getIntExtra("pos", -1);
        authorName = getIntent().getStringExtra("bookAuthor");
        bookImgUrl = getIntent().getStringExtra("bookImg");
        isAuthor = getIntent().getBooleanExtra("isAuthor", false);

        dataCollect();
        Log.d("阅读模块", "initView: bookName" + bookName);
        bookNameTv.setText(bookName);
        //EventBus ═════════════════════════════════════════════════════════════════════════
        EventBus.getDefault().register(this);
        //初始化pageloader=================================================================================================================
        FileUtils.deleteFile(BaseURl.BOOK_CACHE_PATH + "." + bookName);//清除缓存
        // Built with offset still at its initial 0.
        token = "API_SECRET_PLACEHOLDER@0@" + bookId + "@0@" + offset;
        pageLoader = pageView.getPageLoader(bookInfoBean);
        mSettingDialog = new ReadSettingDialog(this, pageLoader);
        ydbBuyChapterNoticeDialog = new YdbBuyChapterNoticeDialog(this);
        mTuiJianDialog = new TuiJianDialog(this);
        mRewardDialog = new RewardDialog(this);
        mYuePiaoDialog = new YuePiaoDialog(this);
        mYdbRuleDialog = new YdbRuleDialog(this);
        menuPop = new ReadMenuPop(this);
        View contentView = menuPop.getContentView();
        // Measuring the content view now gives it a size before the popup is first shown.
        contentView.measure(makeDropDownMeasureSpec(menuPop.getWidth()), makeDropDownMeasureSpec(menuPop.getHeight()));
        mTagPop = new ByTagPop(this);
        mTagPop.getContentView();
        contentView.measure(makeDropDownMeasureSpec(mTagPop.getWidth()), makeDropDownMeasureSpec(mTagPop.getHeight()));
        mTagPop.setBackgroundDrawable(null);

        mSettingManager = ReadSettingManager.getsInstance();

        // Maps the stored speed to a radio button. "25", "50" and "75" select the first three
        // buttons. Any other value selects the fourth. With nothing stored, "50" selects the
        // second.
        String speedPref = (String) SPUtils.get(ReadActivity.this, "speed_preference", "50");
        if ("25".equals(speedPref)) {
            oneSpeedRtn.setChecked(true);
        } else if ("50".equals(speedPref)) {
            twoSpeedRtn.setChecked(true);
        } else if ("75".equals(speedPref)) {
            threeSpeedRtn.setChecked(true);
        } else {
            fourSpeedRtn.setChecked(true);
        }

        // A uid of 0, the stored default, skips the user-info request and, further down, the
        // UpdateEvent.
        if (uid != 0) {
            mPresenter.getUserInfo(uid, token);
        }
        //电池变化监听
        IntentFilter filter = new IntentFilter();
        filter.addAction(Intent.ACTION_BATTERY_CHANGED);
        filter.addAction(Intent.ACTION_TIME_TICK);
        // ACTION_TIME_TICK arrives once a minute. ACTION_BATTERY_CHANGED is sticky, so its current
        // state is delivered as soon as the receiver registers.
        registerReceiver(mReceiver, filter);
        // When the system-brightness switch is on, the window follows the system setting;
        // otherwise the stored reader brightness is applied.
        if (mSettingManager.getBrightnessSystemSwitch()) {
            BrightnessUtils.setDefaultBrightness(ReadActivity.this);
        } else {
            BrightnessUtils.setBrightness(ReadActivity.this, mSettingManager.getBrightness());
        }
        // Only on API 11 to 17 is the page view forced onto a software layer.
        if (Build.VERSION.SDK_INT < 18 && Build.VERSION.SDK_INT >= 11) {
            pageView.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        }
        mParaType = mSettingManager.getParaType();
        //设置全屏模式
        pageView.post(this::hideSystemBar);
        //初始化底部菜单
        initBottomMenu();

        //其他书籍
        mOtherBookAdapter = new AuthorOtherBookAdapter();
        // The span count of 3 must match the grid layout manager below, or the spacing will not
        // line up with the columns.
        otherBookRv.addItemDecoration(new GridSpaceItemDecoration(3, 30, true));
        otherBookRv.setLayoutManager(new GridLayoutManager(ReadActivity.this, 3));
        //更新时间
        mPresenter.getNextUpdateTime(bookId);
        //其他书籍
        String gotherBookToken = "API_SECRET_PLACEHOLDER@/api.php/api/book/getOtherBook@" + bookId;
        String otherBookToken = MD5Utils.strToMd5By32(gotherBookToken);
        mPresenter.getOtherBook(VersionUtils.getVerName(this), bookId, otherBookToken);
        Log.d("阅读模块", "initView: 其他书籍：token:" + otherBookToken + ">>bookId:" + bookId);
        //获取书籍详情
        mPresenter.getReadInfoBean(bookId);
        initBottomLl();
        //获取标签
        String tagToken = "API_SECRET_PLACEHOLDER@" + uid + "@" + bookId + "@" + "select";
        String tokens = MD5Utils.strToMd5By32(tagToken);
        // Tags are requested with offset 0 and limit 1000.
        mPresenter.getTagList(tokens, uid, bookId, "select", limit, offset);

        if (uid != 0) {
            EventBus.getDefault().post(new UpdateEvent(bookId));
        }
        // isMonthBook changes only when a local details record exists. Otherwise it keeps its
        // default of false. Any non-zero inMonthLibrary counts as a monthly book.
        SqlBookDetailsBean bookDetailsBean = HwjnRepository.getInstance().getBookDetailsBean(uid, bookId);
        if (bookDetailsBean != null) {
            if (bookDetailsBean.getInMonthLibrary() == 0) {
                isMonthBook = false;
            } else {
                isMonthBook = true;
            }
        }

        initColor();
        // The synthesizer is created last, after the page loader it will drive already exists.
        mTts = SpeechSynthesizer.createSynthesizer(ReadActivity.this, mTtsInitListener);
        mPresenter.getOpenFlag();
    }


    /**
     * Applies the current page style to the surrounding views so they match the page background.
     */
    private void initColor() {
        ReadPageStyle readPageStyle = mSettingManager.getPageStyle();
        ContextCompat.getColor(this, readPageStyle.getFontColor());
        int mBgColor = ContextCompat.getColor(this, readPageStyle.getBgColor());
        int mTipColor = ContextCompat.getColor(this, readPageStyle.getTipColor());
        int mStorkColor = ContextCompat.getColor(this, readPageStyle.getStorkColor());

        onePageRl.setBackgroundColor(mBgColor);
        ((GradientDrawable) oneView.getBackground()).setStroke(1, mStorkColor);
        ((GradientDrawable) twoView.getBackground()).setStroke(1, mStorkColor);
        onePageStatusTv.setTextColor(mTipColor);
        noNetLl.setBackgroundColor(mBgColor);
        lastrl.setBackgroundColor(mBgColor);
        topMenuRl.setBackgroundColor(mBgColor);
        bottomMenuLl.setBackgroundColor(mBgColor);


        tagRl.setBackgroundColor(mBgColor);
    }

    /**
     * The status bar is always hidden. The navigation bar is hidden only in full-screen mode. This
     * runs through pageView.post so the window is attached when the bars are changed.
     */
    private void hideSystemBar() {

        SystemBarUtils.hideStableStatusBar(ReadActivity.this);
        if (isFullScreen) {
            SystemBarUtils.hideStableNavBar(ReadActivity.this);
        }
    }
}

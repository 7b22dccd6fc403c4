package com.renteren.adq.mvp.ui.activity;

import android.content.BroadcastReceiver;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.database.ContentObserver;
import android.graphics.drawable.GradientDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.os.PowerManager;
import android.provider.Settings;
import android.text.Html;
import android.util.Log;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;
import android.widget.Toast;
import androidx.annotation.ColorInt;
import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;
import androidx.core.widget.PopupWindowCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.google.gson.Gson;
import com.gyf.immersionbar.ImmersionBar;
import com.iflytek.cloud.InitListener;
import com.iflytek.cloud.SpeechConstant;
import com.iflytek.cloud.SpeechError;
import com.iflytek.cloud.SpeechSynthesizer;
import com.iflytek.cloud.SynthesizerListener;
import com.renteren.adq.R;
import com.renteren.adq.base.BaseMVPActivity;
import com.renteren.adq.customview.PageView;
import com.renteren.adq.customview.dialog.BuyAllChapterDialog;
import com.renteren.adq.customview.dialog.NormalTwoBtnDelImgNoticeDialog;
import com.renteren.adq.customview.dialog.ReadSendCommentDialog;
import com.renteren.adq.customview.dialog.ReadSettingDialog;
import com.renteren.adq.customview.dialog.RewardDialog;
import com.renteren.adq.customview.dialog.ToReChargeDialog;
import com.renteren.adq.customview.dialog.ToastDialog;
import com.renteren.adq.customview.dialog.TuiJianDialog;
import com.renteren.adq.customview.dialog.YdbBuyChapterNoticeDialog;
import com.renteren.adq.customview.dialog.YuePiaoDialog;
import com.renteren.adq.customview.dialog.userule.YdbRuleDialog;
import com.renteren.adq.customview.pop.ByTagPop;
import com.renteren.adq.customview.pop.ReadMenuPop;
import com.renteren.adq.mvp.contract.ReadActivityContract;
import com.renteren.adq.mvp.control.PageLoader;
import com.renteren.adq.mvp.control.PageMode;
import com.renteren.adq.mvp.control.ReadPageStyle;
import com.renteren.adq.mvp.control.ReadSettingManager;
import com.renteren.adq.mvp.model.adapter.AuthorOtherBookAdapter;
import com.renteren.adq.mvp.model.bean.AuthorOtherBookBean;
import com.renteren.adq.mvp.model.bean.CatalogBuyChapterBean;
import com.renteren.adq.mvp.model.bean.CollectionAddBean;
import com.renteren.adq.mvp.model.bean.NewUserInfoBean;
import com.renteren.adq.mvp.model.bean.ReadListenBookBean;
import com.renteren.adq.mvp.model.bean.ReadNextUpdateTimeBean;
import com.renteren.adq.mvp.model.bean.SaveTuiJianBean;
import com.renteren.adq.mvp.model.bean.SaveYuePiaoBean;
import com.renteren.adq.mvp.model.bean.SqlTagBean;
import com.renteren.adq.mvp.model.bean.TuiJianInfoBean;
import com.renteren.adq.mvp.model.bean.YuePiaoBean;
import com.renteren.adq.mvp.model.bean.history.SqlBookHistoryBean;
import com.renteren.adq.mvp.model.bean.history.SqlHistoryBean;
import com.renteren.adq.mvp.model.bean.read.BookChapterInfoBean;
import com.renteren.adq.mvp.model.bean.read.BookInfoBean;
import com.renteren.adq.mvp.model.bean.read.TxtChapterBean;
import com.renteren.adq.mvp.model.bean.read.TxtPageBean;
import com.renteren.adq.mvp.model.bean.read.novel.AddTagBean;
import com.renteren.adq.mvp.model.bean.read.novel.AutoBuyBean;
import com.renteren.adq.mvp.model.bean.read.novel.ChapterReviewsCountBean;
import com.renteren.adq.mvp.model.bean.read.novel.JuBaoBean;
import com.renteren.adq.mvp.model.bean.read.novel.NovelChapterBean;
import com.renteren.adq.mvp.model.bean.read.novel.ReadInfoBean;
import com.renteren.adq.mvp.model.bean.read.novel.SendCommentBean;
import com.renteren.adq.mvp.model.bean.read.novel.TagListBean;
import com.renteren.adq.mvp.model.bean.readbookdetails.NormalReadBookCatalog;
import com.renteren.adq.mvp.model.bean.readbookdetails.RewardBean;
import com.renteren.adq.mvp.model.bean.readbookdetails.UserReadBookCatalog;
import com.renteren.adq.mvp.model.bean.readbookdetails.sqlbean.SqlBookDetailsBean;
import com.renteren.adq.mvp.model.bean.readbookdetails.sqlbean.SqlCollectionBookBean;
import com.renteren.adq.mvp.model.bean.readbookdetails.sqlbean.SqlUserCatalogBean;
import com.renteren.adq.mvp.model.bean.readmodule.BuyAllChapterBean;
import com.renteren.adq.mvp.model.bean.readmodule.BuyAllChapterInfoBean;
import com.renteren.adq.mvp.model.bean.serialization.CollectionDeleteBean;
import com.renteren.adq.mvp.model.event.BookCollectionEvent;
import com.renteren.adq.mvp.model.event.BookSendChapterCommentEvent;
import com.renteren.adq.mvp.model.event.BuyChapterYhjEvent;
import com.renteren.adq.mvp.model.event.CatalogToReadEvent;
import com.renteren.adq.mvp.model.event.ChangePageModeEvent;
import com.renteren.adq.mvp.model.event.DelTagEvent;
import com.renteren.adq.mvp.model.event.ListenReadBookNotificationEvent;
import com.renteren.adq.mvp.model.event.LockScreenEvent;
import com.renteren.adq.mvp.model.event.LoginSuccessEvent;
import com.renteren.adq.mvp.model.event.NovelCollectionRefreshEvent;
import com.renteren.adq.mvp.model.event.ReadColorSetEvent;
import com.renteren.adq.mvp.model.event.ReadParaEvent;
import com.renteren.adq.mvp.model.event.ReadTextSizeSetEvent;
import com.renteren.adq.mvp.model.event.SignOutEvent;
import com.renteren.adq.mvp.model.event.StopSoundEvent;
import com.renteren.adq.mvp.model.event.UpdateEvent;
import com.renteren.adq.mvp.model.event.UpdateListenReadNotificationEvent;
import com.renteren.adq.mvp.presenter.ReadActivityPresenter;
import com.renteren.adq.mvp.ui.activity.cbrecharge.BYRechargeActivity;
import com.renteren.adq.mvp.ui.activity.cbrecharge.CbRechargeActivity;
import com.renteren.adq.mvp.ui.activity.me.ChoiceYhjActivity;
import com.renteren.adq.net.BaseURl;
import com.renteren.adq.service.ListenReadBookService;
import com.renteren.adq.sql.HwjnRepository;
import com.renteren.adq.utils.BrightnessUtils;
import com.renteren.adq.utils.DataCleanManager;
import com.renteren.adq.utils.DeviceIdUtil;
import com.renteren.adq.utils.FastClickUtils;
import com.renteren.adq.utils.FileUtils;
import com.renteren.adq.utils.GridSpaceItemDecoration;
import com.renteren.adq.utils.MD5Utils;
import com.renteren.adq.utils.NetworkUtils;
import com.renteren.adq.utils.ReadScreenUtils;
import com.renteren.adq.utils.SPUtils;
import com.renteren.adq.utils.StringUtils;
import com.renteren.adq.utils.SystemBarUtils;
import com.renteren.adq.utils.Tips;
import com.renteren.adq.utils.VersionUtils;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;

/**
 * Reading screen. Views are bound with ButterKnife and presenter calls go through
 * ReadActivityContract. The activity also reacts to clock ticks, system brightness changes and
 * speech-synthesis start-up.
 *
 * Reading screen that holds the paging view, the scroll-mode view and the listen-book panel with
 * its speed, voice and timer controls.
 *
 * 阅读页面
 *
 * Reading screen. In scroll mode, chapters are shown in plain TextViews inside a NestedScrollView
 * and navigated with the scroll ids; other page modes go through PageLoader.
 *
 * Reading screen with two display modes: paged mode draws through pageView and pageLoader, and
 * scroll mode fills titleTv and contentTv inside scrollView. Every layout branch below shows one
 * set of views and hides the other.
 *
 * View half of ReadActivityContract. It applies presenter results for chapter opening, purchase
 * prompts, collection and bookmark tags to the page loader, the views and the local repository.
 *
 * This is the reader screen. Once the user's catalog arrives, it merges the catalog into the local
 * store. It then picks the chapter to show from the intent's chapterId, else from the reading
 * history, else from the first stored chapter, in either scroll or page-flip layout.
 *
 * Reading screen that acts as the contract's View. Presenter callbacks fill the chapter text, the
 * buy-whole-book dialog, the next update time, the author's other books, saved tags and comment
 * counts.
 *
 * Reading screen that shows one chapter at a time in a scroll view and switches between free,
 * member, paywalled and locked layouts.
 */
public class ReadActivity extends BaseMVPActivity<ReadActivityContract.Presenter> implements ReadActivityContract.View {
    private static final String TAG = "阅读模块";
    /**
     * Message codes for mHandler. They must stay distinct or one message would run the other's
     * branch.
     */
    private static final int WHAT_CATEGORY = 1;
    private static final int WHAT_CHAPTER = 2;
    @BindView(R.id.all_rl)
    RelativeLayout allRl;
    @BindView(R.id.top_one_view)
    View topOneView;
    @BindView(R.id.top_two_view)
    View topTwoView;
    @BindView(R.id.bottom_one_view)
    View bottomOneView;
    @BindView(R.id.bottome_two_view)
    View bottomTwoView;
    @BindView(R.id.one_view)
    View oneView;
    @BindView(R.id.two_view)
    View twoView;

    @BindView(R.id.read_top_menu)
    RelativeLayout topMenuRl;//阅读顶部菜单
  /*
   * 返回键
   * */
    @BindView(R.id.back_img)
    ImageView backImg;
    @BindView(R.id.title_tv)
    TextView titleTv;
    @BindView(R.id.read_add_tag_img)
    ImageView addTagImg;
    //底部菜单布局
    @BindView(R.id.read_bottom_menu)
    LinearLayout bottomMenuLl;//阅读底部菜单
    @BindView(R.id.read_tv_pre_chapter)
    TextView preChapterTv;
    @BindView(R.id.read_tv_next_chapter)
    TextView nextChapterTv;
    @BindView(R.id.read_tv_catalog)
    TextView catalogTv;
    @BindView(R.id.read_tv_set)
    TextView setTv;
    @BindView(R.id.read_tv_del_collect)
    TextView delCollectionTv; //移除书架
    @BindView(R.id.read_tv_add_collect)
    TextView addCollectionTv; //加入书架
    @BindView(R.id.read_more_img)
    ImageView readMoreImg;
  /*
   * 标签标签编辑相关的内容
   * */
    @BindView(R.id.read_tag_rl)
    RelativeLayout tagRl;//完善标签tag
    @BindView(R.id.menu_rl)
    RelativeLayout menuRl;
    //小说阅读界面布局
    //分页
    /*---------------------控件添加--start--------------------*/
    @BindView(R.id.read_page_view)
    PageView pageView;                          //阅读页面内容加载
    @BindView(R.id.read_book_name)
    TextView bookNameTv;
    @BindView(R.id.read_tag_del_btn)
    Button delTagBtn;
    @BindView(R.id.read_tag_change_btn)
    Button changeTagBtn;
    @BindView(R.id.read_tag_edit)
    EditText tagContentEdit;
    @BindView(R.id.read_del_tag_img)
    ImageView delTagImg;
    @BindView(R.id.read_tag_status_tv)
    TextView tagStatusTv;
    @BindView(R.id.next_chapter_rl)
    RelativeLayout nextChapterRl;
    @BindView(R.id.pre_chapter_rl)
    RelativeLayout preChapterRl;
  /*
   * 最后一页的相关信息
   * */
    @BindView(R.id.last_rl)
    RelativeLayout lastrl;
    @BindView(R.id.shjl_rl)
    RelativeLayout shjlRl;
  /*
   * 退出阅读
   * */
    @BindView(R.id.tcyd_rl)
    RelativeLayout tcydRl;
    @BindView(R.id.comment_num_rl)
    RelativeLayout commentNumRl;
    @BindView(R.id.comment_num_tv)
    TextView commentNumTv;
    @BindView(R.id.read_comment_rl)
    RelativeLayout chapterCommentRl;
    //记录底部评论数量
    //章节评论数
    @BindView(R.id.read_comment_num)
    TextView chapterCommentNumTv;
    @BindView(R.id.bg_view)
    RelativeLayout bgView;
    @BindView(R.id.control_rl)
    RelativeLayout //自动订阅显示的parent
            controlRl;
    //left_in
    //加载动画
    private Animation mLelfInAnim;
  /*
   * 下一阅读块的动画
   * */
    private Animation mLelfOutAnim;
    private Animation mBottomInAnim;
    private Animation mBottomOutAnim;
    //动画
    private Animation mTopInAnim;
  /*
   * 顶部退出动画
   * */
    private Animation mTopOutAnim;
  /*
   * 下载按钮
   * */
    @BindView(R.id.read_down_img)
    ImageView downImg;
    @BindView(R.id.qtzp_tv)
    TextView qtzpTv;
    @BindView(R.id.kqzddy)
    TextView kqdzdyTv;//开启自动订阅

    @BindView(R.id.scroll_content_ll)
    LinearLayout scrollContentRl;

    //上下翻页
    @BindView(R.id.up_down_mode_rl)
    RelativeLayout upDownRl;
    //上下滑动
    @BindView(R.id.up_down_mode_bg)
    RelativeLayout upDownBg;
    @BindView(R.id.up_down_content_tv)
    TextView upDownAuthorContentTv;
    @BindView(R.id.up_down_author_say_rl)
    RelativeLayout upDownAuthorSayRl;//作者说

    //广播
    private BroadcastReceiver mReceiver = new BroadcastReceiver() {
        // This anonymous receiver holds a reference to the activity, so the activity stays
        // reachable for as long as the receiver is registered.
        @Override
        public void onReceive(Context context, Intent intent) {
            // These literal strings equal Intent.ACTION_BATTERY_CHANGED and
            // Intent.ACTION_TIME_TICK. Any other action falls through and does nothing.
            if (intent.getAction().equals("android.intent.action.BATTERY_CHANGED")) {
                intent.getIntExtra("level", 0);
            } else if (intent.getAction().equals("android.intent.action.TIME_TICK")) {
                // Time ticks arrive once a minute, and only to receivers registered in code.
                // pageLoader must already be non-null whenever this receiver is registered, or
                // this line throws.
                pageLoader.updateTime();
            }
        }
    };

    // 亮度调节监听
    private ContentObserver mBrightObserver = new ContentObserver(new Handler()) {
        // The observer's Handler is created while the activity's fields are initialised, so every
        // onChange runs on the main thread.
        @Override
        public void onChange(boolean selfChange) {
            // Forwards with a null uri. Null matches none of the three URIs below, so this path
            // only logs "other".
            onChange(selfChange, null);
        }

        @Override
        public void onChange(boolean selfChange, Uri uri) {
            // This calls ContentObserver's base one-argument method, not the override above, so
            // the two overrides never call each other in a loop.
            super.onChange(selfChange);
            // The URI fields are declared after this observer but are all set during construction,
            // before any callback can be delivered.
            if (BRIGHTNESS_MODE_URI.equals(uri)) {
                Log.d(TAG, "亮度模式改变");
            } else if (BRIGHTNESS_URI.equals(uri)
                    && !BrightnessUtils.isAutoBrightness(ReadActivity.this)) {
                Log.d(TAG, "亮度模式为手动模式 值改变");
                ReadActivity activity = ReadActivity.this;
                // In manual mode, the system brightness value that just changed is reapplied to
                // this activity.
                BrightnessUtils.setBrightness(activity, BrightnessUtils.getScreenBrightness(activity));
            } else if (BRIGHTNESS_ADJ_URI.equals(uri)
                    && BrightnessUtils.isAutoBrightness(ReadActivity.this)) {
                Log.d(TAG, "亮度模式为自动模式 值改变");
                // In automatic mode only the adjustment key moves, so the activity goes back to
                // default brightness instead of copying a fixed value.
                BrightnessUtils.setDefaultBrightness(ReadActivity.this);
            } else {
                Log.d(TAG, "亮度调整 其他");
            }
        }
    };
    //亮度调节，监听当前Settings中的值
    private final Uri BRIGHTNESS_MODE_URI =
            Settings.System.getUriFor(Settings.System.SCREEN_BRIGHTNESS_MODE);

    private final Uri BRIGHTNESS_URI =
            Settings.System.getUriFor(Settings.System.SCREEN_BRIGHTNESS);

    /**
     * This URI is read through a literal key name. If a device never writes this key, the
     * automatic-mode branch above never fires.
     */
    private final Uri BRIGHTNESS_ADJ_URI =
            Settings.System.getUriFor("screen_auto_brightness_adj");

  /*
   * 上滑下滑模式
   * */
    @BindView(R.id.up_down_mode_view)
    NestedScrollView scrollView;
  /*
   * 滑动翻页 开始的X,Y坐标
   * */
    private int mStartX = 0;
    private int mStartY = 0;
  /*
   * 滑动翻页
   * 是否在移动
   * */
    private boolean isMove = false;

    /**
     * These are held as float so that dividing one by the other keeps the fraction. For example, 3
     * / 10 gives 0.3 here, where two ints would give 0.
     */
    private float chapterPagePos;
    private float chapterPageCount;

    private int oldChapterPos;
  /*
   * 当前阅读的章节在总章节中的顺序
   * */
    private int nowChapterPos;
    //断网处理
    @BindView(R.id.no_net_ll)
    RelativeLayout noNetLl;
    @BindView(R.id.no_net_refresh_rl)
    RelativeLayout noNetRefreshRl;
    //自动购买开关
    @BindView(R.id.auto_buy_switch)
    Switch autoBuySwitch;//自动订阅按钮
    @BindView(R.id.auto_buy_rb)
    CheckBox autoBuyCb;
  /*
   * 全部章节内容
   * */
    private List<TxtChapterBean> allBeen;
    /**
     * Empty means a tag delete applies to the current chapter; set to a chapter id to delete that
     * chapter's tag instead.
     */
    private String adapterDelChapterId = "";
  /*
   * 当前所读章节在已章节列表中的位置
   * */
    private int position = -1;
    /**
     * Cancelled in showToastRead when not null.
     */
    private TimeCount time;

  /*
   * 标签弹窗
   * */
    private ByTagPop mTagPop;
  /*
   * 最后一章节的名字 用于保存历史记录
   * */
    private String lastChapterName;
    private double fullBookPrice;
  /*
   * 第一本书点击查看详情
   * */
    @BindView(R.id.one_book_ll)
    LinearLayout oneBookLl;
    @BindView(R.id.one_book_img)
    ImageView oneBookImg;
    @BindView(R.id.one_book_name_tv)
    TextView oneBookNameTv;
  /*
   * 是否有优惠券
   * */
    //是否有福利券
    private boolean isHasCards;//是否有优惠劵 =true,代表有卡
    // 默认发音人
    private String voicer = "xiaoyu";
    String texts = "";
    //听书---------------------------------------
    //引擎相关
    private SpeechSynthesizer mTts;// 语音合成对象
    @BindView(R.id.listen_top_ll)
    LinearLayout listenTopLl;
    @BindView(R.id.listen_img)
    ImageView listenBookImg;//听书图标
    @BindView(R.id.listen_cancel_tv)
    TextView listenCancelTv;
    @BindView(R.id.listen_bottom_ll)
    LinearLayout listenBottomLl;//听书底部菜单
    @BindView(R.id.listen_pre_tv)
    TextView listenPreTv;//听书上一章
    @BindView(R.id.listen_next_tv)
    TextView listenNextTv;//听书下一章

    @BindView(R.id.listen_rl)
    RelativeLayout listenRl;//听书父体
    private int startReadTime;
    private int endReadTime;
    /**
     * Filled only when the text is longer than 2000 characters. Each entry is at most 2000
     * characters.
     */
    List<String> listenContentBeen;//一章分为多次转换的bean
    List<TxtPageBean> pageLineBeen;//本章节待朗读页的内容
    private List<Integer> pageSizeBeen;//多页内容长度
    private SqlUserCatalogBean mSqlUserCatalogBean;
    @BindView(R.id.none_rbtn)
    RadioButton noneRtn;//定时关闭，恢复默认

    @BindView(R.id.one_rbtn)
    RadioButton oneSpeedRtn;//第一个
    @BindView(R.id.two_rbtn)
    RadioButton twoSpeedRtn;//第2个
    @BindView(R.id.three_rbtn)
    RadioButton threeSpeedRtn;//第3个
    @BindView(R.id.four_rbtn)
    RadioButton fourSpeedRtn;//第四个

    @BindView(R.id.ten_rbtn)
    RadioButton tenRtn;//定时10分钟
    @BindView(R.id.twenty_rbtn)
    RadioButton twentyRtn;//定时20分钟
    @BindView(R.id.thirty_rbtn)
    RadioButton thirtyRtn;//定时30分钟

    @BindView(R.id.man_rbtn)
    RadioButton manRtn;//男音
    @BindView(R.id.woman_rbtn)
    RadioButton woManRtn;//女音
    @BindView(R.id.suo_content_tv)
    TextView suoContentTv;

    @BindView(R.id.listen_cancel_rl)
    RelativeLayout listenCancelRl;//取消
    private NormalTwoBtnDelImgNoticeDialog normalTwoBtnDelImgNoticeDialog;

    private PageLoader pageLoader;//每一章节 加载管理类
    private PowerManager.WakeLock mWakeLock;

    private SqlTagBean mSqlTagBean;
  /*
   * 书籍目录集合
   * */
    private List<SqlUserCatalogBean> mSqlUserCatalogBeen;//用户对该小说本地目录表数据
    private boolean isFd = false;

    private Date mDate;
    private boolean isLisntenBook = false;//是否听书 true为听书 false为阅读
    private boolean isListenParamChange = false;//是否改变过听书参数

    //听书
    private String mEngineType = "cloud";  //引擎类型
    //功能对话框
    private ReadMenuPop menuPop;

    //设置对话框
  /*
   * 设置对话框
   * */
    //控制弹出框
    private ReadSettingDialog mSettingDialog;//阅读设置

  /*
   * 设置对象
   * */
    //设置
    /*---------------------控件添加--end--------------------*/
    /*---------------------逻辑处理--start------------------*/
    private ReadSettingManager mSettingManager;//阅读设置 记录数据管理类
    private int readCatalogPos;
  /*
   * 下一阅读块
   * */
    @BindView(R.id.one_page_rl)
    RelativeLayout onePageRl;
    @BindView(R.id.one_page_book_img)
    ImageView onePageImg;
    @BindView(R.id.one_page_book_name_tv)
    TextView onePageBookNameTv;
    @BindView(R.id.one_page_book_author_tv)
    TextView onePageBookAuthorTv;
    @BindView(R.id.one_page_book_status_tv)
    TextView onePageStatusTv;
    @BindView(R.id.one_page_book_introduce_tv)
    TextView onePageIntroduceTv;
    @BindView(R.id.other_book_rv)
    RecyclerView otherBookRv;
  /*
   * 作者其他书籍的adapter
   * */
    private AuthorOtherBookAdapter mOtherBookAdapter;

    private BookChapterInfoBean bookChapterInfoBean;

  /*
   * 书籍章节信息集合
   * */
    /**
     * Chapter list in reading order. Offline scroll navigation picks neighbours by index in this
     * list.
     */
    /**
     * Rebuilt in noNetRead from the local download table, then handed to pageLoader, so paged mode
     * and scroll mode read the same list.
     */
    private List<BookChapterInfoBean> bookChapterInfoBeen;//章节列表   用于拼接成bookinfobean
  /*
   * 当前请求到的所有章节
   * */
    private List<TxtChapterBean> nowRequestChapters;
    //正在收听的书
    private NovelChapterBean.DataBean listenBookDataBean;//听书章节内容信息
    private NovelChapterBean.DataBean dataBean;
    private NovelChapterBean.DataBean novelContentBean; //章节详情(总体的)

    //数据----------------------------------------
    private BookInfoBean bookInfoBean;

    //下载  历史bean
    private SqlHistoryBean mHistoryBean;        //本地阅读记录
  /*
   * 书籍ID 名字 图片
   * */
    /*---------------------逻辑处理--end------------------*/
    /*---------------------阅读模块所需数据--start--------------------*/
    //请求参数---------------------------------
    private String bookId;//小说id
    private String bookImgUrl;
    private String bookName;//书籍名称
  /*
  * 作者其他书籍的bookID
  * */
    private String oneBookId;
    private String nowChapterId;//当前小说正在显示的章节id
    private String nowChapterName;
    /**
     * Empty means there is no next chapter, and navigation then shows the end-of-book toast.
     */
    private String scrollNextChapterId;//记录上下翻页时下一章的id
  /*
   * 当前阅读的章节名字和ID<上滑下滑模式中>
   * */
    private String scrollNowChapterName;//当前章节的名称
    /**
     * These hold the ids and name of the chapter on screen. They are replaced on every successful
     * load, before rendering.
     */
    /**
     * Must be non-null before offline navigation or the comment button is used, since both call
     * equals on it.
     */
    private String scrollNowChapterid;//记录上下翻页时，当前章节的id
    /**
     * Empty means there is no previous chapter, and navigation then shows the end-of-book toast.
     */
    private String scrollPreChapterId;//记录上下翻页需要查到的 上一章的id
    //付款按钮临时保存数据
    private String buyChapterMoney;
  /*
   * 设备唯一识别码
   * */
    private String deviceId;
  /*
   * token
   * */
    private String token;

  /*
   * 用户id
   * */
    /**
     * 用户登录数据
     */
    /**
     * 0 means no user is logged in; noNetRead refuses offline reading in that case.
     */
    private int uid;//用户id
    private String userName;
    //折扣
    private String vipBuyChapterDiscount;
    /**
     * Monthly subscription expiry in seconds, kept as a string and parsed with Integer.valueOf
     * before it is compared with the current time.
     */
    private String vipTime;
  /*
   * 标签Id
   * */
    private String tagId;
  /*
   * 标签的阅读进度
   * */
    private int tagProgress;
    private int isBuy;
    private int isVip;
  /*
   * 青少年模式状态
   * */
    private int qsnmsStatus;
    /**
     * Read as hundredths when pricing with a coupon: 85 gives a factor of 0.85.
     */
    private int yhjDiscount;
    private int yhjType;

    @BindView(R.id.up_down_author_tv)
    TextView upDownAuthorNameTv;
    private String authorName;
    /**
     * 用上下滑控件区域
     */
    @BindView(R.id.up_down_other_ll)
    LinearLayout upDownOtherLl;    //上一张 下一章
    /**
     * The Handler is bound to the main looper at construction, so messages sent from worker
     * threads are handled on the UI thread.
     */
    private Handler mHandler =
            new Handler() {
                @Override
                public void handleMessage(Message message) {
                    super.handleMessage(message);
                    switch (message.what) {
                        // WHAT_CATEGORY messages are accepted and dropped.
                        case WHAT_CATEGORY:
                            break;
                        case WHAT_CHAPTER:
                            Log.d(TAG, "handleMessage: 打开章节");
                            // pageLoader must be set before any WHAT_CHAPTER message is sent.
                            pageLoader.openChapter();

                            break;
                    }
                }
            };
    @BindView(R.id.up_down_pay_rl)
    RelativeLayout upDownPayRl;//上下滚动付费章节页面
    @BindView(R.id.up_down_buy_chapter_rl)
    RelativeLayout upDownBuyChapterRl;
    @BindView(R.id.up_down_buy_chapter_tv)
    TextView
            upDownBuyChapterTv;//当前章节订阅金额
    @BindView(R.id.buy_all_tv)
    TextView
            upDownBuyAllChapterTv;//全本购买金额
    @BindView(R.id.up_down_buy_all_rl)
    RelativeLayout
            upDownBuyAllRl;//全本购买
    @BindView(R.id.up_down_open_vip_rl)
    RelativeLayout
            upDownOpenVipRl;//升级VIP
    @BindView(R.id.to_yhj_tv)
    TextView
            upDownChangeYhqTv;//选择福利券 >>
    @BindView(R.id.up_down_month_ticket_ll)
    LinearLayout upDownMonthTicketLl;
    //月票
    @BindView(R.id.up_down_month_ticket_tv)
    TextView upDownMonthTicketTv;
    @BindView(R.id.up_down_recommend_ll)
    LinearLayout upDownRecommendLl;
    //推荐票
    @BindView(R.id.up_down_recommend_tv)
    TextView upDownRecommendTv;
    @BindView(R.id.up_down_reward_ll)
    LinearLayout upDownRewardLl;
    /****************************************翻页模式步骤*******************************************************/
    //奖励
    @BindView(R.id.up_down_reward_tv)
    TextView upDownRewardTv;
    @BindView(R.id.up_down_to_share_ll)
    LinearLayout
            upDownToShareLl;//分享布局
    //自动支付开关
    @BindView(R.id.ydb_pay_switch)
    Switch ydbPaySwitch;//福利币支付
    @BindView(R.id.ydb_pay_rb)
    CheckBox ydbPayCb;
    @BindView(R.id.scroll_error_rl)
    RelativeLayout scrollErrorRl;

    //Dialog
    private BuyAllChapterDialog mBuyAllChapterDialog;
    private RewardDialog mRewardDialog;
    private ToReChargeDialog mToReChargeDialog;
    private TuiJianDialog mTuiJianDialog;                                       //推荐票弹窗
    private YuePiaoDialog mYuePiaoDialog;//月票弹窗
    private ReadSendCommentDialog sendCommentDialog;
    private YdbBuyChapterNoticeDialog ydbBuyChapterNoticeDialog;

  /*
   * 是否打开阅读币自动支付
   * */
    /**
     * Toggled between 0 and 1 by ydbPaySwitch.
     */
    /**
     * 0 means the ydb payment switch is off, and turning auto-buy on forces it back to 0.
     */
    /**
     * 0 leaves the coin-payment switch off; any other value turns it on.
     */
    /**
     * A value of 0 means the ydb payment switch is off. Any other value turns it on.
     */
    private int isYdbPay = 0;
  /*
   * 是否打开自动购买
   * */
    /**
     * -1 until the first chapter response supplies the auto-buy setting.
     */
    //记录自动购买开关状态
    /**
     * -1 until a failed purchase reports the server's auto-buy setting.
     */
    /**
     * -1 until the state is known; only 0 and 1 let the switch send a request.
     */
    private int autoBuy = -1;//判断自动购买的状态
    private int offset = 0;//小说起始位置
    private int limit = 1000;//请求块数
    @BindView(R.id.up_down_ydb_ll)
    LinearLayout upDownYdbLl;
    @BindView(R.id.up_down_ydb_money_tv)
    TextView
            upDownYdbMoneyTv;//福利币数量
    @BindView(R.id.ydb_notice_img)
    ImageView upDownYdbNoticeImg;
    @BindView(R.id.up_down_cb_money_tv)
    TextView
            upDowncbMoneyTv;//阅读币数量

    private ToastDialog mToastDialog;
  /*
   * 阅读币使用的规则
   * */
    private YdbRuleDialog mYdbRuleDialog;

    @BindView(R.id.content_tv)
    TextView contentTv;
    @BindView(R.id.next_update_time_tv)
    TextView nextUpdateTimeTv;
    @BindView(R.id.empty_content_tv)
    TextView noDownContentTv;

    private int chapterCommentSize = 0;
    private int scrollNowChapterOrder = 0;
  /*
   * 当前选择章节的优惠券id
   * */
    /**
     * yhjId 0 and an empty yhjName mean no coupon is chosen. Both are reset to these values once a
     * buy-all request is sent.
     */
    private int yhjId = 0;
    /**
     * This stays empty until a voucher is picked, and it is shown only when isChangeYhq is true.
     */
    private String yhjName = "";

    //是否支持VIP打折
    private boolean isVipBuyChapter = false;//是否为会员价格购买本章节

    private boolean isChangeYhq = false;//是否选中优惠劵
    //记录是否是登录成功后请求的目录接口，用于登录成功后刷新章节正文
    private boolean isLoginSuccess = false;                                        //用户登录判断
    private boolean isShowByPop = false;

    private boolean isMonthBook = false;//这本书是不是月度订阅本书
    /**
     * This is set from the catalog's monthlyTime each time a catalog with data arrives.
     */
    private boolean isMonthUser = false;//是否包月
    private int monthTicketNum = 0;//当前章节月票总数
    private int recommendNum = 0;//当前章节推荐总数
    private int rewardNum = 0;//当前章节打赏总数
    private int addMonthTicketNum = 0;
    private int addRecommendNum = 0;
    private int addRewardNum = 0;
    private boolean isFullScreen = false;
    private boolean isRegistered = false;
    private int mGravity = Gravity.START;
    private int mOffsetX = 0;
    private int mOffsetY = 0;
  /*
   * 章节评论数量
   * */
    /**
     * A value of 0 makes the comment button open the send dialog instead of the comment list.
     */
    /**
     * This is raised locally after each successful comment.
     */
    private int chapterCommentCount=0;                                          //章节评论数量


    private boolean isDialogCollection = false;//收藏结束后是否关闭页面
    private int mParaType = 2;//默认2个回车 1为一个回车2为2个回车

  /*
   * 上滑下滑模式下是否跳转到其他章节
   * */
    /**
     * Set to true only when starting to listen moves paging from scroll mode to simulation.
     */
    private boolean isUpDownToOther = false;//上下滚动翻页到 其他两种翻页时
    /*---------------------阅读模块所需数据--end--------------------*/

    private int toastNum = 0;//吐丝次数
  /*
   * 是否是书籍作者
   * */
    private boolean isAuthor = false;
    private boolean isAutoBuy = false;
    private boolean isToastShow = false;
    private String upDownContent = "";

    private String chapterTilte = "";//当前章节名称
    /**
     * listenContentPos, pageSizePos and allLength are reset together, with isFd and both lists,
     * whenever the chapter changes or listening is closed.
     */
    private int listenContentPos = 0;//分段朗读的当前下标
    private String lineContent = "";//待朗读的全部内容
    private int pageSizePos = 0;//定时器适配下标（多个页面）
    /**
     * -1 is the value showToastRead restores.
     */
    /**
     * -1 is the value restored whenever listening ends or is cancelled.
     */
    private int allLength = -1;
    private int chapterStatus = 0;

    // 语音合成初始化监听
    private InitListener mTtsInitListener = new InitListener() {
        @Override
        public void onInit(int code) {
            Log.d(TAG, "InitListener init() code = " + code);
            // A code of 0 means success and is only logged. Any other code is shown to the user
            // together with its number.
            if (code != 0) {
                showTip("初始化失败,错误码：" + code
                        + ",请点击网址https://www.xfyun.cn/document/error-code查询解决方案");
            }
        }
    };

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
                // The first callback seeds the total from the counted page. The page list starts
                // at the page listening began on, so the list index is used in both cases.
                if (pageSizePos == pageLoader.getPagePos()) {
                    allLength = pageSizeBeen.get(pageSizePos);
                    Log.e("阅读模块", "播放size1 =" + allLength);
                } else {
                    allLength = pageSizeBeen.get(pageSizePos);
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
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN_MR2 && Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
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

  private void initBottomMenu() {
    if (ReadSettingManager.getsInstance().isFullScreen()) {
      ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) bottomMenuLl.getLayoutParams();
      marginLayoutParams.bottomMargin = ReadScreenUtils.getNavigationBarHeight();
      bottomMenuLl.setLayoutParams(marginLayoutParams);
    } else {
      ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) bottomMenuLl.getLayoutParams();
      marginLayoutParams.bottomMargin = 0;
      bottomMenuLl.setLayoutParams(marginLayoutParams);
    }
    /*
     * 设置添加收藏按钮是否显示
     * */
    qsnmsStatus = (int) SPUtils.get(this, "qsnStatus"+uid, 0);

    SqlCollectionBookBean sqlCollectionBookBean = new SqlCollectionBookBean();

    if (qsnmsStatus == 0) {
      sqlCollectionBookBean = HwjnRepository.getInstance().getCollectionBookBean(uid, bookId);
    } else {
      sqlCollectionBookBean = HwjnRepository.getInstance().getCollectionBookBean(uid + 0, bookId);
    }

    if (sqlCollectionBookBean != null) {
      Log.d("阅读模块", "initBottomMenu: 已收藏");
      addCollectionTv.setVisibility(View.GONE);
      delCollectionTv.setVisibility(View.VISIBLE);
    } else {
      Log.d("阅读模块", "initBottomMenu: 未收藏");
      addCollectionTv.setVisibility(View.VISIBLE);
      delCollectionTv.setVisibility(View.GONE);
    }
  }

  @Override
  protected void initData() {
    /*
     *  各种逻辑判断
     * */
    readLogic();

    mOtherBookAdapter.setOnItemClickListener(new OnItemClickListener() {
      @Override
      public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        AuthorOtherBookBean.DataBean dataBean = (AuthorOtherBookBean.DataBean) adapter.getItem(position);
        Intent intent = new Intent(ReadActivity.this, NovelDetailsActivity.class);
        intent.putExtra("bookId", dataBean.getBookId() + "");
        ReadActivity.this.startActivity(intent);
        saveHistory(uid, Integer.valueOf(bookId), bookName, bookImgUrl, "", lastChapterName);
        mDate = new Date();
        endReadTime = StringUtils.getSecondTimestamp(mDate);
        mPresenter.readTimeStatistics(bookId + "", deviceId, startReadTime, endReadTime, uid);
        ReadActivity.this.finish();
      }
    });

    /*
     * 退出阅读
     * */
    tcydRl.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        saveHistory(uid, Integer.valueOf(bookId), bookName, bookImgUrl, "", lastChapterName);
        mDate = new Date();
        endReadTime = StringUtils.getSecondTimestamp(mDate);
        mPresenter.readTimeStatistics(bookId + "", deviceId, startReadTime, endReadTime, uid);
        ReadActivity.this.finish();
      }
    });

    topOneView.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        lastrl.setVisibility(View.GONE);
        pageView.setVisibility(View.VISIBLE);
      }
    });

    bottomOneView.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        lastrl.setVisibility(View.GONE);
        pageView.setVisibility(View.VISIBLE);
      }
    });

    onePageRl.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        onePageRl.setAnimation(mLelfOutAnim);
        onePageRl.setVisibility(View.GONE);
        if (mSettingManager.getPageMode() == PageMode.SCROLL) {
          scrollView.setVisibility(View.VISIBLE);
          upDownBg.setVisibility(View.VISIBLE);
          pageView.setVisibility(View.GONE);
        } else {
          scrollView.setVisibility(View.GONE);
          upDownBg.setVisibility(View.GONE);
          upDownPayRl.setVisibility(View.GONE);
          pageView.setVisibility(View.VISIBLE);
        }
      }
    });

    lastrl.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {

      }
    });

    pageLoader.setOnPageChangeListener(new PageLoader.OnPageChangeListener() {
      @Override
      public void onChapterChange(int pos) {
        yhjName = "";
        yhjId = 0;
        if (mSettingManager.getPageMode() != PageMode.SCROLL) {
          Log.d("阅读模块","onChapterChange: "+pos);
          nowChapterPos = pos;

          if (bookChapterInfoBeen != null && bookChapterInfoBeen.size() > 0) {
            nowChapterId = bookChapterInfoBeen.get(nowChapterPos).getChapterId() + "";

            isHasTag();

            /*
             * 章节评论数量
             * */
            mPresenter.getChapterReviewsCount(VersionUtils.getVerName(ReadActivity.this), nowChapterId + "");

            if (NetworkUtils.isAvailable()) {
              if (pos > position) {
                if (bookChapterInfoBeen.get(pos).getIsVip().equals(0+"")) {
                  Log.d("阅读模块", "向下翻页滑动到免费章节");
                }else{
                  Log.d("阅读模块", "向下翻页滑动到VIP章节");
                }
              } else if (pos < position && NetworkUtils.getNetWorkInfo(ReadActivity.this) != -1) {
                if (bookChapterInfoBeen.get(pos).getIsVip().equals(0+"")) {
                  Log.d("向上翻页", "滑动到非vip章节");
                  if (pageLoader.getPageStatus() == 1) {
                    mHandler.sendEmptyMessage(2);
                  }
                } else {
                  Log.d("向上翻页", "滑动到vip章节");
                  pageView.drawCurPage(false);
                }
              }
            }
          }
          position = pos;
        }
      }

      @Override
      public void requestChapters(List<TxtChapterBean> requestChapters) {
        nowRequestChapters = requestChapters;
        Log.d("阅读模块", "onCategoryFinish: 请求下载内容");
        if (NetworkUtils.getNetWorkInfo(ReadActivity.this) == -1) {
          if (bookChapterInfoBeen != null && bookChapterInfoBeen.size() > 0) {
            /*
             * 获取月票的结束时间
             * */
            SqlBookDetailsBean bookDetailsBean = HwjnRepository.getInstance().getBookDetailsBean(uid, bookId);
            if (bookDetailsBean != null) {
              vipTime = bookDetailsBean.getMonthlyTime() + "";
            }
            mPresenter.loadNoNetChapterContent(uid, bookId, requestChapters, bookChapterInfoBeen.get(nowChapterPos).getChapterId() + "", vipTime);
          } else {
            Tips.show("尚未下载不能离线观看");
          }
        } else {
          String newToken = (String) SPUtils.get(ReadActivity.this, "newToken", "");
          if (isUpDownToOther) {
            isUpDownToOther = false;
            mPresenter.loadNetChapterContent(VersionUtils.getVerName(ReadActivity.this), newToken, uid, bookId, requestChapters, scrollNowChapterid + "", vipTime);
          } else {
            mPresenter.loadNetChapterContent(VersionUtils.getVerName(ReadActivity.this), newToken, uid, bookId, requestChapters, bookChapterInfoBeen.get(nowChapterPos).getChapterId() + "", vipTime);
          }
        }
      }

      @Override
      public void onCategoryFinish(List<TxtChapterBean> txtChapterBeen) {
        /*
         * 表示目录加载完成
         * */
        Log.d("阅读模块", "onCategoryFinish: 目录加载完了");
        allBeen = new ArrayList<>();
        allBeen = txtChapterBeen;
      }

      @Override
      public void onPageCountChange(int count) {
        /*
         * 该章节共计多少页
         * */
        chapterPageCount = count;
      }

      @Override
      public void onPageChange(int pos) {
        chapterPagePos = pos;
        /*
         * 记录当前页并保存阅读历史
         * */
        saveHistory(uid, Integer.valueOf(bookId), bookName, bookImgUrl, "", lastChapterName);
        if(chapterPagePos == chapterPageCount-1){
          Log.d("阅读模块", "onPageChange: 翻到最后一页");
        }
      }
    });

    /*
     * 点击中间 弹出菜单
     *
     * 付费章节的购买和阅读币的使用
     * */
    pageView.setTouchListener(new PageView.TouchListener() {
      @Override
      public boolean onTouch() {
        if (tagRl.getVisibility() == View.VISIBLE) {
          tagRl.setAnimation(mTopOutAnim);
          tagRl.setVisibility(View.GONE);
          hideInput();
          return false;
        } else {
          return !hideReadMenu();
        }
      }

      @Override
      public void center() {
        toggleMenu(true);
      }

      @Override
      public void prePage() {
      }

      @Override
      public void nextPage() {
        if (allBeen != null && nowChapterPos == allBeen.size() - 1) {
          if (chapterPageCount == 0) {
            /*
             * 最后一页
             * */
            lastrl.setVisibility(View.VISIBLE);
            pageView.setVisibility(View.GONE);
          } else {
            if (chapterPagePos == chapterPageCount - 1) {
              /*
               * 最后一页
               * */
              lastrl.setVisibility(View.VISIBLE);
              pageView.setVisibility(View.GONE);
            }
          }
        }
      }

      @Override
      public void cancel() {
      }

      /*
       * 阅读币使用模式
       * */
      @Override
      public void ydbPayOpen() {
        Log.d("阅读模块", "ydbPayOpen: " + chapterStatus);
        if (chapterStatus != 2) {
          if (uid == 0) {
            toLogin();
          } else {
            if (isYdbPay == 0) {
              isYdbPay = 1;
              pageLoader.setIsYdbOpen(isYdbPay);
            } else {
              isYdbPay = 0;
              pageLoader.setIsYdbOpen(isYdbPay);
            }
            pageView.drawCurPage(false);
          }
        }
      }

      @Override
      public void autoPayOpen() {
        Log.d("阅读模块", "autoPayOpen: " + chapterStatus);
        if (chapterStatus != 2) {
          if (uid == 0) {
            toLogin();
          } else {
            if (autoBuy == 0) {
              String newToken = (String) SPUtils.get(ReadActivity.this, "newToken", "");
              mPresenter.autoBuy(newToken, uid, bookId, 1);
            } else if (autoBuy == 1) {
              String newToken = (String) SPUtils.get(ReadActivity.this, "newToken", "");
              mPresenter.autoBuy(newToken, uid, bookId, 0);
            }
          }
        }
      }

      @Override
      public void buyChapter() {
        Log.d("阅读模块", "buyChapter: " + chapterStatus);
        if (chapterStatus != 2) {
          clickBuyChapter();
        }
      }

      @Override
      public void buyAllBook() {
        Log.d("阅读模块", "buyAllBook: " + chapterStatus);
        if (chapterStatus != 2) {
          if (uid == 0) {
            toLogin();
          } else {
            String newToken = (String) SPUtils.get(ReadActivity.this, "newToken", "");
            Log.d("阅读模块", "buyAllChapterClick: bookId:" + bookId + "uid:" + uid);
            mPresenter.buyAllChapterInfo(VersionUtils.getVerName(ReadActivity.this), newToken, bookId, uid);
          }
        }
      }

      @Override
      public void openVip() {
        Log.d("阅读模块", "openVip: " + chapterStatus);
        if (chapterStatus != 2) {
          if (uid == 0) {
            toLogin();
          } else {
            Intent intent = new Intent(ReadActivity.this, BYRechargeActivity.class);
            ReadActivity.this.startActivity(intent);
          }
        }
      }

      @Override
      public void yhqClick() {
        Log.d("阅读模块", "yhqClick: " + chapterStatus);
        if (chapterStatus != 2) {
          if (uid == 0) {
            toLogin();
          } else {
            if (isHasCards) {
              Intent intent = new Intent(ReadActivity.this, ChoiceYhjActivity.class);
              intent.putExtra("yhjType", 1);
              intent.putExtra("pageName", "单章阅读");
              intent.putExtra("yhjId", yhjId);
              startActivity(intent);
            } else {
              Intent intent = new Intent(ReadActivity.this, YhjShareActivity.class);
              startActivity(intent);
            }
          }
        }
      }

      @Override
      public void ypClick() {
        Log.d("阅读模块", "ypClick: " + chapterStatus);
        if (chapterStatus != 2) {
          monthTicketToAuthor();
        }
      }

      @Override
      public void recommendTicketClick() {
        Log.d("阅读模块", "recommendTicketClick: " + chapterStatus);
        if (chapterStatus != 2) {
          recommendToAuthor();
        }
      }

      @Override
      public void rewardClick() {
        Log.d("阅读模块", "rewardClick: " + chapterStatus);
        if (chapterStatus != 2) {
          rewardToAuthor();
        }
      }

      @Override
      public void ydbRuleClick() {
        Log.d("阅读模块", "ydbRuleClick: " + chapterStatus);
        if (chapterStatus != 2) {
          mYdbRuleDialog.show();
        }
      }

      @Override
      public void refreshClick() {
        Log.d("阅读模块", "refreshClick: " + chapterStatus);
        if (chapterStatus != 2) {
          if (NetworkUtils.isAvailable()) {
            mHandler.sendEmptyMessage(WHAT_CHAPTER);
          } else {
            Toast.makeText(ReadActivity.this, "网络连接失败", Toast.LENGTH_SHORT).show();
          }
        }
      }
    });

    /*
     * 阅读币规则弹窗
     * */
    mYdbRuleDialog.setCancelListener(new YdbRuleDialog.CancelListener() {
      @Override
      public void click() {
        mYdbRuleDialog.dismiss();
      }
    });

    /*
     * 设置对话框
     * */
    setTv.setOnClickListener(v -> {
      /*
       * 字体设置对话框
       * */
      toggleMenu(false);
      mSettingDialog.show();
    });

    /*
     * 调取Dialog消失的回调函数
     * */
    mSettingDialog.setOnDismissListener(dialog -> {
      hideSystemBar();
    });

    /*
     * 添加收藏
     * */

    addCollectionTv.setOnClickListener(v -> {
      if (uid == 0) {
        toLogin();
      } else {
        String newToken = (String) SPUtils.get(ReadActivity.this, "newToken", "");
        mPresenter.addCollection(newToken, bookId, uid);
      }
    });

    delCollectionTv.setOnClickListener(v -> {
      if (uid == 0) {
        toLogin();
      } else {
        String newToken = (String) SPUtils.get(ReadActivity.this, "newToken", "");
        mPresenter.delCollection(newToken, bookId, uid);
      }
    });

    catalogTv.setOnClickListener(v -> {
      Intent intent = new Intent(ReadActivity.this, CatalogActivity.class);
      intent.putExtra("bookId", bookId);
      intent.putExtra("isRead", 1);
      if (mSettingManager.getPageMode() == PageMode.SCROLL) {
        intent.putExtra("readChapterId", scrollNowChapterid);
      } else {
        intent.putExtra("readChapterId", nowChapterId);
      }
      ReadActivity.this.startActivity(intent);
    });

    chapterCommentNumTv.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        nowChapterId = bookChapterInfoBeen.get(nowChapterPos).getChapterId() + "";
        nowChapterName = bookChapterInfoBeen.get(nowChapterPos).getChapterTitle() + "";
        if (uid == 0) {
          toLogin();
        } else {
          if (chapterCommentCount == 0) {
            Toast.makeText(ReadActivity.this, "本章暂无评论，抢先说点什么吧~", Toast.LENGTH_SHORT).show();
            if (mSettingManager.getPageMode() == PageMode.SCROLL) {
              if (bookChapterInfoBeen != null && bookChapterInfoBeen.size() > 0) {
                for (int i = 0; i < bookChapterInfoBeen.size(); i++) {
                  if (scrollNowChapterid.equals(bookChapterInfoBeen.get(i).getChapterId() + "")) {
                    scrollNowChapterName = bookChapterInfoBeen.get(i).getChapterTitle();
                  }
                }
              }
              sendCommentDialog = new ReadSendCommentDialog(ReadActivity.this);
              sendCommentDialog.setChapterName(scrollNowChapterName);
              sendCommentDialog.show();
              sendCommentDialog.setCancelListener(new ReadSendCommentDialog.DialogCancelListener() {
                @Override
                public void click() {
                  hideInput();
                  sendCommentDialog.dismiss();
                }
              });
              sendCommentDialog.setSendCommentListener(new ReadSendCommentDialog.DialogSendCommentListener() {
                @Override
                public void click(String content, int commentType) {
                  if (StringUtils.isEmpty(content)) {
                    Toast.makeText(ReadActivity.this, "评论内容是空的啊", Toast.LENGTH_SHORT).show();
                  } else {
                    hideInput();
                    mPresenter.sendNovelChapterComment(token, bookId, uid, content, commentType, scrollNowChapterid, scrollNowChapterName);
                    sendCommentDialog.dismiss();
                  }
                }
              });
            } else {
              sendCommentDialog = new ReadSendCommentDialog(ReadActivity.this);
              sendCommentDialog.setChapterName(nowChapterName);
              sendCommentDialog.show();
              sendCommentDialog.setCancelListener(new ReadSendCommentDialog.DialogCancelListener() {
                @Override
                public void click() {
                  hideInput();
                  sendCommentDialog.dismiss();
                }
              });
              sendCommentDialog.setSendCommentListener(new ReadSendCommentDialog.DialogSendCommentListener() {
                @Override
                public void click(String content, int commentType) {
                  if (StringUtils.isEmpty(content)) {
                    Toast.makeText(ReadActivity.this, "评论内容是空的啊", Toast.LENGTH_SHORT).show();
                  } else {
                    hideInput();
                    nowChapterId = bookChapterInfoBeen.get(nowChapterPos).getChapterId() + "";
                    nowChapterName = bookChapterInfoBeen.get(nowChapterPos).getChapterTitle();
                    mPresenter.sendNovelChapterComment(token, bookId, uid, content, commentType, nowChapterId, nowChapterName);
                    sendCommentDialog.dismiss();
                  }
                }
              });
            }
          } else {
            if (mSettingManager.getPageMode() == PageMode.SCROLL) {
              if (bookChapterInfoBeen != null && bookChapterInfoBeen.size() > 0) {
                for (int i = 0; i < bookChapterInfoBeen.size(); i++) {
                  if (scrollNowChapterid.equals(bookChapterInfoBeen.get(i).getChapterId() + "")) {
                    scrollNowChapterName = bookChapterInfoBeen.get(i).getChapterTitle();
                  }
                }
              }
              Intent intent = new Intent(ReadActivity.this, ReadCommentListActivity.class);
              intent.putExtra("bookId", bookId);
              intent.putExtra("chapterId", scrollNowChapterid);
              intent.putExtra("chapterName", scrollNowChapterName);
              ReadActivity.this.startActivity(intent);
            } else {
              Intent intent = new Intent(ReadActivity.this, ReadCommentListActivity.class);
              intent.putExtra("bookId", bookId);
              intent.putExtra("chapterId", nowChapterId);
              intent.putExtra("chapterName", nowChapterName);
              ReadActivity.this.startActivity(intent);
            }
          }
        }
      }
    });

    chapterCommentRl.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        nowChapterName = bookChapterInfoBeen.get(nowChapterPos).getChapterTitle() + "";

        if (uid == 0) {
          toLogin();
        } else {
          if (mSettingManager.getPageMode() == PageMode.SCROLL) {
            if (bookChapterInfoBeen != null && bookChapterInfoBeen.size() > 0) {
              for (int i = 0; i < bookChapterInfoBeen.size(); i++) {
                if (scrollNowChapterid.equals(bookChapterInfoBeen.get(i).getChapterId() + "")) {
                  scrollNowChapterName = bookChapterInfoBeen.get(i).getChapterTitle();
                }
              }
            }
            sendCommentDialog = new ReadSendCommentDialog(ReadActivity.this);
            sendCommentDialog.setChapterName(scrollNowChapterName);
            sendCommentDialog.show();
            sendCommentDialog.setCancelListener(new ReadSendCommentDialog.DialogCancelListener() {
              @Override
              public void click() {
                hideInput();
                sendCommentDialog.dismiss();
              }
            });
            sendCommentDialog.setSendCommentListener(new ReadSendCommentDialog.DialogSendCommentListener() {
              @Override
              public void click(String content, int commentType) {
                if (StringUtils.isEmpty(content)) {
                  Toast.makeText(ReadActivity.this, "评论内容是空的啊", Toast.LENGTH_SHORT).show();
                } else {
                  hideInput();
                  mPresenter.sendNovelChapterComment(token, bookId, uid, content, commentType, scrollNowChapterid, scrollNowChapterName);
                  sendCommentDialog.dismiss();
                }
              }
            });
          } else {
            sendCommentDialog = new ReadSendCommentDialog(ReadActivity.this);
            sendCommentDialog.setChapterName(nowChapterName);
            sendCommentDialog.show();
            sendCommentDialog.setCancelListener(new ReadSendCommentDialog.DialogCancelListener() {
              @Override
              public void click() {
                hideInput();
                sendCommentDialog.dismiss();
              }
            });
            sendCommentDialog.setSendCommentListener(new ReadSendCommentDialog.DialogSendCommentListener() {
              @Override
              public void click(String content, int commentType) {
                if (StringUtils.isEmpty(content)) {
                  Toast.makeText(ReadActivity.this, "评论内容是空的啊", Toast.LENGTH_SHORT).show();
                } else {
                  hideInput();
                  nowChapterId = bookChapterInfoBeen.get(nowChapterPos).getChapterId() + "";
                  nowChapterName = bookChapterInfoBeen.get(nowChapterPos).getChapterTitle();
                  mPresenter.sendNovelChapterComment(token, bookId, uid, content, commentType, nowChapterId, nowChapterName);
                  sendCommentDialog.dismiss();
                }
              }
            });
          }
        }
      }
    });


    readMoreImg.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        showPopup();
      }
    });

    menuPop.setAutoBuyListener(new ReadMenuPop.AutoBuyListener() {
      @Override
      public void click(int type) {
        if (uid == 0) {
          toLogin();
          menuPop.dismiss();
        } else {
          if (type == -1) {
            Tips.show("数据未获取到");
          } else {
            String newToken = (String) SPUtils.get(ReadActivity.this, "newToken", "");
            mPresenter.autoBuy(newToken, uid, bookId, type);
            menuPop.dismiss();
          }
        }
      }
    });

    menuPop.setTagListener(new ReadMenuPop.TagListener() {
      @Override
      public void click() {
        if (uid == 0) {
          Intent intent = new Intent(ReadActivity.this, LoginActivity.class);
          ReadActivity.this.startActivity(intent);
        } else {
          if (mSettingManager.getPageMode() == PageMode.SCROLL) {
            String sign = "x0XbWB3Tu4L4DQbcGwDWmQ===@" + uid + "@" + bookId + "@add";
            tagProgress = 0;
            Log.d("阅读模块", "initData: uid:" + uid + ">>chaperId:" + scrollNowChapterid + ">>bookId:" + bookId + ">>>progress" + 0);
            mPresenter.addChapterTag(MD5Utils.strToMd5By32(sign), uid, bookId, scrollNowChapterid, "add", 0);
          } else {
            String sign = "x0XbWB3Tu4L4DQbcGwDWmQ===@" + uid + "@" + bookId + "@add";
            tagProgress = (int) chapterPagePos;
            nowChapterId = mSqlUserCatalogBeen.get(nowChapterPos).getChapterId() + "";
            Log.d("阅读模块", "initData: uid:" + uid + ">>chaperId:" + nowChapterId + ">>bookId:" + bookId + ">>>progress" + tagProgress);
            mPresenter.addChapterTag(MD5Utils.strToMd5By32(sign), uid, bookId, nowChapterId, "add", tagProgress);
          }
        }
        menuPop.dismiss();
      }
    });

    menuPop.setJbListener(new ReadMenuPop.JBListener() {
      @Override
      public void click() {
        if (uid == 0) {
          toLogin();
          menuPop.dismiss();
        } else {
          nowChapterId = bookChapterInfoBeen.get(nowChapterPos).getChapterId() + "";
          nowChapterName = bookChapterInfoBeen.get(nowChapterPos).getChapterTitle();

          Intent intent = new Intent(ReadActivity.this, NewReportActivity.class);
          if (ReadSettingManager.getsInstance().getPageMode() == PageMode.SCROLL) {
            intent.putExtra("chapterId", scrollNowChapterid);
            intent.putExtra("chapterName", scrollNowChapterName);
          } else {
            intent.putExtra("chapterId", nowChapterId);
            intent.putExtra("chapterName", nowChapterName);
          }
          intent.putExtra("bookName",bookName);
          intent.putExtra("bookId", bookId);
          intent.putExtra("from",1);
          startActivity(intent);
        }
      }
    });

    mTagPop.setListener(new ByTagPop.KtListener() {
      @Override
      public void click() {
        Intent intent = new Intent(ReadActivity.this, BYRechargeActivity.class);
        ReadActivity.this.startActivity(intent);
      }
    });

    downImg.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        toBuyAndDown();
      }
    });

    backImg.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        saveHistory(uid, Integer.valueOf(bookId), bookName, bookImgUrl, "", lastChapterName);
        mDate = new Date();
        endReadTime = StringUtils.getSecondTimestamp(mDate);
        mPresenter.readTimeStatistics(bookId + "", deviceId, startReadTime, endReadTime, uid);
        if (isAuthor) {
          ReadActivity.this.finish();
        } else {
          /*
           * 已经收藏 退出去就可以
           * 未收藏 根据设置决定是否弹出收藏弹窗
           * */
          SqlCollectionBookBean sqlCollectionBookBean = new SqlCollectionBookBean();
          if (qsnmsStatus == 0) {
            sqlCollectionBookBean = HwjnRepository.getInstance().getCollectionBookBean(uid, bookId);
          } else {
            sqlCollectionBookBean = HwjnRepository.getInstance().getCollectionBookBean(uid + 0, bookId);
          }
          if (sqlCollectionBookBean != null) {
            ReadActivity.this.finish();
          } else {
            if (NetworkUtils.isAvailable()) {
              /*
               * 网络可用才进行执行
               * */
              int isShowDia = (int) SPUtils.get(ReadActivity.this, "isShowCollectionDialog", 1);
              if (isShowDia == 0) {
                ReadActivity.this.finish();
              } else {
                showAddCollectionDialog();
              }
            } else {
              ReadActivity.this.finish();
            }
          }
        }
      }
    });

    /*
     * 标签相关内容
     * */
    delTagBtn.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        hideInput();
        String sign = "x0XbWB3Tu4L4DQbcGwDWmQ===@" + uid + "@" + bookId + "@delete";
        String token = MD5Utils.strToMd5By32(sign);
        if (mSettingManager.getPageMode() == PageMode.SCROLL) {
          Log.d("阅读模块", "onClick: uid:" + uid + ">>bookId:" + bookId + ">>nowChapterId:" + scrollNowChapterid + ">>tagId:" + tagId);
          mPresenter.delChapterTag(token, uid, bookId, scrollNowChapterid, "delete", tagId);
        } else {
          Log.d("阅读模块", "onClick: uid:" + uid + ">>bookId:" + bookId + ">>nowChapterId:" + nowChapterId + ">>tagId:" + tagId);
          mPresenter.delChapterTag(token, uid, bookId, nowChapterId, "delete", tagId);
        }
      }
    });

    changeTagBtn.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        hideInput();
        String tagContent = tagContentEdit.getText().toString();
        String sign = "x0XbWB3Tu4L4DQbcGwDWmQ===@" + uid + "@" + bookId + "@update";
        String token = MD5Utils.strToMd5By32(sign);
        if (mSettingManager.getPageMode() == PageMode.SCROLL) {
          Log.d("阅读模块", "onClick: uid:" + uid + ">>bookId:" + bookId + ">>nowChapterId:" + scrollNowChapterid + ">>tagId:" + tagId);
          mPresenter.changeChapterTag(token, uid, bookId, scrollNowChapterid, "update", tagContent, tagId);
        } else {
          Log.d("阅读模块", "onClick: uid:" + uid + ">>bookId:" + bookId + ">>nowChapterId:" + nowChapterId + ">>tagId:" + tagId);
          mPresenter.changeChapterTag(token, uid, bookId, nowChapterId, "update", tagContent, tagId);
        }
        tagContentEdit.setText("");
        tagContentEdit.clearFocus();
      }
    });

    noNetRefreshRl.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        if (NetworkUtils.isAvailable()) {
          readLogic();
        } else {
          Toast.makeText(ReadActivity.this, "网络连接断开", Toast.LENGTH_SHORT).show();
        }
      }
    });

    oneBookLl.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        /*
         * 查看第一本书详情
         * */
        Intent intent = new Intent(ReadActivity.this, NovelDetailsActivity.class);
        intent.putExtra("bookId", oneBookId);
        ReadActivity.this.startActivity(intent);
      }
    });

    upDownClicks();


    /*
     * 最后一页 滑动或抬起时回到阅读
     * */
    lastrl.setOnTouchListener(new View.OnTouchListener() {
      @Override
      public boolean onTouch(View v, MotionEvent event) {
        int startX = (int) event.getX(); // 获取按下的X值
        int startY = (int) event.getY(); // 获取按下的Y值
        // 获取动作事件
        switch (event.getAction()) {
          // 按下动作
          case MotionEvent.ACTION_DOWN:
            mStartX = startX;
            mStartY = startY;
            isMove = false;
            break;

          // 滑动事件
          case MotionEvent.ACTION_MOVE:
            ViewConfiguration configuration = ViewConfiguration.get(ReadActivity.this);
            int mTouchSlop = configuration.getScaledTouchSlop();
            if (!isMove) {
              isMove = Math.abs(mStartX - event.getX()) > mTouchSlop
                || Math.abs(mStartY - event.getY()) > mTouchSlop;
            }
            if (isMove) {
              lastrl.setVisibility(View.GONE);
              pageView.setVisibility(View.VISIBLE);
            }
            break;
          case MotionEvent.ACTION_UP:
            lastrl.setVisibility(View.GONE);
            pageView.setVisibility(View.VISIBLE);
            break;
        }
        return false;
      }
    });

    listenBookClick();

  }

    /**
     * 听书 点击事件
     */
    private void listenBookClick() {
        //开启听书
        listenBookImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A uid of 0 is treated as not logged in and sends the user to login.
                if (uid == 0) {
                    toLogin();
                } else {
                    if (mTts == null) {
                        showTip("创建对象失败");
                        return;
                    }
                    Toast.makeText(ReadActivity.this, "朗读开启中~", Toast.LENGTH_SHORT).show();
                    // Listening in scroll mode first switches to simulation paging: the scroll
                    // view and its backgrounds are hidden and pageView is shown. isUpDownToOther
                    // records that this switch came from scroll mode.
                    if (mSettingManager.getPageMode() == PageMode.SCROLL) {
                        pageLoader.setPageMode(PageMode.SIMULATION);//开启听书先切换到 仿真翻页
                        isUpDownToOther = true;
                        topMenuRl.setVisibility(View.GONE);
                        bottomMenuLl.setVisibility(View.GONE);
                        listenRl.setVisibility(View.VISIBLE);
                        hideSystemBar();
                        setParam();
                        mSettingDialog.setmPageMode(PageMode.SIMULATION);
                        scrollView.setVisibility(View.GONE);
                        upDownBg.setVisibility(View.GONE);
                        upDownPayRl.setVisibility(View.GONE);
                        pageView.setVisibility(View.VISIBLE);
                        // With no chapter list, this returns after the views have been switched,
                        // and no speech is started.
                        if (bookChapterInfoBeen == null || bookChapterInfoBeen.size() <= 0) {
                            return;
                        }
                        // The loop does not break, so if ids repeat, skipToChapter runs for every
                        // match and the last one wins. Unlike the other branch, startSpeaking is
                        // not called here; only the listen flag and the chapter skip are set.
                        for (int i = 0; i < bookChapterInfoBeen.size(); i++) {
                            String id = bookChapterInfoBeen.get(i).getChapterId() + "";
                            // scrollNowChapterid must be non-null here whenever the list is
                            // non-empty. The chapter id is turned into a string with + "" so it
                            // can be compared with equals.
                            if (scrollNowChapterid.equals(id)) {
                                //调阅读数目接口
                                mPresenter.getChapterReviewsCount(VersionUtils.getVerName(ReadActivity.this), scrollNowChapterid);
                                pageLoader.setRefresh(true);
                                isLisntenBook = true;
                                pageLoader.skipToChapter(i);
                            }
                        }
                    } else {
                        topMenuRl.setVisibility(View.GONE);
                        bottomMenuLl.setVisibility(View.GONE);
                        listenRl.setVisibility(View.VISIBLE);
                        hideSystemBar();
                        setParam();
                        Log.d("阅读模块", "听书1111111");
                        startSpeaking();
                    }
                }
            }
        });

        //点击听书父体 暂停或继续朗读
        listenRl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                hideSystemBar();
                // A visible bottom menu marks the paused state, because pausing is what shows it.
                // A tap while it is visible resumes and hides it; a tap while it is hidden pauses
                // and shows it.
                if (listenBottomLl.getVisibility() == View.VISIBLE) {
                    if (mTts == null) {
                        showTip("创建对象失败");
                        return;
                    }
                    //听书参数改过时 重新开始朗读
                    if (isListenParamChange) {
                        isListenParamChange = false;
                        Log.d("阅读模块", "本章节为付费章节: start22222");
                        startSpeaking();
                    } else {
                        mTts.resumeSpeaking();
                    }

                    // The boolean sent with the notification event is true on resume and false on
                    // pause.
                    EventBus.getDefault().post(new UpdateListenReadNotificationEvent(bookName, chapterTilte, true));

                    listenBottomLl.setVisibility(View.GONE);
                } else {
                    if (mTts == null) {
                        showTip("创建对象失败");
                        return;
                    }
                    EventBus.getDefault().post(new UpdateListenReadNotificationEvent(bookName, chapterTilte, false));
                    mTts.pauseSpeaking();
                    listenBottomLl.setVisibility(View.VISIBLE);
                }
            }
        });

        //防止点击 听书底部遮罩时 关闭听书菜单 处理
        listenBottomLl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });

        //听书下一章
        listenNextTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Playback progress is reset before changing chapters: allLength goes back to -1,
                // both positions to 0 and both lists to new empty ones. isLisntenBook stays true
                // so listening goes on in the new chapter.
                allLength = -1;
                pageSizePos = 0;
                listenContentPos = 0;
                pageSizeBeen = new ArrayList<>();
                listenContentBeen = new ArrayList<>();
                mTts.stopSpeaking();
                isFd = false;
                isLisntenBook = true;
                listenBottomLl.setVisibility(View.GONE);
                pageLoader.skipNextChapter();
            }
        });

        //听书上一章
        listenPreTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                allLength = -1;
                pageSizePos = 0;
                listenContentPos = 0;
                pageSizeBeen = new ArrayList<>();
                listenContentBeen = new ArrayList<>();
                mTts.stopSpeaking();
                isFd = false;
                isLisntenBook = true;
                listenBottomLl.setVisibility(View.GONE);
                pageLoader.skipPreChapter();
            }
        });

        //听书 一倍音
        oneSpeedRtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Speed is stored as a string: 25, 50, 75 or 100 for the four buttons. It is
                // stored before setParam is called.
                SPUtils.put(ReadActivity.this, "speed_preference", "25");
                setParam();
                isListenParamChange = true;
                mTts.stopSpeaking();
            }
        });
        //听书 2倍音
        twoSpeedRtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SPUtils.put(ReadActivity.this, "speed_preference", "50");
                setParam();
                isListenParamChange = true;
                mTts.stopSpeaking();
            }
        });
        //听书 3倍音
        threeSpeedRtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SPUtils.put(ReadActivity.this, "speed_preference", "75");
                setParam();
                isListenParamChange = true;
                mTts.stopSpeaking();
            }
        });
        //听书 4倍音
        fourSpeedRtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SPUtils.put(ReadActivity.this, "speed_preference", "100");
                setParam();
                isListenParamChange = true;
                mTts.stopSpeaking();
            }
        });

        //听书 男音
        manRtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // This is the same value as the default voicer, so picking the male voice on a
                // fresh screen changes nothing but still restarts speech.
                voicer = "xiaoyu";
                setParam();
                isListenParamChange = true;
                mTts.stopSpeaking();
            }
        });
        //听书 女音
        woManRtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                voicer = "xiaoyan";
                setParam();
                isListenParamChange = true;
                mTts.stopSpeaking();
            }
        });

        //听书定时10分钟
        tenRtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The running timer is cancelled first so that only one countdown is active. 10 *
                // 60 * 1000 = 600000 ms, with a 1000 ms tick.
                if (time != null) {
                    time.cancel();
                }
                time = new TimeCount(10 * 60 * 1000, 1000);
                time.start();
            }
        });

        //听书定时20分钟
        twentyRtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (time != null) {
                    time.cancel();
                }
                time = new TimeCount(20 * 60 * 1000, 1000);
                time.start();
            }
        });

        //听书定时30分钟
        thirtyRtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (time != null) {
                    time.cancel();
                }
                time = new TimeCount(30 * 60 * 1000, 1000);
                time.start();

            }
        });

        //听书定时关闭
        noneRtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The timer is cancelled but the reference is kept; a later timer button cancels
                // it again before replacing it.
                if (time != null) {
                    time.cancel();
                }
            }
        });

        //听书 关闭 听书
        listenCancelRl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closing resets the same progress state as a chapter change, but also clears
                // isLisntenBook so a later chapter load does not count as listening.
                allLength = -1;
                pageSizePos = 0;
                listenContentPos = 0;
                pageSizeBeen = new ArrayList<>();
                listenContentBeen = new ArrayList<>();
                isFd = false;
                isLisntenBook = false;
                mTts.stopSpeaking();
                if (time != null) {
                    time.cancel();
                    // noneRtn is checked only when a timer object exists.
                    noneRtn.setChecked(true);
                }
                listenRl.setVisibility(View.GONE);
                listenBottomLl.setVisibility(View.GONE);
                // Sets isReadListen to 0 before the service is closed.
                SPUtils.put(ReadActivity.this, "isReadListen", 0);

                closeService();
            }
        });
    }


    /**
     * 开始阅读
     */
    private void startSpeaking() {
        // The network is checked before anything else. With no network the player views are
        // hidden, and showToastRead clears all listening state.
        if (!NetworkUtils.isAvailable()) {  //无网络
            listenRl.setVisibility(View.GONE);
            listenBottomLl.setVisibility(View.GONE);
            showToastRead("网络连接断开~请稍后再试");
            return;
        }
        // Other audio is told to stop before the chapter checks. It stops even when a check below
        // then refuses to speak.
        EventBus.getDefault().post(new StopSoundEvent());
        if (listenBookDataBean == null) {
            listenRl.setVisibility(View.GONE);
            listenBottomLl.setVisibility(View.GONE);
            showToastRead("获取数据失败~请稍后再试");
            return;
        }
        // Paid chapters are read only if bought, or if the reader is a member and the book is in
        // the month library. Every other paid case ends in showToastRead.
        if (listenBookDataBean.getIsvip() == 1) {//收费章节
            if (listenBookDataBean.getIsbuy() == 1) {//已购买
                //页面加载完成
                if (pageLoader.getPageStatus() == 2) {
                    startService();
                    // The listening flag is stored as 1 before speaking starts. showToastRead
                    // stores 0.
                    SPUtils.put(ReadActivity.this, "isReadListen", 1);
                    pageLineBeen = new ArrayList<>();
                    int pagePos = pageLoader.getPagePos();//本章节当前页数
                    Log.d("阅读模块", "startSpeaking: pagePos:" + pagePos);
                    // Page 0 uses the page list as returned. Any later page copies the pages from
                    // the current one to the end of the chapter, so reading starts at the page on
                    // screen.
                    if (pagePos == 0) {
                        pageLineBeen = pageLoader.getCurPageList();//本章节全部内容
                    } else {
                        for (int i = pagePos; i < pageLoader.getCurPageList().size(); i++) {
                            pageLineBeen.add(pageLoader.getCurPageList().get(i));
                        }
                    }
                    Log.d("阅读模块", "startSpeaking: lineBeen:" + new Gson().toJson(pageLineBeen));
                    lineContent = "";
                    // Lines are joined with no separator. The empty check only chooses between
                    // assigning and appending, and both give the same text.
                    for (TxtPageBean txtPageBean : pageLineBeen) {
                        List<String> lineBeen = txtPageBean.lines;
                        for (int j = 0; j < lineBeen.size(); j++) {
                            if (StringUtils.isEmpty(lineContent)) {
                                lineContent = lineBeen.get(j);
                            } else {
                                lineContent = lineContent + lineBeen.get(j);
                            }
                        }
                    }
                    lineContent = textPb(lineContent);
                    Log.d("阅读模块", "startSpeaking: 单章所有内容长度lineContent:" + lineContent.length());
                    pageSizeBeen = new ArrayList<>();
                    // One entry per page, in the same order as pageLineBeen and starting at the
                    // current page. Each entry is the length after textPb, measured the same way
                    // as lineContent.
                    for (int i = 0; i < pageLineBeen.size(); i++) {
                        //各个页面的内容
                        String dityPagecontent = "";
                        for (int j = 0; j < pageLineBeen.get(i).lines.size(); j++) {
                            if (StringUtils.isEmpty(dityPagecontent)) {
                                dityPagecontent = pageLineBeen.get(i).lines.get(j);
                            } else {
                                dityPagecontent = dityPagecontent + pageLineBeen.get(i).lines.get(j);
                            }
                        }
                        dityPagecontent = textPb(dityPagecontent);
                        pageSizeBeen.add(dityPagecontent.length());
                    }
                    Log.d("阅读模块", "startSpeaking: 单页内容长度列表pageSizeBeen:" + new Gson().toJson(pageSizeBeen));
                    //开始阅读
                    int lineContentSize = lineContent.length();
                    listenContentBeen = new ArrayList<>();
                    // segmentCount is the length divided by 2000, rounded up. For example, 4500 characters
                    // give segmentCount = 3 and the segments [0,2000), [2000,4000) and [4000,4500). The first
                    // and middle branches cut the same range. At 2000 characters or fewer the text
                    // goes to the engine in one call, and listenContentBeen stays empty.
                    if (lineContentSize > 2000) {//长内容需要分段
                        int segmentCount = lineContentSize / 2000;
                        if (lineContentSize % 2000 != 0) {
                            segmentCount = segmentCount + 1;
                        }
                        for (int i = 0; i < segmentCount; i++) {
                            String innerContent = "";
                            if (i == 0) {
                                innerContent = lineContent.substring(i * 2000, (i + 1) * 2000);
                            } else if (i == segmentCount - 1) {
                                innerContent = lineContent.substring(i * 2000, lineContent.length());
                            } else {
                                innerContent = lineContent.substring(i * 2000, (i + 1) * 2000);
                            }
                            listenContentBeen.add(innerContent);
                        }
                        // Only the segment at listenContentPos goes to the engine here. The other
                        // segments stay in listenContentBeen. showToastRead sets listenContentPos
                        // back to 0.
                        mTts.startSpeaking(listenContentBeen.get(listenContentPos), mTtsListener);
                    } else {
                        mTts.startSpeaking(lineContent, mTtsListener);
                    }
                    Log.d("听书serve", "startSpeaking: 1111");
                    // Posted only on paths that reached the engine call.
                    EventBus.getDefault().post(new UpdateListenReadNotificationEvent(bookName, chapterTilte, true));
                }
            } else {//未购买
                /**
                 * 1是否是包月本
                 * */
                if (dataBean.isIsVipMember()) {
                    if (dataBean.isInMonthLibrary()) {
                        //开始播放
                        //页面加载完成
                        if (pageLoader.getPageStatus() == 2) {
                            startService();
                            SPUtils.put(ReadActivity.this, "isReadListen", 1);
                            pageLineBeen = new ArrayList<>();
                            int pagePos = pageLoader.getPagePos();//本章节当前页数
                            Log.d("阅读模块", "startSpeaking: pagePos:" + pagePos);
                            if (pagePos == 0) {
                                pageLineBeen = pageLoader.getCurPageList();//本章节全部内容
                            } else {
                                for (int i = pagePos; i < pageLoader.getCurPageList().size(); i++) {
                                    pageLineBeen.add(pageLoader.getCurPageList().get(i));
                                }
                            }
                            Log.d("阅读模块", "startSpeaking: lineBeen:" + new Gson().toJson(pageLineBeen));
                            lineContent = "";
                            for (TxtPageBean txtPageBean : pageLineBeen) {
                                List<String> lineBeen = txtPageBean.lines;
                                for (int j = 0; j < lineBeen.size(); j++) {
                                    if (StringUtils.isEmpty(lineContent)) {
                                        lineContent = lineBeen.get(j);
                                    } else {
                                        lineContent = lineContent + lineBeen.get(j);
                                    }
                                }
                            }
                            lineContent = textPb(lineContent);
                            Log.d("阅读模块", "startSpeaking: 单章所有内容长度lineContent:" + lineContent.length());
                            pageSizeBeen = new ArrayList<>();
                            for (int i = 0; i < pageLineBeen.size(); i++) {
                                //各个页面的内容
                                String dityPagecontent = "";
                                for (int j = 0; j < pageLineBeen.get(i).lines.size(); j++) {
                                    if (StringUtils.isEmpty(dityPagecontent)) {
                                        dityPagecontent = pageLineBeen.get(i).lines.get(j);
                                    } else {
                                        dityPagecontent = dityPagecontent + pageLineBeen.get(i).lines.get(j);
                                    }
                                }
                                dityPagecontent = textPb(dityPagecontent);
                                pageSizeBeen.add(dityPagecontent.length());
                            }
                            Log.d("阅读模块", "startSpeaking: 单页内容长度列表pageSizeBeen:" + new Gson().toJson(pageSizeBeen));
                            //开始阅读
                            int lineContentSize = lineContent.length();
                            listenContentBeen = new ArrayList<>();
                            if (lineContentSize > 2000) {//长内容需要分段
                                int segmentCount = lineContentSize / 2000;
                                if (lineContentSize % 2000 != 0) {
                                    segmentCount = segmentCount + 1;
                                }
                                for (int i = 0; i < segmentCount; i++) {
                                    String innerContent = "";
                                    if (i == 0) {
                                        innerContent = lineContent.substring(i * 2000, (i + 1) * 2000);
                                    } else if (i == segmentCount - 1) {
                                        innerContent = lineContent.substring(i * 2000, lineContent.length());
                                    } else {
                                        innerContent = lineContent.substring(i * 2000, (i + 1) * 2000);
                                    }
                                    listenContentBeen.add(innerContent);
                                }
                                mTts.startSpeaking(listenContentBeen.get(listenContentPos), mTtsListener);
                            } else {
                                mTts.startSpeaking(lineContent, mTtsListener);
                            }
                            Log.d("听书serve", "startSpeaking: 1111");
                            EventBus.getDefault().post(new UpdateListenReadNotificationEvent(bookName, chapterTilte, true));
                        }
                    } else {
                        //不在包月书库，提示是收费章节请购买之后开启语音
                        listenRl.setVisibility(View.GONE);
                        listenBottomLl.setVisibility(View.GONE);
                        showToastRead("本章节为付费章节，请付费后再使用语音朗读");
                    }
                } else {
                    listenRl.setVisibility(View.GONE);
                    listenBottomLl.setVisibility(View.GONE);
                    showToastRead("本章节为付费章节，请付费后再使用语音朗读");
                }
            }
        } else {
            //页面加载完成
            if (pageLoader.getPageStatus() == 2) {
                startService();
                SPUtils.put(ReadActivity.this, "isReadListen", 1);
                pageLineBeen = new ArrayList<>();
                int pagePos = pageLoader.getPagePos();//本章节当前页数
                Log.d("阅读模块", "startSpeaking: pagePos:" + pagePos);
                if (pagePos == 0) {
                    pageLineBeen = pageLoader.getCurPageList();//本章节全部内容
                } else {
                    for (int i = pagePos; i < pageLoader.getCurPageList().size(); i++) {
                        pageLineBeen.add(pageLoader.getCurPageList().get(i));
                    }
                }
                Log.d("阅读模块", "startSpeaking: lineBeen:" + new Gson().toJson(pageLineBeen));
                lineContent = "";
                for (TxtPageBean txtPageBean : pageLineBeen) {
                    List<String> lineBeen = txtPageBean.lines;
                    for (int j = 0; j < lineBeen.size(); j++) {
                        if (StringUtils.isEmpty(lineContent)) {
                            lineContent = lineBeen.get(j);
                        } else {
                            lineContent = lineContent + lineBeen.get(j);
                        }
                    }
                }
                lineContent = textPb(lineContent);
                Log.d("阅读模块", "startSpeaking: 单章所有内容长度lineContent:" + lineContent.length());
                pageSizeBeen = new ArrayList<>();
                for (int i = 0; i < pageLineBeen.size(); i++) {
                    //各个页面的内容
                    String dityPagecontent = "";
                    for (int j = 0; j < pageLineBeen.get(i).lines.size(); j++) {
                        if (StringUtils.isEmpty(dityPagecontent)) {
                            dityPagecontent = pageLineBeen.get(i).lines.get(j);
                        } else {
                            dityPagecontent = dityPagecontent + pageLineBeen.get(i).lines.get(j);
                        }
                    }
                    dityPagecontent = textPb(dityPagecontent);
                    pageSizeBeen.add(dityPagecontent.length());
                }
                Log.d("阅读模块", "startSpeaking: 单页内容长度列表pageSizeBeen:" + new Gson().toJson(pageSizeBeen));
                //开始阅读
                int lineContentSize = lineContent.length() + chapterTilte.length() + 1;
                listenContentBeen = new ArrayList<>();
                if (lineContentSize > 2000) {//长内容需要分段
                    int segmentCount = lineContentSize / 2000;
                    if (lineContentSize % 2000 != 0) {
                        segmentCount = segmentCount + 1;
                    }
                    for (int i = 0; i < segmentCount; i++) {
                        //段数按含标题的长度计算，正文可能已取完
                        if (i * 2000 >= lineContent.length()) {
                            break;
                        }
                        String innerContent = "";
                        if (i == 0) {
                            // Because the count includes the title, the first segment can be the
                            // whole text. For example, 1999 characters plus a 5-character title
                            // total 2005, which gives segmentCount = 2. The text is cut into one segment
                            // [0,1999), and i = 1 breaks.
                            if ((i + 1) * 2000 < lineContent.length()) {
                                innerContent = lineContent.substring(i * 2000, (i + 1) * 2000);
                            } else {
                                innerContent = lineContent.substring(i * 2000, lineContent.length());
                            }
                        } else if (i == segmentCount - 1) {
                            innerContent = lineContent.substring(i * 2000, lineContent.length());
                        } else {
                            if ((i + 1) * 2000 < lineContent.length()) {
                                innerContent = lineContent.substring(i * 2000, (i + 1) * 2000);
                            } else {
                                innerContent = lineContent.substring(i * 2000, lineContent.length());
                            }
                        }
                        listenContentBeen.add(innerContent);
                    }
                    mTts.startSpeaking(listenContentBeen.get(listenContentPos), mTtsListener);
                } else {
                    mTts.startSpeaking(lineContent, mTtsListener);
                }
                Log.d("听书serve", "startSpeaking: 2222");
                EventBus.getDefault().post(new UpdateListenReadNotificationEvent(bookName, chapterTilte, true));
            }
        }
    }

    /**
     * 停止朗读，恢复界面并弹出提示
     */
    private void showToastRead(String tip) {
        // Clears the segment index, page index and length marker. After this, the next
        // startSpeaking begins at segment 0 with fresh lists.
        allLength = -1;
        pageSizePos = 0;//定时器适配下标（多个页面）
        listenContentPos = 0;
        pageSizeBeen = new ArrayList<>();//多页内容长度
        listenContentBeen = new ArrayList<>();//一章分为多次转换的bean
        isFd = false;
        isLisntenBook = false;
        // The engine is stopped before the flag is cleared and the service is closed.
        mTts.stopSpeaking();
        SPUtils.put(ReadActivity.this, "isReadListen", 0);
        // The timed-close choice returns to none only when a timer exists. Otherwise the radio
        // buttons are left as they are.
        if (time != null) {
            time.cancel();
            noneRtn.setChecked(true);
        }
        closeService();
        // A new dialog is built on every call, and the field holds only the latest one.
        mToastDialog = new ToastDialog(this);
        mToastDialog.setContent(tip);
        mToastDialog.setTip("自动订阅的小说请订阅成功后重新开启朗读", true);
        mToastDialog.show();
        mToastDialog.setmCancelListener(new ToastDialog.CancelListener() {
            @Override
            public void click() {
                // The system bars are hidden again before the dialog closes.
                hideSystemBar();
                mToastDialog.dismiss();
            }
        });
    }

    //上下滑动模式下各控件的点击事件
    private void upDownClicks(){

        upDownRl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Tapping the content area toggles the menu. It also closes an open tag panel with
                // its exit animation and hides the keyboard.
                toggleMenu(true);
                if (tagRl.getVisibility() == View.VISIBLE) {//完善标签
                    //退出浮动窗口动画
                    tagRl.setAnimation(mTopOutAnim);
                    tagRl.setVisibility(View.GONE);
                    hideInput();
                }


            }
        });

        upDownBg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping the background behaves the same as tapping the content area.
                toggleMenu(true);
                //关闭完善标签
                if (tagRl.getVisibility() == View.VISIBLE) {//完善标签
                    //退出浮动窗口动画
                    tagRl.setAnimation(mTopOutAnim);
                    tagRl.setVisibility(View.GONE);
                    hideInput();
                }
            }
        });

        shjlRl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //书荒交流
                if (mSettingManager.getPageMode() == PageMode.SCROLL){          //上下翻页
                    Intent intent = new Intent(ReadActivity.this, ShjlActivity.class);
                    intent.putExtra("chapterId", scrollNowChapterid);
                    startActivity(intent);
                }else {
                    Intent intent = new Intent(ReadActivity.this, ShjlActivity.class);
                    intent.putExtra("chapterId", nowChapterId);
                    startActivity(intent);
                }
            }
        });

        nextChapterTv.setOnClickListener(v -> {
            // The handler body runs only when FastClickUtils.isFastClick() returns true.
            if (FastClickUtils.isFastClick()){
                // The selection held in yhjName and yhjId is cleared before any chapter change so
                // it is not carried to the next chapter.
                yhjName = "";
                yhjId = 0;
                if (mSettingManager.getPageMode() == PageMode.SCROLL){          //上下翻页
                    // A uid of 0 sends the user to toLogin() before any network or local lookup.
                    if (uid == 0){
                        toLogin();
                        return;
                    }

                    if (NetworkUtils.isAvailable()){             //有网
                        // The online path only sends requests to the presenter. The displayed
                        // chapter and the scroll ids are not changed here, whereas the offline
                        // branch updates them itself.
                        if (StringUtils.isEmpty(scrollNextChapterId)) {
                            Toast.makeText(this, "没有啦，看看其他小说吧", Toast.LENGTH_SHORT).show();
                        }else{

                            // This local shadows the token field and reads the saved value at
                            // click time.
                            String token = (String) SPUtils.get(ReadActivity.this, "newToken", "");
                            Log.d("阅读模块", "onClick: 上下滑下一章 bookId:"+bookId+">>uid:"+uid+">>scrollNextChapterId:"+scrollNextChapterId);


                            // A cached row for this chapter and user supplies its content to the
                            // request. With no row, an empty string is sent instead.
                            BookChapterInfoBean mBookChapterInfoBean =HwjnRepository.getInstance().getBookChapterSingle(scrollNextChapterId,uid);

                            if (mBookChapterInfoBean != null){
                                mPresenter.getUpDownNovelChapter(VersionUtils.getVerName(ReadActivity.this),token, bookId,uid,scrollNextChapterId,mBookChapterInfoBean.getChapterContent());

                            }else {
                                mPresenter.getUpDownNovelChapter(VersionUtils.getVerName(ReadActivity.this),token, bookId,uid,scrollNextChapterId,"");

                            }
                            // This asks for the comment count of the chapter being opened, not the
                            // one currently shown.
                            mPresenter.getChapterReviewsCount(VersionUtils.getVerName(ReadActivity.this),scrollNextChapterId);

                        }
                    }else {         //无网络
                        // This starts as an empty bean rather than null, so the null check further
                        // down fails only if the list itself holds a null element. If
                        // scrollNowChapterid matches no list entry, this empty bean and the
                        // previous scrollNextChapterId are what get used.
                        BookChapterInfoBean mBookChapterInfoBean = new BookChapterInfoBean();

                        //判断 当前的章节id：scrollNowChapterid 的下一章节id
                        if (bookChapterInfoBeen != null && bookChapterInfoBeen.size() >0){
                            //对 当前点击查看的章节的下一章 进行判断
                            for (int i = 0; i < bookChapterInfoBeen.size(); i++) {
                                // Ids are compared as strings, so the list id is turned into text
                                // first. The loop does not stop at the first match, so if an id
                                // appears twice, the later position decides the neighbour.
                                if (scrollNowChapterid.equals(""+bookChapterInfoBeen.get(i).getChapterId())){
                                    // The last chapter has no successor. Its id is cleared so that
                                    // the check below shows the end-of-book toast. Neighbours are
                                    // taken by list position, so bookChapterInfoBeen must be in
                                    // reading order.
                                    if (i == bookChapterInfoBeen.size()-1){
                                        scrollNextChapterId = "";
                                    }else{
                                        scrollNextChapterId = ""+bookChapterInfoBeen.get(i+1).getChapterId();
                                        mBookChapterInfoBean = bookChapterInfoBeen.get(i+1);
                                    }

                                }
                            }
                        }
                        //没有下一章
                        if (StringUtils.isEmpty(scrollNextChapterId)) {
                            Toast.makeText(this, "没有啦，看看其他小说吧", Toast.LENGTH_SHORT).show();
                        }else{
                            if (mBookChapterInfoBean != null){

                                // The current chapter id and name are advanced before the
                                // empty-content early return, so the saved history and later
                                // neighbour lookups use the new chapter.
                                scrollNowChapterid = scrollNextChapterId;
                                scrollNowChapterName = mBookChapterInfoBean.getChapterTitle();
                                //判断体为空
                                if (StringUtils.isEmpty(mBookChapterInfoBean.getChapterContent())){
                                    scrollView.scrollTo(0,0);
                                    titleTv.setText(mBookChapterInfoBean.getChapterTitle());
                                    contentTv.setText("");

                                    contentTv.setVisibility(View.GONE);
                                    suoContentTv.setVisibility(View.GONE);
                                    noDownContentTv.setVisibility(View.VISIBLE);
                                    noDownContentTv.setText("章节未下载，请联网后重试");

                                    setScrollPageTextSize(mSettingManager.getTextSize());
                                    upDownOtherLl.setVisibility(View.GONE);
                                    upDownAuthorSayRl.setVisibility(View.GONE);
                                    upDownPayRl.setVisibility(View.GONE);
                                    controlRl.setVisibility(View.VISIBLE);
                                    //保存阅读记录
                                    saveUpDownHistory();
                                    return;
                                }
                                // Jump to the top so the new chapter is read from its start rather
                                // than from the old scroll offset.
                                scrollView.scrollTo(0,0);
                                //判断 当前章节是否是收费章节
                                if (mBookChapterInfoBean.getIsVip().equals("1")){//第一步、判断是否是VIP章节
                                    if (mBookChapterInfoBean.getIsBuy() == 1){  //第2步判断 本章是否已购买
                                        //已经购买过的，直接免费查看
                                        setScrollPageTextSize(mSettingManager.getTextSize());

                                        titleTv.setText(mBookChapterInfoBean.getChapterTitle());
                                        contentTv.setText(textPb(mBookChapterInfoBean.getChapterContent()));

                                        //显示所有章节，隐藏其他任何广告界面
                                        contentTv.setVisibility(View.VISIBLE);
                                        noDownContentTv.setVisibility(View.GONE);
                                        suoContentTv.setVisibility(View.GONE);

                                    }else{              //未购买第3步、判断是否是包月
                                        // Current time in seconds, compared with the stored
                                        // monthly time below.
                                        int secondTimestamp = StringUtils.getSecondTimestamp(new Date());


                                        //未购买 再判断书籍，是否是包月时间内
                                        SqlBookDetailsBean mSqlBookDetailsBean = HwjnRepository.getInstance().getBookDetailsBean(uid,bookId);
                                        if (mSqlBookDetailsBean != null){
                                            // vipTime is kept as a string and parsed with
                                            // Integer.valueOf below, so the stored monthly time
                                            // must be a decimal that fits in an int.
                                            vipTime = ""+mSqlBookDetailsBean.getMonthlyTime();
                                        }else{
                                            vipTime = "0";
                                        }


                                        // A strict comparison against the current time in seconds.
                                        // With vipTime "1000", a time of 999 unlocks the chapter,
                                        // while 1000 or later falls to the expired branch. A
                                        // missing book row gives "0", which is never ahead of a
                                        // real timestamp, so the chapter stays locked.
                                        if (Integer.valueOf(vipTime)>secondTimestamp){
                                            //包月时间内
                                            setScrollPageTextSize(mSettingManager.getTextSize());
                                            titleTv.setText(mBookChapterInfoBean.getChapterTitle());
                                            contentTv.setText(textPb(mBookChapterInfoBean.getChapterContent()));

                                            //显示所有章节，隐藏其他任何广告界面
                                            noDownContentTv.setVisibility(View.GONE);
                                            suoContentTv.setVisibility(View.GONE);
                                            contentTv.setVisibility(View.VISIBLE);
                                        }else{
                                            //包月时间已过期
                                            setScrollPageTextSize(mSettingManager.getTextSize());
                                            titleTv.setText(mBookChapterInfoBean.getChapterTitle());
                                            // Expired or never subscribed: only the title is
                                            // shown, and the body is passed through textPb as
                                            // empty text.
                                            contentTv.setText(textPb(""));

                                            noDownContentTv.setVisibility(View.GONE);
                                            suoContentTv.setVisibility(View.GONE);
                                            contentTv.setVisibility(View.VISIBLE);
                                        }
                                    }



                                }else{
                                    //非vip章节，显示全部，隐藏其他任何广告界面
                                    setScrollPageTextSize(mSettingManager.getTextSize());
                                    titleTv.setText(mBookChapterInfoBean.getChapterTitle());
                                    contentTv.setText(textPb(mBookChapterInfoBean.getChapterContent()));

                                    //显示所有章节，隐藏其他任何广告界面
                                    noDownContentTv.setVisibility(View.GONE);
                                    suoContentTv.setVisibility(View.GONE);
                                    contentTv.setVisibility(View.VISIBLE);
                                }

                                noDownContentTv.setVisibility(View.GONE);
                                //保存阅读记录
                                saveUpDownHistory();

                                // Offline display never shows the pay, author-say or other panels;
                                // only the control bar stays visible.
                                upDownOtherLl.setVisibility(View.GONE);
                                upDownAuthorSayRl.setVisibility(View.GONE);
                                upDownPayRl.setVisibility(View.GONE);
                                controlRl.setVisibility(View.VISIBLE);

                            }
                        }
                    }
                }else {
                    // Outside scroll mode, the page loader handles the chapter change; login,
                    // network state and the scroll ids are not consulted.
                    pageLoader.skipNextChapter();//点击区域进行跳转下一章
                }
            }

        });

        preChapterTv.setOnClickListener(v -> {
            if (FastClickUtils.isFastClick()){
                yhjName = "";
                yhjId = 0;
                if (mSettingManager.getPageMode() == PageMode.SCROLL){          //上下翻页

                    if (uid == 0){
                        toLogin();
                        return;
                    }

                    if (NetworkUtils.isAvailable()){             //有网
                        if (StringUtils.isEmpty(scrollPreChapterId)) {
                            Toast.makeText(this, "没有啦，看看其他小说吧", Toast.LENGTH_SHORT).show();
                        }else{

                            String token = (String) SPUtils.get(ReadActivity.this, "newToken", "");
                            Log.d("阅读模块", "onClick: 上下滑上一章 bookId:"+bookId+">>uid:"+uid+">>scrollPreChapterId:"+scrollPreChapterId);

                            BookChapterInfoBean mBookChapterInfoBean =HwjnRepository.getInstance().getBookChapterSingle(scrollPreChapterId,uid);

                            if (mBookChapterInfoBean != null){
                                mPresenter.getUpDownNovelChapter(VersionUtils.getVerName(ReadActivity.this),token, bookId,uid,scrollPreChapterId,mBookChapterInfoBean.getChapterContent());

                            }else {
                                mPresenter.getUpDownNovelChapter(VersionUtils.getVerName(ReadActivity.this),token, bookId,uid,scrollPreChapterId,"");

                            }
                            mPresenter.getChapterReviewsCount(VersionUtils.getVerName(ReadActivity.this),scrollPreChapterId);
                        }
                    }else {         //无网络

                        // This starts as an empty bean rather than null. If scrollNowChapterid
                        // matches no list entry, this bean and the previous scrollPreChapterId are
                        // used below.
                        BookChapterInfoBean mBookChapterInfoBean = new BookChapterInfoBean();

                        //判断 当前的章节id：scrollNowChapterid 的上一章节id
                        if (bookChapterInfoBeen != null && bookChapterInfoBeen.size() > 0){
                            //对 当前点击查看的章节的上一章 进行判断
                            for (int i = 0; i < bookChapterInfoBeen.size(); i++) {
                                if (scrollNowChapterid.equals(""+bookChapterInfoBeen.get(i).getChapterId())){
                                    // The first chapter has no predecessor. Its id is cleared so
                                    // that the end-of-book toast shows.
                                    if (i == 0){
                                        scrollPreChapterId = "";
                                    }else{
                                        scrollPreChapterId = ""+bookChapterInfoBeen.get(i-1).getChapterId();
                                        mBookChapterInfoBean = bookChapterInfoBeen.get(i-1);
                                    }

                                }
                            }
                        }
                        //没有上一章
                        if (StringUtils.isEmpty(scrollPreChapterId)) {
                            Toast.makeText(this, "没有啦，看看其他小说吧", Toast.LENGTH_SHORT).show();
                        }else{
                            // Same handling as the next-chapter path: advance the ids, handle
                            // missing content, then apply the VIP and monthly checks.
                            if (mBookChapterInfoBean != null){
                                scrollNowChapterid = scrollPreChapterId;
                                scrollNowChapterName = mBookChapterInfoBean.getChapterTitle();
                                //判断体为空
                                if (StringUtils.isEmpty(mBookChapterInfoBean.getChapterContent())){
                                    scrollView.scrollTo(0,0);
                                    titleTv.setText(mBookChapterInfoBean.getChapterTitle());
                                    contentTv.setText("");

                                    contentTv.setVisibility(View.GONE);
                                    suoContentTv.setVisibility(View.GONE);
                                    noDownContentTv.setVisibility(View.VISIBLE);
                                    noDownContentTv.setText("章节未下载，请联网后重试");

                                    setScrollPageTextSize(mSettingManager.getTextSize());
                                    upDownOtherLl.setVisibility(View.GONE);
                                    upDownAuthorSayRl.setVisibility(View.GONE);
                                    upDownPayRl.setVisibility(View.GONE);
                                    controlRl.setVisibility(View.VISIBLE);
                                    //保存阅读记录
                                    saveUpDownHistory();
                                    return;
                                }
                                scrollView.scrollTo(0,0);
                                //判断 当前章节是否是收费章节
                                if (mBookChapterInfoBean.getIsVip().equals("1")){//第一步、判断是否是VIP章节
                                    if (mBookChapterInfoBean.getIsBuy() == 1){  //第2步判断 本章是否已购买
                                        //已经购买过的，直接免费查看
                                        setScrollPageTextSize(mSettingManager.getTextSize());

                                        titleTv.setText(mBookChapterInfoBean.getChapterTitle());
                                        contentTv.setText(textPb(mBookChapterInfoBean.getChapterContent()));

                                        //显示所有章节，隐藏其他任何广告界面
                                        contentTv.setVisibility(View.VISIBLE);
                                        noDownContentTv.setVisibility(View.GONE);
                                        suoContentTv.setVisibility(View.GONE);

                                    }else{              //未购买第3步、判断是否是包月
                                        int secondTimestamp = StringUtils.getSecondTimestamp(new Date());


                                        //未购买 再判断书籍，是否是包月时间内
                                        SqlBookDetailsBean mSqlBookDetailsBean = HwjnRepository.getInstance().getBookDetailsBean(uid,bookId);
                                        if (mSqlBookDetailsBean != null){
                                            vipTime = ""+mSqlBookDetailsBean.getMonthlyTime();
                                        }else{
                                            vipTime = "0";
                                        }


                                        // This is the same monthly window test as the next-chapter
                                        // handler. The chapter unlocks only while the stored time
                                        // is strictly greater than now, and a missing book row
                                        // yields "0", which keeps it locked.
                                        if (Integer.valueOf(vipTime)>secondTimestamp){
                                            //包月时间内
                                            setScrollPageTextSize(mSettingManager.getTextSize());
                                            titleTv.setText(mBookChapterInfoBean.getChapterTitle());
                                            contentTv.setText(textPb(mBookChapterInfoBean.getChapterContent()));

                                            //显示所有章节，隐藏其他任何广告界面
                                            contentTv.setVisibility(View.VISIBLE);
                                            noDownContentTv.setVisibility(View.GONE);
                                            suoContentTv.setVisibility(View.GONE);
                                        }else{
                                            //包月时间已过期
                                            setScrollPageTextSize(mSettingManager.getTextSize());
                                            titleTv.setText(mBookChapterInfoBean.getChapterTitle());
                                            contentTv.setText(textPb(""));

                                            contentTv.setVisibility(View.VISIBLE);
                                            noDownContentTv.setVisibility(View.GONE);
                                            suoContentTv.setVisibility(View.GONE);
                                        }
                                    }



                                }else{
                                    //非vip章节，显示全部，隐藏其他任何广告界面
                                    setScrollPageTextSize(mSettingManager.getTextSize());
                                    titleTv.setText(mBookChapterInfoBean.getChapterTitle());
                                    contentTv.setText(textPb(mBookChapterInfoBean.getChapterContent()));

                                    //显示所有章节，隐藏其他任何广告界面
                                    contentTv.setVisibility(View.VISIBLE);
                                    noDownContentTv.setVisibility(View.GONE);
                                    suoContentTv.setVisibility(View.GONE);
                                }




                                //保存阅读记录
                                saveUpDownHistory();

                                upDownOtherLl.setVisibility(View.GONE);
                                upDownAuthorSayRl.setVisibility(View.GONE);
                                upDownPayRl.setVisibility(View.GONE);
                                controlRl.setVisibility(View.VISIBLE);

                            }
                        }
                    }


                }else {
                    // Outside scroll mode, the page loader handles the chapter change; login,
                    // network state and the scroll ids are not consulted.
                    pageLoader.skipPreChapter();//点击区域进行跳转上一章
                }
            }

        });

        nextChapterRl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Unlike the text-view handler, this one does not check the page mode and always
                // follows the scroll-mode path.
                if (FastClickUtils.isFastClick()){
                    yhjName = "";
                    yhjId = 0;
                    if (uid == 0){
                        toLogin();
                        return;
                    }

                    if (NetworkUtils.isAvailable()){             //有网
                        if (StringUtils.isEmpty(scrollNextChapterId)) {
                            Toast.makeText(ReadActivity.this, "没有啦，看看其他小说吧", Toast.LENGTH_SHORT).show();
                        }else{

                            String token = (String) SPUtils.get(ReadActivity.this, "newToken", "");
                            Log.d("阅读模块", "onClick: 上下滑下一章 bookId:"+bookId+">>uid:"+uid+">>scrollNextChapterId:"+scrollNextChapterId);


                            BookChapterInfoBean mBookChapterInfoBean =HwjnRepository.getInstance().getBookChapterSingle(scrollNextChapterId,uid);

                            if (mBookChapterInfoBean != null){
                                mPresenter.getUpDownNovelChapter(VersionUtils.getVerName(ReadActivity.this),token, bookId,uid,scrollNextChapterId,mBookChapterInfoBean.getChapterContent());

                            }else {
                                mPresenter.getUpDownNovelChapter(VersionUtils.getVerName(ReadActivity.this),token, bookId,uid,scrollNextChapterId,"");

                            }
                            mPresenter.getChapterReviewsCount(VersionUtils.getVerName(ReadActivity.this),scrollNextChapterId);

                        }
                    }else {         //无网络
                        BookChapterInfoBean mBookChapterInfoBean = new BookChapterInfoBean();

                        //判断 当前的章节id：scrollNowChapterid 的下一章节id
                        if (bookChapterInfoBeen != null && bookChapterInfoBeen.size() >0){
                            //对 当前点击查看的章节的下一章 进行判断
                            for (int i = 0; i < bookChapterInfoBeen.size(); i++) {
                                if (scrollNowChapterid.equals(""+bookChapterInfoBeen.get(i).getChapterId())){
                                    // The last chapter has no successor, so clearing the id leads
                                    // to the end-of-book toast.
                                    if (i == bookChapterInfoBeen.size()-1){
                                        scrollNextChapterId = "";
                                    }else{
                                        scrollNextChapterId = ""+bookChapterInfoBeen.get(i+1).getChapterId();
                                        mBookChapterInfoBean = bookChapterInfoBeen.get(i+1);
                                    }

                                }
                            }
                        }
                        //没有下一章
                        if (StringUtils.isEmpty(scrollNextChapterId)) {
                            Toast.makeText(ReadActivity.this, "没有啦，看看其他小说吧", Toast.LENGTH_SHORT).show();
                        }else{
                            if (mBookChapterInfoBean != null){

                                scrollNowChapterid = scrollNextChapterId;
                                scrollNowChapterName = mBookChapterInfoBean.getChapterTitle();
                                //判断体为空
                                if (StringUtils.isEmpty(mBookChapterInfoBean.getChapterContent())){
                                    scrollView.scrollTo(0,0);
                                    titleTv.setText(mBookChapterInfoBean.getChapterTitle());
                                    contentTv.setText("");
                                    noDownContentTv.setVisibility(View.VISIBLE);
                                    suoContentTv.setVisibility(View.GONE);
                                    noDownContentTv.setText("章节未下载，请联网后重试");

                                    setScrollPageTextSize(mSettingManager.getTextSize());
                                    upDownOtherLl.setVisibility(View.GONE);
                                    upDownAuthorSayRl.setVisibility(View.GONE);
                                    upDownPayRl.setVisibility(View.GONE);
                                    controlRl.setVisibility(View.VISIBLE);
                                    //保存阅读记录
                                    saveUpDownHistory();
                                    return;
                                }
                                scrollView.scrollTo(0,0);
                                //判断 当前章节是否是收费章节
                                if (mBookChapterInfoBean.getIsVip().equals("1")){//第一步、判断是否是VIP章节
                                    if (mBookChapterInfoBean.getIsBuy() == 1){  //第2步判断 本章是否已购买
                                        //已经购买过的，直接免费查看
                                        setScrollPageTextSize(mSettingManager.getTextSize());

                                        titleTv.setText(mBookChapterInfoBean.getChapterTitle());
                                        contentTv.setText(textPb(mBookChapterInfoBean.getChapterContent()));

                                        //显示所有章节，隐藏其他任何广告界面
                                        contentTv.setVisibility(View.VISIBLE);
                                        noDownContentTv.setVisibility(View.GONE);
                                        suoContentTv.setVisibility(View.GONE);

                                    }else{              //未购买第3步、判断是否是包月
                                        int secondTimestamp = StringUtils.getSecondTimestamp(new Date());


                                        //未购买 再判断书籍，是否是包月时间内
                                        SqlBookDetailsBean mSqlBookDetailsBean = HwjnRepository.getInstance().getBookDetailsBean(uid,bookId);
                                        if (mSqlBookDetailsBean != null){
                                            vipTime = ""+mSqlBookDetailsBean.getMonthlyTime();
                                        }else{
                                            vipTime = "0";
                                        }


                                        // This is the same monthly window test. A stored time
                                        // strictly greater than now unlocks the text, and no book
                                        // row means "0" and stays locked.
                                        if (Integer.valueOf(vipTime)>secondTimestamp){
                                            //包月时间内
                                            setScrollPageTextSize(mSettingManager.getTextSize());
                                            titleTv.setText(mBookChapterInfoBean.getChapterTitle());
                                            contentTv.setText(textPb(mBookChapterInfoBean.getChapterContent()));

                                            //显示所有章节，隐藏其他任何广告界面
                                            contentTv.setVisibility(View.VISIBLE);
                                            noDownContentTv.setVisibility(View.GONE);
                                            suoContentTv.setVisibility(View.GONE);
                                        }else{
                                            //包月时间已过期
                                            setScrollPageTextSize(mSettingManager.getTextSize());
                                            titleTv.setText(mBookChapterInfoBean.getChapterTitle());
                                            contentTv.setText(textPb(""));

                                            contentTv.setVisibility(View.VISIBLE);
                                            noDownContentTv.setVisibility(View.GONE);
                                            suoContentTv.setVisibility(View.GONE);
                                        }
                                    }



                                }else{
                                    //非vip章节，显示全部，隐藏其他任何广告界面
                                    setScrollPageTextSize(mSettingManager.getTextSize());
                                    titleTv.setText(mBookChapterInfoBean.getChapterTitle());
                                    contentTv.setText(textPb(mBookChapterInfoBean.getChapterContent()));

                                    //显示所有章节，隐藏其他任何广告界面
                                    contentTv.setVisibility(View.VISIBLE);
                                    noDownContentTv.setVisibility(View.GONE);
                                    suoContentTv.setVisibility(View.GONE);
                                }

                                noDownContentTv.setVisibility(View.GONE);
                                //保存阅读记录
                                saveUpDownHistory();

                                upDownOtherLl.setVisibility(View.GONE);
                                upDownAuthorSayRl.setVisibility(View.GONE);
                                upDownPayRl.setVisibility(View.GONE);
                                controlRl.setVisibility(View.VISIBLE);

                            }
                        }
                    }
                }


            }
        });

        preChapterRl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Unlike the text-view handler, this one does not check the page mode and always
                // follows the scroll-mode path.
                if (FastClickUtils.isFastClick()){
                    yhjName = "";
                    yhjId = 0;
                    if (uid == 0){
                        toLogin();
                        return;
                    }

                    if (NetworkUtils.isAvailable()){             //有网
                        if (StringUtils.isEmpty(scrollPreChapterId)) {
                            Toast.makeText(ReadActivity.this, "没有啦，看看其他小说吧", Toast.LENGTH_SHORT).show();
                        }else{

                            String token = (String) SPUtils.get(ReadActivity.this, "newToken", "");
                            Log.d("阅读模块", "onClick: 上下滑上一章 bookId:"+bookId+">>uid:"+uid+">>scrollPreChapterId:"+scrollPreChapterId);

                            BookChapterInfoBean mBookChapterInfoBean =HwjnRepository.getInstance().getBookChapterSingle(scrollPreChapterId,uid);

                            if (mBookChapterInfoBean != null){
                                mPresenter.getUpDownNovelChapter(VersionUtils.getVerName(ReadActivity.this),token, bookId,uid,scrollPreChapterId,mBookChapterInfoBean.getChapterContent());

                            }else {
                                mPresenter.getUpDownNovelChapter(VersionUtils.getVerName(ReadActivity.this),token, bookId,uid,scrollPreChapterId,"");

                            }
                            mPresenter.getChapterReviewsCount(VersionUtils.getVerName(ReadActivity.this),scrollPreChapterId);
                        }
                    }else {         //无网络

                        BookChapterInfoBean mBookChapterInfoBean = new BookChapterInfoBean();

                        //判断 当前的章节id：scrollNowChapterid 的上一章节id
                        if (bookChapterInfoBeen != null && bookChapterInfoBeen.size() > 0){
                            //对 当前点击查看的章节的上一章 进行判断
                            for (int i = 0; i < bookChapterInfoBeen.size(); i++) {
                                if (scrollNowChapterid.equals(""+bookChapterInfoBeen.get(i).getChapterId())){
                                    // The first chapter has no predecessor, so clearing the id
                                    // leads to the end-of-book toast.
                                    if (i == 0){
                                        scrollPreChapterId = "";
                                    }else{
                                        scrollPreChapterId = ""+bookChapterInfoBeen.get(i-1).getChapterId();
                                        mBookChapterInfoBean = bookChapterInfoBeen.get(i-1);
                                    }

                                }
                            }
                        }
                        //没有上一章
                        if (StringUtils.isEmpty(scrollPreChapterId)) {
                            Toast.makeText(ReadActivity.this, "没有啦，看看其他小说吧", Toast.LENGTH_SHORT).show();
                        }else{
                            // Same handling as the next-chapter path: advance the ids, handle
                            // missing content, then apply the VIP and monthly checks.
                            if (mBookChapterInfoBean != null){
                                scrollNowChapterid = scrollPreChapterId;
                                scrollNowChapterName = mBookChapterInfoBean.getChapterTitle();
                                //判断体为空
                                if (StringUtils.isEmpty(mBookChapterInfoBean.getChapterContent())){
                                    scrollView.scrollTo(0,0);
                                    titleTv.setText(mBookChapterInfoBean.getChapterTitle());
                                    contentTv.setText("");
                                    noDownContentTv.setVisibility(View.VISIBLE);
                                    noDownContentTv.setText("章节未下载，请联网后重试");

                                    setScrollPageTextSize(mSettingManager.getTextSize());
                                    upDownOtherLl.setVisibility(View.GONE);
                                    upDownAuthorSayRl.setVisibility(View.GONE);
                                    upDownPayRl.setVisibility(View.GONE);
                                    controlRl.setVisibility(View.VISIBLE);
                                    //保存阅读记录
                                    saveUpDownHistory();
                                    return;
                                }
                                scrollView.scrollTo(0,0);
                                //判断 当前章节是否是收费章节
                                if (mBookChapterInfoBean.getIsVip().equals("1")){//第一步、判断是否是VIP章节
                                    if (mBookChapterInfoBean.getIsBuy() == 1){  //第2步判断 本章是否已购买
                                        //已经购买过的，直接免费查看
                                        setScrollPageTextSize(mSettingManager.getTextSize());

                                        titleTv.setText(mBookChapterInfoBean.getChapterTitle());
                                        contentTv.setText(textPb(mBookChapterInfoBean.getChapterContent()));

                                    }else{              //未购买第3步、判断是否是包月
                                        int secondTimestamp = StringUtils.getSecondTimestamp(new Date());


                                        //未购买 再判断书籍，是否是包月时间内
                                        SqlBookDetailsBean mSqlBookDetailsBean = HwjnRepository.getInstance().getBookDetailsBean(uid,bookId);
                                        if (mSqlBookDetailsBean != null){
                                            vipTime = ""+mSqlBookDetailsBean.getMonthlyTime();
                                        }else{
                                            vipTime = "0";
                                        }


                                        // This is the same monthly window test. A stored time
                                        // strictly greater than now unlocks the text, and no book
                                        // row means "0" and stays locked.
                                        if (Integer.valueOf(vipTime)>secondTimestamp){
                                            //包月时间内
                                            setScrollPageTextSize(mSettingManager.getTextSize());
                                            titleTv.setText(mBookChapterInfoBean.getChapterTitle());
                                            contentTv.setText(textPb(mBookChapterInfoBean.getChapterContent()));
                                        }else{
                                            //包月时间已过期
                                            setScrollPageTextSize(mSettingManager.getTextSize());
                                            titleTv.setText(mBookChapterInfoBean.getChapterTitle());
                                            contentTv.setText(textPb(""));
                                        }
                                    }



                                }else{
                                    //非vip章节，显示全部
                                    setScrollPageTextSize(mSettingManager.getTextSize());
                                    titleTv.setText(mBookChapterInfoBean.getChapterTitle());
                                    contentTv.setText(textPb(mBookChapterInfoBean.getChapterContent()));
                                }




                                //保存阅读记录
                                saveUpDownHistory();

                                upDownOtherLl.setVisibility(View.GONE);
                                upDownAuthorSayRl.setVisibility(View.GONE);
                                upDownPayRl.setVisibility(View.GONE);
                                controlRl.setVisibility(View.VISIBLE);

                            }
                        }
                    }
                }


            }
        });


        commentNumRl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The current chapter name is looked up in the list by scrollNowChapterid, and if
                // nothing matches, the previous name stays. This lookup runs before the login
                // check.
                if (bookChapterInfoBeen != null && bookChapterInfoBeen.size() >0) {
                    //查找当前章节的名称
                    for (int i = 0; i < bookChapterInfoBeen.size(); i++) {
                        if (scrollNowChapterid.equals(""+bookChapterInfoBeen.get(i).getChapterId())){
                            scrollNowChapterName = bookChapterInfoBeen.get(i).getChapterTitle();
                        }
                    }
                }

                if (uid == 0){
                    toLogin();
                    return;
                }else{

                    // With no comments yet, a toast is shown and the send dialog opens directly.
                    // Otherwise the comment list screen opens for this chapter with its id and
                    // name.
                    if (chapterCommentCount == 0){
                        Toast.makeText(ReadActivity.this, "本章暂无评论，抢先说点什么吧~", Toast.LENGTH_SHORT).show();

                        if (bookChapterInfoBeen != null && bookChapterInfoBeen.size() >0) {
                            //查找当前章节的名称
                            for (int i = 0; i < bookChapterInfoBeen.size(); i++) {
                                if (scrollNowChapterid.equals(""+bookChapterInfoBeen.get(i).getChapterId())){
                                    scrollNowChapterName = bookChapterInfoBeen.get(i).getChapterTitle();
                                }
                            }
                        }

                        sendCommentDialog = new ReadSendCommentDialog(ReadActivity.this);
                        sendCommentDialog.setChapterName(scrollNowChapterName);
                        sendCommentDialog.show();
                        //dialog取消按钮监听
                        sendCommentDialog.setCancelListener(new ReadSendCommentDialog.DialogCancelListener() {
                            @Override
                            public void click() {
                                //取消了就隐藏键盘
                                hideInput();
                                sendCommentDialog.dismiss();

                            }
                        });
                        //dialog发送评论按钮的监听
                        sendCommentDialog.setSendCommentListener(new ReadSendCommentDialog.DialogSendCommentListener() {
                            @Override
                            public void click(String commentData, int isHasCard) {
                                // Empty text is rejected with a toast and the dialog stays open.
                                // Only a sent comment hides the keyboard and closes the dialog.
                                if (StringUtils.isEmpty(commentData)){
                                    Toast.makeText(ReadActivity.this, "评论内容是空的啊", Toast.LENGTH_SHORT).show();
                                }else{
                                    //收起键盘
                                    hideInput();
                                    //发表章节评论
                                    mPresenter.sendNovelChapterComment(token,bookId,uid,commentData,isHasCard,scrollNowChapterid,scrollNowChapterName);
                                    sendCommentDialog.dismiss();
                                }
                            }
                        });

                    }else{
                        ReadActivity.this.startActivity(new Intent(ReadActivity.this,ReadCommentListActivity.class).putExtra("bookId",bookId).putExtra("chapterId",scrollNowChapterid).putExtra("chapterName",scrollNowChapterName));
                    }
                }
            }
        });

        autoBuySwitch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (uid == 0){
                    toLogin();
                    return;
                }else{
                    // autoBuy starts at -1, so clicks do nothing until it holds 0 or 1. The
                    // request asks for the opposite state, and autoBuy itself is not changed here.
                    if (autoBuy == 0){
                        String token = (String) SPUtils.get(ReadActivity.this, "newToken", "");
                        mPresenter.autoBuy(token,uid,bookId,1);
                    }else if (autoBuy == 1){
                        String token = (String) SPUtils.get(ReadActivity.this, "newToken", "");
                        mPresenter.autoBuy(token,uid,bookId,0);
                    }
                }

            }
        });
        autoBuyCb.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
        ydbPaySwitch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (uid == 0){
                    toLogin();
                    return;
                }else{
                    // isYdbPay only flips locally between 0 and 1; no request is sent from this
                    // click.
                    if (isYdbPay == 0){
                        isYdbPay = 1;
                    }else{
                        isYdbPay = 0;
                    }
                }


            }
        });
        ydbPayCb.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });


        upDownBuyChapterRl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                clickBuyChapter();
            }
        });

        upDownBuyAllRl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (uid == 0){
                    toLogin();
                    return;
                }else {
                    // Fresh token read at click time. A uid of 0 goes to login instead of
                    // requesting the buy-all info.
                    String token = (String) SPUtils.get(ReadActivity.this, "newToken", "");
                    Log.d("阅读模块", "buyAllChapterClick: bookId:"+bookId+"uid:"+uid);
                    mPresenter.buyAllChapterInfo(VersionUtils.getVerName(ReadActivity.this),token,bookId,uid);
                }
            }
        });

        upDownOpenVipRl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //开通VIP
                if (uid == 0){
                    toLogin();
                    return;
                }else {
                    // Opening the recharge screen needs a logged-in user; a uid of 0 goes to
                    // login.
                    Intent intent = new Intent(ReadActivity.this, BYRechargeActivity.class);
                    startActivity(intent);
                }
            }
        });
        upDownMonthTicketLl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //月票支持作者
                monthTicketToAuthor();
            }
        });

        upDownRecommendLl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //推荐作者
                recommendToAuthor();
            }
        });

        upDownRewardLl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //打赏作者
                rewardToAuthor();

            }
        });

        upDownYdbLl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // mYdbRuleDialog must already exist before these views can be clicked.
                mYdbRuleDialog.show();
            }
        });
        upDownYdbNoticeImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mYdbRuleDialog.show();
            }
        });

        upDownToShareLl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (uid == 0){
                    toLogin();
                    return;
                }else{
                    // With isHasCards set, the chooser opens with type 1 and the current yhjId
                    // passed along. Otherwise the share screen opens.
                    if (isHasCards){
                        Intent intent = new Intent(ReadActivity.this, ChoiceYhjActivity.class);
                        intent.putExtra("yhjType",1);
                        intent.putExtra("pageName","单章阅读");
                        intent.putExtra("yhjId",yhjId);
                        ReadActivity.this.startActivity(intent);

                    }else{
                        Intent intent = new Intent(ReadActivity.this, YhjShareActivity.class);
                        ReadActivity.this.startActivity(intent);
                    }
                }
            }
        });

    }


    /**
     * Anyone not logged in (uid 0) goes to the login page. Otherwise the reward dialog is shown,
     * and its listeners are attached again on every call.
     */
    private void rewardToAuthor() {
        if (uid == 0) {//进入登陆页
            toLogin();
        } else {
            mRewardDialog.show();
            mRewardDialog.setCancelListener(new RewardDialog.CancelListener() {
                @Override
                public void click() {
                    mRewardDialog.dismiss();
                }
            });
            mRewardDialog.setRewardListener(new RewardDialog.RewardListener() {
                @Override
                public void click(int first, int second, int num) {
                    addRewardNum = num;
                    // The token is read from preferences at each action rather than from the
                    // cached field, so a token saved since this screen opened is the one sent.
                    String newToken = (String) SPUtils.get(ReadActivity.this, "newToken", "");
                    mPresenter.bookReward(newToken, uid, bookId, second, first);
                    mRewardDialog.dismiss();
                }
            });
        }
    }


    private void recommendToAuthor() {
         if (uid == 0) {//进入登陆页
            toLogin();
        } else {
            String newToken = (String) SPUtils.get(this, "newToken", "");
            mPresenter.getRecommendTicketInfo(VersionUtils.getVerName(this), newToken, bookId, uid);
        }
    }

    private void monthTicketToAuthor() {
        if (uid == 0) {//进入登陆页
            toLogin();
        } else {
            String newToken = (String) SPUtils.get(this, "newToken", "");
            mPresenter.getMonthTicketInfo(VersionUtils.getVerName(this), newToken, bookId, uid);
        }
    }


    /**
     * A chapter purchase either pays with 阅读币 (isYdbPay 1, sent as pay type "1") or with 三叶虫币 (any
     * other value, sent as "0"). Not being logged in or having no chapter data stops the purchase
     * before any request.
     */
    private void clickBuyChapter() {
        if (uid == 0) {//进入登陆页
            toLogin();
        } else {
            if (isYdbPay == 1) {
                if (novelContentBean != null) {
                    Double ygolds = new Double("0");
                    Double yhlmoney;
                    Double saleprice;
                    // An empty luckymoney counts as a balance of 0. Any other value must parse as
                    // a number, or the Double constructor throws NumberFormatException.
                    if (StringUtils.isEmpty(novelContentBean.getLuckymoney())) {
                        yhlmoney = new Double("0");
                    } else {
                        yhlmoney = new Double(novelContentBean.getLuckymoney() + "");
                    }
                    Double yhmoneys = new Double("0");
                    if (StringUtils.isEmpty(novelContentBean.getSaleprice() + "")) {
                        saleprice = new Double("0");
                    } else {
                        saleprice = new Double(novelContentBean.getSaleprice() + "");
                    }
                    // An equal balance is enough. For example, a balance of 10 against a price of
                    // 10 buys the chapter.
                    if (yhlmoney.compareTo(saleprice) >= 0) {
                        //阅读币足够支付本章
                        String newToken = (String) SPUtils.get(this, "newToken", "");
                        // A nonzero yhjId means a coupon is chosen. Type 2 buys with the coupon,
                        // type 3 only shows the notice dialog, and any other type sends nothing.
                        if (yhjId != 0) {
                            //使用优惠劵
                            if (yhjType == 2) {
                                // Scroll mode tracks the chapter being read in scrollNowChapterid,
                                // while the other page modes use nowChapterId. The request must
                                // carry the one for the active mode.
                                if (mSettingManager.getPageMode() == PageMode.SCROLL) {
                                    mPresenter.catalogBuyChapter(VersionUtils.getVerName(this), newToken, uid, bookId,
                                            novelContentBean.getChapterid() + "", "1",
                                            novelContentBean.getSaleprice() + "", yhjId, scrollNowChapterid);
                                } else {

                                    mPresenter.catalogBuyChapter(VersionUtils.getVerName(this), newToken, uid, bookId,
                                            novelContentBean.getChapterid() + "", "1",
                                            novelContentBean.getSaleprice() + "", yhjId, nowChapterId);
                                }

                            } else if (yhjType == 3) {
                                ydbBuyChapterNoticeDialog.show();
                            }
                        } else {
                            //不使用优惠劵
                            if (mSettingManager.getPageMode() == PageMode.SCROLL) {
                                // Without a coupon the request sends coupon id 0.
                                mPresenter.catalogBuyChapter(VersionUtils.getVerName(this), newToken, uid, bookId,
                                        novelContentBean.getChapterid() + "", "1",
                                        novelContentBean.getSaleprice() + "", 0, scrollNowChapterid);
                            } else {
                                mPresenter.catalogBuyChapter(VersionUtils.getVerName(this), newToken, uid, bookId,
                                        novelContentBean.getChapterid() + "", "1",
                                        novelContentBean.getSaleprice() + "", 0, nowChapterId);
                            }


                        }
                    } else {
                        //阅读币不足请更换三叶虫币支付
                        Tips.show("阅读币不足，请选择三叶虫币支付");
                    }
                } else {
                    Toast.makeText(this, "数据获取错误，请退出重试", Toast.LENGTH_SHORT).show();
                }
            } else {
                if (novelContentBean != null) {
                    Double egolds = new Double("0");
                    // An empty egold counts as a balance of 0, so any chapter with a positive
                    // price falls through to the recharge dialog.
                    if (StringUtils.isEmpty(novelContentBean.getEgold())) {
                        egolds = new Double("0");
                    } else {
                        egolds = new Double(novelContentBean.getEgold() + "");
                    }
                    Double saleprice;
                    if (StringUtils.isEmpty(novelContentBean.getSaleprice() + "")) {
                        saleprice = new Double("0");
                    } else {
                        saleprice = new Double(novelContentBean.getSaleprice() + "");
                    }
                    if (egolds.compareTo(saleprice) >= 0) {
                        //三叶虫币不少于购买章节消耗的三叶虫币
                        String newToken = (String) SPUtils.get(this, "newToken", "");
                        if (mSettingManager.getPageMode() == PageMode.SCROLL) {
                            Log.d("阅读模块", "showBuyChapter三叶虫币支付: bookId:" + bookId + ">>uid:" + uid + ">>>chapterId:" + novelContentBean.getChapterid() + ">>>nowChapterId:" + scrollNowChapterid + ">>>moeny:" + novelContentBean.getSaleprice() + ">>yhjId:" + yhjId);
                            // This path sends yhjId as it stands, whatever yhjType holds.
                            mPresenter.catalogBuyChapter(VersionUtils.getVerName(this), newToken, uid, bookId,
                                    novelContentBean.getChapterid() + "", "0",
                                    novelContentBean.getSaleprice() + "", yhjId, scrollNowChapterid);
                        } else {
                            Log.d("阅读模块", "showBuyChapter三叶虫币支付: bookId:" + bookId + ">>uid:" + uid + ">>>chapterId:" + novelContentBean.getChapterid() + ">>>nowChapterId:" + nowChapterId + ">>>moeny:" + novelContentBean.getSaleprice() + ">>yhjId:" + yhjId + ">>nowChapterID:" + nowChapterId);
                            mPresenter.catalogBuyChapter(VersionUtils.getVerName(this), newToken, uid, bookId,
                                    novelContentBean.getChapterid() + "", "0",
                                    novelContentBean.getSaleprice() + "", yhjId, nowChapterId);
                        }

                    } else {
                        //三叶虫币不足
                        mToReChargeDialog = new ToReChargeDialog(ReadActivity.this);
                        mToReChargeDialog.show();
                        mToReChargeDialog.setCancelListener(new ToReChargeDialog.CancelListener() {
                            @Override
                            public void cancleClick() {
                                mToReChargeDialog.dismiss();
                            }
                        });
                        mToReChargeDialog.setSaveListener(new ToReChargeDialog.SaveListener() {
                            @Override
                            public void saveClick() {
                                //进入三叶虫币充值页面
                                Intent intent = new Intent(ReadActivity.this, CbRechargeActivity.class);
                                startActivity(intent);
                                mToReChargeDialog.dismiss();
                            }
                        });
                    }
                } else {
                    Toast.makeText(this, "数据获取错误，请退出重试", Toast.LENGTH_SHORT).show();
                }
            }

        }


    }

    private void readLogic() {
        // Without a network only the offline view is shown, and no catalog request is made.
        if (NetworkUtils.isNetworkConnected(this)) {
            noNetLl.setVisibility(View.GONE);
            // The token is cached in the field here, while the purchase and ticket actions read it
            // afresh each time.
            token = (String) SPUtils.get(this, "newToken", "");
            mPresenter.getUserBookCatalog(VersionUtils.getVerName(this), token, bookId  , uid, 0, 0, 0, false);
        } else {

        noNetRead();
        }
    }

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

    /**
     * 控制打开章节
     *
     * @param isChapterVip 是否是vip章节 0为免费章节 1为付费章节
     * @param isChapterBuy 是否购买本章节 0为未购买本章节 1为已购买本章节
     */
    @Override
    public void finishOpenChapter(int isChapterVip, int isChapterBuy, boolean flag, String type) {
        Log.d("阅读模块", "进入finishOpenChapter");
        isVip = isChapterVip;
        isBuy = isChapterBuy;
        //判断跳转的章节是否是免费章节
        Log.d("阅读模块", "finishOpenChapter: isChapterBuy:" + isBuy + ">>isChapterVip:" + isVip);
        // In SCROLL mode this callback only records isVip and isBuy; the chapter is not opened
        // from here.
        if (ReadSettingManager.getsInstance().getPageMode() != PageMode.SCROLL) {
            if (isVip == 0) {
                //是免费章节
                if (pageLoader.getPageStatus() == 1) {
                    // Every branch below opens the chapter only when the page status is 1,
                    // whatever isVip or isBuy hold.
                    mHandler.sendEmptyMessage(2);
                }
            } else {
                //是付费章节,判断当前章节是否购买
                if (isBuy == 1) {
                    //已购买
                    if (pageLoader.getPageStatus() == 1) {
                        mHandler.sendEmptyMessage(2);
                    }
                } else {
                    if (pageLoader.getPageStatus() == 1) {
                        mHandler.sendEmptyMessage(2);
                    }
                }
            }
        }
    }

    /**
     * 章节内容请求完成后更新当前章节的信息和购买状态
     *
     * @param dataBean
     * @param isLast
     */
    @Override
    public void netFinishOpenChapter(NovelChapterBean.DataBean dataBean, boolean isLast) {
        autoBuy = dataBean.getAutobuy();
        chapterTilte = dataBean.getChaptername();
        texts = textPb(dataBean.getContent());
        if (dataBean != null) {
            this.dataBean = dataBean;
        } else {
            this.dataBean = new NovelChapterBean.DataBean();
        }
        // listenBookDataBean ends up as the same object as dataBean whenever dataBean is non-null.
        listenBookDataBean = new NovelChapterBean.DataBean();
        if (dataBean != null) {
            listenBookDataBean = dataBean;
        }
        // In SCROLL mode only autoBuy, the title, the text and the stored beans above are updated;
        // the loader, the counts and the category entry are left alone.
        if (ReadSettingManager.getsInstance().getPageMode() != PageMode.SCROLL) {//如果不是滚动模式就进去
            //章节权限，还是在这次请求
            //章节的作者有话说，还是在这次请求
            if (dataBean != null) {
                BookChapterInfoBean bookChapterInfoBean = null;
                // A chapter with an empty id is looked up under "0". The notice is set only on the
                // bean returned here, and only when one was found.
                if (!StringUtils.isEmpty(this.dataBean.getChapterid())) {
                    bookChapterInfoBean = HwjnRepository.getInstance().getBookChapterSingle(dataBean.getChapterid(), uid);//根据章节id获取当前章节信息
                } else {
                    bookChapterInfoBean = HwjnRepository.getInstance().getBookChapterSingle("0", uid);//根据章节id获取当前章节信息
                }
                if (bookChapterInfoBean != null) {
                    bookChapterInfoBean.setAuthorNotice(dataBean.getNotice());
                }
                if (dataBean.getIsvip() == 0) {
                    //免费章节
                    Log.d("阅读模块", "netFinishOpenChapter: 免费章节notice:" + dataBean.getNotice());
                    pageLoader.setAuthor(dataBean.getAuthor());
                    pageLoader.setNowAuthorNotice(dataBean.getNotice());
                    Log.d("阅读模块", "发送作者有话说netFinishOpenChapter3: " + dataBean.getNotice() + ">>>当前章节：" + dataBean.getChapterid() + ">>名字：" + dataBean.getChaptername());
                    // nowChapterPos must be a valid index into the loader's chapter category list,
                    // or these get() calls throw.
                    pageLoader.getChapterCategory().get(nowChapterPos).setAuthorNotice(dataBean.getNotice());
                    recommendNum = dataBean.getRecommendNum();
                    monthTicketNum = dataBean.getTicketNum();
                    rewardNum = dataBean.getRewardNumWord();
                    pageLoader.getChapterCategory().get(nowChapterPos).setRecommendNum(dataBean.getRecommendNum() + "");
                    ;//设置当前章节推荐数量
                    pageLoader.getChapterCategory().get(nowChapterPos).setRewardNumWord(dataBean.getRewardNumWord() + "");
                    ;//设置当前章节打赏数量
                    pageLoader.getChapterCategory().get(nowChapterPos).setTicketNum(dataBean.getTicketNum() + "");//设置当前章节月票数量
                    if (pageLoader.getPageStatus() == 1) {
                        mHandler.sendEmptyMessage(2);
                    }
                    // The current page is redrawn right away so the notice and counts show without
                    // waiting for a page turn.
                    pageView.drawCurPage(false);
                } else {
                    //收费章节
                    if (dataBean.isIsVipMember() && dataBean.isInMonthLibrary()) {
                        pageLoader.setAuthor(dataBean.getAuthor());
                        pageLoader.setNowAuthorNotice(dataBean.getNotice());
                        Log.d("阅读模块", "发送作者有话说netFinishOpenChapter1: " + dataBean.getNotice() + ">>>当前章节：" + dataBean.getChapterid() + ">>名字：" + dataBean.getChaptername());
                        pageLoader.getChapterCategory().get(nowChapterPos).setAuthorNotice(dataBean.getNotice());
                        recommendNum = dataBean.getRecommendNum();
                        monthTicketNum = dataBean.getTicketNum();
                        rewardNum = dataBean.getRewardNumWord();
                        pageLoader.getChapterCategory().get(nowChapterPos).setRecommendNum(dataBean.getRecommendNum() + "");//设置当前章节推荐数量
                        ;
                        pageLoader.getChapterCategory().get(nowChapterPos).setRewardNumWord(dataBean.getRewardNumWord() + "");//设置当前章节打赏数量
                        pageLoader.getChapterCategory().get(nowChapterPos).setTicketNum(dataBean.getTicketNum() + "");//设置当前章节月票数量
                        if (pageLoader.getPageStatus() == 1) {
                            mHandler.sendEmptyMessage(2);
                        }

                    } else if (1 == dataBean.getIsbuy()) {
                        pageLoader.setAuthor(dataBean.getAuthor());
                        pageLoader.setNowAuthorNotice(dataBean.getNotice());
                        Log.d("阅读模块", "发送作者有话说netFinishOpenChapter2: " + dataBean.getNotice() + ">>>当前章节：" + dataBean.getChapterid() + ">>名字：" + dataBean.getChaptername());
                        pageLoader.getChapterCategory().get(nowChapterPos).setAuthorNotice(dataBean.getNotice());
                        recommendNum = dataBean.getRecommendNum();
                        monthTicketNum = dataBean.getTicketNum();
                        rewardNum = dataBean.getRewardNumWord();
                        pageLoader.getChapterCategory().get(nowChapterPos).setRecommendNum(dataBean.getRecommendNum() + "");//设置当前章节推荐数量
                        pageLoader.getChapterCategory().get(nowChapterPos).setRewardNumWord(dataBean.getRewardNumWord() + "");//设置当前章节打赏数量
                        pageLoader.getChapterCategory().get(nowChapterPos).setTicketNum(dataBean.getTicketNum() + "");//设置当前章节月票数量
                        Log.d("阅读模块", "netFinishOpenChapter: vip章节购买了");
                        if (pageLoader.getPageStatus() == 1) {
                            pageLoader.getChapterCategory().get(nowChapterPos).setIsBuy(1);
                            mHandler.sendEmptyMessage(2);
                        } else if (pageLoader.getPageStatus() == 2 && pageLoader.getChapterCategory().get(nowChapterPos).getIsBuy() == 0) {
                            pageLoader.setRefresh(true);
                            pageLoader.getChapterCategory().get(nowChapterPos).setIsBuy(1);
                            mHandler.sendEmptyMessage(2);
                        }
                    } else {
                        Log.d("阅读模块", "netFinishOpenChapter: vip章节没购买");
                        //vip章节没购买
                        if (dataBean.getLuckymoney() != null) {
                            pageLoader.setYdbMoney(dataBean.getLuckymoney());
                        } else {
                            pageLoader.setYdbMoney("0");
                        }
                        if (dataBean.getEgold() != null) {
                            pageLoader.setCbMoney(dataBean.getEgold());
                        } else {
                            pageLoader.setCbMoney("0");
                        }
                        if (isYdbPay == 0) {
                            pageLoader.setIsYdbOpen(isYdbPay);
                        } else {
                            pageLoader.setIsYdbOpen(isYdbPay);
                        }
                        autoBuy = dataBean.getAutobuy();
                        pageLoader.setIsAutoBuy(autoBuy);
                        // The member price is used only when the user is a member and both the
                        // price and the discount are non-empty; otherwise the sale price, turned
                        // into a string, is offered with no discount.
                        if (dataBean.isIsVipMember() && !StringUtils.isEmpty(dataBean.getVipPayPrice()) && !StringUtils.isEmpty(dataBean.getVipDiscount())) {
                            buyChapterMoney = dataBean.getVipPayPrice();
                            isVipBuyChapter = true;
                            vipBuyChapterDiscount = dataBean.getVipDiscount();
                            pageLoader.setBuyChapterMoney(buyChapterMoney + "", true, dataBean.getVipDiscount());
                        } else {
                            if (!StringUtils.isEmpty(dataBean.getSaleprice() + "")) {
                                isVipBuyChapter = false;
                                buyChapterMoney = dataBean.getSaleprice() + "";
                                pageLoader.setBuyChapterMoney(buyChapterMoney, false, "");
                            }
                        }
                        if (dataBean.isIsFull()) {
                            pageLoader.setAllBookBuyInfo(dataBean.getBookDiscount(), true);
                        } else {
                            pageLoader.setAllBookBuyInfo("", false);
                        }
                        // The open-membership prompt is shown only when the chapter is in the
                        // month library and the user is not a member.
                        if (dataBean.isInMonthLibrary() && !dataBean.isIsVipMember()) {
                            pageLoader.setOpenVip(true);
                        } else {
                            pageLoader.setOpenVip(false);
                        }
                        isHasCards=dataBean.isHasCards();
                        if (dataBean.isHasCards()){
                            pageLoader.setHasCards(true);
                        }else {
                            pageLoader.setHasCards(false);
                        }
                        // The coupon choice is cleared for each unbought chapter, so a coupon
                        // picked on an earlier chapter never carries over to this purchase prompt.
                        yhjId = 0;
                        yhjName = "";
                        pageLoader.setChangeYhj(false, "");
                        if (pageLoader.getPageStatus() == 1) {
                            mHandler.sendEmptyMessage(2);
                        }
                        pageView.drawCurPage(false);
                        // Read-aloud cannot continue into an unbought chapter: listening mode is
                        // turned off and both listening panels are hidden.
                        if(isLisntenBook){
                            isLisntenBook=false;
                            showToastRead("本章节为付费章节，请付费后再使用语音朗读");
                            listenRl.setVisibility(View.GONE);
                            listenBottomLl.setVisibility(View.GONE);
                        }
                    }
                }
            }
        }
    }

    @Override
    public void addCollection(CollectionAddBean collectionAddBean) {
        if (collectionAddBean.getStatus() == 1) {
            Toast.makeText(ReadActivity.this, collectionAddBean.getMsg(), Toast.LENGTH_SHORT).show();
            addCollectionTv.setVisibility(View.GONE);
            delCollectionTv.setVisibility(View.VISIBLE);
            // The local collection row for this uid and bookId is updated if it exists and
            // inserted otherwise, so one book never gets a second row.
            SqlCollectionBookBean collectionBookBean = HwjnRepository.getInstance().getCollectionBookBean(uid, bookId);
            if (collectionBookBean != null) {
                collectionBookBean.setBookId(bookId);
                collectionBookBean.setBookImg(bookImgUrl);
                collectionBookBean.setBookName(bookName);
                collectionBookBean.setUid(uid);
                collectionBookBean.setCollectionTime(StringUtils.getSecondTimestamp(new Date()));
                HwjnRepository.getInstance().updateCollectionBook(collectionBookBean);
            } else {
                collectionBookBean = new SqlCollectionBookBean();
                collectionBookBean.setBookId(bookId);
                collectionBookBean.setBookImg(bookImgUrl);
                collectionBookBean.setBookName(bookName);
                collectionBookBean.setUid(uid);
                collectionBookBean.setCollectionTime(StringUtils.getSecondTimestamp(new Date()));
                HwjnRepository.getInstance().insertCollectionBook(collectionBookBean);
            }
            // Both events are posted after the local row is written.
            EventBus.getDefault().post(new BookCollectionEvent(1));
            EventBus.getDefault().post(new NovelCollectionRefreshEvent());
            // When the collection was started from the exit dialog, the page closes after the
            // reply whether it succeeded or not. The flag is cleared first so a later reply cannot
            // finish the page again.
            if (isDialogCollection) {
                isDialogCollection = false;
                finish();
            }
        } else {
            Toast.makeText(ReadActivity.this, collectionAddBean.getMsg(), Toast.LENGTH_SHORT).show();
            addCollectionTv.setVisibility(View.VISIBLE);
            delCollectionTv.setVisibility(View.GONE);
            if (isDialogCollection) {
                isDialogCollection = false;
                finish();
            }
        }
    }

    @Override
    public void addCollectionError(Throwable e) {
        Log.d("阅读模块", "addCollectionError: " + e);
        // A failed request still closes the page when started from the exit dialog, so the user is
        // not left waiting on it.
        if (isDialogCollection) {
            isDialogCollection = false;
            finish();
        }
    }

    @Override
    public void delCollection(CollectionDeleteBean collectionDeleteBean) {
        if (collectionDeleteBean.getStatus() == 1) {
            Toast.makeText(ReadActivity.this, collectionDeleteBean.getMsg(), Toast.LENGTH_SHORT).show();
            delCollectionTv.setVisibility(View.GONE);
            addCollectionTv.setVisibility(View.VISIBLE);
            // BookCollectionEvent(2) is posted before the local row is deleted, and the refresh
            // event after it. Keep this order in mind if a subscriber reads the collection table.
            EventBus.getDefault().post(new BookCollectionEvent(2));
            HwjnRepository.getInstance().delSqlCollectionBeen(uid, bookId);
            EventBus.getDefault().post(new NovelCollectionRefreshEvent());
        } else {
            Toast.makeText(ReadActivity.this, collectionDeleteBean.getMsg(), Toast.LENGTH_SHORT).show();
            delCollectionTv.setVisibility(View.VISIBLE);
            addCollectionTv.setVisibility(View.GONE);
        }
    }

    @Override
    public void delCollectionError(Throwable e) {
        Log.d("阅读模块", "delCollectionError: " + e);
    }

    @Override
    public void showAddTag(AddTagBean addTagBean) {
        Log.d("阅读模块", "showAddTag: addTagBean:" + new Gson().toJson(addTagBean));
        if (addTagBean.getStatus() == 1) {
            tagRl.setAnimation(mTopInAnim);
            tagRl.setVisibility(View.VISIBLE);
            if (!StringUtils.isEmpty(addTagBean.getData().getIntro())) {
                // Clearing first, then setting the intro and moving the selection to its length,
                // leaves the cursor after the existing text, e.g. at 5 for a five-character intro.
                tagContentEdit.setText("");
                tagContentEdit.setText(addTagBean.getData().getIntro());
                tagContentEdit.setSelection(addTagBean.getData().getIntro().length());
            } else {
                tagContentEdit.setText("");
            }
            tagStatusTv.setText(addTagBean.getMsg());
            toggleMenu(true);
            // A fresh local record is built from the server's markid and the current progress and
            // chapter, then saved.
            mSqlTagBean = new SqlTagBean();
            mSqlTagBean.setBookId(bookId);
            mSqlTagBean.setProgress(tagProgress);
            mSqlTagBean.setUid(uid);
            tagId = addTagBean.getData().getMarkid();
            mSqlTagBean.setTagId(tagId);
            // The tag's chapter comes from the scroll-tracked fields in SCROLL mode. Otherwise it
            // comes from nowChapterId and the catalog entry at nowChapterPos, so
            // mSqlUserCatalogBeen must be loaded and nowChapterPos must be in range.
            if (mSettingManager.getPageMode() == PageMode.SCROLL) {
                mSqlTagBean.setChapterId(scrollNowChapterid);
                mSqlTagBean.setChapterName(scrollNowChapterName);
            } else {
                mSqlTagBean.setChapterId(nowChapterId);
                nowChapterName = mSqlUserCatalogBeen.get(nowChapterPos).getChapterName();
                mSqlTagBean.setChapterName(nowChapterName);
            }
            mSqlTagBean.setTagIntroduce(addTagBean.getData().getIntro());
            HwjnRepository.getInstance().saveNovelTag(mSqlTagBean);
        } else {
            Toast.makeText(ReadActivity.this, addTagBean.getMsg(), Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void showAddTagError(Throwable e) {
        Log.d("阅读模块", "showAddTagError: " + e);
    }

    @Override
    public void showChangeTag(AddTagBean addTagBean) {
        if (addTagBean.getStatus() == 1) {
            Tips.show(addTagBean.getMsg());
            tagRl.setVisibility(View.GONE);
            hideInput();
            mSqlTagBean = new SqlTagBean();
            mSqlTagBean.setBookId(bookId);
            mSqlTagBean.setProgress(tagProgress);
            mSqlTagBean.setUid(uid);
            tagId = addTagBean.getData().getMarkid();
            mSqlTagBean.setTagId(tagId);
            if (mSettingManager.getPageMode() == PageMode.SCROLL) {
                mSqlTagBean.setChapterId(scrollNowChapterid);
                mSqlTagBean.setChapterName(scrollNowChapterName);
            } else {
                mSqlTagBean.setChapterId(nowChapterId);
                nowChapterName = mSqlUserCatalogBeen.get(nowChapterPos).getChapterName();
                mSqlTagBean.setChapterName(nowChapterName);
            }
            mSqlTagBean.setTagIntroduce(addTagBean.getData().getIntro());
            HwjnRepository.getInstance().saveNovelTag(mSqlTagBean);
        } else {
            Toast.makeText(ReadActivity.this, addTagBean.getMsg(), Toast.LENGTH_SHORT).show();
        }

    }

    @Override
    public void showChangeTagError(Throwable e) {
        Log.d("阅读模块", "showChangeTagError: " + e);
    }

    @Override
    public void showDelTag(AddTagBean addTagBean) {
        if (addTagBean.getStatus() == 1) {
            // An empty adapterDelChapterId means the delete came from the current page, so the tag
            // panel closes and the current chapter's local tag is removed.
            if (StringUtils.isEmpty(adapterDelChapterId)) {
                tagRl.setVisibility(View.GONE);
                hideInput();
                if (mSettingManager.getPageMode() == PageMode.SCROLL) {
                    HwjnRepository.getInstance().delTagBean(scrollNowChapterid, uid);
                } else {
                    HwjnRepository.getInstance().delTagBean(nowChapterId, uid);
                }
                Tips.show(addTagBean.getMsg());
            } else {
                if (mSettingManager.getPageMode() == PageMode.SCROLL) {
                    // scrollNowChapterid must be non-null here, or equals() throws.
                    if (scrollNowChapterid.equals(adapterDelChapterId)) {
                        tagRl.setVisibility(View.GONE);
                        hideInput();
                        HwjnRepository.getInstance().delTagBean(scrollNowChapterid, uid);
                        Tips.show(addTagBean.getMsg());
                        adapterDelChapterId = "";
                    } else {
                        HwjnRepository.getInstance().delTagBean(adapterDelChapterId, uid);
                        Tips.show(addTagBean.getMsg());
                        adapterDelChapterId = "";
                    }
                } else {
                    // nowChapterId must be non-null here, or equals() throws.
                    if (nowChapterId.equals(adapterDelChapterId)) {
                        tagRl.setVisibility(View.GONE);
                        hideInput();
                        HwjnRepository.getInstance().delTagBean(nowChapterId, uid);
                        Tips.show(addTagBean.getMsg());
                        adapterDelChapterId = "";
                    } else {
                        HwjnRepository.getInstance().delTagBean(adapterDelChapterId, uid);
                        Tips.show(addTagBean.getMsg());
                        adapterDelChapterId = "";
                    }
                }
            }
        } else {
            Tips.show(addTagBean.getMsg());
        }
    }

    @Override
    public void showDelTagError(Throwable e) {
        Log.d("阅读模块", "showDelTagError: " + e);
    }

    @Override
    public void showSendComment(SendCommentBean bean) {
        // On success the shown count is raised locally instead of being fetched again.
        if (bean.getStatus() == 1) {
            //发送成功刷新评论数量
            chapterCommentCount++;
            chapterCommentNumTv.setText(chapterCommentCount+"");
            Toast.makeText(this, bean.getMsg(), Toast.LENGTH_SHORT).show();
        } else {
            Toast.makeText(this, bean.getMsg(), Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void showSendCommentError(Throwable e) {
        Log.d("阅读模块", "showSendCommentError: " + e);
    }

    @Override
    public void showAutoBuy(AutoBuyBean autoBuyBean) {
        if (autoBuyBean.getStatus() == 1) {
            // While autoBuy is still -1, neither branch runs and only the message is shown.
            if (autoBuy == 0) {
                //开启成功
                autoBuy = 1;
                // Auto-buy and the ydb payment switch exclude each other. Turning auto-buy on
                // turns the switch off both in the loader and on screen.
                isYdbPay = 0;
                // The choice is also kept in preferences under "autoBuy" as 1 or 0.
                SPUtils.put(this, "autoBuy", 1);
                // The loader flags must be set before drawCurPage, so the redraw uses the new
                // state.
                pageLoader.setIsYdbOpen(isYdbPay);
                pageLoader.setIsAutoBuy(autoBuy);
                ydbPaySwitch.setChecked(false);
                //重新装载章节
                pageView.drawCurPage(false);
                //直接购买当前章节
                clickBuyChapter();
            } else if (autoBuy == 1) {
                //关闭成功
                autoBuy = 0;
                SPUtils.put(this, "autoBuy", 0);
                pageLoader.setIsAutoBuy(autoBuy);
                //重新装载章节
                pageView.drawCurPage(false);
            }
        }
        // This is shown for any status, so a refusal message from the server reaches the user too.
        Tips.show(autoBuyBean.getMsg());
    }

    @Override
    public void showAutoBuyError(Throwable e) {
        Log.d("阅读模块", "showAutoBuyError: " + e);
        // autoBuy, isYdbPay and the switch keep their previous values.
        Toast.makeText(this,"操作失败~请稍后再试",Toast.LENGTH_SHORT).show();
    }

    @Override
    public void showJuBao(JuBaoBean juBaoBean) {
        Tips.show(juBaoBean.getMsg());
    }

    @Override
    public void showJUBaoError(Throwable e) {
        Log.d("阅读模块", "showJUBaoError: " + e);
    }

    @Override
    public void showNormalBookCatalogError(Throwable e) {
        Log.d("阅读模块", "showNormalBookCatalogError: " + e);
    }

    @Override
    public void showUserBookCatalog(UserReadBookCatalog catalogBean) {
       if (catalogBean.getStatus()==1){
           Log.d("阅读模块", "请求网络showUserBookCatalog: "+new Gson().toJson(catalogBean.getData().getChapterlist()));
           mSqlUserCatalogBeen = new ArrayList<>();
           bookChapterInfoBeen=new ArrayList<>();
           if (catalogBean.getData() != null) {
               if (catalogBean.getData().getChapterlist() != null && catalogBean.getData().getChapterlist().size() > 0) {
                   //存储目录和书籍信息
                   for (UserReadBookCatalog.DataBean.ChapterlistBean chapterlistBean : catalogBean.getData().getChapterlist()) {
                       // Catalog rows are keyed by chapter id and uid. An existing row is updated,
                       // otherwise a new one is saved.
                       mSqlUserCatalogBean = HwjnRepository.getInstance().getSqlUserCatalogBean(chapterlistBean.getChapterId() + "", uid);
                       if (mSqlUserCatalogBean != null) {
                           //修改,这里记录更新信息
                          updateCatalog(chapterlistBean);
                       } else {
                           //存储
                           saveCatalog(chapterlistBean);
                       }
                       //对于chapter_type=1的卷章节不进行存储
                       if (!"1".equals(chapterlistBean.getChapterType())){
                           // Only non-volume chapters get a chapter-info row, so positions in
                           // bookChapterInfoBeen do not line up with positions in the catalog. The
                           // bookChapterInfoBean field is overwritten on every pass.
                           bookChapterInfoBean=HwjnRepository.getInstance().getBookChapterSingle(""+chapterlistBean.getChapterId(),uid);
                           if (bookChapterInfoBean!=null){
                               //更新
                               updateBookChapterInfo(chapterlistBean, bookChapterInfoBean);
                           }else {
                               saveBookChapterInfo(chapterlistBean);
                           }
                       }
                   }
               }
               UserReadBookCatalog.DataBean dataBean = catalogBean.getData();
               // monthlyTime is compared with a seconds timestamp of now, and 0 means no
               // subscription at all.
               if (dataBean.getMonthlyTime()==0){
                   //不是包月
                   isMonthUser=false;
               }else {
                   //判断时间
                   int second = StringUtils.getSecondTimestamp(new Date());
                   // Only a time strictly later than now counts as active. With monthlyTime 1000,
                   // a now of 999 gives a month user, but a now of 1000 does not.
                   if (catalogBean.getData().getMonthlyTime()>second){
                       isMonthUser=true;
                   }else {
                       isMonthUser=false;
                   }
               }
           }

           // Both lists are reloaded from the store after the merge, replacing the ones built
           // above. They now hold every stored chapter for this book and uid, including rows and
           // content from earlier sessions.
           mSqlUserCatalogBeen = HwjnRepository.getInstance().getBookCatalogBeen(bookId, uid);
           //获取存储章节信息
           bookChapterInfoBeen=HwjnRepository.getInstance().getDownChapterInfoBeen(bookId,uid);
           pageLoader.getBookInfoBean().setBookChapterInfoBeen(bookChapterInfoBeen);
           pageLoader.refreshChapterList();

           //先取章节ID
           String chapterId = getIntent().getStringExtra("chapterId");
           // bookId must be a numeric string, since Integer.valueOf throws NumberFormatException
           // otherwise. The history is read before any branch, so it is also at hand when
           // chapterId is given.
           mHistoryBean = HwjnRepository.getInstance().getHistoryBean(uid, Integer.valueOf(bookId));
           if (StringUtils.isEmpty(chapterId)) {
               //章节id空，走历史记录
               if (mHistoryBean != null) {
                   // With a history record, the intro panel showing the book name and author is
                   // skipped.
                   onePageRl.setVisibility(View.GONE);
                   if (mSettingManager.getPageMode() == PageMode.SCROLL) {
                       pageView.setVisibility(View.GONE);
                       scrollView.setVisibility(View.VISIBLE);
                       upDownBg.setVisibility(View.VISIBLE);
                       ReadPageStyle readStyle = mSettingManager.getPageStyle();
                       //设置适配颜色
                       @ColorInt int tvColor = ContextCompat.getColor(this,
                               readStyle.getFontColor());
                       @ColorInt int bgColor = ContextCompat.getColor(this,
                               readStyle.getBgColor());
                       scrollView.setBackgroundColor(bgColor);
                       upDownBg.setBackgroundColor(bgColor);
                       upDownPayRl.setBackgroundColor(bgColor);
                       titleTv.setTextColor(tvColor);
                       contentTv.setTextColor(tvColor);
                       setScrollPageTextSize(mSettingManager.getTextSize());
                       //先加载历史阅读记录中的章节
                       BookChapterInfoBean infoBean =null;
                       // The loop does not stop at a match, so if several stored chapters share
                       // the history id, the last one wins.
                       if (bookChapterInfoBeen!=null&&bookChapterInfoBeen.size()>0&&!StringUtils.isEmpty(mHistoryBean.getNowChapterid())){
                           for (int i = 0; i <bookChapterInfoBeen.size() ; i++) {
                               if ((""+bookChapterInfoBeen.get(i).getChapterId()).equals(mHistoryBean.getNowChapterid())){
                                   infoBean=bookChapterInfoBeen.get(i);
                               }
                           }
                       }
                       if (infoBean!=null){
                           // The token is read from preferences under "newToken" each time,
                           // defaulting to "". This local hides the token field.
                           String token = (String) SPUtils.get(this, "newToken", "");
                           Log.d("阅读模块", "showUserBookCatalog: historyBean:"+new Gson().toJson(mHistoryBean)+">>chapterBean:"+new Gson().toJson(infoBean));
                           Log.d("阅读模块", "showUserBookCatalog：bookId:"+infoBean.getBookId()+">>uid:"+uid+">>chapterid:"+infoBean.getChapterId());
                           mPresenter.getUpDownNovelChapter(VersionUtils.getVerName(this), token,"" + infoBean.getBookId(), uid, "" + infoBean.getChapterId(),infoBean.getChapterContent());
                           mPresenter.getChapterReviewsCount(VersionUtils.getVerName(this), infoBean.getChapterId() + "");

                       }else {
                           if (bookChapterInfoBeen!=null&&bookChapterInfoBeen.size()>0){
                               String token = (String) SPUtils.get(this, "newToken", "");
                               Log.d("阅读模块", "showUserBookCatalog：bookId:" + bookChapterInfoBeen.get(0).getBookId() + ">>uid:" + uid + ">>chapterid:" + bookChapterInfoBeen.get(0).getChapterId());

                               mPresenter.getUpDownNovelChapter(VersionUtils.getVerName(this), token,
                                       "" + bookChapterInfoBeen.get(0).getBookId(),
                                       uid,
                                       bookChapterInfoBeen.get(0).getChapterId() + "",bookChapterInfoBeen.get(0).getChapterContent());
                               mPresenter.getChapterReviewsCount(VersionUtils.getVerName(this), bookChapterInfoBeen.get(0).getChapterId() + "");
                           }else {
                               pageView.setVisibility(View.GONE);
                               scrollView.setVisibility(View.VISIBLE);
                               upDownBg.setVisibility(View.VISIBLE);
                               scrollErrorRl.setVisibility(View.VISIBLE);
                               scrollContentRl.setVisibility(View.GONE);
                           }
                       }
                   } else {
                       //翻页模式
                       pageView.setVisibility(View.VISIBLE);
                       // In flip mode with history, only the views are switched here; no chapter
                       // request is made.
                       scrollView.setVisibility(View.GONE);
                       upDownBg.setVisibility(View.GONE);
                       upDownPayRl.setVisibility(View.GONE);
                   }
               } else {
                   //没有历史记录
                   if (mSettingManager.getPageMode() == PageMode.SCROLL) {
                       // The animation is attached before the panel is made visible, so it plays
                       // as the panel appears. Without history, both readers stay hidden behind
                       // this panel.
                       onePageRl.setAnimation(mLelfInAnim);
                       onePageRl.setVisibility(View.VISIBLE);
                       //判断是否是包月
                       if (isMonthBook) {
                           //是包月，弹出
                           showByPopup();
                       }
                       //上下模式，获取书籍的章节内容
                       onePageBookNameTv.setText(bookName);
                       onePageBookAuthorTv.setText(authorName);
                       //隐藏PageView滑动
                       pageView.setVisibility(View.GONE);
                       // Colours and text size are still applied to the hidden scroll views, so
                       // they are right once those views are shown.
                       scrollView.setVisibility(View.GONE);
                       upDownBg.setVisibility(View.GONE);
                       upDownPayRl.setVisibility(View.GONE);
                       //默认加载第一章内容
                       ReadPageStyle readStyle = mSettingManager.getPageStyle();
                       //设置适配颜色
                       @ColorInt int tvColor = ContextCompat.getColor(this,
                               readStyle.getFontColor());
                       @ColorInt int bgColor = ContextCompat.getColor(this,
                               readStyle.getBgColor());
                       scrollView.setBackgroundColor(bgColor);
                       upDownBg.setBackgroundColor(bgColor);
                       upDownPayRl.setBackgroundColor(bgColor);

                       titleTv.setTextColor(tvColor);
                       contentTv.setTextColor(tvColor);
                       setScrollPageTextSize(mSettingManager.getTextSize());

                       //获取第一章（或缓存）内容
                       if (bookChapterInfoBeen!=null&&bookChapterInfoBeen.size()>0){
                           Log.d("阅读模块", "showUserBookCatalog: 没历史向下滑动翻页：bookId:"+bookId+">>uid:"+uid+">>chapterid:"+bookChapterInfoBeen.get(0).getChapterId());

                           String token = (String) SPUtils.get(this, "newToken", "");
                           // Without history, scroll mode starts at index 0 of the merged stored
                           // list.
                           mPresenter.getUpDownNovelChapter(VersionUtils.getVerName(this), token, bookId,uid, "" + bookChapterInfoBeen.get(0).getChapterId(),bookChapterInfoBeen.get(0).getChapterContent());
                           mPresenter.getChapterReviewsCount(VersionUtils.getVerName(this), bookChapterInfoBeen.get(0).getChapterId() + "");
                       }else {
                           // With no stored chapters, the scroll layout shows its error panel in
                           // place of the content.
                           pageView.setVisibility(View.GONE);
                           scrollView.setVisibility(View.VISIBLE);
                           upDownBg.setVisibility(View.VISIBLE);
                           scrollErrorRl.setVisibility(View.VISIBLE);
                           scrollContentRl.setVisibility(View.GONE);
                       }

                   } else {
                       //翻页模式
                       onePageRl.setAnimation(mLelfInAnim);
                       onePageRl.setVisibility(View.VISIBLE);
                       //书籍内容
                       onePageBookNameTv.setText(bookName);
                       onePageBookAuthorTv.setText(authorName);
                       //判断是否是包月
                       if (isMonthBook) {
                           //是包月，弹出
                           showByPopup();
                       }
                       pageView.setVisibility(View.GONE);
                       scrollView.setVisibility(View.GONE);
                       upDownBg.setVisibility(View.GONE);
                       upDownPayRl.setVisibility(View.GONE);
                   }
               }

           } else {
               //章节id不为空
               //获取传递过来的进度细节
               int progress = getIntent().getIntExtra("progress", 0);

               //判断是上下滑动还是翻页
               if (bookChapterInfoBeen!=null&&bookChapterInfoBeen.size()>0){
                   // Only a stored chapter whose id equals the intent's chapterId is opened. If
                   // none matches, no view is switched and nothing is requested.
                   for (int i = 0; i < bookChapterInfoBeen.size(); i++) {
                       String chapterIdStr = bookChapterInfoBeen.get(i).getChapterId() + "";
                       if (chapterIdStr.equals(chapterId)) {
                           if (mSettingManager.getPageMode() == PageMode.SCROLL) {
                               //上下模式
                               pageView.setVisibility(View.GONE);
                               scrollView.setVisibility(View.VISIBLE);
                               upDownBg.setVisibility(View.VISIBLE);
                               ReadPageStyle readStyle = mSettingManager.getPageStyle();
                               //设置适配颜色
                               @ColorInt int tvColor = ContextCompat.getColor(this,
                                       readStyle.getFontColor());
                               @ColorInt int bgColor = ContextCompat.getColor(this,
                                       readStyle.getBgColor());
                               scrollView.setBackgroundColor(bgColor);
                               upDownBg.setBackgroundColor(bgColor);

                               upDownPayRl.setBackgroundColor(bgColor);
                               titleTv.setTextColor(tvColor);
                               contentTv.setTextColor(tvColor);
                               setScrollPageTextSize(mSettingManager.getTextSize());
                               //请求正文
                               Log.d("阅读模块", "showUserBookCatalog: 带参数向下滑动翻页：bookId:"+bookId+">>uid:"+uid+">>chapterid:"+chapterIdStr);
                               String token = (String) SPUtils.get(this, "newToken", "");
                               mPresenter.getUpDownNovelChapter(VersionUtils.getVerName(this),token, bookId,uid, chapterIdStr,bookChapterInfoBeen.get(i).getChapterContent());
                               mPresenter.getChapterReviewsCount(VersionUtils.getVerName(this), chapterIdStr);
                           } else {
                               //翻页模式
                               pageView.setVisibility(View.VISIBLE);
                               scrollView.setVisibility(View.GONE);
                               upDownBg.setVisibility(View.GONE);
                               upDownPayRl.setVisibility(View.GONE);
                               // i is a position in bookChapterInfoBeen, which holds no volume
                               // entries. progress is applied only after the chapter switch, so it
                               // refers to that chapter; a missing extra gives 0.
                               pageLoader.skipToChapter(i);
                               pageLoader.skipToPage(progress);
                           }
                       }
                   }
               }else {
                   //章节为空
                   if (mSettingManager.getPageMode() == PageMode.SCROLL) {
                       // Only scroll mode has an error panel; page mode falls back to a toast.
                       pageView.setVisibility(View.GONE);
                       scrollView.setVisibility(View.VISIBLE);
                       upDownBg.setVisibility(View.VISIBLE);
                       scrollErrorRl.setVisibility(View.VISIBLE);
                       scrollContentRl.setVisibility(View.GONE);
                   }else {
                       Toast.makeText(this,"获取小说信息失败",Toast.LENGTH_SHORT).show();
                   }

               }
           }
           // The refresh flag is set before the message is queued, so the loader already carries
           // it when openChapter runs on a later pass of the queue.
           if (isLoginSuccess){
               //登录后更新章节信息
               pageLoader.setRefresh(true);
               mHandler.sendEmptyMessage(WHAT_CHAPTER);
           }
       }else {
           Toast.makeText(this,catalogBean.getMsg(),Toast.LENGTH_SHORT).show();
           //请求网络，错误或返回非1则加载本地数据
           noNetRead();
       }
    }

    /**
     * 数据库中存放章节信息
     */
    private void saveBookChapterInfo(UserReadBookCatalog.DataBean.ChapterlistBean chapterlistBean) {
        //存储章节到本地
        bookChapterInfoBean=new BookChapterInfoBean();
        bookChapterInfoBean.setUid(uid);
        bookChapterInfoBean.setBookId(chapterlistBean.getBookId());
        if (!StringUtils.isEmpty(chapterlistBean.getChapterId()+""))
            bookChapterInfoBean.setChapterId(chapterlistBean.getChapterId()+"");
        bookChapterInfoBean.setChapterTitle(chapterlistBean.getChapterName());
        bookChapterInfoBean.setStatus(chapterlistBean.getStatus());
        // Non-VIP chapters are stored as bought (isBuy 1), while VIP ones copy the server's
        // purchase flag.
        if (chapterlistBean.isIsVip()){
            bookChapterInfoBean.setIsVip("1");
            if (chapterlistBean.isIsBuy()){
                bookChapterInfoBean.setIsBuy(1);
            }else {
                bookChapterInfoBean.setIsBuy(0);
            }
        }else {
            bookChapterInfoBean.setIsVip("0");
            bookChapterInfoBean.setIsBuy(1);
        }
        bookChapterInfoBean.setLastupdate(chapterlistBean.getLastupdate());
        // A newly stored row is never marked as updated.
        bookChapterInfoBean.setIsUpdate(false);
        if (chapterlistBean.isIsVipMonthBuy()){
            bookChapterInfoBean.setIsVipMonthBuy(1);
        }else {
            bookChapterInfoBean.setIsVipMonthBuy(0);
        }
        // The server's chapter order is stored alongside the row.
        bookChapterInfoBean.setChapterOrder(chapterlistBean.getChapterOrder());
        HwjnRepository.getInstance().saveDownChapter(bookChapterInfoBean);
    }

    /**
     * This rewrites a stored row from the server entry and keeps the content it already has.
     */
    private void updateBookChapterInfo(UserReadBookCatalog.DataBean.ChapterlistBean chapterlistBean, BookChapterInfoBean bookChapterInfoBean) {
        bookChapterInfoBean.setUid(uid);
        bookChapterInfoBean.setBookId(chapterlistBean.getBookId());
        if (!StringUtils.isEmpty(chapterlistBean.getChapterId()+""))
            bookChapterInfoBean.setChapterId(chapterlistBean.getChapterId()+"");
        bookChapterInfoBean.setChapterTitle(chapterlistBean.getChapterName());
        bookChapterInfoBean.setStatus(chapterlistBean.getStatus());
        bookChapterInfoBean.setChapterContent(bookChapterInfoBean.getChapterContent());
        if (chapterlistBean.isIsVip()){
            bookChapterInfoBean.setIsVip("1");
            if (chapterlistBean.isIsBuy()){
                bookChapterInfoBean.setIsBuy(1);
            }else {
                bookChapterInfoBean.setIsBuy(0);
            }
        }else {
            bookChapterInfoBean.setIsVip("0");
            bookChapterInfoBean.setIsBuy(1);
        }
        //判断内容是否更新了
        if (chapterlistBean.getLastupdate()>bookChapterInfoBean.getLastupdate()){
            bookChapterInfoBean.setIsUpdate(true);
        }else {
            bookChapterInfoBean.setIsUpdate(false);
        }
        // The monthly-purchase flag is stored as 1 or 0 and follows the server on every update.
        if (chapterlistBean.isIsVipMonthBuy()){
            bookChapterInfoBean.setIsVipMonthBuy(1);
        }else {
            bookChapterInfoBean.setIsVipMonthBuy(0);
        }
        bookChapterInfoBean.setChapterOrder(chapterlistBean.getChapterOrder());
        // This must come after the lastupdate comparison above, or the stored time is lost before
        // it is compared. For example, a stored 100 and a server 150 set isUpdate true, and 150 is
        // then kept.
        bookChapterInfoBean.setLastupdate(chapterlistBean.getLastupdate());
        HwjnRepository.getInstance().updateDownChapter(bookChapterInfoBean);
    }


    /**
     * First save of a chapter entry. isUpdate always starts false, and non-VIP chapters are always
     * stored as bought.
     */
    private void saveCatalog(UserReadBookCatalog.DataBean.ChapterlistBean bean) {
        mSqlUserCatalogBean = new SqlUserCatalogBean();
        mSqlUserCatalogBean.setBookId(bean.getBookId());
        mSqlUserCatalogBean.setChapterId(bean.getChapterId() + "");
        mSqlUserCatalogBean.setChapterName(bean.getChapterName());
        // 章节类型为空时按0处理
        if (StringUtils.isEmpty(bean.getChapterType())) {
            mSqlUserCatalogBean.setChapterType(0);
        } else {
            mSqlUserCatalogBean.setChapterType(Integer.valueOf(bean.getChapterType()));
        }
        mSqlUserCatalogBean.setUpdateTime(bean.getUpdateTime());
        mSqlUserCatalogBean.setSize(bean.getSize());
        if (bean.isIsVip()) {
            mSqlUserCatalogBean.setIsVip(bean.isIsVip());
            mSqlUserCatalogBean.setIsBuy(bean.isIsBuy());
            // An unbought VIP chapter is marked not downloaded.
            if (!bean.isIsBuy()) {
                mSqlUserCatalogBean.setIsDown(false);
            }
        } else {
            mSqlUserCatalogBean.setIsVip(bean.isIsVip());
            mSqlUserCatalogBean.setIsBuy(true);
        }
        mSqlUserCatalogBean.setDisplay(bean.getDisplay());
        mSqlUserCatalogBean.setLock(bean.getLock());
        mSqlUserCatalogBean.setStatus(bean.getStatus());
        mSqlUserCatalogBean.setLastupdate(bean.getLastupdate());
        mSqlUserCatalogBean.setChapterOrder(bean.getChapterOrder());
        mSqlUserCatalogBean.setBuytime(bean.getBuytime());
        mSqlUserCatalogBean.setIsVipMonthBuy(bean.isIsVipMonthBuy());
        mSqlUserCatalogBean.setUid(uid);
        mSqlUserCatalogBean.setIsUpdate(false);
        HwjnRepository.getInstance().saveBookCatalog(mSqlUserCatalogBean);
    }

    /**
     * Writes into mSqlUserCatalogBean, the record already held for this chapter, so it must be
     * non-null and loaded first. isDown is only cleared for unbought VIP chapters; otherwise it
     * keeps its stored value.
     */
    private void updateCatalog(UserReadBookCatalog.DataBean.ChapterlistBean bean) {


        mSqlUserCatalogBean.setBookId(bean.getBookId());
        mSqlUserCatalogBean.setChapterId(bean.getChapterId() + "");
        mSqlUserCatalogBean.setChapterName(bean.getChapterName());
        // 章节类型为空时按0处理
        if (StringUtils.isEmpty(bean.getChapterType())) {
            mSqlUserCatalogBean.setChapterType(0);
        } else {
            mSqlUserCatalogBean.setChapterType(Integer.valueOf(bean.getChapterType()));
        }
        mSqlUserCatalogBean.setUpdateTime(bean.getUpdateTime());
        mSqlUserCatalogBean.setSize(bean.getSize());
        if (bean.isIsVip()) {
            mSqlUserCatalogBean.setIsVip(bean.isIsVip());
            mSqlUserCatalogBean.setIsBuy(bean.isIsBuy());
            if (!bean.isIsBuy()) {
                mSqlUserCatalogBean.setIsDown(false);
            }
        } else {
            mSqlUserCatalogBean.setIsVip(bean.isIsVip());
            mSqlUserCatalogBean.setIsBuy(true);
        }
        mSqlUserCatalogBean.setDisplay(bean.getDisplay());
        mSqlUserCatalogBean.setLock(bean.getLock());
        mSqlUserCatalogBean.setStatus(bean.getStatus());
        if (bean.getLastupdate() > mSqlUserCatalogBean.getLastupdate()) {
            mSqlUserCatalogBean.setIsUpdate(true);
        } else {
            mSqlUserCatalogBean.setIsUpdate(false);
        }
        mSqlUserCatalogBean.setLastupdate(bean.getLastupdate());
        mSqlUserCatalogBean.setChapterOrder(bean.getChapterOrder());
        mSqlUserCatalogBean.setBuytime(bean.getBuytime());
        mSqlUserCatalogBean.setIsVipMonthBuy(bean.isIsVipMonthBuy());
        mSqlUserCatalogBean.setUid(uid);
        HwjnRepository.getInstance().updateBookCatalog(mSqlUserCatalogBean);

    }


    @Override
    public void showUserBookCatalogError(Throwable e) {
        Log.d("阅读模块", "showUserBookCatalogError: " + e);
        Toast.makeText(ReadActivity.this, "目录请求失败", Toast.LENGTH_SHORT).show();
        // A failed catalog request falls back to offline reading.
        noNetRead();
    }


    @Override
    public void showUserInfo(NewUserInfoBean newUserInfoBean) {
        // Status 1 refreshes uid and vipTime. Code 2000 signs the reader out locally. Any other
        // response leaves the state unchanged.
        if (newUserInfoBean.getStatus() == 1) {


            uid = newUserInfoBean.getUserId();
            vipTime = newUserInfoBean.getVipTime();

        } else if (newUserInfoBean.getCode() == 2000) {
            // uid is set to 0 before it is stored and posted, so listeners of SignOutEvent and
            // later reads of "uid" both see 0.
            uid = 0;
            SPUtils.remove(ReadActivity.this, "firstLogin");
            SPUtils.remove(ReadActivity.this, "novelTag");
            DataCleanManager.clearAllCache(this);
            SPUtils.put(ReadActivity.this, "uid", uid);
            EventBus.getDefault().post(new SignOutEvent(uid));
        }
    }

    @Override
    public void showUserInfoError(Throwable e) {
        Log.d("阅读模块", "showUserInfoError: " + e);
    }

    @Override
    public void toLoginActivity() {
        toLogin();
    }


    @Override
    public void showBuyChapter(NovelChapterBean.DataBean dataBean,
                               int chapterid, String a_id, Boolean isAutoBuy) {
        // Kept so showBuyChapterBean can tell a failed automatic purchase, which renders the
        // paywall, from a failed manual one, which only shows the message.
        this.isAutoBuy = isAutoBuy;
        // A null bean is replaced by an empty one, so the failure path can call getters on
        // dataBean without a null check.
        if (dataBean != null) {
            this.dataBean = dataBean;
        } else {
            this.dataBean = new NovelChapterBean.DataBean();
        }

        new NovelChapterBean.DataBean();
        listenBookDataBean = dataBean;

        Log.d("阅读模块", "showBuyChapter听书的bean: " + new Gson().toJson(listenBookDataBean));

        // Scroll mode reads a fresh "newToken" and uses scrollNowChapterid as the current chapter.
        // Page mode uses the token field and nowChapterId.
        if (mSettingManager.getPageMode() == PageMode.SCROLL) {
            String newToken = (String) SPUtils.get(ReadActivity.this, "newToken", "");
            Log.d("阅读模块", "showBuyChapter: nowChapterId:" + scrollNowChapterid + ">>chapterId:" + chapterid + ">>bookId:" + bookId + ">>token:" + newToken
                    + ">>uid:" + uid + ">>moeny:" + a_id);
            mPresenter.
                    catalogBuyChapter(VersionUtils.getVerName(ReadActivity.this),
                            newToken,
                            uid,
                            bookId,
                            chapterid + "",
                            "0",
                            a_id,
                            0,
                            scrollNowChapterid);
        } else {
            // This loop only logs the chapter names; it changes nothing.
            for (int i = 0; i < mSqlUserCatalogBeen.size(); i++) {
                if (mSqlUserCatalogBeen.get(i).getChapterId().equals(nowChapterId)) {
                    Log.d("阅读模块", "showBuyChapter: nowChapterName:" + mSqlUserCatalogBeen.get(i).getChapterName());
                }

                if (mSqlUserCatalogBeen.get(i).getChapterId().equals(chapterid + "")) {
                    Log.d("阅读模块", "showBuyChapter: ChapterName:" + mSqlUserCatalogBeen.get(i).getChapterName());
                }
            }

            Log.d("阅读模块", "showBuyChapter: nowChapterId:" + nowChapterId + ">>chapterId:" + chapterid + ">>bookId:" + bookId
                    + ">>token:" + token + ">>uid:" + uid + ">>token:" + token + ">>moeny:" + a_id);
            mPresenter.catalogBuyChapter(VersionUtils.getVerName(this), token, uid, bookId, chapterid + "",
                    "0", a_id, 0, nowChapterId);
        }
    }

    @Override
    public void showBuyChapterBean(CatalogBuyChapterBean buyChapterBean) {
        Log.d("阅读模块", "showBuyChapterBean: " + new Gson().toJson(buyChapterBean));

        if (buyChapterBean.getStatus() == 1) {

            // A successful purchase clears the chosen coupon, so the next purchase starts without
            // one.
            yhjId = 0;
            yhjName = "";
            yhjType = 0;
            yhjDiscount = 0;

            Tips.show(buyChapterBean.getMsg());

            // Scroll mode marks the entry bought and fetches the chapter again from the server.
            // Page mode updates the loader in place.
            if (mSettingManager.getPageMode() == PageMode.SCROLL) {
                for (int i = 0; i < mSqlUserCatalogBeen.size(); i++) {

                    if (scrollNowChapterid.equals(mSqlUserCatalogBeen.get(i).getChapterId())) {
                        mSqlUserCatalogBeen.get(i).setIsBuy(true);
                    }
                }

                String newToken = (String) SPUtils.get(ReadActivity.this, "newToken", "");
                mPresenter.getUpDownNovelChapter(VersionUtils.getVerName(this), newToken, bookId, uid, scrollNowChapterid, "");


            } else {

                new SqlUserCatalogBean();
                for (int i = 0; i < mSqlUserCatalogBeen.size(); i++) {
                    if (nowChapterId.equals(mSqlUserCatalogBeen.get(i).getChapterId())) {
                        mSqlUserCatalogBeen.get(i).setIsBuy(true);//认为是已购买
                    }
                }

                Log.d("阅读模块", "showBuyChapterBean: 购买章节成功之后的getPageStatus:" + pageLoader.getPageStatus());
                pageLoader.setRefresh(true);
                Log.d("阅读模块", "showBuyChapterBean: 初始时候的目录：" + pageLoader.getChapterCategory().get(pageLoader.getChapterPos()).getIsBuy());
                // The loader keeps its own chapter list, separate from mSqlUserCatalogBeen. Both
                // must be marked bought, or the reopened page still shows the paywall.
                pageLoader.getChapterCategory().get(pageLoader.getChapterPos()).setIsBuy(1);
                // 重新打开当前章节
                mHandler.sendEmptyMessage(2);
                Log.d("阅读模块", "showBuyChapterBean: 购买之后的目录：" + pageLoader.getChapterCategory().get(pageLoader.getChapterPos()).getIsBuy());
                // Reading aloud resumes only when the loader reports status 2 and the purchase was
                // started for listening.
                if (pageLoader.getPageStatus() == 2 && isLisntenBook) {
                    isLisntenBook = false;
                    Log.d("阅读模块", "本章节为付费章节: start33333");
                    startSpeaking();
                }
            }

            // After any successful purchase the book is added to the collection, unless it is
            // already stored locally.
            if (HwjnRepository.getInstance().getCollectionBookBean(uid, bookId) == null) {
                String newToken = (String) SPUtils.get(ReadActivity.this, "newToken", "");
                mPresenter.addCollection(newToken, bookId, uid);
            }


        } else {

            // Listening cannot continue on an unbought chapter, so the listening panels are hidden
            // and the flag is reset.
            if (isLisntenBook) {
                isLisntenBook = false;
                showToastRead("本章节为付费章节，请付费后再使用语音朗读");
                listenRl.setVisibility(View.GONE);
                listenBottomLl.setVisibility(View.GONE);
            }


            if (isAutoBuy) {
                //自动购买失败，显示付费内容
                Log.d("阅读模块", "showBuyChapterBean: 购买失败1");
                // Stores what the server returned for the locked chapter before the paywall is
                // shown. isAutoBuy is reset so the next failure is treated as manual.
                HwjnRepository.getInstance().saveChapterInfo(bookId, dataBean.getChapterid(), dataBean.getContent());
                isAutoBuy = false;
                if (mSettingManager.getPageMode() == PageMode.SCROLL) {
                    Log.d("阅读模块", "showBuyChapterBean: 购买失败3");
                    // Title is about half the body text size; a body size of 48 gives 24.
                    titleTv.setTextSize(mSettingManager.getTextSize() / 6 * 3);
                    titleTv.setText(dataBean.getChaptername());

                    // A lock value of "0" shows the text in suoContentTv; any other value uses
                    // contentTv.
                    if ("0".equals(dataBean.getLock())) {
                        contentTv.setVisibility(View.GONE);
                        noDownContentTv.setVisibility(View.GONE);
                        suoContentTv.setVisibility(View.VISIBLE);

                        setScrollPageTextSize(mSettingManager.getTextSize());
                        suoContentTv.setText(textPb(dataBean.getContent()));

                    } else {
                        contentTv.setVisibility(View.VISIBLE);
                        noDownContentTv.setVisibility(View.GONE);
                        suoContentTv.setVisibility(View.GONE);

                        setScrollPageTextSize(mSettingManager.getTextSize());
                        contentTv.setText(textPb(dataBean.getContent()));
                    }

                    novelContentBean = new NovelChapterBean.DataBean();
                    novelContentBean = dataBean;

                    upDownAuthorSayRl.setVisibility(View.GONE);
                    controlRl.setVisibility(View.GONE);
                    upDownOtherLl.setVisibility(View.GONE);
                    upDownPayRl.setVisibility(View.VISIBLE);


                    // A missing coin balance is shown as "0" rather than "null".
                    if (dataBean.getLuckymoney() != null) {
                        upDownYdbMoneyTv.setText(dataBean.getLuckymoney() + "");
                    } else {
                        upDownYdbMoneyTv.setText("0");
                    }
                    if (dataBean.getEgold() != null) {
                        upDowncbMoneyTv.setText(dataBean.getEgold() + "");
                    } else {
                        upDowncbMoneyTv.setText("0");
                    }


                    // Replaces the initial -1 with the server's setting: 1 when auto-buy is on,
                    // otherwise 0.
                    if (dataBean.getAutobuy() == 1) {
                        autoBuySwitch.setChecked(true);
                        autoBuy = 1;
                    } else {
                        autoBuySwitch.setChecked(false);
                        autoBuy = 0;
                    }


                    if (isYdbPay == 0) {
                        ydbPaySwitch.setChecked(false);
                    } else {
                        ydbPaySwitch.setChecked(true);
                    }

                    // The VIP price is used only for members when both the VIP price and the
                    // discount are present. Otherwise the sale price is used.
                    if (dataBean.isIsVipMember()
                            && !StringUtils.isEmpty(dataBean.getVipPayPrice())
                            && !StringUtils.isEmpty(dataBean.getVipDiscount())) {
                        buyChapterMoney = dataBean.getVipPayPrice();
                        isVipBuyChapter = true;
                        vipBuyChapterDiscount = dataBean.getVipDiscount();
                    } else {
                        // Concatenation makes this string non-empty even when the price is null,
                        // so the sale price is always taken here.
                        if (!StringUtils.isEmpty(dataBean.getSaleprice() + "")) {
                            isVipBuyChapter = false;
                            buyChapterMoney = dataBean.getSaleprice() + "";//章节价格
                        }
                    }

                    if (isVipBuyChapter) {
                        upDownBuyChapterTv.setText(dataBean.getVipDiscount() + "折订阅(" + buyChapterMoney + "币)");
                    } else {
                        upDownBuyChapterTv.setText("订阅本章(" + buyChapterMoney + "币)");
                    }

                    // Full-book purchase and auto-subscribe are shown as alternatives; only one of
                    // the two controls is visible.
                    if (dataBean.isIsFull()) {//可以全本购买
                        upDownBuyAllRl.setVisibility(View.VISIBLE);
                        autoBuySwitch.setVisibility(View.GONE);
                        kqdzdyTv.setVisibility(View.GONE);
                        upDownBuyAllChapterTv.setText("全本购买(" + dataBean.getBookDiscount() + ")");

                    } else {//不可以全本购买
                        upDownBuyAllRl.setVisibility(View.GONE);
                        autoBuySwitch.setVisibility(View.VISIBLE);
                        kqdzdyTv.setVisibility(View.VISIBLE);
                    }

                    // The VIP upgrade row appears only for books in the month library when the
                    // reader is not yet a member.
                    if (dataBean.isInMonthLibrary() && !dataBean.isIsVipMember()) {
                        upDownOpenVipRl.setVisibility(View.VISIBLE);
                    } else {
                        upDownOpenVipRl.setVisibility(View.GONE);
                    }

                    isHasCards = dataBean.isHasCards();
                    // The coupon picker and the share layout replace each other. The label shows
                    // the chosen coupon name when isChangeYhq is set.
                    if (dataBean.isHasCards()) {//有福利券
                        upDownChangeYhqTv.setVisibility(View.VISIBLE);
                        upDownToShareLl.setVisibility(View.GONE);
                        if (isChangeYhq) {
                            upDownChangeYhqTv.setText("已选：" + yhjName + ">>");
                        } else {
                            upDownChangeYhqTv.setText("使用福利券 >>");
                        }


                    } else {
                        upDownChangeYhqTv.setVisibility(View.GONE);
                        upDownToShareLl.setVisibility(View.VISIBLE);
                    }


                } else {
                    // Page mode opens the chapter as unbought, then shows the purchase dialog over
                    // it.
                    netFinishOpenChapter(dataBean, false);
                    showBuyChapterDialog(dataBean);
                }
            } else {
                Log.d("阅读模块", "showBuyChapterBean: 购买失败2");
                // Code 1000 sends the reader to the recharge screen after the message; other
                // failures only show the message.
                if (buyChapterBean.getCode() == 1000) {
                    Tips.show(buyChapterBean.getMsg());
                    startActivity(new Intent(this, CbRechargeActivity.class));
                } else {
                    Tips.show(buyChapterBean.getMsg());
                }
            }
        }
    }

    @Override
    public void showBuyChapterBeanError(Throwable e) {
        Log.d("阅读模块", "showBuyChapterBeanError: " + e);
    }

    @Override
    public void showBuyChapterDialog(NovelChapterBean.DataBean dataBean) {
        // this.dataBean is never null after this. novelContentBean and listenBookDataBean take the
        // raw argument, so they can be null, which the checks below handle.
        if (dataBean != null){
            this.dataBean = dataBean;
        }else{
            this.dataBean = new NovelChapterBean.DataBean();
        }
        novelContentBean = new NovelChapterBean.DataBean();
        listenBookDataBean = dataBean;
        Log.d("阅读模块","showBuyChapterDialog听书的bean: "+new Gson().toJson(listenBookDataBean));
        if (mSettingManager.getPageMode() == PageMode.SCROLL) {
            novelContentBean=dataBean;
            if (novelContentBean != null) {
                // A response for a chapter other than the one now scrolled to is dropped, so a
                // late reply cannot overwrite the visible text.
                if (novelContentBean.getChapterid().equals(scrollNowChapterid)) {
                    Log.d("阅读模块", "showBuyChapterDialog: chapterId:" + novelContentBean.getChapterid() + ">>>nowChapterId:" + scrollNowChapterid);
                    setScrollPageTextSize(mSettingManager.getTextSize());
                    titleTv.setText(novelContentBean.getChaptername());
                    // Lock value "0" shows the text in suoContentTv instead of contentTv. Only one
                    // of the two views is visible at a time.
                    if ("0".equals(novelContentBean.getLock())){
                        contentTv.setVisibility(View.GONE);
                        suoContentTv.setVisibility(View.VISIBLE);
                        setScrollPageTextSize(mSettingManager.getTextSize());
                        suoContentTv.setText(textPb(novelContentBean.getContent()));
                    }else{
                        contentTv.setVisibility(View.VISIBLE);
                        suoContentTv.setVisibility(View.GONE);
                        setScrollPageTextSize(mSettingManager.getTextSize());
                        contentTv.setText(textPb(novelContentBean.getContent()));
                    }
                    // All three sections are hidden first. Only upDownOtherLl is shown again, so
                    // pay and author-say stay hidden.
                    upDownOtherLl.setVisibility(View.GONE);
                    upDownPayRl.setVisibility(View.GONE);
                    upDownAuthorSayRl.setVisibility(View.GONE);
                    upDownOtherLl.setVisibility(View.VISIBLE);
                }
            }else{
                Toast.makeText(this,"暂未获取到数据，请翻页重试",Toast.LENGTH_SHORT).show();
            }
        } else {
            Log.d("阅读模块", "showBuyChapterDialog: "+new Gson().toJson(dataBean));
            novelContentBean=dataBean;
            if (novelContentBean != null) {
                if (novelContentBean.getChapterid().equals(nowChapterId)) {
                    Log.d("阅读模块", "showBuyChapterDialog: chapterId:" + novelContentBean.getChapterid() + ">>>nowChapterId:" + nowChapterId);
                }
            } else {
                Toast.makeText(this,"暂未获取到数据，请翻页重试",Toast.LENGTH_SHORT).show();
            }
        }
    }

    @Override
    public void showBuyAllChapterInfo(BuyAllChapterInfoBean bean) {
        Log.d("阅读模块","showBuyAllChapterInfo: "+new Gson().toJson(bean));
        mBuyAllChapterDialog = new BuyAllChapterDialog(this);
        if (bean.getStatus()==1&&bean.getData()!=null){
            fullBookPrice=bean.getData().getFullBookPrice();
            isHasCards=bean.getData().isHascards();
            // With no coupon the server's full price is shown as is. Otherwise that price is
            // multiplied by the coupon factor.
            if (StringUtils.isEmpty(yhjName)){
                mBuyAllChapterDialog.setOldMoney(bean.getData().getFullBookOriginalPrice());
                mBuyAllChapterDialog.setNewMoney(bean.getData().getFullBookPrice()+"");
                double fullBookPrice = bean.getData().getFullBookPrice();
                double vipDiscount = Double.valueOf(bean.getData().getVipDiscount());
                if (bean.getData().getIsVipMember()==1){
                    mBuyAllChapterDialog.setByMoney("已享受包月折上折 >");
                }else{
                    mBuyAllChapterDialog.setByMoney("开通包月会员享折上折 >");
                }
                mBuyAllChapterDialog.setHascards(bean.getData().isHascards());
            }else{
                mBuyAllChapterDialog.setOldMoney(bean.getData().getFullBookOriginalPrice());
                DecimalFormat df = new DecimalFormat("0.00");
                // Example: 85 / 100 gives the float 0.85, which widens to about 0.8500000238.
                // Rounding HALF_UP to 2 places brings it back to 0.85, so a full price of 100.0
                // shows as 85.0.
                float yhjNumValue = yhjDiscount / 100.0F;
                BigDecimal  b = new BigDecimal((double)yhjNumValue);
                double yhjPrice = b.setScale(2,BigDecimal.ROUND_HALF_UP).doubleValue();
                mBuyAllChapterDialog.setNewMoney((bean.getData().getFullBookPrice()*yhjPrice)+"");
                double fullBookPrice = bean.getData().getFullBookPrice();
                double vipDiscount = Double.valueOf(bean.getData().getVipDiscount());
                if (bean.getData().getIsVipMember()==1){
                    mBuyAllChapterDialog.setByMoney("已享受包月折上折 >");
                }else{
                    mBuyAllChapterDialog.setByMoney("开通包月会员享折上折 >");
                }
                mBuyAllChapterDialog.setHascards(bean.getData().isHascards());
                mBuyAllChapterDialog.setYhjMsg(yhjName);
            }
            mBuyAllChapterDialog.show();

            // Listeners are attached after show(). They only run on later clicks, so the order
            // does not matter.
            mBuyAllChapterDialog.setToVipListener(new BuyAllChapterDialog.ToVipListener() {
                @Override
                public void toVipClick() {
                    Intent intent = new Intent(ReadActivity.this, BYRechargeActivity.class);
                    startActivity(intent);
                }
            });
            mBuyAllChapterDialog.setSaveListener(new BuyAllChapterDialog.SaveListener() {
                @Override
                public void saveClick() {
                    // The token defaults to an empty string when none is stored. The result
                    // arrives in showBuyAllChapter or showBuyAllChapterError.
                    String token = (String) SPUtils.get(ReadActivity.this, "newToken", "");
                    Log.d("阅读模块","buyAllChapterClick: bookId:"+bookId+"uid:"+uid+">>yhjId:"+yhjId);
                    mPresenter.buyAllChapter(VersionUtils.getVerName(ReadActivity.this), token, bookId, uid, yhjId);
                    // Clearing the coupon here means the next buy-all dialog shows the
                    // undiscounted price unless a new coupon is picked.
                    yhjName = "";
                    yhjId = 0;
                    mBuyAllChapterDialog.dismiss();
                }
            });
            mBuyAllChapterDialog.setYhjListener(new BuyAllChapterDialog.ToYhjListener() {
                @Override
                public void click() {
                    // yhjType 3 and the current yhjId are passed, so the picker knows the context
                    // and the present choice.
                    Intent intent = new Intent(ReadActivity.this, ChoiceYhjActivity.class);
                    intent.putExtra("yhjType",3);
                    intent.putExtra("yhjId",yhjId);
                    intent.putExtra("pageName","全本阅读");
                    startActivity(intent);
                }
            });
            mBuyAllChapterDialog.setToShareListener(new BuyAllChapterDialog.ToShareListener() {
                @Override
                public void click() {
                    Intent intent = new Intent(ReadActivity.this, YhjShareActivity.class);
                    startActivity(intent);
                }
            });
            mBuyAllChapterDialog.setmCancelListener(new BuyAllChapterDialog.CancelListener() {
                @Override
                public void cancelClick() {
                    mBuyAllChapterDialog.dismiss();
                }
            });
        }
    }

    @Override
    public void showBuyALlChapterInfoError(Throwable e) {
        Log.d("阅读模块","showBuyALlChapterInfoError: "+e);
    }

    @Override
    public void showBuyAllChapter(BuyAllChapterBean bean) {
        Log.d("阅读模块","showBuyAllChapter: "+new Gson().toJson(bean));
        // Both branches show the server message. Any status other than 1 also opens the recharge
        // screen.
        if (bean.getStatus() == 1){
            Tips.show(bean.getMsg());
        }else{
            Tips.show(bean.getMsg());
            startActivity(new Intent(ReadActivity.this,CbRechargeActivity.class));
        }
    }

    @Override
    public void showBuyAllChapterError(Throwable e) {
        Log.d("阅读模块","showBuyAllChapterError: "+e);
    }

    @Override
    public void showNextUpdateTime(ReadNextUpdateTimeBean bean) {
        Log.d("阅读模块","showNextUpdateTime: readNextUpdateTimeBean:"+new Gson().toJson(bean));
        // The time is shown only for status 1 with data. It sits inside a font tag, so
        // Html.fromHtml renders it in colour.
        if (bean.getStatus() == 1){
            if (bean.getData()!=null){
                String title_text ="";
                title_text = "下次更新："+"<font color=\"#7E7CFB\">"+bean.getData().getNextchaptertime()+"</font>";
                nextUpdateTimeTv.setText(Html.fromHtml(title_text));
            }
        }
    }

    @Override
    public void showNextUpdateTimeError(Throwable e) {
        Log.d("阅读模块","showNextUpdateTimeError: "+e);
    }

    @Override
    public void showAuthorOtherBook(AuthorOtherBookBean bean) {
        if (bean.getStatus()==1){
            if (bean.getData()!=null&&bean.getData().size()>0){
                if (bean.getData().size()==1){
                    otherBookRv.setVisibility(View.GONE);
                    oneBookLl.setVisibility(View.VISIBLE);
                    oneBookId = bean.getData().get(0).getBookId()+"";
                    Glide.with(this)
                            .load(bean.getData().get(0).getImage());
                    oneBookNameTv.setText(bean.getData().get(0).getBookName());
                }else{
                    otherBookRv.setVisibility(View.VISIBLE);
                    oneBookLl.setVisibility(View.GONE);
                    mOtherBookAdapter.setNewData(bean.getData());
                    otherBookRv.setAdapter(mOtherBookAdapter);
                }
            }else{
                qtzpTv.setVisibility(View.GONE);
                otherBookRv.setVisibility(View.GONE);
                oneBookLl.setVisibility(View.GONE);
            }
        }else{
            qtzpTv.setVisibility(View.GONE);
            otherBookRv.setVisibility(View.GONE);
        }
    }

    @Override
    public void showAuthorOtherBookError(Throwable e) {
        Log.d("阅读模块","showAuthorOtherBookError: "+e);
    }

    @Override
    public void showLockChapter(int chapterStatus) {
        this.chapterStatus=chapterStatus;
        // The status is stored in every case. The lock toast appears only for status 2 outside
        // scroll mode.
        if (chapterStatus==2&&ReadSettingManager.getsInstance().getPageMode() != PageMode.SCROLL){
            Toast.makeText(this,"此章节锁章",Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void showTagList(TagListBean bean) {
        if (bean.getStatus() == 1) {
            if (bean != null && bean.getData() != null && bean.getData().size() > 0) {
                for (int i = 0; i < bean.getData().size(); i++) {
                    // A fresh object per item means each saved tag is separate. The field is left
                    // holding the last one.
                    mSqlTagBean = new SqlTagBean();
                    if (!StringUtils.isEmpty(bean.getData().get(i).getUserid())){
                        mSqlTagBean.setUid(Integer.valueOf(bean.getData().get(i).getUserid()));
                    }
                    mSqlTagBean.setChapterId(bean.getData().get(i).getChapterid());
                    mSqlTagBean.setBookId(bean.getData().get(i).getBookid());
                    mSqlTagBean.setTagId(bean.getData().get(i).getMarkid());
                    mSqlTagBean.setChapterName(bean.getData().get(i).getChapterName());
                    mSqlTagBean.setTagIntroduce(bean.getData().get(i).getIntro());
                    if (!StringUtils.isEmpty(bean.getData().get(i).getProgress()))
                        mSqlTagBean.setProgress(Integer.valueOf(bean.getData().get(i).getProgress()));
                    HwjnRepository.getInstance().saveNovelTag(mSqlTagBean);
                }
            }
        }
    }

    @Override
    public void showTagListError(Throwable e) {
        Log.d("阅读模块","showTagListError: "+e);
    }

    @Override
    public void showCommentCount(ChapterReviewsCountBean bean) {
        if (bean != null) {
            if (StringUtils.isEmpty(bean.getCount())) {
                chapterCommentCount = 0;
            }else{
                chapterCommentCount = Integer.valueOf(bean.getCount());
            }
            if (mSettingManager.getPageMode() == PageMode.SCROLL) {
                commentNumTv.setText(bean.getCount());
            }
            chapterCommentNumTv.setText(bean.getCount());
        }else{
            if (mSettingManager.getPageMode() == PageMode.SCROLL) {
                commentNumTv.setText("0");
            }
            chapterCommentNumTv.setText("0");
        }

    }

    @Override
    public void showCommentCountError(Throwable e) {
        // Like the other error callbacks, this only logs, and the views keep their previous
        // content.
        Log.d("阅读模块","shwoCommentCountError: "+e);
    }

    /**
     * This renders one chapter in up-down scroll mode. The route is decided first by the local
     * chapter status, then by the vip flag, purchase state, membership, month-library membership
     * and auto-buy flag.
     */
    @Override
    public void showUpDownGetChapter(NovelChapterBean t, String tag) {
        if (t != null && t.getData() != null) {
            // This logs the whole chapter data, including the full content text, on every load.
            Log.d("阅读模块", "showUpDownGetChapter: " + new Gson().toJson(t.getData()));
            Log.d("阅读模块", "showUpDownGetChapter: 上一章ID： " + t.getData().getPrev() + ">>>下一章ID：" + t.getData().getNext() + ">>>当前章ID：" + t.getData().getChapterid());
            Log.d("阅读模块", "showUpDownGetChapter: " + t.getData().getNotice());

            listenBookDataBean = new NovelChapterBean.DataBean();
            listenBookDataBean = t.getData();
            Log.d("阅读模块", "showUpDownGetChapter听书的bean: " + new Gson().toJson(listenBookDataBean));

            // The server notice is copied onto the stored chapter record for this chapter and uid.
            // When no record exists it is skipped.
            BookChapterInfoBean nowContentStatus = HwjnRepository.getInstance().getBookChapterSingle(t.getData().getChapterid(), uid);
            if (nowContentStatus != null) {
                nowContentStatus.setAuthorNotice(t.getData().getNotice());
            }
            // If no stored book details exist, authorName keeps its previous value, which may be
            // null.
            SqlBookDetailsBean details_bean = HwjnRepository.getInstance().getBookDetailsBean(uid, bookId);
            if (details_bean != null) {
                authorName = details_bean.getAuthorName();
            }
            scrollNowChapterid = t.getData().getChapterid();
            // Concatenation with "" turns the id into text whatever its type. A null reference
            // becomes the text "null".
            scrollNextChapterId = "" + t.getData().getNext();
            scrollPreChapterId = "" + t.getData().getPrev();
            scrollNowChapterName = t.getData().getChaptername();
            // The scroll position is reset before the new text is set, so every chapter opens at
            // its top.
            scrollView.scrollTo(0, 0);
            int chapterStatus = 0;
            if (bookChapterInfoBeen != null && bookChapterInfoBeen.size() > 0) {
                // The loop has no break, so if several entries share the id the last match wins.
                // With a null or empty list, or no matching id, chapterStatus stays 0 and the
                // chapter is handled as a normal one.
                for (int i = 0; i < bookChapterInfoBeen.size(); i++) {
                    if (("" + bookChapterInfoBeen.get(i).getChapterId()).equals(scrollNowChapterid)) {
                        chapterStatus = bookChapterInfoBeen.get(i).getStatus();
                    }
                }
            }
            // This runs after the scroll* fields are set for the new chapter and before any branch
            // below, so it runs even for chapters that end up behind the paywall or locked.
            saveUpDownHistory();
            // Only statuses 0 and 2 are handled. Any other stored status leaves every view as the
            // previous chapter left it, although the scroll ids and history above are already
            // updated.
            if (chapterStatus == 0) {

                if (t.getData().getIsvip() == 0) {
                    //免费章节
                    setScrollPageTextSize(mSettingManager.getTextSize());
                    titleTv.setText(t.getData().getChaptername());
                    // A lock value of exactly "0" routes text to suoContentTv. Any other value,
                    // including null, uses contentTv.
                    if ("0".equals(t.getData().getLock())) {
                        //判断是否为锁章
                        contentTv.setVisibility(View.GONE);
                        suoContentTv.setVisibility(View.VISIBLE);
                        suoContentTv.setText(textPb(t.getData().getContent()));
                    } else {
                        contentTv.setVisibility(View.VISIBLE);
                        suoContentTv.setVisibility(View.GONE);
                        contentTv.setText(textPb(t.getData().getContent()));
                    }

                    // The author-note block appears only when the notice is non-empty.
                    if (StringUtils.isEmpty(t.getData().getNotice())) {
                        upDownAuthorSayRl.setVisibility(View.GONE);
                    } else {
                        upDownAuthorSayRl.setVisibility(View.VISIBLE);
                        Log.d("阅读模块", "showUpDownGetChapter1:" + authorName);

                        upDownAuthorNameTv.setText(authorName);
                        upDownAuthorContentTv.setText(txPb(t.getData().getNotice()));
                    }
                    controlRl.setVisibility(View.VISIBLE);
                    upDownOtherLl.setVisibility(View.VISIBLE);
                    // The counters are kept in fields as well as shown, so later actions can use
                    // this chapter's numbers.
                    recommendNum = t.getData().getRecommendNum();
                    monthTicketNum   = t.getData().getTicketNum();
                    rewardNum   = t.getData().getRewardNumWord();
                    upDownMonthTicketTv.setText("" + t.getData().getTicketNum());
                    upDownRecommendTv.setText("" + t.getData().getRecommendNum());
                    upDownRewardTv.setText("" + t.getData().getRewardNumWord());
                    upDownPayRl.setVisibility(View.GONE);
                } else {
                    // When isbuy is 0 the chapter is unpaid. Members get free reading only for
                    // month-library chapters, and everyone else gets either auto-buy or the
                    // paywall.
                    if (t.getData().getIsbuy() == 0) {
                        //没有购买
                        if (t.getData().isIsVipMember()) {
                            //如果是VIP
                            if (t.getData().isInMonthLibrary()) {
                                //在月票库则默认畅读模式
                                if (StringUtils.isEmpty(tag)) {
                                    setScrollPageTextSize(mSettingManager.getTextSize());
                                    titleTv.setText(t.getData().getChaptername());
                                    if ("0".equals(t.getData().getLock())) {
                                        contentTv.setVisibility(View.GONE);
                                        noDownContentTv.setVisibility(View.GONE);
                                        suoContentTv.setVisibility(View.VISIBLE);
                                        suoContentTv.setText(textPb(t.getData().getContent()));
                                    } else {
                                        contentTv.setVisibility(View.VISIBLE);
                                        noDownContentTv.setVisibility(View.GONE);
                                        suoContentTv.setVisibility(View.GONE);
                                        contentTv.setText(textPb(t.getData().getContent()));
                                    }

                                    if (StringUtils.isEmpty(t.getData().getNotice())) {
                                        upDownAuthorSayRl.setVisibility(View.GONE);
                                    } else {
                                        upDownAuthorSayRl.setVisibility(View.VISIBLE);
                                        Log.d("阅读模块", "showUpDownGetChapter2:" + authorName);
                                        upDownAuthorNameTv.setText(authorName);
                                        upDownAuthorContentTv.setText(txPb(t.getData().getNotice()));
                                    }
                                    controlRl.setVisibility(View.VISIBLE);
                                    upDownOtherLl.setVisibility(View.VISIBLE);
                                    recommendNum = t.getData().getRecommendNum();
                                    monthTicketNum   = t.getData().getTicketNum();
                                    rewardNum   = t.getData().getRewardNumWord();
                                    upDownMonthTicketTv.setText("" + t.getData().getTicketNum());
                                    upDownRecommendTv.setText("" + t.getData().getRecommendNum());
                                    upDownRewardTv.setText("" + t.getData().getRewardNumWord());
                                    upDownPayRl.setVisibility(View.GONE);

                                } else {
                                    //直接加载数据
                                    setScrollPageTextSize(mSettingManager.getTextSize());
                                    titleTv.setText(t.getData().getChaptername());
                                    if ("0".equals(t.getData().getLock())) {
                                        contentTv.setVisibility(View.GONE);
                                        noDownContentTv.setVisibility(View.GONE);
                                        suoContentTv.setVisibility(View.VISIBLE);
                                        suoContentTv.setText(textPb(t.getData().getContent()));
                                    } else {
                                        contentTv.setVisibility(View.VISIBLE);
                                        noDownContentTv.setVisibility(View.GONE);
                                        suoContentTv.setVisibility(View.GONE);
                                        contentTv.setText(textPb(t.getData().getContent()));
                                    }
                                    if (StringUtils.isEmpty(t.getData().getNotice())) {
                                        upDownAuthorSayRl.setVisibility(View.GONE);
                                    } else {
                                        upDownAuthorSayRl.setVisibility(View.VISIBLE);
                                        Log.d("阅读模块", "showUpDownGetChapter3:" + authorName);
                                        upDownAuthorNameTv.setText(authorName);
                                        upDownAuthorContentTv.setText(txPb(t.getData().getNotice()));
                                    }
                                    controlRl.setVisibility(View.VISIBLE);
                                    upDownOtherLl.setVisibility(View.VISIBLE);
                                    recommendNum = t.getData().getRecommendNum();
                                    monthTicketNum   = t.getData().getTicketNum();
                                    rewardNum   = t.getData().getRewardNumWord();
                                    upDownMonthTicketTv.setText("" + t.getData().getTicketNum());
                                    upDownRecommendTv.setText("" + t.getData().getRecommendNum());
                                    upDownRewardTv.setText("" + t.getData().getRewardNumWord());
                                    upDownPayRl.setVisibility(View.GONE);
                                }
                            } else {
                                //不在月票库的情况则直接付费
                                if (t.getData().getAutobuy() == 1) {
                                    //自动购买
                                    if (!StringUtils.isEmpty(t.getData().getChapterid())) {
                                        // In auto-buy mode nothing is rendered here. The purchase
                                        // call gets the plain sale price, not the VIP price, and
                                        // the chapter id must parse as an integer or
                                        // Integer.valueOf throws NumberFormatException. With an
                                        // empty id the screen is left unchanged.
                                        showBuyChapter(t.getData(), Integer.valueOf(t.getData().getChapterid()), t.getData().getSaleprice() + "", true);
                                    }
                                } else {
                                    setScrollPageTextSize(mSettingManager.getTextSize());
                                    titleTv.setText(t.getData().getChaptername());
                                    if ("0".equals(t.getData().getLock())) {
                                        contentTv.setVisibility(View.GONE);
                                        noDownContentTv.setVisibility(View.GONE);
                                        suoContentTv.setVisibility(View.VISIBLE);
                                        suoContentTv.setText(textPb(t.getData().getContent()));
                                    } else {
                                        contentTv.setVisibility(View.VISIBLE);
                                        noDownContentTv.setVisibility(View.GONE);
                                        suoContentTv.setVisibility(View.GONE);
                                        contentTv.setText(textPb(t.getData().getContent()));
                                    }
                                    // The chapter data is kept only on paywall paths, where the
                                    // later purchase needs it.
                                    novelContentBean = new NovelChapterBean.DataBean();
                                    novelContentBean = t.getData();
                                    upDownAuthorSayRl.setVisibility(View.GONE);
                                    controlRl.setVisibility(View.GONE);
                                    upDownOtherLl.setVisibility(View.GONE);
                                    upDownPayRl.setVisibility(View.VISIBLE);
                                    // Missing balances are shown as "0" rather than "null".
                                    if (t.getData().getLuckymoney() != null) {
                                        upDownYdbMoneyTv.setText("" + t.getData().getLuckymoney());
                                    } else {
                                        upDownYdbMoneyTv.setText("0");
                                    }

                                    if (t.getData().getEgold() != null) {
                                        upDowncbMoneyTv.setText("" + t.getData().getEgold());
                                    } else {
                                        upDowncbMoneyTv.setText("0");
                                    }
                                    // autoBuy is -1 until a paywalled chapter is shown, then it
                                    // mirrors the server flag as 0 or 1.
                                    if (t.getData().getAutobuy() == 1) {
                                        autoBuySwitch.setChecked(true);
                                        autoBuy = 1;
                                    } else {
                                        autoBuySwitch.setChecked(false);
                                        autoBuy = 0;
                                    }
                                    // isYdbPay is not taken from the response. The switch reflects
                                    // the choice held in this activity across chapters.
                                    if (isYdbPay == 0) {
                                        ydbPaySwitch.setChecked(false);
                                    } else {
                                        ydbPaySwitch.setChecked(true);
                                    }
                                    // The VIP price is used only when the reader is a member and
                                    // both the VIP price and discount are non-empty. Otherwise the
                                    // sale price is used. For example, a discount of "8" and a
                                    // price of "40" give the label "8折订阅(40币)".
                                    if (t.getData().isIsVipMember() && !StringUtils.isEmpty(t.getData().getVipPayPrice()) && !StringUtils.isEmpty(t.getData().getVipDiscount())) {
                                        buyChapterMoney = t.getData().getVipPayPrice();
                                        isVipBuyChapter = true;
                                        vipBuyChapterDiscount = t.getData().getVipDiscount();
                                    } else if (!StringUtils.isEmpty(t.getData().getSaleprice() + "")) {
                                        isVipBuyChapter = false;
                                        buyChapterMoney = t.getData().getSaleprice() + "";
                                    }
                                    if (isVipBuyChapter) {
                                        upDownBuyChapterTv.setText(t.getData().getVipDiscount() + "折订阅(" + buyChapterMoney + "币)");
                                    } else {
                                        upDownBuyChapterTv.setText("订阅本章(" + buyChapterMoney + "币)");
                                    }

                                    // A book offered for full purchase shows the whole-book option
                                    // and hides the auto-buy switch and its label. Other books
                                    // show the switch instead.
                                    if (t.getData().isIsFull()) {
                                        upDownBuyAllRl.setVisibility(View.VISIBLE);
                                        autoBuySwitch.setVisibility(View.GONE);
                                        kqdzdyTv.setVisibility(View.GONE);
                                        upDownBuyAllChapterTv.setText("全本购买(" + t.getData().getBookDiscount() + ")");
                                    } else {
                                        upDownBuyAllRl.setVisibility(View.GONE);
                                        autoBuySwitch.setVisibility(View.VISIBLE);
                                        kqdzdyTv.setVisibility(View.VISIBLE);
                                    }
                                    // In this branch the chapter is not in the month library, so
                                    // this condition is false and the row is always hidden.
                                    if (t.getData().isInMonthLibrary() && !t.getData().isIsVipMember()) {
                                        upDownOpenVipRl.setVisibility(View.VISIBLE);
                                    } else {
                                        upDownOpenVipRl.setVisibility(View.GONE);
                                    }
                                    isHasCards = t.getData().isHasCards();

                                    // With vouchers available the voucher entry replaces the share
                                    // row, and the reverse applies without them.
                                    if (t.getData().isHasCards()) {
                                        upDownChangeYhqTv.setVisibility(View.VISIBLE);
                                        upDownToShareLl.setVisibility(View.GONE);
                                        // isChangeYhq and yhjName survive between chapters, so a
                                        // voucher chosen earlier is still shown as selected here.
                                        if (isChangeYhq) {
                                            upDownChangeYhqTv.setText("已选：" + yhjName + ">>");
                                        } else {
                                            upDownChangeYhqTv.setText("使用福利券 >>");
                                        }
                                    } else {
                                        upDownChangeYhqTv.setVisibility(View.GONE);
                                        upDownToShareLl.setVisibility(View.VISIBLE);
                                    }
                                }
                            }
                        } else {
                            if (t.getData().getAutobuy() == 1) {
                                //自动购买
                                if (!StringUtils.isEmpty(t.getData().getChapterid())) {
                                    // This is the same auto-buy path for non-members: sale price,
                                    // numeric chapter id required, and no rendering here.
                                    showBuyChapter(t.getData(), Integer.valueOf(t.getData().getChapterid()), t.getData().getSaleprice() + "", true);
                                }
                            } else {
                                setScrollPageTextSize(mSettingManager.getTextSize());
                                titleTv.setText(t.getData().getChaptername());
                                if ("0".equals(t.getData().getLock())) {
                                    contentTv.setVisibility(View.GONE);
                                    noDownContentTv.setVisibility(View.GONE);
                                    suoContentTv.setVisibility(View.VISIBLE);
                                    suoContentTv.setText(textPb(t.getData().getContent()));
                                } else {
                                    contentTv.setVisibility(View.VISIBLE);
                                    noDownContentTv.setVisibility(View.GONE);
                                    suoContentTv.setVisibility(View.GONE);
                                    contentTv.setText(textPb(t.getData().getContent()));
                                }
                                novelContentBean = new NovelChapterBean.DataBean();
                                novelContentBean = t.getData();
                                upDownAuthorSayRl.setVisibility(View.GONE);
                                controlRl.setVisibility(View.GONE);
                                upDownOtherLl.setVisibility(View.GONE);
                                upDownPayRl.setVisibility(View.VISIBLE);
                                if (t.getData().getLuckymoney() != null) {
                                    upDownYdbMoneyTv.setText("" + t.getData().getLuckymoney());
                                } else {
                                    upDownYdbMoneyTv.setText("0");
                                }

                                if (t.getData().getEgold() != null) {
                                    upDowncbMoneyTv.setText("" + t.getData().getEgold());
                                } else {
                                    upDowncbMoneyTv.setText("0");
                                }
                                if (t.getData().getAutobuy() == 1) {
                                    autoBuySwitch.setChecked(true);
                                    autoBuy = 1;
                                } else {
                                    autoBuySwitch.setChecked(false);
                                    autoBuy = 0;
                                }
                                if (isYdbPay == 0) {
                                    ydbPaySwitch.setChecked(false);
                                } else {
                                    ydbPaySwitch.setChecked(true);
                                }
                                if (t.getData().isIsVipMember() && !StringUtils.isEmpty(t.getData().getVipPayPrice()) && !StringUtils.isEmpty(t.getData().getVipDiscount())) {
                                    buyChapterMoney = t.getData().getVipPayPrice();
                                    isVipBuyChapter = true;
                                    vipBuyChapterDiscount = t.getData().getVipDiscount();
                                } else if (!StringUtils.isEmpty(t.getData().getSaleprice() + "")) {
                                    isVipBuyChapter = false;
                                    buyChapterMoney = t.getData().getSaleprice() + "";
                                }
                                if (isVipBuyChapter) {
                                    upDownBuyChapterTv.setText(t.getData().getVipDiscount() + "折订阅(" + buyChapterMoney + "币)");
                                } else {
                                    upDownBuyChapterTv.setText("订阅本章(" + buyChapterMoney + "币)");
                                }
                                if (t.getData().isIsFull()) {
                                    upDownBuyAllRl.setVisibility(View.VISIBLE);
                                    autoBuySwitch.setVisibility(View.GONE);
                                    kqdzdyTv.setVisibility(View.GONE);
                                    upDownBuyAllChapterTv.setText("全本购买(" + t.getData().getBookDiscount() + ")");
                                } else {
                                    upDownBuyAllRl.setVisibility(View.GONE);
                                    autoBuySwitch.setVisibility(View.VISIBLE);
                                    kqdzdyTv.setVisibility(View.VISIBLE);
                                }
                                // The open-VIP row appears only for non-members reading a
                                // month-library chapter.
                                if (t.getData().isInMonthLibrary() && !t.getData().isIsVipMember()) {
                                    upDownOpenVipRl.setVisibility(View.VISIBLE);
                                } else {
                                    upDownOpenVipRl.setVisibility(View.GONE);
                                }
                                isHasCards = t.getData().isHasCards();

                                if (t.getData().isHasCards()) {
                                    upDownChangeYhqTv.setVisibility(View.VISIBLE);
                                    upDownToShareLl.setVisibility(View.GONE);
                                    if (isChangeYhq) {
                                        upDownChangeYhqTv.setText("已选：" + yhjName + ">>");
                                    } else {
                                        upDownChangeYhqTv.setText("使用福利券 >>");
                                    }
                                } else {
                                    upDownChangeYhqTv.setVisibility(View.GONE);
                                    upDownToShareLl.setVisibility(View.VISIBLE);
                                }
                            }
                        }
                    } else {
                        // A purchased VIP chapter always goes to the main content view and ignores
                        // the lock flag that the free and month-library paths check.
                        setScrollPageTextSize(mSettingManager.getTextSize());
                        titleTv.setText(t.getData().getChaptername());
                        noDownContentTv.setVisibility(View.GONE);
                        suoContentTv.setVisibility(View.GONE);
                        contentTv.setVisibility(View.VISIBLE);
                        contentTv.setText(textPb(t.getData().getContent()));
                        if (StringUtils.isEmpty(t.getData().getNotice())) {
                            upDownAuthorSayRl.setVisibility(View.GONE);
                        } else {
                            upDownAuthorSayRl.setVisibility(View.VISIBLE);
                            Log.d("阅读模块", "showUpDownGetChapter4:" + authorName);
                            upDownAuthorNameTv.setText(authorName);
                            upDownAuthorContentTv.setText(txPb(t.getData().getNotice()));
                        }
                        controlRl.setVisibility(View.VISIBLE);
                        upDownOtherLl.setVisibility(View.VISIBLE);
                        recommendNum = t.getData().getRecommendNum();
                        monthTicketNum   = t.getData().getTicketNum();
                        rewardNum   = t.getData().getRewardNumWord();
                        upDownMonthTicketTv.setText("" + t.getData().getTicketNum());
                        upDownRecommendTv.setText("" + t.getData().getRecommendNum());
                        upDownRewardTv.setText("" + t.getData().getRewardNumWord());
                        upDownOtherLl.setVisibility(View.VISIBLE);
                        upDownMonthTicketTv.setText("" + t.getData().getTicketNum());
                        upDownRecommendTv.setText("" + t.getData().getRecommendNum());
                        upDownRewardTv.setText("" + t.getData().getRewardNumWord());
                        upDownPayRl.setVisibility(View.GONE);
                    }
                }
            } else if (chapterStatus == 2) {
                contentTv.setVisibility(View.GONE);
                noDownContentTv.setVisibility(View.GONE);
                suoContentTv.setVisibility(View.VISIBLE);
                setScrollPageTextSize(mSettingManager.getTextSize());
                titleTv.setText(t.getData().getChaptername());
                suoContentTv.setText(textPb(t.getData().getContent()));
                Toast.makeText(this, "此章节锁章", Toast.LENGTH_SHORT).show();
                controlRl.setVisibility(View.VISIBLE);
                upDownAuthorSayRl.setVisibility(View.GONE);
                controlRl.setVisibility(View.GONE);
                upDownOtherLl.setVisibility(View.GONE);
                upDownPayRl.setVisibility(View.GONE);
            }
        } else if (t != null) {
            Toast.makeText(ReadActivity.this, t.getMsg(), Toast.LENGTH_SHORT).show();
        }
    }


    /**
     * Persists the reading position in four stores, all keyed by uid and bookId. These are the
     * collection's last read time (only if the book is already collected), the reading history
     * row, the last-chapter record, and a book info row. Timestamps are in seconds.
     */
    private void saveUpDownHistory() {
        /*小说最后阅读时间*/
        SqlCollectionBookBean sqlInfoBean = HwjnRepository.getInstance().getCollectionBookBean(uid,""+bookId);
        if (sqlInfoBean !=null){
            Log.d("阅读模块","更新最后阅读时间");
            sqlInfoBean.setLastReadTime(StringUtils.getSecondTimestamp(new Date()));
            HwjnRepository.getInstance().updateCollectionBook(sqlInfoBean);
        }else {
            Log.d("阅读模块","saveUpDownHistory: 更新2");
        }

        /*阅读记录*/
        Date currect_date = new Date();
        // bookId must parse as an int here, and as a long further down.
        SqlHistoryBean sqlHistoryInfo = HwjnRepository.getInstance().getHistoryBean(uid, Integer.valueOf(bookId));
        // Insert and update set the same fields. Only the repository call differs.
        if (sqlHistoryInfo==null){
            sqlHistoryInfo=new SqlHistoryBean();
            sqlHistoryInfo.setBookId(Integer.valueOf(bookId));
            sqlHistoryInfo.setUid(uid);
            sqlHistoryInfo.setBookImg(bookImgUrl);
            sqlHistoryInfo.setBookName(bookName);
            sqlHistoryInfo.setNowChapterName(scrollNowChapterName);
            sqlHistoryInfo.setNowChapterid(scrollNowChapterid);
            sqlHistoryInfo.setLastChapterName(lastChapterName);
            sqlHistoryInfo.setLastReadTime(StringUtils.getSecondTimestamp(currect_date));
            sqlHistoryInfo.setType(0);
            HwjnRepository.getInstance().saveHistoryInfo(sqlHistoryInfo);
        }else {
            sqlHistoryInfo.setBookId(Integer.valueOf(bookId));
            sqlHistoryInfo.setUid(uid);
            sqlHistoryInfo.setBookImg(bookImgUrl);
            sqlHistoryInfo.setBookName(bookName);
            sqlHistoryInfo.setNowChapterName(scrollNowChapterName);
            sqlHistoryInfo.setNowChapterid(scrollNowChapterid);
            sqlHistoryInfo.setLastChapterName(lastChapterName);
            sqlHistoryInfo.setLastReadTime(StringUtils.getSecondTimestamp(currect_date));
            sqlHistoryInfo.setType(0);
            HwjnRepository.getInstance().updateHistoryInfo(sqlHistoryInfo);
        }

        /*最后阅读章节信息*/
        if (!StringUtils.isEmpty(bookId)){
            SqlBookHistoryBean sqlHistoryBean = HwjnRepository.getInstance().getBookHistoryBean(uid, Integer.valueOf(bookId));
            if (sqlHistoryBean!=null){
                sqlHistoryBean.setUid(uid);
                sqlHistoryBean.setBookId(Integer.valueOf(bookId));
                // Chapter position is always stored as 0, so a reopened book starts at the
                // beginning of the saved chapter.
                sqlHistoryBean.setChapterPos(0);
                // An empty scroll chapter id is stored as chapter 0.
                if (StringUtils.isEmpty(scrollNowChapterid)){
                    sqlHistoryBean.setChapterId(0);
                }else {
                    sqlHistoryBean.setChapterId(Integer.valueOf(scrollNowChapterid));
                }
                sqlHistoryBean.setChapterTitle(scrollNowChapterName);
                HwjnRepository.getInstance().upDateBookHistory(sqlHistoryBean);
            }else {
                sqlHistoryBean = new SqlBookHistoryBean();
                sqlHistoryBean.setUid(uid);
                sqlHistoryBean.setBookId(Integer.valueOf(bookId));
                sqlHistoryBean.setChapterPos(0);
                if (StringUtils.isEmpty(scrollNowChapterid)){
                    sqlHistoryBean.setChapterId(0);
                }else {
                    sqlHistoryBean.setChapterId(Integer.valueOf(scrollNowChapterid));
                }
                HwjnRepository.getInstance().saveBookHistory(sqlHistoryBean);
            }
        }

        /*存一条书籍信息*/
        BookInfoBean infoBean = new BookInfoBean();
        infoBean.setUid(uid);
        infoBean.setBookId(Long.valueOf(bookId));
        infoBean.setBookName(bookName);
        infoBean.setBookImg(bookImgUrl);
        HwjnRepository.getInstance().saveBookInfoBean(infoBean);
    }

    @Override
    public void showUpDownGetChapterError(Throwable e) {
        Log.d("阅读模块", "showUpDownGetChapterError: "+e);
    }

    @Override
    public void showOpenFlag(ReadListenBookBean bean) {
        if (bean.getStatus()==1){
            // With status 1, data "3" hides the listen button and any other value shows it. Any
            // other status leaves its visibility as it was.
            if (bean.getData().equals("3")){
                listenBookImg.setVisibility(View.GONE);
            }else {
                listenBookImg.setVisibility(View.VISIBLE);
            }
        }

    }

    @Override
    public void showReadInfo(ReadInfoBean bean) {
        // Only status 1 with non-null data fills the first-page views. Otherwise they keep their
        // previous content.
        if (bean.getStatus() == 1 && bean.getData() != null) {
            bookName = bean.getData().getBookName();
            authorName = bean.getData().getAuthor();
            onePageBookNameTv.setText(bean.getData().getBookName());
            onePageBookAuthorTv.setText(bean.getData().getAuthor());
            Glide.with(this).load(bean.getData().getBookImage()).into(onePageImg);
            String infoResult = "";
            // The status line is built in order: optional shelf time, then size, then end state.
            // For example: "<shelfTime> 上架 | 12.35万字 | 连载中".
            if (bean.getData().isIsShelf()) {
                infoResult = infoResult + bean.getData().getShelfTime() + " 上架 | ";
            }
            if (bean.getData().getBookSize() >= 10000) {
                // Sizes of 10000 or more are shown in units of 万 (ten thousand), rounded half-up
                // to two decimals. For example, 123456 becomes 12.35万字. Because the rounded value
                // goes back through double, 120000 prints as "12.0万字", not "12.00".
                String total_size = new BigDecimal(bean.getData().getBookSize() / 10000.0).setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue() + "万字 | ";
                infoResult = infoResult + total_size;
            } else {
                infoResult = infoResult + bean.getData().getBookSize() + "字 | ";
            }
            if (bean.getData().isIsEnd()) {
                infoResult = infoResult + "已完结";
            } else {
                infoResult = infoResult + "连载中";
            }
            onePageStatusTv.setText(infoResult);
            // An empty recommend text leaves the existing introduction unchanged.
            if (!StringUtils.isEmpty(bean.getData().getRecommandText())) {
                onePageIntroduceTv.setText(bean.getData().getRecommandText());
            }

        }
    }

    @Override
    public void showReadInfoError(Throwable e) {
        Log.d("阅读模块", "showReadInfoError: "+e);
    }

    @Override
    public void showBookReward(RewardBean bean) {
        if (bean.getStatus()==1){
            // On success the amount chosen in the dialog is added to the local total, so the
            // number updates without fetching it again. In scroll mode the count lives in a
            // TextView. In other page modes it is stored on the current chapter's category entry,
            // and the current page is redrawn to show it.
            rewardNum+=addRewardNum;
            if (mSettingManager.getPageMode()==PageMode.SCROLL){
                upDownRewardTv.setText(""+rewardNum);
            }else{
                pageLoader.getChapterCategory().get(pageLoader.getChapterPos()).setRewardNumWord(""+rewardNum);
                pageView.drawCurPage(false);
            }
        }
        // The server message is toasted whatever the status.
        Toast.makeText(this,bean.getMsg(),Toast.LENGTH_SHORT).show();
    }

    @Override
    public void showBookRewardError(Throwable e) {
        Log.d("阅读模块", "showBookRewardError: "+e);
    }

    @Override
    public void showSaveTuiJian(SaveTuiJianBean bean) {
        // This response reports success as the string "OK". The other ticket responses use status
        // 1.
        if (bean.getStatus().equals("OK")){
            recommendNum+=addRecommendNum;
            if (mSettingManager.getPageMode()==PageMode.SCROLL){
                upDownRecommendTv.setText(""+recommendNum);
            }else{
                pageLoader.getChapterCategory().get(pageLoader.getChapterPos()).setRecommendNum(""+recommendNum);
                pageView.drawCurPage(false);
            }
            Tips.show(bean.getMsg());
        }else {
            Tips.show(bean.getMsg());
        }
    }

    @Override
    public void showSaveTuiJianError(Throwable e) {
        Log.d("阅读模块", "showSaveTuiJianError: "+e);
    }

    @Override
    public void showSaveYuePiao(SaveYuePiaoBean bean) {
        if (bean.getStatus()==1){
            monthTicketNum+=addMonthTicketNum;
            if (mSettingManager.getPageMode()==PageMode.SCROLL){
                upDownMonthTicketTv.setText(""+monthTicketNum);
            }else{
                pageLoader.getChapterCategory().get(pageLoader.getChapterPos()).setTicketNum(""+monthTicketNum);
                pageView.drawCurPage(false);
            }
            Tips.show(bean.getMsg());
        }else {
            Tips.show(bean.getMsg());
        }
    }

    @Override
    public void showSaveYuePiaoError(Throwable e) {
        Log.d("阅读模块","showSaveYuePiaoError: "+e);
    }

    @Override
    public void showRecommendTicketInfo(TuiJianInfoBean bean) {
        if (bean.getStatus()==1){
            // A new dialog is built for each successful info response. The listeners are attached
            // after show().
            mTuiJianDialog= new TuiJianDialog(ReadActivity.this);
            mTuiJianDialog.setAllNum(bean.getData().getTicketAllNum());
            mTuiJianDialog.show();
            mTuiJianDialog.setCancelListener(new TuiJianDialog.CancelListener() {
                @Override
                public void cancelClick() {
                    mTuiJianDialog.dismiss();
                }
            });
            mTuiJianDialog.setSaveListener(new TuiJianDialog.SaveListener() {
                @Override
                public void saveClick(String ticketNum) {
                    // Empty input counts as 0. Integer.valueOf throws NumberFormatException on
                    // text that is not numeric. The amount is kept in addRecommendNum so
                    // showSaveTuiJian can add it after the server accepts. The raw string is what
                    // gets sent.
                    if (!StringUtils.isEmpty(ticketNum)){
                        addRecommendNum=Integer.valueOf(ticketNum);
                    }else {
                        addRecommendNum=0;
                    }
                    //保存推荐票
                    String token= (String) SPUtils.get(ReadActivity.this,"newToken","");
                    mPresenter.saveTuiJian(VersionUtils.getVerName(ReadActivity.this),token,bookId,uid,ticketNum);
                    mTuiJianDialog.dismiss();
                }
            });
        }else {
            Toast.makeText(this,bean.getMsg(),Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void showRecommendTicketInfoError(Throwable e) {
        Log.d("阅读模块", "showRecommendTicketInfoError: "+e);
        Toast.makeText(this,"获取推荐票信息失败,请稍后再试~",Toast.LENGTH_SHORT).show();
    }

    @Override
    public void showMonthTicketInfo(YuePiaoBean bean) {
        if (bean.getStatus()==1){
            mYuePiaoDialog= new YuePiaoDialog(ReadActivity.this);
            mYuePiaoDialog.setAllNum(bean.getData().getTicketAllNum());
            mYuePiaoDialog.show();
            mYuePiaoDialog.setCancelListener(new YuePiaoDialog.CancelListener() {
                @Override
                public void cancelClick() {
                    mYuePiaoDialog.dismiss();
                }
            });
            mYuePiaoDialog.setSaveListener(new YuePiaoDialog.SaveListener() {
                @Override
                public void saveClick(String ticketNum) {
                    // Same rule as for recommend tickets: empty means 0, and the amount is held
                    // until showSaveYuePiao confirms.
                    if (!StringUtils.isEmpty(ticketNum)){
                        addMonthTicketNum=Integer.valueOf(ticketNum);
                    }else {
                        addMonthTicketNum=0;
                    }
                    //保存月票
                    String token= (String) SPUtils.get(ReadActivity.this,"newToken","");
                    mPresenter.saveYuePiao(VersionUtils.getVerName(ReadActivity.this),token,bookId,uid,ticketNum);
                    mYuePiaoDialog.dismiss();
                }
            });
        }else {
            Tips.show(bean.getMsg());
        }
    }

    @Override
    public void showMonthTicketError(Throwable e) {
        Log.d("阅读模块", "showMonthTicketError: "+e);
        Toast.makeText(this,"获取月票信息失败,请稍后再试~",Toast.LENGTH_SHORT).show();

    }

    @Override
    public void showListenBook() {
        if (isLisntenBook){
            // A VIP chapter that is unbought and set to auto-buy does not start speech here.
            // isLisntenBook stays true, so a later call can start it.
            if (listenBookDataBean.getIsvip()==1&&listenBookDataBean.getIsbuy()==0&&listenBookDataBean.getAutobuy()==1){
                Log.d("阅读模块","本章节为付费章节: 自动订阅");
            }else {
                // The flag is cleared before startSpeaking so that repeated calls start speech
                // only once.
                isLisntenBook=false;
                Log.d("阅读模块","本章节为付费章节: start44444");
                startSpeaking();
            }
        }
    }

    /**
     * 小说阅读错误
     *
     * @param bean 后台接口
     */
    @Override
    public void showReadError(NovelChapterBean bean,String chapter_id) {
        Log.d("阅读模块","showReadError: chapterId:"+chapter_id+">>>>nowChapterId:"+nowChapterId);
        // Errors for any chapter other than nowChapterId are logged and otherwise ignored.
        if (chapter_id.equals(nowChapterId)){
            // Only errors for the chapter currently being read reach the counter. The toast shows
            // when the count is 1, stays silent at 2, and the count resets at 3. So failures 1, 4,
            // 7 and so on show a message.
            toastNum++;
            Toast error_toast;
            if (toastNum==1){
                error_toast=Toast.makeText(ReadActivity.this, bean.getMsg(), Toast.LENGTH_SHORT);
                error_toast.show();
            }
            if (toastNum==3){          //每三次错误只吐丝一次，计数清零
                toastNum=0;
            }
        }
    }

    @Override
    public void showGetChapterError(Throwable e) {
        Toast.makeText(ReadActivity.this,"获取章节信息失败~", Toast.LENGTH_SHORT).show();
    }


    /**
     * 跳转到登录页面
     */
    private void toLogin() {
        Intent intent_login = new Intent(ReadActivity.this, LoginActivity.class);
        startActivity(intent_login);
    }

    //去购买页面
    private void toBuyAndDown() {
        Intent intent_to_buy = new Intent(ReadActivity.this, BuyAndDownBookActivity.class);
        intent_to_buy.putExtra("bookId",bookId);
        intent_to_buy.putExtra("bookId",bookId);
        intent_to_buy.putExtra("bookImgUrl",bookImgUrl);
        intent_to_buy.putExtra("bookName",bookName);
        startActivity(intent_to_buy);
    }


    /*************************************************登录eventBus处理*******************************************************************/

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void loginSuccess(LoginSuccessEvent event) {
        // uid is set before readLogic, so the reload runs for the newly logged-in user.
        uid = event.getUid();
        userName = event.getUserName();
        isLoginSuccess = true;
        readLogic();
        // History is looked up again because records are keyed by uid, and the uid has just
        // changed.
        mHistoryBean = HwjnRepository.getInstance().getHistoryBean(uid, Integer.valueOf(bookId));

    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void userIdEventBus(SignOutEvent event) {

        // After sign-out the uid comes from the event, the token is re-read from preferences, and
        // the catalog is fetched again for that user.
        uid = event.getUserId();
        token = (String) SPUtils.get(ReadActivity.this, "newToken", "");
        //退出登录
        mPresenter.getUserBookCatalog(VersionUtils.getVerName(ReadActivity.this),token,bookId,uid,0,0,0,false);
    }


    /**
     * 章节评论数量更新
     *
     * @param event
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void BookSendChapterComment(BookSendChapterCommentEvent event) {
        //更新单章节评论数量
        chapterCommentCount = event.getSize();
        // The count from the event replaces the shown number. It is not added to it.
        chapterCommentNumTv.setText(""+chapterCommentCount);
    }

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
                    int isShowCollectionDialog = (int) SPUtils.get(ReadActivity.this, "isShowCollectionDialog", 1);
                    if (isShowCollectionDialog == 0) {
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

    private void startService() {
        Intent serviceIntent = new Intent(this, ListenReadBookService.class);
        serviceIntent.putExtra("bookName",bookName);
        serviceIntent.putExtra("chapterName",chapterTilte);
        serviceIntent.putExtra("isPlaying",true);
        // 如果在android 8.0或以上，需要使用startForegroundService。
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            this.startForegroundService(serviceIntent);
        } else {
            startService(serviceIntent);
        }
    }

    private void closeService(){
        Intent serviceIntent = new Intent(this, ListenReadBookService.class);
        stopService(serviceIntent);
    }

    /**
     * Handles pause, play and cancel from the listen notification. Each one returns early when
     * mTts is null, so no state or notification changes happen then. Unknown statuses are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void ListenNotificationEvent(ListenReadBookNotificationEvent event){
        String type = event.getStatus();
        if("pause".equals(type)){
            Log.d("听书serve", "ListenNotificationEvent: pause");
            if(mTts==null){
                return;
            }
            mTts.pauseSpeaking();
            listenBottomLl.setVisibility(View.VISIBLE);
            Log.d("听书serve", "startSpeaking: 33333");
            // Tells the notification that playback is now paused so its controls stay in step.
            EventBus.getDefault().post(new UpdateListenReadNotificationEvent(bookName,chapterTilte,false));
        }
        else if("play".equals(type)){
            Log.d("听书serve", "ListenNotificationEvent: play");
            if(mTts==null){
                return;
            }
            listenBottomLl.setVisibility(View.GONE);
            mTts.resumeSpeaking();
            Log.d("听书serve", "startSpeaking: 4444");
            EventBus.getDefault().post(new UpdateListenReadNotificationEvent(bookName,chapterTilte,true));
        }
        else if("cancel".equals(type)){
            // Cancel resets every listen counter and list to the state they start in, hides the
            // listen UI, stores isReadListen as 0 and stops the foreground service.
            Log.d("听书serve", "ListenNotificationEvent: cancel");
            if(mTts==null){
                return;
            }
            allLength=-1;
            pageSizePos=0;
            listenContentPos=0;
            pageSizeBeen = new ArrayList<>();
            listenContentBeen = new ArrayList<>();
            isFd = false;
            isLisntenBook=false;
            mTts.stopSpeaking();
            // Checking the "none" timer option shows that the countdown is gone.
            if(time!=null){
                time.cancel();
                noneRtn.setChecked(true);
            }
            listenRl.setVisibility(View.GONE);
            listenBottomLl.setVisibility(View.GONE);
            SPUtils.put(ReadActivity.this,"isReadListen",0);
            closeService();
        }
    }

    /**
     * Unregistering from EventBus first stops listen events from arriving while the reader is torn
     * down.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        unregisterReceiver(mReceiver);
        // Pending "open chapter" messages are dropped before pageLoader is nulled below, so
        // openChapter cannot run on a closed loader.
        if (mHandler != null) {
            mHandler.removeCallbacksAndMessages(null);
            mHandler = null;
        }

        pageLoader.closeBook();
        pageLoader = null;
        // The listen service is stopped only when a synthesizer exists.
        if(mTts!=null){
            mTts.stopSpeaking();
            mTts.destroy();
            closeService();
        }
        if(time!=null){
            time.cancel();
        }
    }

    private void isHasTag() {
    }


    private void initBottomLl() {
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void DelTagEvent(DelTagEvent event) {
    }

    private void showAddCollectionDialog() {
        normalTwoBtnDelImgNoticeDialog = new NormalTwoBtnDelImgNoticeDialog(this);
        normalTwoBtnDelImgNoticeDialog.setTitle("喜欢这本书就收藏ta吧");
        normalTwoBtnDelImgNoticeDialog.setLeftBtnContent("暂不考虑");
        normalTwoBtnDelImgNoticeDialog.setRightBtnContent("加入书架");
        normalTwoBtnDelImgNoticeDialog.setShowContent(false);
        normalTwoBtnDelImgNoticeDialog.setShowNoNotice(true);
        normalTwoBtnDelImgNoticeDialog.show();
        normalTwoBtnDelImgNoticeDialog.setSaveListener(new NormalTwoBtnDelImgNoticeDialog.SaveListener() {
            @Override
            public void click(boolean isTip) {
                // A guest is sent to login and the dialog stays open. Nothing is saved or stored.
                if (uid == 0) {
                    toLogin();
                } else {
                    // isTip true stores 0 and false stores 1 under "isShowCollectionDialog"; all
                    // three buttons follow this rule.
                    if (isTip) {
                        SPUtils.put(ReadActivity.this, "isShowCollectionDialog", 0);
                    } else {
                        SPUtils.put(ReadActivity.this, "isShowCollectionDialog", 1);
                    }
                    // Shows that the collection request came from this dialog.
                    isDialogCollection = true;
                    String token = (String) SPUtils.get(ReadActivity.this, "newToken", "");
                    mPresenter.addCollection(token, bookId, uid);
                    normalTwoBtnDelImgNoticeDialog.dismiss();

                }
            }
        });
        normalTwoBtnDelImgNoticeDialog.setCancelListener(new NormalTwoBtnDelImgNoticeDialog.CancelListener() {
            @Override
            public void click(boolean isTip) {
                if (isTip) {
                    SPUtils.put(ReadActivity.this, "isShowCollectionDialog", 0);
                } else {
                    SPUtils.put(ReadActivity.this, "isShowCollectionDialog", 1);
                }
                normalTwoBtnDelImgNoticeDialog.dismiss();
                // Declining also closes the reader.
                finish();
            }
        });
        normalTwoBtnDelImgNoticeDialog.setmFinishListener(new NormalTwoBtnDelImgNoticeDialog.FinishListener() {
            @Override
            public void click(boolean isTip) {
                if (isTip) {
                    SPUtils.put(ReadActivity.this, "isShowCollectionDialog", 0);
                } else {
                    SPUtils.put(ReadActivity.this, "isShowCollectionDialog", 1);
                }
                // Closing the dialog hides the status bar again so reading stays full screen.
                SystemBarUtils.hideStableStatusBar(ReadActivity.this);
                normalTwoBtnDelImgNoticeDialog.dismiss();
            }
        });
    }

    /**
     * History is saved only outside author pages and scroll mode, and only when the user catalog
     * has entries. Last read time is stored in seconds.
     */
    private void saveHistory(int historyBookId, int historyChapter, String historyBookName,
                             String historyChapterName, String historyContent, String historyTime) {
        // 作者页和滚动模式不保存阅读记录
        if (!isAuthor && mSettingManager.getPageMode() != PageMode.SCROLL) {
            if (mSqlUserCatalogBeen != null && mSqlUserCatalogBeen.size() > 0) {
                pageLoader.saveBookHistory(historyBookId, historyChapter, historyBookName,
                        historyChapterName, historyContent, historyTime);
                SqlCollectionBookBean collectionBookBean = HwjnRepository.getInstance()
                        .getCollectionBookBean(historyBookId, "" + historyChapter);
                if (collectionBookBean != null) {
                    collectionBookBean.setLastReadTime(StringUtils.getSecondTimestamp(new Date()));
                    HwjnRepository.getInstance().updateCollectionBook(collectionBookBean);
                }
            }
        }
    }

    /**
     * Unregistering first keeps the observer from being attached twice. If anything throws, the
     * error is swallowed and isRegistered stays false, so a later call retries.
     */
    private void registerBrightObserver() {
        try {
            if (mBrightObserver != null && !isRegistered) {
                ContentResolver contentResolver = getContentResolver();
                contentResolver.unregisterContentObserver(mBrightObserver);
                contentResolver.registerContentObserver(BRIGHTNESS_MODE_URI, false, mBrightObserver);
                contentResolver.registerContentObserver(BRIGHTNESS_URI, false, mBrightObserver);
                contentResolver.registerContentObserver(BRIGHTNESS_ADJ_URI, false, mBrightObserver);
                isRegistered = true;
            }
        } catch (Throwable e) {
        }
    }

    /**
     * Does nothing unless registerBrightObserver succeeded, so calling it twice is harmless.
     */
    private void unregisterBrightObserver() {
        try {
            if (mBrightObserver != null && isRegistered) {
                getContentResolver().unregisterContentObserver(mBrightObserver);
                isRegistered = false;
            }
        } catch (Throwable e) {
        }
    }

    /**
     * WRAP_CONTENT becomes an UNSPECIFIED spec. Any other value becomes EXACTLY with the size bits
     * of the given value.
     */
    private static int makeDropDownMeasureSpec(int measureSpec) {
        int mode;
        if (measureSpec == ViewGroup.LayoutParams.WRAP_CONTENT) {
            mode = View.MeasureSpec.UNSPECIFIED;
        } else {
            mode = View.MeasureSpec.EXACTLY;
        }
        return View.MeasureSpec.makeMeasureSpec(View.MeasureSpec.getSize(measureSpec), mode);
    }

    private void showPopup() {
        // The current auto-buy value is passed on each time the menu opens; -1 is the value before
        // any is set.
        menuPop.setAutoBuy(autoBuy);
        PopupWindowCompat.showAsDropDown(menuPop, menuRl, mOffsetX, mOffsetY, mGravity);
    }

    /**
     * The title is the same in both cases; only the content text depends on isMonthUser.
     */
    private void showByPopup() {
        PopupWindowCompat.showAsDropDown(mTagPop, onePageBookNameTv, mOffsetX, mOffsetY, mGravity);
        if (isMonthUser) {
            mTagPop.setTitle("本书已经加入包月畅读区");
            mTagPop.setContent("包月区免费畅读，新书随时更新上架");
        } else {
            mTagPop.setTitle("本书已经加入包月畅读区");
            mTagPop.setContent("包月区海量小说免费畅读，快来了解一下");
        }
    }


    protected void hideInput() {
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        // peekDecorView returns null before the window has a decor view; nothing is hidden then.
        View v = getWindow().peekDecorView();
        if (null != v) {
            imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
        }
    }

    private String textPb(String text) {
        // In scroll mode the raw, unformatted text is kept in upDownContent before formatting.
        if (ReadSettingManager.getsInstance().getPageMode() == PageMode.SCROLL) {
            upDownContent = text;
            Log.d("阅读模块", "textPb: "+text);
        }
        List<String> stringList = new ArrayList<>();
        // "\n" is tried first, so a "\r\n" pair still splits as one break; any stray "\r" is
        // removed by the trim below.
        String[] lines = text.split("\n|\r\n");
        for (int i = 0; i < lines.length; i++) {
            String line = lines[i];
            line = line.trim().replaceAll("\r\n|\n", "");
            line = line.trim().replaceAll("　　", "");
            if (!"".equals(line))
                stringList.add(line);
        }
        String newContent = "";
        for (int i = 0; i < stringList.size(); i++) {
            // newContent is empty only before the first paragraph, because every added paragraph
            // carries the indent.
            if ("".equals(newContent)) {
                if (stringList.size() == 1) {
                    newContent = "　　" + stringList.get(i).replaceAll("\\s*", "");
                } else {
                    if (mParaType == 1) {
                        newContent = "　　" + stringList.get(i).replaceAll("\\s*", "") + "\n";
                    } else if (mParaType == 2) {
                        newContent = "　　" + stringList.get(i).replaceAll("\\s*", "") + "\n\n";
                    } else if (mParaType == 3) {
                        newContent = "　　" + stringList.get(i).replaceAll("\\s*", "") + "\n\n\n";
                    } else {
                        newContent = "　　" + stringList.get(i).replaceAll("\\s*", "") + "\n\n";
                    }
                }

            } else {
                if (i == stringList.size() - 1) {
                    newContent += "　　" + stringList.get(i).replaceAll("\\s*", "");
                } else {
                    if (mParaType == 1) {
                        newContent += "　　" + stringList.get(i).replaceAll("\\s*", "") + "\n";
                    } else if (mParaType == 2) {
                        newContent += "　　" + stringList.get(i).replaceAll("\\s*", "") + "\n\n";
                    } else if (mParaType == 3) {
                        newContent += "　　" + stringList.get(i).replaceAll("\\s*", "") + "\n\n\n";
                    } else {
                        newContent += "　　" + stringList.get(i).replaceAll("\\s*", "") + "\n\n";
                    }
                }
            }

        }
        Log.d("阅读模块", "afterTextChanged: newContent" + newContent);
        return newContent;
    }

    /**
     * Same cleanup as textPb, but with no indent and always one "\n" between paragraphs, e.g.
     * "a\n\n b c" becomes "a\nbc".
     */
    private String txPb(String content){
        List<String> stringList = new ArrayList<>();
        String[] lines = content.split("\n|\r\n");
        for (int i = 0; i < lines.length; i++) {
            String line = lines[i];
            line = line.trim().replaceAll("\r\n|\n", "");
            line = line.trim().replaceAll("　　", "");
            if (!"".equals(line))
                stringList.add(line);
        }
        String newContent = "";
        for (int i = 0; i < stringList.size(); i++) {
            // Kept paragraphs are never empty after trimming, so this test is true only for the
            // first one.
            if ("".equals(newContent)) {
                if (stringList.size() == 1) {
                    newContent = stringList.get(i).replaceAll("\\s*", "");
                } else {
                    newContent = stringList.get(i).replaceAll("\\s*", "") + "\n";
                }

            } else {
                if (i == stringList.size() - 1) {
                    newContent += stringList.get(i).replaceAll("\\s*", "");
                } else {
                    newContent += stringList.get(i).replaceAll("\\s*", "") + "\n";
                }
            }

        }
        return newContent;
    }

    /**
     * uid is reloaded here, so later checks such as uid == 0 use the stored login state.
     */
    private void dataCollect() {
        uid = (int) SPUtils.get(this, "uid", 0);
        String phoneType = DeviceIdUtil.getDeviceId(this);
        String phoneMode = DeviceIdUtil.getPhoneMode();
        String osVersion = DeviceIdUtil.getSystemVersion();
        String phoneID = DeviceIdUtil.getAndroidId(this);
        String imei = DeviceIdUtil.getIMEI(this);
        // A null IMEI is sent as an empty string.
        if (imei == null) {
            imei = "";
        } else {
            imei = DeviceIdUtil.getIMEI(this);
        }
        int type = NetworkUtils.getNetWorkInfo(this);
        String netStatus = "";
        // -1 maps to "", 0 to "4g", 1 to "wifi"; any other value also stays "".
        if (type == -1) {
            netStatus = "";
        } else if (type == 0) {
            netStatus = "4g";
        } else if (type == 1) {
            netStatus = "wifi";
        }
       String  eventid = "enterpage";
        String trackinfo = "pg_main_novel_reading_bookId" + bookId;

        String version = VersionUtils.getVerName(this);
        int iptype = 0;
        int current = 1901;


        Log.d("阅读模块", "dataCollect: ip:" + iptype
                + ">>userid:" + uid
                + ">>pagecode:" + BaseURl.LOGIN_PAGECODE
                + ">>eventid:" + eventid
                + ">>trace:coincharge"
                + ">>sessionid:" + phoneType
                + ">>phonetype:" + phoneMode
                + ">>networktype:" + netStatus
                + ">>ostype:" + osVersion
                + ">>androidId:" + phoneID
                + ">>imei:" + imei
                + ">>channel:android");
        // trackinfo is passed in two argument positions.
        mPresenter.dataCollect(version, iptype, uid, current, eventid, trackinfo, phoneType, phoneMode, netStatus, osVersion, phoneID, imei, "android", trackinfo);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_read;
    }

    @Override
    public void showNormalBookCatalog(NormalReadBookCatalog catalog) {

    }

    @Override
    public void showBuyBtn(boolean isFd) {

    }


    /**
     * Clearing all parameters first keeps values from an earlier engine setup from carrying over.
     */
    private void setParam() {
        // 清空参数
        mTts.setParameter(SpeechConstant.PARAMS, null);
        // 根据合成引擎设置相应参数
        if (mEngineType.equals(SpeechConstant.TYPE_CLOUD)) {
            mTts.setParameter(SpeechConstant.ENGINE_TYPE, SpeechConstant.TYPE_CLOUD);
            mTts.setParameter(SpeechConstant.TTS_DATA_NOTIFY, "1");
            // 设置在线合成发音人
            mTts.setParameter(SpeechConstant.VOICE_NAME, voicer);
            //设置合成语速
            mTts.setParameter(SpeechConstant.SPEED, (String) SPUtils.get(this, "speed_preference", "50"));
        } else {
            mTts.setParameter(SpeechConstant.ENGINE_TYPE, SpeechConstant.TYPE_LOCAL);
            // 设置本地合成发音人 voicer为空，默认通过语音+界面指定发音人。
            mTts.setParameter(SpeechConstant.VOICE_NAME, "");
        }
        //设置播放器音频流类型
        mTts.setParameter(SpeechConstant.STREAM_TYPE, "3");
        // 设置播放合成音频不打断音乐播放
        mTts.setParameter(SpeechConstant.KEY_REQUEST_FOCUS, "false");

        // 设置音频保存路径
        mTts.setParameter(SpeechConstant.AUDIO_FORMAT, "pcm");
        mTts.setParameter(SpeechConstant.TTS_AUDIO_PATH, Environment.getExternalStorageDirectory() + "/msc/tts.pcm");
    }

    private void showTip(final String data) {
        Toast.makeText(ReadActivity.this, data, Toast.LENGTH_SHORT).show();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Replacing the intent makes later getIntent calls see the newest launch data and not the
        // first one.
        setIntent(intent);
    }

    // 定时朗读的倒计时，结束时停止朗读并提示
    class TimeCount extends CountDownTimer {
        public TimeCount(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onFinish() {
            // Resets the same listen state as the notification cancel, then shows a notice.
            allLength = -1;
            pageSizePos = 0;
            listenContentPos = 0;
            pageSizeBeen = new ArrayList<>();
            listenContentBeen = new ArrayList<>();
            mTts.stopSpeaking();
            if (time != null) {
                time.cancel();
                noneRtn.setChecked(true);
            }
            isFd = false;
            isLisntenBook = false;
            listenRl.setVisibility(View.GONE);
            listenBottomLl.setVisibility(View.GONE);
            mToastDialog = new ToastDialog(ReadActivity.this);
            mToastDialog.setContent("定时时间已到，朗读自动结束");
            mToastDialog.show();
            mToastDialog.setmCancelListener(new ToastDialog.CancelListener() {
                @Override
                public void click() {
                    // Dismissing the notice hides the system bars again.
                    hideSystemBar();
                    mToastDialog.dismiss();
                }
            });
        }

        @Override
        public void onTick(long millisUntilFinished) {
        }
    }
}

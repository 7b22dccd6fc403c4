package com.renteren.adq.mvp.ui.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.database.ContentObserver;
import android.net.Uri;
import android.os.Handler;
import android.os.Message;
import android.os.PowerManager;
import android.provider.Settings;
import android.util.Log;
import android.view.View;
import android.view.animation.Animation;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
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
import com.renteren.adq.mvp.control.ReadSettingManager;
import com.renteren.adq.mvp.model.adapter.AuthorOtherBookAdapter;
import com.renteren.adq.mvp.model.bean.SqlTagBean;
import com.renteren.adq.mvp.model.bean.history.SqlHistoryBean;
import com.renteren.adq.mvp.model.bean.read.BookChapterInfoBean;
import com.renteren.adq.mvp.model.bean.read.BookInfoBean;
import com.renteren.adq.mvp.model.bean.read.TxtChapterBean;
import com.renteren.adq.mvp.model.bean.read.TxtPageBean;
import com.renteren.adq.mvp.model.bean.read.novel.NovelChapterBean;
import com.renteren.adq.mvp.model.bean.readbookdetails.sqlbean.SqlUserCatalogBean;
import com.renteren.adq.utils.BrightnessUtils;
import com.iflytek.cloud.InitListener;
import com.iflytek.cloud.SpeechSynthesizer;
import java.util.Date;
import java.util.List;

/**
 * Reading screen. Views are bound with ButterKnife and presenter calls go through
 * ReadActivityContract. The activity also reacts to clock ticks, system brightness changes and
 * speech-synthesis start-up.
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
    RelativeLayout topMenuRl;
    @BindView(R.id.back_img)
    ImageView backImg;
    @BindView(R.id.title_tv)
    TextView titleTv;
    @BindView(R.id.read_add_tag_img)
    ImageView addTagImg;
    //底部菜单布局
    @BindView(R.id.read_bottom_menu)
    LinearLayout bottomMenuLl;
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
    @BindView(R.id.read_tag_rl)
    RelativeLayout tagRl;
    @BindView(R.id.menu_rl)
    RelativeLayout menuRl;
    //小说阅读界面布局
    @BindView(R.id.read_page_view)
    PageView pageView;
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
    @BindView(R.id.last_rl)
    RelativeLayout lastrl;
    @BindView(R.id.shjl_rl)
    RelativeLayout shjlRl;
    @BindView(R.id.tcyd_rl)
    RelativeLayout tcydRl;
    @BindView(R.id.comment_num_rl)
    RelativeLayout commentNumRl;
    @BindView(R.id.comment_num_tv)
    TextView commentNumTv;
    @BindView(R.id.read_comment_rl)
    RelativeLayout chapterCommentRl;
    @BindView(R.id.read_comment_num)
    TextView chapterCommentNumTv;
    @BindView(R.id.bg_view)
    RelativeLayout bgView;
    @BindView(R.id.control_rl)
    RelativeLayout controlRl;
    //加载动画
    private Animation mLelfInAnim;
    private Animation mLelfOutAnim;
    private Animation mBottomInAnim;
    private Animation mBottomOutAnim;
    private Animation mTopInAnim;
    private Animation mTopOutAnim;
    @BindView(R.id.read_down_img)
    ImageView downImg;
    @BindView(R.id.qtzp_tv)
    TextView qtzpTv;
    @BindView(R.id.kqzddy)
    TextView kqdzdyTv;

    @BindView(R.id.scroll_content_ll)
    LinearLayout scrollContentRl;

    //上下翻页
    @BindView(R.id.up_down_mode_rl)
    RelativeLayout upDownRl;
    @BindView(R.id.up_down_mode_bg)
    RelativeLayout upDownBg;
    @BindView(R.id.up_down_content_tv)
    TextView upDownAuthorContentTv;
    @BindView(R.id.up_down_author_say_rl)
    RelativeLayout upDownAuthorSayRl;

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

    @BindView(R.id.up_down_mode_view)
    NestedScrollView scrollView;
    private int mStartX = 0;
    private int mStartY = 0;
    private boolean isMove = false;

    /**
     * These are held as float so that dividing one by the other keeps the fraction. For example, 3
     * / 10 gives 0.3 here, where two ints would give 0.
     */
    private float chapterPagePos;
    private float chapterPageCount;

    private int oldChapterPos;
    private int nowChapterPos;
    @BindView(R.id.no_net_ll)
    RelativeLayout noNetLl;
    @BindView(R.id.no_net_refresh_rl)
    RelativeLayout noNetRefreshRl;
    @BindView(R.id.auto_buy_switch)
    Switch autoBuySwitch;
    @BindView(R.id.auto_buy_rb)
    CheckBox autoBuyCb;
    private List<TxtChapterBean> allBeen;
    private String adapterDelChapterId = "";
    private int position = -1;
    private TimeCount time;

    private ByTagPop mTagPop;
    private String lastChapterName;
    private double fullBookPrice;
    @BindView(R.id.one_book_ll)
    LinearLayout oneBookLl;
    @BindView(R.id.one_book_img)
    ImageView oneBookImg;
    @BindView(R.id.one_book_name_tv)
    TextView oneBookNameTv;
    private boolean isHasCards;
    private String voicer = "xiaoyu";
    String texts = "";
    private SpeechSynthesizer mTts;// 语音合成对象
    @BindView(R.id.listen_top_ll)
    LinearLayout listenTopLl;
    @BindView(R.id.listen_img)
    ImageView listenBookImg;
    @BindView(R.id.listen_cancel_tv)
    TextView listenCancelTv;
    @BindView(R.id.listen_bottom_ll)
    LinearLayout listenBottomLl;
    @BindView(R.id.listen_pre_tv)
    TextView listenPreTv;
    @BindView(R.id.listen_next_tv)
    TextView listenNextTv;
    @BindView(R.id.listen_rl)
    RelativeLayout listenRl;
    private int startReadTime;
    private int endReadTime;
    List<String> listenContentBeen;
    List<TxtPageBean> pageLineBeen;
    private List<Integer> pageSizeBeen;
    private SqlUserCatalogBean mSqlUserCatalogBean;
    @BindView(R.id.none_rbtn)
    RadioButton noneRtn;
    @BindView(R.id.one_rbtn)
    RadioButton oneSpeedRtn;
    @BindView(R.id.two_rbtn)
    RadioButton twoSpeedRtn;
    @BindView(R.id.three_rbtn)
    RadioButton threeSpeedRtn;
    @BindView(R.id.four_rbtn)
    RadioButton fourSpeedRtn;
    @BindView(R.id.ten_rbtn)
    RadioButton tenRtn;
    @BindView(R.id.twenty_rbtn)
    RadioButton twentyRtn;
    @BindView(R.id.thirty_rbtn)
    RadioButton thirtyRtn;
    @BindView(R.id.man_rbtn)
    RadioButton manRtn;
    @BindView(R.id.woman_rbtn)
    RadioButton woManRtn;
    @BindView(R.id.suo_content_tv)
    TextView suoContentTv;
    @BindView(R.id.listen_cancel_rl)
    RelativeLayout listenCancelRl;
    private NormalTwoBtnDelImgNoticeDialog normalTwoBtnDelImgNoticeDialog;
    private PageLoader pageLoader;
    private PowerManager.WakeLock mWakeLock;

    private SqlTagBean mSqlTagBean;

    private List<SqlUserCatalogBean> mSqlUserCatalogBeen;
    private boolean isFd = false;

    private Date mDate;
    private boolean isLisntenBook = false;
    private boolean isListenParamChange = false;

    //听书
    private String mEngineType = "cloud";  //引擎类型
    private ReadMenuPop menuPop;

    private ReadSettingDialog mSettingDialog;
    private ReadSettingManager mSettingManager;
    private int readCatalogPos;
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
    private AuthorOtherBookAdapter mOtherBookAdapter;

    private BookChapterInfoBean bookChapterInfoBean;
    private List<BookChapterInfoBean> bookChapterInfoBeen;
    private List<TxtChapterBean> nowRequestChapters;

    //正在收听的书
    private NovelChapterBean.DataBean listenBookDataBean;
    private NovelChapterBean.DataBean dataBean;
    private NovelChapterBean.DataBean novelContentBean;

    private BookInfoBean bookInfoBean;
    private SqlHistoryBean mHistoryBean;
    private String bookId;
    private String bookImgUrl;
    private String bookName;
    private String oneBookId;
    private String nowChapterId;
    private String nowChapterName;
    private String scrollNextChapterId;
    private String scrollNowChapterName;
    private String scrollNowChapterid;
    private String scrollPreChapterId;
    private String buyChapterMoney;
    private String deviceId;
    private String token;
    private int uid;
    private String userName;
    private String vipBuyChapterDiscount;
    private String vipTime;
    private String tagId;
    private int tagProgress;
    private int isBuy;
    private int isVip;
    private int qsnmsStatus;
    private int yhjDiscount;
    private int yhjType;

    @BindView(R.id.up_down_author_tv)
    TextView upDownAuthorNameTv;
    private String authorName;
    @BindView(R.id.up_down_other_ll)
    LinearLayout upDownOtherLl;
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
    RelativeLayout upDownPayRl;
    @BindView(R.id.up_down_buy_chapter_rl)
    RelativeLayout upDownBuyChapterRl;
    @BindView(R.id.up_down_buy_chapter_tv)
    TextView upDownBuyChapterTv;
    @BindView(R.id.buy_all_tv)
    TextView upDownBuyAllChapterTv;
    @BindView(R.id.up_down_buy_all_rl)
    RelativeLayout upDownBuyAllRl;
    @BindView(R.id.up_down_open_vip_rl)
    RelativeLayout upDownOpenVipRl;
    @BindView(R.id.to_yhj_tv)
    TextView upDownChangeYhqTv;
    @BindView(R.id.up_down_month_ticket_ll)
    LinearLayout upDownMonthTicketLl;
    @BindView(R.id.up_down_month_ticket_tv)
    TextView upDownMonthTicketTv;
    @BindView(R.id.up_down_recommend_ll)
    LinearLayout upDownRecommendLl;
    @BindView(R.id.up_down_recommend_tv)
    TextView upDownRecommendTv;
    @BindView(R.id.up_down_reward_ll)
    LinearLayout upDownRewardLl;
    @BindView(R.id.up_down_reward_tv)
    TextView upDownRewardTv;
    @BindView(R.id.up_down_to_share_ll)
    LinearLayout upDownToShareLl;
    @BindView(R.id.ydb_pay_switch)
    Switch ydbPaySwitch;
    @BindView(R.id.ydb_pay_rb)
    CheckBox ydbPayCb;
    @BindView(R.id.scroll_error_rl)
    RelativeLayout scrollErrorRl;

    //Dialog
    private BuyAllChapterDialog mBuyAllChapterDialog;
    private RewardDialog mRewardDialog;
    private ToReChargeDialog mToReChargeDialog;
    private TuiJianDialog mTuiJianDialog;
    private YuePiaoDialog mYuePiaoDialog;
    private ReadSendCommentDialog sendCommentDialog;
    private YdbBuyChapterNoticeDialog ydbBuyChapterNoticeDialog;

    private int isYdbPay = 0;
    private int autoBuy = -1;

    private int offset = 0;
    private int limit = 1000;
    @BindView(R.id.up_down_ydb_ll)
    LinearLayout upDownYdbLl;
    @BindView(R.id.up_down_ydb_money_tv)
    TextView upDownYdbMoneyTv;
    @BindView(R.id.ydb_notice_img)
    ImageView upDownYdbNoticeImg;
    @BindView(R.id.up_down_cb_money_tv)
    TextView upDowncbMoneyTv;

    private ToastDialog mToastDialog;
    private YdbRuleDialog mYdbRuleDialog;

    @BindView(R.id.content_tv)
    TextView contentTv;
    @BindView(R.id.next_update_time_tv)
    TextView nextUpdateTimeTv;
    @BindView(R.id.empty_content_tv)
    TextView noDownContentTv;

    private int chapterCommentSize = 0;
    private int scrollNowChapterOrder = 0;
    private int yhjId = 0;
    private String yhjName = "";
    private boolean isVipBuyChapter = false;
    private boolean isChangeYhq = false;
    private boolean isLoginSuccess = false;
    private boolean isShowByPop = false;
    private boolean isMonthBook = false;
    private boolean isMonthUser = false;
    private int monthTicketNum = 0;
    private int recommendNum = 0;
    private int rewardNum = 0;
    private int addMonthTicketNum = 0;
    private int addRecommendNum = 0;
    private int addRewardNum = 0;
    private boolean isFullScreen = false;
    private boolean isRegistered = false;
    private int mGravity = 8388611;
    private int mOffsetX = 0;
    private int mOffsetY = 0;
    private int chapterCommentCount = 0;
    private boolean isDialogCollection = false;
    private int mParaType = 2;
    private boolean isUpDownToOther = false;
    private int toastNum = 0;
    private boolean isAuthor = false;
    private boolean isAutoBuy = false;
    private boolean isToastShow = false;
    private String upDownContent = "";
    private String chapterTilte = "";
    private int listenContentPos = 0;
    private String lineContent = "";
    private int pageSizePos = 0;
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
}

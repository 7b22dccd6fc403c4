/*
 * Shows one audiobook's details, its current chapter, a comment preview and a paged chapter
 * catalog, and drives playback through the binder of ListenBookService. On start it fills the
 * screen from cached JSON and then sends presenter requests, whose replies arrive in the show*
 * callbacks. Offline it builds the catalog from rows stored in the local database instead. Online,
 * changeStatus sets up the player panel once three flags are all true (service bound, chapter info
 * loaded, details loaded); whichever of the three arrives last triggers it and clears them. A
 * Handler loop redraws the times and the seek bar every 500 ms, and EventBus events from the
 * service and the download code keep the chapter, the play state and the download marks current.
 */
package com.renteren.adq.mvp.ui.activity;

import android.Manifest;
import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectChangeListener;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.google.gson.Gson;
import com.gyf.immersionbar.ImmersionBar;
import com.liulishuo.filedownloader.BaseDownloadTask;
import com.renteren.adq.R;
import com.renteren.adq.base.BaseMVPActivity;
import com.renteren.adq.customview.RoundImageView;
import com.renteren.adq.customview.dialog.BuyAllChapterDialog;
import com.renteren.adq.customview.dialog.BuyListenChapterDialog;
import com.renteren.adq.customview.dialog.ByUserBuyNoticeDialog;
import com.renteren.adq.customview.dialog.JuBaoDialog;
import com.renteren.adq.customview.dialog.ProgressDialog;
import com.renteren.adq.customview.dialog.RewardDialog;
import com.renteren.adq.customview.dialog.ToReChargeDialog;
import com.renteren.adq.down.DownManager;
import com.renteren.adq.down.DownUtils;
import com.renteren.adq.down.downListen.DownListenViewHolder;
import com.renteren.adq.down.downListen.ListenBookDownCatalogAdapter;
import com.renteren.adq.mvp.contract.ListenBookDetailsActivityContract;
import com.renteren.adq.mvp.model.adapter.ListenBookCommentAdapter;
import com.renteren.adq.mvp.model.adapter.ReportContentTypeBean;
import com.renteren.adq.mvp.model.adapter.catalog.CatalogSelectAdapter;
import com.renteren.adq.mvp.model.bean.CatalogNumBean;
import com.renteren.adq.mvp.model.bean.ListenRewardBean;
import com.renteren.adq.mvp.model.bean.ReportCommentContentBean;
import com.renteren.adq.mvp.model.bean.SoundShareImgBean;
import com.renteren.adq.mvp.model.bean.SqlCacheBean;
import com.renteren.adq.mvp.model.bean.collection.SqlCollectionListenBean;
import com.renteren.adq.mvp.model.bean.listenbook.AddCollectionBean;
import com.renteren.adq.mvp.model.bean.listenbook.BuyFullSoundBean;
import com.renteren.adq.mvp.model.bean.listenbook.BuyListenChapterBean;
import com.renteren.adq.mvp.model.bean.listenbook.BuyListenChapterInfoBean;
import com.renteren.adq.mvp.model.bean.listenbook.CatalogBuyAllBean;
import com.renteren.adq.mvp.model.bean.listenbook.CheckFullBuyBean;
import com.renteren.adq.mvp.model.bean.listenbook.ListenBookCatalogBean;
import com.renteren.adq.mvp.model.bean.listenbook.ListenBookChapterInfoBean;
import com.renteren.adq.mvp.model.bean.listenbook.ListenBookCommentBean;
import com.renteren.adq.mvp.model.bean.listenbook.ListenBookDetailsBean;
import com.renteren.adq.mvp.model.bean.listenbook.ListenCommentZanBean;
import com.renteren.adq.mvp.model.bean.listenbook.SoundFullPriceBean;
import com.renteren.adq.mvp.model.bean.listenbook.SqlListenBookHistoryBean;
import com.renteren.adq.mvp.model.bean.listenbook.SqlUserListenCatalogBean;
import com.renteren.adq.mvp.model.bean.listenbook.ZanBean;
import com.renteren.adq.mvp.model.bean.read.novel.JuBaoBean;
import com.renteren.adq.mvp.model.event.BuyListenChapterEvent;
import com.renteren.adq.mvp.model.event.ChangeChapterInfoEvent;
import com.renteren.adq.mvp.model.event.GetUrlEvent;
import com.renteren.adq.mvp.model.event.ListenBookEndEvent;
import com.renteren.adq.mvp.model.event.ListenBookStartStopEvent;
import com.renteren.adq.mvp.model.event.ListenCollectionRefreshEvent;
import com.renteren.adq.mvp.model.event.ListenDownSuccessEvent;
import com.renteren.adq.mvp.model.event.LoginSuccessEvent;
import com.renteren.adq.mvp.presenter.ListenBookActivityPresenter;
import com.renteren.adq.mvp.ui.activity.cbrecharge.BYRechargeActivity;
import com.renteren.adq.mvp.ui.activity.cbrecharge.CbRechargeActivity;
import com.renteren.adq.mvp.ui.activity.listenbook.ListenCommentDetailsActivity;
import com.renteren.adq.mvp.ui.activity.listenbook.ListenCommentListActivity;
import com.renteren.adq.net.BaseURl;
import com.renteren.adq.service.CloseAppService;
import com.renteren.adq.service.ListenBookService;
import com.renteren.adq.sql.HwjnRepository;
import com.renteren.adq.utils.FastClickUtils;
import com.renteren.adq.utils.MD5Utils;
import com.renteren.adq.utils.NetworkUtils;
import com.renteren.adq.utils.SPUtils;
import com.renteren.adq.utils.StringUtils;
import com.renteren.adq.utils.Tips;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Detail screen of an audiobook: view bindings and state, the presenter binding and
 * the resume handling that refreshes the playing state.
 *
 * The detail screen for one listen book. It shows book details, the current chapter, comments and
 * the catalog. Offline, it falls back to the catalog stored in the local database.
 *
 * Player screen for one listen book: shows chapter, times and seek bar, and keeps them in step
 * with ListenBookService through its binder.
 *
 * Shows an audiobook's details, comments and current chapter. Playback setup waits until three
 * separate async results have all come in.
 *
 * Listen-book detail screen. It reacts to the presenter's results for likes, rewards, whole-book
 * and per-chapter purchases, reports and sharing, and keeps the in-memory catalog lists, the
 * adapter and the local database in step after purchases.
 */
public class ListenBookDetailsActivity extends BaseMVPActivity<ListenBookDetailsActivityContract.Presenter>
        implements ListenBookDetailsActivityContract.View {

    private static final String TAG = "听书详情";
    /**
     * Empty view used as a status-bar spacer. initView sets its height to the status bar height,
     * and the scroll listener fades its background together with titleRl.
     */
    @BindView(R.id.status_bar)
    View statusBarView;
    @BindView(R.id.book_bg_rl)
    RelativeLayout bookBgRl;
    /**
     * Dark back arrow, shown once the page has scrolled more than 200 px. Until then backRl with
     * its translucent round background is shown instead; both finish the activity when tapped.
     */
    @BindView(R.id.back_img_black)
    ImageView backImg;
    /**
     * Dark share icon that pairs with backImg. It appears with the opaque title bar and opens
     * ShareActivity under the same checks as shareBg.
     */
    @BindView(R.id.share_rl_black)
    ImageView shareImg;
    @BindView(R.id.head_img)
    RoundImageView zbHeadImg;
    @BindView(R.id.name_tv)
    TextView zbNameTv;
    @BindView(R.id.zb_introduce_tv)
    TextView zbIntroduceTv;

    /**
     * Cover image, loaded with Glide from soundImg; the default book image is used as both
     * placeholder and error fallback.
     */
    @BindView(R.id.book_img)
    ImageView bookImg;
    /*-----------head----------*/
    @BindView(R.id.book_name_tv)
    TextView bookNameTv;
    @BindView(R.id.sc_num)
    TextView collectionNumTv;//收藏数量
    @BindView(R.id.sc_tv)
    TextView collectionTv;//是否收藏
    @BindView(R.id.listen_num_tv)
    TextView listenNumTv;
    /**
     * Label under the introduction. It becomes visible only when the laid-out introduction is
     * longer than four lines, and a click on it or on introduceTv flips isBriefOpen.
     */
    @BindView(R.id.introduce_status_tv)
    TextView introduceStatusTv;// 展开收起文字
    @BindView(R.id.introduce_tv)
    TextView introduceTv;
    @BindView(R.id.zan_num)
    TextView zanNumTv;//点赞数量
    @BindView(R.id.comment_num_tv)
    TextView commentNumTv;
    @BindView(R.id.ds_num)
    TextView rewardNumTv;//打赏数量
    /*---------听书-------*/
    @BindView(R.id.chapter_name_tv)
    TextView chapterNameTv;
    /**
     * Length of the last chapter in the catalog, written as unpadded minutes and zero-padded
     * seconds from that chapter's time in seconds.
     */
    @BindView(R.id.chapter_time)
    TextView chapterTimeTv;
    @BindView(R.id.jj)
    TextView jjTv;
    /**
     * Text inside toByRl. Its wording depends on isIsVipMember in the details reply.
     */
    @BindView(R.id.baoyue_tv)
    TextView baoYueTv;
    /**
     * Row shown only for books in the monthly library; tapping it opens BYRechargeActivity with
     * pos 0.
     */
    @BindView(R.id.baoyue_rl)
    RelativeLayout toByRl;

    /**
     * Explanation panel shown while the storage permission request is pending;
     * onRequestPermissionsResult hides it again whatever the answer.
     */
    @BindView(R.id.introduce_rl)
    RelativeLayout permissionIntroduceRl;
    @BindView(R.id.permission_introduce_tv)
    TextView permissionIntroduceTv;
    @BindView(R.id.update_time_tv)
    TextView updateTimeTv;
    @BindView(R.id.small_introduce_tv)
    TextView smallIntroduceTv;
    /**
     * This label and lastUpdateChapterTv show the name and update time of the last entry in the
     * catalog list, which the code treats as the newest chapter.
     */
    @BindView(R.id.last_update_time_tv)
    TextView lastUpdateTimeTv;
    @BindView(R.id.last_update_chapter_tv)
    TextView lastUpdateChapterTv;
    /**
     * Discount badge. showCheckFullBuy shows it only when the book is sold whole, is not yet
     * bought and the server sent a non-empty discount.
     */
    @BindView(R.id.discount_rl)
    RelativeLayout discountRl;
    @BindView(R.id.discount_tv)
    TextView discountTv;
    /**
     * Link to the full comment list. It is shown with the server's total count only when the
     * preview list is non-empty.
     */
    @BindView(R.id.more_comment_rl)
    RelativeLayout moreCommentRl;
    @BindView(R.id.more_comment_tv)
    TextView moreCommentTv;
    /**
     * Main content. Its scroll position drives the title bar fade in initData, and initView hides
     * it in favour of noNetLl when no network is available.
     */
    @BindView(R.id.scroll_view)
    NestedScrollView mScrollView;
    @BindView(R.id.title_rl)
    RelativeLayout titleRl;
    /**
     * playImg and stopImg are paired: showPlayStatus and startStopEvent each make one of them
     * visible and hide the other.
     */
    @BindView(R.id.listen_play_img)
    ImageView playImg;
    @BindView(R.id.listen_stop_img)
    ImageView stopImg;
    /**
     * Opens the bottom catalog sheet, showing the selected page of chapters if there is one and
     * the full list otherwise.
     */
    @BindView(R.id.listen_ml_img)
    ImageView catalogImg;
    /**
     * Opens the sleep-timer picker dsPv that initOptionPicker builds.
     */
    @BindView(R.id.listen_ds_img)
    ImageView dsImg;
    /*---------听书目录-----------*/
    @BindView(R.id.catalog_rv)
    RecyclerView catalogRv;

    @BindView(R.id.all_rl)
    RelativeLayout allRl;
    @BindView(R.id.bottom_other_rl)
    RelativeLayout bottomOtherRl;
    /*--------目录选择---------*/
    @BindView(R.id.activity_catalog_select_rv)
    RecyclerView selectRv;
    @BindView(R.id.bottom_rl)
    RelativeLayout bottomRl;
    /**
     * Bottom sheet holding the catalog. It is hidden when the user taps bottomOtherRl, starts a
     * chapter from it, or confirms a purchase of several chapters.
     */
    @BindView(R.id.bottom_catalog_ll)
    LinearLayout bottomCatalogLl;
    /**
     * Vertical layout manager for catalogRv.
     */
    private LinearLayoutManager mMlManager;
    @BindView(R.id.collection_rl)
    RelativeLayout collectionRl;
    @BindView(R.id.zan_rl)
    RelativeLayout zanRl;
    @BindView(R.id.reward_rl)
    RelativeLayout rewardRl;
    //底部控制栏
    @BindView(R.id.sb)
    SeekBar mSeekBar;
    /**
     * curTimeTv and endTimeTv show mm:ss. updateUI and the history restore format them with
     * timeToString from milliseconds; the chapter-info paths format endTimeTv from seconds.
     */
    @BindView(R.id.tv_cur_time)
    TextView curTimeTv;
    @BindView(R.id.tv_total_time)
    TextView endTimeTv;
    @BindView(R.id.listen_pre_img)
    ImageView preImg;
    @BindView(R.id.listen_next_img)
    ImageView nextImg;
    /**
     * The grey next and previous icons stand in for nextImg and preImg when there is no adjacent
     * chapter; showNextPreStatus switches each pair.
     */
    @BindView(R.id.listen_gray_next_img)
    ImageView grayNextImg;
    @BindView(R.id.listen_gray_pre_img)
    ImageView grayPreImg;
    /**
     * Offline notice that initView shows in place of mScrollView.
     */
    @BindView(R.id.no_net_ll)
    LinearLayout noNetLl;
    @BindView(R.id.noScrollview)
    NestedScrollView noScrollView;
    /**
     * Opens NovelDetailsActivity for the linked novel when bookId is not 0.
     */
    @BindView(R.id.toread_rl)
    RelativeLayout toReadRl;
    @BindView(R.id.refresh_rl)
    RelativeLayout refreshRl;

    /**
     * Whole-book purchase button. It is visible only when checkFullBuy reports the book as sold
     * whole and not yet bought, and it is hidden after a successful buyFullSound.
     */
    @BindView(R.id.buy_all_rl)
    RelativeLayout buyAllRl;
    /**
     * Button that buys every unbought VIP chapter. showListenBookCatalog, showCheckFullBuy,
     * showCatalogBuyAllChapter and showBuyFullSound all set its visibility, so whichever runs last
     * decides.
     */
    @BindView(R.id.buy_all_chapter_rl)
    RelativeLayout buyAllChapterRl;
    /**
     * Translucent round background of the share button, shown while the title bar is transparent.
     * It also works as a click target for sharing.
     */
    @BindView(R.id.share_bg)
    RoundImageView shareBg;
    /*-----------返回 分享----------*/
    @BindView(R.id.back_bg)
    RoundImageView backBg;
    @BindView(R.id.back_rl)
    RelativeLayout backRl;
    @BindView(R.id.share_rl)
    RelativeLayout shareRl;

    /*---------评论-----------*/
    @BindView(R.id.rv)
    RecyclerView soundCommentRv;
    /**
     * Empty-state row, shown when the comment request fails or returns no comments; tapping it
     * opens the comment list.
     */
    @BindView(R.id.empty_comment_rl)
    RelativeLayout emptyCommentRl;

    /**
     * Labels for the sleep-timer picker. Their order must match the index checks in
     * initOptionPicker, where 0, 1 and 2 mean 20, 30 and 60 minutes and 3 cancels the timer.
     */
    private List<String> dsBeen;//打赏Dialog的打赏个数
    //定时关闭时间选择
    private OptionsPickerView dsPv;

    /**
     * Scratch label for the range that setCatalogItem is building, such as "21-40".
     */
    private String num;
    /**
     * Page selector entries built by setCatalogItem. Each entry's id equals its index, and the
     * select listener multiplies that id by 20 to get offset.
     */
    private List<CatalogNumBean> numList;
    private List<CatalogNumBean> twoNumList;
    private int lastupdate = 0;
    /**
     * Page length. It stays at 1000 until a catalog page is chosen, when the select listener sets
     * it to 20; refreshRl also passes it as the size of the comment request.
     */
    private int limit = 1000;//默认请求总条数
    /**
     * Index of the first chapter on the chosen catalog page, worked out as page id times 20. It
     * starts at 0 and is also passed to the comment requests.
     */
    private int offset = 0;
    /*---------书籍id-----------*/
    private int bookId = 0;
    /**
     * Reward total on screen. showReward adds the money amount of the last reward to it, not a
     * count of rewards.
     */
    private int rewardNum = 0;
    /**
     * Working copy of the catalog size used by setCatalogItem; that method resets it to 0 before
     * it returns.
     */
    private int allSize = 0;//总章节数量
    /**
     * Adapter position of the comment whose like icon was tapped last. showListenCommentZan
     * updates that row when the server answers.
     */
    private int commentPos = 0;
    /**
     * Position of the chapter tapped last in the catalog adapter. When a single purchase succeeds,
     * showBuyListenChapter uses it as an index into mTwoBeen and mAllBeen.
     */
    private int buyChapterPos = 0;
    /**
     * Book id read last from the binder. The comparisons in this class treat "0" as no book loaded
     * in the service.
     */
    private String isPlaySoundId;

    /*-------用于存放 过滤数据------------*/
    private List<SqlUserListenCatalogBean> mAllBeen;
    /**
     * mTwoBeen is the current catalog page: either a subList of mSqlUserListenCatalogBeen or the
     * whole list. A subList is a view, so its rows are the same objects as in the full list and
     * flag changes show in both. mAllBeen is the full catalog, the same list object as
     * mSqlUserListenCatalogBeen once a catalog has loaded.
     */
    private List<SqlUserListenCatalogBean> mTwoBeen;
    /*--------目录Adapter---------*/
    private CatalogSelectAdapter mCatalogSelectAdapter;
    /**
     * Playback position passed to the binder's play, skip, next and previous calls. It is restored
     * from history, copied from the binder on stop and set by seeks the user makes.
     */
    private int dur = 0;
    /**
     * Money value from the last confirmed reward dialog, kept until showReward adds it to
     * rewardNum.
     */
    private int allRewardMoney = 0;
    private BuyAllChapterDialog mBuyAllChapterDialog;
    private ProgressDialog mProgressDialog;
    private BuyListenChapterDialog mBuyListenChapterDialog;
    /*--------举报内容--------*/
    private List<ReportContentTypeBean> mReportContentTypeBeans;
    /**
     * Report dialog, created anew for each tap. It gets the reasons in mReportContentTypeBeans
     * only if at least one has arrived.
     */
    private JuBaoDialog juBaoDialog;

    //下载用
    private DownListenViewHolder mDownListenViewHolder;
    /**
     * Adapter position of the chapter whose download URL is being requested;
     * showListenBookChapterInfo redraws that row when the URL comes back.
     */
    private int downPos = 0;
    /**
     * Discount from showCheckFullBuy. While it is empty, the buy-selected button adds up chapter
     * prices one by one; otherwise it asks for the whole-book price.
     */
    private String buyAllDiscount = "";
    /**
     * isZan, zanNum, isCollection and scNum mirror the like and collection state and the counts
     * shown in brackets. The success callbacks change the counts locally by one instead of
     * reloading the details.
     */
    private boolean isZan;
    private int zanNum;
    private boolean isCollection;
    private int scNum;
    /**
     * Cover used for sharing, set by showShareImg. Both share buttons refuse to share while it is
     * empty.
     */
    private String shareSoundImg = "";
    /**
     * Both flags come from the catalog reply. In the catalog item click, isVipMonthPass, or
     * isVipMonthBuy together with inVipLibrary, lets a locked chapter play online without a
     * purchase.
     */
    private boolean isVipMonthBuy = false;
    private boolean isVipMonthPass = false;
    private boolean inVipLibrary = false;//书籍是否在包月库
    /**
     * Read from preferences in initView and sent with the first catalog request;
     * showListenBookCatalog stores the new value for the next visit.
     */
    private boolean lastVipMonthBuy = false;//用户是否开通过包月服务
    /**
     * First of three readiness flags. changeStatus runs once this flag and the chapter and details
     * flags are all true, and then all three are cleared.
     */
    private boolean isBindSuccess = false;//是否绑定服务成功
    private String lastChapterName;//最新章节名
    /**
     * Book id from the intent. It is read from "serviceSoundId" first and from "soundId" only when
     * that extra is missing.
     */
    private String soundId;
    /*--------数据-------*/
    private String soundName;
    private String soundImg;
    private String soundAuthor;
    /**
     * Audio URL of the current chapter, passed to the binder with each play or skip.
     */
    private String nowUrl;
    /**
     * Last token read from the "newToken" preference; most handlers read it again just before a
     * request.
     */
    private String token;
    /**
     * User id from preferences. A value of 0 counts as not logged in and sends the like, collect,
     * reward and paid-chapter actions to the login screen.
     */
    private int uid;
    private int min;
    private int second;
    /**
     * Chapter length in seconds, kept as text; min and second are worked out from it to fill
     * endTimeTv.
     */
    private String endTime;//总时长
    /*---------缓存相关-----------*/
    private SqlCacheBean mSqlBookInfoCacheBean;//小说详情缓存
    /**
     * Cache entries looked up by name in initView so the screen can be filled before the network
     * replies. showListenInfo and showListenBookChapterInfo replace them with beans holding the
     * new reply as JSON.
     */
    private SqlCacheBean mSqlChapterInfoCatheBean;//章节信息缓存
    /**
     * Saved playback state for this book and user. changeStatus loads it to restore the chapter,
     * the position and the seek bar.
     */
    private SqlListenBookHistoryBean mSqlListenBookHistoryBean;
    /**
     * Scratch row used while showListenBookCatalog merges the server catalog with stored rows.
     */
    private SqlUserListenCatalogBean mSqlUserListenCatalogBean;
    private ListenBookChapterInfoBean mListenBookChapterInfoBean;
    /**
     * Catalog rows for this book and user, built from the server list or, offline, from the local
     * database. The download, delete and purchase handlers look chapters up in it.
     */
    private List<SqlUserListenCatalogBean> mSqlUserListenCatalogBeen;
    private ToReChargeDialog mToReChargeDialog;
    /**
     * Id of the chapter the player panel refers to. Ids are kept as strings and compared with "" +
     * int; "0" is the default before any chapter info arrives.
     */
    private String nowChapterId = "0";
    /**
     * Readiness flag, set when chapter info arrives from the cache or the network outside a
     * download lookup.
     */
    private boolean isChapterRequestSucces = false;//章节信息是否请求成功
    private boolean isBuyLastChapter = false;
    /**
     * Readiness flag, set when book details arrive from the cache or the network.
     */
    private boolean isDetailsRequestSucces = false;
    private String nowChapterName;
    /**
     * Ids of the adjacent chapters. "0" or an empty value means there is none, which shows the
     * grey skip icon.
     */
    private String nextChapterId;
    private String preChapterId;
    private DownUtils mDownUtils;
    /**
     * Sends the next chapter-info reply down the download path instead of to the player panel. It
     * is set before the request and cleared once the reply is handled.
     */
    private boolean isDown = false;//当前请求是否是下载
    private String downUrl = "";
    private ByUserBuyNoticeDialog mByUserBuyNoticeDialog;
    /*------打赏-------*/
    private RewardDialog mRewardDialog;
    /**
     * Adapter for the comment preview. showCommentList sets its data and attaches it, and
     * showListenCommentZan updates single rows.
     */
    private ListenBookCommentAdapter commentAdapter;
    private List<ListenBookCommentBean.DataBeanX.DataBean> commentBeen;
    /**
     * Whether the introduction is expanded to all its lines; it starts collapsed.
     */
    private boolean isBriefOpen = false;
    /**
     * These two texts fill the permission panel while the storage request is pending.
     */
    private String introduceTwo = "阅读、下载小说及音频；上传头像及封面";
    private String smallIntroduce = "4.97及以前版本的用户建议开启存储权限以免丢失缓存数据，如：已下载内容，历史阅读记录和存稿内容";
    /**
     * isFull and isBuyFull come from checkFullBuy: whether the book is sold as a whole and whether
     * this user has already bought it.
     */
    private boolean isFull = false;
    private boolean isBuyFull = false;
    private ListenBookDownCatalogAdapter mDownCatalogAdapter;
    /**
     * Request code for the storage permission. The request and the result switch use the literal
     * 1004, which has the same value.
     */
    private static final int PERMISSIONS_REQUEST_WRITE_EXTERNAL_CODE = 1004;
    /**
     * True when the details say the user is a monthly member and the book is in the monthly
     * library; the buy-selected flow then asks for an extra confirmation.
     */
    private boolean isVipUser = false;
    /**
     * Binder of ListenBookService, null until onServiceConnected. The play click binds when it is
     * null, but the stop, next and previous clicks call it directly and so need a bound service.
     */
    private ListenBookService.MyBinder mBinder;
    /**
     * Connection from the latest bindService call; onDestroy unbinds with it.
     */
    private MyConnertion mConnertion;
    /**
     * The only message the refresh handler reacts to. Callers elsewhere send the literal 0, which
     * has the same value.
     */
    private static final int UPDATE_UI = 0;
    private Handler mHandler = new Handler();

    /**
     * Refresh loop: each UPDATE_UI message redraws the times and the seek bar and posts another
     * one 500 ms later. The loop keeps going until onStop or onDestroy removes the pending
     * messages.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == UPDATE_UI) {
                //更新UI的操作
                updateUI();
                //再次发送更新指令
                handler.sendEmptyMessageDelayed(UPDATE_UI, 500);
            }
        }
    };

    /**
     * Supplies the presenter that BaseMVPActivity keeps in mPresenter; every network request in
     * this class goes through it.
     */
    @Override
    protected ListenBookDetailsActivityContract.Presenter bindPresenter() {
        return new ListenBookActivityPresenter();
    }

    /**
     * Restarts the refresh loop after onStop cleared it, but only when the service is playing this
     * same book.
     */
    @Override
    protected void onResume() {
        super.onResume();

        //当onResume执行的时候，给UI发送UPDATEUI指令
        if (mBinder != null) {
            // An empty id or a paused player leaves the times as they are until another action
            // starts the loop.
            isPlaySoundId = mBinder.getSoundId();
            if (!StringUtils.isEmpty(isPlaySoundId)) {
                if (mBinder.isPlaying()) {
                    if (isPlaySoundId.equals(soundId)) {
                        updateUI();
                        handler.sendEmptyMessage(UPDATE_UI);
                    }
                }
            }
        }
    }

    /**
     * Builds the screen: reads the ids from the intent and wires up the lists and dialogs. It then
     * either fills in cached data and sends the network requests or, offline, builds the catalog
     * from the database.
     */
    @Override
    protected void initView(Bundle savedInstanceState) {
        // Transparent status bar with dark icons; the layout draws under it, which is why
        // statusBarView is given the status bar height below.
        ImmersionBar.with(this)
                .statusBarColor(R.color.transparent)
                .statusBarDarkFont(true)
                .keyboardMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
                .init();
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        // Registered before any request is sent, so the @Subscribe handlers receive service and
        // download events; onDestroy unregisters.
        EventBus.getDefault().register(this);
        // Binding is asynchronous. onServiceConnected sets isBindSuccess later, and changeStatus
        // waits for it together with the two data flags.
        bindService();//绑定听书服务

        mProgressDialog = new ProgressDialog(this);
        // Extras from the service side ("serviceSoundId" and "serviceChapterId") take precedence;
        // "soundId" is only the fallback for the book id.
        soundId = getIntent().getStringExtra("serviceSoundId");
        nowChapterId = getIntent().getStringExtra("serviceChapterId");
        Log.d("听书详情", "onNewIntent: +soundId" + soundId);
        uid = (int) SPUtils.get(ListenBookDetailsActivity.this, "uid", 0);
        if (soundId == null) {
            soundId = getIntent().getStringExtra("soundId");
        }
        Log.d("听书详情", "initView: soundId:" + soundId);
        // Without a chapter extra the id becomes "0", so the string comparisons later never meet
        // null.
        if (nowChapterId == null) {
            nowChapterId = "0";
        }
        // Monthly-purchase flag saved from the previous catalog reply; it is used as a request
        // argument until the new reply arrives.
        lastVipMonthBuy = (Boolean) SPUtils.get(ListenBookDetailsActivity.this, "listenCataloglastVipMonthBuy", false);
        // A spacer with MATCH_PARENT width and the status bar's height keeps the title below the
        // transparent status bar.
        int mStatusBarHeight = ImmersionBar.getStatusBarHeight(this);
        ImmersionBar.getActionBarHeight(this);
        RelativeLayout.LayoutParams layoutParams =
                new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParams.height = mStatusBarHeight;
        statusBarView.setLayoutParams(layoutParams);
        mDownUtils = new DownUtils();
        // DownManager is given a WeakReference to the activity rather than a strong reference.
        DownManager.getImpl().onCreate(new WeakReference<>(ListenBookDetailsActivity.this));
        // Both round button backgrounds get the same translucent colour drawable.
        backBg.setImageDrawable(ContextCompat.getDrawable(this, R.color.view_qianheibantouming));
        shareBg.setImageDrawable(ContextCompat.getDrawable(this, R.color.view_qianheibantouming));
        mRewardDialog = new RewardDialog(ListenBookDetailsActivity.this);

        //全部评论
        soundCommentRv.setHasFixedSize(true);
        // Comment preview list. showCommentList attaches its adapter once comments arrive.
        soundCommentRv.setLayoutManager(new LinearLayoutManager(ListenBookDetailsActivity.this));
        commentAdapter = new ListenBookCommentAdapter();
        commentAdapter.setAnimationEnable(true);
        //目录
        mDownCatalogAdapter = new ListenBookDownCatalogAdapter(ListenBookDetailsActivity.this);
        // Catalog adapter. initData attaches its click, download, delete and buy listeners.
        mMlManager = new LinearLayoutManager(ListenBookDetailsActivity.this);
        catalogRv.setLayoutManager(mMlManager);
        //目录选择器
        mCatalogSelectAdapter = new CatalogSelectAdapter(ListenBookDetailsActivity.this);
        // Horizontal layout for the page selector. setCatalogItem fills its adapter, and the click
        // listener is set once the catalog is known.
        LinearLayoutManager mlManager = new LinearLayoutManager(ListenBookDetailsActivity.this);
        mlManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        selectRv.setLayoutManager(mlManager);
        //定时关闭Dialog数据
        setBold();
        // The timer labels must be in place before initOptionPicker passes them to the picker.
        dsBeen = new ArrayList<>();
        dsBeen.add("20分钟");
        dsBeen.add("30分钟");
        dsBeen.add("60分钟");
        dsBeen.add("关闭倒计时");
        initOptionPicker();
        // Cached JSON for the details and the chapter info, looked up by these exact names; the
        // same names are set when replies are turned into cache beans.
        mSqlBookInfoCacheBean = HwjnRepository.getInstance().getCacheBean("有声小说详情");
        mSqlChapterInfoCatheBean = HwjnRepository.getInstance().getCacheBean("有声小说章节");
        mReportContentTypeBeans = new ArrayList<>();
        // Report reasons are requested at once, with or without a network, so the report dialog
        // can list them.
        mPresenter.getReportComment();
        if (NetworkUtils.isAvailable()) {//有网络
            noNetLl.setVisibility(View.GONE);
            mScrollView.setVisibility(View.VISIBLE);
            // With a cached details entry the header is filled at once and isDetailsRequestSucces
            // is set, so changeStatus can run before the fresh details arrive.
            if (mSqlBookInfoCacheBean != null) {
                ListenBookDetailsBean listenBookDetailsBean =
                        (ListenBookDetailsBean) StringUtils.jsonToObject(mSqlBookInfoCacheBean.getJson(), ListenBookDetailsBean.class);
                isDetailsRequestSucces = true;
                soundName = listenBookDetailsBean.getData().getSoundName();
                bookNameTv.setText(listenBookDetailsBean.getData().getSoundName());
                soundImg = listenBookDetailsBean.getData().getSoundImage();
                Glide.with(ListenBookDetailsActivity.this)
                        .load(soundImg)
                        .placeholder(R.mipmap.ic_defult_book_img)
                        .error(R.mipmap.ic_defult_book_img)
                        .into(bookImg);
                isCollection = listenBookDetailsBean.getData().isIsCollection();
                if (isCollection) {//已收藏
                    collectionTv.setText("已收藏");
                } else {//未收藏
                    collectionTv.setText("收藏");
                }
                scNum = listenBookDetailsBean.getData().getCollectionNum();
                collectionNumTv.setText("(" + scNum + ")");
                rewardNum = listenBookDetailsBean.getData().getRewardNum();
                rewardNumTv.setText("(" + rewardNum + ")");
                isZan = listenBookDetailsBean.getData().isIsLike();
                zanNum = listenBookDetailsBean.getData().getLikeNum();
                zanNumTv.setText("(" + zanNum + ")");
                bookId = listenBookDetailsBean.getData().getArticleId();
                introduceTv.setText(listenBookDetailsBean.getData().getSoundIntro());
                // getLineCount only returns the real count after layout, so the check runs in a
                // posted Runnable. Text longer than four lines is collapsed and the expand label
                // appears.
                introduceTv.post(new Runnable() {
                    @Override
                    public void run() {
                        int lineCount = introduceTv.getLineCount();
                        if (lineCount > 4) {//行数 检测
                            introduceTv.setMaxLines(4);
                            introduceStatusTv.setVisibility(View.VISIBLE);
                            introduceStatusTv.setText("展开");
                        } else {
                            introduceStatusTv.setVisibility(View.GONE);
                        }
                    }
                });
                Log.d("听书详情", "showListenInfo: AnchorImage:" + zbHeadImg);
                Glide.with(ListenBookDetailsActivity.this)
                        .load(listenBookDetailsBean.getData().getAnchorImage())
                        .placeholder(R.mipmap.ic_default_head)
                        .error(R.mipmap.ic_default_head)
                        .into(zbHeadImg);
                soundAuthor = listenBookDetailsBean.getData().getAnchorName();
                zbNameTv.setText(listenBookDetailsBean.getData().getAnchorName());
                zbIntroduceTv.setText(listenBookDetailsBean.getData().getAnchorIntro());
                lastChapterName = listenBookDetailsBean.getData().getChapterName();
                inVipLibrary = listenBookDetailsBean.getData().isInVipLibrary();
                // The monthly row appears only for books in the monthly library, and its text
                // depends on whether the user is a member.
                if (listenBookDetailsBean.getData().isInVipLibrary()) {
                    toByRl.setVisibility(View.VISIBLE);
                    if (listenBookDetailsBean.getData().isIsVipMember()) {//有包月服务
                        isVipUser = true;
                        baoYueTv.setText("正在享受包月畅听特权");
                    } else {
                        isVipUser = false;
                        baoYueTv.setText("开通包月会员，专区有声书畅听 >");
                    }
                } else {
                    toByRl.setVisibility(View.GONE);
                }
                // Whichever of the three sources finishes last runs changeStatus; clearing the
                // flags keeps later arrivals from running it again.
                if (isBindSuccess && isChapterRequestSucces && isDetailsRequestSucces) {
                    changeStatus();
                    isBindSuccess = false;
                    isChapterRequestSucces = false;
                    isDetailsRequestSucces = false;
                }
            }

            // Cached chapter info fills the player panel and the adjacent chapter ids before the
            // network reply arrives.
            if (mSqlChapterInfoCatheBean != null) {
                isChapterRequestSucces = true;
                Gson gson = new Gson();
                ListenBookChapterInfoBean infoBean = (ListenBookChapterInfoBean) StringUtils.jsonToObject(mSqlChapterInfoCatheBean.getJson(), ListenBookChapterInfoBean.class);
                chapterNameTv.setText(infoBean.getData().getChapterName());
                listenNumTv.setText(infoBean.getData().getVisitNum() + "");
                commentNumTv.setText(infoBean.getData().getRepliesNum() + "");
                // This local lastupdate hides the field of the same name. The value is a timestamp
                // passed to StringUtils.getTime.
                int lastupdate = Integer.valueOf(infoBean.getData().getLastupdate());
                updateTimeTv.setText("更新时间: " + StringUtils.getTime(lastupdate, 1));
                preChapterId = infoBean.getData().getPreChapterId() + "";
                nextChapterId = infoBean.getData().getNextChapterId() + "";
                nowChapterId = infoBean.getData().getChapterId() + "";
                nowChapterName = infoBean.getData().getChapterName();
                nowUrl = infoBean.getData().getUrl();
                endTime = infoBean.getData().getTime() + "";
                // Example: a time of 125 gives min 2 and second 5, shown as "02:05". A time of 725
                // gives "12:05", because minutes of 10 or more get no leading zero.
                min = Integer.valueOf(endTime) / 60;
                second = Integer.valueOf(endTime) % 60;
                String secondText = second < 10 ? "0" + second : "" + second;
                if (min >= 10) {
                    endTimeTv.setText(min + ":" + secondText);
                } else {
                    endTimeTv.setText("0" + min + ":" + secondText);
                }
                curTimeTv.setText("00:00");
                // Same readiness check as after the cached details: with both caches present and
                // the service already bound, changeStatus runs here.
                if (isBindSuccess && isChapterRequestSucces && isDetailsRequestSucces) {
                    changeStatus();
                    isBindSuccess = false;
                    isChapterRequestSucces = false;
                    isDetailsRequestSucces = false;
                }
            }
            token = (String) SPUtils.get(ListenBookDetailsActivity.this, "newToken", "");
            // The replies to these requests arrive in showListenInfo, showListenBookChapterInfo,
            // showListenBookCatalog, showCheckFullBuy, showCommentList and showShareImg.
            mPresenter.getListenBookDetailsInfo(token, uid, soundId);
            // Chapter id "0" asks for chapter info without naming a chapter; the chapter id in the
            // reply then becomes nowChapterId.
            mPresenter.getListenBookChapterInfo(token, uid, soundId, "0");
            Log.d("听书详情", "initView:uid:" + uid + ">>>soundId:" + soundId + ">>>lastupdate:"+lastupdate+">>lastVipMonthBuy:"+lastVipMonthBuy);
            mPresenter.getNewListenBookCatalog(token, uid, soundId, 0, lastVipMonthBuy);
            mPresenter.checkFullBuy(uid, soundId, token);//查询是否被买
            Log.d("听书详情", "initView:uid:" + uid + ">>>soundId:" + soundId);
            // The preview passes a fixed 3 as the fourth argument, where refreshRl passes limit.
            mPresenter.getListenBookDetailsComment(token, uid, soundId, 3, offset, "0", 1);
            //获取分享图片
            mPresenter.getSoundShareImg(soundId, "voice");
        } else {//无网络
            // Offline path: no requests are sent, the service is bound once more, and the catalog
            // comes from the rows stored for this user.
            bindService();
            noNetLl.setVisibility(View.VISIBLE);
            mScrollView.setVisibility(View.GONE);
            mSqlUserListenCatalogBeen = new ArrayList<>();
            // An empty book id looks up stored rows with book id 0. Otherwise soundId must be
            // numeric text, because it is parsed with Integer.valueOf.
            if (StringUtils.isEmpty(soundId)) {
                mSqlUserListenCatalogBeen = HwjnRepository.getInstance().getSqlUserListenCatalogBeen(0, uid);
            } else {
                mSqlUserListenCatalogBeen = HwjnRepository.getInstance().getSqlUserListenCatalogBeen(Integer.valueOf(soundId), uid);
            }
            // With nothing stored, the offline screen gets neither a catalog nor player state.
            if (mSqlUserListenCatalogBeen != null && mSqlUserListenCatalogBeen.size() > 0) {
                //目录
                mAllBeen = mSqlUserListenCatalogBeen;
                DownManager.getImpl().setData(mSqlUserListenCatalogBeen, mDownCatalogAdapter);
                catalogRv.setAdapter(mDownCatalogAdapter);
                Log.d("听书详情", "initView: 断网进来");
                // Offline, changeStatus is called directly instead of through the readiness flags.
                // If the binder has not connected yet, it only binds again and starts the refresh
                // loop.
                changeStatus();
                for (SqlUserListenCatalogBean bean : mSqlUserListenCatalogBeen) {
                    if (bean.getIsVip() && !bean.getIsBuy()) {
                        float aFloat = Float.valueOf(bean.getMoney());
                    }
                }
                // The buy-selected button is hidden offline.
                buyAllChapterRl.setVisibility(View.GONE);
                // The last stored row is shown as the latest chapter.
                lastUpdateChapterTv.setText(mSqlUserListenCatalogBeen.get(mSqlUserListenCatalogBeen.size() - 1).getChapterName());
                lastUpdateTimeTv.setText(StringUtils.getTime(mSqlUserListenCatalogBeen.get(mSqlUserListenCatalogBeen.size() - 1).getLastupdate(), 1));
                // Minutes get no padding here: a time of 3725 seconds shows "62:05", and a time of
                // 65 shows "1:05".
                String minutes = (Integer.valueOf(mSqlUserListenCatalogBeen.get(mSqlUserListenCatalogBeen.size() - 1).getTime()) / 60) + "";
                String seconds;
                if ((Integer.valueOf(mSqlUserListenCatalogBeen.get(mSqlUserListenCatalogBeen.size() - 1).getTime()) % 60) < 10) {
                    seconds = "0" + (Integer.valueOf(mSqlUserListenCatalogBeen.get(mSqlUserListenCatalogBeen.size() - 1).getTime())) % 60;
                } else {
                    seconds = "" + (Integer.valueOf(mSqlUserListenCatalogBeen.get(mSqlUserListenCatalogBeen.size() - 1).getTime())) % 60;
                }
                chapterTimeTv.setText(minutes + ":" + seconds);
                //目录选择器数据
                setCatalogItem(mSqlUserListenCatalogBeen.size(), selectRv);
                // Page selection: a page id becomes offset id * 20 with limit 20, and mTwoBeen
                // becomes that slice of the stored rows.
                mCatalogSelectAdapter.setListener(new CatalogSelectAdapter.CatalogSelectListener() {
                    @Override
                    public void click(int position, int id, String label) {
                        limit = 20;
                        offset = id * 20;
                        Log.d("听书详情", "click: limit:" + limit + ">>id:" + id + ">>offset:" + offset);
                        mTwoBeen = new ArrayList<>();
                        // With fewer than 20 rows there is a single page, so the whole list is
                        // shown whichever entry was tapped.
                        if (mSqlUserListenCatalogBeen.size() < 20) {//小于20
                            Log.d("听书详情", "click: 1");
                            mTwoBeen = mSqlUserListenCatalogBeen.subList(0, mSqlUserListenCatalogBeen.size());
                        } else {
                            // The last selector entry carries this label and shows every row.
                            if (label.equals("查看全部")) {
                                mTwoBeen = mSqlUserListenCatalogBeen;
                                Log.d("听书详情", "click: 2");
                            } else {
                                // Example with 45 rows: id 2 gives offset 40, and 40 + 20 >= 45,
                                // so rows 40 to 44 are shown. Id 1 gives rows 20 to 39.
                                if (offset + limit >= mSqlUserListenCatalogBeen.size()) {
                                    Log.d("听书详情", "click: 3");
                                    mTwoBeen = mSqlUserListenCatalogBeen.subList(offset, mSqlUserListenCatalogBeen.size());
                                } else {
                                    Log.d("听书详情", "click: 4");
                                    mTwoBeen = mSqlUserListenCatalogBeen.subList(offset, offset + limit);
                                }
                            }
                        }
                        Log.d("听书详情", "click: been:" + mTwoBeen.size());
                        // The adapter reads its rows through DownManager, so the new page is set
                        // there before the adapter is notified.
                        DownManager.getImpl().setData(mTwoBeen, mDownCatalogAdapter);
                        mDownCatalogAdapter.notifyDataSetChanged();
                    }
                });
            }
        }
    }

    /**
     * Only stores the new intent. The fields read in initView keep their values, so a new book id
     * takes effect only when initView runs again.
     */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
    }

    /**
     * Decides what the player panel shows. If the service is playing this book, the panel mirrors
     * the binder; otherwise this book's saved history fills the chapter ids, the position and the
     * seek bar. With no history, the online path keeps the chapter-info fields, and the offline
     * path takes the first stored chapter with no previous chapter.
     */
    private void changeStatus() {
        Log.d("听书详情", "changeStatus: 断网进入2");
        // Without a binder the panel cannot be filled yet, so this binds and starts the refresh
        // loop. onServiceConnected runs changeStatus again only if both data flags are still set.
        if (mBinder == null) {
            bindService();
            handler.sendEmptyMessage(0);
            Log.d("听书详情", "changeStatus: 绑定服务");
        } else {
            if (mBinder.isPlaying()) {
                Log.d("听书详情", "changeStatus: 断网进入3");
                isPlaySoundId=mBinder.getSoundId();
                // "0" from the service means it has no book loaded, so this playing state only
                // writes a log line.
                if ("0".equals(isPlaySoundId)) {
                        Log.d("听书详情", "onServiceConnected: 正在播放的soundId为0");
                }else if(isPlaySoundId.equals(soundId)){
                    // This book is the one playing: the chapter ids and the name come from the
                    // binder, then the skip buttons and the play icon are refreshed and the loop
                    // is started.
                    Log.d("听书详情","changeStatus: 断网进入4");
                    //进入后台小说
                    updateUI();
                    nowChapterId = mBinder.getNowChapterId();
                    nextChapterId = mBinder.getNextChapterId();
                    preChapterId = mBinder.getPreChapterId();
                    nowChapterName = mBinder.getNowChapterName();
                    if (StringUtils.isEmpty(nowChapterName)) {
                        Log.d("听书详情", "changeStatus: 正在播放的章节名是空，这种情况一般不存在，除非是代码逻辑错乱");
                    } else {
                        chapterNameTv.setText(nowChapterName);
                    }
                    showNextPreStatus();
                    showPlayStatus();
                    handler.sendEmptyMessage(0);
                    Log.d("听书详情", "changeStatus: 后台正在播放A小说  进入A小说");
                }else{
                    // Another book is playing: the screen restores this book's own history and
                    // leaves the service alone.
                    mSqlListenBookHistoryBean=new SqlListenBookHistoryBean();
                    mSqlListenBookHistoryBean=HwjnRepository.getInstance().getListenBookHistoryBean(soundId,uid);
                    if(null != mSqlListenBookHistoryBean) {
                            nowChapterId = mSqlListenBookHistoryBean.getNowChapterId();
                            preChapterId = mSqlListenBookHistoryBean.getPreChapterId();
                            nextChapterId = mSqlListenBookHistoryBean.getNextChapterId();
                            nowChapterName = mSqlListenBookHistoryBean.getNowChapterName();
                            dur = mSqlListenBookHistoryBean.getPlayDur();
                            nowUrl = mSqlListenBookHistoryBean.getUrl();
                            chapterNameTv.setText(nowChapterName);
                            if (!StringUtils.isEmpty(timeToString(mSqlListenBookHistoryBean.getPlayDur()))) {
                                curTimeTv.setText(timeToString(mSqlListenBookHistoryBean.getPlayDur()));
                            } else {
                                curTimeTv.setText("00:00");
                            }
                            if (!StringUtils.isEmpty(timeToString(mSqlListenBookHistoryBean.getAllDur()))) {
                                endTimeTv.setText(timeToString(mSqlListenBookHistoryBean.getAllDur()));
                            } else {
                                endTimeTv.setText("00:00");
                            }
                            // The seek bar is restored in the same units as the stored durations,
                            // which timeToString treats as milliseconds.
                            mSeekBar.setMax(mSqlListenBookHistoryBean.getAllDur());
                            mSeekBar.setProgress(mSqlListenBookHistoryBean.getPlayDur());
                            showNextPreStatus();
                            Log.d("听书详情", "changeStatus: 后台正在播放A小说  进入B小说界面,播放过");
                    }else{
                        //没有记录小说的状况默认界面取第一章为默认
                        if(NetworkUtils.isAvailable()){
                            // No history and online: the fields set from chapter info stay in
                            // place, and only the skip buttons are updated.
                            showNextPreStatus();
                        }else{
                            // The offline fallback makes the first stored row the current chapter.
                            // If there is a second row it becomes the next chapter; otherwise next
                            // is "0". This needs at least one row, which initView checks before it
                            // calls changeStatus.
                            if(mSqlUserListenCatalogBeen.size()>1){
                                nowChapterId="" +mSqlUserListenCatalogBeen.get(0).getChapterId();
                                preChapterId="0";
                                nextChapterId=""+mSqlUserListenCatalogBeen.get(1).getChapterId();
                            }else{
                                nowChapterId="" +mSqlUserListenCatalogBeen.get(0).getChapterId();
                                preChapterId="0";
                                nextChapterId="0";
                            }
                            nowChapterName=mSqlUserListenCatalogBeen.get(0).getChapterName();
                            nowUrl="";
                        }

                        Log.d("听书详情", "onServiceConnected: soundId:" + soundId + ">>>nowChapterId:" + nowChapterId + ">>>nextChapterId:" + nextChapterId + ">>>preChapterId:" + preChapterId + ">>>nowChapterName:" + nowChapterName + ">>>nowUrl" + nowUrl);
                        Log.d("听书详情", "changeStatus: 后台正在播放A小说  进入B小说界面,B没有播放过");
                    }
                }
            } else {
                // Player not playing: the same history restore is used whether the service is
                // empty, paused on this book or paused on another book; only the log text differs.
                isPlaySoundId=mBinder.getSoundId();
                if ("0".equals(isPlaySoundId)) {
                    Log.d("听书详情", "onServiceConnected: 此时后台没有在听的小说");
                    mSqlListenBookHistoryBean=new SqlListenBookHistoryBean();
                    mSqlListenBookHistoryBean=HwjnRepository.getInstance().getListenBookHistoryBean(soundId,uid);
                    if(null != mSqlListenBookHistoryBean){
                            nowChapterId = mSqlListenBookHistoryBean.getNowChapterId();
                            preChapterId = mSqlListenBookHistoryBean.getPreChapterId();
                            nextChapterId = mSqlListenBookHistoryBean.getNextChapterId();
                            nowChapterName = mSqlListenBookHistoryBean.getNowChapterName();
                            dur = mSqlListenBookHistoryBean.getPlayDur();
                            nowUrl = mSqlListenBookHistoryBean.getUrl();
                            chapterNameTv.setText(nowChapterName);
                            if (!StringUtils.isEmpty(timeToString(mSqlListenBookHistoryBean.getPlayDur()))) {
                                curTimeTv.setText(timeToString(mSqlListenBookHistoryBean.getPlayDur()));
                            } else {
                                curTimeTv.setText("00:00");
                            }
                            if (!StringUtils.isEmpty(timeToString(mSqlListenBookHistoryBean.getAllDur()))) {
                                endTimeTv.setText(timeToString(mSqlListenBookHistoryBean.getAllDur()));
                            } else {
                                endTimeTv.setText("00:00");
                            }
                            mSeekBar.setMax(mSqlListenBookHistoryBean.getAllDur());
                            mSeekBar.setProgress(mSqlListenBookHistoryBean.getPlayDur());
                            showNextPreStatus();
                            Log.d("听书详情", "changeStatus: 后台没有在听的小说，播放过");
                    }else{
                        //没有记录小说的状况默认界面取第一章为默认
                        if(NetworkUtils.isAvailable()){
                            showNextPreStatus();
                        }else{
                            if(mSqlUserListenCatalogBeen.size()>1){
                                nowChapterId="" +mSqlUserListenCatalogBeen.get(0).getChapterId();
                                preChapterId="0";
                                nextChapterId=""+mSqlUserListenCatalogBeen.get(1).getChapterId();
                            }else{
                                nowChapterId="" +mSqlUserListenCatalogBeen.get(0).getChapterId();
                                preChapterId="0";
                                nextChapterId="0";
                            }
                            nowChapterName=mSqlUserListenCatalogBeen.get(0).getChapterName();
                            nowUrl="";
                        }

                        Log.d("听书详情", "onServiceConnected: soundId:" + soundId + ">>>nowChapterId:" + nowChapterId + ">>>nextChapterId:" + nextChapterId + ">>>preChapterId:" + preChapterId + ">>>nowChapterName:" + nowChapterName + ">>>nowUrl" + nowUrl);
                        Log.d("听书详情", "changeStatus: 后台没有在听的小说，没播放过");
                    }
                } else {
                    Log.d("听书详情", "onServiceConnected: 此时后台播放的小说处于暂停状态");
                    // Paused on this same book: the history is used instead of the binder's ids,
                    // and the refresh loop is not started.
                    if (isPlaySoundId.equals(soundId)) {
                        mSqlListenBookHistoryBean = new SqlListenBookHistoryBean();
                        mSqlListenBookHistoryBean = HwjnRepository.getInstance().getListenBookHistoryBean(soundId,uid);
                        if (null != mSqlListenBookHistoryBean) {
                                nowChapterId = mSqlListenBookHistoryBean.getNowChapterId();
                                preChapterId = mSqlListenBookHistoryBean.getPreChapterId();
                                nextChapterId = mSqlListenBookHistoryBean.getNextChapterId();
                                nowChapterName = mSqlListenBookHistoryBean.getNowChapterName();
                                dur = mSqlListenBookHistoryBean.getPlayDur();
                                nowUrl = mSqlListenBookHistoryBean.getUrl();
                                chapterNameTv.setText(nowChapterName);
                                if (!StringUtils.isEmpty(timeToString(mSqlListenBookHistoryBean.getPlayDur()))) {
                                    curTimeTv.setText(timeToString(mSqlListenBookHistoryBean.getPlayDur()));
                                } else {
                                    curTimeTv.setText("00:00");
                                }
                                if (!StringUtils.isEmpty(timeToString(mSqlListenBookHistoryBean.getAllDur()))) {
                                    endTimeTv.setText(timeToString(mSqlListenBookHistoryBean.getAllDur()));
                                } else {
                                    endTimeTv.setText("00:00");
                                }
                                mSeekBar.setMax(mSqlListenBookHistoryBean.getAllDur());
                                mSeekBar.setProgress(mSqlListenBookHistoryBean.getPlayDur());
                                showNextPreStatus();
                                Log.d("听书详情", "changeStatus: 同一本书后台小说暂停播放，有历史记录");
                        }else{
                            //没有记录小说的状况默认界面取第一章为默认
                            if(NetworkUtils.isAvailable()){
                                showNextPreStatus();
                            }else{
                                if(mSqlUserListenCatalogBeen.size()>1){
                                    nowChapterId="" +mSqlUserListenCatalogBeen.get(0).getChapterId();
                                    preChapterId="0";
                                    nextChapterId=""+mSqlUserListenCatalogBeen.get(1).getChapterId();
                                }else{
                                    nowChapterId="" +mSqlUserListenCatalogBeen.get(0).getChapterId();
                                    preChapterId="0";
                                    nextChapterId="0";
                                }
                                nowChapterName=mSqlUserListenCatalogBeen.get(0).getChapterName();
                                nowUrl="";
                            }
                            Log.d("听书详情", "onServiceConnected: soundId:" + soundId + ">>>nowChapterId:" + nowChapterId + ">>>nextChapterId:" + nextChapterId + ">>>preChapterId:" + preChapterId + ">>>nowChapterName:" + nowChapterName + ">>>nowUrl" + nowUrl);
                            Log.d("听书详情", "changeStatus: 同一本书后台小说暂停播放，没有历史记录");
                        }

                    } else {
                        mSqlListenBookHistoryBean = new SqlListenBookHistoryBean();
                        mSqlListenBookHistoryBean = HwjnRepository.getInstance().getListenBookHistoryBean(soundId,uid);
                        if (null != mSqlListenBookHistoryBean) {
                                nowChapterId = mSqlListenBookHistoryBean.getNowChapterId();
                                preChapterId = mSqlListenBookHistoryBean.getPreChapterId();
                                nextChapterId = mSqlListenBookHistoryBean.getNextChapterId();
                                nowChapterName = mSqlListenBookHistoryBean.getNowChapterName();
                                dur = mSqlListenBookHistoryBean.getPlayDur();
                                nowUrl = mSqlListenBookHistoryBean.getUrl();
                                chapterNameTv.setText(nowChapterName);
                                if (!StringUtils.isEmpty(timeToString(mSqlListenBookHistoryBean.getPlayDur()))) {
                                    curTimeTv.setText(timeToString(mSqlListenBookHistoryBean.getPlayDur()));
                                } else {
                                    curTimeTv.setText("00:00");
                                }
                                if (!StringUtils.isEmpty(timeToString(mSqlListenBookHistoryBean.getAllDur()))) {
                                    endTimeTv.setText(timeToString(mSqlListenBookHistoryBean.getAllDur()));
                                } else {
                                    endTimeTv.setText("00:00");
                                }
                                mSeekBar.setMax(mSqlListenBookHistoryBean.getAllDur());
                                mSeekBar.setProgress(mSqlListenBookHistoryBean.getPlayDur());
                                showNextPreStatus();
                                Log.d("听书详情", "changeStatus: 不同本书后台A小说暂停播放，B目前有历史记录");
                        }else{
                            //没有记录小说的状况默认界面取第一章为默认
                            if(NetworkUtils.isAvailable()){
                                showNextPreStatus();
                            }else{
                                if(mSqlUserListenCatalogBeen.size()>1){
                                    nowChapterId="" +mSqlUserListenCatalogBeen.get(0).getChapterId();
                                    preChapterId="0";
                                    nextChapterId=""+mSqlUserListenCatalogBeen.get(1).getChapterId();
                                }else{
                                    nowChapterId="" +mSqlUserListenCatalogBeen.get(0).getChapterId();
                                    preChapterId="0";
                                    nextChapterId="0";
                                }
                                nowChapterName=mSqlUserListenCatalogBeen.get(0).getChapterName();
                                nowUrl="";
                            }
                            Log.d("听书详情", "onServiceConnected: soundId:" + soundId + ">>>nowChapterId:" + nowChapterId + ">>>nextChapterId:" + nextChapterId + ">>>preChapterId:" + preChapterId + ">>>nowChapterName:" + nowChapterName + ">>>nowUrl" + nowUrl);
                            Log.d("听书详情", "changeStatus: 不同本书后台A小说暂停播放，B没有历史记录");
                        }

                    }
                }
            }
        }
    }

    /**
     * Can be called off the UI thread. The adapter is checked again inside the Runnable because
     * the Runnable runs later on the main thread.
     */
    public void postNotifyDataChanged(){
        if(null != mDownCatalogAdapter){
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if(null != mDownCatalogAdapter){
                        mDownCatalogAdapter.notifyDataSetChanged();
                    }
                }
            });


        }
    }


    /**
     * Fake bold on the Paint objects of the main titles, instead of a bold typeface.
     */
    private void setBold(){
        bookNameTv.getPaint().setFakeBoldText(true);
        chapterNameTv.getPaint().setFakeBoldText(true);
        jjTv.getPaint().setFakeBoldText(true);
        zbNameTv.getPaint().setFakeBoldText(true);

    }

    /**
     * Attaches every listener: title fade, introduction toggle, catalog sheet and its row actions,
     * player buttons, seek bar, social actions, purchases, comments, sharing and refresh.
     */
    @Override
    protected void initData() {
        // Fades the title bar as the page scrolls: alpha is 0 up to 20 px, 255 beyond 200 px and
        // linear in between. Example: scrollY 110 gives (90 * 255) / 180 = 127, so the title text
        // turns grey 128 and the bar background becomes argb(127, 127, 127, 127).
        mScrollView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                int alpha;
                if (v.getScrollY() <= 20) {
                    alpha = 0;
                } else if (v.getScrollY() > 200) {
                    alpha = 255;
                } else {
                    alpha = (v.getScrollY() - 20) * 255 / 180;
                }
                // Fully transparent: the back and share buttons with round backgrounds are used,
                // and the title text is white.
                if (alpha <= 0){
                    backRl.setVisibility(View.VISIBLE);
                    backImg.setVisibility(View.GONE);
                    shareBg.setVisibility(View.VISIBLE);
                    shareImg.setVisibility(View.GONE);
                    bookNameTv.setTextColor(Color.rgb(255,255,255));
                    titleRl.setBackgroundColor(Color.argb(0, 255, 255, 255));
                    statusBarView.setBackgroundColor(Color.argb(0, 255, 255, 255));
                }else if (alpha >=255){
                    // Fully opaque: white bar with the dark icons and black title text.
                    titleRl.setBackgroundColor(Color.argb(255, 255, 255, 255));
                    statusBarView.setBackgroundColor(Color.argb(255, 255, 255, 255));
                    backImg.setVisibility(View.VISIBLE);
                    backRl.setVisibility(View.GONE);
                    shareImg.setVisibility(View.VISIBLE);
                    shareRl.setVisibility(View.GONE);
                    bookNameTv.setTextColor(Color.rgb(0,0,0));
                }else{
                    shareImg.setVisibility(View.GONE);
                    shareRl.setVisibility(View.VISIBLE);
                    backImg.setVisibility(View.GONE);
                    backRl.setVisibility(View.VISIBLE);
                    bookNameTv.setTextColor(Color.rgb(255-alpha,255-alpha,255-alpha));
                    titleRl.setBackgroundColor(Color.argb(alpha, alpha, alpha, alpha));

                    statusBarView.setBackgroundColor(Color.argb(alpha, alpha, alpha, alpha));
                }

            }
        });
        // The text and the label toggle the same isBriefOpen state, so either one expands or
        // collapses the introduction.
        introduceTv.setOnClickListener((v -> {
            if (isBriefOpen) {
                introduceTv.setMaxLines(4);
                isBriefOpen = false;
                introduceStatusTv.setText("展开");
            } else {
                introduceTv.setMaxLines(Integer.MAX_VALUE);
                isBriefOpen = true;
                introduceStatusTv.setText("收起");
            }

        }));
        introduceStatusTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isBriefOpen) {
                    introduceTv.setMaxLines(4);
                    isBriefOpen = false;
                    introduceStatusTv.setText("展开");
                } else {
                    introduceTv.setMaxLines(Integer.MAX_VALUE);
                    isBriefOpen = true;
                    introduceStatusTv.setText("收起");
                }
            }
        });

        // Tapping outside the sheet closes it.
        bottomOtherRl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                bottomCatalogLl.setVisibility(View.GONE);
            }
        });
        catalogImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A selected page takes priority. The chapter whose id matches nowChapterId is
                // marked and scrolled to, and the others are unmarked; with no match the list
                // scrolls to position 0.
                if (mTwoBeen != null && mTwoBeen.size() > 0) {
                    int suitPos = 0;
                    for (int i = 0; i < mTwoBeen.size(); i++) {
                        if (("" + mTwoBeen.get(i).getChapterId()).equals(nowChapterId)) {
                            suitPos = i;
                            mTwoBeen.get(i).setIsSelected(true);
                        } else {
                            mTwoBeen.get(i).setIsSelected(false);
                        }
                    }
                    catalogRv.scrollToPosition(suitPos);
                    DownManager.getImpl().setData(mTwoBeen, mDownCatalogAdapter);
                    mDownCatalogAdapter.notifyDataSetChanged();
                    catalogRv.setAdapter(mDownCatalogAdapter);
                    bottomCatalogLl.setVisibility(View.VISIBLE);
                } else {
                    Log.d("听书详情", "onClick: nowChapterId:" + nowChapterId);
                    // No page selected yet: the same marking is done on the full list, and a toast
                    // appears when no catalog has loaded.
                    if (mAllBeen != null && mAllBeen.size() > 0) {
                        int suitPos = 0;
                        for (int i = 0; i < mAllBeen.size(); i++) {
                            if (("" + mAllBeen.get(i).getChapterId()).equals(nowChapterId)) {
                                suitPos = i;
                                mAllBeen.get(i).setIsSelected(true);
                            } else {
                                mAllBeen.get(i).setIsSelected(false);
                            }
                        }
                        catalogRv.scrollToPosition(suitPos);
                        DownManager.getImpl().setData(mAllBeen, mDownCatalogAdapter);
                        mDownCatalogAdapter.notifyDataSetChanged();
                        catalogRv.setAdapter(mDownCatalogAdapter);
                        bottomCatalogLl.setVisibility(View.VISIBLE);
                    } else {
                        Toast.makeText(ListenBookDetailsActivity.this, "目录还未准备好", Toast.LENGTH_SHORT).show();
                    }
                }


            }
        });
        // An empty listener makes the sheet clickable, so taps on it are consumed instead of
        // falling through to views behind it.
        bottomRl.setOnClickListener((v -> {

        }));
        // Download button. It needs a connection and storage permission; it remembers the row,
        // sets isDown and asks for that chapter's info, which showListenBookChapterInfo turns into
        // a download URL on the row.
        mDownCatalogAdapter.setGetDownUrlListener(new ListenBookDownCatalogAdapter.GetDownUrlListener() {
            @Override
            public void getDownUrl(SqlUserListenCatalogBean sqlUserListenCatalogBean, int pos) {
                if (NetworkUtils.isNetworkConnected(ListenBookDetailsActivity.this)) {
                    if (checkPermission()) {
                        isDown = true;
                        downPos = pos;
                        token = (String) SPUtils.get(ListenBookDetailsActivity.this, "newToken", "");
                        Log.d("听书详情", "getDownUrl: uid:" + uid + ">>soundID:" + soundId + ">>chapterId:" + sqlUserListenCatalogBean.getChapterId());
                        mPresenter.getListenBookChapterInfo(token, uid, soundId, "" + sqlUserListenCatalogBean.getChapterId());
                    } else {
                        // Without permission, the permission is requested and this tap is dropped;
                        // the user must tap again after granting it.
                        requestExternalStoragePermission();
                    }
                } else {
                    Toast.makeText(ListenBookDetailsActivity.this, "网络连接断开，请检查网络后重试", Toast.LENGTH_SHORT).show();
                }
            }
        });

        // Deleting a download clears the flag in memory and in the stored row, then removes the
        // mp3 at SOUND_DOWN_PATH/uid/soundId/chapterId.mp3.
        mDownCatalogAdapter.setDelDownChapterListener((new ListenBookDownCatalogAdapter.DelDownChapterListener() {
            @Override
            public void delDownChapter(SqlUserListenCatalogBean sqlUserListenCatalogBean, int pos) {
                int chapterId = sqlUserListenCatalogBean.getChapterId();
                SqlUserListenCatalogBean sqlUserListenCatalogBean1 = HwjnRepository.getInstance().getSqlUserListenCatalogBean(uid, chapterId);
                for (SqlUserListenCatalogBean bean : mSqlUserListenCatalogBeen) {
                    if (bean.getChapterId() == chapterId) {
                        bean.setIsDown(false);
                        mDownCatalogAdapter.notifyItemChanged(pos);
                        if (sqlUserListenCatalogBean1 != null) {
                            sqlUserListenCatalogBean1.setIsDown(false);
                            HwjnRepository.getInstance().updateUserListenCatalog(sqlUserListenCatalogBean1);
                        }
                    }
                }
                // The path uses the row's own uid and soundId, the same layout getDownUrl uses
                // when it downloads.
                File file = new File(BaseURl.SOUND_DOWN_PATH + sqlUserListenCatalogBean.getUid() + File.separator + sqlUserListenCatalogBean.getSoundId() + File.separator + sqlUserListenCatalogBean.getChapterId() + ".mp3");
                if (file.exists()) {
                    file.delete();
                }
            }
        }));
        // Chapter tap. Free chapters play at once. VIP chapters need a login; they then play from
        // a downloaded file, or online if the user has a monthly pass, a monthly purchase for a
        // library book, or has bought the chapter. Otherwise the purchase dialog opens.
        mDownCatalogAdapter.setItemClickListener(new ListenBookDownCatalogAdapter.ItemClickListener() {
            @Override
            public void itemClick(SqlUserListenCatalogBean sqlUserListenCatalogBean, int pos) {
                buyChapterPos = pos;
                String chapterId = "" + sqlUserListenCatalogBean.getChapterId();
                // A downloaded file at this path lets a VIP chapter play without a network or a
                // purchase.
                File file = new File(BaseURl.SOUND_DOWN_PATH + sqlUserListenCatalogBean.getUid() + File.separator + sqlUserListenCatalogBean.getSoundId() + File.separator + sqlUserListenCatalogBean.getChapterId() + ".mp3");
                if (sqlUserListenCatalogBean.getIsVip()) {
                    if (uid == 0) {
                        Intent intent = new Intent(ListenBookDetailsActivity.this, LoginActivity.class);
                        startActivity(intent);
                    } else {
                        if (file.exists()) {
                            //文件存在，可以打开
                            bottomCatalogLl.setVisibility(View.GONE);
                            // nowChapterId is updated before the binder call, and the tapped
                            // chapterId is what the binder receives.
                            nowChapterId = chapterId;
                            if (mBinder == null) {
                                bindService();
                                handler.sendEmptyMessage(0);
                                Log.d("听书详情", "onClick: 绑定服务");
                            } else {
                                isPlaySoundId = mBinder.getSoundId();
                                // Mode 0 is sent when the service reports "0", mode 1 when it
                                // holds this book and mode 2 when it holds another book; every
                                // play path here uses the same rule.
                                if ("0".equals(isPlaySoundId)) {
                                    Log.d("听书详情", "onClick: 后台没有运行的小说");
                                    mBinder.catalogSkiTo(0, soundId, soundName, soundImg, nowUrl, nowChapterName, chapterId, preChapterId, nextChapterId, dur, lastChapterName);
                                    handler.sendEmptyMessage(0);
                                } else {
                                    Log.d("听书详情", "onClick:有下载文件此时后台有运行的小说");
                                    if (soundId.equals(isPlaySoundId)) {
                                        //是同一本小说
                                        Log.d("听书详情", "onClick: 有下载文件是同一本小说");
                                        mBinder.catalogSkiTo(1, soundId, soundName, soundImg, nowUrl, nowChapterName, chapterId, preChapterId, nextChapterId, dur, lastChapterName);
                                        handler.sendEmptyMessage(0);
                                    } else {
                                        //不是同一本小说
                                        Log.d("听书详情", "onClick: 有下载文件不是同一本小说");
                                        mBinder.catalogSkiTo(2, soundId, soundName, soundImg, nowUrl, nowChapterName, chapterId, preChapterId, nextChapterId, dur, lastChapterName);
                                        handler.sendEmptyMessage(0);
                                    }
                                }
                            }
                        } else {
                            if (NetworkUtils.isAvailable()) {
                                // isVipMonthPass from the catalog lets any VIP chapter play online
                                // without a purchase.
                                if (isVipMonthPass) {
                                    bottomCatalogLl.setVisibility(View.GONE);
                                    nowChapterId = chapterId;
                                    if (mBinder == null) {
                                        bindService();
                                        handler.sendEmptyMessage(0);
                                        Log.d("听书详情", "onClick: 绑定服务");
                                    } else {
                                        isPlaySoundId = mBinder.getSoundId();
                                        if ("0".equals(isPlaySoundId)) {
                                            Log.d("听书详情", "onClick: 后台没有运行的小说");
                                            mBinder.catalogSkiTo(0, soundId, soundName, soundImg, nowUrl, nowChapterName, chapterId, preChapterId, nextChapterId, dur, lastChapterName);
                                            handler.sendEmptyMessage(0);
                                        } else {
                                            Log.d("听书详情", "onClick:此时后台有运行的小说");
                                            if (soundId.equals(isPlaySoundId)) {
                                                //是同一本小说
                                                Log.d("听书详情", "onClick: 是同一本小说");
                                                mBinder.catalogSkiTo(1, soundId, soundName, soundImg, nowUrl, nowChapterName, chapterId, preChapterId, nextChapterId, dur, lastChapterName);
                                                handler.sendEmptyMessage(0);
                                            } else {
                                                //不是同一本小说
                                                Log.d("听书详情", "onClick: 不是同一本小说");
                                                mBinder.catalogSkiTo(2, soundId, soundName, soundImg, nowUrl, nowChapterName, chapterId, preChapterId, nextChapterId, dur, lastChapterName);
                                                handler.sendEmptyMessage(0);
                                            }
                                        }
                                    }
                                } else {
                                    // A monthly purchase counts only for books in the monthly
                                    // library.
                                    if (isVipMonthBuy && inVipLibrary) {
                                        //直接播放
                                        bottomCatalogLl.setVisibility(View.GONE);
                                        nowChapterId = chapterId;
                                        if (mBinder == null) {
                                            bindService();
                                            handler.sendEmptyMessage(0);
                                            Log.d("听书详情", "onClick: 绑定服务");
                                        } else {
                                            isPlaySoundId = mBinder.getSoundId();
                                            nowChapterId = chapterId;
                                            if ("0".equals(isPlaySoundId)) {
                                                Log.d("听书详情", "onClick: 后台没有运行的小说");
                                                mBinder.catalogSkiTo(0, soundId, soundName, soundImg, nowUrl, nowChapterName, chapterId, preChapterId, nextChapterId, dur, lastChapterName);
                                                handler.sendEmptyMessage(0);
                                            } else {
                                                Log.d("听书详情", "onClick:此时后台有运行的小说");
                                                if (soundId.equals(isPlaySoundId)) {
                                                    //是同一本小说
                                                    Log.d("听书详情", "onClick: 是同一本小说");
                                                    mBinder.catalogSkiTo(1, soundId, soundName, soundImg, nowUrl, nowChapterName, chapterId, preChapterId, nextChapterId, dur, lastChapterName);
                                                    handler.sendEmptyMessage(0);
                                                } else {
                                                    //不是同一本小说
                                                    Log.d("听书详情", "onClick: 不是同一本小说");
                                                    mBinder.catalogSkiTo(2, soundId, soundName, soundImg, nowUrl, nowChapterName, chapterId, preChapterId, nextChapterId, dur, lastChapterName);
                                                    handler.sendEmptyMessage(0);
                                                }
                                            }
                                        }
                                    } else {
                                        if (sqlUserListenCatalogBean.getIsVip()) {//付费
                                            // A bought chapter plays the same way as in the
                                            // branches above.
                                            if (sqlUserListenCatalogBean.getIsBuy()) {
                                                //购买了
                                                //直接播放
                                                bottomCatalogLl.setVisibility(View.GONE);
                                                nowChapterId = chapterId;
                                                if (mBinder == null) {
                                                    bindService();
                                                    handler.sendEmptyMessage(0);
                                                    Log.d("听书详情", "onClick: 绑定服务");
                                                } else {
                                                    isPlaySoundId = mBinder.getSoundId();
                                                    if ("0".equals(isPlaySoundId)) {
                                                        Log.d("听书详情", "onClick: 后台没有运行的小说");
                                                        mBinder.catalogSkiTo(0, soundId, soundName, soundImg, nowUrl, nowChapterName, chapterId, preChapterId, nextChapterId, dur, lastChapterName);
                                                        handler.sendEmptyMessage(0);
                                                    } else {
                                                        Log.d("听书详情", "onClick:此时后台有运行的小说");
                                                        if (soundId.equals(isPlaySoundId)) {
                                                            //是同一本小说
                                                            Log.d("听书详情", "onClick: 是同一本小说");
                                                            mBinder.catalogSkiTo(1, soundId, soundName, soundImg, nowUrl, nowChapterName, chapterId, preChapterId, nextChapterId, dur, lastChapterName);
                                                            handler.sendEmptyMessage(0);
                                                        } else {
                                                            //不是同一本小说
                                                            Log.d("听书详情", "onClick: 不是同一本小说");
                                                            mBinder.catalogSkiTo(2, soundId, soundName, soundImg, nowUrl, nowChapterName, chapterId, preChapterId, nextChapterId, dur, lastChapterName);
                                                            handler.sendEmptyMessage(0);
                                                        }
                                                    }
                                                }
                                            } else {
                                                //没购买
                                                mBuyListenChapterDialog = new BuyListenChapterDialog(ListenBookDetailsActivity.this);
                                                // Not bought: the price dialog opens. On pay a
                                                // signed request is sent, and the result arrives in
                                                // showBuyListenChapter, which uses buyChapterPos.
                                                mBuyListenChapterDialog.setMoney(sqlUserListenCatalogBean.getMoney());
                                                mBuyListenChapterDialog.show();
                                                mBuyListenChapterDialog.setCancelListener(new BuyListenChapterDialog.CancelListener() {
                                                    @Override
                                                    public void click() {
                                                        mBuyListenChapterDialog.dismiss();
                                                    }
                                                });
                                                mBuyListenChapterDialog.setPayListener(new BuyListenChapterDialog.PayListener() {
                                                    @Override
                                                    public void click() {
                                                        // The signature is the MD5 of a fixed prefix, uid,
                                                        // soundId, chapter id and the action name joined
                                                        // with "@". For uid 7, soundId "12" and chapter 345
                                                        // the text ends "@7@12@345@buySoundChapter". This
                                                        // local token hides the field of the same name.
                                                        String s = "YOUR_SIGN_SALT@" + uid + "@" + soundId + "@" + sqlUserListenCatalogBean.getChapterId() + "@" + "buySoundChapter";
                                                        String token = MD5Utils.strToMd5By32(s);
                                                        Log.d("听书详情", "click: uid:" + uid + ">>soundId:" + soundId + ">>chapterId:" + sqlUserListenCatalogBean.getChapterId());
                                                        mPresenter.buyListenChapter(uid, token, soundId, "" + sqlUserListenCatalogBean.getChapterId());
                                                        mBuyListenChapterDialog.dismiss();
                                                    }
                                                });
                                            }
                                        } else {
                                            mBuyListenChapterDialog = new BuyListenChapterDialog(ListenBookDetailsActivity.this);
                                            mBuyListenChapterDialog.setMoney(sqlUserListenCatalogBean.getMoney());
                                            mBuyListenChapterDialog.show();
                                            mBuyListenChapterDialog.setCancelListener(new BuyListenChapterDialog.CancelListener() {
                                                @Override
                                                public void click() {
                                                    mBuyListenChapterDialog.dismiss();
                                                }
                                            });
                                            mBuyListenChapterDialog.setPayListener(new BuyListenChapterDialog.PayListener() {
                                                @Override
                                                public void click() {
                                                    String s = "YOUR_SIGN_SALT@" + uid + "@" + soundId + "@" + sqlUserListenCatalogBean.getChapterId() + "@" + "buySoundChapter";
                                                    String token = MD5Utils.strToMd5By32(s);
                                                    Log.d("听书详情", "click: uid:" + uid + ">>soundId:" + soundId + ">>chapterId:" + sqlUserListenCatalogBean.getChapterId());
                                                    mPresenter.buyListenChapter(uid, token, soundId, "" + sqlUserListenCatalogBean.getChapterId());
                                                    mBuyListenChapterDialog.dismiss();
                                                }
                                            });
                                        }
                                    }


                                }
                            } else {
                                // Offline and not downloaded: the sheet closes and a connection
                                // toast appears.
                                bottomCatalogLl.setVisibility(View.GONE);
                                Toast.makeText(ListenBookDetailsActivity.this, "网络连接失败！", Toast.LENGTH_SHORT).show();
                            }

                        }
                    }


                } else {
                    // Free chapter: no login or purchase check is made.
                    bottomCatalogLl.setVisibility(View.GONE);
                    if (mBinder == null) {
                        bindService();
                        handler.sendEmptyMessage(0);
                        Log.d("听书详情", "onClick: 绑定服务");
                    } else {
                        isPlaySoundId = mBinder.getSoundId();
                        if ("0".equals(isPlaySoundId)) {
                            Log.d("听书详情", "onClick: 后台没有运行的小说");
                            mBinder.catalogSkiTo(0, soundId, soundName, soundImg, nowUrl, nowChapterName, chapterId, preChapterId, nextChapterId, dur, lastChapterName);
                            handler.sendEmptyMessage(0);
                        } else {
                            Log.d("听书详情", "onClick:此时后台有运行的小说");
                            if (soundId.equals(isPlaySoundId)) {
                                //是同一本小说
                                Log.d("听书详情", "onClick: 是同一本小说");
                                mBinder.catalogSkiTo(1, soundId, soundName, soundImg, nowUrl, nowChapterName, chapterId, preChapterId, nextChapterId, dur, lastChapterName);
                                handler.sendEmptyMessage(0);
                            } else {
                                //不是同一本小说
                                Log.d("听书详情", "onClick: 不是同一本小说");
                                mBinder.catalogSkiTo(2, soundId, soundName, soundImg, nowUrl, nowChapterName, chapterId, preChapterId, nextChapterId, dur, lastChapterName);
                                handler.sendEmptyMessage(0);
                            }
                        }
                    }
                }
            }
        });
        // The buy icon on a row opens the same single-chapter purchase dialog directly.
        mDownCatalogAdapter.setBuyChapterListener(new ListenBookDownCatalogAdapter.BuyChapterListener() {
            @Override
            public void buyChapter(SqlUserListenCatalogBean sqlUserListenCatalogBean, int pos) {
                buyChapterPos = pos;
                mBuyListenChapterDialog = new BuyListenChapterDialog(ListenBookDetailsActivity.this);
                mBuyListenChapterDialog.setMoney(sqlUserListenCatalogBean.getMoney());
                mBuyListenChapterDialog.show();
                mBuyListenChapterDialog.setCancelListener(new BuyListenChapterDialog.CancelListener() {
                    @Override
                    public void click() {
                        mBuyListenChapterDialog.dismiss();
                    }
                });
                mBuyListenChapterDialog.setPayListener(new BuyListenChapterDialog.PayListener() {
                    @Override
                    public void click() {
                        String s = "YOUR_SIGN_SALT@" + uid + "@" + soundId + "@" + sqlUserListenCatalogBean.getChapterId() + "@" + "buySoundChapter";
                        String token = MD5Utils.strToMd5By32(s);
                        Log.d("听书详情", "click: uid:" + uid + ">>soundId:" + soundId + ">>chapterId:" + sqlUserListenCatalogBean.getChapterId());
                        mPresenter.buyListenChapter(uid, token, soundId, "" + sqlUserListenCatalogBean.getChapterId());
                        mBuyListenChapterDialog.dismiss();
                    }
                });
            }
        });
        dsImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dsPv.show();
            }
        });
        // Play/pause. With no binder it only binds and starts the loop, so the user must tap
        // again. Otherwise it calls play_pause with the mode chosen from the service's book id.
        playImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mBinder == null) {
                    bindService();
                    handler.sendEmptyMessage(0);
                    Log.d("听书详情", "onClick: 绑定服务");
                } else {
                    isPlaySoundId = mBinder.getSoundId();
                    String chapterId = nowChapterId;
                    // Path of the current chapter's download, used offline to decide whether
                    // playback can start.
                    String fileName = uid+ File.separator + soundId + File.separator + chapterId + ".mp3";
                    String filePath = BaseURl.SOUND_DOWN_PATH + fileName;
                    File file = new File(filePath);
                    Log.d("听书详情", "onClick: isPlaySoundId:" + isPlaySoundId);
                    if (NetworkUtils.isAvailable()) {
                        // Online, an empty id counts as no book loaded, the same as "0".
                        if ("0".equals(isPlaySoundId)|| StringUtils.isEmpty(isPlaySoundId)) {
                            // startStopEvent closes the progress dialog when the service reports a
                            // state change.
                            mProgressDialog.show();
                            Log.d("听书详情", "onClick: 后台没有运行的小说");
                            mBinder.play_pause(0, soundId, soundName, soundImg, nowUrl, nowChapterName, chapterId, preChapterId, nextChapterId, dur, lastChapterName);
                            handler.sendEmptyMessage(0);
                        } else {
                            Log.d("听书详情", "onClick:此时后台有运行的小说");
                            if (soundId.equals(isPlaySoundId)) {
                                //是同一本小说
                                mProgressDialog.show();
                                Log.d("听书详情", "onClick: 是同一本小说");
                                mBinder.play_pause(1, soundId, soundName, soundImg, nowUrl, nowChapterName, chapterId, preChapterId, nextChapterId, dur, lastChapterName);
                                handler.sendEmptyMessage(0);
                            } else {
                                //不是同一本小说
                                Log.d("听书详情", "onClick: 不是同一本小说");
                                mProgressDialog.show();
                                mBinder.play_pause(2, soundId, soundName, soundImg, nowUrl, nowChapterName, chapterId, preChapterId, nextChapterId, dur, lastChapterName);
                                handler.sendEmptyMessage(0);
                            }
                        }
                    } else {
                        // Offline, a fresh start (modes 0 and 2) needs the downloaded file;
                        // resuming the same book (mode 1) goes straight to the binder.
                        if ("0".equals(isPlaySoundId)) {
                            mProgressDialog.show();
                            Log.d("听书详情", "onClick: 后台没有运行的小说");
                            if (file.exists()) {
                                mBinder.play_pause(0, soundId, soundName, soundImg, nowUrl, nowChapterName, chapterId, preChapterId, nextChapterId, dur, lastChapterName);
                                handler.sendEmptyMessage(0);
                            } else {
                                Toast.makeText(ListenBookDetailsActivity.this, "网络连接失败", Toast.LENGTH_SHORT).show();
                            }
                        } else {
                            Log.d("听书详情", "onClick:此时后台有运行的小说");
                            if (soundId.equals(isPlaySoundId)) {
                                //是同一本小说
                                mProgressDialog.show();
                                Log.d("听书详情", "onClick: 是同一本小说");
                                mBinder.play_pause(1, soundId, soundName, soundImg, nowUrl, nowChapterName, chapterId, preChapterId, nextChapterId, dur, lastChapterName);
                                handler.sendEmptyMessage(0);
                            } else {
                                //不是同一本小说
                                Log.d("听书详情", "onClick: 不是同一本小说");
                                mProgressDialog.show();
                                if (file.exists()) {
                                    mBinder.play_pause(2, soundId, soundName, soundImg, nowUrl, nowChapterName, chapterId, preChapterId, nextChapterId, dur, lastChapterName);
                                    handler.sendEmptyMessage(0);
                                } else {
                                    Toast.makeText(ListenBookDetailsActivity.this, "网络连接失败", Toast.LENGTH_SHORT).show();
                                }
                            }
                        }
                    }
                }
            }
        });
        // Sends mode -1 with the binder's own chapter state and position, after saving that
        // position in dur.
        stopImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dur = mBinder.getCurrenPostion();
                Log.d("听书详情", "onClick: 停止播放");
                mBinder.play_pause(-1, soundId, soundName, soundImg, mBinder.getUrl(), mBinder.getNowChapterName(), mBinder.getNowChapterId(), mBinder.getPreChapterId(), mBinder.getNextChapterId(), mBinder.getCurrenPostion(), lastChapterName);
            }
        });
        // Next: a nextChapterId of "0" means this is the last chapter. With no book in the service
        // the network is tried first and the file is the offline fallback; with a book loaded the
        // file is tried first. The binder receives the current ids, nextChapterId among them, with
        // the same mode rule as play.
        nextImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                isPlaySoundId = mBinder.getSoundId();
                // The file check is for the next chapter's download, not the current one.
                String chapterId = nextChapterId;
                String fileName = uid+ File.separator + soundId + File.separator + chapterId + ".mp3";
                String filePath = BaseURl.SOUND_DOWN_PATH + fileName;
                File file = new File(filePath);
                if ("0".equals(isPlaySoundId)) {
                    Log.d("听书详情", "onClick: 后台没有运行的小说");
                    if ("0".equals(nextChapterId)) {
                        Tips.show("已经到底咯");
                    } else {
                        if (NetworkUtils.isAvailable()) {
                            mProgressDialog.show();
                            mBinder.next(0, soundId, soundName, soundImg, nowUrl, nowChapterName, nowChapterId, preChapterId, nextChapterId, dur, lastChapterName);
                            handler.sendEmptyMessage(0);
                        } else {
                            if (file.exists()) {
                                mProgressDialog.show();
                                mBinder.next(0, soundId, soundName, soundImg, nowUrl, nowChapterName, nowChapterId, preChapterId, nextChapterId, dur, lastChapterName);
                                handler.sendEmptyMessage(0);
                            } else {
                                Toast.makeText(ListenBookDetailsActivity.this, "网络连接失败!", Toast.LENGTH_SHORT).show();
                            }
                        }

                    }

                } else {
                    Log.d("听书详情", "onClick:此时后台有运行的小说");
                    if (soundId.equals(isPlaySoundId)) {
                        //是同一本小说
                        Log.d("听书详情", "onClick: 是同一本小说");
                        if ("0".equals(nextChapterId)) {
                            Tips.show("已经到底咯");
                        } else {
                            if (file.exists()) {
                                Log.d("听书详情", "onClick: 下一章文件已经存在");
                                mProgressDialog.show();
                                mBinder.next(1, soundId, soundName, soundImg, nowUrl, nowChapterName, nowChapterId, preChapterId, nextChapterId, dur, lastChapterName);
                                handler.sendEmptyMessage(0);
                            } else {
                                if (NetworkUtils.isAvailable()) {
                                    mProgressDialog.show();
                                    mBinder.next(1, soundId, soundName, soundImg, nowUrl, nowChapterName, nowChapterId, preChapterId, nextChapterId, dur, lastChapterName);
                                    handler.sendEmptyMessage(0);
                                } else {
                                    Toast.makeText(ListenBookDetailsActivity.this, "网络连接失败!", Toast.LENGTH_SHORT).show();
                                }
                            }
                        }

                    } else {
                        //不是同一本小说
                        Log.d("听书详情", "onClick: 不是同一本小说");
                        if ("0".equals(nextChapterId)) {
                            Tips.show("已经到底咯");
                        } else {
                            if (file.exists()) {
                                mProgressDialog.show();
                                mBinder.next(2, soundId, soundName, soundImg, nowUrl, nowChapterName, nowChapterId, preChapterId, nextChapterId, dur, lastChapterName);
                                handler.sendEmptyMessage(0);
                            } else {
                                if (NetworkUtils.isAvailable()) {
                                    mProgressDialog.show();
                                    mBinder.next(2, soundId, soundName, soundImg, nowUrl, nowChapterName, nowChapterId, preChapterId, nextChapterId, dur, lastChapterName);
                                    handler.sendEmptyMessage(0);
                                } else {
                                    Toast.makeText(ListenBookDetailsActivity.this, "网络连接失败!", Toast.LENGTH_SHORT).show();
                                }

                            }
                        }
                    }
                }

            }
        });
        // Previous mirrors the next handler but uses preChapterId; "0" means this is the first
        // chapter.
        preImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                isPlaySoundId = mBinder.getSoundId();
                String chapterId = preChapterId;
                String fileName = uid+ File.separator + soundId + File.separator + chapterId + ".mp3";
                String filePath = BaseURl.SOUND_DOWN_PATH + fileName;
                File file = new File(filePath);
                if ("0".equals(isPlaySoundId)) {
                    Log.d("听书详情", "onClick: 后台没有运行的小说");
                    if ("0".equals(preChapterId)) {
                        Tips.show("已经到顶咯");
                    } else {
                        if (NetworkUtils.isAvailable()) {
                            mProgressDialog.show();
                            mBinder.pre(0, soundId, soundName, soundImg, nowUrl, nowChapterName, nowChapterId, preChapterId, nextChapterId, dur, lastChapterName);
                            handler.sendEmptyMessage(0);
                        } else {
                            if (file.exists()) {
                                mProgressDialog.show();
                                mBinder.pre(0, soundId, soundName, soundImg, nowUrl, nowChapterName, nowChapterId, preChapterId, nextChapterId, dur, lastChapterName);
                                handler.sendEmptyMessage(0);
                            } else {
                                Toast.makeText(ListenBookDetailsActivity.this, "网络连接失败!", Toast.LENGTH_SHORT).show();
                            }
                        }

                    }

                } else {
                    Log.d("听书详情", "onClick:此时后台有运行的小说");
                    if (soundId.equals(isPlaySoundId)) {
                        //是同一本小说
                        Log.d("听书详情", "onClick: 是同一本小说");
                        if ("0".equals(preChapterId)) {
                            Tips.show("已经到顶咯");
                        } else {
                            if (file.exists()) {
                                mProgressDialog.show();
                                mBinder.pre(1, soundId, soundName, soundImg, nowUrl, nowChapterName, nowChapterId, preChapterId, nextChapterId, dur, lastChapterName);
                                handler.sendEmptyMessage(0);
                            } else {
                                if (NetworkUtils.isAvailable()) {
                                    mProgressDialog.show();
                                    mBinder.pre(1, soundId, soundName, soundImg, nowUrl, nowChapterName, nowChapterId, preChapterId, nextChapterId, dur, lastChapterName);
                                    handler.sendEmptyMessage(0);
                                } else {
                                    Toast.makeText(ListenBookDetailsActivity.this, "网络连接失败!", Toast.LENGTH_SHORT).show();
                                }
                            }
                        }

                    } else {
                        //不是同一本小说
                        Log.d("听书详情", "onClick: 不是同一本小说");
                        if ("0".equals(preChapterId)) {
                            Tips.show("已经到顶咯");
                        } else {
                            if (file.exists()) {
                                mProgressDialog.show();
                                mBinder.pre(2, soundId, soundName, soundImg, nowUrl, nowChapterName, nowChapterId, preChapterId, nextChapterId, dur, lastChapterName);
                                handler.sendEmptyMessage(0);
                            } else {
                                if (NetworkUtils.isAvailable()) {
                                    mProgressDialog.show();
                                    mBinder.pre(2, soundId, soundName, soundImg, nowUrl, nowChapterName, nowChapterId, preChapterId, nextChapterId, dur, lastChapterName);
                                    handler.sendEmptyMessage(0);
                                } else {
                                    Toast.makeText(ListenBookDetailsActivity.this, "网络连接失败!", Toast.LENGTH_SHORT).show();
                                }
                            }
                        }
                    }
                }
            }
        });
        // Only drags by the user are handled. The service seeks only when it holds this book;
        // otherwise just the time label changes.
        mSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                if (fromUser) {
                    if (mBinder != null) {
                        String binderSoudId = mBinder.getSoundId();
                        if (binderSoudId.equals(soundId)) {
                            dur = progress;
                            mBinder.seekTo(progress);
                        }
                    }
                    if (!StringUtils.isEmpty(timeToString(progress))) {
                        curTimeTv.setText(timeToString(progress));
                    }

                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });
        // Sends "2" to remove and "1" to add, depending on the current state; showListenCollection
        // flips isCollection when the call succeeds.
        collectionRl.setOnClickListener((v -> {
            if (uid == 0) {
                toLogin();
            } else {
                String token = (String) SPUtils.get(this, "newToken", "");
                Log.d("听书详情", "delCollection" + ":" + "uid:" + uid + ">>>" + "soundId:" + soundId);
                if (isCollection) {
                    mPresenter.listenCollection(token, uid, soundId, "2");
                } else {
                    mPresenter.listenCollection(token, uid, soundId, "1");
                }
            }
        }));
        rewardRl.setOnClickListener((v -> {
            if (uid == 0) {
                toLogin();
            } else {
                mRewardDialog.show();
            }
        }));
        mRewardDialog.setCancelListener((() -> {
            mRewardDialog.dismiss();
        }));
        // rewardMoney is stored so showReward can add it to the total after the server confirms.
        mRewardDialog.setRewardListener(new RewardDialog.RewardListener() {
            @Override
            public void click(int giftType, int num, int rewardMoney) {
                allRewardMoney = rewardMoney;
                String token = (String) SPUtils.get(ListenBookDetailsActivity.this, "newToken", "");
                Log.d("听书详情", "rewardListener" + ":" + "uid:" + uid + ">>>" + "soundId:" + soundId + ">>>" + "giftType" + giftType + ">>>" + "num" + num);
                mPresenter.listenReward(token, uid, soundId, num, giftType);
                mRewardDialog.dismiss();
            }
        });
        // Each tap sends a like; the success callback adds one to the count shown and displays the
        // server message.
        zanRl.setOnClickListener((v -> {
            if (uid == 0) {
                toLogin();
            } else {
                String token = (String) SPUtils.get(ListenBookDetailsActivity.this, "newToken", "");
                Log.d("听书详情", "zanListen:uid:" + uid + ">>>soundId:" + soundId);
                mPresenter.listenZan(token, uid, soundId, 0);
            }
        }));
        // bookId 0 means there is no linked novel.
        toReadRl.setOnClickListener((v -> {
            if (bookId == 0) {
                Toast.makeText(this, "暂无对应小说", Toast.LENGTH_SHORT).show();
            } else {
                Intent intent = new Intent(ListenBookDetailsActivity.this, NovelDetailsActivity.class);
                intent.putExtra("bookId", "" + bookId);
                startActivity(intent);
            }

        }));
        backRl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        backImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // First fetches the whole-book price; showSoundFullPrice builds the purchase dialog.
        buyAllRl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                token = (String) SPUtils.get(ListenBookDetailsActivity.this, "newToken", "");
                Log.d("听书详情", "onClick: uid:" + uid + ">>soundId:" + soundId);
                mPresenter.soundFullPrice(uid, soundId, token);
            }
        });
        // Child views must be registered by id before the adapter reports clicks on them.
        commentAdapter.addChildClickViewIds(R.id.zan_img, R.id.jb_img);
        commentAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                ListenBookCommentBean.DataBeanX.DataBean item = (ListenBookCommentBean.DataBeanX.DataBean) adapter.getItem(position);
                commentPos = position;
                switch (view.getId()) {
                    case R.id.zan_img:
                        if (uid == 0) {
                            Intent intent = new Intent(ListenBookDetailsActivity.this, LoginActivity.class);
                            startActivity(intent);
                        } else {
                            // The like signature joins soundId, topic id and uid with "@" after a
                            // fixed prefix and hashes the result with MD5.
                            String s = "YOUR_SIGN_SALT@" + soundId + "@" + item.getTopicid() + "@" + uid;
                            String token = MD5Utils.strToMd5By32(s);
                            Log.d("听书详情", "onItemChildClick: soundId:" + soundId + ">>topicid:" + item.getTopicid());
                            mPresenter.listenCommentZan(uid, soundId, token, "reading", "" + item.getTopicid());
                        }
                        break;
                    case R.id.jb_img:
                        if (uid == 0) {
                            Intent intent = new Intent(ListenBookDetailsActivity.this, LoginActivity.class);
                            startActivity(intent);
                        } else {
                            // A new report dialog for each tap, filled with the comment's author
                            // and text.
                            juBaoDialog = new JuBaoDialog(ListenBookDetailsActivity.this);
                            juBaoDialog.setTitle("用户名： " + item.getPoster());
                            juBaoDialog.setContent("评论内容： " + item.getPosttext());
                            if (mReportContentTypeBeans != null && mReportContentTypeBeans.size() > 0) {
                                juBaoDialog.setReportContentTypeBeans(mReportContentTypeBeans);
                            }
                            juBaoDialog.setCancelListener(new JuBaoDialog.CancelListener() {
                                @Override
                                public void click() {
                                    juBaoDialog.dismiss();
                                }
                            });
                            juBaoDialog.show();
                            juBaoDialog.setListener(new JuBaoDialog.SendListener() {
                                @Override
                                public void click(int reportType, String reportContent) {
                                    token = (String) SPUtils.get(ListenBookDetailsActivity.this, "newToken", "");
                                    // The report sends bookId (the linked novel), the topic id,
                                    // the book name, the comment text, kind 2, the chosen reason
                                    // type and the free text.
                                    mPresenter.juBao(token, "" + bookId, "" + item.getTopicid(), soundName, item.getPosttext(), 2, reportType, reportContent, uid);
                                    juBaoDialog.dismiss();
                                }
                            });
                            juBaoDialog.setRePortListener(new JuBaoDialog.RePortListener() {
                                @Override
                                public void click() {
                                    Intent intent = new Intent(ListenBookDetailsActivity.this, H5Activity.class);
                                    intent.putExtra("url", "https://api.listenapp.example/index.php/wap/page/complain/type/1");
                                    intent.putExtra("title", "用户社区规则");
                                    startActivity(intent);
                                }
                            });
                        }

                        break;
                    default:
                        break;
                }
            }
        });
        commentAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                ListenBookCommentBean.DataBeanX.DataBean item = (ListenBookCommentBean.DataBeanX.DataBean) adapter.getItem(position);
                Intent intent = new Intent(ListenBookDetailsActivity.this, ListenCommentDetailsActivity.class);
                intent.putExtra("topicId", "" + item.getTopicid());
                intent.putExtra("soundName", soundName);
                intent.putExtra("soundId", soundId);
                startActivity(intent);
            }
        });
        toByRl.setOnClickListener((v -> {
            Intent intent = new Intent(ListenBookDetailsActivity.this, BYRechargeActivity.class);
            intent.putExtra("pos", 0);
            startActivity(intent);
        }));
        emptyCommentRl.setOnClickListener((v -> {
            Intent intent = new Intent(ListenBookDetailsActivity.this, ListenCommentListActivity.class);
            intent.putExtra("soundId", soundId);
            startActivity(intent);
        }));
        moreCommentRl.setOnClickListener((v -> {
            Intent intent = new Intent(ListenBookDetailsActivity.this, ListenCommentListActivity.class);
            intent.putExtra("soundId", soundId);
            startActivity(intent);
        }));
        // Sharing needs a network plus the share image, name and id. shareSoundImg comes from
        // getSoundShareImg, so it stays empty until that reply succeeds.
        shareBg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
               Log.d("听书详情", "onClick: shareSoundImg:"+shareSoundImg+">>soundName:"+soundName+">>soundId"+soundId);
                if (NetworkUtils.isAvailable()){
                    if (!StringUtils.isEmpty(shareSoundImg) && !StringUtils.isEmpty(soundName) && !StringUtils.isEmpty(soundId)){
                        Intent intent = new Intent(ListenBookDetailsActivity.this, ShareActivity.class);
                        intent.putExtra("shareType", 1);
                        intent.putExtra("bookId", soundId);
                        intent.putExtra("bookName", soundName);
                        intent.putExtra("bookImg", shareSoundImg);
                        intent.putExtra("chapterId", nowChapterId);
                        intent.putExtra("soundAuthor", soundAuthor);
                        startActivity(intent);
                    }else{
                        Toast.makeText(ListenBookDetailsActivity.this, "获取分享信息失败", Toast.LENGTH_SHORT).show();
                    }


                }else{
                    Toast.makeText(ListenBookDetailsActivity.this, "网络连接断开", Toast.LENGTH_SHORT).show();
                }
            }
        });
        // Sends the startup requests again. The comment request uses limit here, which is 1000
        // unless a catalog page has been picked.
        refreshRl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                token = (String) SPUtils.get(ListenBookDetailsActivity.this, "newToken", "");
                mPresenter.getListenBookDetailsInfo(token, uid, soundId);
                mPresenter.getListenBookChapterInfo(token, uid, soundId, "0");
                Log.d("听书详情", "refreshRl" + ":" + "uid:" + uid + ">>>" + "soundId:" + soundId + ">>>" + "lastupdate:" + lastupdate + ">>lastVipMonthBuy:" + lastVipMonthBuy);
                mPresenter.getNewListenBookCatalog(token, uid, soundId, 0, lastVipMonthBuy);
                mPresenter.checkFullBuy(uid, soundId, token);
                Log.d("听书详情", "refreshRl" + ":" + "uid:" + uid + ">>>" + "soundId:" + soundId);
                mPresenter.getListenBookDetailsComment(token, uid, soundId, limit, offset, "0", 1);
                //获取分享图片
                mPresenter.getSoundShareImg(soundId, "voice");

            }
        });
        shareImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Log.d("听书详情", "onClick: shareSoundImg:"+shareSoundImg+">>soundName:"+soundName+">>soundId"+soundId);
                if (NetworkUtils.isAvailable()){
                    if (!StringUtils.isEmpty(shareSoundImg) && !StringUtils.isEmpty(soundName) && !StringUtils.isEmpty(soundId)){
                        Intent intent = new Intent(ListenBookDetailsActivity.this, ShareActivity.class);
                        intent.putExtra("shareType", 1);
                        intent.putExtra("bookId", soundId);
                        intent.putExtra("bookName", soundName);
                        intent.putExtra("bookImg", shareSoundImg);
                        intent.putExtra("chapterId", nowChapterId);
                        intent.putExtra("soundAuthor", soundAuthor);
                        startActivity(intent);
                    }else{
                        Toast.makeText(ListenBookDetailsActivity.this, "获取分享信息失败", Toast.LENGTH_SHORT).show();
                    }


                }else{
                    Toast.makeText(ListenBookDetailsActivity.this, "网络连接断开", Toast.LENGTH_SHORT).show();
                }

            }
        });
    }

    /**
     * 设置有声小说详情
     *
     * @param bean
     */
    @Override
    public void showListenInfo(ListenBookDetailsBean bean) {
        // On success it fills the header from the new details, replaces the details cache bean and
        // sets isDetailsRequestSucces. It then runs changeStatus if the service is bound and
        // chapter info has arrived too.
        if (bean.getStatus() == 1) {
            String json = new Gson().toJson(bean);
            mSqlBookInfoCacheBean = new SqlCacheBean();
            mSqlBookInfoCacheBean.setJson(json);
            mSqlBookInfoCacheBean.setName("有声小说详情");
            isDetailsRequestSucces = true;
            soundName = bean.getData().getSoundName();
            bookNameTv.setText(bean.getData().getSoundName());
            soundImg = bean.getData().getSoundImage();
            Glide.with(this).load(soundImg).placeholder(R.mipmap.ic_defult_book_img).error(R.mipmap.ic_defult_book_img).into(bookImg);

            isCollection = bean.getData().isIsCollection();
            if (isCollection) {
                collectionTv.setText("已收藏");
            } else {
                collectionTv.setText("收藏");
            }
            scNum = bean.getData().getCollectionNum();
            collectionNumTv.setText("(" + scNum + ")");
            rewardNum = bean.getData().getRewardNum();
            rewardNumTv.setText("(" + rewardNum + ")");

            isZan = bean.getData().isIsLike();
            zanNum = bean.getData().getLikeNum();
            zanNumTv.setText("(" + zanNum + ")");

            bookId = bean.getData().getArticleId();

            introduceTv.setText(bean.getData().getSoundIntro());
            introduceTv.post(new Runnable() {
                @Override
                public void run() {
                    //超过四行时折叠并显示展开

                    if (introduceTv.getLineCount() > 4) {
                        introduceTv.setMaxLines(4);
                        introduceStatusTv.setVisibility(View.VISIBLE);
                        introduceStatusTv.setText("展开");
                    } else {
                        introduceStatusTv.setVisibility(View.GONE);
                    }
                }
            });
            Log.d("听书详情", "showListenInfo: AnchorImage:" + zbHeadImg);

            Glide.with(this).load(bean.getData().getAnchorImage()).placeholder(R.mipmap.ic_default_head).error(R.mipmap.ic_default_head).into(zbHeadImg);
            soundAuthor = bean.getData().getAnchorName();
            zbNameTv.setText(bean.getData().getAnchorName());
            zbIntroduceTv.setText(bean.getData().getAnchorIntro());
            lastChapterName = bean.getData().getChapterName();
            // inVipLibrary is kept for the catalog click, where a monthly purchase unlocks only
            // library books.
            inVipLibrary = bean.getData().isInVipLibrary();
            if (bean.getData().isInVipLibrary()) {
                toByRl.setVisibility(View.VISIBLE);
                if (bean.getData().isIsVipMember()) {
                    isVipUser = true;
                    baoYueTv.setText("正在享受包月畅听特权");
                } else {
                    isVipUser = false;
                    baoYueTv.setText("开通包月会员，专区有声书畅听 >");
                }
            } else {
                toByRl.setVisibility(View.GONE);
            }
            if (isBindSuccess && isChapterRequestSucces&&isDetailsRequestSucces) {
                changeStatus();
                isBindSuccess = false;
                isChapterRequestSucces = false;
                isDetailsRequestSucces=false;
            }

        }

    }


    /**
     * Only logs. isDetailsRequestSucces stays false unless the cached details set it, so
     * changeStatus keeps waiting.
     */
    @Override
    public void showListenInfoError(Throwable e) {
        Log.d("听书详情", "showListenInfoError: " + e);
    }

    /**
     * 设置评论列表
     *
     * @param bean
     */
    @Override
    public void showCommentList(ListenBookCommentBean bean) {
        // Shows the returned comments and a link with the server's total count. A failed status,
        // missing data or an empty list each show the empty state.
        Log.d("听书详情", "showCommentList: " + new Gson().toJson(bean));
        if (bean.getStatus() == 1) {
            if (bean.getData() != null) {
                if (bean.getData().getData() != null && bean.getData().getData().size() > 0) {
                    emptyCommentRl.setVisibility(View.GONE);
                    soundCommentRv.setVisibility(View.VISIBLE);
                    moreCommentRl.setVisibility(View.VISIBLE);
                    moreCommentTv.setText("查看全部" + bean.getData().getCount() + "条评论");
                    // The adapter is attached here, after its data has been set.
                    commentAdapter.setNewData(bean.getData().getData());
                    soundCommentRv.setAdapter(commentAdapter);
                } else {
                    soundCommentRv.setVisibility(View.GONE);
                    emptyCommentRl.setVisibility(View.VISIBLE);
                    moreCommentRl.setVisibility(View.GONE);
                }
            } else {
                soundCommentRv.setVisibility(View.GONE);
                emptyCommentRl.setVisibility(View.VISIBLE);
                moreCommentRl.setVisibility(View.GONE);
            }

        } else {
            soundCommentRv.setVisibility(View.GONE);
            emptyCommentRl.setVisibility(View.VISIBLE);
            moreCommentRl.setVisibility(View.GONE);
        }

    }

    @Override
    public void showCommentListError(Throwable e) {
        Log.d("听书详情", "showCommentListError: " + e);
    }

    /**
     * 设置章节信息
     *
     * @param bean
     */
    @Override
    public void showListenBookChapterInfo(ListenBookChapterInfoBean bean) {
        // Handles two kinds of reply: download lookups while isDown is set, and player-panel
        // updates otherwise.
        if (bean.getStatus() == 1) {
            String json = new Gson().toJson(bean);
            mSqlChapterInfoCatheBean = new SqlCacheBean();
            mSqlChapterInfoCatheBean.setJson(json);
            mSqlChapterInfoCatheBean.setName("有声小说章节");
            Log.d("听书详情", "showListenBookChapterInfo: " + new Gson().toJson(bean));
            // Download lookup: the row with the returned chapter id gets the URL and a
            // pending-task flag, and the tapped row at downPos is redrawn.
            if (isDown) {//当前请求只做下载逻辑
                if (bean != null) {
                    for (SqlUserListenCatalogBean mSqlUserListenCatalogBean:mSqlUserListenCatalogBeen){
                        if (mSqlUserListenCatalogBean.getChapterId()==bean.getData().getChapterId()){
                            mSqlUserListenCatalogBean.setDownUrl(bean.getData().getUrl());
                            mSqlUserListenCatalogBean.setIsHaveTask(true);
                        }
                    }
                    mDownCatalogAdapter.notifyItemChanged(downPos);
                }
                isDown = false;
            } else {
                // Player update: sets the chapter flag and fills in the name, counts, update time,
                // adjacent ids, URL and length.
                isChapterRequestSucces = true;
                chapterNameTv.setText(bean.getData().getChapterName());
                listenNumTv.setText("" + bean.getData().getVisitNum());
                commentNumTv.setText("" + bean.getData().getRepliesNum());
                int updateTime = Integer.valueOf(bean.getData().getLastupdate());
                updateTimeTv.setText("更新时间: " + StringUtils.getTime(updateTime, 1));
                preChapterId = "" + bean.getData().getPreChapterId();
                nextChapterId = "" + bean.getData().getNextChapterId();
                nowChapterId = "" + bean.getData().getChapterId();
                nowChapterName = bean.getData().getChapterName();
                nowUrl=bean.getData().getUrl();
                Log.d("听书详情", "showListenBookChapterInfo: preChapterId:" + preChapterId + "nowChapterId:" + nowChapterId + "nextChapterId:" + nextChapterId);
                endTime = "" + bean.getData().getTime();
                min = Integer.valueOf(endTime) / 60;
                second = Integer.valueOf(endTime) % 60;
                // Example: a time of 605 gives min 10 and second 5, shown as "10:05".
                String secondText = second >= 10 ? "" + second : "0" + second;
                if (min >= 10) {
                    endTimeTv.setText(min + ":" + secondText);
                } else {
                    endTimeTv.setText("0" + min + ":" + secondText);
                }

                curTimeTv.setText("00:00");
                // Readiness check: the service bind and the details may already be done, in which
                // case changeStatus runs now.
                if (isBindSuccess && isChapterRequestSucces&&isDetailsRequestSucces) {
                    changeStatus();
                    isBindSuccess = false;
                    isChapterRequestSucces = false;
                    isDetailsRequestSucces=false;
                }
            }
        }

    }

    /**
     * Only logs the failure.
     */
    @Override
    public void showListenBookChapterInfoError(Throwable e) {
        Log.d("听书详情", "showListenBookChapterInfoError: " + e);
    }

    /**
     * Merges the server catalog with the stored rows and saves them, then builds the page selector
     * and the buy-selected button.
     */
    @Override
    public void showListenBookCatalog(ListenBookCatalogBean bean) {
        if (bean.getStatus() == 1) {
            isVipMonthBuy=bean.getData().isIsVipMonthBuy();
            isVipMonthPass=bean.getData().isIsVipMonthPass();
            // Saved so the next initView can send this value with its first catalog request.
            SPUtils.put(this,"listenCataloglastVipMonthBuy",isVipMonthBuy);
            // Reset to an empty list before the chapter list is checked, so an empty reply leaves
            // the catalog button showing its not-ready toast.
            mAllBeen = new ArrayList<>();
            if(bean.getData().getChapterlist()!=null&&bean.getData().getChapterlist().size()>0) {
                mSqlUserListenCatalogBeen = new ArrayList<>();
                for (ListenBookCatalogBean.DataBean.ChapterlistBean chapterlistBean : bean.getData().getChapterlist()) {

                    // Existing rows are updated in place. Fields not set here, such as the
                    // download flag, keep their stored values.
                    mSqlUserListenCatalogBean = HwjnRepository.getInstance().getSqlUserListenCatalogBean(uid, chapterlistBean.getChapterId());
                    if (mSqlUserListenCatalogBean != null) {
                        mSqlUserListenCatalogBean.setSoundId(Integer.valueOf(soundId));
                        mSqlUserListenCatalogBean.setChapterId(chapterlistBean.getChapterId());
                        mSqlUserListenCatalogBean.setChapterName(chapterlistBean.getChapterName());
                        mSqlUserListenCatalogBean.setTime(chapterlistBean.getTime());
                        mSqlUserListenCatalogBean.setIsVip(chapterlistBean.isIsVip());
                        mSqlUserListenCatalogBean.setMoney(chapterlistBean.getMoney());
                        mSqlUserListenCatalogBean.setGoodNum(chapterlistBean.getGoodNum());
                        mSqlUserListenCatalogBean.setVisitNum(chapterlistBean.getVisitNum());
                        mSqlUserListenCatalogBean.setRepliesNum(chapterlistBean.getRepliesNum());
                        mSqlUserListenCatalogBean.setDisplay(chapterlistBean.isDisplay());
                        mSqlUserListenCatalogBean.setLastupdate(chapterlistBean.getLastupdate());
                        mSqlUserListenCatalogBean.setListOrder(chapterlistBean.getListOrder());
                        mSqlUserListenCatalogBean.setChapterInfo(chapterlistBean.getChapterInfo());
                        mSqlUserListenCatalogBean.setIsBuy(chapterlistBean.isIsBuy());
                        mSqlUserListenCatalogBean.setBuytime(chapterlistBean.getBuytime());
                        mSqlUserListenCatalogBean.setIsVipMonthBuy(chapterlistBean.isIsVipMonthBuy());
                        mSqlUserListenCatalogBean.setSoundName(soundName);
                        mSqlUserListenCatalogBean.setUid(uid);
                        HwjnRepository.getInstance().updateUserListenCatalog(mSqlUserListenCatalogBean);
                    } else {
                        // New rows are saved; their download flag keeps the bean's default value.
                        mSqlUserListenCatalogBean = new SqlUserListenCatalogBean();
                        mSqlUserListenCatalogBean.setSoundId(Integer.valueOf(soundId));
                        mSqlUserListenCatalogBean.setChapterId(chapterlistBean.getChapterId());
                        mSqlUserListenCatalogBean.setChapterName(chapterlistBean.getChapterName());
                        mSqlUserListenCatalogBean.setTime(chapterlistBean.getTime());
                        mSqlUserListenCatalogBean.setIsVip(chapterlistBean.isIsVip());
                        mSqlUserListenCatalogBean.setMoney(chapterlistBean.getMoney());
                        mSqlUserListenCatalogBean.setGoodNum(chapterlistBean.getGoodNum());
                        mSqlUserListenCatalogBean.setVisitNum(chapterlistBean.getVisitNum());
                        mSqlUserListenCatalogBean.setRepliesNum(chapterlistBean.getRepliesNum());
                        mSqlUserListenCatalogBean.setDisplay(chapterlistBean.isDisplay());
                        mSqlUserListenCatalogBean.setLastupdate(chapterlistBean.getLastupdate());
                        mSqlUserListenCatalogBean.setListOrder(chapterlistBean.getListOrder());
                        mSqlUserListenCatalogBean.setChapterInfo(chapterlistBean.getChapterInfo());
                        mSqlUserListenCatalogBean.setIsBuy(chapterlistBean.isIsBuy());
                        mSqlUserListenCatalogBean.setBuytime(chapterlistBean.getBuytime());
                        mSqlUserListenCatalogBean.setIsVipMonthBuy(chapterlistBean.isIsVipMonthBuy());
                        mSqlUserListenCatalogBean.setSoundName(soundName);
                        mSqlUserListenCatalogBean.setUid(uid);
                        HwjnRepository.getInstance().saveUserListenCatalog(mSqlUserListenCatalogBean);
                    }
                    // Rows keep the server order, so the last one counts as the newest chapter.
                    mSqlUserListenCatalogBeen.add(mSqlUserListenCatalogBean);

                }
                if (mSqlUserListenCatalogBeen != null && mSqlUserListenCatalogBeen.size() > 0) {

                    mAllBeen=mSqlUserListenCatalogBeen;

                    // setData hands the rows to DownManager and the adapter before the adapter is
                    // attached.
                    DownManager.getImpl().setData(mSqlUserListenCatalogBeen, mDownCatalogAdapter);
                    catalogRv.setAdapter(mDownCatalogAdapter);

                    // sums is an int, so each += of a Double is narrowed back to int. It only
                    // decides whether the buy-selected button is shown.
                    int sums=0;//全部金额
                    for (SqlUserListenCatalogBean bean1 : mSqlUserListenCatalogBeen) {
                        if (bean1.getIsVip() && !bean1.getIsBuy()) {//vip 且未购买
                            sums += Double.valueOf(bean1.getMoney());
                        }
                    }

                    if(sums>0){
                        buyAllChapterRl.setVisibility(View.VISIBLE);
                    }else{
                        buyAllChapterRl.setVisibility(View.GONE);
                    }

                    lastUpdateChapterTv.setText(mSqlUserListenCatalogBeen.get(mSqlUserListenCatalogBeen.size() - 1).getChapterName());
                    lastUpdateTimeTv.setText(StringUtils.getTime(mSqlUserListenCatalogBeen.get(mSqlUserListenCatalogBeen.size() - 1).getLastupdate(), 1));
                    String minutes = Integer.valueOf(mSqlUserListenCatalogBeen.get(mSqlUserListenCatalogBeen.size() - 1).getTime()) / 60 + "";
                    String seconds;
                    if(Integer.valueOf(mSqlUserListenCatalogBeen.get(mSqlUserListenCatalogBeen.size() - 1).getTime())%60<10){
                        seconds="0"+Integer.valueOf(mSqlUserListenCatalogBeen.get(mSqlUserListenCatalogBeen.size() - 1).getTime())%60;
                    }else{
                        seconds=""+Integer.valueOf(mSqlUserListenCatalogBeen.get(mSqlUserListenCatalogBeen.size() - 1).getTime())%60;
                    }

                    chapterTimeTv.setText(minutes + ":" + seconds);

                    setCatalogItem(mSqlUserListenCatalogBeen.size(),selectRv);

                    // Same paging rule as the offline listener in initView: pages of 20 with a
                    // shorter last page, and the show-all entry gives the whole list.
                    mCatalogSelectAdapter.setListener(new CatalogSelectAdapter.CatalogSelectListener() {
                        @Override
                        public void click(int position, int id, String selectStr) {
                            limit=20;
                            offset=id*20;
                            Log.d("听书详情", "click: limit:"+limit+">>id:"+id+">>offset:"+offset);
                            mTwoBeen=new ArrayList<>();
                            if (mSqlUserListenCatalogBeen.size() < 20) {
                                Log.d("听书详情", "click: 1");
                                mTwoBeen = mSqlUserListenCatalogBeen.subList(0, mSqlUserListenCatalogBeen.size());
                            }else{
                                if (selectStr.equals("查看全部")) {
                                    mTwoBeen = mSqlUserListenCatalogBeen;
                                    Log.d("听书详情", "click: 2");
                                } else  {
                                    if (offset + limit >= mSqlUserListenCatalogBeen.size()) {
                                        Log.d("听书详情", "click: 3");

                                        mTwoBeen = mSqlUserListenCatalogBeen.subList(offset, mSqlUserListenCatalogBeen.size());
                                    } else {
                                        Log.d("听书详情", "click: 4");

                                        mTwoBeen = mSqlUserListenCatalogBeen.subList(offset, offset + limit);
                                    }
                                }
                            }
                            Log.d("听书详情", "click: been:"+mTwoBeen.size());
                            DownManager.getImpl().setData(mTwoBeen, mDownCatalogAdapter);
                            mDownCatalogAdapter.notifyDataSetChanged();
                        }
                    });


                    // The price and the id list are rebuilt from the current rows at click time,
                    // so chapters bought since loading are left out.
                    buyAllChapterRl.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // The purchase flow runs only when FastClickUtils.isFastClick()
                            // returns true.
                            if(FastClickUtils.isFastClick()) {
                                String allCatalogChapterId = "";
                                float allPrice = 0;
                                int count = 0;
                                // Example: unbought VIP chapters 101 at "2" and 103 at "3" give
                                // count 2, allPrice 5.0 and ids "101,103".
                                for (SqlUserListenCatalogBean bean : mSqlUserListenCatalogBeen) {
                                    if (bean.getIsVip() && !bean.getIsBuy()) {
                                        count++;
                                        allPrice = allPrice + Float.parseFloat(bean.getMoney());
                                        if (StringUtils.isEmpty(allCatalogChapterId)) {
                                            allCatalogChapterId = "" + bean.getChapterId();
                                        } else {
                                            allCatalogChapterId = allCatalogChapterId + "," + bean.getChapterId();
                                        }
                                    }
                                }
                                // Without a discount, the summed price is offered; with one, the
                                // whole-book price request is sent instead.
                                if (StringUtils.isEmpty(buyAllDiscount)) {
                                    mBuyListenChapterDialog = new BuyListenChapterDialog(ListenBookDetailsActivity.this);
                                    mBuyListenChapterDialog.setMoney(allPrice + "");
                                    mBuyListenChapterDialog.setTitle("共购买" + count + "章，购买所选章节需要支付");
                                    mBuyListenChapterDialog.show();

                                    mBuyListenChapterDialog.setCancelListener(new BuyListenChapterDialog.CancelListener() {
                                        @Override
                                        public void click() {
                                            mBuyListenChapterDialog.dismiss();
                                        }
                                    });
                                    String finalAllCatalogChapterId = allCatalogChapterId;
                                    mBuyListenChapterDialog.setPayListener(new BuyListenChapterDialog.PayListener() {
                                        @Override
                                        public void click() {
                                            // Monthly members first get a second dialog, since
                                            // they can already listen online; only its confirm
                                            // button sends the purchase.
                                            if (isVipUser) {//是VIP
                                                mBuyListenChapterDialog.dismiss();
                                                mByUserBuyNoticeDialog = new ByUserBuyNoticeDialog(ListenBookDetailsActivity.this);
                                                mByUserBuyNoticeDialog.setContent("您已享受畅听特权，可免费在线收听。您确定要付费订阅吗？（付费后可永久收听）");
                                                mByUserBuyNoticeDialog.show();
                                                mByUserBuyNoticeDialog.setCancelListener(new ByUserBuyNoticeDialog.CancelListener() {
                                                    @Override
                                                    public void click() {

                                                        mByUserBuyNoticeDialog.dismiss();
                                                    }
                                                });
                                                mByUserBuyNoticeDialog.setSaveListener(new ByUserBuyNoticeDialog.SaveListener() {
                                                    @Override
                                                    public void click() {

                                                        // The bulk signature uses the comma-separated id
                                                        // list and the action name buySoundPageChapter; the
                                                        // result arrives in showCatalogBuyAllChapter.
                                                        bottomCatalogLl.setVisibility(View.GONE);
                                                            //付费订阅
                                                            String token = MD5Utils.strToMd5By32("YOUR_SIGN_SALT@" + uid + "@" + soundId + "@" + finalAllCatalogChapterId + "@" + "buySoundPageChapter");
                                                    Log.d("听书详情", "目录购买全部1: uid:" + uid + ">>soundId:" + soundId+">>chapterId:"+ finalAllCatalogChapterId);
                                                            mPresenter.catalogBuyAll(uid, token, soundId, finalAllCatalogChapterId);

                                                        mByUserBuyNoticeDialog.dismiss();
                                                    }
                                                });

                                            } else {

                                                mBuyListenChapterDialog.dismiss();
                                                bottomCatalogLl.setVisibility(View.GONE);


                                                // Non-members send the same signed request straight
                                                // from the price dialog.
                                                String token = MD5Utils.strToMd5By32("YOUR_SIGN_SALT@" + uid + "@" + soundId + "@" + finalAllCatalogChapterId + "@" + "buySoundPageChapter");
                                                Log.d("听书详情", "目录购买全部3: uid:" + uid + ">>soundId:" + soundId+">>chapterId:"+ finalAllCatalogChapterId);
                                                mPresenter.catalogBuyAll(uid, token, soundId, finalAllCatalogChapterId);

                                            }
                                        }
                                    });
                                } else {
                                    token = (String) SPUtils.get(ListenBookDetailsActivity.this, "newToken", "");
                                    Log.d("听书详情", "onClick: uid:"+uid+">>soundId:"+soundId);
                                    mPresenter.soundFullPrice(uid, soundId, token);
                                }
                            }
                        }
                    });
                }
            }
        } else {
            // A failed status only logs the server message.
            Log.d("听书详情", "showListenBookCatalog: " + bean.getMsg());

        }

    }


@Override
public void showListenBookCatalogError(Throwable e) {
    Log.d("听书详情", "showListenBookCatalogError: "+e);
}

@Override
public void showZanListen(ZanBean bean) {
    // Success adds one to the local count; the server message is shown either way.
    if (bean.getStatus()==1){
        zanNum=zanNum+1;
        zanNumTv.setText("("+zanNum+")");
        Tips.show(bean.getMsg());
    }else {
        Tips.show(bean.getMsg());
    }
}

@Override
public void showZanListenError(Throwable e) {
   Log.d("听书详情", "showZanListenError: "+e);
}

@Override
public void showReward(ListenRewardBean bean) {
    if (bean.getStatus()==1){
        // Adds the money amount of the last reward, not one, to the total shown.
        rewardNum=rewardNum+allRewardMoney;
        rewardNumTv.setText("("+rewardNum+")");
        Toast.makeText(this,"投喂成功，感谢您的支持",Toast.LENGTH_SHORT).show();
    }else {
        Toast.makeText(this,"投喂失败",Toast.LENGTH_SHORT).show();
    }
}

@Override
public void showRewardError(Throwable e) {
   Log.d("听书详情", "showRewardError: "+e);
}

/**
 * Sets both purchase rows from the full-buy check. A failed status or missing data hides the
 * whole-book button and shows the like button.
 */
@Override
public void showCheckFullBuy(CheckFullBuyBean bean) {
    Log.d("听书详情", "showCheckFullBuy: "+new Gson().toJson(bean));
    if (bean.getStatus()==1){
        if (bean.getData()!=null){
            isBuyFull =bean.getData().isIsBuyFull();
            isFull =bean.getData().isIsFull();
            // This overrides what the catalog decided for buy-selected: once the book is bought
            // whole the button is hidden, otherwise it is shown.
            if (isBuyFull){
                buyAllChapterRl.setVisibility(View.GONE);
            }else {
                buyAllChapterRl.setVisibility(View.VISIBLE);

            }
            // Sold whole but not bought: the whole-book button takes the place of the like button.
            if (bean.getData().isIsFull() &&!bean.getData().isIsBuyFull()){
                buyAllRl.setVisibility(View.VISIBLE);
                zanRl.setVisibility(View.GONE);
                // A discount also changes the buy-selected flow, through buyAllDiscount.
                if (!StringUtils.isEmpty(bean.getData().getDiscount())){
                    discountRl.setVisibility(View.VISIBLE);
                    discountTv.setText(bean.getData().getDiscount()+"折");
                    buyAllDiscount =bean.getData().getDiscount();
                }

            }else {
                buyAllRl.setVisibility(View.GONE);
                zanRl.setVisibility(View.VISIBLE);
                discountRl.setVisibility(View.GONE);
            }
        }else {
            buyAllRl.setVisibility(View.GONE);
            zanRl.setVisibility(View.VISIBLE);
            discountRl.setVisibility(View.GONE);
        }

    }else {
        buyAllRl.setVisibility(View.GONE);
        zanRl.setVisibility(View.VISIBLE);
        discountRl.setVisibility(View.GONE);
    }
}

@Override
public void showCheckFullBuyError(Throwable e) {
    Log.d("听书详情", "showCheckFullBuyError: "+e);
}

/**
 * Builds the whole-book dialog from the price reply. The savings line depends on whether
 * getVipTime is empty.
 */
@Override
public void showSoundFullPrice(SoundFullPriceBean soundFullPriceBean) {
    mBuyAllChapterDialog = new BuyAllChapterDialog(this);
    if (soundFullPriceBean!=null){
        mBuyAllChapterDialog.setTitle("购买全集需要使用");
        mBuyAllChapterDialog.setOldMoney(soundFullPriceBean.getData().getFullBookOriginalPrice());
        mBuyAllChapterDialog.setNewMoney(soundFullPriceBean.getData().getFullBookPrice()+"");
        mBuyAllChapterDialog.setShowYhj(false);
        if (!StringUtils.isEmpty(soundFullPriceBean.getData().getVipTime())){
            // Savings are rounded to four decimals. An original price of "29.9" and a price of
            // "23.92" give 5.98 × 10000 = 59800, which is rounded and divided back to 5.98.
            double d=(Double.valueOf(soundFullPriceBean.getData().getFullBookOriginalPrice())-Double.valueOf(soundFullPriceBean.getData().getFullBookPrice()))*10000;
            String s = "已省" + (Math.round(d)/10000d) + "三叶虫币";
            mBuyAllChapterDialog.setByMoney(s);
            Log.d("听书详情", "showBuyAllChapterInfo: "+s);
        }else {
            // Without a vipTime, the line shows how much the monthly price would save (price minus
            // vipFullBookPrice), rounded the same way.
            double d=(Double.valueOf(soundFullPriceBean.getData().getFullBookPrice())-Double.valueOf(soundFullPriceBean.getData().getVipFullBookPrice()))*10000;
            String s = "开通包月再省" + (Math.round(d)/10000d) + "三叶虫币 >";
            mBuyAllChapterDialog.setByMoney(s);
            Log.d("听书详情", "showBuyAllChapterInfo: "+s);
        }
        mBuyAllChapterDialog.show();
        mBuyAllChapterDialog.setToVipListener(new BuyAllChapterDialog.ToVipListener() {
            @Override
            public void toVipClick() {
                // The link opens the monthly page only when getVipTime is empty.
                if (StringUtils.isEmpty(soundFullPriceBean.getData().getVipTime())){
                    Intent intent = new Intent(ListenBookDetailsActivity.this, BYRechargeActivity.class);
                    startActivity(intent);
                }
            }
        });
        mBuyAllChapterDialog.setSaveListener(new BuyAllChapterDialog.SaveListener() {
            @Override
            public void saveClick() {
                //购买全集
                token = (String) SPUtils.get(ListenBookDetailsActivity.this, "newToken", "");
                // The result arrives in showBuyFullSound.
                mPresenter.buyFullSound(uid,soundId,token);
                mBuyAllChapterDialog.dismiss();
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
public void showSoundFullPriceError(Throwable e) {
    Log.d("听书详情", "showSoundFullPriceError: "+e);
}

@Override
public void showBuyFullSound(BuyFullSoundBean bean) {
    // Success hides both purchase rows and the discount and shows the like button. Any other
    // status is reported with the insufficient-balance toast.
    if (bean.getStatus()==1){
        Toast.makeText(this,"购买成功",Toast.LENGTH_SHORT).show();
        buyAllChapterRl.setVisibility(View.GONE);
        zanRl.setVisibility(View.VISIBLE);
        discountRl.setVisibility(View.GONE);
        buyAllRl.setVisibility(View.GONE);

    }else {
        Toast.makeText(this,"购买失败，三叶虫币不足~",Toast.LENGTH_SHORT).show();
    }

}

@Override
public void showBuyFullSoundError(Throwable e) {
    Toast.makeText(this,"购买失败:"+e,Toast.LENGTH_SHORT).show();
    Log.d("听书详情", "showBuyFullSoundError: "+e);
}

@Override
public void showJuBao(JuBaoBean bean) {
    Toast.makeText(this,bean.getMsg(),Toast.LENGTH_SHORT).show();
}

@Override
public void showJUBaoError(Throwable e) {
    Log.d("听书详情", "showJUBaoError: "+e);
}

@Override
public void showListenCommentZan(ListenCommentZanBean bean) {
    if (bean.getStatus()==1){
        // Marks the comment at commentPos as liked and adds one to its count, then redraws that
        // row.
        ListenBookCommentBean.DataBeanX.DataBean dataBean = commentAdapter.getData().get(commentPos);
        dataBean.setIsLike(1);
        dataBean.setUplinks(Integer.valueOf(dataBean.getUplinks())+1);
        commentAdapter.notifyItemChanged(commentPos);
    }else {
        Toast.makeText(this,bean.getMsg(),Toast.LENGTH_SHORT).show();
    }
}

@Override
public void showListenCommentZanError(Throwable e) {
    Log.d("听书详情", "showListenCommentZanError: "+e);
}

@Override
public void showBuyListenChapterInfoError(Throwable e) {
    Log.d("听书详情", "showBuyListenChapterInfoError: "+e);

}

@Override
public void showBuyListenChapter(BuyListenChapterBean bean) {
    // Success marks the chapter at buyChapterPos as bought, in memory and in the stored row.
    // Failure offers a recharge and shows the server message.
    if (bean.getStatus()==1){
        Toast.makeText(this,bean.getMsg(),Toast.LENGTH_SHORT).show();
        SqlUserListenCatalogBean sqlUserListenCatalogBean=new SqlUserListenCatalogBean();
        // When a page is selected, buyChapterPos is used as the index in both mTwoBeen and
        // mAllBeen.
        if (mTwoBeen!=null &&mTwoBeen.size()>0){
            mTwoBeen.get(buyChapterPos).setIsBuy(true);
            mAllBeen.get(buyChapterPos).setIsBuy(true);
            sqlUserListenCatalogBean = HwjnRepository.getInstance().getSqlUserListenCatalogBean(uid, mAllBeen.get(buyChapterPos).getChapterId());
            if (sqlUserListenCatalogBean!=null) {
                sqlUserListenCatalogBean.setIsBuy(true);
                HwjnRepository.getInstance().updateUserListenCatalog(sqlUserListenCatalogBean);
            }
            mDownCatalogAdapter.notifyDataSetChanged();
        }else {
            mAllBeen.get(buyChapterPos).setIsBuy(true);
            sqlUserListenCatalogBean = HwjnRepository.getInstance().getSqlUserListenCatalogBean(uid, mAllBeen.get(buyChapterPos).getChapterId());
            if (sqlUserListenCatalogBean!=null) {
                sqlUserListenCatalogBean.setIsBuy(true);
                HwjnRepository.getInstance().updateUserListenCatalog(sqlUserListenCatalogBean);
            }
            mDownCatalogAdapter.notifyDataSetChanged();
        }
    }else {
        // The failure dialog leads to CbRechargeActivity.
        mToReChargeDialog =new ToReChargeDialog(this);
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
                //去充值
                Intent intent = new Intent(ListenBookDetailsActivity.this, CbRechargeActivity.class);
                startActivity(intent);
                mToReChargeDialog.dismiss();
            }
        });


        Toast.makeText(this,bean.getMsg(),Toast.LENGTH_SHORT).show();
    }
}

@Override
public void showBuyListenChapterError(Throwable e) {
    Log.d("听书详情", "showBuyListenChapterError: "+e);
}

@Override
public void showShareImg(SoundShareImgBean bean) {
    if (bean.getStatus()==1){
        // The share image and the author from this reply replace the values taken from the
        // details.
        shareSoundImg =bean.getImage().getCover();
        soundAuthor = bean.getImage().getAnchor();
    }
}

@Override
public void showShareImgError(Throwable e) {
    Log.d("听书详情", "showShareImgError: "+e);
}

@Override
public void showCatalogBuyAllChapter(CatalogBuyAllBean bean) {
    Log.d("听书详情", "showCatalogBuyAllChapter: "+new Gson().toJson(bean));
    // Success marks every row of mAllBeen as bought, in memory and in storage, not only the
    // chapters in the request.
    if (bean.getStatus()==1){
        buyAllChapterRl.setVisibility(View.GONE);
        if (mTwoBeen!=null &&mTwoBeen.size()>0){
            for(SqlUserListenCatalogBean sqlUserListenCatalogBean:mTwoBeen){
                sqlUserListenCatalogBean.setIsBuy(true);
            }
            for (SqlUserListenCatalogBean sqlUserListenCatalogBean:mAllBeen) {
                sqlUserListenCatalogBean.setIsBuy(true);
                SqlUserListenCatalogBean userListenCatalogBean = HwjnRepository.getInstance().getSqlUserListenCatalogBean(uid, sqlUserListenCatalogBean.getChapterId());
                if (userListenCatalogBean!=null){
                    userListenCatalogBean.setIsBuy(true);
                    HwjnRepository.getInstance().updateUserListenCatalog(userListenCatalogBean);
                }
            }
            mDownCatalogAdapter.notifyDataSetChanged();
        }else {
            for (SqlUserListenCatalogBean sqlUserListenCatalogBean:mAllBeen) {
                sqlUserListenCatalogBean.setIsBuy(true);
                SqlUserListenCatalogBean userListenCatalogBean = HwjnRepository.getInstance().getSqlUserListenCatalogBean(uid, sqlUserListenCatalogBean.getChapterId());
                if (userListenCatalogBean!=null){
                    userListenCatalogBean.setIsBuy(true);
                    HwjnRepository.getInstance().updateUserListenCatalog(userListenCatalogBean);
                }
            }
            mDownCatalogAdapter.notifyDataSetChanged();
        }

        Toast.makeText(this,bean.getMsg(),Toast.LENGTH_SHORT).show();
    }else {
        Toast.makeText(this,bean.getMsg(),Toast.LENGTH_SHORT).show();
    }
}

@Override
public void showCatalogBuyAllChapterError(Throwable e) {
    Log.d("听书详情", "showCatalogBuyAllChapterError: "+e);
}

    /**
     * On success it flips the collected state, changes the count by one, deletes or saves the
     * local collection row, and posts ListenCollectionRefreshEvent.
     */
    @Override
    public void showListenCollection(AddCollectionBean bean) {
        if (bean.getStatus()==1){
            if (isCollection){
                collectionTv.setText("收藏");
                scNum-=1;
                collectionNumTv.setText("("+scNum+")");
                isCollection=false;
                HwjnRepository.getInstance().delSqlCollectionListenBeen(uid,soundId);
            }else{
                collectionTv.setText("已收藏");
                scNum+=1;
                collectionNumTv.setText("("+scNum+")");
                isCollection=true;
                // If a collection row already exists, it is updated with the current name, image
                // and time; otherwise a new row is saved.
                SqlCollectionListenBean collectionListenBean = new SqlCollectionListenBean();
                collectionListenBean=HwjnRepository.getInstance().getCollectionListenBean(uid,soundId);
                if (collectionListenBean!=null){
                    collectionListenBean.setUid(uid);
                    collectionListenBean.setBookId(soundId);
                    collectionListenBean.setBookName(soundName);
                    collectionListenBean.setBookImg(soundImg);
                    // Collection time: the current time in seconds, as text, converted through
                    // StringUtils with a date pattern and cast to int.
                    collectionListenBean.setCollectionTime((int) StringUtils.timeToTimeIntStamp(StringUtils.getSecondTimestamp(new Date())+"","yyyy-MM-dd HH:mm:ss"));

                    HwjnRepository.getInstance().updateListenCollection(collectionListenBean);
                }else{
                    SqlCollectionListenBean bean1=new SqlCollectionListenBean();
                    bean1.setUid(uid);
                    bean1.setBookId(soundId);
                    bean1.setBookName(soundName);
                    bean1.setBookImg(soundImg);
                    bean1.setCollectionTime((int) StringUtils.timeToTimeIntStamp(StringUtils.getSecondTimestamp(new Date())+"","yyyy-MM-dd HH:mm:ss"));
                    HwjnRepository.getInstance().saveCollectionListen(bean1);
                }
            }
            EventBus.getDefault().post(new ListenCollectionRefreshEvent());
            Toast.makeText(this,bean.getMsg(),Toast.LENGTH_SHORT).show();
        }else{
            Toast.makeText(this,bean.getMsg(),Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void showListenCollectionError(Throwable e) {
        Log.d("听书详情", "showListenCollectionError: "+e);
    }

    /**
     * Each successful reply adds its reasons to the list created in initView, which requests them
     * once.
     */
    @Override
    public void showReportComment(ReportCommentContentBean bean) {
        if (bean.getStatus() == 1) {
            if (bean.getData() != null && bean.getData().getType() != null && bean.getData().getType().size() > 0) {

                for (ReportCommentContentBean.DataBean.TypeBean typeBean : bean.getData().getType()) {
                    ReportContentTypeBean reportContentTypeBean = new ReportContentTypeBean();
                    reportContentTypeBean.setName(typeBean.getName());
                    reportContentTypeBean.setRoundtype("");
                    reportContentTypeBean.setType(typeBean.getType());
                    reportContentTypeBean.setSelect(false);
                    mReportContentTypeBeans.add(reportContentTypeBean);
                }
            }
        }
    }

    @Override
    public void showReportCommentError(Throwable e) {
        Log.d("听书详情", "showReportCommentError: "+e);
    }

    /**
     * Starts the service and binds to it, with a new connection object on each call;
     * BIND_AUTO_CREATE creates the service if it is not running.
     */
    private void bindService() {
        Intent intent=new Intent(ListenBookDetailsActivity.this,ListenBookService.class);
        startService(intent);
        mConnertion=new MyConnertion();
        bindService(intent,mConnertion, Context.BIND_AUTO_CREATE);
    }


    /**
     * Shows the grey icon when the adjacent id is empty or "0", and the active icon otherwise.
     */
    private void showNextPreStatus() {
        Log.d("听书详情","showNextPreStatus:修改上一张 下一章图片：preChapterId: "+preChapterId+">>>nextChapterId:"+nextChapterId);
        if(StringUtils.isEmpty(preChapterId)||"0".equals(preChapterId)){
            grayPreImg.setVisibility(View.VISIBLE);
            preImg.setVisibility(View.GONE);
        }else{
            grayPreImg.setVisibility(View.GONE);
            preImg.setVisibility(View.VISIBLE);
        }
        if(StringUtils.isEmpty(nextChapterId)||"0".equals(nextChapterId)){
            grayNextImg.setVisibility(View.VISIBLE);
            nextImg.setVisibility(View.GONE);
        }else{
            grayNextImg.setVisibility(View.GONE);
            nextImg.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Without a binder or a player, the play icon is shown.
     */
    private void showPlayStatus() {
        if(mBinder!=null&&!mBinder.isNullOfPlayer()){
            if(mBinder.isPlaying()){
                playImg.setVisibility(View.GONE);
                stopImg.setVisibility(View.VISIBLE);
            }else{
                playImg.setVisibility(View.VISIBLE);
                stopImg.setVisibility(View.GONE);
            }
        }else{
            playImg.setVisibility(View.VISIBLE);
            stopImg.setVisibility(View.GONE);
        }


    }

    /**
     * Reads the position and duration from the binder and redraws both labels and the seek bar;
     * before binding it does nothing.
     */
    private void updateUI() {
        if (mBinder == null) {
            return;
        }

        int currenPostion = mBinder.getCurrenPostion();

        int duration=mBinder.getDuration();

        if(!StringUtils.isEmpty(timeToString(currenPostion))){
            curTimeTv.setText(timeToString(currenPostion));
        }else{
            curTimeTv.setText("00:00");
        }
        if(!StringUtils.isEmpty(timeToString(duration))){
            endTimeTv.setText(timeToString(duration));
        }else{
            endTimeTv.setText("00:00");
        }

        mSeekBar.setMax(duration);
        mSeekBar.setProgress(currenPostion);
    }

    /**
     * Any start/stop event closes the progress dialog, but the icons change only for this book's
     * events; status 0 shows the play icon.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void startStopEvent(ListenBookStartStopEvent event){

        int status = event.getStatus();
        mProgressDialog.dismiss();
        if(event.getBookId().equals(soundId)){
            if(status==0){
                stopImg.setVisibility(View.GONE);
                playImg.setVisibility(View.VISIBLE);
            }else{
                playImg.setVisibility(View.GONE);
                stopImg.setVisibility(View.VISIBLE);
            }
        }

    }

    /**
     * When a chapter ends, chapter info for nextChapterId is requested. The reply updates the
     * panel through showListenBookChapterInfo unless isDown is set.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void playEndEvent(ListenBookEndEvent event){
        uid = (int) SPUtils.get(ListenBookDetailsActivity.this, "uid", 0);
        token = (String) SPUtils.get(ListenBookDetailsActivity.this, "newToken", "");
        mPresenter.getListenBookChapterInfo(token,uid,soundId,nextChapterId);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void buyChapterEvent(BuyListenChapterEvent event){

        Toast.makeText(ListenBookDetailsActivity.this,"请购买后再播放",Toast.LENGTH_SHORT).show();
    }

    /**
     * Chapter changes reported by the service update the panel only for this book: name, counts,
     * update time, adjacent ids, current id and length.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void nextPlay(ChangeChapterInfoEvent event){

        if(event.getChapterInfoBean().getData().getSoundId().equals(soundId)){
            mListenBookChapterInfoBean=new ListenBookChapterInfoBean();
            mListenBookChapterInfoBean=event.getChapterInfoBean();
            Log.d("听书详情", "nextPlay: "+mListenBookChapterInfoBean.getData().getChapterName());
            chapterNameTv.setText(mListenBookChapterInfoBean.getData().getChapterName());
            listenNumTv.setText(""+mListenBookChapterInfoBean.getData().getVisitNum());
            commentNumTv.setText(""+mListenBookChapterInfoBean.getData().getRepliesNum());
            int lastupdate=Integer.valueOf(mListenBookChapterInfoBean.getData().getLastupdate());
            updateTimeTv.setText("更新时间: "+StringUtils.getTime(lastupdate,1));
            preChapterId=""+mListenBookChapterInfoBean.getData().getPreChapterId();
            Log.d("听书详情", "nextPlay: preChapterId:"+preChapterId);
            nextChapterId=""+mListenBookChapterInfoBean.getData().getNextChapterId();
            nowChapterId=""+mListenBookChapterInfoBean.getData().getChapterId();
            Log.d("听书详情", "nextPlay: nowchapterId:"+nowChapterId);

            endTime=""+mListenBookChapterInfoBean.getData().getTime();
            min=Integer.valueOf(endTime)/60;
            second=Integer.valueOf(endTime)%60;
            // seconds are zero-padded like the minutes
            String secondText=second<10?"0"+second:""+second;
            if(min>=10){
                endTimeTv.setText(min+":"+secondText);
            }else{
                endTimeTv.setText("0"+min+":"+secondText);
            }
            curTimeTv.setText("00:00");

            showNextPreStatus();
        }
    }

    /**
     * Starts a download for the row in the event. The relative path is uid/soundId/chapterId.mp3;
     * the view holder is registered with DownManager under the chapter id, and then the task
     * starts.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getDownUrl(GetUrlEvent event){
        Log.d("听书详情", "getDownUrl:"+new Gson().toJson(event.getSqlUserListenCatalogBean()));

        SqlUserListenCatalogBean sqlUserListenCatalogBean = event.getSqlUserListenCatalogBean();
        BaseDownloadTask baseDownloadTask = mDownUtils.downLoadSingleVideo(sqlUserListenCatalogBean.getChapterId(), sqlUserListenCatalogBean.getDownUrl(), uid + File.separator + soundId + File.separator + sqlUserListenCatalogBean.getChapterId() + ".mp3", event.getFileDownloadListener(), ListenBookDetailsActivity.this);
        DownManager.getImpl().updateViewHolder(sqlUserListenCatalogBean.getChapterId(), event.getDownListenViewHolder());
        baseDownloadTask.start();
    }

    /**
     * Marks the finished chapter as downloaded; the loop index in mSqlUserListenCatalogBeen is
     * also used as the adapter position.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void listenDownSuccess(ListenDownSuccessEvent event) {

        int chapterId = event.getChapterId();
        Log.d("听书详情", "listenDownSuccess: chapterId"+ chapterId);
        for (int i=0;i<mSqlUserListenCatalogBeen.size();i++){

            if(chapterId==mSqlUserListenCatalogBeen.get(i).getChapterId()){

                mSqlUserListenCatalogBeen.get(i).setIsDown(true);
                mDownCatalogAdapter.notifyItemChanged(i);
            }
        }
    }


    /**
     * After a login, only the details are fetched again, with the new uid.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void loginSuccess(LoginSuccessEvent event){
        uid=event.getUid();
        Log.d("听书详情", "loginSuccess: 登录成功的回调");
        token = (String) SPUtils.get(ListenBookDetailsActivity.this, "newToken", "");
        Log.d("听书详情", "loginSuccess:uid:"+uid+">>>soundId:"+soundId+"token:"+token);
        mPresenter.getListenBookDetailsInfo(token,uid,soundId);
    }

    /**
     * Formats milliseconds as mm:ss. 125000 gives 125 s, shown "02:05"; 3725000 gives "62:05",
     * because minutes are not limited to 59.
     */
    private String timeToString(int mil){

        int seconds = mil / 1000;
        return String.format("%02d:%02d",seconds/60,seconds%60);
    }

    /**
     * Stops the refresh loop while the screen is hidden; onResume restarts it.
     */
    @Override
    protected void onStop() {
        super.onStop();
        handler.removeCallbacksAndMessages(null);
    }

    private void toLogin() {
        Intent intent=new Intent(this, LoginActivity.class);
        startActivity(intent);
    }

    /**
     * Saves nowChapterId under "lastChapterId", then unregisters from EventBus, unbinds, stops the
     * service and drops the handler.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        SPUtils.put(ListenBookDetailsActivity.this,"lastChapterId",nowChapterId);
        EventBus.getDefault().unregister(this);
        unbindService(mConnertion);
        Intent intent=new Intent(this,ListenBookService.class);
        // stopService ends the started state; Android destroys the service once no client is still
        // bound to it.
        stopService(intent);
        if(handler!=null){
            handler.removeCallbacksAndMessages(null);
            handler=null;
        }


    }

    /**
     * Builds a catalog header from raw chapter beans. It replaces mCatalogSelectAdapter and sets
     * up its own buy-selected button using whole-number prices.
     */
    private View getSelectHeader(List<ListenBookCatalogBean.DataBean.ChapterlistBean> listBeans) {
        View headerView = getLayoutInflater().inflate(R.layout.header_listen_book_catalog, catalogRv, false);
        RecyclerView selectRv = (RecyclerView) headerView.findViewById(R.id.activity_catalog_select_rv);
        TextView lastUpdateChapterTv = (TextView) headerView.findViewById(R.id.last_update_chapter_tv);
        TextView lastUpdateTimeTv = (TextView) headerView.findViewById(R.id.last_update_time_tv);
        TextView chapterTimeTv = (TextView) headerView.findViewById(R.id.chapter_time);
        RelativeLayout buyAllChapterRl = (RelativeLayout) headerView.findViewById(R.id.buy_all_chapter_rl);
        mCatalogSelectAdapter = new CatalogSelectAdapter(this);
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        selectRv.setLayoutManager(manager);
        if (listBeans != null && listBeans.size() > 0) {
            int i = 0;
            for (ListenBookCatalogBean.DataBean.ChapterlistBean bean : listBeans) {
                if (bean.isIsVip()) {
                    if (!bean.isIsBuy()) {
                        // Prices are parsed as whole numbers here.
                        i += Integer.valueOf(bean.getMoney());
                    }

                }
            }
            if (i > 0) {
                buyAllChapterRl.setVisibility(View.VISIBLE);
            } else {
                buyAllChapterRl.setVisibility(View.GONE);
            }
            lastUpdateChapterTv.setText(listBeans.get(listBeans.size() - 1).getChapterName());
            lastUpdateTimeTv.setText(StringUtils.getTime(listBeans.get(listBeans.size() - 1).getLastupdate(), 1));
            chapterTimeTv.setText(Integer.valueOf(listBeans.get(listBeans.size() - 1).getTime()) / 60
                    + ":" + (Integer.valueOf(listBeans.get(listBeans.size() - 1).getTime()) % 60 < 10 ?
                    "0" + Integer.valueOf(listBeans.get(listBeans.size() - 1).getTime()) % 60 : Integer.valueOf(listBeans.get(listBeans.size() - 1).getTime()) % 60));
            setCatalogItem(listBeans.size(), selectRv);
            mCatalogSelectAdapter.setListener(new CatalogSelectAdapter.CatalogSelectListener() {
                @Override
                public void click(int position, int type, String NumStr) {
                }
            });
            buyAllChapterRl.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Example: unbought VIP chapters priced "2" and "3" give money 5 and count 2.
                    int money = 0;//总价
                    int count = 0;//章节数量
                    String AllCatalogChapterId = "";
                    for (ListenBookCatalogBean.DataBean.ChapterlistBean bean : listBeans) {
                        if (bean.isIsVip()) {
                            if (!bean.isIsBuy()) {
                                count = count + 1;
                                money = money + Integer.valueOf(bean.getMoney());
                                if (StringUtils.isEmpty(AllCatalogChapterId)) {
                                    AllCatalogChapterId = "" + bean.getChapterId();
                                } else {
                                    AllCatalogChapterId += "," + bean.getChapterId();

                                }

                            }
                        }
                    }
                    mBuyListenChapterDialog = new BuyListenChapterDialog(ListenBookDetailsActivity.this);
                    mBuyListenChapterDialog.setMoney(money + "");
                    mBuyListenChapterDialog.setTitle("共购买" + count + "章，购买所选章节需要支付");
                    mBuyListenChapterDialog.show();
                    mBuyListenChapterDialog.setCancelListener(new BuyListenChapterDialog.CancelListener() {
                        @Override
                        public void click() {
                            mBuyListenChapterDialog.dismiss();
                        }
                    });
                    String finalAllCatalogChapterId = AllCatalogChapterId;
                    mBuyListenChapterDialog.setPayListener(new BuyListenChapterDialog.PayListener() {
                        @Override
                        public void click() {
                            bottomCatalogLl.setVisibility(View.GONE);
                            String tempCode = "YOUR_SIGN_SALT@" +
                                    uid + "@" + soundId + "@" +
                                    finalAllCatalogChapterId + "@" +
                                    "buySoundPageChapter";
                            String md5Code = MD5Utils.strToMd5By32(tempCode);
                            Log.d("听书详情", "目录购买全部: uid:" + uid + ">>soundId:"
                                    + soundId + ">>chapterId:" + finalAllCatalogChapterId);
                            mPresenter.catalogBuyAll(uid, md5Code, soundId,
                                    finalAllCatalogChapterId);
                            mBuyListenChapterDialog.dismiss();
                        }
                    });

                }
            });
        }

        return headerView;
    }

    /**
     * Builds the page selector: one entry per 20 chapters with a shorter last page, then a
     * show-all entry. Example: 45 gives "1-20", "21-40", "41-45" and show-all with id 3; 40 gives
     * two pages and show-all with id 2; 7 gives "1-7" and show-all.
     */
    private void setCatalogItem(int size, RecyclerView recyclerView) {
        numList = new ArrayList<>();
        twoNumList = new ArrayList<>();
        if (allSize == 0) {
            allSize = size;
            if (allSize > 20) {
                int count = allSize / 20;
                if (allSize % 20 > 0) {
                    // With a remainder the loop runs count + 1 times, and the last pass ends the
                    // label at allSize.
                    for (int i = 1; i < count + 2; i++) {
                        if (i == count + 1) {
                            num = 20 * (i - 1) + 1 + "-" + allSize;
                        } else {
                            num = 20 * (i - 1) + 1 + "-" + 20 * i;
                        }
                        numList.add(i - 1, new CatalogNumBean(i - 1, num, false));
                    }
                    numList.add(count + 1, new CatalogNumBean(count + 1, "查看全部", true));
                } else {
                    for (int i = 1; i < count + 1; i++) {
                        String str = 20 * (i - 1) + 1 + "-" + 20 * i;

                        numList.add(i - 1, new CatalogNumBean(i - 1, str, false));
                    }
                    numList.add(count, new CatalogNumBean(count, "查看全部", true));
                }
            } else {
                num = "1-" + allSize;
                numList.add(0, new CatalogNumBean(0, num, false));
                numList.add(1, new CatalogNumBean(1, "查看全部", true));
            }
            mCatalogSelectAdapter.setBeen(numList);
            recyclerView.setAdapter(mCatalogSelectAdapter);
            recyclerView.setNestedScrollingEnabled(false);
            // Reset so the next call works the list out again.
            allSize = 0;
        } else {
            Log.d("听书详情", "setCatalogItem: " + allSize);
        }
    }

    /**
     * 初始化定时关闭的时间选择
     */
    private void initOptionPicker() {
        // Single-column picker whose indices 0 to 3 map to 20, 30 or 60 minutes, or to cancelling
        // the timer.
        dsPv = new OptionsPickerBuilder(ListenBookDetailsActivity.this,
                new OnOptionsSelectListener() {
                    @Override
                    public void onOptionsSelect(int options1,
                                                int option2,
                                                int options3, View v) {
                        String ps = dsBeen.get(options1);
                        if (options1 == 0) {
                            Toast.makeText(ListenBookDetailsActivity.this,
                                    ps + "后关闭app", Toast.LENGTH_SHORT).show();
                            setAlarmManager(20);
                        } else if (options1 == 1) {
                            Toast.makeText(ListenBookDetailsActivity.this,
                                    ps + "后关闭app", Toast.LENGTH_SHORT).show();
                            setAlarmManager(30);
                        } else if (options1 == 2) {
                            Toast.makeText(ListenBookDetailsActivity.this,
                                    ps + "后关闭app", Toast.LENGTH_SHORT).show();
                            setAlarmManager(60);
                        } else if (options1 == 3) {
                            Toast.makeText(ListenBookDetailsActivity.this,
                                    "定时关闭已取消", Toast.LENGTH_SHORT).show();
                            cancelAlarmManager();
                        }
                    }
                })
                .setTitleText("选择关闭时间")//标题
                .setContentTextSize(20)//设置滚轮文字大小
                .setDividerColor(Color.LTGRAY)//设置分割线的颜色
                .setSelectOptions(0, 1)//设置选择的值
                .setBgColor(Color.WHITE)
                .setTitleBgColor(Color.parseColor("#F6F6F6"))
                .setTitleColor(Color.BLACK)
                .setCancelColor(Color.parseColor("#FF7E7CFB"))
                .setSubmitColor(Color.parseColor("#FF7E7CFB"))
                .setTextColorCenter(Color.parseColor("#000000"))
                .isRestoreItem(true)//切换时是否还原，设置默认选中第一项。
                .isCenterLabel(false) //是否只显示中间选中项的label文字，false则每项item全部都带有label。
                .setLabels("", "", "")
                .setOutSideColor(0)//设置外部遮罩颜色
                .setOptionsSelectChangeListener(new OnOptionsSelectChangeListener() {
                    @Override
                    public void onOptionsSelectChanged(int options1, int options2, int options3) {
                    }
                })
                .build();

        dsPv.setPicker(dsBeen);//设置数据
    }

    /**
     * Schedules CloseAppService with action "timeout" after the given number of minutes; 20 gives
     * 1,200,000 ms. RTC_WAKEUP fires by wall-clock time and can wake the device.
     */
    private void setAlarmManager(int minutes) {
        int delayMillis = minutes * 60 * 1000;
        Log.d("听书详情", "setAlarmManager: " + delayMillis);
        Intent intent = new Intent(this, CloseAppService.class);
        intent.putExtra("action", "timeout");
        // Request code 1024 with FLAG_UPDATE_CURRENT reuses one PendingIntent, so a new choice
        // replaces the earlier alarm.
        PendingIntent pi = PendingIntent.getService(this, 1024, intent, PendingIntent.FLAG_UPDATE_CURRENT);
        AlarmManager am = (AlarmManager) this.getSystemService(ALARM_SERVICE);
        am.set(AlarmManager.RTC_WAKEUP, System.currentTimeMillis() + delayMillis, pi);
        Log.d("听书详情", "setAlarmManager: ----->设置定时器");
    }

    private void cancelAlarmManager() {
        Intent intent = new Intent(this, CloseAppService.class);
        // Matches the scheduled PendingIntent by request code and component. PendingIntent
        // matching ignores extras, so the missing "action" extra makes no difference.
        PendingIntent pi = PendingIntent.getService(this, 1024, intent, PendingIntent.FLAG_UPDATE_CURRENT);
        AlarmManager am = (AlarmManager) this.getSystemService(ALARM_SERVICE);
        am.cancel(pi);
        Log.d("听书详情", "setAlarmManager: ----->取消定时器");
    }

    /**
     * 监听service是否绑定成功
     */
    private class MyConnertion implements ServiceConnection {
        //绑定成功的时候调用
        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            // Once bound, stores the binder and checks the readiness flags; changeStatus runs here
            // only if the details and the chapter info arrived first.
            Log.d("听书详情", "onServiceConnected: 链接》》》》》");
            //服务中自定义的MyBinder继承Binder所以转化为ListenBookService.MyBinder
            mBinder = (ListenBookService.MyBinder) service;
            isBindSuccess = true;
            if (isBindSuccess && isChapterRequestSucces && isDetailsRequestSucces) {
                changeStatus();
                isBindSuccess = false;
                isChapterRequestSucces = false;
                isDetailsRequestSucces = false;
            }
        }

        /**
         * Empty, so mBinder keeps the old reference after the service disconnects.
         */
        @Override
        public void onServiceDisconnected(ComponentName name) {

        }
    }

    /**
     * 判断是否有文件操作权限
     *
     */
    public boolean checkPermission() {
        // True when WRITE_EXTERNAL_STORAGE has been granted.
        boolean isPermission = false;
        if (ContextCompat.checkSelfPermission(
                this, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                != PackageManager.PERMISSION_GRANTED) {
            //没有权限
            isPermission = false;
        } else {
            isPermission = true;
        }

        return isPermission;

    }

    /**
     * 请求文件权限
     */
    private void requestExternalStoragePermission() {
        // Shows the explanation panel and asks for storage permission with code 1004, the value
        // matched in onRequestPermissionsResult.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                != PackageManager.PERMISSION_GRANTED) { //当前没有获得dangerous permission
            permissionIntroduceRl.setVisibility(View.VISIBLE);
            permissionIntroduceTv.setText(introduceTwo);
            smallIntroduceTv.setVisibility(View.VISIBLE);
            smallIntroduceTv.setText(smallIntroduce);
            ActivityCompat.requestPermissions(this,
                    new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                    1004);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            case 1004: {
                // The panel is hidden whatever the result; on denial a toast explains how to grant
                // the permission later.
                permissionIntroduceRl.setVisibility(View.GONE);
                for (int i = 0; i < grantResults.length; i++) {
                    if (grantResults[0] == PackageManager.PERMISSION_DENIED) {
                        Toast.makeText(this, "您拒绝了app的存储权限,将暂时无法使用该功能。可在系统设置中授予所需权限", Toast.LENGTH_SHORT).show();
                        return;
                    }
                }
            }
        }
    }

    /**
     * Layout that the base activity inflates.
     */
    @Override
    protected int getLayoutId() {
        return R.layout.activity_listenbook_details;
    }

    /**
     * Empty: this screen does not use chapter purchase info.
     */
    @Override
    public void showBuyListenChapterInfo(BuyListenChapterInfoBean bean) {
    }
}

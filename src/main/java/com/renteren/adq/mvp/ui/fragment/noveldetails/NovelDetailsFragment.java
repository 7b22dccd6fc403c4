/*
 * Shows one book's detail page and handles what a reader can do from it: collecting, rewarding,
 * voting, reading, opening the catalog, and buying then downloading chapters. initView reads uid
 * and token from SPUtils, registers on EventBus and asks the presenter for details.
 * showBookDetailsInfo then fills the views and copies server fields into flags and a
 * SqlBookDetailsBean, and the click handlers attached in initData read those flags later. Each
 * presenter request returns through a show* callback, so a purchase runs as a chain: click, price
 * request, dialog, buy request, then a catalog fetch or a download task. The isDownAllChapterOne,
 * isDownAllChapterTwo and isDownBlockChapter flags choose which dialog later price or yhj updates
 * reach, and isDownloading and isDown, reset by BookDownSuccessEvent, decide the download button
 * text.
 */
package com.renteren.adq.mvp.ui.fragment.noveldetails;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.transition.Explode;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.core.widget.PopupWindowCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.google.gson.Gson;
import com.gyf.immersionbar.ImmersionBar;
import com.renteren.adq.R;
import com.renteren.adq.base.BaseMVPFragment;
import com.renteren.adq.customview.dialog.AuthorNoticeDialog;
import com.renteren.adq.customview.dialog.BuyAllChapterDialog;
import com.renteren.adq.customview.dialog.ByUserBuyNoticeDialog;
import com.renteren.adq.customview.dialog.ChapterDownloadingDialog;
import com.renteren.adq.customview.dialog.DownNoticeDialog;
import com.renteren.adq.customview.dialog.EndBuyChapterDialog;
import com.renteren.adq.customview.dialog.KtbyZjgmDialog;
import com.renteren.adq.customview.dialog.MoreDownNoticeDialog;
import com.renteren.adq.customview.dialog.NovelNoticeDialog;
import com.renteren.adq.customview.dialog.ProgressDialog;
import com.renteren.adq.customview.dialog.RewardDialog;
import com.renteren.adq.customview.dialog.TuiJianDialog;
import com.renteren.adq.customview.dialog.YuePiaoDialog;
import com.renteren.adq.customview.dialog.zuopingguanli.LzBuyChapterDialog;
import com.renteren.adq.customview.pop.ByTagPop;
import com.renteren.adq.mvp.contract.NovelDetailsContract;
import com.renteren.adq.mvp.model.adapter.NovelDetailsSoundAdapter;
import com.renteren.adq.mvp.model.bean.CatalogBuyChapterBean;
import com.renteren.adq.mvp.model.bean.CollectionAddBean;
import com.renteren.adq.mvp.model.bean.SaveTuiJianBean;
import com.renteren.adq.mvp.model.bean.SaveYuePiaoBean;
import com.renteren.adq.mvp.model.bean.TuiJianInfoBean;
import com.renteren.adq.mvp.model.bean.YuePiaoBean;
import com.renteren.adq.mvp.model.bean.down.DownTaskBean;
import com.renteren.adq.mvp.model.bean.history.SqlHistoryBean;
import com.renteren.adq.mvp.model.bean.read.BookChapterInfoBean;
import com.renteren.adq.mvp.model.bean.read.BookInfoBean;
import com.renteren.adq.mvp.model.bean.readbookdetails.BuyBlockChapterInfoBean;
import com.renteren.adq.mvp.model.bean.readbookdetails.BuyBlockChapterMoneyBean;
import com.renteren.adq.mvp.model.bean.readbookdetails.ReadBookDetailsBeanInfo;
import com.renteren.adq.mvp.model.bean.readbookdetails.RewardBean;
import com.renteren.adq.mvp.model.bean.readbookdetails.UserReadBookCatalog;
import com.renteren.adq.mvp.model.bean.readbookdetails.sqlbean.SqlBookDetailsBean;
import com.renteren.adq.mvp.model.bean.readbookdetails.sqlbean.SqlCollectionBookBean;
import com.renteren.adq.mvp.model.bean.readbookdetails.sqlbean.SqlUserCatalogBean;
import com.renteren.adq.mvp.model.bean.readmodule.BuyAllChapterBean;
import com.renteren.adq.mvp.model.bean.readmodule.BuyAllChapterInfoBean;
import com.renteren.adq.mvp.model.bean.serialization.CollectionDeleteBean;
import com.renteren.adq.mvp.model.event.BookCollectionEvent;
import com.renteren.adq.mvp.model.event.BookDownSuccessEvent;
import com.renteren.adq.mvp.model.event.BookOffShelfEvent;
import com.renteren.adq.mvp.model.event.BookSendNameEvent;
import com.renteren.adq.mvp.model.event.BuyChapterYhjEvent;
import com.renteren.adq.mvp.model.event.CommentNumEvent;
import com.renteren.adq.mvp.model.event.LoginSuccessEvent;
import com.renteren.adq.mvp.model.event.NovelCollectionRefreshEvent;
import com.renteren.adq.mvp.model.event.RequestExternalPermissionEvent;
import com.renteren.adq.mvp.model.event.SignOutEvent;
import com.renteren.adq.mvp.presenter.NovelDetailsPresenter;
import com.renteren.adq.mvp.ui.activity.CatalogActivity;
import com.renteren.adq.mvp.ui.activity.ListenBookDetailsActivity;
import com.renteren.adq.mvp.ui.activity.LoginActivity;
import com.renteren.adq.mvp.ui.activity.ReadActivity;
import com.renteren.adq.mvp.ui.activity.YhjShareActivity;
import com.renteren.adq.mvp.ui.activity.bookdetailscomment.PersonActivity;
import com.renteren.adq.mvp.ui.activity.cbrecharge.BYRechargeActivity;
import com.renteren.adq.mvp.ui.activity.cbrecharge.CbRechargeActivity;
import com.renteren.adq.mvp.ui.activity.me.ChoiceYhjActivity;
import com.renteren.adq.net.BaseURl;
import com.renteren.adq.service.DownService;
import com.renteren.adq.sql.HwjnRepository;
import com.renteren.adq.utils.BookDownUtils;
import com.renteren.adq.utils.DataCleanManager;
import com.renteren.adq.utils.DeviceIdUtil;
import com.renteren.adq.utils.FastClickUtils;
import com.renteren.adq.utils.NetworkUtils;
import com.renteren.adq.utils.SPUtils;
import com.renteren.adq.utils.StringUtils;
import com.renteren.adq.utils.Tips;
import com.renteren.adq.utils.VersionUtils;
import com.luck.picture.lib.decoration.GridSpacingItemDecoration;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import me.zhanghai.android.materialratingbar.MaterialRatingBar;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * A NovelDetailsPresenter is bound through BaseMVPFragment and reached as mPresenter. Every
 * request it makes comes back through one of the NovelDetailsContract.View callbacks below, and
 * each has a matching error callback that logs and, for most, shows a toast or dismisses
 * progressDialog.
 */
public class NovelDetailsFragment extends BaseMVPFragment<NovelDetailsContract.Presenter> implements NovelDetailsContract.View {

    /**
     * Used only as the Log.d tag for this screen's debug output.
     */
    private String TAG = "小说详情";

    @BindView(R.id.title_tv)
    TextView titleTv;
    @BindView(R.id.star_tv)
    TextView starTv;
    @BindView(R.id.author_tv)
    TextView authorNameTv;
    @BindView(R.id.book_name_tv)
    TextView bookNameTv;
    @BindView(R.id.book_num)
    TextView bookNumTv;
    @BindView(R.id.book_status)
    TextView bookStatusTv;
    @BindView(R.id.book_pay_status)
    TextView bookPayStatusTv;
    @BindView(R.id.book_img)
    ImageView bookImg;
    @BindView(R.id.collection_tv)
    TextView collectionTv;
    @BindView(R.id.content_tv)
    TextView contentTv;
    @BindView(R.id.update_catalog)
    TextView updateCatalogTv;
    @BindView(R.id.update_time)
    TextView updateTimeTv;
    @BindView(R.id.smlabel_tv)
    TextView smlabelTv;
    @BindView(R.id.tj_num)
    TextView tjNumTv;
    @BindView(R.id.sc_num)
    TextView scNumTv;
    @BindView(R.id.ds_num)
    TextView dsNumTv;
    @BindView(R.id.yp_num)
    TextView ypNumTv;
    @BindView(R.id.zzgg_tv)
    TextView zzggTv;
    @BindView(R.id.zy_content_small)
    TextView smallZyContentTv;
    @BindView(R.id.gbj_content_small)
    TextView smallGbjContentTv;
    @BindView(R.id.book_introduce_tv)
    TextView bookIntroduceTv;
    @BindView(R.id.discount_tv)
    TextView disCountTv;
    @BindView(R.id.one_flow_ll)
    LinearLayout oneFlowLl;
    @BindView(R.id.two_flow_ll)
    LinearLayout twoFlowLl;
    @BindView(R.id.three_flow_ll)
    LinearLayout threeFlowLl;
    @BindView(R.id.author_xz_img)
    ImageView authorXzImg;
    @BindView(R.id.xz_img)
    ImageView xzImg;
    @BindView(R.id.flow)
    LinearLayout allFlowLl;
    @BindView(R.id.sc_tv)
    TextView scTv;
    @BindView(R.id.read_tv)
    TextView readingTv;
    @BindView(R.id.buy_tv)
    TextView buyTv;
    @BindView(R.id.all_rl)
    LinearLayout allRl;
    @BindView(R.id.discount_rl)
    RelativeLayout disCountRl;
    @BindView(R.id.book_img_rl)
    RelativeLayout bookImgRl;
    @BindView(R.id.tag_rl)
    RelativeLayout tagRl;
    @BindView(R.id.down_bookshelf_rl)
    RelativeLayout downBookShelfRl;
    @BindView(R.id.refresh_rl)
    RelativeLayout refreshRl;
    @BindView(R.id.read_rl)
    RelativeLayout readingRl;
    @BindView(R.id.update_rl)
    RelativeLayout updateCatalogRl;
    @BindView(R.id.small_zy_rl)
    RelativeLayout smallZyRl;
    @BindView(R.id.gbj_rl_small)
    RelativeLayout smallGbjRl;
    @BindView(R.id.sc_rl)
    RelativeLayout scRl;
    @BindView(R.id.buy_rl)
    RelativeLayout buyRl;
    @BindView(R.id.ds_rl)
    RelativeLayout dsRl;
    @BindView(R.id.tj_rl)
    RelativeLayout tjRl;
    @BindView(R.id.yp_rl)
    RelativeLayout ypRl;
    @BindView(R.id.normal_rl)
    RelativeLayout normalRl;
    @BindView(R.id.baoyue_explain_rl)
    RelativeLayout baoYueRl;
    @BindView(R.id.book_bk_img)
    ImageView bookBkImg;
    @BindView(R.id.ratingbar)
    MaterialRatingBar mRatingBar;
    @BindView(R.id.scrollview)
    ScrollView mScrollView;
    @BindView(R.id.no_net_ll)
    LinearLayout noNetLl;
    @BindView(R.id.collection_rl)
    RelativeLayout collectionRl;
    @BindView(R.id.kt_rl)
    RelativeLayout ktRl;
    @BindView(R.id.to_welfare_img)
    ImageView toWelfareImg;
    @BindView(R.id.author_qjt_notice_img)
    ImageView noticeQjtImg;
    @BindView(R.id.author_gxyg_notice_img)
    ImageView noticeGxygImg;
    @BindView(R.id.notice_rl)
    RelativeLayout noticeRl;
    @BindView(R.id.book_info_ll)
    LinearLayout bookInfoLl;
    @BindView(R.id.book_info_tv)
    TextView bookInfoTv;
    @BindView(R.id.sound_rv)
    RecyclerView soundRv;
    @BindView(R.id.all_sound_rl)
    RelativeLayout allSoundRl;
    @BindView(R.id.one_sound_rl)
    RelativeLayout oneSoundRl;
    @BindView(R.id.one_sound_book_img)
    ImageView oneSoundBookImg;
    @BindView(R.id.one_sound_book_name_tv)
    TextView oneSoundBookNameTv;
    @BindView(R.id.one_sound_last_update_tv)
    TextView oneSoundLastUpdateTv;
    @BindView(R.id.introduce_status_tv)
    TextView bookIntroduceStatusTv;
    @BindView(R.id.tsxx_tv)
    TextView tsxxTv;

    /**
     * The dialogs listed here are built in initView, and initData attaches listeners to those
     * instances. ktbyZjgmDialog, endBuyChapterDialog, lzBuyChapterDialog, mTuiJianDialog and
     * mYuePiaoDialog are instead rebuilt in their callbacks, so their listeners are attached again
     * to each new object.
     */
    private AuthorNoticeDialog mAuthorNoticeDialog;
    private RewardDialog mRewardDialog;
    private TuiJianDialog mTuiJianDialog;
    private YuePiaoDialog mYuePiaoDialog;
    private BuyAllChapterDialog mBuyAllChapterDialog;
    private LzBuyChapterDialog lzBuyChapterDialog;
    private EndBuyChapterDialog endBuyChapterDialog;
    private KtbyZjgmDialog ktbyZjgmDialog;
    private ProgressDialog progressDialog;
    private ByUserBuyNoticeDialog byUserBuyNoticeDialog;
    private ChapterDownloadingDialog mDownLoadingDialog;
    private DownNoticeDialog mDownNoticeDialog;
    private MoreDownNoticeDialog mMoreDownDialog;
    private NovelNoticeDialog mNovelNoticeDialog;
    /**
     * Fills the two-column soundRv grid, and is used only when the details response lists more
     * than one sound book.
     */
    private NovelDetailsSoundAdapter novelDetailsSoundAdapter;

    /**
     * Shared by both introduction click handlers: true means the introduction shows every line,
     * false means it is capped at four lines.
     */
    private boolean isBriefOpen=false;

    /**
     * collection mirrors the server flag at load time. isEnd together with isFull decides between
     * a full-book purchase and a block purchase in buyRl. isBookOffShelf makes most click handlers
     * stop with a toast.
     */
    private boolean collection,isFull,isBookOffShelf;
    private SqlBookDetailsBean mSqlBookDetailsBean;
    private SqlCollectionBookBean mSqlCollectionBookBean;
    /**
     * Shared working row for the catalog sync: showUserBookCatalog looks a row up into this field,
     * and updateCatalog then edits that same object, so the lookup must run right before the
     * update.
     */
    private SqlUserCatalogBean mSqlUserCatalogBean;
    /**
     * Reloaded from HwjnRepository on each pass of the catalog sync loop in showUserBookCatalog.
     */
    private List<SqlUserCatalogBean> mSqlUserCatalogBeen;
    private BookChapterInfoBean bookChapterInfoBean;
    /**
     * Holds the stored download task found under the bookName plus chapter-id key, checked before
     * a new task is created.
     */
    private DownTaskBean mDownTaskBean;

    /**
     * Stays "-1" until details arrive. The server sends "0" for a book taken off shelf, and buyRl
     * checks for "0" as well as isBookOffShelf.
     */
    private String nowBookId = "-1";
    private String bookId;
    /**
     * 0 means no logged-in user, and clicks that need an account call toLogin instead. Several
     * handlers re-read it from SPUtils just before a request, and LoginSuccessEvent and
     * SignOutEvent overwrite it.
     */
    private int uid=0;
    private String bookName;
    private String bookImgUrl;
    private String authorName;
    private int authorId;
    private String bookIntroduce;
    private String updateCatalog;
    /**
     * Set to 1 or 0 from the details isAutobuy flag and written to SPUtils under "autoBuy" for
     * other screens to read.
     */
    private int autoBuy;
    private boolean gbjBtn;
    private String gbjContent;
    private int gbjSoundId;
    /**
     * True when the book has VIP chapters; if false, buyRl skips every price request and opens
     * mDownNoticeDialog directly.
     */
    private boolean hasVip;
    private boolean isEnd;
    private boolean isBuyAll;
    private boolean givenFree;
    private String zyContent;
    private String zzgg;
    private String fullBookOriginalPrice;
    /**
     * inMonthLibrary equals 1 for a book in the monthly library. userMonthlyTime is a seconds
     * timestamp compared with the current time to derive isUserVip.
     */
    private int inMonthLibrary,userMonthlyTime;
    private String monthlyTime;
    private String collectionToken;

    /**
     * The total reported by RewardDialog is kept here so showBookReward can add it to dsNum once
     * the server accepts the reward.
     */
    private int allRewardMoney=0;
    /**
     * 0 means no yhj is chosen. BuyChapterYhjEvent sets it, and it is passed as the final argument
     * to buyAllChapter, buyBlockChapterMoney and catalogBuyChapter. It goes back to 0 after a
     * full-book buy.
     */
    private int yhjId=0;
    private boolean isUserVip=false;

    /**
     * Gravity and offsets for showPopup's drop-down under tagRl: start-aligned with no shift.
     */
    private int mGravity = Gravity.START;
    private int mOffsetX = 0;
    private int mOffsetY = 0;
    //月票数量、推荐票数量
    private int tjNum, scNum, dsNum, ypNum, yuePiaoNum = 0,tjpNum=0;

    /**
     * label holds the raw pieces of the pipe-split label string, and labelArray holds the
     * non-empty ones that become tag views.
     */
    private String bookPayStatus,updateTime,labelString;
    private String[] label;
    private List<String> labelArray;
    /**
     * Full-book price from the last showBuyAllChapterInfo response; BuyChapterYhj multiplies it by
     * the yhj multiplier to reprice an open dialog.
     */
    private double fullBookPrice;

    /**
     * True when the count of chapter rows with stored content equals the count of catalog rows
     * from getBookCatalogBeenNoJuan; buyRl then offers mMoreDownDialog instead of a purchase.
     */
    private boolean isDown=false;
    /**
     * True makes the next showBuyBlockChapterMoney build a new LzBuyChapterDialog. Clicks inside
     * that dialog set it to false, so their price responses only refresh the open dialog.
     */
    private boolean isLzFirst=true;
    /**
     * Passed to mDownLoadingDialog.setShowNotice when a catalog download starts; buyRl sets it
     * true only on the path for a user with isUserVip true and a book with inMonthLibrary 1.
     */
    private boolean isShowByNotice=false;
    /**
     * Set true when a download task is requested and cleared by BookDownSuccessEvent. While true,
     * buyRl refuses to start another download.
     */
    private boolean isDownloading=false;
    /**
     * Marks a download that came from a block purchase, so on completion the button goes back to
     * "下载" instead of "已下载", because only part of the book was fetched.
     */
    private boolean isLzDown=false;

    private SqlHistoryBean mHistoryBean;
    /**
     * updateTime converted to a seconds timestamp; it is passed to CatalogActivity and stored in
     * SqlBookDetailsBean.
     */
    private int lastUpdateTime;
    private ByTagPop mTagPop;

    private int novelTag;

    /**
     * Chapter rows for this book and uid reloaded after a catalog sync; their ids make up the
     * download task.
     */
    private List<BookChapterInfoBean> bookChapterInfoBeen;
    private List<BookChapterInfoBean> downChapterBeen;
    private List<BookChapterInfoBean> allChapterBeen;

    private BookInfoBean bookInfoBean;
    /**
     * Pay price from the last block money response; BuyChapterYhj multiplies it by the yhj
     * multiplier for lzBuyChapterDialog.
     */
    private double blockBookPayPrice;

    /**
     * 0, 1 or 2 as sent in the details. noticeRl opens NovelNoticeDialog type 0 for 1 and type 1
     * for 2, and does nothing for any other value.
     */
    private int showTipType=0;
    private String showTipTime="";
    private String showTipContent="";

    /**
     * Each flag is -1 until buyRl sets one to 1. showBuyAllChapterInfo and BuyChapterYhj check
     * them in the order One, Two, then block, so the first flag set to 1 wins.
     */
    private int isDownAllChapterOne=-1;
    private int isDownAllChapterTwo=-1;
    private int isDownBlockChapter=-1;
    /**
     * Comma-separated chapter ids handed over by LzBuyChapterDialog's buy button; split into the
     * download list and also used in the download task key.
     */
    private String blockDownChapterId;
    /**
     * Name of the yhj chosen for each dialog; empty or null means none is chosen and the
     * undiscounted price is shown or requested.
     */
    private String buyAllYhjNameOne,buyAllYhjNameTwo,buyBlockyhjName;
    /**
     * Divided by 100 and rounded to two places to form a price multiplier, for example 85 gives
     * 0.85.
     */
    private int yhjDiscount;

    private BookChapterInfoBean mDownBookChapterInfoBean;

    /**
     * The "newToken" value from SPUtils; some handlers refresh it before use, and
     * LoginSuccessEvent replaces it.
     */
    private String token;

    /**
     * Kept from showBuyBlockChapterInfo so the first money response can give the button list to a
     * new LzBuyChapterDialog.
     */
    private  BuyBlockChapterInfoBean mBuyBlockChapterInfoBean;

    @Override
    protected NovelDetailsContract.Presenter bindPresenter() {
        return new NovelDetailsPresenter();
    }

    /**
     * The id is stored under "bookId" in the arguments and read back in initView. Several methods
     * treat an empty id as book 0.
     */
    public static NovelDetailsFragment newInstance(String bookId) {
        NovelDetailsFragment fragment = new NovelDetailsFragment();
        Bundle arg = new Bundle();
        arg.putString("bookId", bookId);
        fragment.setArguments(arg);
        return fragment;
    }

    /**
     * The order matters here: EventBus is registered before any request so that replies posted as
     * events reach this fragment. The dialogs and mTagPop are created before initData attaches
     * listeners to them. The details request runs with the scroll view hidden.
     */
    @Override
    protected void initView() {

        //状态栏颜色+状态栏字体颜色，两个属性一起设置
        ImmersionBar.with(this).fitsSystemWindows(true).statusBarColor(R.color.view_white)
                .statusBarDarkFont(true).keyboardMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN).init();

        // The Explode enter transition is set on the host activity's window, which needs API 21 or
        // higher.
        if (Build.VERSION.SDK_INT >= 21) {

            getActivity().getWindow().setEnterTransition(new Explode());

        }


        // Defaults to 0, the logged-out value, when no uid is stored.
        uid = (int) SPUtils.get(getContext(), "uid", 0);
        novelTag=(int)SPUtils.get(getContext(),"novelTag",0);

        EventBus.getDefault().register(this);

        bookId = getArguments().getString("bookId");
        token = (String) SPUtils.get(getContext(), "newToken", "");

        mRewardDialog = new RewardDialog(getContext());
        mAuthorNoticeDialog = new AuthorNoticeDialog(getContext());
        mTuiJianDialog = new TuiJianDialog(getContext());
        byUserBuyNoticeDialog=new ByUserBuyNoticeDialog(getContext());
        ktbyZjgmDialog=new KtbyZjgmDialog(getContext());
        endBuyChapterDialog=new EndBuyChapterDialog(getContext());
        lzBuyChapterDialog=new LzBuyChapterDialog(getActivity());
        mDownLoadingDialog =new ChapterDownloadingDialog(getContext());
        mDownNoticeDialog =new DownNoticeDialog(getContext());
        mMoreDownDialog =new MoreDownNoticeDialog(getContext());
        progressDialog=new ProgressDialog(getContext());
        mTagPop=new ByTagPop(getContext());
        // The popup content is measured first so its size is known before showAsDropDown places it
        // under tagRl. A WRAP_CONTENT width or height is measured unconstrained.
        mTagPop.getContentView().measure(makeDropDownMeasureSpec(mTagPop.getWidth()), makeDropDownMeasureSpec(mTagPop.getHeight()));
        mTagPop.setBackgroundDrawable(null);

        novelDetailsSoundAdapter=new NovelDetailsSoundAdapter();
        // Two columns with 20 spacing; includeEdge false leaves no spacing on the outer edges.
        soundRv.addItemDecoration(new GridSpacingItemDecoration(2, 20, false));
        soundRv.setLayoutManager(new GridLayoutManager(getContext(), 2));

        tsxxTv.getPaint().setFakeBoldText(true);
        Log.d(TAG, "initView: uid:"+uid+">>>>bookId"+bookId);
        // progressDialog stays up and the content stays hidden until showBookDetailsInfo or
        // showBookDetailsInfoError dismisses it.
        progressDialog.show();
        mScrollView.setVisibility(View.GONE);
        // The version name, stored token, argument book id and uid go to the details request; the
        // reply arrives in showBookDetailsInfo.
        mPresenter.getReadBookDetailsInfo(VersionUtils.getVerName(getContext()),token, bookId,uid);

        //数据收集
        dataCollect();
        //获取下载章节列表
        getDownChapterList();


    }

    /**
     * Runs on every return to the screen, so after the reader visits ReadActivity a stored history
     * row switches the read button to "继续阅读". An empty bookId looks up book 0. getBookInfoBean
     * refreshes the object that the read click passes on.
     */
    @Override
    public void onResume() {
        super.onResume();
        if(StringUtils.isEmpty(bookId)){
            mHistoryBean= HwjnRepository.getInstance().getHistoryBean(uid,0);
        }else {
            mHistoryBean=HwjnRepository.getInstance().getHistoryBean(uid,Integer.valueOf(bookId));
        }
        if(mHistoryBean!=null){
            readingTv.setText("继续阅读");
        }
        getBookInfoBean();
    }

    /**
     * Recomputes isDown and the download button text from local rows. A chapter counts as
     * downloaded when its stored content is non-empty. For example, 10 catalog rows with 10 filled
     * chapters gives "已下载", while 7 filled gives "下载". An empty bookId leaves both lists empty and
     * isDown false.
     */
    private void getDownChapterList(){
        allChapterBeen=new ArrayList<>();
        downChapterBeen=new ArrayList<>();
        List<SqlUserCatalogBean> allBeen=new ArrayList<>();
        if(!StringUtils.isEmpty(bookId)){
            //获取所有章节
            allChapterBeen= HwjnRepository.getInstance().getDownChapterInfoBeen(bookId,uid);
            allBeen= HwjnRepository.getInstance().getBookCatalogBeenNoJuan(bookId,uid);
        }
        // Logs the full chapter list as JSON through Gson, one entry per stored chapter row.
        Log.d(TAG, "getDownChapterList: allBeen1:"+new Gson().toJson(allChapterBeen));
        // A null or empty chapter list means nothing is stored locally, so isDown is set to false.
        if(allChapterBeen!=null&&allChapterBeen.size()>0){
            //获取已下载章节
            for(int i=0;i<allChapterBeen.size();i++){
                if(!StringUtils.isEmpty(allChapterBeen.get(i).getChapterContent())){
                    downChapterBeen.add(allChapterBeen.get(i));
                }
            }
            Log.d(TAG, "getDownChapterList: allBeen:"+allChapterBeen.size());
            Log.d(TAG, "getDownChapterList: downBeen:"+downChapterBeen.size());
            // Compares downloaded chapters with catalog rows from getBookCatalogBeenNoJuan, not
            // with every chapter row.
            if(downChapterBeen.size()==allBeen.size()){
                isDown=true;
            }else {
                isDown =false;
            }
        }else {
            isDown =false;
        }

        // An active download takes priority over the downloaded state when the button text is
        // chosen.
        if(isDownloading){
            buyTv.setText("下载中...");
        }else {
            if(isDown){
                buyTv.setText("已下载");
            }else {
                buyTv.setText("下载");
            }
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_novel_details;
    }

    /**
     * Attaches every click and dialog listener. Handlers that need an account call toLogin when
     * uid is 0, and most of them stop with a toast when isBookOffShelf is true.
     */
    @Override
    protected void initData() {

        // The popup's single action opens BYRechargeActivity.
        mTagPop.setListener(new ByTagPop.KtListener() {
            @Override
            public void click() {
                Intent intent = new Intent(getContext(), BYRechargeActivity.class);
                startActivity(intent);
            }
        });

        //重新加载
        refreshRl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The body runs only when FastClickUtils.isFastClick() returns true, the same
                // guard most handlers here use.
                if (FastClickUtils.isFastClick()) {
                    if (NetworkUtils.isAvailable()) {
                        Log.d(TAG, "initView: uid:"+uid+">>>>bookId"+bookId);
                        // The retry reuses the stored token and uid; its result lands in
                        // showBookDetailsInfo just like the first load.
                        mPresenter.getReadBookDetailsInfo(VersionUtils.getVerName(getContext()),token, bookId,uid);
                    } else {
                        Toast.makeText(getContext(), "网络连接断开", Toast.LENGTH_SHORT).show();
                    }
                }
            }
        });

        // The text and the status label share isBriefOpen, so either one toggles between four
        // lines and Integer.MAX_VALUE lines and keeps the label in step.
        bookIntroduceTv.setOnClickListener(view -> {
            if (isBriefOpen) {
                bookIntroduceTv.setMaxLines(4);
                isBriefOpen = false;
                bookIntroduceStatusTv.setText("展开");
            } else {
                bookIntroduceTv.setMaxLines(Integer.MAX_VALUE);
                isBriefOpen = true;
                bookIntroduceStatusTv.setText("收起");
            }
        });

        // Same toggle as the text view's click handler, so tapping the label has the same effect.
        bookIntroduceStatusTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isBriefOpen) {
                    bookIntroduceTv.setMaxLines(4);
                    isBriefOpen = false;
                    bookIntroduceStatusTv.setText("展开");
                } else {
                    bookIntroduceTv.setMaxLines(Integer.MAX_VALUE);
                    isBriefOpen = true;
                    bookIntroduceStatusTv.setText("收起");
                }
            }
        });

        //收藏根据当前文字判断
        collectionRl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The label is read before the guards. A label that matches neither string sends
                // no request.
                String scText=scTv.getText().toString();
                if(FastClickUtils.isFastClick()){
                    // Checks run in this order: off shelf, then network, then login. scRl checks
                    // login before off shelf and has no network check.
                    if(isBookOffShelf){
                        Toast.makeText(getContext(),"小说已下架",Toast.LENGTH_SHORT).show();
                    }else {
                        if(NetworkUtils.isAvailable()){
                            if (uid == 0) {
                                toLogin();
                            } else {
                                if("已收藏".equals(scText)){
                                    // The token is read fresh from SPUtils for the request;
                                    // showDelCollection or showCollection then updates the labels
                                    // and counts.
                                    String newToken=(String)SPUtils.get(getContext(),"newToken","");
                                    mPresenter.delCollection(newToken, bookId,uid);
                                }else if("收藏".equals(scText)){
                                    String newToken=(String)SPUtils.get(getContext(),"newToken","");
                                    mPresenter.addCollection(newToken, bookId,uid);
                                }
                            }
                        }else {
                            Toast.makeText(getContext(),"网络连接断开",Toast.LENGTH_SHORT).show();
                        }
                    }

                }

            }
        });

        // Cancel only closes the downloading dialog; the download task keeps running.
        mDownLoadingDialog.setCancelListener(new ChapterDownloadingDialog.CancelListener() {
            @Override
            public void click() {
                mDownLoadingDialog.dismiss();
            }
        });

        // Not blocked for off-shelf books. It passes the BookInfoBean loaded in onResume together
        // with the display strings from the last details response.
        readingRl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (FastClickUtils.isFastClick()) {
                    Intent intent = new Intent(getContext(), ReadActivity.class);
                    intent.putExtra("bookInfoBean",bookInfoBean);
                    intent.putExtra("bookName", bookName);
                    intent.putExtra("bookId", bookId);
                    intent.putExtra("bookAuthor", authorName);
                    intent.putExtra("lastChapter", updateCatalog);
                    intent.putExtra("bookImg", bookImgUrl);
                    startActivity(intent);
                }
            }
        });

        // Passes lastUpdateTime, the seconds value derived from updateTime, along with the book
        // strings to CatalogActivity.
        updateCatalogRl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (FastClickUtils.isFastClick()) {
                    if(isBookOffShelf){
                        Toast.makeText(getContext(),"小说已下架",Toast.LENGTH_SHORT).show();
                    }else {
                        Intent intent = new Intent(getContext(), CatalogActivity.class);
                        intent.putExtra("bookId", bookId);
                        intent.putExtra("bookName", bookName);
                        intent.putExtra("bookImg", bookImgUrl);
                        intent.putExtra("bookAuthor", authorName);
                        intent.putExtra("lastChapter", updateCatalog);
                        intent.putExtra("lastUpdateTime", lastUpdateTime);
                        startActivity(intent);
                    }
                }
            }
        });

        // The sound id is sent as a string extra, for example 12 becomes "12".
        smallGbjRl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (FastClickUtils.isFastClick()) {
                    Intent intent = new Intent(getContext(), ListenBookDetailsActivity.class);
                    intent.putExtra("soundId",""+gbjSoundId);
                    startActivity(intent);
                }
            }
        });

        // Same add or delete choice as collectionRl, based on the current label, but it is guarded
        // by login first and has no network check.
        scRl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                String scText=scTv.getText().toString();
                if (FastClickUtils.isFastClick()) {
                    if (uid == 0) {
                        toLogin();
                    } else {
                        if(isBookOffShelf){
                            Toast.makeText(getContext(),"小说已下架",Toast.LENGTH_SHORT).show();
                        }else {
                            if("已收藏".equals(scText)){
                                String newToken=(String)SPUtils.get(getContext(),"newToken","");
                                mPresenter.delCollection(newToken, bookId,uid);
                            }else if("收藏".equals(scText)){
                                String newToken=(String)SPUtils.get(getContext(),"newToken","");
                                mPresenter.addCollection(newToken, bookId,uid);
                            }
                        }
                    }
                }
            }
        });

        mDownNoticeDialog.setCancelListener(new DownNoticeDialog.CancelListener() {
            @Override
            public void click() {
                mDownNoticeDialog.dismiss();
            }
        });

        // Re-reads uid and token, then requests the whole catalog with zero range arguments and
        // false. showUserBookCatalog then syncs the rows and creates the download task.
        mDownNoticeDialog.setSaveListener(new DownNoticeDialog.SaveListener() {
            @Override
            public void click() {
                mDownNoticeDialog.dismiss();
                uid=(int)SPUtils.get(getContext(), "uid", 0);
                String newToken=(String)SPUtils.get(getContext(),"newToken","");
                Log.d(TAG, "直接下载: bookId:"+bookId+">>uid:"+uid);
                mPresenter.getUserBookCatalog(VersionUtils.getVerName(getContext()),newToken,bookId,uid,0,0,0,false);

            }
        });

        mMoreDownDialog.setCancelListener(new MoreDownNoticeDialog.CancelListener() {
            @Override
            public void click() {
                mMoreDownDialog.dismiss();
            }
        });

        // Used when the book already counts as downloaded; it sends the same catalog request, so
        // the rows are refreshed and a new task is created.
        mMoreDownDialog.setSaveListener(new MoreDownNoticeDialog.SaveListener() {
            @Override
            public void click() {
                mMoreDownDialog.dismiss();
                uid=(int)SPUtils.get(getContext(), "uid", 0);
                String newToken=(String)SPUtils.get(getContext(),"newToken","");
                Log.d(TAG, "直接下载: bookId:"+bookId+">>uid:"+uid);
                mPresenter.getUserBookCatalog(VersionUtils.getVerName(getContext()),newToken,bookId,uid,0,0,0,false);

            }
        });

        // A long guard chain before any purchase: fast click, off shelf, storage permission,
        // network, server id "0", login, active download, then already downloaded. Only after
        // these does the book's state choose between a plain download, a full-book price request
        // and a block price request.
        buyRl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (FastClickUtils.isFastClick()) {
                    if(isBookOffShelf){
                        Toast.makeText(getContext(),"小说已下架",Toast.LENGTH_SHORT).show();
                    }else {
                        if(checkPermission()){
                            if(NetworkUtils.isAvailable()){
                                // nowBookId is "0" only when the last details response marked the
                                // book off shelf.
                                if ("0".equals(nowBookId)) {
                                    Toast.makeText(getContext(), "本书已下架", Toast.LENGTH_SHORT).show();
                                } else {
                                    if (uid == 0) {
                                        toLogin();
                                    } else {
                                        if(isDownloading){
                                            Toast.makeText(getContext(), "正在下载中", Toast.LENGTH_SHORT).show();
                                        }else {
                                            // mMoreDownDialog asks before the catalog is
                                            // downloaded again.
                                            if(isDown){
                                                //已下载，询问是否更新目录
                                                mMoreDownDialog.show();
                                            }else {
                                                //判断是否全本
                                                if (isBuyAll) {
                                                    //全本
                                                    isShowByNotice=false;
                                                    // An already bought book needs no purchase, so the
                                                    // download notice opens with no extra notice flag.
                                                    mDownNoticeDialog.show();
                                                } else {
                                                    //非全本
                                                    //判断是否包月
                                                    if(isUserVip&&inMonthLibrary==1){
                                                        // A user with isUserVip true on a monthly-library
                                                        // book downloads without buying, and the flag lets
                                                        // the downloading dialog show its notice.
                                                        isShowByNotice=true;
                                                        mDownNoticeDialog.show();
                                                    }else {
                                                        //判断是否为免费小说
                                                        isShowByNotice=false;
                                                        // hasVip false means no chapter needs buying, so the
                                                        // download notice opens directly.
                                                        if (hasVip) {
                                                            //判断是否为包月用户
                                                            if(isUserVip){
                                                                // A book that is both ended and full takes the
                                                                // full-book price path; any other book takes the
                                                                // block price path through buyBlockChapterInfo.
                                                                if(isEnd&&isFull){
                                                                    //判断是否是完结
                                                                    isDownAllChapterTwo=1;
                                                                    String newToken=(String)SPUtils.get(getContext(),"newToken","");
                                                                    Log.d(TAG, "包月用户购买包月完结小说: bookId:"+bookId+"uid:"+uid);
                                                                    // This branch shows no progressDialog, while the
                                                                    // other price requests below do;
                                                                    // showBuyAllChapterInfo dismisses it either way.
                                                                    mPresenter.buyAllChapterInfo(VersionUtils.getVerName(getContext()),newToken,bookId,uid);
                                                                }else {
                                                                    isDownBlockChapter=1;
                                                                    // isLzFirst is reset so the coming money response
                                                                    // builds a fresh LzBuyChapterDialog instead of
                                                                    // updating an old one.
                                                                    isLzFirst=true;
                                                                    String newToken=(String)SPUtils.get(getContext(),"newToken","");
                                                                    Log.d(TAG, "包月用户购买包月连载小说: bookId:"+bookId+"uid:"+uid);
                                                                    mPresenter.buyBlockChapterInfo(bookId);
                                                                }
                                                            }else {
                                                                //判断书是否为包月
                                                                if(inMonthLibrary==1){
                                                                    //判断小说是否完结
                                                                    if(isEnd&&isFull){
                                                                        // isDownAllChapterOne makes showBuyAllChapterInfo
                                                                        // open KtbyZjgmDialog, which offers
                                                                        // BYRechargeActivity next to a direct buy.
                                                                        progressDialog.show();
                                                                        isDownAllChapterOne=1;
                                                                        String newToken=(String)SPUtils.get(getContext(),"newToken","");
                                                                        Log.d(TAG, "非包月用户购买包月小说: bookId:"+bookId+"uid:"+uid);
                                                                        mPresenter.buyAllChapterInfo(VersionUtils.getVerName(getContext()),newToken,bookId,uid);

                                                                    }else {
                                                                        progressDialog.show();
                                                                        isDownBlockChapter=1;
                                                                        isLzFirst=true;
                                                                        String newToken=(String)SPUtils.get(getContext(),"newToken","");
                                                                        Log.d(TAG, "非包月用户购买包月连载小说: bookId:"+bookId+"uid:"+uid);
                                                                        mPresenter.buyBlockChapterInfo(bookId);
                                                                    }
                                                                }else {
                                                                    //判断小说是否完结
                                                                    if(isEnd&&isFull){
                                                                        // isDownAllChapterTwo makes showBuyAllChapterInfo
                                                                        // open EndBuyChapterDialog instead.
                                                                        progressDialog.show();
                                                                        isDownAllChapterTwo=1;
                                                                        String newToken=(String)SPUtils.get(getContext(),"newToken","");
                                                                        Log.d(TAG, "非包月用户购买包月完结小说: bookId:"+bookId+"uid:"+uid);
                                                                        mPresenter.buyAllChapterInfo(VersionUtils.getVerName(getContext()),newToken,bookId,uid);

                                                                    }else {
                                                                        progressDialog.show();
                                                                        isDownBlockChapter=1;
                                                                        isLzFirst=true;
                                                                        String newToken=(String)SPUtils.get(getContext(),"newToken","");
                                                                        Log.d(TAG, "非包月用户购买包月连载小说: bookId:"+bookId+"uid:"+uid);
                                                                        mPresenter.buyBlockChapterInfo(bookId);
                                                                    }
                                                                }
                                                            }
                                                        } else {
                                                            //无VIP章节，直接提示下载
                                                            mDownNoticeDialog.show();
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }

                                }
                            }else {
                                Toast.makeText(getContext(),"网络连接断开",Toast.LENGTH_SHORT).show();
                            }
                        }else {
                            // Without write-storage permission the click only posts this event,
                            // tagged "小说", so a subscriber elsewhere can ask for the permission.
                            EventBus.getDefault().post(new RequestExternalPermissionEvent("小说"));
                        }
                    }
                }
            }
        });

        byUserBuyNoticeDialog.setCancelListener(new ByUserBuyNoticeDialog.CancelListener() {
            @Override
            public void click() {
                byUserBuyNoticeDialog.dismiss();
            }
        });
        // Asks for full-book price info without setting a flag, so showBuyAllChapterInfo opens
        // whichever dialog matches a flag already set to 1, or none.
        byUserBuyNoticeDialog.setSaveListener(new ByUserBuyNoticeDialog.SaveListener() {
            @Override
            public void click() {
                //获取全本购买信息
                String newToken=(String)SPUtils.get(getContext(),"newToken","");
                Log.d(TAG, "buyAllChapterClick: bookId:"+bookId+"uid:"+uid);
                mPresenter.buyAllChapterInfo(VersionUtils.getVerName(getContext()),newToken,bookId,uid);
                byUserBuyNoticeDialog.dismiss();
            }
        });



        // Unlike most handlers it has no fast-click guard; a logged-in user opens RewardDialog
        // unless the book is off shelf.
        dsRl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (uid == 0) {
                    toLogin();
                } else {
                    if(isBookOffShelf){
                        Toast.makeText(getContext(),"小说已下架",Toast.LENGTH_SHORT).show();
                    }else {
                        mRewardDialog.show();
                    }
                }
            }
        });

        mRewardDialog.setCancelListener(new RewardDialog.CancelListener() {
            @Override
            public void click() {
                mRewardDialog.dismiss();
            }
        });

        mRewardDialog.setRewardListener(new RewardDialog.RewardListener() {
            @Override
            public void click(int giftType, int num, int allRewardMoney) {
                // The dialog's total is stored before the request so that showBookReward can add
                // it to dsNum on success.
                NovelDetailsFragment.this.allRewardMoney=allRewardMoney;
                token = (String) SPUtils.get(getContext(), "newToken", "");
                Log.d(TAG, "rewardListener:uid:"+uid+">>>bookid:"+bookId+">>>giftType"+giftType+">>>num"+num);
                mPresenter.bookReward(token, uid, bookId, num, giftType);
                mRewardDialog.dismiss();
            }
        });

        // The notice text is set at click time, so it shows the latest zzgg from the details
        // response.
        zzggTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mAuthorNoticeDialog.setContent(zzgg);
                mAuthorNoticeDialog.show();
            }
        });

        // Opens PersonActivity with the authorId from the last details response.
        authorNameTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (FastClickUtils.isFastClick()) {
                    Intent intent=new Intent(getContext(), PersonActivity.class);
                    intent.putExtra("authorId",authorId);
                    startActivity(intent);
                }
            }
        });

        // tuijianInfo's reply reaches showTjInfo, which builds the TuiJianDialog; no dialog opens
        // here.
        tjRl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (uid == 0) {
                    toLogin();
                } else {
                    if(isBookOffShelf){
                        Toast.makeText(getContext(),"小说已下架",Toast.LENGTH_SHORT).show();
                    }else {
                        token = (String) SPUtils.get(getContext(), "newToken", "");
                        Log.d(TAG, "onClick: bookid:"+bookId+">>uid:"+uid);
                        mPresenter.tuijianInfo(VersionUtils.getVerName(getContext()),token, bookId, uid);
                    }

                }
            }
        });

        // getYuePiaoInfo's reply reaches showYuePiaoInfo, which builds the YuePiaoDialog or shows
        // the server message.
        ypRl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (uid == 0) {
                    toLogin();
                } else {
                    if(isBookOffShelf){
                        Toast.makeText(getContext(),"小说已下架",Toast.LENGTH_SHORT).show();
                    }else {
                        token = (String) SPUtils.get(getContext(), "newToken", "");
                        Log.d(TAG, "onClick: bookid:"+bookId+">>uid:"+uid);

                        mPresenter.getYuePiaoInfo(VersionUtils.getVerName(getContext()),token, bookId, uid);
                    }

                }
            }
        });

        // Tapping the panel only hides it; nothing is sent.
        baoYueRl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                baoYueRl.setVisibility(View.GONE);
            }
        });

        // Opens BYRechargeActivity and hides the panel in the same tap.
        ktRl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent=new Intent(getContext(),BYRechargeActivity.class);
                startActivity(intent);
                baoYueRl.setVisibility(View.GONE);
            }
        });

        toWelfareImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });

        // A new NovelNoticeDialog is built on each tap with type 0 and the tip time and content
        // saved by showBookDetailsInfo.
        noticeQjtImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NovelNoticeDialog dialog=new NovelNoticeDialog(getContext());
                dialog.setType(0);
                dialog.setTime(showTipTime);
                dialog.setContent(showTipContent);
                dialog.show();
                dialog.setCancelListener(new NovelNoticeDialog.CancelListener() {
                    @Override
                    public void click() {
                        dialog.dismiss();
                    }
                });
            }
        });

        // Same as the other notice image but with dialog type 1.
        noticeGxygImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NovelNoticeDialog dialog=new NovelNoticeDialog(getContext());
                dialog.setType(1);
                dialog.setTime(showTipTime);
                dialog.setContent(showTipContent);
                dialog.show();
                dialog.setCancelListener(new NovelNoticeDialog.CancelListener() {
                    @Override
                    public void click() {
                        dialog.dismiss();
                    }
                });
            }
        });

        // Picks the dialog type from showTipType: 1 opens type 0 and 2 opens type 1, mirroring
        // which of the two images showBookDetailsInfo made visible.
        noticeRl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(showTipType==1){
                    NovelNoticeDialog dialog=new NovelNoticeDialog(getContext());
                    dialog.setType(0);
                    dialog.setTime(showTipTime);
                    dialog.setContent(showTipContent);
                    dialog.show();
                    dialog.setCancelListener(new NovelNoticeDialog.CancelListener() {
                        @Override
                        public void click() {
                            dialog.dismiss();
                        }
                    });
                }else if(showTipType==2){
                    NovelNoticeDialog dialog=new NovelNoticeDialog(getContext());
                    dialog.setType(1);
                    dialog.setTime(showTipTime);
                    dialog.setContent(showTipContent);
                    dialog.show();
                    dialog.setCancelListener(new NovelNoticeDialog.CancelListener() {
                        @Override
                        public void click() {
                            dialog.dismiss();
                        }
                    });
                }
            }
        });

    }

    /**
     * Fills the page from one details response. Status 1 shows content, and any other status shows
     * the no-network layout. An id of "0" switches to the off-shelf layout and stops. Otherwise
     * the method fills views, saves counters and purchase flags for later handlers, refreshes
     * local history and collection rows, and saves a SqlBookDetailsBean snapshot.
     */
    @Override
    public void showBookDetailsInfo(ReadBookDetailsBeanInfo readBookDetailsBeanInfo) {
        progressDialog.dismiss();
        Log.d(TAG, "showBookDetailsInfo: "+new Gson().toJson(readBookDetailsBeanInfo));
        if(readBookDetailsBeanInfo.getStatus()==1){
            noNetLl.setVisibility(View.GONE);
            mScrollView.setVisibility(View.VISIBLE);
            // A null data object leaves the content visible but unfilled.
            if(readBookDetailsBeanInfo.getData()!=null){
                nowBookId=readBookDetailsBeanInfo.getData().getBookId();
                if("0".equals(nowBookId)){
                    //下架
                    isBookOffShelf=true;
                    // The off-shelf layout replaces the normal, cover and tag areas, and a
                    // BookOffShelfEvent is posted for other subscribers.
                    downBookShelfRl.setVisibility(View.VISIBLE);
                    normalRl.setVisibility(View.GONE);
                    bookImgRl.setVisibility(View.GONE);
                    tagRl.setVisibility(View.GONE);
                    //通知下架
                    EventBus.getDefault().post(new BookOffShelfEvent());
                }else {
                    isBookOffShelf=false;
                    downBookShelfRl.setVisibility(View.GONE);
                    normalRl.setVisibility(View.VISIBLE);
                    bookImgRl.setVisibility(View.VISIBLE);
                    tagRl.setVisibility(View.VISIBLE);

                    Log.d(TAG, "showBookDetailsInfo: bookId:"+readBookDetailsBeanInfo.getData());
                    if (readBookDetailsBeanInfo.getData().isIsEnd()) {
                        bookStatusTv.setText("完结");
                    } else {
                        bookStatusTv.setText("连载");
                    }

                    // The name is also posted as a BookSendNameEvent for the comment side, then
                    // drawn in fake bold.
                    bookName = readBookDetailsBeanInfo.getData().getBookName();
                    bookNameTv.setText(bookName);
                    //书名发送给评论
                    EventBus.getDefault().post(new BookSendNameEvent(bookName));
                    bookNameTv.getPaint().setFakeBoldText(true);

                    authorName=readBookDetailsBeanInfo.getData().getAuthor();
                    authorNameTv.setVisibility(View.VISIBLE);
                    authorNameTv.setText(authorName);

                    bookPayStatus=readBookDetailsBeanInfo.getData().getTag();
                    bookPayStatusTv.setText(bookPayStatus);
                    int bookInt=readBookDetailsBeanInfo.getData().getAllVisit();
                    String bookInfo="";
                    String numBookInt;
                    // Visits of 100000 or more are shown in units of 10000 with integer division,
                    // for example 123456 gives "12万+"; 99999 stays "99999".
                    if(bookInt>=100000){
                        numBookInt=bookInt/10000+"万+";
                    }else {
                        numBookInt=""+bookInt;
                    }
                    bookNumTv.setText(readBookDetailsBeanInfo.getData().getBookSize()+"字，"+
                            numBookInt+"次浏览");

                    // The counters are kept in fields so that later success callbacks can raise or
                    // lower them locally without reloading.
                    tjNum = readBookDetailsBeanInfo.getData().getRecommendNum();
                    tjNumTv.setText("" + tjNum);
                    scNum = readBookDetailsBeanInfo.getData().getCollectionNum();
                    scNumTv.setText("" + scNum);
                    dsNum = readBookDetailsBeanInfo.getData().getRewardNumWord();
                    dsNumTv.setText("" + dsNum);
                    ypNum = readBookDetailsBeanInfo.getData().getTicketNum();
                    ypNumTv.setText("" + ypNum);
                    authorId=readBookDetailsBeanInfo.getData().getAuthorId();

                    updateCatalog = readBookDetailsBeanInfo.getData().getChapterName();

                    updateCatalogTv.setText(updateCatalog);
                    //更新历史记录
                    SqlHistoryBean sqlHistoryBean=HwjnRepository.getInstance().getHistoryBean(uid,Integer.valueOf(bookId));
                    // Only an existing history row is updated, with the newest chapter name; no
                    // row is created here.
                    if(sqlHistoryBean!=null){
                        sqlHistoryBean.setLastChapterName(updateCatalog);
                        HwjnRepository.getInstance().updateHistoryInfo(sqlHistoryBean);
                    }

                    updateTime = readBookDetailsBeanInfo.getData().getUpdateTime();
                    // updateTime is parsed with the pattern "yyyy-MM-dd ", which includes a
                    // trailing space, and the result is narrowed to int seconds.
                    lastUpdateTime=(int)StringUtils.timeToTimeIntStamp(updateTime, "yyyy-MM-dd ");
                    updateTimeTv.setText(updateTime);

                    bookImgUrl = readBookDetailsBeanInfo.getData().getBookImage();
                    Glide.with(getContext()).load(bookImgUrl).into(bookImg);

                    collection = readBookDetailsBeanInfo.getData().isCollection();
                    if (collection) {
                        collectionTv.setText("已收藏");
                        scTv.setText("已收藏");
                        // When the server says the book is collected but no local row exists, one
                        // is inserted with bookListId "0", so local and server state agree.
                        SqlCollectionBookBean bean=HwjnRepository.getInstance().getCollectionBookBean(uid,bookId);
                        if(bean==null){
                            bean=new SqlCollectionBookBean();
                            bean.setUid(uid);
                            bean.setBookId(bookId);
                            bean.setBookName(bookName);
                            bean.setBookImg(bookImgUrl);
                            bean.setBookListId("0");
                            HwjnRepository.getInstance().insertCollectionBook(bean);
                        }

                    } else {
                        collectionTv.setText("收藏");
                        scTv.setText("收藏");
                    }

                    bookIntroduce = readBookDetailsBeanInfo.getData().getBookIntro();
                    // Line counting has to wait until layout has run, so the check is posted to
                    // the view's queue.
                    if(bookIntroduceTv!=null&& !StringUtils.isEmpty(bookIntroduce)){
                        bookIntroduceTv.setText(bookIntroduce);
                        bookIntroduceTv.post(new Runnable() {
                            @Override
                            public void run() {
                                if(bookIntroduceTv!=null&&!StringUtils.isEmpty(bookIntroduceTv.getLineCount()+"")){
                                    int txtPart=bookIntroduceTv.getLineCount();
                                    Log.d(TAG, "run: txtPart:"+txtPart);
                                    // Only text longer than four lines gets capped at four lines
                                    // and the "展开" toggle; shorter text hides the toggle.
                                    if(txtPart>4){
                                        bookIntroduceTv.setMaxLines(4);
                                        bookIntroduceStatusTv.setVisibility(View.VISIBLE);
                                        bookIntroduceStatusTv.setText("展开");
                                    }else {
                                        bookIntroduceStatusTv.setVisibility(View.GONE);
                                    }

                                }
                            }
                        });

                    }

                    labelString=readBookDetailsBeanInfo.getData().getBookLabel();
                    // "[|]" matches a literal pipe. For example, "a|b||c" gives "a", "b", "" and
                    // "c", and the empty piece is dropped below, leaving three labels.
                    label=labelString.split("[|]");

                    labelArray=new ArrayList<>();
                    for(int i=0;i<label.length;i++){
                        if(!StringUtils.isEmpty(label[i])){
                            labelArray.add(label[i]);
                        }

                    }

                    if(labelArray.size()>0){
                        // With more than four labels, the first four go to the first row and the
                        // rest go to the second row, re-indexed from 0 by subtracting 4.
                        if(labelArray.size()>4){
                            for(int i=0;i<labelArray.size();i++){
                                if(i<4){
                                    addOneFlowTv(i,labelArray.get(i));
                                }else {
                                    addTwoFlowTv(i-4,labelArray.get(i));
                                }

                            }
                        }else {
                            for(int i=0;i<labelArray.size();i++){
                                addOneFlowTv(i,labelArray.get(i));
                            }
                        }
                    }


                    givenFree = readBookDetailsBeanInfo.getData().isGivenFreeBtn();
                    zyContent = readBookDetailsBeanInfo.getData().getGivenFreeDiscount();

                    gbjBtn = readBookDetailsBeanInfo.getData().isSoundBtn();
                    gbjContent = "更新至" + readBookDetailsBeanInfo.getData().getLastSoundChapter();
                    gbjSoundId=readBookDetailsBeanInfo.getData().getSoundId();

                    // The score is truncated for the bar, so 4.7 fills 4 units, while the text
                    // next to it shows 4.7.
                    mRatingBar.setProgress((int)readBookDetailsBeanInfo.getData().getScore());
                    starTv.setText("("+readBookDetailsBeanInfo.getData().getScore()+"分，"+
                            readBookDetailsBeanInfo.getData().getScorePeople()+"人打分）");

                    // isFull, hasVip, isEnd and isBuyAll drive the branch choice in buyRl and the
                    // discount panel below.
                    isFull = readBookDetailsBeanInfo.getData().isIsFull();
                    hasVip=readBookDetailsBeanInfo.getData().isHasVip();
                    isEnd=readBookDetailsBeanInfo.getData().isIsEnd();
                    isBuyAll=readBookDetailsBeanInfo.getData().isIsBuyAll();
                    Log.d(TAG, "showBookDetailsInfo: isBuyAll:"+isBuyAll+">>hasVip:"+hasVip+">>isEnd:"+isEnd);


                    if(readBookDetailsBeanInfo.getData().isAutobuy()){
                        autoBuy=1;
                    }else {
                        autoBuy=0;
                    }
                    // Stored in SPUtils so other screens can read the auto-buy choice without the
                    // details response.
                    SPUtils.put(getContext(),"autoBuy",autoBuy);

                    //评论区评论数量
                    EventBus.getDefault().post(new CommentNumEvent(readBookDetailsBeanInfo.getData().getReviewsnum()));
                    zzgg = readBookDetailsBeanInfo.getData().getNotice();


                    //保存小说详情
                    mSqlBookDetailsBean=new SqlBookDetailsBean();
                    // The snapshot is built across the rest of this method and saved once, after
                    // the monthly fields are added. bookId must parse as a long here.
                    mSqlBookDetailsBean.setBookId(Long.valueOf(bookId));
                    mSqlBookDetailsBean.setBookImg(bookImgUrl);
                    mSqlBookDetailsBean.setBookIntroduce(bookIntroduce);
                    mSqlBookDetailsBean.setBookName(bookName);
                    mSqlBookDetailsBean.setLastUpdateTime(lastUpdateTime);
                    mSqlBookDetailsBean.setAuthorName(authorName);

                    mSqlBookDetailsBean.setSoundBtn(readBookDetailsBeanInfo.getData().isSoundBtn());
                    mSqlBookDetailsBean.setLastSoundChapter(readBookDetailsBeanInfo.getData().getLastSoundChapter());
                    mSqlBookDetailsBean.setSoundId(readBookDetailsBeanInfo.getData().getSoundId());
                    mSqlBookDetailsBean.setUid(""+uid);
                    mSqlBookDetailsBean.setNotice(readBookDetailsBeanInfo.getData().getNotice());
                    mSqlBookDetailsBean.setTag(readBookDetailsBeanInfo.getData().getTag());
                    mSqlBookDetailsBean.setIsEnd(readBookDetailsBeanInfo.getData().isIsEnd());
                    mSqlBookDetailsBean.setAuthorId(readBookDetailsBeanInfo.getData().getAuthorId());
                    mSqlBookDetailsBean.setBookLabel(readBookDetailsBeanInfo.getData().getBookLabel());
                    mSqlBookDetailsBean.setBookSize(readBookDetailsBeanInfo.getData().getBookSize());
                    mSqlBookDetailsBean.setAllVisit(readBookDetailsBeanInfo.getData().getAllVisit());
                    mSqlBookDetailsBean.setRecommendNum(readBookDetailsBeanInfo.getData().getRecommendNum());
                    mSqlBookDetailsBean.setCollection(readBookDetailsBeanInfo.getData().isCollection());
                    mSqlBookDetailsBean.setCollectionNum(readBookDetailsBeanInfo.getData().getCollectionNum());
                    mSqlBookDetailsBean.setRewardNumWord(readBookDetailsBeanInfo.getData().getRewardNumWord());
                    mSqlBookDetailsBean.setTicketNum(readBookDetailsBeanInfo.getData().getTicketNum());
                    mSqlBookDetailsBean.setScore(readBookDetailsBeanInfo.getData().getScore());
                    mSqlBookDetailsBean.setScorePeople(readBookDetailsBeanInfo.getData().getScorePeople());
                    mSqlBookDetailsBean.setUpdateChapterName(readBookDetailsBeanInfo.getData().getChapterName());
                    mSqlBookDetailsBean.setChapterId(readBookDetailsBeanInfo.getData().getChapterId());
                    mSqlBookDetailsBean.setIsFull(readBookDetailsBeanInfo.getData().isIsFull());
                    mSqlBookDetailsBean.setIsBuyAll(readBookDetailsBeanInfo.getData().isIsBuyAll());
                    mSqlBookDetailsBean.setBookDiscount(readBookDetailsBeanInfo.getData().getBookDiscount());
                    mSqlBookDetailsBean.setAutobuy(readBookDetailsBeanInfo.getData().isAutobuy());
                    mSqlBookDetailsBean.setFirstChapterId(readBookDetailsBeanInfo.getData().getFirstChapterId());

                    inMonthLibrary=readBookDetailsBeanInfo.getData().getInMonthLibrary();
                    mSqlBookDetailsBean.setInMonthLibrary(readBookDetailsBeanInfo.getData().getInMonthLibrary());
                    // monthlyTime arrives as a string of seconds and must parse as an int.
                    userMonthlyTime=Integer.valueOf(readBookDetailsBeanInfo.getData().getMonthlyTime());
                    int nowTime=(int)StringUtils.getSecondTimestamp(new Date());

                    // The user counts as a monthly user only while monthlyTime is later than now,
                    // so a value of 0 or any past time gives false.
                    if(userMonthlyTime>nowTime){
                        isUserVip=true;
                    }else {
                        isUserVip=false;
                    }

                    // The discount panel appears only for a book that is not already bought, is
                    // full, and whose reader is not a monthly user. Its text is set for full books
                    // even while the panel is hidden.
                    if(isBuyAll){
                        disCountRl.setVisibility(View.GONE);
                    }else {
                        if(isFull){
                            if(isUserVip){
                                disCountRl.setVisibility(View.GONE);
                            }else {
                                disCountRl.setVisibility(View.VISIBLE);
                            }
                            // A discount of "10" is shown as "全价", and any other value gets "折"
                            // appended, for example "8" becomes "8折".
                            if(readBookDetailsBeanInfo.getData().getBookDiscount().equals("10")){
                                disCountTv.setText("全价");
                            }else {
                                disCountTv.setText(readBookDetailsBeanInfo.getData().getBookDiscount()+"折");
                            }

                        }else {
                            disCountRl.setVisibility(View.GONE);
                        }
                    }

                    //是否加入包月
                    if(inMonthLibrary==1){
                        // showPopup itself skips monthly users, so only other readers see the
                        // monthly-library popup.
                        showPopup();
                    }
                    Log.d(TAG, "showBookDetailsInfo:inMonthLibrary:"+inMonthLibrary+">>isUserVip:"+isUserVip+">>>userMonthlyTime:"+userMonthlyTime+">>monthlyTime:"+readBookDetailsBeanInfo.getData().getMonthlyTime());

                    mSqlBookDetailsBean.setMonthlyTime(userMonthlyTime);
                    mSqlBookDetailsBean.setReviewsnum(readBookDetailsBeanInfo.getData().getReviewsnum());
                    HwjnRepository.getInstance().saveBookDetailsInfo(mSqlBookDetailsBean);

                    // A history row takes priority for the read button label, then the monthly
                    // case, then the default label.
                    if(mHistoryBean!=null){
                        readingTv.setText("继续阅读");
                    }else {
                        if(isUserVip&&inMonthLibrary==1){
                            readingTv.setText("包月免费读");
                        }else {
                            readingTv.setText("立即阅读");
                        }
                    }

                    // A frame image also recolors the book name to R.color.text_zi so it stays
                    // readable on the frame.
                    if(!StringUtils.isEmpty(readBookDetailsBeanInfo.getData().getArticleFrameImgUrl())){
                        Glide.with(getContext()).load(readBookDetailsBeanInfo.getData().getArticleFrameImgUrl()).into(bookBkImg);
                        bookNameTv.setTextColor(getContext().getResources().getColor(R.color.text_zi));
                    }

                    if(!StringUtils.isEmpty(readBookDetailsBeanInfo.getData().getArticleMarkImgUrl())){
                        Glide.with(getContext()).load(readBookDetailsBeanInfo.getData().getArticleMarkImgUrl()).into(xzImg);
                    }

                    if(!StringUtils.isEmpty(readBookDetailsBeanInfo.getData().getAuthorMarkImgUrl())){
                        Glide.with(getContext()).load(readBookDetailsBeanInfo.getData().getAuthorMarkImgUrl()).into(authorXzImg);
                    }

                    // An empty smlabel hides the view rather than showing blank text.
                    if(!StringUtils.isEmpty(readBookDetailsBeanInfo.getData().getSmlabel())){
                        smlabelTv.setText(readBookDetailsBeanInfo.getData().getSmlabel());
                        smlabelTv.setVisibility(View.VISIBLE);
                    }else {
                        smlabelTv.setVisibility(View.GONE);
                    }

                    // A null or empty sound list hides the whole sound area.
                    if(readBookDetailsBeanInfo.getData().getSoundBtnList()!=null
                            &&readBookDetailsBeanInfo.getData().getSoundBtnList().size()>0){
                        allSoundRl.setVisibility(View.VISIBLE);
                        // A single sound book gets the large single-item layout, while two or more
                        // use the grid adapter.
                        if(readBookDetailsBeanInfo.getData().getSoundBtnList().size()==1){
                            //一条广播书籍
                            oneSoundRl.setVisibility(View.VISIBLE);
                            soundRv.setVisibility(View.GONE);
                            // The cover is drawn with 8-pixel rounded corners, and the default
                            // book image is used while loading or on error.
                            RequestOptions options = RequestOptions.bitmapTransform(new RoundedCorners(8));
                            Glide.with(getContext())
                                    .load(readBookDetailsBeanInfo.getData().getSoundBtnList().get(0).getCover())
                                    .placeholder(R.mipmap.ic_defult_book_img)
                                    .error(R.mipmap.ic_defult_book_img)
                                    .apply(options)
                                    .into(oneSoundBookImg);

                            oneSoundBookNameTv.getPaint().setFakeBoldText(true);
                            oneSoundBookNameTv.setText(readBookDetailsBeanInfo.getData().getSoundBtnList().get(0).getTitle());
                            oneSoundLastUpdateTv.setText("更新至"+readBookDetailsBeanInfo.getData().getSoundBtnList().get(0).getLastchapter());

                            // The listener keeps this response and always opens the first list
                            // entry's soundId.
                            oneSoundRl.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    Intent intent = new Intent(getContext(), ListenBookDetailsActivity.class);
                                    intent.putExtra("soundId",""+readBookDetailsBeanInfo.getData().getSoundBtnList().get(0).getSoundId());
                                    startActivity(intent);
                                }
                            });

                        }else {
                            //多条广播书籍
                            oneSoundRl.setVisibility(View.GONE);
                            soundRv.setVisibility(View.VISIBLE);
                            // The adapter gets the list and is set on soundRv on every details
                            // load, and its item click reads the tapped entry's soundId.
                            novelDetailsSoundAdapter.setNewData(readBookDetailsBeanInfo.getData().getSoundBtnList());
                            soundRv.setAdapter(novelDetailsSoundAdapter);
                            novelDetailsSoundAdapter.setOnItemClickListener(new OnItemClickListener() {
                                @Override
                                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                                    ReadBookDetailsBeanInfo.DataBean.soundBtnListBean bean= (ReadBookDetailsBeanInfo.DataBean.soundBtnListBean) adapter.getItem(position);
                                    Intent intent=new Intent(getContext(),ListenBookDetailsActivity.class);
                                    intent.putExtra("soundId",""+bean.getSoundId());
                                    startActivity(intent);
                                }
                            });

                        }
                    }else {
                        allSoundRl.setVisibility(View.GONE);
                    }

                    if(readBookDetailsBeanInfo.getData().getCopyrightInfo()!=null
                            &&readBookDetailsBeanInfo.getData().getCopyrightInfo().size()>0){

                        for(ReadBookDetailsBeanInfo.DataBean.copyrightInfoBean bean:
                                readBookDetailsBeanInfo.getData().getCopyrightInfo()){
                            if(bean!=null){
                                // The first non-null entry starts the string, with a leading
                                // "<br>" when its changeLine is set.
                                if(StringUtils.isEmpty(bookInfo)){
                                    String content=bean.getContent();
                                    String color=bean.getColor();
                                    bookInfo="<font color ='"+color+"'>"+content+"</font>";

                                    boolean changeLine=bean.isChangeLine();
                                    if(changeLine){
                                        bookInfo="<br>"+bookInfo;
                                    }
                                }else {
                                    // Later entries are joined with "<br>" when changeLine is set
                                    // and appended directly otherwise.
                                    if(bean.isChangeLine()){
                                        String content=bean.getContent();
                                        String color=bean.getColor();
                                        String thisInfo="<font color ='"+color+"'>"+content+"</font>";
                                        bookInfo=bookInfo+"<br>"+thisInfo;
                                    }else {
                                        String content=bean.getContent();
                                        String color=bean.getColor();
                                        String thisInfo="<font color ='"+color+"'>"+content+"</font>";
                                        bookInfo=bookInfo+thisInfo;
                                    }
                                }
                            }

                        }

                        Log.d(TAG, "showBookDetailsInfo: bookInfo :"+bookInfo);

                        // The info row shows only when some entry produced text.
                        if(!StringUtils.isEmpty(bookInfo)){
                            bookInfoTv.setText(Html.fromHtml(bookInfo));
                            bookInfoLl.setVisibility(View.VISIBLE);

                        }else {
                            bookInfoLl.setVisibility(View.GONE);
                        }

                    }else {
                        bookInfoLl.setVisibility(View.GONE);
                    }

                    // Time and content are saved only when the tips object is present; a missing
                    // object hides all three notice views.
                    showTipType=readBookDetailsBeanInfo.getData().getShowTipType();

                    if(readBookDetailsBeanInfo.getData().getShowTipType()==0){
                        noticeGxygImg.setVisibility(View.GONE);
                        noticeQjtImg.setVisibility(View.GONE);
                        noticeRl.setVisibility(View.GONE);
                    }else if(readBookDetailsBeanInfo.getData().getShowTipType()==1){
                        if(readBookDetailsBeanInfo.getData().getShowTips()!=null){
                            noticeQjtImg.setVisibility(View.VISIBLE);
                            noticeGxygImg.setVisibility(View.GONE);
                            noticeRl.setVisibility(View.VISIBLE);
                            showTipTime=readBookDetailsBeanInfo.getData().getShowTips().getTime();
                            showTipContent=readBookDetailsBeanInfo.getData().getShowTips().getTips();
                        }else {
                            noticeGxygImg.setVisibility(View.GONE);
                            noticeQjtImg.setVisibility(View.GONE);
                            noticeRl.setVisibility(View.GONE);
                        }
                    }else if(readBookDetailsBeanInfo.getData().getShowTipType()==2){
                        if(readBookDetailsBeanInfo.getData().getShowTips()!=null){
                            noticeQjtImg.setVisibility(View.GONE);
                            noticeGxygImg.setVisibility(View.VISIBLE);
                            noticeRl.setVisibility(View.VISIBLE);
                            showTipTime=readBookDetailsBeanInfo.getData().getShowTips().getTime();
                            showTipContent=readBookDetailsBeanInfo.getData().getShowTips().getTips();
                        }else {
                            noticeGxygImg.setVisibility(View.GONE);
                            noticeQjtImg.setVisibility(View.GONE);
                            noticeRl.setVisibility(View.GONE);
                        }
                    }
                }

            }
        }else {
            // Any status other than 1 shows the retry layout and the server message.
            noNetLl.setVisibility(View.VISIBLE);
            mScrollView.setVisibility(View.GONE);
            Toast.makeText(getContext(),readBookDetailsBeanInfo.getMsg(),Toast.LENGTH_SHORT).show();
            // Code 2000 makes the fragment log the user out locally: uid becomes 0, firstLogin and
            // novelTag are removed, the cache is cleared, and a SignOutEvent tells other
            // subscribers.
            if(readBookDetailsBeanInfo.getCode()==2000){
                uid=0;
                //清除首次登录参数和缓存
                SPUtils.remove(getContext(),"firstLogin");
                SPUtils.remove(getContext(),"novelTag");
                DataCleanManager.clearAllCache(getContext());
                SPUtils.put(getContext(), "uid", uid);
                EventBus.getDefault().post(new SignOutEvent(uid));
            }
        }

    }

    /**
     * The fragment is left in the retry state so refreshRl can request the details again.
     */
    @Override
    public void showBookDetailsInfoError(Throwable e) {
        progressDialog.dismiss();
        noNetLl.setVisibility(View.VISIBLE);
        mScrollView.setVisibility(View.GONE);
        Toast.makeText(getContext(), "获取小说信息失败", Toast.LENGTH_SHORT).show();
        Log.d(TAG, "showBookDetailsInfoError: " + e);
    }

    /**
     * On success the labels and scNum are updated locally and the local collection row is written
     * with the current time in seconds. A NovelCollectionRefreshEvent then tells other screens. On
     * failure only the server message is shown.
     */
    @Override
    public void showCollection(CollectionAddBean bean) {

        if (bean.getStatus() == 1) {
            Tips.show(bean.getMsg());
            collectionTv.setText("已收藏");
            scTv.setText("已收藏");
            scNum++;
            scNumTv.setText(""+scNum);
            // An existing row is updated and a missing one is inserted, so each uid and bookId
            // pair keeps one row.
            mSqlCollectionBookBean= HwjnRepository.getInstance().getCollectionBookBean(uid,bookId);
            if(mSqlCollectionBookBean!=null){
                mSqlCollectionBookBean.setUid(uid);
                mSqlCollectionBookBean.setBookId(bookId);
                mSqlCollectionBookBean.setBookImg(bookImgUrl);
                mSqlCollectionBookBean.setBookIntroduce(bookIntroduce);
                mSqlCollectionBookBean.setBookName(bookName);
                int localDate=(int) StringUtils.getSecondTimestamp(new Date());
                mSqlCollectionBookBean.setCollectionTime(localDate);
                HwjnRepository.getInstance().updateCollectionBook(mSqlCollectionBookBean);
            }else {
                mSqlCollectionBookBean=new SqlCollectionBookBean();
                mSqlCollectionBookBean.setUid(uid);
                mSqlCollectionBookBean.setBookId(bookId);
                mSqlCollectionBookBean.setBookImg(bookImgUrl);
                mSqlCollectionBookBean.setBookIntroduce(bookIntroduce);
                mSqlCollectionBookBean.setBookName(bookName);
                int localDate=(int)StringUtils.getSecondTimestamp(new Date());
                mSqlCollectionBookBean.setCollectionTime(localDate);
                HwjnRepository.getInstance().insertCollectionBook(mSqlCollectionBookBean);
            }
            EventBus.getDefault().post(new NovelCollectionRefreshEvent());
        } else {
            Tips.show(bean.getMsg());
        }

    }

    @Override
    public void showCollectionError(Throwable e) {
        Log.d(TAG, "showCollectionError: " + e);
    }

    /**
     * On success the labels and scNum go down by one, the local row is deleted, and a refresh
     * event is posted; on failure only the message is shown.
     */
    @Override
    public void showDelCollection(CollectionDeleteBean bean) {
        if (bean.getStatus() == 1) {
            Tips.show(bean.getMsg());
            collectionTv.setText("收藏");
            scTv.setText("收藏");
            scNum--;
            scNumTv.setText(""+scNum);
            HwjnRepository.getInstance().delSqlCollectionBeen(uid,bookId);
            EventBus.getDefault().post(new NovelCollectionRefreshEvent());
        } else {
            Tips.show(bean.getMsg());
        }
    }

    @Override
    public void showCollectionDelError(Throwable e) {
        Log.d(TAG, "showCollectionDelError: " + e);
    }

    /**
     * The response price is saved in fullBookPrice, and the flag set in buyRl picks the dialog:
     * KtbyZjgmDialog for isDownAllChapterOne, EndBuyChapterDialog for isDownAllChapterTwo, and
     * nothing when neither is 1. Both dialogs are rebuilt on each call, and their buy button sends
     * buyAllChapter with the current yhjId.
     */
    @Override
    public void showBuyAllChapterInfo(BuyAllChapterInfoBean bean) {
        progressDialog.dismiss();
        if (bean.getStatus() == 1) {
            if(bean.getData()!=null){
                fullBookPrice=bean.getData().getFullBookPrice();
                if(isDownAllChapterOne==1){
                    //弹出全本提示框
                    ktbyZjgmDialog=new KtbyZjgmDialog(getContext());

                    // With no yhj chosen, the dialog shows the original price, the server price,
                    // the remaining balance and the book discount.
                    if(StringUtils.isEmpty(buyAllYhjNameOne)){
                        ktbyZjgmDialog.setOldMoney(bean.getData().getFullBookOriginalPrice());
                        ktbyZjgmDialog.setNewMoney(""+bean.getData().getFullBookPrice());
                        ktbyZjgmDialog.setUserMoney(""+bean.getData().getUserRemainMoney());
                        ktbyZjgmDialog.setDiscount(bean.getData().getBookDiscount());
                        ktbyZjgmDialog.setHasCards(bean.getData().isHascards());

                    }else {
                        //有优惠券
                        ktbyZjgmDialog.setOldMoney(bean.getData().getFullBookOriginalPrice());
                        DecimalFormat decimalFormat=new DecimalFormat("0.00");

                        // The float is rounded half up to two places before use, so a yhjDiscount
                        // of 85 gives 0.85 and a full price of 20.0 is shown as 20.0 times 0.85.
                        double yhjDiscountDouble=new BigDecimal((float)yhjDiscount/100).setScale(2,BigDecimal.ROUND_HALF_UP).doubleValue();
                        ktbyZjgmDialog.setNewMoney(""+bean.getData().getFullBookPrice()*yhjDiscountDouble);
                        ktbyZjgmDialog.setHasCards(bean.getData().isHascards());
                        ktbyZjgmDialog.setYhjMsg(buyAllYhjNameOne);
                    }
                    ktbyZjgmDialog.show();
                    // Listeners are attached after show() on the new instance; each one either
                    // closes the dialog or starts another screen.
                    ktbyZjgmDialog.setmCancelListener(new KtbyZjgmDialog.CancelListener() {
                        @Override
                        public void click() {
                            ktbyZjgmDialog.dismiss();
                        }
                    });

                    ktbyZjgmDialog.setmKtbyIntentListener(new KtbyZjgmDialog.KtbyIntentListener() {
                        @Override
                        public void click() {
                            //跳转开通包月页面
                            Intent intent=new Intent(getContext(),BYRechargeActivity.class);
                            startActivity(intent);
                        }
                    });

                    // yhjType 3 and pageName "详情" are sent to ChoiceYhjActivity; BuyChapterYhj
                    // only reprices dialogs for events whose pageName is "详情".
                    ktbyZjgmDialog.setChoseYhqListener(new KtbyZjgmDialog.ChoseYhqListener() {
                        @Override
                        public void click() {
                            Intent intent = new Intent(getContext(), ChoiceYhjActivity.class);
                            intent.putExtra("yhjType",3);
                            intent.putExtra("yhjId", yhjId);
                            intent.putExtra("pageName","详情");
                            startActivity(intent);
                        }
                    });

                    ktbyZjgmDialog.setToShareIntentListener(new KtbyZjgmDialog.ToShareIntentListener() {
                        @Override
                        public void click() {
                            Intent intent=new Intent(getContext(), YhjShareActivity.class);
                            startActivity(intent);
                        }
                    });

                    // After the buy request the yhj name and id are cleared, so the next dialog
                    // starts without a yhj.
                    ktbyZjgmDialog.setmCbzfListener(new KtbyZjgmDialog.CbzfListener() {
                        @Override
                        public void click() {
                            String newToken=(String)SPUtils.get(getContext(),"newToken","");
                            Log.d(TAG, "开通包月直接购买: bookId:"+bookId+"uid:"+uid);
                            mPresenter.buyAllChapter(VersionUtils.getVerName(getContext()), newToken, bookId, uid, yhjId);
                            buyAllYhjNameOne="";
                            yhjId=0;
                            ktbyZjgmDialog.dismiss();
                        }
                    });


                }else if(isDownAllChapterTwo==1){
                    //弹出完结提示框
                    endBuyChapterDialog=new EndBuyChapterDialog(getContext());


                    // Only members get a discount label, scaled by ten, so a vipDiscount of "0.8"
                    // is shown as "8.0".
                    if(bean.getData().getIsVipMember()==1){
                        //包月会员显示会员折扣
                        double newDiscount =Double.valueOf(bean.getData().getVipDiscount());
                        double lastDiscount=newDiscount*10;
                        Log.d(TAG, "showBuyAllChapterInfo: " +
                                "newDiscount:"+newDiscount+">>lastDiscount:"+lastDiscount);
                        endBuyChapterDialog.setDiscount(""+lastDiscount);
                    }



                    // Same yhj choice as the KtbyZjgmDialog branch, but this dialog gets no book
                    // discount text.
                    if(StringUtils.isEmpty(buyAllYhjNameTwo)){
                        endBuyChapterDialog.setOldMoney(bean.getData().getFullBookOriginalPrice());
                        endBuyChapterDialog.setNewMoney(""+bean.getData().getFullBookPrice());
                        endBuyChapterDialog.setUserMoney(""+bean.getData().getUserRemainMoney());
                        endBuyChapterDialog.setHasCards(bean.getData().isHascards());
                    }else {
                        //有优惠券
                        endBuyChapterDialog.setOldMoney(bean.getData().getFullBookOriginalPrice());
                        DecimalFormat decimalFormat=new DecimalFormat("0.00");
                        double yhjDiscountDouble=new BigDecimal((float)yhjDiscount/100).setScale(2,BigDecimal.ROUND_HALF_UP).doubleValue();
                        endBuyChapterDialog.setNewMoney(""+bean.getData().getFullBookPrice()*yhjDiscountDouble);
                        endBuyChapterDialog.setHasCards(bean.getData().isHascards());
                        endBuyChapterDialog.setYhjMsg(buyAllYhjNameTwo);
                    }
                    endBuyChapterDialog.show();
                    endBuyChapterDialog.setmCancelListener(new EndBuyChapterDialog.CancelListener() {
                        @Override
                        public void click() {
                            endBuyChapterDialog.dismiss();
                        }
                    });
                    endBuyChapterDialog.setmChoseYhqListener(new EndBuyChapterDialog.ChoseYhqListener() {
                        @Override
                        public void click() {
                            Intent intent = new Intent(getContext(), ChoiceYhjActivity.class);
                            intent.putExtra("yhjType",3);
                            intent.putExtra("yhjId", yhjId);
                            intent.putExtra("pageName","详情");
                            startActivity(intent);
                        }
                    });
                    endBuyChapterDialog.setmToShareIntentListener(new EndBuyChapterDialog.ToShareIntentListener() {
                        @Override
                        public void click() {
                            Intent intent=new Intent(getContext(), YhjShareActivity.class);
                            startActivity(intent);
                        }
                    });
                    // Buys with the current yhjId, then clears buyAllYhjNameTwo and yhjId.
                    endBuyChapterDialog.setmCbzfListener(new EndBuyChapterDialog.CbzfListener() {
                        @Override
                        public void click() {
                            String newToken=(String)SPUtils.get(getContext(),"newToken","");
                            Log.d(TAG, "完结直接购买: bookId:"+bookId+"uid:"+uid);
                            mPresenter.buyAllChapter(VersionUtils.getVerName(getContext()), newToken, bookId, uid, yhjId);
                            buyAllYhjNameTwo="";
                            yhjId=0;
                            endBuyChapterDialog.dismiss();
                        }
                    });
                }

            }

        }
    }

    @Override
    public void showBuyALlChapterInfoError(Throwable e) {
        progressDialog.dismiss();
        Log.d(TAG, "showBuyALlChapterInfoError: "+e);

    }

    /**
     * On success the discount panel is hidden and the whole catalog is requested, so
     * showUserBookCatalog downloads the bought book. On failure CbRechargeActivity opens and the
     * message is shown.
     */
    @Override
    public void showBuyAllChapter(BuyAllChapterBean bean) {
        Log.d(TAG, "showBuyChapterBean: " + new Gson().toJson(bean));
        if(bean.getStatus()==1){
            Tips.show(bean.getMsg());
            disCountRl.setVisibility(View.GONE);
            //获取uid和token
            uid = (int) SPUtils.get(getContext(), "uid", 0);
            String newToken=(String)SPUtils.get(getContext(),"newToken","");
            Log.d(TAG, "用户全本购买后进行全本下载");
            mPresenter.getUserBookCatalog(VersionUtils.getVerName(getContext()),newToken,bookId,uid,0,0,0,false);

        }else {
            startActivity(new Intent(getContext(), CbRechargeActivity.class));
            Tips.show(bean.getMsg());
        }
    }

    @Override
    public void showBuyAllChapterError(Throwable e) {
        Log.d(TAG, "showBuyAllChapterError: "+e);
    }

    /**
     * The toast shows the server message on success and on failure; only success raises dsNum.
     */
    @Override
    public void showBookReward(RewardBean bean) {
        if (bean.getStatus() == 1) {
            dsNum+=allRewardMoney;
            dsNumTv.setText(""+dsNum);
        }
        Toast.makeText(getContext(), bean.getMsg(), Toast.LENGTH_SHORT).show();
    }

    @Override
    public void showBookRewardError(Throwable e) {
        Log.d(TAG, "showBookRewardError: "+e);
        Toast.makeText(getContext(), "网络延迟，请稍后重试", Toast.LENGTH_SHORT).show();
    }

    /**
     * A fresh TuiJianDialog is built on each successful reply, showing the total from
     * getTicketAllNum.
     */
    @Override
    public void showTjInfo(TuiJianInfoBean bean) {
        if (bean.getStatus() == 1) {

            mTuiJianDialog=new TuiJianDialog(getContext());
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
                public void saveClick(String tuiJianNum) {

                    // The entered count is kept so that showSaveTuiJian can add it to tjNum; an
                    // empty entry counts as 0. The raw string is still sent to the server.
                    if(!StringUtils.isEmpty(tuiJianNum)){
                        tjpNum=Integer.valueOf(tuiJianNum);
                    }else {
                        tjpNum=0;
                    }
                    token = (String) SPUtils.get(getContext(), "newToken", "");
                    mPresenter.saveTuiJian(VersionUtils.getVerName(getContext()),token,bookId,uid,tuiJianNum);
                    mTuiJianDialog.dismiss();
                }
            });
        }
    }

    @Override
    public void showTjInfoError(Throwable e) {
        Log.d(TAG, "showTjInfoError: "+e);
    }

    @Override
    public void showSaveTuiJian(SaveTuiJianBean bean) {
        // Success here is the string "OK", while the other replies in this class use an int status
        // of 1.
        if (bean.getStatus().equals("OK")) {
            tjNum=tjNum+tjpNum;
            tjNumTv.setText(""+tjNum);
            Tips.show(bean.getMsg());
        } else {
            Tips.show(bean.getMsg());
        }
    }

    @Override
    public void showSaveTuiJianError(Throwable e) {
        Log.d(TAG, "showSaveTuiJianError: "+e);
    }

    /**
     * A successful reply builds a fresh YuePiaoDialog; a failed one only shows the server message.
     */
    @Override
    public void showYuePiaoInfo(YuePiaoBean bean) {
        if (bean.getStatus() == 1) {

            mYuePiaoDialog=new YuePiaoDialog(getContext());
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
                public void saveClick(String yuePiaoNum) {

                    // The entered amount is stored in the yuePiaoNum field, which the lambda
                    // parameter hides, so the class name qualifies it. showSaveYuePiao adds it to
                    // ypNum on success.
                    if(!StringUtils.isEmpty(yuePiaoNum)){
                        NovelDetailsFragment.this.yuePiaoNum=Integer.valueOf(yuePiaoNum);
                    }else {
                        NovelDetailsFragment.this.yuePiaoNum=0;
                    }

                    token = (String) SPUtils.get(getContext(), "newToken", "");
                    mPresenter.saveYuePiao(VersionUtils.getVerName(getContext()),token,bookId,uid,yuePiaoNum);
                    mYuePiaoDialog.dismiss();
                }
            });
        }else {
            Tips.show(bean.getMsg());
        }
    }

    @Override
    public void showYuePiaoInfoError(Throwable e) {
        Log.d(TAG, "showYuePiaoInfoError: "+e);
    }

    /**
     * The local count rises only after the server accepts the vote, using the amount saved when
     * the vote was sent.
     */
    @Override
    public void showSaveYuePiao(SaveYuePiaoBean bean) {
        if (bean.getStatus() == 1) {
            ypNum=ypNum+yuePiaoNum;
            ypNumTv.setText(""+ypNum);
            Tips.show(bean.getMsg());
        } else {
            Tips.show(bean.getMsg());
        }
    }

    @Override
    public void showSaveYuePiaoError(Throwable e) {
        Log.d(TAG, "showSaveYuePiaoError: "+e);
    }

    /**
     * Syncs the server catalog into local catalog rows and chapter rows, then downloads every
     * stored chapter of the book. Each chapter is updated when a local row exists and inserted
     * otherwise. The chapter ids are then gathered into a comma string and a JSON list for
     * createDownloadTask, and a stale stored task with the same key is removed first.
     */
    @Override
    public void showUserBookCatalog(UserReadBookCatalog catalog) {
        if(catalog.getStatus()==1){
            //目录开始循环
            if(catalog.getData()!=null&&catalog.getData().getChapterlist()!=null
                    &&catalog.getData().getChapterlist().size()>0){
                mSqlUserCatalogBeen=new ArrayList<>();
                for(UserReadBookCatalog.DataBean.ChapterlistBean bean:catalog.getData().getChapterlist()){
                    // The lookup result is kept in mSqlUserCatalogBean because updateCatalog edits
                    // that field directly.
                    mSqlUserCatalogBean=HwjnRepository.getInstance().getSqlUserCatalogBean(bean.getChapterId()+"",uid);
                    if(mSqlUserCatalogBean!=null){
                        //动态目录存在，进行更新
                        updateCatalog(bean);
                    }else {
                        //动态目录不存在,进行添加
                        saveCatalog(bean);
                    }
                    mSqlUserCatalogBeen= HwjnRepository.getInstance().getBookCatalogBeen(bookId,uid);
                    //卷类型，不进行其他操作
                    if(!"1".equals(bean.getChapterType())){
                        // Only chapters whose type is not "1" get a chapter row; type "1" entries
                        // get only a catalog row.
                        bookChapterInfoBean= HwjnRepository.getInstance().getBookChapterSingle(bean.getChapterId()+"",uid);
                        if(bookChapterInfoBean!=null){
                            //如果当前下载章节存在，则进行更新
                            updateBookChapterInfo(bean,bookChapterInfoBean);
                        }else {
                            //不存在则添加
                            saveBookChapterInfo(bean);
                        }
                    }
                }

                // All stored chapter rows for this book and uid are reloaded, including rows with
                // no content, so the task covers the whole book.
                bookChapterInfoBeen=HwjnRepository.getInstance().getDownChapterInfoBeen(bookId,uid);
                List<String> chapterIdList=new ArrayList<>();
                if(bookChapterInfoBeen!=null&&bookChapterInfoBeen.size()>0){
                    // Ids are joined with commas in stored order, for example 101, 102 and 103
                    // give "101,102,103".
                    String chapterId = "";
                    for(BookChapterInfoBean bean:bookChapterInfoBeen){
                        chapterIdList.add(bean.getChapterId()+"");
                        if(StringUtils.isEmpty(chapterId)){
                            chapterId=bean.getChapterId()+"";
                        }else {
                            chapterId=chapterId+","+bean.getChapterId();
                        }

                    }

                    // The task key is bookName followed by the comma string, for example
                    // "MyBook101,102,103".
                    mDownTaskBean=HwjnRepository.getInstance().getDownTaskBean(bookName+chapterId);
                    if(mDownTaskBean!=null){
                        // A stored task with status 4 or 5 is deleted so a new one can be created
                        // under the same key.
                        if(mDownTaskBean.getStatus()==5||mDownTaskBean.getStatus()==4){
                            //重新下载，删除历史记录
                            HwjnRepository.getInstance().delDownTaskBeen(bookName+chapterId);
                        }
                    }

                    if(isShowByNotice){
                        mDownLoadingDialog.setShowNotice(true);
                    }else {
                        mDownLoadingDialog.setShowNotice(false);
                    }

                    // The button shows the downloading state from here on, and isDownloading stays
                    // true until BookDownSuccessEvent arrives.
                    mDownLoadingDialog.show();
                    Toast.makeText(getContext(), "开始下载", Toast.LENGTH_SHORT).show();
                    isDownloading=true;
                    buyTv.setText("下载中...");
                    // Gson turns the id list into a JSON array, for example ["101","102","103"],
                    // which is sent alongside the comma string.
                    String downIds=new Gson().toJson(chapterIdList);
                    mPresenter.createDownloadTask(uid,downIds,bookName, bookId, chapterId);

                }

            }else {
                // An empty chapter list only shows a toast; nothing is downloaded.
                Toast.makeText(getContext(), "目录数据为空", Toast.LENGTH_SHORT).show();
            }

        }else {
            Toast.makeText(getContext(), catalog.getMsg(), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Overwrites the row already loaded into mSqlUserCatalogBean with the server's values.
     * isUpdate is set only when the server's lastupdate is newer than the stored one, which is why
     * the comparison runs before lastupdate is replaced.
     */
    private void updateCatalog(UserReadBookCatalog.DataBean.ChapterlistBean bean){

        mSqlUserCatalogBean.setBookId(bean.getBookId());
        mSqlUserCatalogBean.setChapterId(bean.getChapterId()+"");
        mSqlUserCatalogBean.setChapterName(bean.getChapterName());
        // An empty chapter type is stored as 0, and any other value must parse as an int.
        if(StringUtils.isEmpty(bean.getChapterType())){
            mSqlUserCatalogBean.setChapterType(0);
        }else {
            mSqlUserCatalogBean.setChapterType(Integer.valueOf(bean.getChapterType()));
        }

        mSqlUserCatalogBean.setUpdateTime(bean.getUpdateTime());
        mSqlUserCatalogBean.setSize(bean.getSize());
        // A non-VIP chapter is always stored as bought. A VIP chapter copies the bought flag, and
        // when it is not bought, its downloaded flag is also cleared.
        if(bean.isIsVip()){
            mSqlUserCatalogBean.setIsVip(bean.isIsVip());
            mSqlUserCatalogBean.setIsBuy(bean.isIsBuy());
            if(!bean.isIsBuy()){
                mSqlUserCatalogBean.setIsDown(false);
            }
        }else {
            mSqlUserCatalogBean.setIsVip(bean.isIsVip());
            mSqlUserCatalogBean.setIsBuy(true);
        }
        mSqlUserCatalogBean.setDisplay(bean.getDisplay());
        mSqlUserCatalogBean.setLock(bean.getLock());
        mSqlUserCatalogBean.setStatus(bean.getStatus());

        if(bean.getLastupdate()> mSqlUserCatalogBean.getLastupdate()){
            mSqlUserCatalogBean.setIsUpdate(true);
        }else {
            mSqlUserCatalogBean.setIsUpdate(false);
        }
        mSqlUserCatalogBean.setLastupdate(bean.getLastupdate());
        mSqlUserCatalogBean.setChapterOrder(bean.getChapterOrder());
        mSqlUserCatalogBean.setBuytime(bean.getBuytime());
        mSqlUserCatalogBean.setIsVipMonthBuy(bean.isIsVipMonthBuy());
        mSqlUserCatalogBean.setUid(uid);
        HwjnRepository.getInstance().updateBookCatalog(mSqlUserCatalogBean);
    }

    /**
     * Builds and saves a new catalog row from the server chapter, using the same type and purchase
     * rules as updateCatalog. isUpdate starts false because there is nothing older to compare
     * with.
     */
    private void saveCatalog(UserReadBookCatalog.DataBean.ChapterlistBean bean){
        mSqlUserCatalogBean=new SqlUserCatalogBean();
        mSqlUserCatalogBean.setBookId(bean.getBookId());
        mSqlUserCatalogBean.setChapterId(bean.getChapterId()+"");
        mSqlUserCatalogBean.setChapterName(bean.getChapterName());
        if(StringUtils.isEmpty(bean.getChapterType())){
            mSqlUserCatalogBean.setChapterType(0);
        }else {
            mSqlUserCatalogBean.setChapterType(Integer.valueOf(bean.getChapterType()));
        }
        mSqlUserCatalogBean.setUpdateTime(bean.getUpdateTime());
        mSqlUserCatalogBean.setSize(bean.getSize());
        if(bean.isIsVip()){
            mSqlUserCatalogBean.setIsVip(bean.isIsVip());
            mSqlUserCatalogBean.setIsBuy(bean.isIsBuy());
            if(!bean.isIsBuy()){
                mSqlUserCatalogBean.setIsDown(false);
            }
        }else {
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
     * Refreshes an existing chapter row from the catalog while keeping its stored content, so
     * chapters already downloaded stay downloaded. A VIP chapter stores "1" with the bought flag,
     * a normal chapter stores "0" with isBuy 1, and isUpdate is set when the server's lastupdate
     * is newer.
     */
    private void updateBookChapterInfo(UserReadBookCatalog.DataBean.ChapterlistBean bean,BookChapterInfoBean bookChapterInfoBean){

        bookChapterInfoBean.setUid(uid);
        bookChapterInfoBean.setBookId(bean.getBookId());
        if(!StringUtils.isEmpty(bean.getChapterId()+"")){
            bookChapterInfoBean.setChapterId((bean.getChapterId()+""));
        }
        bookChapterInfoBean.setChapterTitle(bean.getChapterName());
        bookChapterInfoBean.setStatus(bean.getStatus());
        bookChapterInfoBean.setChapterContent(bookChapterInfoBean.getChapterContent());
        if(bean.isIsVip()){
            //设置为VIP
            bookChapterInfoBean.setIsVip("1");
            if(bean.isIsBuy()){
                //设置为已购买
                bookChapterInfoBean.setIsBuy(1);
            }else {
                bookChapterInfoBean.setIsBuy(0);
            }

        }else {
            //设置为普通章节
            bookChapterInfoBean.setIsVip("0");
            //设置为不需要购买
            bookChapterInfoBean.setIsBuy(1);

        }
        // The comparison has to happen before setLastupdate below overwrites the stored time.
        if(bean.getLastupdate()> bookChapterInfoBean.getLastupdate()){
            bookChapterInfoBean.setIsUpdate(true);
        }else {
            bookChapterInfoBean.setIsUpdate(false);
        }
        if(bean.isIsVipMonthBuy()){
            bookChapterInfoBean.setIsVipMonthBuy(1);
        }else {
            bookChapterInfoBean.setIsVipMonthBuy(0);
        }
        bookChapterInfoBean.setChapterOrder(bean.getChapterOrder());
        bookChapterInfoBean.setLastupdate(bean.getLastupdate());

        HwjnRepository.getInstance().updateDownChapter(bookChapterInfoBean);
    }

    /**
     * Inserts a chapter row without content, so getDownChapterList counts it as not downloaded
     * until the download service fills it.
     */
    private void saveBookChapterInfo(UserReadBookCatalog.DataBean.ChapterlistBean bean){
        bookChapterInfoBean=new BookChapterInfoBean();
        bookChapterInfoBean.setUid(uid);

        bookChapterInfoBean.setBookId(bean.getBookId());
        if(!StringUtils.isEmpty(bean.getChapterId()+"")){
            bookChapterInfoBean.setChapterId((bean.getChapterId()+""));
        }
        bookChapterInfoBean.setChapterTitle(bean.getChapterName());
        bookChapterInfoBean.setStatus(bean.getStatus());

        if(bean.isIsVip()){
            //设置为VIP
            bookChapterInfoBean.setIsVip("1");
            if(bean.isIsBuy()){
                //设置为已购买
                bookChapterInfoBean.setIsBuy(1);
            }else {
                bookChapterInfoBean.setIsBuy(0);
            }

        }else {
            //设置为普通章节
            bookChapterInfoBean.setIsVip("0");
            //设置为不需要购买
            bookChapterInfoBean.setIsBuy(1);

        }
        bookChapterInfoBean.setLastupdate(bean.getLastupdate());
        bookChapterInfoBean.setIsUpdate(false);

        if(bean.isIsVipMonthBuy()){
            bookChapterInfoBean.setIsVipMonthBuy(1);
        }else {
            bookChapterInfoBean.setIsVipMonthBuy(0);
        }
        bookChapterInfoBean.setChapterOrder(bean.getChapterOrder());
        HwjnRepository.getInstance().saveDownChapter(bookChapterInfoBean);

    }

    @Override
    public void showUserBookCatalogError(Throwable e) {
        Log.d(TAG, "showUserBookCatalogError: "+e);
        Toast.makeText(getContext(), "请求目录数据错误", Toast.LENGTH_SHORT).show();
    }

    /**
     * Stores the block purchase info, then right away asks for the price of the first button's
     * chapter range with no yhj. showBuyBlockChapterMoney opens the dialog when that price
     * arrives. A missing or empty button list only shows a toast.
     */
    @Override
    public void showBuyBlockChapterInfo(BuyBlockChapterInfoBean mBuyBlockChapterInfoBean) {
        //获取连载小说详情
        progressDialog.dismiss();
        if(mBuyBlockChapterInfoBean.getStatus()==1){
            if(mBuyBlockChapterInfoBean.getData()!=null
                    &&mBuyBlockChapterInfoBean.getData().getBtnList()!=null
                    &&mBuyBlockChapterInfoBean.getData().getBtnList().size()>0){

                BuyBlockChapterInfoBean bean=new BuyBlockChapterInfoBean();
                // The field keeps the response so the first money reply can pass the button list
                // to LzBuyChapterDialog.
                this.mBuyBlockChapterInfoBean=mBuyBlockChapterInfoBean;

                uid = (int) SPUtils.get(getContext(), "uid", 0);
                String newToken=(String)SPUtils.get(getContext(),"newToken","");
                Log.d(TAG, "连载第一次购买");
                String order=mBuyBlockChapterInfoBean.getData().getBtnList().get(0).getChapterToOrder();
                mPresenter.buyBlockChapterMoney(newToken,bookId,uid,0,order);

            }else {
                //提示获取购买信息失败
                Toast.makeText(getContext(), "获取购买信息失败", Toast.LENGTH_SHORT).show();
            }

        }else {
            //提示获取购买信息失败
            Log.d(TAG, "showBuyBlockChapterInfo: ");
            Toast.makeText(getContext(), "获取购买信息失败", Toast.LENGTH_SHORT).show();
        }

    }

    @Override
    public void showBuyBlockChapterInfoError(Throwable e) {
        progressDialog.dismiss();
        Log.d(TAG, "showBuyBlockChapterInfoError: "+e);
        Toast.makeText(getContext(), "获取购买信息失败", Toast.LENGTH_SHORT).show();
    }

    /**
     * Saves the pay price for yhj repricing. With isLzFirst true it builds LzBuyChapterDialog and
     * its listeners. Otherwise it refreshes the open dialog's chapter list and prices, which is
     * how price changes from inside the dialog show up.
     */
    @Override
    public void showBuyBlockChapterMoney(BuyBlockChapterMoneyBean bean) {
        if(bean.getStatus()==1){
            if(bean.getData()!=null){
                blockBookPayPrice=bean.getData().getPayprice();
                if(isLzFirst){
                    lzBuyChapterDialog=new LzBuyChapterDialog(getActivity());
                    if(mBuyBlockChapterInfoBean!=null
                            &&mBuyBlockChapterInfoBean.getData()!=null
                            &&mBuyBlockChapterInfoBean.getData().getBtnList()!=null
                            &&mBuyBlockChapterInfoBean.getData().getBtnList().size()>0){
                        lzBuyChapterDialog.setBean(mBuyBlockChapterInfoBean);
                        lzBuyChapterDialog.setNewMoney(""+bean.getData().getPayprice());
                        lzBuyChapterDialog.setOldMoney(bean.getData().getSumprice());

                        lzBuyChapterDialog.setUserMoney(bean.getData().getUserRemainMoney());
                        lzBuyChapterDialog.setHasCards(bean.getData().isHasCards());
                        // The chapter id list from this reply is what the buy button later returns
                        // as downChapterId.
                        lzBuyChapterDialog.setChapterList(bean.getData().getChapteridList());

                        //如果为包月用户，则进行折扣计算
                        if(isUserVip){
                            double newDiscount =Double.valueOf(bean.getData().getVipDiscount());
                            double lastDiscount=newDiscount*10;
                            Log.d(TAG, "showBuyAllChapterInfo: " +
                                    "newDiscount:"+newDiscount+">>lastDiscount:"+lastDiscount);
                            lzBuyChapterDialog.setDiscount(""+lastDiscount);
                        }


                        lzBuyChapterDialog.show();

                        lzBuyChapterDialog.setListItemListener(new LzBuyChapterDialog.ListItemListener() {
                            @Override
                            public void click(String chapterToOrder) {
                                // isLzFirst is cleared so that the price reply for this choice
                                // updates this dialog rather than building another.
                                isLzFirst=false;
                                // With no yhj name chosen, yhj id 0 is sent; otherwise the stored
                                // yhjId is sent.
                                if(StringUtils.isEmpty(buyBlockyhjName)){
                                    //获取用户信息
                                    uid = (int) SPUtils.get(getContext(), "uid", 0);
                                    String newToken = (String) SPUtils.get(getContext(), "newToken", "");
                                    Log.d(TAG, "连载购买弹窗列表点击没有优惠券: order:"+chapterToOrder+">>uid:"+uid);
                                    mPresenter.buyBlockChapterMoney(newToken,bookId,uid,0,chapterToOrder);
                                }else {
                                    //获取用户信息
                                    uid = (int) SPUtils.get(getContext(), "uid", 0);
                                    String newToken = (String) SPUtils.get(getContext(), "newToken", "");
                                    Log.d(TAG, "连载购买弹窗列表点击有优惠券: order:"+chapterToOrder+">>uid:"+uid);
                                    mPresenter.buyBlockChapterMoney(newToken,bookId,uid,yhjId,chapterToOrder);
                                }
                            }
                        });

                        lzBuyChapterDialog.setAddOrMinusListener(new LzBuyChapterDialog.AddOrMinusListener() {
                            @Override
                            public void click(String chapterOrder) {
                                // Same as the list click: the next price reply refreshes the open
                                // dialog.
                                isLzFirst=false;
                                if(StringUtils.isEmpty(buyBlockyhjName)){
                                    //获取用户信息
                                    uid = (int) SPUtils.get(getContext(), "uid", 0);
                                    String newToken = (String) SPUtils.get(getContext(), "newToken", "");
                                    Log.d(TAG, "连载购买弹窗加减点击没有优惠券: order:"+chapterOrder+">>uid:"+uid);
                                    mPresenter.buyBlockChapterMoney(newToken,bookId,uid,0,chapterOrder);
                                }else {
                                    //获取用户信息
                                    uid = (int) SPUtils.get(getContext(), "uid", 0);
                                    String newToken = (String) SPUtils.get(getContext(), "newToken", "");
                                    Log.d(TAG, "连载购买弹窗加减点击有优惠券: order:"+chapterOrder+">>uid:"+uid);
                                    mPresenter.buyBlockChapterMoney(newToken,bookId,uid,yhjId,chapterOrder);
                                }
                            }
                        });

                        lzBuyChapterDialog.setChoseYhqListener(new LzBuyChapterDialog.ChoseYhqListener() {
                            @Override
                            public void click() {
                                Intent intent = new Intent(getContext(), ChoiceYhjActivity.class);
                                intent.putExtra("yhjType",3);
                                intent.putExtra("yhjId", yhjId);
                                intent.putExtra("pageName","详情");
                                startActivity(intent);
                            }
                        });

                        lzBuyChapterDialog.setToShareIntentListener(new LzBuyChapterDialog.ToShareIntentListener() {
                            @Override
                            public void click() {
                                Intent intent=new Intent(getContext(), YhjShareActivity.class);
                                startActivity(intent);
                            }
                        });

                        lzBuyChapterDialog.setmCbzfListener(new LzBuyChapterDialog.CbzfListener() {
                            @Override
                            public void click(String downChapterId,String money) {
                                // The ids are kept so showBuyBlockChapter can build the download
                                // list and task key after the purchase succeeds.
                                blockDownChapterId=downChapterId;

                                if(StringUtils.isEmpty(buyBlockyhjName)){
                                    //获取用户信息
                                    isLzDown=true;
                                    String newToken = (String) SPUtils.get(getContext(), "newToken", "");
                                    Log.d(TAG, "连载购买弹窗点击购买没有优惠券: uid:"+uid+">>bookID:"+bookId+">>chapterId:"+downChapterId+">>money:"+money+">>yhjID:"+yhjId);
                                    // The third-from-last argument is "0" and the price is sent as
                                    // a string; with no yhj chosen the yhj id is 0.
                                    mPresenter.catalogBuyChapter(VersionUtils.getVerName(getContext()),newToken,uid,bookId,downChapterId,"0",""+money,0);
                                    lzBuyChapterDialog.dismiss();
                                }else {
                                    //获取用户信息
                                    isLzDown=true;
                                    String newToken = (String) SPUtils.get(getContext(), "newToken", "");
                                    Log.d(TAG, "连载购买弹窗点击购买有优惠券: uid:"+uid+">>bookID:"+bookId+">>chapterId:"+downChapterId+">>money:"+money+">>yhjID:"+yhjId);
                                    mPresenter.catalogBuyChapter(VersionUtils.getVerName(getContext()),newToken,uid,bookId,downChapterId,"0",""+money,yhjId);
                                    lzBuyChapterDialog.dismiss();
                                }
                            }
                        });

                        lzBuyChapterDialog.setmCancelListener(new LzBuyChapterDialog.CancelListener() {
                            @Override
                            public void click() {
                                lzBuyChapterDialog.dismiss();
                            }
                        });
                    }
                }else {
                    // Only refreshes an existing dialog; if none exists the reply is dropped.
                    if(lzBuyChapterDialog!=null){
                        lzBuyChapterDialog.setChapterList(bean.getData().getChapteridList());
                        lzBuyChapterDialog.setNewMoney(""+bean.getData().getPayprice());
                        lzBuyChapterDialog.setOldMoney(bean.getData().getSumprice());
                    }
                }
            }else {
                Toast.makeText(getContext(), "获取购买信息失败", Toast.LENGTH_SHORT).show();
            }
        }else {
            Toast.makeText(getContext(), "获取购买信息失败", Toast.LENGTH_SHORT).show();
        }

    }

    @Override
    public void showBuyBlockChapterMoneyError(Throwable e) {
        Log.d(TAG, "showBuyBlockChapterMoneyError: "+e);
        Toast.makeText(getContext(), "获取购买信息失败", Toast.LENGTH_SHORT).show();
    }

    /**
     * After a successful block purchase the chosen chapter ids are downloaded, and the book is
     * added to the collection when no local collection row exists. A failed purchase opens
     * CbRechargeActivity and shows the server message.
     */
    @Override
    public void showBuyBlockChapter(CatalogBuyChapterBean bean) {
        if(bean.getStatus()==1){
            Toast.makeText(getContext(), bean.getMsg(), Toast.LENGTH_SHORT).show();

            List<String> chapterIdList=new ArrayList<>();
            if(!StringUtils.isEmpty(blockDownChapterId)){
                // Splitting "101,102" gives two ids; a string without commas gives one.
                String[] chapterIds=blockDownChapterId.split(",");
                if(chapterIds!=null&&chapterIds.length>0){
                    for(int i=0;i<chapterIds.length;i++){
                        chapterIdList.add(chapterIds[i]);
                    }
                }
                // The key is bookName plus the raw id string, the same pattern the full-book path
                // uses.
                mDownTaskBean= HwjnRepository.getInstance().getDownTaskBean(bookName+blockDownChapterId);

                if(mDownTaskBean!=null){
                    // Here only a stored task with status 4 is removed before the new task is
                    // created.
                    if(mDownTaskBean.getStatus()==4){
                        //重新下载，删除历史记录
                        HwjnRepository.getInstance().delDownTaskBeen(bookName+blockDownChapterId);
                    }
                }

                if(chapterIdList.size()>0){
                    isDownloading=true;
                    Toast.makeText(getContext(), "开始下载", Toast.LENGTH_SHORT).show();
                    buyTv.setText("下载中...");
                    String downIds=new Gson().toJson(chapterIdList);
                    mPresenter.createDownloadTask(uid,downIds,bookName, bookId, blockDownChapterId);
                }
            }

            //查询书籍是否在收藏
            boolean isCollection=(null==HwjnRepository.getInstance().getCollectionBookBean(uid,bookId));
            if(isCollection){
                //添加至收藏
                String newToken=(String)SPUtils.get(getContext(),"newToken","");
                mPresenter.addCollection(newToken, bookId,uid);
            }

        }else {
            // A failed purchase opens the recharge screen first, then shows the server message.
            startActivity(new Intent(getContext(), CbRechargeActivity.class));
            Toast.makeText(getContext(), bean.getMsg(), Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void showBuyBlockChapterError(Throwable e) {
        Log.d(TAG, "showBuyBlockChapterError: "+e);
        Toast.makeText(getContext(), "购买章节失败", Toast.LENGTH_SHORT).show();
    }

    private void toLogin() {
        startActivity(new Intent(getContext(), LoginActivity.class));
    }

    /**
     * Loads the local BookInfoBean for uid and book, with an empty bookId mapped to 0. When none
     * exists, it builds an unsaved one holding uid, id, cover and name, so the read click always
     * has an object to pass.
     */
    private void getBookInfoBean(){
        if(StringUtils.isEmpty(bookId)){
            bookInfoBean=HwjnRepository.getInstance().getBookInfo(uid,0L);
        }else {
            bookInfoBean=HwjnRepository.getInstance().getBookInfo(uid,Long.valueOf(bookId));
        }

        if(bookInfoBean==null){
            bookInfoBean=new BookInfoBean();
            bookInfoBean.setUid(uid);
            if(StringUtils.isEmpty(bookId)){
                bookInfoBean.setBookId(Long.valueOf("0"));
            }else {
                bookInfoBean.setBookId(Long.valueOf(bookId));
            }

            // Cover and name come from the last details response, so they are null when onResume
            // runs before the details arrive.
            bookInfoBean.setBookImg(bookImgUrl);
            bookInfoBean.setBookName(bookName);
        }
    }

    /**
     * Result 0 means success: a block download leaves the button at "下载" and clears isLzDown,
     * while a full download marks the book downloaded. Any other result only shows a failure
     * toast. isDownloading is cleared in both cases.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void BookDownSuccessNotice(BookDownSuccessEvent event) {

        isDownloading=false;
        if (event.getResult() == 0) {
            Toast.makeText(getContext(), "下载完成", Toast.LENGTH_SHORT).show();
            if (isLzDown) {
                isDown = false;
                isLzDown=false;
                buyTv.setText("下载");
            } else {
                buyTv.setText("已下载");
                isDown = true;
            }
        } else {
            Toast.makeText(getContext(), "下载失败", Toast.LENGTH_SHORT).show();
        }
        // BookDownUtils.onDestroy runs after every completion event, whatever the result.
        BookDownUtils.onDestroy();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void bookCollection(BookCollectionEvent event){
        // Status 1 sets both labels to collected and 2 sets them back; other values are ignored.
        // The counts are not changed.
        if(event.getStatus()==1){
            collectionTv.setText("已收藏");
            scTv.setText("已收藏");
        }else if(event.getStatus()==2){
            collectionTv.setText("收藏");
            scTv.setText("收藏");
        }
    }

    /**
     * Stores the yhj id and discount from every event, but only events whose pageName is "详情"
     * reprice an open dialog. The dialog is chosen by the first purchase flag set to 1, and its
     * price is recomputed from fullBookPrice or blockBookPayPrice.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void BuyChapterYhj(BuyChapterYhjEvent event){
        yhjId=event.getYhjId();
        yhjDiscount=event.getDiscount();
        if("详情".equals(event.getPageName())){
            if(!StringUtils.isEmpty(event.getYhjName())){
                // The order One, Two, then block matches showBuyAllChapterInfo, so the dialog that
                // was opened is the one repriced.
                if(isDownAllChapterOne==1){
                    if(ktbyZjgmDialog!=null){
                        buyAllYhjNameOne=event.getYhjName();
                        DecimalFormat decimalFormat=new DecimalFormat("0.00");
                        double yhjDiscountDouble=new BigDecimal((float)yhjDiscount/100).setScale(2,BigDecimal.ROUND_HALF_UP).doubleValue();
                        // For example, fullBookPrice 20.0 with discount 85 gives 0.85 after
                        // rounding, and the dialog shows 20.0 times 0.85.
                        ktbyZjgmDialog.setNewMoney(""+fullBookPrice*yhjDiscountDouble);
                        ktbyZjgmDialog.setYhjMsg(buyAllYhjNameOne);
                        ktbyZjgmDialog.show();
                    }
                }else if(isDownAllChapterTwo==1){
                    if(endBuyChapterDialog!=null){
                        buyAllYhjNameTwo=event.getYhjName();
                        DecimalFormat decimalFormat=new DecimalFormat("0.00");
                        double yhjDiscountDouble=new BigDecimal((float)yhjDiscount/100).setScale(2,BigDecimal.ROUND_HALF_UP).doubleValue();
                        endBuyChapterDialog.setNewMoney(""+fullBookPrice*yhjDiscountDouble);
                        endBuyChapterDialog.setYhjMsg(buyAllYhjNameTwo);
                        endBuyChapterDialog.show();
                    }
                }else if(isDownBlockChapter==1){
                    if(lzBuyChapterDialog!=null){
                        buyBlockyhjName=event.getYhjName();
                        DecimalFormat decimalFormat=new DecimalFormat("0.00");
                        double yhjDiscountDouble=new BigDecimal((float)yhjDiscount/100).setScale(2,BigDecimal.ROUND_HALF_UP).doubleValue();
                        lzBuyChapterDialog.setNewMoney(""+blockBookPayPrice*yhjDiscountDouble);
                        lzBuyChapterDialog.setYhjMsg(buyBlockyhjName);
                        lzBuyChapterDialog.show();
                    }
                }

            }
        }

    }

    //登录成功通知
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void loginSuccess(LoginSuccessEvent event) {
        // Takes uid and token from the event, then reloads details and local download state, so
        // labels and prices match the new account.
        uid=event.getUid();
        token=event.getNewToken();
        Log.d(TAG, "loginSuccess: uid:"+uid+">>>>bookId"+bookId);
        mPresenter.getReadBookDetailsInfo(VersionUtils.getVerName(getContext()),token,bookId,uid);
        //获取下载章节列表
        getDownChapterList();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void userIdEventBus(SignOutEvent event) {
        // Only uid is updated here; the page keeps showing the last details until it reloads.
        uid = event.getUserId();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in initView, so events stop reaching a destroyed fragment.
        EventBus.getDefault().unregister(this);
    }

    /**
     * Turns a LayoutParams size into a measure spec: WRAP_CONTENT becomes UNSPECIFIED so the
     * content takes its natural size, and any other value becomes EXACTLY with the size bits taken
     * from that value.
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

    /**
     * Shows the monthly-library popup under tagRl with mOffsetX, mOffsetY and mGravity; monthly
     * users see nothing.
     */
    private void showPopup() {
        //如果为包月用户，则不显示弹框
        if(!isUserVip){
            PopupWindowCompat.showAsDropDown(mTagPop, tagRl, mOffsetX, mOffsetY, mGravity);
            mTagPop.setTitle("本书已经加入包月畅读区");
            mTagPop.setContent("包月区海量小说免费畅读，快来了解一下");
        }

    }

    /**
     * Adds one label to the first row. Index 0 is appended with a color chosen by its name, and
     * later indexes get the gray style inserted at their index. Insertion at index n needs n views
     * already in the row, which holds when labels are added in ascending order as
     * showBookDetailsInfo does.
     */
    public void addOneFlowTv(int number,String name){
        TextView flowText=new TextView(getContext());
        flowText.setTextSize(12);
        flowText.setText(name);
        flowText.setPadding(15,5,15,5);
        LinearLayout.LayoutParams params=new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,ViewGroup.LayoutParams.WRAP_CONTENT);
        params.leftMargin=15;
        if(number>0){
            flowText.setBackground(getResources().getDrawable(R.drawable.shape_14_gray_three));
            flowText.setTextColor(getResources().getColor(R.color.text_gray_six));
            oneFlowLl.addView(flowText,number,params);
        }else {

            // Three names get their own background and text color; any other first label falls
            // back to the gray style that later labels use.
            switch (name){
                case "纯爱":
                    flowText.setBackground(getResources().getDrawable(R.drawable.shape_14_cunai));
                    flowText.setTextColor(getResources().getColor(R.color.text_zi));
                    break;
                case "言情":
                    flowText.setBackground(getResources().getDrawable(R.drawable.shape_14_yanqing));
                    flowText.setTextColor(getResources().getColor(R.color.text_fh));
                    break;
                case "百合":
                    flowText.setBackground(getResources().getDrawable(R.drawable.shape_14_juqing));
                    flowText.setTextColor(getResources().getColor(R.color.text_yellow));
                    break;
                default:
                    flowText.setBackground(getResources().getDrawable(R.drawable.shape_14_gray_three));
                    flowText.setTextColor(getResources().getColor(R.color.text_gray_six));
                    break;
            }
            oneFlowLl.addView(flowText);
        }
    }

    /**
     * Adds a gray label to the second row, appending index 0 and inserting later indexes, with the
     * same ascending-order requirement as the first row.
     */
    public void addTwoFlowTv(int number,String name){
        TextView flowText=new TextView(getContext());
        flowText.setTextSize(12);
        flowText.setBackground(getResources().getDrawable(R.drawable.shape_14_gray_three));
        flowText.setTextColor(getResources().getColor(R.color.text_gray_six));
        flowText.setText(name);
        flowText.setPadding(15,5,15,5);
        LinearLayout.LayoutParams params=new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,ViewGroup.LayoutParams.WRAP_CONTENT);
        params.leftMargin=15;
        if(number>0){
            twoFlowLl.addView(flowText,number,params);
        }else {
            twoFlowLl.addView(flowText);
        }

    }

    /**
     * True only when WRITE_EXTERNAL_STORAGE is granted; buyRl posts a permission event instead of
     * downloading when it returns false.
     */
    public boolean checkPermission(){
        int result = ContextCompat.checkSelfPermission(getContext(), Manifest.permission.WRITE_EXTERNAL_STORAGE);
        if(result== PackageManager.PERMISSION_GRANTED){
            return true;
        }
        return false;
    }

    /**
     * Starts DownService with an explicit intent through the fragment's context.
     */
    private void startService(){
        Intent down_service=new Intent(getContext(), DownService.class);

        getContext().startService(down_service);
    }

    /**
     * Collects device and network details and sends one "enterpage" event for this book through
     * the presenter. The IMEI falls back to an empty string when the utility returns null.
     */
    private void dataCollect(){
        uid = (int) SPUtils.get(getContext(), "uid", 0);
        String session= DeviceIdUtil.getDeviceId(getContext());
        String phoneType= DeviceIdUtil.getPhoneMode();
        String ostype=  DeviceIdUtil.getSystemVersion();
        String androidId= DeviceIdUtil.getAndroidId(getContext());
        String imei="";
        if(DeviceIdUtil.getIMEI(getContext())!=null){
            imei=DeviceIdUtil.getIMEI(getContext());
        }
        int networkInt=NetworkUtils.getNetWorkInfo(getContext());

        String networkType="";
        if(networkInt!=-1){
            // Network code 0 maps to "4g" and 1 to "wifi"; -1 and any other code leave the type
            // empty.
            switch (networkInt){
                case 0:
                    networkType="4g";
                    break;
                case 1:
                    networkType="wifi";
                    break;
            }
        }

        // The page name is the fixed prefix followed by the book id, for example bookId "42" gives
        // "pg_main_novel_detail_bookId42".
        String pageName="pg_main_novel_detail_bookId"+bookId;

        //小说详情,0-进入
        Log.d(TAG, "dataCollect: ip:"+0+">>userid:"+uid+">>pagecode:"+BaseURl.LOGIN_PAGECODE+">>eventid:enterpage>>trace:coincharge>>sessionid:"+session+">>phonetype:"+phoneType+">>networktype:"+networkType+">>ostype:"+ostype+">>androidId:"+androidId+">>imei:"+imei+">>channel:android");
        // pageName is sent in two argument positions, and the fixed values 0, 1900 and "android"
        // go with it.
        mPresenter.dataCollect(VersionUtils.getVerName(getContext()),0,uid,1900,"enterpage",pageName,session,phoneType,networkType,ostype,androidId,imei,"android",pageName);
    }

}

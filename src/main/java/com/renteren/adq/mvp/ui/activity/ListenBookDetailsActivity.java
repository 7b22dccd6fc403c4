package com.renteren.adq.mvp.ui.activity;

import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import com.bigkoo.pickerview.view.OptionsPickerView;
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
import com.renteren.adq.down.DownUtils;
import com.renteren.adq.down.downListen.DownListenViewHolder;
import com.renteren.adq.down.downListen.ListenBookDownCatalogAdapter;
import com.renteren.adq.mvp.contract.ListenBookDetailsActivityContract;
import com.renteren.adq.mvp.model.adapter.ListenBookCommentAdapter;
import com.renteren.adq.mvp.model.adapter.ReportContentTypeBean;
import com.renteren.adq.mvp.model.adapter.catalog.CatalogSelectAdapter;
import com.renteren.adq.mvp.model.bean.CatalogNumBean;
import com.renteren.adq.mvp.model.bean.SqlCacheBean;
import com.renteren.adq.mvp.model.bean.listenbook.ListenBookChapterInfoBean;
import com.renteren.adq.mvp.model.bean.listenbook.ListenBookCommentBean;
import com.renteren.adq.mvp.model.bean.listenbook.SqlListenBookHistoryBean;
import com.renteren.adq.mvp.model.bean.listenbook.SqlUserListenCatalogBean;
import com.renteren.adq.mvp.presenter.ListenBookActivityPresenter;
import com.renteren.adq.service.ListenBookService;
import com.renteren.adq.utils.StringUtils;
import java.util.List;

/**
 * Detail screen of an audiobook: view bindings and state, the presenter binding and
 * the resume handling that refreshes the playing state.
 */
public class ListenBookDetailsActivity extends BaseMVPActivity<ListenBookDetailsActivityContract.Presenter>
        implements ListenBookDetailsActivityContract.View {

    private static final String TAG = "听书详情";
    @BindView(R.id.status_bar)
    View statusBarView;
    @BindView(R.id.book_bg_rl)
    RelativeLayout bookBgRl;
    @BindView(R.id.back_img_black)
    ImageView backImg;
    @BindView(R.id.share_rl_black)
    ImageView shareImg;
    @BindView(R.id.head_img)
    RoundImageView zbHeadImg;
    @BindView(R.id.name_tv)
    TextView zbNameTv;
    @BindView(R.id.zb_introduce_tv)
    TextView zbIntroduceTv;

    @BindView(R.id.book_img)
    ImageView bookImg;
    @BindView(R.id.book_name_tv)
    TextView bookNameTv;
    @BindView(R.id.sc_num)
    TextView collectionNumTv;
    @BindView(R.id.sc_tv)
    TextView collectionTv;
    @BindView(R.id.listen_num_tv)
    TextView listenNumTv;
    @BindView(R.id.introduce_status_tv)
    TextView introduceStatusTv;
    @BindView(R.id.introduce_tv)
    TextView introduceTv;
    @BindView(R.id.zan_num)
    TextView zanNumTv;
    @BindView(R.id.comment_num_tv)
    TextView commentNumTv;
    @BindView(R.id.ds_num)
    TextView rewardNumTv;
    @BindView(R.id.chapter_name_tv)
    TextView chapterNameTv;
    @BindView(R.id.chapter_time)
    TextView chapterTimeTv;
    @BindView(R.id.jj)
    TextView jjTv;
    @BindView(R.id.baoyue_tv)
    TextView baoYueTv;
    @BindView(R.id.baoyue_rl)
    RelativeLayout toByRl;

    @BindView(R.id.introduce_rl)
    RelativeLayout permissionIntroduceRl;
    @BindView(R.id.permission_introduce_tv)
    TextView permissionIntroduceTv;
    @BindView(R.id.update_time_tv)
    TextView updateTimeTv;
    @BindView(R.id.small_introduce_tv)
    TextView smallIntroduceTv;
    @BindView(R.id.last_update_time_tv)
    TextView lastUpdateTimeTv;
    @BindView(R.id.last_update_chapter_tv)
    TextView lastUpdateChapterTv;
    @BindView(R.id.discount_rl)
    RelativeLayout discountRl;
    @BindView(R.id.discount_tv)
    TextView discountTv;
    @BindView(R.id.more_comment_rl)
    RelativeLayout moreCommentRl;
    @BindView(R.id.more_comment_tv)
    TextView moreCommentTv;
    @BindView(R.id.scroll_view)
    NestedScrollView mScrollView;
    @BindView(R.id.title_rl)
    RelativeLayout titleRl;
    @BindView(R.id.listen_play_img)
    ImageView playImg;
    @BindView(R.id.listen_stop_img)
    ImageView stopImg;
    @BindView(R.id.listen_ml_img)
    ImageView catalogImg;
    @BindView(R.id.listen_ds_img)
    ImageView dsImg;
    @BindView(R.id.catalog_rv)
    RecyclerView catalogRv;

    @BindView(R.id.all_rl)
    RelativeLayout allRl;
    @BindView(R.id.bottom_other_rl)
    RelativeLayout bottomOtherRl;
    @BindView(R.id.activity_catalog_select_rv)
    RecyclerView selectRv;
    @BindView(R.id.bottom_rl)
    RelativeLayout bottomRl;
    @BindView(R.id.bottom_catalog_ll)
    LinearLayout bottomCatalogLl;
    private LinearLayoutManager mMlManager;
    @BindView(R.id.collection_rl)
    RelativeLayout collectionRl;
    @BindView(R.id.zan_rl)
    RelativeLayout zanRl;
    @BindView(R.id.reward_rl)
    RelativeLayout rewardRl;
    @BindView(R.id.sb)
    SeekBar mSeekBar;
    @BindView(R.id.tv_cur_time)
    TextView curTimeTv;
    @BindView(R.id.tv_total_time)
    TextView endTimeTv;
    @BindView(R.id.listen_pre_img)
    ImageView preImg;
    @BindView(R.id.listen_next_img)
    ImageView nextImg;
    @BindView(R.id.listen_gray_next_img)
    ImageView grayNextImg;
    @BindView(R.id.listen_gray_pre_img)
    ImageView grayPreImg;
    @BindView(R.id.no_net_ll)
    LinearLayout noNetLl;
    @BindView(R.id.noScrollview)
    NestedScrollView noScrollView;
    @BindView(R.id.toread_rl)
    RelativeLayout toReadRl;
    @BindView(R.id.refresh_rl)
    RelativeLayout refreshRl;

    @BindView(R.id.buy_all_rl)
    RelativeLayout buyAllRl;
    @BindView(R.id.buy_all_chapter_rl)
    RelativeLayout buyAllChapterRl;
    @BindView(R.id.share_bg)
    RoundImageView shareBg;
    @BindView(R.id.back_bg)
    RoundImageView backBg;
    @BindView(R.id.back_rl)
    RelativeLayout backRl;
    @BindView(R.id.share_rl)
    RelativeLayout shareRl;

    @BindView(R.id.rv)
    RecyclerView soundCommentRv;
    @BindView(R.id.empty_comment_rl)
    RelativeLayout emptyCommentRl;

    private List<String> dsBeen;//打赏Dialog的打赏个数
    private OptionsPickerView dsPv;

    private String num;
    private List<CatalogNumBean> numList;
    private List<CatalogNumBean> twoNumList;
    private int lastupdate = 0;
    private int limit = 1000;
    private int offset = 0;
    private int bookId = 0;
    private int rewardNum = 0;
    private int allSize = 0;
    private int commentPos = 0;
    private int buyChapterPos = 0;
    private String isPlaySoundId;

    private List<SqlUserListenCatalogBean> mAllBeen;
    private List<SqlUserListenCatalogBean> mTwoBeen;
    private CatalogSelectAdapter mCatalogSelectAdapter;
    private int dur = 0;
    private int allRewardMoney = 0;
    private BuyAllChapterDialog mBuyAllChapterDialog;
    private ProgressDialog mProgressDialog;
    private BuyListenChapterDialog mBuyListenChapterDialog;
    private List<ReportContentTypeBean> mReportContentTypeBeans;
    private JuBaoDialog juBaoDialog;

    //下载用
    private DownListenViewHolder mDownListenViewHolder;
    private int downPos = 0;
    private String buyAllDiscount = "";
    private boolean isZan;
    private int zanNum;
    private boolean isCollection;
    private int scNum;
    private String shareSoundImg = "";
    private boolean isVipMonthBuy = false;
    private boolean isVipMonthPass = false;
    private boolean inVipLibrary = false;
    private boolean lastVipMonthBuy = false;
    private boolean isBindSuccess = false;
    private String lastChapterName;
    private String soundId;
    private String soundName;
    private String soundImg;
    private String soundAuthor;
    private String nowUrl;
    private String token;
    private int uid;
    private int min;
    private int second;
    private String endTime;
    private SqlCacheBean mSqlBookInfoCacheBean;
    private SqlCacheBean mSqlChapterInfoCatheBean;
    private SqlListenBookHistoryBean mSqlListenBookHistoryBean;
    private SqlUserListenCatalogBean mSqlUserListenCatalogBean;
    private ListenBookChapterInfoBean mListenBookChapterInfoBean;
    private List<SqlUserListenCatalogBean> mSqlUserListenCatalogBeen;
    private ToReChargeDialog mToReChargeDialog;
    private String nowChapterId = "0";
    private boolean isChapterRequestSucces = false;
    private boolean isBuyLastChapter = false;
    private boolean isDetailsRequestSucces = false;
    private String nowChapterName;
    private String nextChapterId;
    private String preChapterId;
    private DownUtils mDownUtils;
    private boolean isDown = false;
    private String downUrl = "";
    private ByUserBuyNoticeDialog mByUserBuyNoticeDialog;
    private RewardDialog mRewardDialog;
    private ListenBookCommentAdapter commentAdapter;
    private List<ListenBookCommentBean.DataBeanX.DataBean> commentBeen;
    private boolean isBriefOpen = false;
    private String introduceTwo = "阅读、下载小说及音频；上传头像及封面";
    private String smallIntroduce = "4.97及以前版本的用户建议开启存储权限以免丢失缓存数据，如：已下载内容，历史阅读记录和存稿内容";
    private boolean isFull = false;
    private boolean isBuyFull = false;
    private ListenBookDownCatalogAdapter mDownCatalogAdapter;
    /**
     * Permission results come back under this number, so it must differ from every other request
     * code this activity uses.
     */
    private static final int PERMISSIONS_REQUEST_WRITE_EXTERNAL_CODE = 1004;
    private boolean isVipUser = false;
    private ListenBookService.MyBinder mBinder;
    private MyConnertion mConnertion;
    /**
     * UPDATE_UI is the only message code handler acts on; any other code is ignored.
     */
    private static final int UPDATE_UI = 0;
    /**
     * mHandler has no handleMessage override, so messages sent to it are dropped and only posted
     * Runnables run. The UPDATE_UI loop lives on handler below.
     */
    private Handler mHandler = new Handler();

    /**
     * The no-argument Handler binds to the Looper of the thread that builds the activity, which is
     * the main thread. So handleMessage and updateUI run on the UI thread.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // Each UPDATE_UI message refreshes the screen and posts the next one 500 ms later, so
            // a single message starts a repeating refresh. The chain ends only when a message is
            // no longer re-posted or is removed from this handler.
            if (msg.what == UPDATE_UI) {
                //更新UI的操作
                updateUI();
                //再次发送更新指令
                handler.sendEmptyMessageDelayed(UPDATE_UI, 500);
            }
        }
    };

    @Override
    protected ListenBookDetailsActivityContract.Presenter bindPresenter() {
        return new ListenBookActivityPresenter();
    }

    @Override
    protected void onResume() {
        super.onResume();

        //当onResume执行的时候，给UI发送UPDATEUI指令
        if (mBinder != null) {
            // isPlaySoundId is overwritten on every resume with the id the service reports now.
            isPlaySoundId = mBinder.getSoundId();
            // An empty or null id from the service means there is nothing to match. This check
            // also keeps the equals call below from running on null.
            if (!StringUtils.isEmpty(isPlaySoundId)) {
                if (mBinder.isPlaying()) {
                    // The loop starts only when the service is playing the same sound this screen
                    // shows. isPlaySoundId is non-empty here, so a null soundId just gives false.
                    if (isPlaySoundId.equals(soundId)) {
                        updateUI();
                        // sendEmptyMessage has no delay, so the first loop pass follows right
                        // after the direct call above and then repeats every 500 ms.
                        handler.sendEmptyMessage(UPDATE_UI);
                    }
                }
            }
        }
    }



}

package com.renteren.adq.mvp.ui.activity;

import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.gyf.immersionbar.ImmersionBar;
import com.renteren.adq.R;
import com.renteren.adq.base.BaseMVPActivity;
import com.renteren.adq.customview.RoundImageView;
import com.renteren.adq.customview.dialog.ProgressDialog;
import com.renteren.adq.customview.dialog.RewardDialog;
import com.renteren.adq.down.DownManager;
import com.renteren.adq.down.DownUtils;
import com.renteren.adq.down.downListen.ListenBookDownCatalogAdapter;
import com.renteren.adq.mvp.contract.ListenBookDetailsActivityContract;
import com.renteren.adq.mvp.model.adapter.ListenBookCommentAdapter;
import com.renteren.adq.mvp.model.adapter.ReportContentTypeBean;
import com.renteren.adq.mvp.model.adapter.catalog.CatalogSelectAdapter;
import com.renteren.adq.mvp.model.bean.SqlCacheBean;
import com.renteren.adq.mvp.model.bean.listenbook.ListenBookChapterInfoBean;
import com.renteren.adq.mvp.model.bean.listenbook.ListenBookDetailsBean;
import com.renteren.adq.mvp.model.bean.listenbook.SqlUserListenCatalogBean;
import com.renteren.adq.sql.HwjnRepository;
import com.renteren.adq.utils.NetworkUtils;
import com.renteren.adq.utils.SPUtils;
import com.renteren.adq.utils.StringUtils;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * The detail screen for one listen book. It shows book details, the current chapter, comments and
 * the catalog. Offline, it falls back to the catalog stored in the local database.
 */
public class ListenBookDetailsActivity extends BaseMVPActivity<ListenBookDetailsActivityContract.Presenter>
        implements ListenBookDetailsActivityContract.View {
    private String soundId;
    private int uid;
    private String token;
    @BindView(R.id.scroll_view)
    NestedScrollView mScrollView;
    @BindView(R.id.no_net_ll)
    LinearLayout noNetLl;
    @BindView(R.id.status_bar)
    View statusBarView;
    /*-----------返回 分享----------*/
    @BindView(R.id.back_bg)
    RoundImageView backBg;
    @BindView(R.id.share_bg)
    RoundImageView shareBg;
    @BindView(R.id.baoyue_rl)
    RelativeLayout toByRl;

    /*-----------head----------*/
    @BindView(R.id.book_name_tv)
    TextView bookNameTv;
    @BindView(R.id.book_img)
    ImageView bookImg;
    @BindView(R.id.sc_tv)
    TextView collectionTv;//是否收藏
    @BindView(R.id.sc_num)
    TextView collectionNumTv;//收藏数量
    @BindView(R.id.ds_num)
    TextView rewardNumTv;//打赏数量
    @BindView(R.id.zan_num)
    TextView zanNumTv;//赞数量
    @BindView(R.id.introduce_tv)
    TextView introduceTv;
    @BindView(R.id.introduce_status_tv)
    TextView introduceStatusTv;
    @BindView(R.id.zb_introduce_tv)
    TextView zbIntroduceTv;
    @BindView(R.id.last_update_chapter_tv)
    TextView lastUpdateChapterTv;
    @BindView(R.id.last_update_time_tv)
    TextView lastUpdateTimeTv;
    @BindView(R.id.baoyue_tv)
    TextView baoYueTv;
    @BindView(R.id.head_img)
    RoundImageView zbHeadImg;
    @BindView(R.id.name_tv)
    TextView zbNameTv;

    /*---------听书-------*/
    @BindView(R.id.chapter_name_tv)
    TextView chapterNameTv;
    @BindView(R.id.listen_num_tv)
    TextView listenNumTv;
    @BindView(R.id.comment_num_tv)
    TextView commentNumTv;
    @BindView(R.id.update_time_tv)
    TextView updateTimeTv;
    @BindView(R.id.tv_cur_time)
    TextView curTimeTv;
    @BindView(R.id.tv_total_time)
    TextView endTimeTv;

    /*---------评论-----------*/
    @BindView(R.id.rv)
    RecyclerView soundCommentRv;

    /*---------听书目录-----------*/
    @BindView(R.id.catalog_rv)
    RecyclerView catalogRv;
    @BindView(R.id.buy_all_chapter_rl)
    RelativeLayout buyAllChapterRl;

    /*--------目录选择---------*/
    @BindView(R.id.activity_catalog_select_rv)
    RecyclerView selectRv;
    @BindView(R.id.chapter_time)
    TextView chapterTimeTv;
    /*--------目录Adapter---------*/
    private CatalogSelectAdapter mCatalogSelectAdapter;
    private ListenBookDownCatalogAdapter mDownCatalogAdapter;
    private DownUtils mDownUtils;
    private LinearLayoutManager mMlManager;
    private int lastupdate = 0;
    /**
     * This is the default count before any page is chosen. The catalog page picker resets it to
     * 20.
     */
    private int limit = 1000;//默认请求总条数
    private int offset = 0;

    /*---------书籍id-----------*/
    private int bookId = 0;

    /*------打赏-------*/
    private RewardDialog mRewardDialog;
    private int rewardNum = 0;
    private List<String> dsBeen;

    /*---------缓存相关-----------*/
    private SqlCacheBean mSqlBookInfoCacheBean;
    private SqlCacheBean mSqlChapterInfoCatheBean;

    /*--------举报内容--------*/
    private List<ReportContentTypeBean> mReportContentTypeBeans;
    private ProgressDialog mProgressDialog;
    /*-------用于存放 过滤数据------------*/
    private List<SqlUserListenCatalogBean> mAllBeen;
    private List<SqlUserListenCatalogBean> mTwoBeen;
    private List<SqlUserListenCatalogBean> mSqlUserListenCatalogBeen;
    private ListenBookCommentAdapter commentAdapter;

    /*--------数据-------*/
    private String soundName;
    private String soundImg;
    private String soundAuthor;
    private boolean isCollection;
    private int scNum;
    private boolean isZan;
    private int zanNum;
    private boolean inVipLibrary = false;//书籍是否在包月库
    private boolean lastVipMonthBuy = false;//用户是否开通过包月服务

    private String preChapterId;
    private String nextChapterId;
    /**
     * The chapter id defaults to "0" until the intent or cached chapter info sets it.
     */
    private String nowChapterId = "0";
    private String nowChapterName;
    private String lastChapterName;//最新章节名
    private String nowUrl;
    private String endTime;//总时长
    private int min;
    private int second;
    private boolean isBindSuccess = false;
    private boolean isChapterRequestSucces = false;
    private boolean isDetailsRequestSucces = false;
    private boolean isVipUser = false;

    @Override
    protected void initView(Bundle savedInstanceState) {
        ImmersionBar.with(this)
                .statusBarColor(R.color.transparent)
                .statusBarDarkFont(true)
                .keyboardMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
                .init();
        // This screen is locked to portrait.
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        EventBus.getDefault().register(this);
        bindService();//绑定听书服务

        mProgressDialog = new ProgressDialog(this);
        // A sound id passed under "serviceSoundId" takes priority. "soundId" is read only when
        // that extra is absent.
        soundId = getIntent().getStringExtra("serviceSoundId");
        nowChapterId = getIntent().getStringExtra("serviceChapterId");
        Log.d("听书详情", "onNewIntent: +soundId" + soundId);
        uid = (int) SPUtils.get(ListenBookDetailsActivity.this, "uid", 0);
        if (soundId == null) {
            soundId = getIntent().getStringExtra("soundId");
        }
        Log.d("听书详情", "initView: soundId:" + soundId);
        // Without a chapter id extra, the id stays "0", the same as the field default.
        if (nowChapterId == null) {
            nowChapterId = "0";
        }
        // This stored flag is passed to the catalog request below.
        lastVipMonthBuy = (Boolean) SPUtils.get(ListenBookDetailsActivity.this, "listenCataloglastVipMonthBuy", false);
        int mStatusBarHeight = ImmersionBar.getStatusBarHeight(this);
        ImmersionBar.getActionBarHeight(this);
        // The status bar is transparent and content is drawn under it. This placeholder view is
        // given exactly the status bar height so the layout starts below it.
        RelativeLayout.LayoutParams layoutParams =
                new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParams.height = mStatusBarHeight;
        statusBarView.setLayoutParams(layoutParams);
        mDownUtils = new DownUtils();
        // The activity is handed over through a WeakReference, so DownManager does not hold it
        // strongly.
        DownManager.getImpl().onCreate(new WeakReference<>(ListenBookDetailsActivity.this));
        backBg.setImageDrawable(ContextCompat.getDrawable(this, R.color.view_qianheibantouming));
        shareBg.setImageDrawable(ContextCompat.getDrawable(this, R.color.view_qianheibantouming));
        mRewardDialog = new RewardDialog(ListenBookDetailsActivity.this);

        //全部评论
        soundCommentRv.setHasFixedSize(true);
        soundCommentRv.setLayoutManager(new LinearLayoutManager(ListenBookDetailsActivity.this));
        commentAdapter = new ListenBookCommentAdapter();
        commentAdapter.setAnimationEnable(true);
        //目录
        mDownCatalogAdapter = new ListenBookDownCatalogAdapter(ListenBookDetailsActivity.this);
        mMlManager = new LinearLayoutManager(ListenBookDetailsActivity.this);
        catalogRv.setLayoutManager(mMlManager);
        //目录选择器
        mCatalogSelectAdapter = new CatalogSelectAdapter(ListenBookDetailsActivity.this);
        LinearLayoutManager mlManager = new LinearLayoutManager(ListenBookDetailsActivity.this);
        mlManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        selectRv.setLayoutManager(mlManager);
        //定时关闭Dialog数据
        setBold();
        // Countdown options for the timed-close picker, built before initOptionPicker is called.
        dsBeen = new ArrayList<>();
        dsBeen.add("20分钟");
        dsBeen.add("30分钟");
        dsBeen.add("60分钟");
        dsBeen.add("关闭倒计时");
        initOptionPicker();
        // Both caches are looked up by fixed keys. A null result skips the matching cache block
        // below.
        mSqlBookInfoCacheBean = HwjnRepository.getInstance().getCacheBean("有声小说详情");
        mSqlChapterInfoCatheBean = HwjnRepository.getInstance().getCacheBean("有声小说章节");
        mReportContentTypeBeans = new ArrayList<>();
        mPresenter.getReportComment();
        // Online, any cached details and chapter info are shown first. The network requests below
        // then refresh them.
        if (NetworkUtils.isAvailable()) {//有网络
            noNetLl.setVisibility(View.GONE);
            mScrollView.setVisibility(View.VISIBLE);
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
                // Measuring is posted to run after layout, when getLineCount reflects the real
                // text. Longer intros are cut to 4 lines and the "展开" toggle is shown.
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
                // changeStatus runs only once binding, chapter data and details data have all
                // arrived. The three flags are then cleared, so a later arrival cannot fire it a
                // second time. isBindSuccess is never set to true in this method, so this gate
                // passes here only if it was already true.
                if (isBindSuccess && isChapterRequestSucces && isDetailsRequestSucces) {
                    changeStatus();
                    isBindSuccess = false;
                    isChapterRequestSucces = false;
                    isDetailsRequestSucces = false;
                }
            }

            if (mSqlChapterInfoCatheBean != null) {
                isChapterRequestSucces = true;
                Gson gson = new Gson();
                ListenBookChapterInfoBean infoBean = (ListenBookChapterInfoBean) StringUtils.jsonToObject(mSqlChapterInfoCatheBean.getJson(), ListenBookChapterInfoBean.class);
                chapterNameTv.setText(infoBean.getData().getChapterName());
                listenNumTv.setText(infoBean.getData().getVisitNum() + "");
                commentNumTv.setText(infoBean.getData().getRepliesNum() + "");
                // This local hides the lastupdate field, so the field logged during the requests
                // below stays 0. The value must be a numeric string, or Integer.valueOf throws.
                int lastupdate = Integer.valueOf(infoBean.getData().getLastupdate());
                updateTimeTv.setText("更新时间: " + StringUtils.getTime(lastupdate, 1));
                preChapterId = infoBean.getData().getPreChapterId() + "";
                nextChapterId = infoBean.getData().getNextChapterId() + "";
                // This replaces the chapter id taken from the intent with the cached chapter's id.
                nowChapterId = infoBean.getData().getChapterId() + "";
                nowChapterName = infoBean.getData().getChapterName();
                nowUrl = infoBean.getData().getUrl();
                endTime = infoBean.getData().getTime() + "";
                // Seconds are split into minutes and seconds. 125 gives "02:05" and 754 gives
                // "12:34". Minutes are not capped at 60, so 3725 gives "62:05".
                min = Integer.valueOf(endTime) / 60;
                second = Integer.valueOf(endTime) % 60;
                String secondText = second < 10 ? "0" + second : "" + second;
                if (min >= 10) {
                    endTimeTv.setText(min + ":" + secondText);
                } else {
                    endTimeTv.setText("0" + min + ":" + secondText);
                }
                curTimeTv.setText("00:00");
                // This is the same three-flag gate as after the details cache, because either
                // cache block may be the last of the three to complete.
                if (isBindSuccess && isChapterRequestSucces && isDetailsRequestSucces) {
                    changeStatus();
                    isBindSuccess = false;
                    isChapterRequestSucces = false;
                    isDetailsRequestSucces = false;
                }
            }
            token = (String) SPUtils.get(ListenBookDetailsActivity.this, "newToken", "");
            mPresenter.getListenBookDetailsInfo(token, uid, soundId);
            mPresenter.getListenBookChapterInfo(token, uid, soundId, "0");
            Log.d("听书详情", "initView:uid:" + uid + ">>>soundId:" + soundId + ">>>lastupdate:"+lastupdate+">>lastVipMonthBuy:"+lastVipMonthBuy);
            // lastVipMonthBuy is sent along with the catalog request, so it must be read from
            // preferences before this call.
            mPresenter.getNewListenBookCatalog(token, uid, soundId, 0, lastVipMonthBuy);
            mPresenter.checkFullBuy(uid, soundId, token);//查询是否被买
            Log.d("听书详情", "initView:uid:" + uid + ">>>soundId:" + soundId);
            mPresenter.getListenBookDetailsComment(token, uid, soundId, 3, offset, "0", 1);
            //获取分享图片
            mPresenter.getSoundShareImg(soundId, "voice");
        } else {//无网络
            bindService();
            noNetLl.setVisibility(View.VISIBLE);
            mScrollView.setVisibility(View.GONE);
            mSqlUserListenCatalogBeen = new ArrayList<>();
            // An empty soundId queries the local catalog with 0. A soundId that is not numeric
            // makes Integer.valueOf throw.
            if (StringUtils.isEmpty(soundId)) {
                mSqlUserListenCatalogBeen = HwjnRepository.getInstance().getSqlUserListenCatalogBeen(0, uid);
            } else {
                mSqlUserListenCatalogBeen = HwjnRepository.getInstance().getSqlUserListenCatalogBeen(Integer.valueOf(soundId), uid);
            }
            if (mSqlUserListenCatalogBeen != null && mSqlUserListenCatalogBeen.size() > 0) {
                //目录
                mAllBeen = mSqlUserListenCatalogBeen;
                // The full offline catalog is kept in mAllBeen, while the page picker later swaps
                // in sublists.
                DownManager.getImpl().setData(mSqlUserListenCatalogBeen, mDownCatalogAdapter);
                catalogRv.setAdapter(mDownCatalogAdapter);
                Log.d("听书详情", "initView: 断网进来");
                // Offline, changeStatus is called directly, without waiting for the three flags.
                changeStatus();
                for (SqlUserListenCatalogBean bean : mSqlUserListenCatalogBeen) {
                    if (bean.getIsVip() && !bean.getIsBuy()) {
                        float aFloat = Float.valueOf(bean.getMoney());
                    }
                }
                // The buy-all bar is always hidden offline.
                buyAllChapterRl.setVisibility(View.GONE);
                lastUpdateChapterTv.setText(mSqlUserListenCatalogBeen.get(mSqlUserListenCatalogBeen.size() - 1).getChapterName());
                lastUpdateTimeTv.setText(StringUtils.getTime(mSqlUserListenCatalogBeen.get(mSqlUserListenCatalogBeen.size() - 1).getLastupdate(), 1));
                // The last catalog entry is taken as the latest chapter; the size check above
                // keeps the list non-empty. Minutes are not zero-padded here, so 125 gives "2:05".
                // Seconds are padded to two digits.
                String mim = (Integer.valueOf(mSqlUserListenCatalogBeen.get(mSqlUserListenCatalogBeen.size() - 1).getTime()) / 60) + "";
                String se;
                if ((Integer.valueOf(mSqlUserListenCatalogBeen.get(mSqlUserListenCatalogBeen.size() - 1).getTime()) % 60) < 10) {
                    se = "0" + (Integer.valueOf(mSqlUserListenCatalogBeen.get(mSqlUserListenCatalogBeen.size() - 1).getTime())) % 60;
                } else {
                    se = "" + (Integer.valueOf(mSqlUserListenCatalogBeen.get(mSqlUserListenCatalogBeen.size() - 1).getTime())) % 60;
                }
                chapterTimeTv.setText(mim + ":" + se);
                //目录选择器数据
                setCatalogItem(mSqlUserListenCatalogBeen.size(), selectRv);
                mCatalogSelectAdapter.setListener(new CatalogSelectAdapter.CatalogSelectListener() {
                    @Override
                    public void click(int position, int id, String label) {
                        // Catalog pages hold 20 entries and page ids start at 0. For example, id 2
                        // gives offset 40 and the sublist 40..60. If the catalog has only 50
                        // entries, the check below trims that to 40..50. The offset must not be
                        // larger than the list size, or subList throws.
                        limit = 20;
                        offset = id * 20;
                        Log.d("听书详情", "click: limit:" + limit + ">>id:" + id + ">>offset:" + offset);
                        mTwoBeen = new ArrayList<>();
                        // With fewer than 20 entries the whole catalog is shown, whatever label
                        // was tapped.
                        if (mSqlUserListenCatalogBeen.size() < 20) {//小于20
                            Log.d("听书详情", "click: 1");
                            mTwoBeen = mSqlUserListenCatalogBeen.subList(0, mSqlUserListenCatalogBeen.size());
                        } else {
                            // The "查看全部" entry shows the whole list instead of one page.
                            if (label.equals("查看全部")) {
                                mTwoBeen = mSqlUserListenCatalogBeen;
                                Log.d("听书详情", "click: 2");
                            } else {
                                if (offset + limit >= mSqlUserListenCatalogBeen.size()) {
                                    Log.d("听书详情", "click: 3");
                                    // subList returns a view backed by mSqlUserListenCatalogBeen,
                                    // not a copy. Changes to either one show in the other.
                                    mTwoBeen = mSqlUserListenCatalogBeen.subList(offset, mSqlUserListenCatalogBeen.size());
                                } else {
                                    Log.d("听书详情", "click: 4");
                                    mTwoBeen = mSqlUserListenCatalogBeen.subList(offset, offset + limit);
                                }
                            }
                        }
                        Log.d("听书详情", "click: been:" + mTwoBeen.size());
                        DownManager.getImpl().setData(mTwoBeen, mDownCatalogAdapter);
                        mDownCatalogAdapter.notifyDataSetChanged();
                    }
                });
            }
        }
    }

}

package com.renteren.adq.mvp.ui.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.renteren.adq.R;
import com.renteren.adq.base.BaseMVPActivity;
import com.renteren.adq.customview.RoundImageView;
import com.renteren.adq.customview.dialog.BuyListenChapterDialog;
import com.renteren.adq.customview.dialog.JuBaoDialog;
import com.renteren.adq.customview.dialog.ProgressDialog;
import com.renteren.adq.customview.dialog.RewardDialog;
import com.renteren.adq.down.DownManager;
import com.renteren.adq.down.downListen.ListenBookDownCatalogAdapter;
import com.renteren.adq.mvp.contract.ListenBookDetailsActivityContract;
import com.renteren.adq.mvp.model.adapter.ListenBookCommentAdapter;
import com.renteren.adq.mvp.model.adapter.ReportContentTypeBean;
import com.renteren.adq.mvp.model.bean.listenbook.ListenBookCommentBean;
import com.renteren.adq.mvp.model.bean.listenbook.SqlUserListenCatalogBean;
import com.renteren.adq.mvp.ui.activity.cbrecharge.BYRechargeActivity;
import com.renteren.adq.mvp.ui.activity.listenbook.ListenCommentDetailsActivity;
import com.renteren.adq.mvp.ui.activity.listenbook.ListenCommentListActivity;
import com.renteren.adq.net.BaseURl;
import com.renteren.adq.service.ListenBookService;
import com.renteren.adq.sql.HwjnRepository;
import com.renteren.adq.utils.MD5Utils;
import com.renteren.adq.utils.NetworkUtils;
import com.renteren.adq.utils.SPUtils;
import com.renteren.adq.utils.StringUtils;
import com.renteren.adq.utils.Tips;

import java.io.File;
import java.util.List;

public class ListenBookDetailsActivity extends BaseMVPActivity<ListenBookDetailsActivityContract.Presenter> implements ListenBookDetailsActivityContract.View {
    @BindView(R.id.status_bar)
    View statusBarView;
    @BindView(R.id.title_rl)
    RelativeLayout titleRl;
    @BindView(R.id.back_rl)
    RelativeLayout backRl;
    @BindView(R.id.back_img_black)
    ImageView backImg;
    @BindView(R.id.book_name_tv)
    TextView bookNameTv;
    @BindView(R.id.share_rl)
    RelativeLayout shareRl;
    @BindView(R.id.share_bg)
    RoundImageView shareBg;
    @BindView(R.id.share_rl_black)
    ImageView shareImg;
    @BindView(R.id.scroll_view)
    NestedScrollView mScrollView;
    @BindView(R.id.refresh_rl)
    RelativeLayout refreshRl;
    @BindView(R.id.baoyue_rl)
    RelativeLayout toByRl;
    @BindView(R.id.buy_all_rl)
    RelativeLayout buyAllRl;
    @BindView(R.id.collection_rl)
    RelativeLayout collectionRl;
    @BindView(R.id.reward_rl)
    RelativeLayout rewardRl;
    @BindView(R.id.zan_rl)
    RelativeLayout zanRl;
    @BindView(R.id.toread_rl)
    RelativeLayout toReadRl;
    @BindView(R.id.catalog_rv)
    RecyclerView catalogRv;
    @BindView(R.id.empty_comment_rl)
    RelativeLayout emptyCommentRl;
    @BindView(R.id.more_comment_rl)
    RelativeLayout moreCommentRl;
    @BindView(R.id.introduce_tv)
    TextView introduceTv;
    @BindView(R.id.introduce_status_tv)
    TextView introduceStatusTv;
    @BindView(R.id.bottom_catalog_ll)
    LinearLayout bottomCatalogLl;
    @BindView(R.id.bottom_rl)
    RelativeLayout bottomRl;
    @BindView(R.id.bottom_other_rl)
    RelativeLayout bottomOtherRl;
    //底部控制栏
    @BindView(R.id.sb)
    SeekBar mSeekBar;
    @BindView(R.id.tv_cur_time)
    TextView curTimeTv;
    @BindView(R.id.listen_ds_img)
    ImageView dsImg;
    @BindView(R.id.listen_play_img)
    ImageView playImg;
    @BindView(R.id.listen_stop_img)
    ImageView stopImg;
    @BindView(R.id.listen_next_img)
    ImageView nextImg;
    @BindView(R.id.listen_pre_img)
    ImageView preImg;
    @BindView(R.id.listen_ml_img)
    ImageView catalogImg;
    private OptionsPickerView dsPv;
    private ProgressDialog mProgressDialog;
    private BuyListenChapterDialog mBuyListenChapterDialog;
    private ListenBookCommentAdapter commentAdapter;
    private int lastupdate = 0;
    private int limit = 1000;
    private int offset = 0;
    private String soundId;
    private String soundName;
    private String soundImg;
    private int bookId = 0;
    private String nowUrl;
    private String nowChapterName;
    private String preChapterId;
    private String nextChapterId;
    private String lastChapterName;
    private boolean isCollection;
    private int commentPos = 0;
    private String token;
    private int uid;
    private int buyChapterPos = 0;
    private RewardDialog mRewardDialog;
    private int dur = 0;
    private List<SqlUserListenCatalogBean> mSqlUserListenCatalogBeen;
    private ListenBookService.MyBinder mBinder;
    private JuBaoDialog juBaoDialog;
    private String isPlaySoundId;
    private int allRewardMoney = 0;
    private List<SqlUserListenCatalogBean> mAllBeen;
    private List<SqlUserListenCatalogBean> mTwoBeen;
    private ListenBookDownCatalogAdapter mDownCatalogAdapter;
    private int downPos = 0;
    private List<ReportContentTypeBean> mReportContentTypeBeans;
    private String shareSoundImg = "";
    private String soundAuthor;
    private String nowChapterId = "0";
    private boolean isBriefOpen = false;
    private boolean isVipMonthBuy = false;
    private boolean isVipMonthPass = false;
    private boolean inVipLibrary = false;
    private boolean lastVipMonthBuy = false;
    private boolean isDown = false;
    private Handler handler = new Handler(){
        @Override
        public void handleMessage(Message msg) {
           if (msg.what == 0){
               updateUI();
               handler.sendEmptyMessageDelayed(0,500);
           }
        }
    };

    @Override
    protected void initData() {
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
                if (alpha <= 0){
                    backRl.setVisibility(View.VISIBLE);
                    backImg.setVisibility(View.GONE);
                    shareBg.setVisibility(View.VISIBLE);
                    shareImg.setVisibility(View.GONE);
                    bookNameTv.setTextColor(Color.rgb(255,255,255));
                    titleRl.setBackgroundColor(Color.argb(0, 255, 255, 255));
                    statusBarView.setBackgroundColor(Color.argb(0, 255, 255, 255));
                }else if (alpha >=255){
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

        bottomOtherRl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                bottomCatalogLl.setVisibility(View.GONE);
            }
        });
        catalogImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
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
        bottomRl.setOnClickListener((v -> {

        }));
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
                        requestExternalStoragePermission();
                    }
                } else {
                    Toast.makeText(ListenBookDetailsActivity.this, "网络连接断开，请检查网络后重试", Toast.LENGTH_SHORT).show();
                }
            }
        });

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
                File file = new File(BaseURl.SOUND_DOWN_PATH + sqlUserListenCatalogBean.getUid() + File.separator + sqlUserListenCatalogBean.getSoundId() + File.separator + sqlUserListenCatalogBean.getChapterId() + ".mp3");
                if (file.exists()) {
                    file.delete();
                }
            }
        }));
        mDownCatalogAdapter.setItemClickListener(new ListenBookDownCatalogAdapter.ItemClickListener() {
            @Override
            public void itemClick(SqlUserListenCatalogBean sqlUserListenCatalogBean, int pos) {
                buyChapterPos = pos;
                String chapterId = "" + sqlUserListenCatalogBean.getChapterId();
                File file = new File(BaseURl.SOUND_DOWN_PATH + sqlUserListenCatalogBean.getUid() + File.separator + sqlUserListenCatalogBean.getSoundId() + File.separator + sqlUserListenCatalogBean.getChapterId() + ".mp3");
                if (sqlUserListenCatalogBean.getIsVip()) {
                    if (uid == 0) {
                        Intent intent = new Intent(ListenBookDetailsActivity.this, LoginActivity.class);
                        startActivity(intent);
                    } else {
                        if (file.exists()) {
                            //文件存在，可以打开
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
                                bottomCatalogLl.setVisibility(View.GONE);
                                Toast.makeText(ListenBookDetailsActivity.this, "网络连接失败！", Toast.LENGTH_SHORT).show();
                            }

                        }
                    }


                } else {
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
                    String fileName = uid+ File.separator + soundId + File.separator + chapterId + ".mp3";
                    String filePath = BaseURl.SOUND_DOWN_PATH + fileName;
                    File file = new File(filePath);
                    Log.d("听书详情", "onClick: isPlaySoundId:" + isPlaySoundId);
                    if (NetworkUtils.isAvailable()) {
                        if ("0".equals(isPlaySoundId)|| StringUtils.isEmpty(isPlaySoundId)) {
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
        stopImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dur = mBinder.getCurrenPostion();
                Log.d("听书详情", "onClick: 停止播放");
                mBinder.play_pause(-1, soundId, soundName, soundImg, mBinder.getUrl(), mBinder.getNowChapterName(), mBinder.getNowChapterId(), mBinder.getPreChapterId(), mBinder.getNextChapterId(), mBinder.getCurrenPostion(), lastChapterName);
            }
        });
        nextImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                isPlaySoundId = mBinder.getSoundId();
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
        zanRl.setOnClickListener((v -> {
            if (uid == 0) {
                toLogin();
            } else {
                String token = (String) SPUtils.get(ListenBookDetailsActivity.this, "newToken", "");
                Log.d("听书详情", "zanListen:uid:" + uid + ">>>soundId:" + soundId);
                mPresenter.listenZan(token, uid, soundId, 0);
            }
        }));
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
        buyAllRl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                token = (String) SPUtils.get(ListenBookDetailsActivity.this, "newToken", "");
                Log.d("听书详情", "onClick: uid:" + uid + ">>soundId:" + soundId);
                mPresenter.soundFullPrice(uid, soundId, token);
            }
        });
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

}

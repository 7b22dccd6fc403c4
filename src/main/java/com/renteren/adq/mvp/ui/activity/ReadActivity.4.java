package com.renteren.adq.mvp.ui.activity;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;
import androidx.core.widget.NestedScrollView;

import butterknife.BindView;
import com.renteren.adq.R;
import com.renteren.adq.base.BaseMVPActivity;
import com.renteren.adq.customview.PageView;
import com.renteren.adq.customview.dialog.ReadSettingDialog;
import com.renteren.adq.mvp.contract.ReadActivityContract;
import com.renteren.adq.mvp.control.PageLoader;
import com.renteren.adq.mvp.control.PageMode;
import com.renteren.adq.mvp.control.ReadSettingManager;
import com.renteren.adq.mvp.model.bean.read.BookChapterInfoBean;
import com.renteren.adq.mvp.model.event.UpdateListenReadNotificationEvent;
import com.renteren.adq.utils.SPUtils;
import com.renteren.adq.utils.VersionUtils;
import com.iflytek.cloud.SpeechSynthesizer;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * Reading screen that holds the paging view, the scroll-mode view and the listen-book panel with
 * its speed, voice and timer controls.
 */
public class ReadActivity extends BaseMVPActivity<ReadActivityContract.Presenter> implements ReadActivityContract.View {

    @BindView(R.id.read_page_view)
    PageView pageView;//翻页view
    @BindView(R.id.up_down_mode_view)
    NestedScrollView scrollView;
    @BindView(R.id.up_down_mode_bg)
    RelativeLayout upDownBg;
    @BindView(R.id.up_down_pay_rl)
    RelativeLayout upDownPayRl;//上下滚动付费章节页面
    @BindView(R.id.read_bottom_menu)
    LinearLayout bottomMenuLl;//阅读底部菜单

    @BindView(R.id.listen_rl)
    RelativeLayout listenRl;//听书父体
    @BindView(R.id.listen_img)
    ImageView listenBookImg;//听书图标
    @BindView(R.id.listen_bottom_ll)
    LinearLayout listenBottomLl;//听书底部菜单
    @BindView(R.id.listen_pre_tv)
    TextView listenPreTv;//听书上一章
    @BindView(R.id.listen_next_tv)
    TextView listenNextTv;//听书下一章

    @BindView(R.id.one_rbtn)
    RadioButton oneSpeedRtn;//第一个
    @BindView(R.id.two_rbtn)
    RadioButton twoSpeedRtn;//第2个
    @BindView(R.id.three_rbtn)
    RadioButton threeSpeedRtn;//第3个
    @BindView(R.id.four_rbtn)
    RadioButton fourSpeedRtn;//第四个

    @BindView(R.id.man_rbtn)
    RadioButton manRtn;//男音
    @BindView(R.id.woman_rbtn)
    RadioButton woManRtn;//女音

    @BindView(R.id.ten_rbtn)
    RadioButton tenRtn;//定时10分钟
    @BindView(R.id.twenty_rbtn)
    RadioButton twentyRtn;//定时20分钟
    @BindView(R.id.thirty_rbtn)
    RadioButton thirtyRtn;//定时30分钟
    @BindView(R.id.none_rbtn)
    RadioButton noneRtn;//关闭

    @BindView(R.id.listen_cancel_rl)
    RelativeLayout listenCancelRl;//取消

    @BindView(R.id.read_top_menu)
    RelativeLayout topMenuRl;//阅读顶部菜单

    private ReadSettingDialog mSettingDialog;//阅读设置

    private PageLoader pageLoader;//每一章节 加载管理类

    /**
     * Set to true only when starting to listen moves paging from scroll mode to simulation.
     */
    private boolean isUpDownToOther = false;//上下滚动翻页到 其他两种翻页时

    private ReadSettingManager mSettingManager;//阅读设置 记录数据管理类


    private int uid;
    private List<BookChapterInfoBean> bookChapterInfoBeen;//当前阅读的书籍的章节Bean 集合
    private String scrollNowChapterid;//当前章节的id

    private SpeechSynthesizer mTts;//语音合成对象
    // 默认发音人
    private String voicer = "xiaoyu";
    private String chapterTilte = "";
    private String bookName;

    /**
     * listenContentPos, pageSizePos and allLength are reset together, with isFd and both lists,
     * whenever the chapter changes or listening is closed.
     */
    private int listenContentPos = 0;
    private int pageSizePos = 0;
    private int allLength = -1;

    List<String> listenContentBeen;//朗读内容分段的字符串集合
    private List<Integer> pageSizeBeen;
    private boolean isFd = false;

    private boolean isLisntenBook = false;//是否是听本章
    private boolean isListenParamChange = false;//是否改变过听书参数

    private TimeCount time;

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
}

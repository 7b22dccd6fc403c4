/*
 * Runs the home screen. initView reads the stored uid and token, hides every overlay, asks the
 * presenter for the start-up ad and the listen-page flag, and fills the continue-reading bar from
 * the local history. initData wires the click listeners and, for a logged-in user, sends the
 * youth-mode, honor, daily sign-in and push requests. Each request answers through a show callback
 * of MainContract.View, which fills, shows or hides one overlay or dialog. Tab changes come from
 * the radio group or from EventBus events through selectTab and changeFragment, and currentTab is
 * the state that carries a tab chosen before the fragments exist into initFragment.
 */
package com.renteren.adq.mvp.ui.activity;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.net.Uri;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Html;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.gyf.immersionbar.ImmersionBar;
import com.renteren.adq.R;
import com.renteren.adq.base.App;
import com.renteren.adq.base.BaseMVPActivity;
import com.renteren.adq.customview.WelcomeVideoView;
import com.renteren.adq.customview.dialog.BuySignAndAdvVideoDialog;
import com.renteren.adq.customview.dialog.NewHonorDialog;
import com.renteren.adq.customview.dialog.NormalTwoBtnNoticeDialog;
import com.renteren.adq.customview.dialog.NotifiDialog;
import com.renteren.adq.mvp.contract.MainContract;
import com.renteren.adq.mvp.model.bean.BindPushBean;
import com.renteren.adq.mvp.model.bean.ClickPushBean;
import com.renteren.adq.mvp.model.bean.DoEverySignBean;
import com.renteren.adq.mvp.model.bean.IsTodaySignBean;
import com.renteren.adq.mvp.model.bean.NewHonorNoticeBean;
import com.renteren.adq.mvp.model.bean.PushInfoBean;
import com.renteren.adq.mvp.model.bean.ShowQsnBean;
import com.renteren.adq.mvp.model.bean.ShowSoundPageBean;
import com.renteren.adq.mvp.model.bean.UnBindTagResultBean;
import com.renteren.adq.mvp.model.bean.history.SqlHistoryBean;
import com.renteren.adq.mvp.model.bean.main.CheckUpdateBean;
import com.renteren.adq.mvp.model.bean.me.NoReadNumBean;
import com.renteren.adq.mvp.model.bean.read.BookInfoBean;
import com.renteren.adq.mvp.model.bean.reading.HomeShowUpdateBean;
import com.renteren.adq.mvp.model.bean.welcome.WelcomeBean;
import com.renteren.adq.mvp.model.event.ChangeFragmentEvent;
import com.renteren.adq.mvp.model.event.GetUserInfoEvent;
import com.renteren.adq.mvp.model.event.LoginSuccessEvent;
import com.renteren.adq.mvp.model.event.NoReadMessageEvent;
import com.renteren.adq.mvp.model.event.SignOutEvent;
import com.renteren.adq.mvp.model.event.ToBaoYueEvent;
import com.renteren.adq.mvp.model.event.ToMainEvent;
import com.renteren.adq.mvp.presenter.MainPresenter;
import com.renteren.adq.mvp.ui.activity.qsn.QsnMainActivity;
import com.renteren.adq.mvp.ui.activity.reading.VideoActivity;
import com.renteren.adq.mvp.ui.fragment.BaoYueFragment;
import com.renteren.adq.mvp.ui.fragment.CollectionFragment;
import com.renteren.adq.mvp.ui.fragment.ListenBookFragment;
import com.renteren.adq.mvp.ui.fragment.MeFragment;
import com.renteren.adq.mvp.ui.fragment.ReadingFragment;
import com.renteren.adq.sql.HwjnRepository;
import com.renteren.adq.utils.SPUtils;
import com.renteren.adq.utils.StringUtils;
import com.renteren.adq.utils.VersionUtils;
import com.renteren.adq.utils.WinManager;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.ArrayList;
import java.util.List;

/**
 * The app's home after WelcomeActivity: five bottom tabs (bookshelf, store, listen, membership,
 * me), the start-up ad overlay, the continue-reading bar for the last book read, the unread
 * message dot, the new-honor banner, the daily sign-in dialog and the app update notice. The tabs'
 * fragments are created once showSoundPage has answered, because ReadingFragment takes the
 * "show the listen page" flag in its constructor; they are then switched by show and hide.
 */
public class MainActivity extends BaseMVPActivity<MainContract.Presenter> implements MainContract.View {

    /** Tab indices, in the order of the radio buttons and of mFragments. */
    private static final int TAB_COLLECTION = 0;
    private static final int TAB_READING = 1;
    private static final int TAB_LISTEN = 2;
    private static final int TAB_BAOYUE = 3;
    private static final int TAB_ME = 4;

    @BindView(R.id.main_rl)
    RelativeLayout mainRl;
    @BindView(R.id.main_collection_rb)
    RadioButton collectionRBtn;
    @BindView(R.id.main_reading_rb)
    RadioButton readingRBtn;
    @BindView(R.id.main_listen_book_rb)
    RadioButton listenBookRBtn;
    @BindView(R.id.main_baoyue_rb)
    RadioButton baoyueRBtn;
    @BindView(R.id.main_me_rb)
    RadioButton meRBtn;
    @BindView(R.id.tabs_rg)
    RadioGroup mainTab;
    /**
     * The unread-message dot, visible only while showNoReadMessage reports a total above zero and
     * hidden again by signOut.
     */
    @BindView(R.id.red_rl)
    RelativeLayout redRl;
    /**
     * Shows the ad picture when the ad has no video; a tap on it goes to openWelcomeAd.
     */
    @BindView(R.id.welcome_img)
    ImageView welcomeImg;
    /**
     * The skip control: a tap closes the ad overlay at once through hideWelcome.
     */
    @BindView(R.id.welcome_btn)
    RelativeLayout welcomeBtn;
    /**
     * Skip label whose number startWelcomeTimer rewrites every second.
     */
    @BindView(R.id.welcome_text)
    TextView welcome_text;
    /**
     * Plays the ad's video URI; hideWelcome stops it only if it is still playing.
     */
    @BindView(R.id.my_video)
    WelcomeVideoView mMyVideo;
    /**
     * Holds the ad video, visible only when the ad has a video; a tap on it also goes to
     * openWelcomeAd.
     */
    @BindView(R.id.video_rl)
    RelativeLayout videoRl;
    /**
     * The full-screen ad overlay, visible from the start only when showWelcome is 1.
     */
    @BindView(R.id.welcome_rl)
    RelativeLayout welcomeRl;
    @BindView(R.id.collection_rl)
    RelativeLayout collectionRl;
    @BindView(R.id.one_img)
    ImageView oneCollectionImg;
    @BindView(R.id.two_img)
    ImageView twoCollectionImg;
    /**
     * The new-honor banner: a tap hides it together with its close button and opens
     * mNewHonorDialog.
     */
    @BindView(R.id.new_honor_rl)
    RelativeLayout newHonorRl;
    @BindView(R.id.new_honor_img)
    ImageView newHonorImg;
    @BindView(R.id.new_honor_name_tv)
    TextView newHonorNameTv;
    @BindView(R.id.new_honor_num_tv)
    TextView newHonorNumTv;
    /**
     * The banner's close button, always shown and hidden together with newHonorRl.
     */
    @BindView(R.id.new_honor_del_img)
    ImageView newHonorDelImg;
    /**
     * The continue-reading bar, shown only when the local history holds a book.
     */
    @BindView(R.id.history_book_rl)
    RelativeLayout historyBookRl;
    @BindView(R.id.history_book_img)
    ImageView historyBookImg;
    @BindView(R.id.history_del_img)
    ImageView historyBookDelImg;
    @BindView(R.id.history_book_name_tv)
    TextView historyBookNameTv;
    @BindView(R.id.history_chapter_name_tv)
    TextView historyLastChapterTv;
    /**
     * Tap target of the bar that opens the reader through toRead.
     */
    @BindView(R.id.history_read_rl)
    RelativeLayout historyBookReadRl;
    @BindView(R.id.end_new_img)
    ImageView endNewImg;
    @BindView(R.id.end_discount_img)
    ImageView endDiscountImg;
    @BindView(R.id.free_new_img)
    ImageView freeNewImg;

    /**
     * Tag for every Log.d call in this class.
     */
    private String TAG = "主页";
    private List<Fragment> mFragments;
    private FragmentManager fragmentManager;
    private RadioButton[] tabButtons;
    /**
     * Starts at TAB_READING to match readingRBtn being checked in initView; changeFragment updates
     * it even before the fragments exist.
     */
    private int currentTab = TAB_READING;
    /**
     * 0 means nobody is logged in; per-user requests are skipped and per-user SPUtils keys are
     * built with it.
     */
    private int uid;
    private String token;
    /** 0 from SetActivity when leaving youth mode: no start-up ad then. */
    private int showWelcome;
    /**
     * Null when no countdown is running; hideWelcome cancels and clears it, so a second call finds
     * nothing to cancel.
     */
    private CountDownTimer welcomeTimer;
    /**
     * Set only after a valid ad answer; openWelcomeAd does nothing while it is null.
     */
    private WelcomeBean.DataBean welcomeData;
    /**
     * Book shown in the continue-reading bar, or null when the history is empty, in which case
     * toRead returns at once.
     */
    private SqlHistoryBean lastHistory;
    private NewHonorDialog mNewHonorDialog;
    /**
     * Created anew for each day check that finds the user unsigned; showDoEveryDaySign updates it
     * in place after signing.
     */
    private BuySignAndAdvVideoDialog mSignDialog;
    private NotifiDialog mNotifiDialog;
    private NormalTwoBtnNoticeDialog mUpdateDialog;
    /**
     * Time of the last back press that showed the exit toast; starting at 0 makes the first press
     * always show it.
     */
    private long exitTime = 0;

    @Override
    protected MainContract.Presenter bindPresenter() {
        return new MainPresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_main;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // Locks the home screen to portrait.
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        ImmersionBar.with(this)
                .transparentStatusBar()
                .statusBarDarkFont(true)
                .init();
        // Registered here and unregistered in onDestroy, so the @Subscribe methods receive events
        // only while this activity lives.
        EventBus.getDefault().register(this);
        // 0 and an empty string are the logged-out defaults.
        uid = (int) SPUtils.get(this, "uid", 0);
        token = (String) SPUtils.get(this, "newToken", "");
        // A launch without the extra gets 1, so only an explicit 0 skips the ad.
        showWelcome = getIntent().getIntExtra("showWelcome", 1);
        // The order must match the TAB_ constants and mFragments, because the group listener turns
        // a checked id into its index in this array and that index picks the fragment.
        tabButtons = new RadioButton[]{collectionRBtn, readingRBtn, listenBookRBtn, baoyueRBtn, meRBtn};
        fragmentManager = getSupportFragmentManager();

        // Overlays start hidden; each one shows when its data arrives.
        redRl.setVisibility(View.GONE);
        newHonorRl.setVisibility(View.GONE);
        newHonorDelImg.setVisibility(View.GONE);
        historyBookRl.setVisibility(View.GONE);
        collectionRl.setVisibility(View.GONE);
        videoRl.setVisibility(View.GONE);
        endNewImg.setVisibility(View.GONE);
        endDiscountImg.setVisibility(View.GONE);
        freeNewImg.setVisibility(View.GONE);
        // Matches the starting value of currentTab, so the reading tab is the one initFragment
        // shows.
        readingRBtn.setChecked(true);

        // The start-up ad covers the screen until it ends, is skipped or fails to load.
        if (showWelcome == 1) {
            welcomeRl.setVisibility(View.VISIBLE);
            // The screen size in pixels goes with the ad request, e.g. 1080 by 2340.
            DisplayMetrics metrics = getResources().getDisplayMetrics();
            mPresenter.getWelcomeBean(VersionUtils.getVerName(this), metrics.widthPixels, metrics.heightPixels);
        } else {
            welcomeRl.setVisibility(View.GONE);
        }
        showLastHistory();
        // initData and showNewHonorNotice use this dialog with no null check, so it has to exist
        // before either runs.
        mNewHonorDialog = new NewHonorDialog(this);
        // The tabs are built when this answers (or fails), see initFragment.
        mPresenter.showSoundPage(VersionUtils.getVerName(this), token, uid);
    }

    @Override
    protected void initData() {
        mainTab.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Turns the checked id into its index; an id that matches no button, such as -1
                // when the group is cleared, switches nothing.
                for (int i = 0; i < tabButtons.length; i++) {
                    if (tabButtons[i].getId() == checkedId) {
                        changeFragment(i);
                    }
                }
            }
        });
        welcomeBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                hideWelcome();
            }
        });
        welcomeImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openWelcomeAd();
            }
        });
        videoRl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openWelcomeAd();
            }
        });
        historyBookDelImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                historyBookRl.setVisibility(View.GONE);
            }
        });
        historyBookReadRl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                toRead();
            }
        });
        newHonorRl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                newHonorRl.setVisibility(View.GONE);
                newHonorDelImg.setVisibility(View.GONE);
                mNewHonorDialog.show();
            }
        });
        newHonorDelImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                newHonorRl.setVisibility(View.GONE);
                newHonorDelImg.setVisibility(View.GONE);
            }
        });
        mNewHonorDialog.setCancelListener(new NewHonorDialog.CancelListener() {
            @Override
            public void cancelClick() {
                mNewHonorDialog.dismiss();
            }
        });
        mNewHonorDialog.setToHonorListener(new NewHonorDialog.ToHonorListener() {
            @Override
            public void toHonorClick() {
                startActivity(new Intent(MainActivity.this, MyHonorActivity.class));
                mNewHonorDialog.dismiss();
            }
        });

        mPresenter.checkUpdateBean(VersionUtils.getVerName(this), "android");
        // Only a logged-in user gets the youth-mode, honor, sign-in and push requests; the update
        // check above runs for everyone.
        if (uid != 0) {
            // The accesstime stored by showQsn for this uid, or 0 before its first answer.
            int accesstime = (int) SPUtils.get(this, "accesstime" + uid, 0);
            mPresenter.showQsn(VersionUtils.getVerName(this), token, uid, accesstime);
            // The time stored by the previous showNewHonorNotice, or 0 the first time.
            int lastNewHonorTime = (int) SPUtils.get(this, "lastNewHonorTime", 0);
            mPresenter.newHonorNotice(token, uid, lastNewHonorTime);
            checkTodaySign();
            mPresenter.getPushInfo(VersionUtils.getVerName(this), token, uid);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Read again on every return because other screens can log in or out and change the stored
        // values.
        uid = (int) SPUtils.get(this, "uid", 0);
        token = (String) SPUtils.get(this, "newToken", "");
        // Messages read elsewhere change the count, so it is asked again on every return.
        if (uid != 0) {
            mPresenter.getNoReadMessage(token, uid);
        }
    }

    /**
     * Builds the five tab fragments once. openListen is ReadingFragment's "listen" sub-tab flag.
     */
    private void initFragment(boolean openListen) {
        // Both showSoundPage callbacks call this, and only the first one builds; later calls leave
        // the tabs and the listen button as they are.
        if (mFragments != null) {
            return;
        }
        // The listen button is hidden when the flag is false, but ListenBookFragment is still
        // added so that the indices of the later tabs stay 3 and 4.
        listenBookRBtn.setVisibility(openListen ? View.VISIBLE : View.GONE);
        mFragments = new ArrayList<>();
        mFragments.add(new CollectionFragment());
        mFragments.add(new ReadingFragment(openListen));
        mFragments.add(new ListenBookFragment());
        mFragments.add(new BaoYueFragment());
        mFragments.add(new MeFragment());
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        // All five fragments are added at once with every one but currentTab hidden, so later
        // switches only show and hide them and each fragment keeps its state.
        for (int i = 0; i < mFragments.size(); i++) {
            transaction.add(R.id.fragment_container, mFragments.get(i));
            if (i == currentTab) {
                transaction.show(mFragments.get(i));
            } else {
                transaction.hide(mFragments.get(i));
            }
        }
        // The answer can arrive after the activity has saved its state, where a plain commit would
        // throw; this call lets the transaction be lost instead.
        transaction.commitAllowingStateLoss();
    }

    /**
     * Shows the fragment of tab index and hides the others. Before the fragments exist only the
     * index is kept, and initFragment shows it.
     */
    private void changeFragment(int index) {
        // Stored before the null check so that a tab picked before initFragment is the one it
        // shows.
        currentTab = index;
        if (mFragments == null) {
            return;
        }
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        // Hides all five, then shows only index; e.g. index 4 ends with only MeFragment visible.
        for (Fragment fragment : mFragments) {
            transaction.hide(fragment);
        }
        transaction.show(mFragments.get(index)).commitAllowingStateLoss();
        // The me page is only shown and hidden, so it refreshes the user on each visit.
        if (index == TAB_ME && uid != 0) {
            EventBus.getDefault().post(new GetUserInfoEvent());
        }
    }

    /** Checks the radio button of index; the group's listener switches the fragment. */
    private void selectTab(int index) {
        // Checking a button that is already checked fires no change, so that case calls
        // changeFragment directly; otherwise the group listener does it.
        if (tabButtons[index].isChecked()) {
            changeFragment(index);
        } else {
            tabButtons[index].setChecked(true);
        }
    }

    /** The continue-reading bar: the novel read last, from the local history. */
    private void showLastHistory() {
        // Element 0 of the list is taken as the book read last.
        List<SqlHistoryBean> historyBeen = HwjnRepository.getInstance().getTypeHistoryBeen(uid, 0);
        if (historyBeen != null && historyBeen.size() > 0) {
            lastHistory = historyBeen.get(0);
            historyBookNameTv.setText(lastHistory.getBookName());
            historyLastChapterTv.setText(lastHistory.getNowChapterName());
            Glide.with(this).load(lastHistory.getBookImg()).into(historyBookImg);
            historyBookRl.setVisibility(View.VISIBLE);
        } else {
            // Cleared so the bar and toRead never keep a book from the previous user after signOut
            // calls this.
            lastHistory = null;
            historyBookRl.setVisibility(View.GONE);
        }
    }

    /** Opens the reader on the last book with the extras HistoryFragment passes. */
    private void toRead() {
        if (lastHistory == null) {
            return;
        }
        // Uses the stored book info for this uid if there is one; otherwise builds a minimal one
        // from the history row with uid, id, cover and name.
        BookInfoBean bookInfoBean = HwjnRepository.getInstance().getBookInfo(uid, Long.valueOf(lastHistory.getBookId()));
        if (bookInfoBean == null) {
            bookInfoBean = new BookInfoBean();
            bookInfoBean.setUid(uid);
            bookInfoBean.setBookId(Long.valueOf(lastHistory.getBookId() + ""));
            bookInfoBean.setBookImg(lastHistory.getBookImg());
            bookInfoBean.setBookName(lastHistory.getBookName());
        }
        Intent intent = new Intent(this, ReadActivity.class);
        intent.putExtra("bookInfoBean", bookInfoBean);
        intent.putExtra("bookName", lastHistory.getBookName());
        intent.putExtra("bookId", lastHistory.getBookId() + "");
        intent.putExtra("lastChapter", lastHistory.getNowChapterName());
        intent.putExtra("bookImg", lastHistory.getBookImg());
        startActivity(intent);
        // The bar is hidden once the reader opens.
        historyBookRl.setVisibility(View.GONE);
    }

    private void hideWelcome() {
        // Nulled after cancel so later calls, such as openWelcomeAd after a skip, do not cancel it
        // again.
        if (welcomeTimer != null) {
            welcomeTimer.cancel();
            welcomeTimer = null;
        }
        if (mMyVideo.isPlaying()) {
            mMyVideo.stopPlayback();
        }
        videoRl.setVisibility(View.GONE);
        welcomeRl.setVisibility(View.GONE);
    }

    /** A tap on the ad opens the video it names; VideoActivity comes back here (isWelcome 1). */
    private void openWelcomeAd() {
        if (welcomeData == null || StringUtils.isEmpty(welcomeData.getVideoId())) {
            return;
        }
        // Stops the timer first, so its onFinish cannot run while VideoActivity is open.
        hideWelcome();
        // VideoActivity reads videoId as a String and chapterId as an int.
        int chapterId = welcomeData.getChapterId();
        Intent intent = new Intent(this, VideoActivity.class);
        intent.putExtra("videoId", welcomeData.getVideoId());
        intent.putExtra("chapterId", chapterId);
        intent.putExtra("isWelcome", 1);
        startActivity(intent);
    }

    /** Skip button text counts down the ad's seconds; the overlay closes at zero. */
    private void startWelcomeTimer(int seconds) {
        welcome_text.setText("跳过 " + seconds);
        // E.g. 5 seconds gives a 5000 ms countdown with a tick every 1000 ms.
        welcomeTimer = new CountDownTimer(seconds * 1000L, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Dividing and adding 1 rounds up: 4990 ms shows 5 and 990 ms shows 1, so the
                // label never shows 0 before onFinish.
                welcome_text.setText("跳过 " + (millisUntilFinished / 1000 + 1));
            }

            @Override
            public void onFinish() {
                hideWelcome();
            }
        };
        welcomeTimer.start();
    }

    private String today() {
        // Seconds since the epoch as a yyyy-MM-dd day string, so two calls on the same day compare
        // equal.
        return StringUtils.dateConvert(System.currentTimeMillis() / 1000, "yyyy-MM-dd");
    }

    /** Asks the server once a day per login; SetActivity clears both keys on sign-out. */
    private void checkTodaySign() {
        int isTodaySign = (int) SPUtils.get(this, "isTodaySign", 0);
        String todaySignTime = (String) SPUtils.get(this, "todaySignTime", "");
        // The request is skipped only if the flag is 1 and was set today; a flag from an earlier
        // day counts as not signed.
        if (isTodaySign == 1 && today().equals(todaySignTime)) {
            return;
        }
        mPresenter.isTodaySign(token, uid);
    }

    /**
     * Marks today as signed so checkTodaySign skips the server until the date changes.
     */
    private void setTodaySigned() {
        SPUtils.put(this, "isTodaySign", 1);
        SPUtils.put(this, "todaySignTime", today());
    }

    @Override
    public void showWelComeBean(WelcomeBean welcomeBean) {
        Log.d(TAG, "showWelComeBean: " + new Gson().toJson(welcomeBean));
        // A status other than 1, missing data, or data with neither picture nor video closes the
        // overlay at once.
        if (welcomeBean.getStatus() != 1 || welcomeBean.getData() == null
                || (StringUtils.isEmpty(welcomeBean.getData().getImg()) && StringUtils.isEmpty(welcomeBean.getData().getVideo()))) {
            hideWelcome();
            return;
        }
        welcomeData = welcomeBean.getData();
        // A video wins over a picture when both are set.
        if (!StringUtils.isEmpty(welcomeData.getVideo())) {
            videoRl.setVisibility(View.VISIBLE);
            mMyVideo.setVideoURI(Uri.parse(welcomeData.getVideo()));
            mMyVideo.start();
        } else {
            videoRl.setVisibility(View.GONE);
            Glide.with(this).load(welcomeData.getImg()).into(welcomeImg);
        }
        // The ad's own time in seconds, or 3 when it is zero or negative.
        startWelcomeTimer(welcomeData.getTime() > 0 ? welcomeData.getTime() : 3);
    }

    @Override
    public void showWelComeBeanError(Throwable e) {
        Log.d(TAG, "showWelComeBeanError: " + e);
        hideWelcome();
    }

    @Override
    public void showShowSoundPageBean(ShowSoundPageBean showSoundPageBean) {
        // The listen page is on only when both the outer status and the data status are 1; missing
        // data means off.
        boolean openListen = showSoundPageBean.getStatus() == 1 && showSoundPageBean.getData() != null
                && showSoundPageBean.getData().getStatus() == 1;
        initFragment(openListen);
    }

    @Override
    public void showShowSoundPageBeanError(Throwable e) {
        Log.d(TAG, "showShowSoundPageBeanError: " + e);
        // A failed request still builds the tabs, without the listen page, so the home is never
        // left without fragments.
        initFragment(false);
    }

    @Override
    public void showQsn(ShowQsnBean bean) {
        // Same rule as MeFragment: the status is kept per uid, and youth mode on opens its home.
        if (bean.getStatus() == 1 && bean.getData() != null) {
            // Read back as an int by every screen that sends it with showQsn.
            int accesstime = bean.getData().getAccesstime();
            SPUtils.put(this, "accesstime" + uid, accesstime);
            SPUtils.put(this, "qsnStatus" + uid, bean.getData().getStatus());
            if (bean.getData().getStatus() == 1) {
                // With youth mode on, QsnMainActivity replaces this home, which finishes.
                startActivity(new Intent(this, QsnMainActivity.class));
                finish();
            }
        }
    }

    @Override
    public void showQsnError(Throwable e) {
        Log.d(TAG, "showQsnError: " + e);
    }

    @Override
    public void showIsTodaySign(IsTodaySignBean bean) {
        // Any answer without sign data shows no dialog and stores nothing.
        if (bean.getStatus() != 1 || bean.getData() == null || bean.getData().getSignData() == null) {
            return;
        }
        // Already signed on the server: only the local mark is stored and no dialog appears.
        if (bean.getData().getSignData().getTodayIsSign() == 1) {
            setTodaySigned();
            return;
        }
        mSignDialog = new BuySignAndAdvVideoDialog(this);
        mSignDialog.setBean(bean);
        mSignDialog.setSignListener(new BuySignAndAdvVideoDialog.SignListener() {
            @Override
            public void click() {
                // The sign button only sends the request; showDoEveryDaySign then updates this
                // same dialog.
                mPresenter.doEveryDaySign(token, uid);
            }
        });
        mSignDialog.setAdvListener(new BuySignAndAdvVideoDialog.AdvListener() {
            @Override
            public void click() {
                Intent intent = new Intent(MainActivity.this, AdvVideoActivity.class);
                // The task id comes from the adShow data of the same answer.
                intent.putExtra("taskId", bean.getData().getAdShow().getTaskid());
                startActivity(intent);
                mSignDialog.dismiss();
            }
        });
        mSignDialog.show();
    }

    @Override
    public void showIsTodaySignError(Throwable e) {
        Log.d(TAG, "showIsTodaySignError: " + e);
    }

    @Override
    public void showDoEveryDaySign(DoEverySignBean bean) {
        if (bean.getStatus() == 1) {
            setTodaySigned();
            if (bean.getData() != null && mSignDialog != null) {
                // Wraps monthCount in a colored font tag where the title has its ${monthCount}
                // placeholder, and the subtitle does the same with allCount; e.g. monthCount 3
                // puts the 3 inside the tag.
                String title = bean.getData().getTitle().replace("${monthCount}", "<font color=\"#7E7CFB\">" + bean.getData().getMonthCount() + "</font>");
                String monthTitle = bean.getData().getSubtitle().replace("${allCount}", "<font color=\"#7E7CFB\">" + bean.getData().getAllCount() + "</font>");
                mSignDialog.setTitle(title, monthTitle);
                mSignDialog.setIsSign(bean.getData().getTodayIsSign());
                mSignDialog.setToday(bean.getData().getToday());
            }
        } else {
            // On a failed sign-in the server's own message is shown and nothing is stored.
            Toast.makeText(this, bean.getMsg(), Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void showDoEveryDaySignError(Throwable e) {
        Log.d(TAG, "showDoEveryDaySignError: " + e);
        Toast.makeText(this, "签到失败", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void showUpdate(HomeShowUpdateBean showUpdateBean) {
    }

    @Override
    public void showUpdateError(Throwable e) {
        Log.d(TAG, "showUpdateError: " + e);
    }

    @Override
    public void showNoReadMessage(NoReadNumBean noReadNumBean) {
        if (noReadNumBean.getStatus() == 1 && noReadNumBean.getData() != null) {
            NoReadNumBean.DataBean data = noReadNumBean.getData();
            // Any total above 0, e.g. 2, shows the dot and 0 hides it; the four counts are then
            // posted for the other screens.
            redRl.setVisibility(data.getAllNum() > 0 ? View.VISIBLE : View.GONE);
            EventBus.getDefault().post(new NoReadMessageEvent(data.getNovelNum(), data.getSysNum(), data.getWorkNum(), data.getAllNum()));
        }
    }

    @Override
    public void showNoReadMessageError(Throwable e) {
        Log.d(TAG, "showNoReadMessageError: " + e);
    }

    @Override
    public void showNewHonorNotice(NewHonorNoticeBean bean) {
        // Same banner as NovelDetailsActivity: the first new honor, with the count of all of them.
        if (bean.getStatus() == 1 && bean.getData() != null) {
            // Stored even when the list is empty, so the next request starts from this time.
            SPUtils.put(this, "lastNewHonorTime", bean.getData().getTime());
            if (bean.getData().getList() != null && bean.getData().getList().size() > 0) {
                mNewHonorDialog.setBeen(bean.getData().getList());
                Glide.with(this).load(bean.getData().getList().get(0).getImage()).into(newHonorImg);
                newHonorNameTv.setText(bean.getData().getList().get(0).getName());
                // E.g. 3 honors put 3 in the colored part of the text.
                String honorHtml = "获得<font color=\"#7E7CFB\">" + bean.getData().getList().size() + "个</font>成就";
                newHonorNumTv.setText(Html.fromHtml(honorHtml));
                newHonorRl.setVisibility(View.VISIBLE);
                newHonorDelImg.setVisibility(View.VISIBLE);
                return;
            }
        }
        // Reached when the status is not 1, the data is null or the list is empty.
        newHonorRl.setVisibility(View.GONE);
        newHonorDelImg.setVisibility(View.GONE);
    }

    @Override
    public void showNewHonorNoticeError(Throwable e) {
        newHonorRl.setVisibility(View.GONE);
        newHonorDelImg.setVisibility(View.GONE);
    }

    /** A picture notice from the server: shown once; a tap opens the picture and reports it. */
    @Override
    public void showPushInfo(PushInfoBean pushInfoBean) {
        // Any failed answer shows no dialog.
        if (pushInfoBean.getStatus() != 1 || pushInfoBean.getData() == null) {
            return;
        }
        final PushInfoBean.DataBean data = pushInfoBean.getData();
        mNotifiDialog = new NotifiDialog(this);
        mNotifiDialog.setType(data.getType());
        mNotifiDialog.setImgUrl(data.getImg());
        // A String: Dialog also has setTitle(int) for a resource id.
        String title = data.getTitle();
        mNotifiDialog.setTitle(title);
        mNotifiDialog.setContent(data.getContent());
        mNotifiDialog.setmCancelListener(new NotifiDialog.CancelListener() {
            @Override
            public void click() {
                mNotifiDialog.dismiss();
            }
        });
        mNotifiDialog.setmIntentListener(new NotifiDialog.IntentListener() {
            @Override
            public void click() {
                // Reports the tap with the message id before the picture opens.
                mPresenter.clickPush(VersionUtils.getVerName(MainActivity.this), token, uid, data.getMessageid());
                // Without a picture the tap only reports and closes.
                if (!StringUtils.isEmpty(data.getImg())) {
                    Intent intent = new Intent(MainActivity.this, NotifiImgActivity.class);
                    intent.putExtra("url", data.getImg());
                    startActivity(intent);
                }
                mNotifiDialog.dismiss();
            }
        });
        mNotifiDialog.show();
    }

    @Override
    public void showPushInfoError(Throwable e) {
        Log.d(TAG, "showPushInfoError: " + e);
    }

    @Override
    public void showBindPush(BindPushBean bindPushBean) {
    }

    @Override
    public void showBindPushError(Throwable e) {
        Log.d(TAG, "showBindPushError: " + e);
    }

    @Override
    public void showUnBindTagResult(UnBindTagResultBean unBindTagResultBean) {
    }

    @Override
    public void showUnBindTagResultError(Throwable e) {
        Log.d(TAG, "showUnBindTagResultError: " + e);
    }

    @Override
    public void showClickPush(ClickPushBean clickPushBean) {
    }

    @Override
    public void showClickPushError(Throwable e) {
        Log.d(TAG, "showClickPushError: " + e);
    }

    /** A newer version: a notice whose confirm opens the download address. */
    @Override
    public void showUpdateBean(CheckUpdateBean checkUpdateBean) {
        // Only status 1 with isUpdate 1 shows the notice; any other answer does nothing.
        if (checkUpdateBean.getStatus() != 1 || checkUpdateBean.getData() == null
                || checkUpdateBean.getData().getIsUpdate() != 1) {
            return;
        }
        final String url = checkUpdateBean.getData().getUrl();
        mUpdateDialog = new NormalTwoBtnNoticeDialog(this);
        mUpdateDialog.setTitle(checkUpdateBean.getData().getContent());
        mUpdateDialog.setCancelListener(new NormalTwoBtnNoticeDialog.CancelListener() {
            @Override
            public void click() {
                mUpdateDialog.dismiss();
            }
        });
        mUpdateDialog.setSaveListener(new NormalTwoBtnNoticeDialog.SaveListener() {
            @Override
            public void click() {
                mUpdateDialog.dismiss();
                // With an empty url the confirm only closes the dialog.
                if (!StringUtils.isEmpty(url)) {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
                }
            }
        });
        mUpdateDialog.show();
    }

    @Override
    public void showUpdateBeanError(Throwable e) {
        Log.d(TAG, "showUpdateBeanError: " + e);
    }

    /** ListenFragment's "add an audio book" on an empty shelf posts index 2, the listen tab. */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void changeFragmentEvent(ChangeFragmentEvent event) {
        // Positions outside 0 to 4 are ignored, so an event cannot index past tabButtons.
        if (event.getPosition() >= 0 && event.getPosition() < tabButtons.length) {
            selectTab(event.getPosition());
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void toMainEvent(ToMainEvent event) {
        // Goes back to the reading tab, the one the home starts on.
        selectTab(TAB_READING);
    }

    /** ReadingFragment turns to its membership sub-tab itself; this brings it to the front. */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void toBaoYueEvent(ToBaoYueEvent event) {
        selectTab(TAB_READING);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void loginSuccess(LoginSuccessEvent event) {
        // Takes uid and token from the event at once, so the unread count and the history bar
        // switch to the new user without waiting for onResume.
        uid = event.getUid();
        token = event.getNewToken();
        mPresenter.getNoReadMessage(token, uid);
        showLastHistory();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void signOut(SignOutEvent event) {
        // uid comes from the event and the token is emptied; the unread dot and honor banner are
        // hidden and the history bar reloads for that id.
        uid = event.getUserId();
        token = "";
        redRl.setVisibility(View.GONE);
        newHonorRl.setVisibility(View.GONE);
        newHonorDelImg.setVisibility(View.GONE);
        showLastHistory();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back never reaches the default handler, so it does not finish this activity; exit
        // decides what happens.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            exit();
            return false;
        }
        return super.onKeyDown(keyCode, event);
    }

    /** Same as QsnMainActivity: a second back within two seconds closes the app. */
    private void exit() {
        // E.g. presses at 10000 and 11500 ms: 1500 is not above 2000, so the second closes the
        // app, while a gap of 2500 shows the toast again.
        if ((System.currentTimeMillis() - exitTime) > 2000) {
            Toast.makeText(getApplicationContext(), "再按一次退出程序", Toast.LENGTH_SHORT).show();
            exitTime = System.currentTimeMillis();
        } else {
            // Closes the activities WinManager tracks, then ends the process.
            WinManager.get().exitApp(App.getContext());
            System.exit(0);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops a running ad countdown so its onFinish does not touch views after destroy.
        if (welcomeTimer != null) {
            welcomeTimer.cancel();
        }
        EventBus.getDefault().unregister(this);
    }
}

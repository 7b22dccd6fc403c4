package com.renteren.adq.service;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.media.AudioManager;
import android.os.AsyncTask;
import android.os.Binder;
import android.os.Build;
import android.os.IBinder;
import android.telephony.PhoneStateListener;
import android.telephony.TelephonyManager;
import android.util.Log;
import android.widget.RemoteViews;

import androidx.core.app.NotificationCompat;

import com.google.gson.Gson;
import com.renteren.adq.R;
import com.renteren.adq.base.BaseService;
import com.renteren.adq.mvp.model.bean.collection.SqlCollectionListenBean;
import com.renteren.adq.mvp.model.bean.history.SqlHistoryBean;
import com.renteren.adq.mvp.model.bean.listenbook.ListenBookChapterInfoBean;
import com.renteren.adq.mvp.model.bean.listenbook.SqlListenBookHistoryBean;
import com.renteren.adq.mvp.model.bean.listenbook.SqlUserListenCatalogBean;
import com.renteren.adq.mvp.model.event.BuyListenChapterEvent;
import com.renteren.adq.mvp.model.event.ChangeChapterInfoEvent;
import com.renteren.adq.mvp.model.event.FirstListenBookEvent;
import com.renteren.adq.mvp.model.event.ListenBindServiceEvent;
import com.renteren.adq.mvp.model.event.ListenBookRequestEvent;
import com.renteren.adq.mvp.model.event.ListenBookStartStopEvent;
import com.renteren.adq.mvp.model.event.NotificationEvent;
import com.renteren.adq.mvp.ui.activity.ListenBookDetailsActivity;
import com.renteren.adq.net.BaseURl;
import com.renteren.adq.net.RetrofitRepository;
import com.renteren.adq.sql.HwjnRepository;
import com.renteren.adq.utils.NetworkUtils;
import com.renteren.adq.utils.SPUtils;
import com.renteren.adq.utils.StringUtils;
import com.renteren.adq.utils.Tips;
import com.lzx.starrysky.OnPlayerEventListener;
import com.lzx.starrysky.SongInfo;
import com.lzx.starrysky.StarrySky;
import com.lzx.starrysky.control.PlayerControl;
import com.lzx.starrysky.manager.PlaybackStage;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.Date;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * One playback session lives in this instance's fields: the binder, the EventBus handlers, the
 * notification receiver and the phone and audio-focus listeners all read and write them, so
 * whichever entry point ran last decides what the notification shows and what the getters return.
 */
public class ListenBookService extends BaseService {

    private String TAG="听书service";
    /**
     * Raised by the notification's pre and next before loadChapterInfo; the following
     * saveNotifiBookBean then keeps notifiBookName and notifiBookImg unchanged and lowers the
     * flag, so it affects exactly one copy.
     */
    private boolean isNotifiClick =false;
    /**
     * This flag and the two below are raised by next, pre and catalogSkiTo in modes 0 and 2. While
     * any of them is true, the next downChapterInfo or loadChapterInfo result fetches the cover
     * and lowers all three; the binder's own local-file checks lower only their own flag.
     */
    private boolean isFirstNext =false;
    private boolean isFirstPre =false;
    private boolean isFirstCatalogClick =false;
    //当前界面小说下一章ID
    private String nextChapterId = "0";
    //当前界面小说上一章ID
    private String preChapterId = "0";
    //当前界面小说ID
    private String mSoundId = "0";
    //当前界面小说当前ID
    private String mChapterId = "0";
    //当前播放进度
    private int dur;
    //当前界面小说章节URL
    private String url;
    //当前界面小说章节名称
    private String nowChapterName ="";
    //当前界面上一章名称
    private String lastChapterName="";
    //当前界面小说名称
    private String bookName="";
    //当前界面图片
    private String bookImg="";
    //通知栏当前界面小说下一章ID
    private String notifiNextChapterId = "0";
    //通知栏当前界面小说上一章ID
    private String notifiPreChapterId = "0";
    //通知栏当前界面小说ID
    private String notifiSoundId = "0";
    //通知栏当前界面小说当前ID
    private String notifiNowChapterId = "0";
    //通知栏当前界面小说章节URL
    private String notifiUrl= "";
    //通知栏当前界面小说章节名称
    private String notifiNowChapterName ="";
    //通知栏当前界面上一章名称
    private String notifiLastChapterName="";
    //通知栏当前界面小说名称
    private String notifiBookName="";
    //通知栏当前界面图片
    private String notifiBookImg="";
    //历史纪录保存界面小说当前ID
    private String historyNowChapterId = "0";
    //历史纪录保存界面小说上一章ID
    private String historyPreChapterId = "0";
    //历史纪录保存界面小说ID
    private String historySoundId = "0";
    //历史纪录保存界面小说下一章ID
    private String historyNextchapterId = "0";
    //历史纪录保存界面小说章节名称
    private String historyNowChapterName = "";
    //历史纪录保存界面小说章节URL
    private String historyUrl = "";
    //历史纪录保存界面小说章名称
    private String historyBookName = "";
    //历史纪录保存界面小说图片
    private String historyBookImg = "";
    /**
     * Copied from lastChapterName by saveHistory and written to the general history row by
     * saveHistoryBean; getLastChapterName returns lastChapterName, not this copy.
     */
    private String historyLastChapterName="";


    /**
     * Assigned only in loadChapterInfo's success branch, so getName has a value only after a
     * chapter was loaded from the server; downChapterInfo builds its own DataBean without storing
     * it here.
     */
    private ListenBookChapterInfoBean.DataBean mDataBean;
    private ListenBookChapterInfoBean mChapterInfoBean;
    /**
     * Built by initNotificationBar and changed in place by updateNotification, which has no other
     * source for these views, so initNotificationBar must have run first.
     */
    private RemoteViews mRemoteViews;
    /**
     * Row last read or created by saveHistoryBean for historySoundId and mUid.
     */
    private SqlListenBookHistoryBean mSqlListenBookHistoryBean;
    /**
     * Re-read from SPUtils key uid (default 0) at the start of most paths; the player listeners
     * build next-chapter paths from whatever value was read last.
     */
    private int mUid;
    /**
     * Value of SPUtils key newToken as read by the last binder call or notification pre/next.
     */
    private String token;
    /**
     * Built by initNotificationBar; updateNotification swaps in mRemoteViews and re-posts it under
     * notifyId, which replaces the shown notification rather than adding one.
     */
    private Notification mNotification;
    //通知栏跳转
    private PendingIntent notificationIntent;
    // 渠道ID
    private String notificationChannelID = "1";
    // id
    private int notifyId = 1;
    /**
     * Cover shown in the notification; only getBitmap's onPostExecute sets it, and only with a
     * decoded image, so a failed download keeps the previous cover.
     */
    private Bitmap notifBitmap;
    /**
     * A single worker thread, so loadChapterInfo requests are subscribed one after another in the
     * order they were issued.
     */
    private final ExecutorService mSingleExecutor = Executors.newSingleThreadExecutor();
    /**
     * Null until onCreate obtains it; the binder getters check it and return an empty string while
     * it is null.
     */
    private PlayerControl playerControl = null;

    /**
     * Kept so onDestroy can pass the same listener with LISTEN_NONE to stop call-state callbacks.
     */
    private MyListener mListener;
    private TelephonyManager mTelephonyManager;
    @Override
    public void onCreate() {

        // Call state is watched from creation, so MyListener can pause and save progress when a
        // call rings or is answered.
        mTelephonyManager = (TelephonyManager) getSystemService(Context.TELEPHONY_SERVICE);
        mListener = new MyListener();
        mTelephonyManager.listen(mListener, PhoneStateListener.LISTEN_CALL_STATE);
        // Audio focus is requested once per service creation and held until onDestroy abandons it.
        initAudio();
        super.onCreate();
        // Registration is needed for the @Subscribe handlers below (notification buttons, first
        // data, chapter URL); onDestroy unregisters.
        EventBus.getDefault().register(this);
        //初始化播放器
        if (playerControl == null) {
            // playerControl is null in every new instance, so this branch runs and the player is
            // obtained once per service instance.
            playerControl = StarrySky.with();
            playerControl.setRepeatMode(100, false);
            Log.d(TAG, "onStartCommand:新 +++");
        }else{
            Log.d(TAG, "onStartCommand:新 _____");
        }
    }


    /**
     * Requests focus with AUDIOFOCUS_GAIN; after that, mAudioFocusChangeListener pauses and saves
     * progress on any focus change other than a gain.
     */
    private void initAudio() {
        //初始化音频管理器
        mAudioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
        mAudioManager.getMode();
        //请求音频焦点
        mAudioManager.requestAudioFocus(mAudioFocusChangeListener, AudioManager.STREAM_SYSTEM, AudioManager.AUDIOFOCUS_GAIN);

    }




    /**
     * Each bind gets a new MyBinder, but the binder holds no state of its own, so every client
     * drives the same service fields and player.
     */
    @Override
    public IBinder onBind(Intent intent) {
        return new MyBinder();
    }


    /**
     * Calls used by the bound UI. play_pause, pre, next and catalogSkiTo take the same eleven
     * arguments, overwrite the current-chapter fields with them, then branch on mode; a mode they
     * do not handle changes only those fields. Most getters report the history copies made by
     * saveHistory.
     */
    public class MyBinder extends Binder {
        /**
         * mode -1 pauses; mode 0 builds the notification and starts the given chapter; mode 1
         * resumes the player or, after an ERROR stage, restarts from the local file; mode 2 stops
         * what is playing and starts the given chapter. Unlike pre and next, the chapter played is
         * nowChapterId and duration is used as a start position.
         */
        public void play_pause(int mode, String soundId, String soundName, String soundImg,
                               String nowChapterUrl, String nowChapterName, String nowChapterId,
                               String preChapterId, String nextChapterId, int duration,String lastChapterName) {
            mSoundId = soundId;
            bookName = soundName;
            ListenBookService.this.lastChapterName=lastChapterName;
            mChapterId = nowChapterId;
            ListenBookService.this.nowChapterName = nowChapterName;
            ListenBookService.this.nextChapterId = nextChapterId;
            ListenBookService.this.preChapterId = preChapterId;
            dur = duration;
            url = nowChapterUrl;
            bookImg = soundImg;
            // uid comes from SPUtils on each call, default 0, and forms part of the download path
            // below.
            mUid = (int) SPUtils.get(ListenBookService.this, "uid", 0);
            // Local copy of the requested chapter, e.g. uid 7, soundId "12" and nowChapterId "305"
            // give SOUND_DOWN_PATH followed by 7/12/305.mp3 when the separator is a slash.
            String path = BaseURl.SOUND_DOWN_PATH + mUid + File.separator + mSoundId + File.separator + mChapterId + ".mp3";
            File file = new File(path);
            if (mode == -1) {
                Log.d(TAG, "play_pause: 1");
                // The ERROR stage is accepted as well, so a failed stream still has its position
                // saved and is paused; in any other idle state mode -1 does nothing.
                if(playerControl.isPlaying() || "ERROR".equals(playerControl.playbackState().getValue().getStage())){
                    // Position is read before saveHistoryBean, which stores dur as the saved
                    // progress of the history chapter.
                    dur = (int) playerControl.getPlayingPosition();
                    //保存历史缓存实体
                    saveHistoryBean();
                    playerControl.pauseMusic();

                    // Notification copies are refreshed from the current fields so the
                    // notification and its content intent point at the chapter just paused.
                    saveNotifiBookBean();
                    updateNotification();
                    // Status 0 tells subscribers that mSoundId is no longer playing; the start
                    // paths post status 1.
                    EventBus.getDefault().post(new ListenBookStartStopEvent(0, mSoundId));
                    Log.d(TAG, "play_pause: 同一本小说从播放状态到暂停");
                }

            } else if (mode == 0) {
                Log.d(TAG, "play_pause: 2");
                // The notification is built first because updateNotification and getBitmap's
                // callback reuse its views and Notification object.
                initNotificationBar();
                // saveNotifiBookBean precedes getBitmap because getBitmap downloads notifiBookImg,
                // which only takes this book's cover here.
                saveNotifiBookBean();
                getBitmap();
                // saveHistory makes the history copies name this chapter, so later progress saves
                // and binder getters refer to it.
                saveHistory();
                // A downloaded chapter plays through downChapterInfo; otherwise the caller's URL
                // is streamed directly, without a server lookup.
                if (file.exists()) {
                    downChapterInfo(path,mSoundId,mChapterId);
                } else {
                    playerPrePare(mChapterId,url);
                }
                // Seeking right after playback starts resumes at the caller's position; a duration
                // of 0 or less starts at the beginning.
                if (dur > 0) {
                    playerControl.seekTo(dur, false);
                }
                updateNotification();
                // serviceSoundId in SPUtils records which book the service is playing.
                SPUtils.put(ListenBookService.this, "serviceSoundId", mSoundId);
                EventBus.getDefault().post(new ListenBookStartStopEvent(1, mSoundId));
                // Only mode 0 posts ListenBindServiceEvent.
                EventBus.getDefault().post(new ListenBindServiceEvent());
                Log.d(TAG, "play_pause: 后台没有运行状态的小说，一本新的小说开始播放");

            } else if (mode == 1) {
                Log.d(TAG, "play_pause: 3");

                // No notification is built here; mode 1 expects an earlier mode 0 or 2 call to
                // have done so.
                saveHistory();
                saveNotifiBookBean();
                // In the ERROR stage there is nothing to resume, so the chapter restarts from its
                // local copy; without one the listener only sees a toast.
                if ("ERROR".equals(playerControl.playbackState().getValue().getStage())) {
                    if (file.exists()) {
                        //离线播放
                        downChapterInfo(path,mSoundId,mChapterId);
                    } else {
                        Tips.show("网络加载速度慢~");
                    }
                } else {
                    //继续播放
                    playerControl.restoreMusic();
                    // Unlike the start paths, a position of 0 still seeks, so a resume lands on
                    // dur even at 0.
                    if (dur >= 0) {
                        playerControl.seekTo(dur, false);
                    }
                }
                //网络加载还是离线加载都更新通知栏界面
                updateNotification();
                SPUtils.put(ListenBookService.this, "serviceSoundId", mSoundId);
                //网络加载切换选集界面，播放状态
                EventBus.getDefault().post(new ListenBookStartStopEvent(1, mSoundId));

                Log.d(TAG, "play_pause: 同一本小说从暂停状态开始播放");
            } else if (mode == 2) {
                Log.d(TAG, "play_pause: 4");
                // Progress of the old chapter is saved before saveHistory runs, while the history
                // copies still describe it; reversing the two calls would record the old position
                // under the new chapter.
                if (playerControl.isPlaying()) {
                    dur = (int) playerControl.getPlayingPosition();
                    //保存历史缓存实体
                    saveHistoryBean();

                    // stopMusic rather than pauseMusic, because a different chapter follows.
                    playerControl.stopMusic();
                    updateNotification();
                    saveHistory();
                    saveNotifiBookBean();
                    getBitmap();
                    if (file.exists()) {
                        //离线播放
                        downChapterInfo(path,mSoundId,mChapterId);
                    } else {

                        playerPrePare(mChapterId,url);
                    }
                    //重置当前开始播放进度
                    dur = duration;
                    // dur was overwritten with the old chapter's position; the line above restores
                    // the caller's duration so the new chapter seeks there, e.g. duration 0 skips
                    // the seek and starts at the beginning.
                    if (dur > 0) {
                        playerControl.seekTo(dur, false);
                    }
                    //网络加载还是离线加载都更新通知栏界面
                    updateNotification();
                    SPUtils.put(ListenBookService.this, "serviceSoundId", mSoundId);
                    EventBus.getDefault().post(new ListenBookStartStopEvent(1, mSoundId));
                    Log.d(TAG, "play_pause: 结束正在播放中A小说的播放，开始播放B小说");
                } else {
                    // Nothing is playing, so no progress is saved and the given chapter starts
                    // straight away.
                    Log.d(TAG, "play_pause: 5");
                    saveHistory();
                    saveNotifiBookBean();
                    getBitmap();
                    if (file.exists()) {
                        //离线播放
                        downChapterInfo(path,mSoundId,mChapterId);
                    } else {
                        playerPrePare(mChapterId,url);
                    }
                    if (dur > 0) {
                        playerControl.seekTo(dur, false);
                    }
                    //网络加载还是离线加载都更新通知栏界面
                    updateNotification();
                    SPUtils.put(ListenBookService.this, "serviceSoundId", mSoundId);
                    EventBus.getDefault().post(new ListenBookStartStopEvent(1, mSoundId));
                    Log.d(TAG, "play_pause: 结束暂停中A小说的播放，开始播放B小说");
                }
            }
        }

        /**
         * Plays preChapterId rather than the current chapter. A local copy goes through
         * downChapterInfo; otherwise loadChapterInfo asks the server and playback starts when its
         * result arrives. duration is stored in dur but no seek is made.
         */
        public void pre(int mode, String soundId, String soundName, String soundImg,
                        String nowChapterUrl, String nowChapterName, String nowChapterId,
                        String preChapterId, String nextChapterId, int duration,String lastChapterName) {
            mSoundId = soundId;
            bookName = soundName;
            ListenBookService.this.lastChapterName=lastChapterName;
            mChapterId = nowChapterId;
            ListenBookService.this.nowChapterName = nowChapterName;
            ListenBookService.this.nextChapterId = nextChapterId;
            ListenBookService.this.preChapterId = preChapterId;
            dur = duration;
            url = nowChapterUrl;
            bookImg = soundImg;
            mUid = (int) SPUtils.get(ListenBookService.this, "uid", 0);
            token = (String) SPUtils.get(ListenBookService.this, "newToken", "");
            // Path of the previous chapter's download, built like play_pause's but with
            // preChapterId.
            String path = BaseURl.SOUND_DOWN_PATH + mUid + File.separator + mSoundId + File.separator + preChapterId + ".mp3";
            File file = new File(path);
            if (mode == 0) {
                // Raising the flag before the branch lets either route fetch the cover once: the
                // local branch below does it and lowers the flag, while the network branch leaves
                // it raised for loadChapterInfo's callback, which fetches after saveNotifiBookBean
                // has taken the new cover URL.
                isFirstPre =true;
                initNotificationBar();
                //后台没有播放小说情况下，点击的上一章
                if (file.exists()) {
                    if(isFirstPre){
                        // The cover needs the network, but the flag is lowered either way so
                        // downChapterInfo does not try again.
                        if(NetworkUtils.isAvailable()){
                            getBitmap();
                        }
                        isFirstPre =false;
                    }
                    //已经下载，离线播放小说上一章
                    downChapterInfo(path,mSoundId,preChapterId);
                } else {
                    // Without a local copy the chapter needs the server; offline, only a toast
                    // appears and nothing plays.
                    if(NetworkUtils.isAvailable()){
                        //网络加载小说页面信息
                        loadChapterInfo(mSoundId, token, preChapterId);
                        getBitmap();
                    }else{
                        Tips.show("网络连接失败！");
                    }
                }

                EventBus.getDefault().post(new ListenBindServiceEvent());
                Log.d(TAG, "pre: 后台没有运行状态的小说");
            } else if (mode == 1) {
                // Same book while playing: the position is saved, the player stopped and status 0
                // posted, so the UI shows stopped until downChapterInfo or loadChapterInfo posts
                // status 1.
                if (playerControl.isPlaying()) {
                    //加载的网络数据需要更新通知栏

                        getBitmap();
                        dur = (int) playerControl.getPlayingPosition();
                        //保存历史播放进度实体
                        saveHistoryBean();

                        playerControl.stopMusic();
                        updateNotification();

                        EventBus.getDefault().post(new ListenBookStartStopEvent(0, mSoundId));
                        if (file.exists()) {
                            // isFirstPre is not raised in mode 1, so this fetch only happens if an
                            // earlier mode 0 or 2 call left it raised.
                            if(isFirstPre){
                                if(NetworkUtils.isAvailable()){
                                    getBitmap();
                                }
                                isFirstPre =false;
                            }
                            //已经下载，离线播放小说上一章
                            downChapterInfo(path,mSoundId,preChapterId);
                        } else {
                            if(NetworkUtils.isAvailable()){
                                loadChapterInfo(mSoundId, token, preChapterId);
                                getBitmap();
                            }else{
                                Tips.show("网络连接失败！");
                            }

                        }
                        Log.d(TAG, "pre: 同一本小说，A小说播放状态下点击A小说上一章");

                } else {
                    if (file.exists()) {
                        if (isFirstPre) {
                            if (NetworkUtils.isAvailable()) {
                                getBitmap();
                            }
                            isFirstPre = false;
                        }
                        //已经下载，离线播放小说上一章
                        downChapterInfo(path,mSoundId,preChapterId);
                    } else {
                        if(NetworkUtils.isAvailable()){
                            loadChapterInfo(mSoundId, token, preChapterId);
                            getBitmap();
                        }else{
                            Tips.show("网络连接失败！");
                        }

                    }
                    Log.d(TAG, "pre: 同一本小说，A小说暂停状态下点击A小说上一章");
                }

            } else if (mode == 2) {
                // Another book: the flag is raised so the new book's cover is fetched once.
                isFirstPre =true;
                if (playerControl.isPlaying()) {
                    // Position of the book being left, saved under the history copies that still
                    // describe it.
                    dur = (int) playerControl.getPlayingPosition();
                    //保存历史播放进度实体
                    saveHistoryBean();
                    playerControl.stopMusic();
                    getBitmap();
                    updateNotification();

                    if (file.exists()) {
                        if(isFirstPre){
                            if(NetworkUtils.isAvailable()){
                                getBitmap();
                            }
                            isFirstPre =false;
                        }
                        //已经下载，离线播放小说上一章
                        downChapterInfo(path,mSoundId,preChapterId);
                    } else {
                        if(NetworkUtils.isAvailable()){
                            loadChapterInfo(mSoundId, token, preChapterId);
                            getBitmap();
                        }else{
                            Tips.show("网络连接失败！");
                        }

                    }
                    Log.d(TAG, "pre: 不是同一本小说，A小说播放状态下点击B小说上一章");
                } else {
                    if (file.exists()) {
                        if(isFirstPre){
                            if(NetworkUtils.isAvailable()){
                                getBitmap();
                            }
                            isFirstPre =false;
                        }
                        //已经下载，离线播放小说上一章
                        downChapterInfo(path,mSoundId,preChapterId);
                    } else {
                        if(NetworkUtils.isAvailable()){
                            loadChapterInfo(mSoundId, token, preChapterId);
                            getBitmap();
                        }else{
                            Tips.show("网络连接失败！");
                        }


                    }
                    Log.d(TAG, "pre: 不是同一本小说，小说A暂停状态下点击B小说上一章");
                }

            }
        }

        //下一章
        public void next(int mode, String soundId, String soundName, String soundImg,
                         String nowChapterUrl, String nowChapterName, String nowChapterId,
                         String preChapterId, String nextChapterId, int duration,String lastChapterName) {
            // Same flow as pre, but for nextChapterId: local copy through downChapterInfo,
            // otherwise a server load, with duration stored but never sought.
            mSoundId = soundId;
            bookName = soundName;
            ListenBookService.this.lastChapterName=lastChapterName;
            mChapterId = nowChapterId;
            ListenBookService.this.nowChapterName = nowChapterName;
            ListenBookService.this.nextChapterId = nextChapterId;
            ListenBookService.this.preChapterId = preChapterId;
            dur = duration;
            url = nowChapterUrl;
            bookImg = soundImg;
            mUid = (int) SPUtils.get(ListenBookService.this, "uid", 0);
            token = (String) SPUtils.get(ListenBookService.this, "newToken", "");
            // Download path of the next chapter.
            String path = BaseURl.SOUND_DOWN_PATH + mUid + File.separator + mSoundId + File.separator + nextChapterId + ".mp3";
            File file = new File(path);
            if (mode == 0) {
                // The cover flag is raised before the branch; see pre for how the local and
                // network routes lower it.
                isFirstNext =true;
                initNotificationBar();
                //后台没有播放小说情况下，点击的下一章
                if (file.exists()) {
                    if(isFirstNext){
                        if(NetworkUtils.isAvailable()){
                            getBitmap();
                        }
                        isFirstNext =false;
                    }
                    downChapterInfo(path,mSoundId,nextChapterId);
                } else {
                    if(NetworkUtils.isAvailable()){
                        getBitmap();
                        loadChapterInfo(mSoundId, token, nextChapterId);
                    }else{
                        Tips.show("网络连接失败！");
                    }

                }
                EventBus.getDefault().post(new ListenBindServiceEvent());
                Log.d(TAG, "next: 后台没有运行状态的小说");
            } else if (mode == 1) {
                Log.d(TAG, "next: 同一本小说");
                // Playing: progress is saved and the player stopped before the next chapter loads;
                // status 0 stands until the new chapter posts status 1.
                if (playerControl.isPlaying()) {
                    //加载的网络数据需要更新通知栏
                    getBitmap();
                    dur = (int) playerControl.getPlayingPosition();
                    //保存历史播放进度实体
                    saveHistoryBean();
                    playerControl.stopMusic();
                    updateNotification();

                    EventBus.getDefault().post(new ListenBookStartStopEvent(0, mSoundId));

                    if (file.exists()) {
                        if(isFirstNext){
                            if(NetworkUtils.isAvailable()){
                                getBitmap();
                            }
                            isFirstNext =false;
                        }
                        Log.d(TAG, "next: nextChapterId"+nextChapterId);
                        downChapterInfo(path,mSoundId,nextChapterId);
                    } else {
                        if(NetworkUtils.isAvailable()){
                            loadChapterInfo(mSoundId, token, nextChapterId);
                            getBitmap();
                        }else{
                            Tips.show("网络连接失败！");
                        }

                    }

                    Log.d(TAG, "next: 同一本小说，A小说播放状态下点击A小说下一章");
                } else {
                    // Paused: no progress is saved.
                    if (file.exists()) {
                        if(isFirstNext){
                            if(NetworkUtils.isAvailable()){
                                getBitmap();
                            }
                            isFirstNext =false;
                        }
                        downChapterInfo(path,mSoundId,nextChapterId);
                    } else {
                        if(NetworkUtils.isAvailable()){
                            getBitmap();
                            loadChapterInfo(mSoundId, token, nextChapterId);
                        }else{
                            Tips.show("网络连接失败！");
                        }

                    }
                    Log.d(TAG, "next: 同一本小说，A小说暂停状态下点击A小说下一章");
                }

            } else if (mode == 2) {
                Log.d(TAG, "next: 不是同一本小说");
                // A different book: the cover flag is raised so its cover is fetched once.
                isFirstNext =true;
                if (playerControl.isPlaying()) {
                    dur = (int) playerControl.getPlayingPosition();
                    //保存历史播放进度实体
                    saveHistoryBean();
                    playerControl.stopMusic();
                    getBitmap();
                    updateNotification();
                    if (file.exists()) {
                        if(isFirstNext){
                            if(NetworkUtils.isAvailable()){
                                getBitmap();
                            }
                            isFirstNext =false;
                        }
                        downChapterInfo(path,mSoundId,nextChapterId);
                    } else {
                        if(NetworkUtils.isAvailable()){
                            loadChapterInfo(mSoundId, token, nextChapterId);
                            getBitmap();
                        }else{
                            Tips.show("网络连接失败！");
                        }

                    }

                    Log.d(TAG, "next: 不是同一本小说，A小说播放状态下点击B小说下一章");
                } else {
                    if (file.exists()) {
                        if(isFirstNext){
                            if(NetworkUtils.isAvailable()){
                                getBitmap();
                            }
                            isFirstNext =false;
                        }
                        downChapterInfo(path,mSoundId,nextChapterId);
                    } else {
                        if(NetworkUtils.isAvailable()){
                            getBitmap();
                            loadChapterInfo(mSoundId, token, nextChapterId);
                        }else{
                            Tips.show("网络连接失败！");
                        }

                    }
                    Log.d(TAG, "next: 不是同一本小说，小说A暂停状态下点击B小说上一章");
                }

            }
        }

        /**
         * Plays the chapter picked from the catalogue, nowChapterId itself, through the same
         * local-or-server routes as pre and next; duration is stored in dur but no seek is made.
         */
        public void catalogSkiTo(int mode, String soundId, String soundName, String soundImg,
                                 String nowChapterUrl, String nowChapterName, String nowChapterId,
                                 String preChapterId, String nextChapterId, int duration,String lastChapterName) {
            mSoundId = soundId;
            bookName = soundName;
            ListenBookService.this.lastChapterName=lastChapterName;
            mChapterId = nowChapterId;
            ListenBookService.this.nowChapterName = nowChapterName;
            ListenBookService.this.nextChapterId = nextChapterId;
            ListenBookService.this.preChapterId = preChapterId;
            dur = duration;
            url = nowChapterUrl;
            bookImg = soundImg;
            mUid = (int) SPUtils.get(ListenBookService.this, "uid", 0);
            token = (String) SPUtils.get(ListenBookService.this, "newToken", "");
            // Path of the chosen chapter's download.
            String path = BaseURl.SOUND_DOWN_PATH + mUid + File.separator + mSoundId + File.separator + mChapterId + ".mp3";
            File file = new File(path);
            if (mode == 0) {
                // The cover flag is raised before the branch so exactly one route fetches the
                // cover.
                isFirstCatalogClick =true;
                initNotificationBar();
                if (file.exists()) {
                    // playerControl is normally set in onCreate; this obtains it if it is still
                    // null before local playback.
                    if(playerControl == null) {
                        playerControl = StarrySky.with();
                    }
                    if(isFirstCatalogClick){
                        if(NetworkUtils.isAvailable()){
                            getBitmap();
                        }
                        isFirstCatalogClick =false;
                    }
                    downChapterInfo(path, mSoundId, mChapterId);
                } else {
                    // No local copy: the chapter info is requested from the server, or a toast is
                    // shown when offline.
                    if (NetworkUtils.isAvailable()) {
                        //网络加载小说页面信息
                        getBitmap();
                        loadChapterInfo(mSoundId, token, nowChapterId);
                    } else {
                        Tips.show("网络连接失败！");
                    }

                }

                EventBus.getDefault().post(new ListenBindServiceEvent());
                Log.d(TAG, "pre: 后台没有运行状态的小说");
            } else if (mode == 1) {
                Log.d(TAG, "pre: 同一本小说");
                // Playing: progress of the current chapter is saved and the player stopped before
                // switching; status 0 stands until the new chapter starts.
                if (playerControl.isPlaying()) {
                    dur = (int) playerControl.getPlayingPosition();
                    //保存历史播放进度实体
                    saveHistoryBean();
                    playerControl.stopMusic();
                    updateNotification();

                    EventBus.getDefault().post(new ListenBookStartStopEvent(0, mSoundId));
                    if (file.exists()) {
                        if(isFirstCatalogClick){
                            if(NetworkUtils.isAvailable()){
                                getBitmap();
                            }
                            isFirstCatalogClick =false;
                        }
                        downChapterInfo(path,mSoundId,mChapterId);
                    } else {
                        if(NetworkUtils.isAvailable()){
                            getBitmap();
                            loadChapterInfo(mSoundId, token, nowChapterId);
                        }else{
                            Tips.show("网络连接失败！");
                        }
                      
                    }
                    Log.d(TAG, "pre: 同一本小说，A小说播放状态下点击A小说的目录某一章");
                } else {
                    if (file.exists()) {
                        if(isFirstCatalogClick){
                            if(NetworkUtils.isAvailable()){
                                getBitmap();
                            }
                            isFirstCatalogClick =false;
                        }
                        downChapterInfo(path,mSoundId,mChapterId);
                    } else {
                        if(NetworkUtils.isAvailable()){
                            getBitmap();
                            loadChapterInfo(mSoundId, token, nowChapterId);
                        }else{
                            Tips.show("网络连接失败！");
                        }
                       
                    }

                    Log.d(TAG, "pre: 同一本小说，A小说暂停状态下点击A小说目录某一章");
                }
            } else if (mode == 2) {
                // A different book: the cover flag is raised.
                isFirstCatalogClick =true;
                Log.d(TAG, "pre: 不是同一本小说");
                // Progress of the book being left is saved before the new chapter loads.
                if (playerControl.isPlaying()) {
                    dur = (int) playerControl.getPlayingPosition();
                    //保存历史播放进度实体
                    saveHistoryBean();
                    playerControl.stopMusic();
                    updateNotification();

                    if (file.exists()) {
                        if(isFirstCatalogClick){
                            if(NetworkUtils.isAvailable()){
                                getBitmap();
                            }
                            isFirstCatalogClick =false;
                        }
                        downChapterInfo(path,mSoundId,mChapterId);
                    } else {
                        if(NetworkUtils.isAvailable()){
                            getBitmap();
                            loadChapterInfo(mSoundId, token, nowChapterId);
                        }else{
                            Tips.show("网络连接失败！");
                        }
                       

                    }

                    Log.d(TAG, "pre: 不是同一本小说，A小说播放状态下点击B小说目录的某一章");
                } else {
                    if (file.exists()) {
                        if(isFirstCatalogClick){
                            if(NetworkUtils.isAvailable()){
                                getBitmap();
                            }
                            isFirstCatalogClick =false;
                        }
                        downChapterInfo(path,mSoundId,mChapterId);
                    } else {
                        if(NetworkUtils.isAvailable()){
                            getBitmap();
                            loadChapterInfo(mSoundId, token, nowChapterId);
                        }else{
                            Tips.show("网络连接失败！");
                        }
                       
                    }
                    Log.d(TAG, "pre: 不是同一本小说，小说A暂停状态下点击B小说目录的某一章");
                }

            }
        }

        //判断当前播放时候是在播放
        public boolean isPlaying() {
         // Delegates to the player, which onCreate has already obtained.
         return    playerControl.isPlaying();
        }

        //如果是在跳转app之前一定要暂停播放
        public void stopPlaying() {
            // Same steps as play_pause mode -1, applied to the current fields as they stand; the
            // ERROR stage is paused too.
            if (playerControl.isPlaying() || "ERROR".equals(playerControl.playbackState().getValue().getStage())) {
                //保存播放进度
                dur= (int)playerControl.getPlayingPosition();
                saveHistoryBean();

                playerControl.pauseMusic();
                saveNotifiBookBean();
                updateNotification();

                EventBus.getDefault().post(new ListenBookStartStopEvent(0, mSoundId));
                Log.d(TAG, "play_pause: 同一本小说从播放状态到暂停");

            }
        }

        public boolean isNullOfPlayer() {
            return  playerControl ==null;
        }

        /**
         * mDataBean is set only by a successful loadChapterInfo, so this needs a server-loaded
         * chapter first.
         */
        public String getName() {
            return mDataBean.getChapterName();
        }

        public int getCurrenPostion() {

            return (int) playerControl.getPlayingPosition();
        }

        /**
         * The position is kept in dur too, so a later resume through play_pause mode 1 or the
         * notification's play button seeks back to it.
         */
        public void seekTo(int dur) {
            ListenBookService.this.dur = dur;
            playerControl.seekTo(ListenBookService.this.dur, false);
        }

        public int getDuration() {
            return (int) playerControl.getDuration();
        }

        /**
         * Returns historySoundId, the book of the last saveHistory, which can differ from the
         * soundId last passed to a binder call that did not reach saveHistory, such as play_pause
         * mode -1.
         */
        public String getSoundId(){
            if(playerControl != null){
                Log.d(TAG, "getSoundId: +++");
                return historySoundId;
            }else{
                Log.d(TAG, "getSoundId: ----");
                return "";
            }
        }

        public String getNowChapterId(){
            if(playerControl != null){
                Log.d(TAG, "getNowChapterId: +++");
                return historyNowChapterId;
            }else{
                Log.d(TAG, "getNowChapterId: ----");
                return "";
            }
        }

        public String getNextChapterId(){
            if(playerControl != null){
                Log.d(TAG, "getNextChapterId: +++");
                return historyNextchapterId;
            }else{
                Log.d(TAG, "getNextChapterId: ----");
                return "";
            }
        }

        public String getPreChapterId(){
            if(playerControl != null){
                Log.d(TAG, "getPreChapterId: +++");
                return historyPreChapterId;
            }else{
                Log.d(TAG, "getPreChapterId: ----");
                return "";
            }
        }

        public String getNowChapterName(){
            if(playerControl != null){
                Log.d(TAG, "getNowChapterName: +++");
                return historyNowChapterName;
            }else{
                Log.d(TAG, "getNowChapterName: ----");
                return "";
            }
        }

        /**
         * Unlike the id and chapter-name getters, this returns the current lastChapterName rather
         * than its history copy.
         */
        public String getLastChapterName(){
            if(playerControl!=null){
                Log.d(TAG, "getLastChapterName: +++");
                return lastChapterName;
            }else{
                Log.d(TAG, "getLastChapterName: ----");
                return "";
            }
        }

        /**
         * Returns the current bookName, set by every binder call, not the history copy.
         */
        public String getBookName(){
            if(playerControl==null){
                Log.d(TAG, "getBookNameChapterName: ----");
                return "";
            }else{
                Log.d(TAG, "getBookNameChapterName: +++");
                return bookName;
            }
        }
        public String getBookImg(){
            if(playerControl==null){
                Log.d(TAG, "getBookImg: ----");
                return "";
            }else{
                Log.d(TAG, "getBookImg: +++");
                return bookImg;
            }
        }

        /**
         * Returns historyUrl, which for a downloaded chapter holds the local file path that
         * downChapterInfo put into url.
         */
        public String getUrl(){
            if(playerControl != null){
                Log.d(TAG, "getUrl: +++");
                return historyUrl;
            }else{
                Log.d(TAG, "getUrl: ----");
                return "";
            }
        }

        /**
         * stopSelf ends the service only once no client is still bound; onDestroy then releases
         * the registrations.
         */
        public void stopService(){
           stopSelf();
        }


    }
     /**
      * Starts streaming a chapter: the chapter id becomes the SongInfo id, any playing item is
      * stopped, and the listener added below refreshes the notification on every stage change and
      * continues with the next chapter when the stage is IDEA without a stop.
      */
     private void playerPrePare(String nowChapterId,String url){
         //播放器准备
         Log.d("ThreadUtils", "playerPrePare1: ");
         SongInfo songInfo = new SongInfo();
         songInfo.setSongId(nowChapterId);
         songInfo.setSongUrl(url);
         // 如果正在播放另一首歌曲
         if (playerControl.getNowPlayingSongInfo() != null) {
             if (playerControl.isPlaying()) {
                 playerControl.stopMusic();
             }
         }
         // 播放一首歌曲
         playerControl.playMusicByInfo(songInfo);

         playerControl.addPlayerEventListener(new OnPlayerEventListener() {
             @Override
             public void onPlaybackStageChange(PlaybackStage playbackStage) {
                 Log.d(TAG, "onPlaybackStageChange: "+playbackStage.getStage());
                 Log.d(TAG, "onPlaybackStageChange: "+playbackStage.isStop());


                 // Refreshing on every stage keeps the play/pause toggle in step with isPlaying().
                 updateNotification();
                 //本章播放结束后自动播放下一章
                 if (playbackStage.getStage() == "IDEA") {
                     // The continuation uses the history copies, not the current fields: e.g.
                     // after chapter 305 of book 12 with historyNextchapterId "306", it looks for
                     // 12/306.mp3 under the uid folder, else requests chapter 306 from the server.
                     if(!playbackStage.isStop()) {
                         token = (String) SPUtils.get(ListenBookService.this, "newToken", "");
                         // Progress of the ended chapter is saved before the next one replaces the
                         // history copies.
                         dur = (int) playerControl.getPlayingPosition();
                         //保存历史缓存实体
                         saveHistoryBean();
                         updateNotification();

                         EventBus.getDefault().post(new ListenBookStartStopEvent(0, historySoundId));
                         String path = BaseURl.SOUND_DOWN_PATH + mUid + File.separator +historySoundId + File.separator + historyNextchapterId + ".mp3";
                         if (new File(path).exists()) {
                             Log.d(TAG, "onPlaybackStageChange: 网络播放本地");
                             Log.d(TAG, "onPlaybackStageChange: historyNextchapterId"+historyNextchapterId);
                             downChapterInfo(path,historySoundId,historyNextchapterId);
                         } else {
                             if (NetworkUtils.isAvailable()) {
                                 loadChapterInfo(historySoundId, token, historyNextchapterId);
                             } else {
                                 Tips.show("网络连接失败！");
                             }

                         }
                     }
                 }else if(playbackStage.getStage() == "ERROR"){
                     Tips.show("网络连接失败");
                 }

             }
         },"ListenBookService");
     }
    /**
     * Plays a downloaded file path the same way as playerPrePare, but its listener neither
     * refreshes the notification on every stage nor reports ERROR; the continuation to the next
     * chapter is the same.
     */
    private void playerLocalPrePare(String nowChapterId,String url){
        SongInfo songInfo = new SongInfo();
        songInfo.setSongId(nowChapterId);
        songInfo.setSongUrl(url);
        // 如果正在播放另一首歌曲
        if (playerControl.getNowPlayingSongInfo() != null) {
            if (playerControl.isPlaying()) {
                playerControl.stopMusic();
            }
        }
        // 播放一首歌曲
        playerControl.playMusicByInfo(songInfo);

        playerControl.addPlayerEventListener(new OnPlayerEventListener() {
            @Override
            public void onPlaybackStageChange(PlaybackStage playbackStage) {
                Log.d(TAG, "onPlaybackStageChange: "+playbackStage.getStage());
                Log.d(TAG, "onPlaybackStageChange: "+playbackStage.isStop());

                //本章播放结束后自动播放下一章
                if (playbackStage.getStage() == "IDEA") {
                    if(!playbackStage.isStop()) {
                        token = (String) SPUtils.get(ListenBookService.this, "newToken", "");
                        dur = (int) playerControl.getPlayingPosition();
                        //保存历史缓存实体
                        saveHistoryBean();
                        updateNotification();

                        EventBus.getDefault().post(new ListenBookStartStopEvent(0, historySoundId));
                        String path = BaseURl.SOUND_DOWN_PATH + mUid + File.separator + historySoundId + File.separator + historyNextchapterId + ".mp3";
                        if (new File(path).exists()) {
                            Log.d(TAG, "onPlaybackStageChange: 本地播放本地");
                            Log.d(TAG, "onPlaybackStageChange: historyNextchapterId"+historyNextchapterId);
                            downChapterInfo(path,historySoundId,historyNextchapterId);
                        } else {
                            if (NetworkUtils.isAvailable()) {
                                loadChapterInfo(historySoundId, token, historyNextchapterId);
                            } else {
                                Tips.show("网络连接失败！");
                            }

                        }
                    }
                }

            }
        },"ListenBookService");
    }


    /**
     * Creates the notification channel on Android 8.0 and later, builds the custom notification
     * with the default cover and play icon, wires the four button broadcasts and promotes the
     * service to the foreground. Called from the mode 0 paths.
     */
    private void initNotificationBar() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // 设置通知渠道
            NotificationManager notificationManager2 = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
            // Channels are required from API 26; IMPORTANCE_MIN gives a silent, low-ranked
            // notification.
            NotificationChannel mChannel = new NotificationChannel(notificationChannelID, "notification channel", NotificationManager.IMPORTANCE_MIN);
            mChannel.setDescription("notification description");
            mChannel.setLightColor(Color.RED);
            mChannel.setVibrationPattern(new long[]{100, 200, 300, 400, 500, 400, 300, 200, 400});
            // Creating a channel whose id already exists is allowed, so repeated calls do not
            // fail.
            notificationManager2.createNotificationChannel(mChannel);
        }
        // Builder构造函数的第二个参数就是渠道id
        NotificationCompat.Builder builder = new NotificationCompat.Builder(this, notificationChannelID);

        // 自定义视图，引入xml视图
        mRemoteViews = new RemoteViews(getPackageName(), R.layout.notifi_listenbook);

        // 通知栏跳转
        notificationClick();

        // Placeholder cover until getBitmap delivers one.
        mRemoteViews.setImageViewResource(R.id.widget_album, R.mipmap.ic_defult_book_img);
        mRemoteViews.setImageViewResource(R.id.status_img, R.mipmap.ic_listen_play);

        //给启动按钮设置点击事件
        IntentFilter intentFilter = new IntentFilter();

        // The same action string is used by getPendingIntent and checked by receiver_onclick.
        intentFilter.addAction("to_listen");


        // This method runs each time a mode 0 path starts a book, so receiver_onclick is
        // registered only on the first call; onDestroy unregisters it.
        if (!receiverRegistered) {
            registerReceiver(receiver_onclick, intentFilter);
            receiverRegistered = true;
        }
        // While playing, the status button shows the stop icon with a pause action, else the play
        // icon with a play action; updateNotification re-evaluates this each time.
        if (playerControl != null && playerControl.isPlaying()) {
            mRemoteViews.setImageViewResource(R.id.status_img, R.mipmap.ic_listen_stop);
            mRemoteViews.setOnClickPendingIntent(R.id.status_img, getPendingIntent(this, "pause", 2));
        } else {
            mRemoteViews.setImageViewResource(R.id.status_img, R.mipmap.ic_listen_play);
            mRemoteViews.setOnClickPendingIntent(R.id.status_img, getPendingIntent(this, "play", 3));
        }

        // Request codes 0 to 3 differ per button because PendingIntent matching ignores extras:
        // with one code, FLAG_UPDATE_CURRENT would make every button carry the last status
        // written.
        mRemoteViews.setOnClickPendingIntent(R.id.widget_prev, getPendingIntent(this, "pre", 0));
        mRemoteViews.setOnClickPendingIntent(R.id.widget_next, getPendingIntent(this, "next", 1));

        // Placeholder text; updateNotification replaces it with notifiBookName and the chapter
        // name.
        mRemoteViews.setTextViewText(R.id.widget_title, "寒武纪年");
        mRemoteViews.setTextViewText(R.id.widget_artist, "");


        // The content intent comes from notificationClick above and opens
        // ListenBookDetailsActivity with the notification's book and chapter.
        builder.setContentIntent(notificationIntent)
                .setPriority(Notification.PRIORITY_MAX)
                .setSmallIcon(R.mipmap.ic_icon)
                .setVisibility(Notification.VISIBILITY_PUBLIC);
        Log.d(TAG, "initNotificationBar: >>>>>>>");
        mNotification = builder.build();
        // The custom layout is set on both the collapsed and expanded views so the buttons show in
        // either state.
        mNotification.contentView = mRemoteViews;
        mNotification.bigContentView = mRemoteViews;
        NotificationManager manager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
        manager.notify(notifyId, mNotification);
        // notify and startForeground use the same id, so the foreground notification is this one
        // and later updateNotification calls replace it.
        startForeground(notifyId, mNotification);
    }

    /**
     * Downloads the cover from notifiBookImg as it is at call time on a background thread, then
     * puts it into the notification on the main thread.
     */
    private void getBitmap() {
        new AsyncTask<String, Void, Bitmap>() {
            @Override
            protected Bitmap doInBackground(String... strings) {
                HttpURLConnection connection;
                // This local shadows the field; only onPostExecute writes the field.
                Bitmap notifBitmap = null;
                // A connect timeout of 6 * 1000 = 6000 ms is set, and any response code other than
                // 200 leaves the result null.
                try {
                    //创建URL
                    URL url = new URL(strings[0]);

                    //开启连接创建对象
                    connection = (HttpURLConnection) url.openConnection();

                    //设置连接超时时间
                    connection.setConnectTimeout(6 * 1000);

                    //设置可读
                    connection.setDoInput(true);

                    //不使用缓存
                    connection.setUseCaches(false);

                    //连接
                    connection.connect();

                    //判断读取服务器连接是否成功
                    if (connection.getResponseCode() == 200) {
                        //获取输入流
                        InputStream inputStream = connection.getInputStream();

                        //将输入流转换为Bitmap对象
                        notifBitmap = BitmapFactory.decodeStream(inputStream);
                    }
                } catch (MalformedURLException e) {
                    e.printStackTrace();
                } catch (IOException e) {
                    e.printStackTrace();
                }


                // Null for a malformed URL, an I/O failure or a non-200 response; onPostExecute
                // then keeps the current cover.
                return notifBitmap;

            }

            @Override
            protected void onPostExecute(Bitmap bitmap) {
                super.onPostExecute(bitmap);
                if (bitmap != null) {

                    notifBitmap = bitmap;
                    updateNotification();
                }
            }
        }.execute(notifiBookImg);
    }

    /**
     * Copies the current fields into the notifi* set used by the notification and its buttons,
     * then rebuilds the content intent from them.
     */
    private void saveNotifiBookBean() {
        notifiSoundId = mSoundId;
        notifiNowChapterId = mChapterId;
        notifiNextChapterId = nextChapterId;
        notifiPreChapterId = preChapterId;
        notifiUrl = url;
        notifiNowChapterName = nowChapterName;
        // After a notification pre/next, name and cover stay as they were for this one copy,
        // because those loads continue the notification's own book.
        if (isNotifiClick) {//通知栏点击上一章和下一章属性
            isNotifiClick = false;
        }else{
            notifiBookName = bookName;
            notifiBookImg = bookImg;
        }


        notificationClick();

    }

    /**
     * Builds the intent that opens ListenBookDetailsActivity with extras serviceSoundId and
     * serviceChapterId taken from the notifi* copies.
     */
    private void notificationClick() {
        Intent intent = new Intent(ListenBookService.this, ListenBookDetailsActivity.class);
        Log.d(TAG, "initNotificationBar: mSoundId:"+notifiSoundId+">>>mChapterId:"+notifiNowChapterId);
        intent.putExtra("serviceSoundId", notifiSoundId);
        intent.putExtra("serviceChapterId", notifiNowChapterId);



        // Request code 0 with FLAG_UPDATE_CURRENT reuses one PendingIntent and replaces its
        // extras, so the notification built earlier opens the latest chapter without being
        // rebuilt.
        notificationIntent = PendingIntent.getActivity(this, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT);

    }

    /**
     * Broadcast for a notification button: action to_listen with extra status set to pause, play,
     * pre or next, read back by receiver_onclick.
     */
    private PendingIntent getPendingIntent(Context context, String id, int requsetCode) {
        Intent mainIntent = new Intent("to_listen");
        Log.d("听书serve", "getPendingIntent:" + id);
        mainIntent.putExtra("status", id);//在广播接受者哪里接受这个看是点击的上一曲下一曲播放还是暂停，接受这个id看他的状态就知道接下来做什么操作了
        return PendingIntent.getBroadcast(context, requsetCode, mainIntent, PendingIntent.FLAG_UPDATE_CURRENT);
    }

    /**
     * Refreshes cover, book name, chapter name and the play/pause toggle from the notifi* copies
     * and isPlaying() at call time, then re-posts; mRemoteViews and mNotification come from
     * initNotificationBar, so it must have run first.
     */
    private void updateNotification() {
        mRemoteViews.setImageViewBitmap(R.id.widget_album, notifBitmap);
        mRemoteViews.setTextViewText(R.id.widget_title, notifiBookName);
        mRemoteViews.setTextViewText(R.id.widget_artist, notifiNowChapterName);
        if (playerControl != null && playerControl.isPlaying()) {
            Log.d(TAG, "updateNotification: >>>>>>");
            mRemoteViews.setImageViewResource(R.id.status_img, R.mipmap.ic_listen_stop);
            mRemoteViews.setOnClickPendingIntent(R.id.status_img, getPendingIntent(this, "pause", 2));
        } else {
            Log.d(TAG, "updateNotification: <<<<<<");
            mRemoteViews.setImageViewResource(R.id.status_img, R.mipmap.ic_listen_play);
            mRemoteViews.setOnClickPendingIntent(R.id.status_img, getPendingIntent(this, "play", 3));
        }
        mRemoteViews.setOnClickPendingIntent(R.id.widget_prev, getPendingIntent(this, "pre", 0));
        mRemoteViews.setOnClickPendingIntent(R.id.widget_next, getPendingIntent(this, "next", 1));
        mNotification.contentView = mRemoteViews;
        mNotification.bigContentView = mRemoteViews;
        NotificationManager manager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
        manager.notify(notifyId, mNotification);

    }

    /**
     * Copies the current fields into the history* set, which saveHistoryBean persists and most
     * binder getters return; called when a chapter starts or resumes.
     */
    private void saveHistory() {
        historyNowChapterId = mChapterId;
        historyNextchapterId = nextChapterId;
        historyPreChapterId = preChapterId;
        historyNowChapterName = nowChapterName;
        historySoundId = mSoundId;
        historyUrl = url;
        historyBookImg = bookImg;
        historyBookName = bookName;
        historyLastChapterName=lastChapterName;
    }

    /**
     * Writes progress for the history chapter into three stores: the per-book listen history
     * (chapter ids, name, URL, dur and the player's total duration), the general history row
     * marked type 1, and the last-listen time of a collection entry if one exists.
     */
    private void saveHistoryBean() {
        mUid = (int) SPUtils.get(this, "uid", 0);
        // Looked up by historySoundId and uid; an existing row is updated, otherwise a new one
        // gets the same values plus soundId and uid.
        mSqlListenBookHistoryBean = HwjnRepository.getInstance().getListenBookHistoryBean(historySoundId, mUid);

        if (mSqlListenBookHistoryBean != null) {
            mSqlListenBookHistoryBean.setNowChapterId(historyNowChapterId);
            mSqlListenBookHistoryBean.setNextChapterId(historyNextchapterId);
            mSqlListenBookHistoryBean.setPreChapterId(historyPreChapterId);
            mSqlListenBookHistoryBean.setNowChapterName(historyNowChapterName);
            mSqlListenBookHistoryBean.setUrl(historyUrl);
            mSqlListenBookHistoryBean.setPlayDur(dur);
            // The total length comes from the player at save time, so it describes whatever the
            // player holds at that moment.
            mSqlListenBookHistoryBean.setAllDur((int)playerControl.getDuration());
            HwjnRepository.getInstance().saveListenBookHistory(mSqlListenBookHistoryBean);
        } else {
            mSqlListenBookHistoryBean = new SqlListenBookHistoryBean();
            mSqlListenBookHistoryBean.setSoundId(historySoundId);
            mSqlListenBookHistoryBean.setNowChapterId(historyNowChapterId);
            mSqlListenBookHistoryBean.setNextChapterId(historyNextchapterId);
            mSqlListenBookHistoryBean.setPreChapterId(historyPreChapterId);
            mSqlListenBookHistoryBean.setNowChapterName(historyNowChapterName);
            mSqlListenBookHistoryBean.setUrl(historyUrl);
            mSqlListenBookHistoryBean.setPlayDur(dur);
            mSqlListenBookHistoryBean.setAllDur((int)playerControl.getDuration());
            mSqlListenBookHistoryBean.setUid(mUid);
            HwjnRepository.getInstance().saveListenBookHistory(mSqlListenBookHistoryBean);
        }

        /*** 历史纪录数据库， */
        Date date = new Date();
        // historySoundId must be a decimal integer string for Integer.valueOf; the initial "0"
        // looks up book 0.
        SqlHistoryBean historyBean = HwjnRepository.getInstance().getHistoryBean(mUid, Integer.valueOf(historySoundId));
        if (historyBean != null) {
            historyBean.setNowChapterName(historyNowChapterName);
            historyBean.setLastChapterName(historyLastChapterName);
            // All three stores get timestamps from the same Date.
            historyBean.setLastReadTime(StringUtils.getSecondTimestamp(date));
            historyBean.setType(1);
            HwjnRepository.getInstance().updateHistoryInfo(historyBean);
        } else {
            SqlHistoryBean sqlHistoryBean = new SqlHistoryBean();
            sqlHistoryBean.setBookId(Integer.valueOf(historySoundId));
            sqlHistoryBean.setUid(mUid);
            sqlHistoryBean.setBookImg(historyBookImg);
            sqlHistoryBean.setBookName(historyBookName);
            sqlHistoryBean.setNowChapterName(historyNowChapterName);
            sqlHistoryBean.setLastChapterName(historyLastChapterName);
            sqlHistoryBean.setLastReadTime(StringUtils.getSecondTimestamp(date));
            sqlHistoryBean.setType(1);
            HwjnRepository.getInstance().saveHistoryInfo(sqlHistoryBean);
        }

        // The collection entry is found with mSoundId, the current book, while the rows above use
        // historySoundId.
        SqlCollectionListenBean collectionListenBean = HwjnRepository.getInstance().getCollectionListenBean(mUid, mSoundId);
        if(collectionListenBean!=null){
            collectionListenBean.setLastListenTime(StringUtils.getSecondTimestamp(date));
            HwjnRepository.getInstance().updateListenCollection(collectionListenBean);
        }
    }

    /**
     * 系统语音播放
     */
    private AudioManager mAudioManager;
    /**
     * AUDIOFOCUS_GAIN only logs; every other value, transient and duckable losses included, pauses
     * a playing player after saving progress and posts status 0 for notifiSoundId.
     */
    private AudioManager.OnAudioFocusChangeListener mAudioFocusChangeListener = new AudioManager.OnAudioFocusChangeListener() {
        @Override
        public void onAudioFocusChange(int focusChange) {
            Log.d(TAG, "onAudioFocusChange: focusChange"+focusChange);
            switch (focusChange) {
                case AudioManager.AUDIOFOCUS_GAIN:
                    Log.d(TAG, "onAudioFocusChange:视频语音挂断状态 ");
                    break;
                default:
                    Log.d(TAG, "onAudioFocusChange: 微信或者qq语音视频接通状态");
                if (playerControl.isPlaying()) {
                    Log.d(TAG, "微信或者qq语音视频接通状态: 同一本小说从播放状态到暂停");
                    dur = (int) playerControl.getPlayingPosition();
                    //保存历史缓存实体
                    saveHistoryBean();
                    updateNotification();
                    playerControl.pauseMusic();
                    EventBus.getDefault().post(new ListenBookStartStopEvent(0, notifiSoundId));
                }
                break;

            }
        }
    };
    private final static String T0_LISTEN = "to_listen";
    private final static String T0_SERVICE = "to_service";
    private boolean receiverRegistered;
    /**
     * Receives the notification button broadcasts and re-posts each status as a NotificationEvent,
     * so the work runs in notificationStatusEvent on the main thread.
     */
    private BroadcastReceiver receiver_onclick = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            /*** 通知栏点击事件*/
            if (!intent.getAction().equals(T0_LISTEN)) return;
            String id = intent.getStringExtra("status");
            switch (id) {
                case "pause":
                    Log.d(TAG, "onReceive: id:" + id);
                    EventBus.getDefault().post(new NotificationEvent(id));
                    break;
                case "play":
                    Log.d(TAG, "onReceive: id:" + id);
                    EventBus.getDefault().post(new NotificationEvent(id));
                    break;
                case "pre":
                    EventBus.getDefault().post(new NotificationEvent(id));
                    Log.d(TAG, "onReceive: id:" + id);
                    break;
                case "next":
                    EventBus.getDefault().post(new NotificationEvent(id));
                    Log.d(TAG, "onReceive: id:" + id);
                    break;
            }
        }
    };


    //通知栏按钮点击事件
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void notificationStatusEvent(NotificationEvent event) {
        // pre and next always go through loadChapterInfo with the notifi* ids, even when the
        // chapter is downloaded; play resumes and pause pauses.
        String id = event.getStatus();
        if (id.equals("pre")) {//上一章
            token = (String) SPUtils.get(ListenBookService.this, "newToken", "");
            // Makes the next saveNotifiBookBean keep the notification's book name and cover.
            isNotifiClick =true;
            if (playerControl.isPlaying()) {
                //通知栏播放上一章时候，需要保存进度
                dur = (int) playerControl.getPlayingPosition();
                //保存历史缓存实体
                saveHistoryBean();
                updateNotification();
                playerControl.stopMusic();
                // Status 0 is posted only when the notification's book is also the book in the
                // current fields.
                if(notifiSoundId.equals(mSoundId)){
                    EventBus.getDefault().post(new ListenBookStartStopEvent(0, notifiSoundId));
                }

                // notifiPreChapterId comes from the last saveNotifiBookBean; the loaded chapter's
                // neighbours then replace it through loadChapterInfo.
                loadChapterInfo(notifiSoundId, token, notifiPreChapterId);
                Log.d(TAG, "pre: 同一本小说，A小说播放状态下点击A小说上一章");
            } else {
                loadChapterInfo(notifiSoundId, token, notifiPreChapterId);
                Log.d(TAG, "pre: 同一本小说，A小说暂停状态下点击A小说上一章");
            }


        } else if (id.equals("next")) {//下一章
            token = (String) SPUtils.get(ListenBookService.this, "newToken", "");
            isNotifiClick =true;
            if (playerControl.isPlaying()) {
                //通知栏播放下一章时候，需要保存进度
                dur = (int) playerControl.getPlayingPosition();
                //保存历史缓存实体
                saveHistoryBean();
                updateNotification();
                playerControl.stopMusic();
                if(notifiSoundId.equals(mSoundId)){
                    EventBus.getDefault().post(new ListenBookStartStopEvent(0, notifiSoundId));
                }
                loadChapterInfo(notifiSoundId, token, notifiNextChapterId);
                Log.d(TAG, "pre: 同一本小说，A小说播放状态下点击A小说下一章");
            } else {
                loadChapterInfo(notifiSoundId, token, notifiNextChapterId);
                Log.d(TAG, "pre: 同一本小说，A小说暂停状态下点击A小说下一章");
            }
        } else if (id.equals("play")) {
            // Copies the current fields into the history and notification sets before resuming, so
            // both follow whatever the UI last passed in.
            saveHistory();
           saveNotifiBookBean();
           updateNotification();
            playerControl.restoreMusic();
            // A position of 0 still seeks, matching play_pause mode 1.
            if (dur >= 0) {
                playerControl.seekTo(dur,false);
            }
           SPUtils.put(ListenBookService.this, "serviceSoundId", mSoundId);

            EventBus.getDefault().post(new ListenBookStartStopEvent(1, notifiSoundId));
            Log.d(TAG, "notificationStatusEvent: play");
        } else if (id.equals("pause")) {
            // Only a playing player is paused, with progress saved first as in play_pause mode -1.
            if (playerControl.isPlaying()) {
                dur = (int) playerControl.getPlayingPosition();
                //保存历史缓存实体
                saveHistoryBean();
                saveNotifiBookBean();
                updateNotification();
                playerControl.pauseMusic();

                EventBus.getDefault().post(new ListenBookStartStopEvent(0, notifiSoundId));
            }
            Log.d(TAG, "notificationStatusEvent: pause");
        }
    }

    //网络请求之前把首页进来的data数据赋值给service
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void firstCommingEvent(FirstListenBookEvent event) {
        // Sets only the current fields; the notification and history copies change at the next
        // saveNotifiBookBean or saveHistory.
        mSoundId = event.getSoundId();
        mChapterId = event.getNowChapterId();
        nextChapterId = event.getNextChapterId();
        preChapterId = event.getPreChapterId();
        dur = event.getDur();
        url = event.getUrl();
        nowChapterName = event.getNowChapterName();
        bookName = event.getSoundName();
        lastChapterName=event.getLastChapterName();
        bookImg = event.getBookImg();
        Log.d(TAG, "firstCommingEvent:发送了当前界面数据进来：bookImg:"+bookImg+">>lastChapterName:"+lastChapterName+">>bookName:"+bookName);
    }


    //收到章节URL后开始播放
    @Subscribe(threadMode = ThreadMode.MAIN)

    public void onRequestURL(ListenBookRequestEvent event) {
        // Second half of the network route: loadChapterInfo posts ListenBookRequestEvent, and this
        // handler starts streaming on the main thread.
        String url1 = event.getUrl();
       playerPrePare(event.getChapterId(),url1);
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // Returns the start mode chosen by BaseService.
        return super.onStartCommand(intent, flags, startId);
    }

    /**
     * Releases what onCreate registered: the EventBus subscription, the call-state listener and
     * audio focus; and the notification button receiver if initNotificationBar registered it.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        Log.d(TAG, "onDestroy: 服务销毁");
        EventBus.getDefault().unregister(this);
        mTelephonyManager.listen(mListener, PhoneStateListener.LISTEN_NONE);
        mListener = null;
        mAudioManager.abandonAudioFocus(mAudioFocusChangeListener);
        if (receiverRegistered) {
            unregisterReceiver(receiver_onclick);
        }
    }

    /**
     * 加载小说本章节数据,更新界面小说当前章节数据
     * 请求使用本地保存的最新token
     */
    private void loadChapterInfo(String soundId, String newToken, String chapterId) {
        // The request uses the uid and newToken stored in SPUtils at call time, both read before
        // the runnable is queued.
        mUid = (int) SPUtils.get(this, "uid", 0);
        String currentToken = (String) SPUtils.get(this, "newToken", "");
        Log.d(TAG, "loadChapterInfo: soundId:" + soundId + ">>>chapterId:" + chapterId + ">>mUId:" + mUid);
        // The runnable only subscribes and hands the Disposable to addDisposable; it runs on
        // mSingleExecutor, so requests are subscribed in call order.
        Runnable runnable = () -> addDisposable(RetrofitRepository.getInstance().getListenBookChapterInfo(currentToken, mUid, soundId, chapterId)
                .subscribe(listenBookChapterInfoBean -> {
                    // Status 1 with an empty URL posts BuyListenChapterEvent and plays nothing;
                    // any other status is only logged.
                    if (listenBookChapterInfoBean.getStatus() == 1) {
                        if (StringUtils.isEmpty(listenBookChapterInfoBean.getData().getUrl())) {
                            EventBus.getDefault().post(new BuyListenChapterEvent());
                        } else {
                            Log.d(TAG, "loadChapterInfo: " + new Gson().toJson(listenBookChapterInfoBean));

                            mChapterInfoBean = new ListenBookChapterInfoBean();
                            mChapterInfoBean = listenBookChapterInfoBean;

                            mDataBean = listenBookChapterInfoBean.getData();
                            // Numeric ids from the response become strings, e.g. 305 gives "305".
                            mChapterId = mDataBean.getChapterId() + "";
                            preChapterId = mDataBean.getPreChapterId() + "";
                            nextChapterId = mDataBean.getNextChapterId() + "";

                            mSoundId = mDataBean.getSoundId();
                            url = mDataBean.getUrl();
                            nowChapterName = mDataBean.getChapterName();
                            // ChangeChapterInfoEvent hands the whole response to subscribers
                            // before the notification and history copies are updated.
                            EventBus.getDefault().post(new ChangeChapterInfoEvent(listenBookChapterInfoBean));

                            //将网络获取的service数据赋值到保存的通知类上
                            saveNotifiBookBean();
                            //保存到历史纪录数据库
                            saveHistory();
                            // A raised first flag means the binder call has not fetched this
                            // book's cover; now that saveNotifiBookBean has taken the new cover
                            // URL it is fetched once and all three flags are lowered.
                            if (isFirstCatalogClick || isFirstNext || isFirstPre) {
                                getBitmap();
                                isFirstCatalogClick = false;
                                isFirstPre = false;
                                isFirstNext = false;
                            }
                            // Playback is not started here: onRequestURL receives this event on
                            // the main thread and calls playerPrePare.
                            EventBus.getDefault().post(new ListenBookRequestEvent(mChapterId, url));
                            updateNotification();


                            // Status 1 and serviceSoundId are set before onRequestURL has started
                            // playback.
                            EventBus.getDefault().post(new ListenBookStartStopEvent(1, mSoundId));
                            SPUtils.put(ListenBookService.this, "serviceSoundId", mSoundId);
                        }
                    } else {
                        Log.d(TAG, "loadChapterInfo: +++++" + new Gson().toJson(listenBookChapterInfoBean));
                    }

                }, throwable -> {
                    // A failed request is only logged; the player and fields stay as they were.
                    Log.d(TAG, "loadChapterInfo: " + throwable);
                }));
        mSingleExecutor.execute(runnable);

    }

    /**
     * Pauses a playing player, saves progress and posts status 0 when a call rings or is answered;
     * the idle state only logs, so playback does not resume after a call.
     */
    private class MyListener extends PhoneStateListener {
        @Override
        public void onCallStateChanged(int state, String incomingNumber) {
            super.onCallStateChanged(state, incomingNumber);
            // state 当前状态 incomingNumber 来电号码
            Log.d(TAG, "onCallStateChanged: state:"+state);
            switch (state) {
                case TelephonyManager.CALL_STATE_IDLE://空闲状态
                    Log.d(TAG, "onCallStateChanged: 空闲状态");
                    break;
                case TelephonyManager.CALL_STATE_RINGING://铃响状态
                    // Same steps as the off-hook case below.
                    if (playerControl.isPlaying()) {
                        Log.d(TAG, "铃响状态: 同一本小说从播放状态到暂停");
                        dur = (int) playerControl.getPlayingPosition();
                        //保存历史缓存实体
                        saveHistoryBean();
                        updateNotification();

                        playerControl.pauseMusic();
                        EventBus.getDefault().post(new ListenBookStartStopEvent(0, notifiSoundId));
                    }
                    Log.d(TAG, "onCallStateChanged: 铃响状态");
                    break;
                case TelephonyManager.CALL_STATE_OFFHOOK://通话状态
                    Log.d(TAG, "onCallStateChanged: 通话状态");
                    if (playerControl.isPlaying()) {
                        Log.d(TAG, "铃响状态: 同一本小说从播放状态到暂停");
                        dur = (int) playerControl.getPlayingPosition();
                        //保存历史缓存实体
                        saveHistoryBean();
                        updateNotification();

                        playerControl.pauseMusic();
                        EventBus.getDefault().post(new ListenBookStartStopEvent(0, notifiSoundId));
                    }
                    break;
            }
        }
    }

    /**
     * Plays a downloaded chapter from catalog rows in HwjnRepository instead of the server: it
     * fills the current fields, finds the neighbouring chapters by listOrder, posts a
     * ChangeChapterInfoEvent shaped like the server one, updates the notification and history
     * copies and starts playerLocalPrePare with the file path.
     */
    private void downChapterInfo(String localUrl, String soundId,String nowChapterId) {

        int uid = (int) SPUtils.get(this, "uid", 0);
        Log.d(TAG, "downChapterInfo: chapterId:" + nowChapterId);
        // An empty chapter id skips everything, so nothing plays.
        if(!StringUtils.isEmpty(nowChapterId)){
            // nowChapterId must parse as an integer; the catalog row is looked up by uid and
            // chapter id.
            SqlUserListenCatalogBean sqlUserListenCatalogBean = HwjnRepository.getInstance().getSqlUserListenCatalogBean(uid, Integer.valueOf(nowChapterId));

            // Without a catalog row nothing plays and no event is posted.
            if(sqlUserListenCatalogBean!=null){
                int listOrder = sqlUserListenCatalogBean.getListOrder();
                mChapterId = nowChapterId;
                mSoundId = soundId;
                url = localUrl;
                nowChapterName = sqlUserListenCatalogBean.getChapterName();
                // Neighbours are found by listOrder, e.g. listOrder 5 looks for the rows after and
                // before 5; if none is found, nextChapterId or preChapterId keeps its previous
                // value.
                SqlUserListenCatalogBean nextCatalogbean = HwjnRepository.getInstance().getSqlUserListenCatalogBeanByNextOrder(soundId, uid, listOrder);
                if(nextCatalogbean!=null){
                    nextChapterId = nextCatalogbean.getChapterId()+"";
                }
                SqlUserListenCatalogBean pastCatalogbean = HwjnRepository.getInstance().getSqlUserListenCatalogBeanByPreOrder(soundId, uid, listOrder);
                if(pastCatalogbean!=null){
                    preChapterId = pastCatalogbean.getChapterId()+"";
                }
                // A chapter info bean is assembled from the local row so subscribers get the same
                // event type as for a server load; it carries no URL.
                ListenBookChapterInfoBean listenBookChapterInfoBean = new ListenBookChapterInfoBean();
                ListenBookChapterInfoBean.DataBean dataBean = new ListenBookChapterInfoBean.DataBean();
                dataBean.setChapterName(nowChapterName);
                dataBean.setChapterId(Integer.valueOf(nowChapterId));
                dataBean.setVisitNum(sqlUserListenCatalogBean.getVisitNum());
                dataBean.setRepliesNum(sqlUserListenCatalogBean.getRepliesNum());
                dataBean.setSoundId(mSoundId);
                dataBean.setLastupdate(sqlUserListenCatalogBean.getLastupdate());
                listenBookChapterInfoBean.setData(dataBean);
                // The empty checks guard Integer.valueOf; a non-empty neighbour id must be an
                // integer string.
                if(!StringUtils.isEmpty(nextChapterId)){
                    listenBookChapterInfoBean.getData().setNextChapterId(Integer.valueOf(nextChapterId));
                }
                if(!StringUtils.isEmpty(preChapterId)){
                    listenBookChapterInfoBean.getData().setPreChapterId(Integer.valueOf(preChapterId));
                }


                EventBus.getDefault().post(new ChangeChapterInfoEvent(listenBookChapterInfoBean));

                //将本地获取的service数据赋值到保存的通知类上
                saveNotifiBookBean();
                //保存到历史纪录数据库
                saveHistory();
                // Same cover fetch as in loadChapterInfo, made after saveNotifiBookBean has taken
                // the new cover URL.
                if (isFirstCatalogClick || isFirstNext || isFirstPre) {
                    getBitmap();
                    isFirstCatalogClick = false;
                    isFirstPre = false;
                    isFirstNext = false;
                }
                // The local file path serves as the player URL.
                playerLocalPrePare(mChapterId, url);
                updateNotification();
                EventBus.getDefault().post(new ListenBookStartStopEvent(1, mSoundId));
                // serviceSoundId records the book now playing, as in the other start paths.
                SPUtils.put(this,"serviceSoundId",mSoundId);
            }
        }

    }
}

/*
 * Keeps a foreground notification for read-aloud playback, showing the book name and chapter name
 * with play/pause and cancel buttons, and turns button taps and interruptions into
 * ListenReadBookNotificationEvent posts on EventBus. State comes in through start intents and
 * UpdateListenReadNotificationEvent; both set isPlaying and the names, and both redraw the same
 * RemoteViews. The buttons fire to_listen_read broadcasts, and the registered receiver maps these
 * to play, pause or cancel events. Incoming or active calls and any loss of audio focus post a
 * pause event only while isPlaying is true, and nothing here resumes playback.
 */
package com.renteren.adq.service;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.media.AudioManager;
import android.os.Build;
import android.os.IBinder;
import android.telephony.PhoneStateListener;
import android.telephony.TelephonyManager;
import android.util.Log;
import android.widget.RemoteViews;

import androidx.annotation.Nullable;
import androidx.core.app.NotificationCompat;

import com.renteren.adq.R;
import com.renteren.adq.mvp.model.event.ListenReadBookNotificationEvent;
import com.renteren.adq.mvp.model.event.UpdateListenReadNotificationEvent;
import com.renteren.adq.mvp.ui.activity.ReadActivity;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ListenReadBookService extends Service {

  private String TAG = "有声阅读";
  private MyListener mListener;
  private TelephonyManager mTelephonyManager;
  private AudioManager mAudioManager;
  private Notification  mNotification;
  /**
   * Every notify and startForeground call reuses this channel and id, so each update replaces the
   * one foreground notification in place.
   */
  private  String  notificationChannelID = "2";
  private PendingIntent notificationIntent;
  private int notifyId = 2;
  private  RemoteViews mRemoteViews;
  /**
   * The button PendingIntents and the receiver's filter share this action; changing one without
   * the other stops the buttons reaching the receiver.
   */
  private static final String T0_LISTEN_READ = "to_listen_read";
  private String notifiBookName = "示例小说";
  private boolean isPlaying;
  private String notifiNowChapterName = "";

  @Override
  public int onStartCommand(Intent intent, int flags, int startId) {
   //获取 通知更新状态信息，书名，章节名.
    if (intent != null) {
      // Missing extras fall back to false and null, so a start intent without names clears both
      // text fields on the next redraw.
      isPlaying = intent.getBooleanExtra("isPlaying",false);
      notifiBookName = intent.getStringExtra("bookName");
      notifiNowChapterName = intent.getStringExtra("chapterName");
    }
    // onCreate already drew the notification with default values before any intent arrived, so the
    // first start redraws it once with the intent's state. Later start intents only update the
    // fields until an event triggers a redraw.
    if (isFirst){
      isFirst =false;
      updateNotification();
    }
    Log.d("听书serve", "onStartCommand: isPlaying:"+isPlaying +">>>>bookName:"+notifiBookName+">>>chapterName:"+notifiNowChapterName);
    return super.onStartCommand(intent, flags, startId);
  }
  private boolean isFirst = true ;
  @Nullable
  @Override
  public IBinder onBind(Intent intent) {
    return null;
  }

  @Override
  public void onCreate() {
    mTelephonyManager = (TelephonyManager) getSystemService(Context.TELEPHONY_SERVICE);
    mListener = new MyListener();
    // Call-state listening starts here and stops in onDestroy with LISTEN_NONE; changes arrive at
    // MyListener.
    mTelephonyManager.listen(mListener,
            PhoneStateListener.LISTEN_CALL_STATE);
    initAudio();
    super.onCreate();
    Log.d("听书serve", "onCreate: ");
    EventBus.getDefault().register(this);
    initNotificationBar();
  }

  private void initAudio() {
    mAudioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
    mAudioManager.getMode();
    // Focus is requested once per service lifetime as a permanent gain; later changes arrive at
    // mAudioFocusChangeListener until onDestroy abandons focus.
    mAudioManager.requestAudioFocus(mAudioFocusChangeListener,AudioManager.STREAM_SYSTEM,AudioManager.AUDIOFOCUS_GAIN);

  }

  private void initNotificationBar() {
    //适配8.0
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
      NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
      NotificationChannel notificationChannel = new NotificationChannel(notificationChannelID, "notification channel",
              NotificationManager.IMPORTANCE_MIN);
      notificationChannel.setDescription("notification description");
      notificationChannel.setLightColor(Color.RED);
      notificationChannel.setVibrationPattern(new long[]{100, 200,300, 400, 500, 400, 300, 200, 400});
      notificationManager.createNotificationChannel(notificationChannel);
    }

    NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(this, notificationChannelID);
    mRemoteViews = new RemoteViews(getPackageName(), R.layout.notifi_listen_read_book);

    //创建点击的意图
    notificationClick();
    mRemoteViews.setImageViewResource(R.id.status_img,R.mipmap.ic_listen_read_pause);
    //注册广播
    IntentFilter intentFilter = new IntentFilter();
    intentFilter.addAction(T0_LISTEN_READ);
    // The receiver is registered before any PendingIntent is attached, so taps reach it as soon as
    // the notification is shown.
    registerReceiver(receiver_onclick, intentFilter);
    //设置点击事件的广播
    if (isPlaying){
      mRemoteViews.setImageViewResource(R.id.status_img,R.mipmap.ic_listen_read_pause);
      mRemoteViews.setOnClickPendingIntent(R.id.status_img,getPendingIntent(this, "pause", 10) );
    }else{
      mRemoteViews.setImageViewResource(R.id.status_img,R.mipmap.ic_listen_read_play);
      mRemoteViews.setOnClickPendingIntent(R.id.status_img,getPendingIntent(this, "play", 11) );
    }
    mRemoteViews.setOnClickPendingIntent(R.id.cancel_img,getPendingIntent(this, "cancel",12 ) );
    mRemoteViews.setTextViewText(R.id.book_name_tv,notifiBookName);
    mRemoteViews.setTextViewText(R.id.chapter_name_tv,notifiNowChapterName);
    //设置Builder的内容意图,点击notification跳转阅读页面
    notificationBuilder.setContentIntent(notificationIntent)
            .setPriority(NotificationCompat.PRIORITY_MAX)
            // 设置小ICON
            .setSmallIcon(R.mipmap.ic_icon)
            // 设置在锁屏显示方式
            .setVisibility(NotificationCompat.VISIBILITY_PUBLIC);
    //获取Builder实例，构建出Notification对象
    mNotification = notificationBuilder.build();
    // One RemoteViews serves as both the collapsed and the expanded layout, so updateNotification
    // changes both at once.
    mNotification.contentView = mRemoteViews;
    mNotification.bigContentView = mRemoteViews;
    //触发notify
    NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
    notificationManager.notify(notifyId,mNotification);
    startForeground(notifyId, mNotification);
  }

  private void notificationClick() {
   Intent intent  = new Intent(this, ReadActivity.class);
    // Tapping the notification body opens ReadActivity; FLAG_UPDATE_CURRENT keeps a single
    // PendingIntent under request code 1.
    notificationIntent = PendingIntent.getActivity(this, 1,
            intent, PendingIntent.FLAG_UPDATE_CURRENT);
  }

  private BroadcastReceiver receiver_onclick = new BroadcastReceiver() {
    @Override
    public void onReceive(Context context, Intent intent) {
      final String action = intent.getAction();
      // Only the to_listen_read action is handled. Play, pause and cancel each post an event
      // carrying that same string, and any other status value posts nothing.
      if (action.equals(T0_LISTEN_READ)) {
        //播放操作
        String  status = intent.getStringExtra("status");
        switch (status){
          case  "play":
            //发送播放事件
            EventBus.getDefault().post(new ListenReadBookNotificationEvent(status));
            break;
          case "pause":
            EventBus.getDefault().post(new ListenReadBookNotificationEvent(status));
            break;
          case "cancel":
            EventBus.getDefault().post(new ListenReadBookNotificationEvent(status));
            break;
        }
      }
    }
  };

  /**
   * Each button has its own request code (10 pause, 11 play, 12 cancel) because PendingIntent
   * identity ignores extras. With a shared code, FLAG_UPDATE_CURRENT would overwrite the status
   * extra, and every button would send the last status set.
   */
  private PendingIntent getPendingIntent(Context context ,String status ,int requestCode) {
    Intent intent = new Intent(T0_LISTEN_READ);
    Log.d("听书serve", "getPendingIntent:"+status);
    intent.putExtra("status",status);
    return PendingIntent.getBroadcast(context, requestCode, intent,
            PendingIntent.FLAG_UPDATE_CURRENT);
  }
  private void updateNotification(){
    // Needs mRemoteViews and mNotification from initNotificationBar. The button image and its
    // click target switch together, so the icon always matches the status a tap sends.
    String bookName = notifiBookName;
    String chapterName = notifiNowChapterName;
    mRemoteViews.setTextViewText(R.id.book_name_tv,bookName);
    mRemoteViews.setTextViewText(R.id.chapter_name_tv,chapterName);
    if (isPlaying){
      mRemoteViews.setImageViewResource(R.id.status_img,R.mipmap.ic_listen_read_pause);
      mRemoteViews.setOnClickPendingIntent(R.id.status_img,getPendingIntent(this, "pause", 10) );
    }else{
      mRemoteViews.setImageViewResource(R.id.status_img,R.mipmap.ic_listen_read_play);
      mRemoteViews.setOnClickPendingIntent(R.id.status_img,getPendingIntent(this, "play", 11) );
    }
    mRemoteViews.setOnClickPendingIntent(R.id.cancel_img,getPendingIntent(this, "cancel",12 ) );
    mNotification.contentView = mRemoteViews;
    mNotification.bigContentView = mRemoteViews;
    NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
    notificationManager.notify(notifyId,mNotification);
  }
  /**
   * Delivered on the main thread, where the service lifecycle methods also run.
   */
  @Subscribe(threadMode = ThreadMode.MAIN)
  public void UpdateNoticationEvent(UpdateListenReadNotificationEvent event) {
    notifiBookName = event.getBookName();
    notifiNowChapterName = event.getChapterName();
    isPlaying = event.isPlaying();
    Log.d("听书serve", "UpdateNoticationEvent: book:"+notifiBookName+">>chapterName:"+notifiNowChapterName+">>isPlaying:"+isPlaying);
    updateNotification();
  }


  @Override
  public void onDestroy() {
    super.onDestroy();
    // Releases what onCreate took: the EventBus subscription, the call-state listener and audio
    // focus.
    EventBus.getDefault().unregister(this);
    mTelephonyManager.listen(mListener, PhoneStateListener.LISTEN_NONE);
    mListener = null;
    mAudioManager.abandonAudioFocus(mAudioFocusChangeListener);
  }

  private AudioManager.OnAudioFocusChangeListener  mAudioFocusChangeListener  =new AudioManager.OnAudioFocusChangeListener() {
    @Override
    public void onAudioFocusChange(int focusChange) {
      Log.d(TAG, "onAudioFocusChange: "+"focusChange"+focusChange);
      // Any value other than AUDIOFOCUS_GAIN, whether a permanent loss, a transient loss or
      // ducking, counts as an interruption and posts a pause event while isPlaying is set.
      if (focusChange == AudioManager.AUDIOFOCUS_GAIN) {
        Log.d(TAG, "onAudioFocusChange:视频语音挂断状态 ");
      }else {
        Log.d(TAG, "onAudioFocusChange: 微信或者qq语音视频接通状态");
        if (isPlaying)
        EventBus.getDefault().post(new ListenReadBookNotificationEvent("pause"));
      }
    }
  };

  private  class  MyListener extends  PhoneStateListener{
    @Override
    public void onCallStateChanged(int state, String incomingNumber) {
      super.onCallStateChanged(state, incomingNumber);
      Log.d(TAG, "onCallStateChanged: "+"state:"+state);
      // Ringing and off-hook both post a pause while playing; a return to idle posts nothing, so
      // playback stays paused after the call.
      switch (state) {
        case TelephonyManager.CALL_STATE_RINGING:  //铃响状态
          //有电话来，停止播放
          if (isPlaying)  EventBus.getDefault().post(new ListenReadBookNotificationEvent("pause"));
          Log.d(TAG, "onCallStateChanged: 铃响状态");
          break;
        case TelephonyManager.CALL_STATE_OFFHOOK: // 通话状态
          Log.d(TAG, "onCallStateChanged: 通话状态");
          if (isPlaying)  EventBus.getDefault().post(new ListenReadBookNotificationEvent("pause"));
          break;
        case TelephonyManager.CALL_STATE_IDLE: // 空闲状态
          Log.d(TAG, "onCallStateChanged: 空闲状态");

          break;
      }
    }

  }
}

package com.renteren.adq.mvp.ui.activity;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.CountDownTimer;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.provider.Settings;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;
import androidx.core.widget.PopupWindowCompat;

import butterknife.BindView;
import com.renteren.adq.R;
import com.renteren.adq.base.BaseMVPActivity;
import com.renteren.adq.customview.dialog.NormalTwoBtnDelImgNoticeDialog;
import com.renteren.adq.customview.dialog.ToastDialog;
import com.renteren.adq.customview.pop.ByTagPop;
import com.renteren.adq.customview.pop.ReadMenuPop;
import com.renteren.adq.mvp.contract.ReadActivityContract;
import com.renteren.adq.mvp.control.PageLoader;
import com.renteren.adq.mvp.control.PageMode;
import com.renteren.adq.mvp.control.ReadSettingManager;
import com.renteren.adq.mvp.model.bean.readbookdetails.NormalReadBookCatalog;
import com.renteren.adq.mvp.model.bean.readbookdetails.sqlbean.SqlCollectionBookBean;
import com.renteren.adq.mvp.model.bean.readbookdetails.sqlbean.SqlUserCatalogBean;
import com.renteren.adq.mvp.model.event.DelTagEvent;
import com.renteren.adq.mvp.model.event.ListenReadBookNotificationEvent;
import com.renteren.adq.mvp.model.event.UpdateListenReadNotificationEvent;
import com.renteren.adq.net.BaseURl;
import com.renteren.adq.service.ListenReadBookService;
import com.renteren.adq.sql.HwjnRepository;
import com.renteren.adq.utils.DeviceIdUtil;
import com.renteren.adq.utils.NetworkUtils;
import com.renteren.adq.utils.SPUtils;
import com.renteren.adq.utils.StringUtils;
import com.renteren.adq.utils.SystemBarUtils;
import com.renteren.adq.utils.VersionUtils;
import com.iflytek.cloud.SpeechConstant;
import com.iflytek.cloud.SpeechSynthesizer;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ReadActivity extends BaseMVPActivity<ReadActivityContract.Presenter> implements ReadActivityContract.View {
    private final Uri BRIGHTNESS_MODE_URI =
            Settings.System.getUriFor(Settings.System.SCREEN_BRIGHTNESS_MODE);
    private final Uri BRIGHTNESS_URI =
            Settings.System.getUriFor(Settings.System.SCREEN_BRIGHTNESS);
    private final Uri BRIGHTNESS_ADJ_URI =
            Settings.System.getUriFor("screen_auto_brightness_adj");
    private int autoBuy = -1;
    private boolean isMonthUser = false;//是否包月
    private ReadMenuPop menuPop;
    private ByTagPop mTagPop;
    private boolean isRegistered = false;
    private PageLoader pageLoader;
    private ReadSettingManager mSettingManager;

    private boolean isDialogCollection = false;
    private String bookId;//书籍id
    private String bookName;//书籍名称
    private int uid;
    private int mParaType = 2;//默认2个回车 1为一个回车2为2个回车
    private SpeechSynthesizer mTts;
    private String mEngineType = "cloud";
    private String voicer = "xiaoyu";
    private String chapterTilte = "";
    /**
     * Only message 2 is handled; it opens the current chapter on the main thread.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 2) {
                Log.d("阅读模块", "handleMessage: 打开章节");
                pageLoader.openChapter();
            }
        }
    };
    private void startService() {
        Intent serviceIntent = new Intent(this, ListenReadBookService.class);
        serviceIntent.putExtra("bookName",bookName);
        serviceIntent.putExtra("chapterName",chapterTilte);
        serviceIntent.putExtra("isPlaying",true);
        // 如果在android 8.0或以上，需要使用startForegroundService。
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            this.startForegroundService(serviceIntent);
        } else {
            startService(serviceIntent);
        }
    }

    private void closeService(){
        Intent serviceIntent = new Intent(this, ListenReadBookService.class);
        stopService(serviceIntent);
    }
    /**
     * Handles pause, play and cancel from the listen notification. Each one returns early when
     * mTts is null, so no state or notification changes happen then. Unknown statuses are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void ListenNotificationEvent(ListenReadBookNotificationEvent event){
        String type = event.getStatus();
        if("pause".equals(type)){
            Log.d("听书serve", "ListenNotificationEvent: pause");
            if(mTts==null){
                return;
            }
            mTts.pauseSpeaking();
            listenBottomLl.setVisibility(View.VISIBLE);
            Log.d("听书serve", "startSpeaking: 33333");
            // Tells the notification that playback is now paused so its controls stay in step.
            EventBus.getDefault().post(new UpdateListenReadNotificationEvent(bookName,chapterTilte,false));
        }
        else if("play".equals(type)){
            Log.d("听书serve", "ListenNotificationEvent: play");
            if(mTts==null){
                return;
            }
            listenBottomLl.setVisibility(View.GONE);
            mTts.resumeSpeaking();
            Log.d("听书serve", "startSpeaking: 4444");
            EventBus.getDefault().post(new UpdateListenReadNotificationEvent(bookName,chapterTilte,true));
        }
        else if("cancel".equals(type)){
            // Cancel resets every listen counter and list to the state they start in, hides the
            // listen UI, stores isReadListen as 0 and stops the foreground service.
            Log.d("听书serve", "ListenNotificationEvent: cancel");
            if(mTts==null){
                return;
            }
            allLength=-1;
            pageSizePos=0;
            listenContentPos=0;
            pageSizeBeen = new ArrayList<>();
            listenContentBeen = new ArrayList<>();
            isFd = false;
            isLisntenBook=false;
            mTts.stopSpeaking();
            // Checking the "none" timer option shows that the countdown is gone.
            if(time!=null){
                time.cancel();
                noneRtn.setChecked(true);
            }
            listenRl.setVisibility(View.GONE);
            listenBottomLl.setVisibility(View.GONE);
            SPUtils.put(ReadActivity.this,"isReadListen",0);
            closeService();
        }
    }
    /**
     * Unregistering from EventBus first stops listen events from arriving while the reader is torn
     * down.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        unregisterReceiver(mReceiver);
        // Pending "open chapter" messages are dropped before pageLoader is nulled below, so
        // openChapter cannot run on a closed loader.
        if (mHandler != null) {
            mHandler.removeCallbacksAndMessages(null);
            mHandler = null;
        }

        pageLoader.closeBook();
        pageLoader = null;
        // The listen service is stopped only when a synthesizer exists.
        if(mTts!=null){
            mTts.stopSpeaking();
            mTts.destroy();
            closeService();
        }
        if(time!=null){
            time.cancel();
        }
    }
    /**
     * -1 is the value restored whenever listening ends or is cancelled.
     */
    private int allLength = -1;
    private int pageSizePos = 0;
    private int listenContentPos = 0;
    List<String> listenContentBeen;
    private boolean isFd = false;
    private boolean isLisntenBook = false;
    private List<Integer> pageSizeBeen;
    private TimeCount time;
    @BindView(R.id.listen_bottom_ll)
    LinearLayout listenBottomLl;
    @BindView(R.id.listen_rl)
    RelativeLayout listenRl;
    @BindView(R.id.menu_rl)
    RelativeLayout menuRl;
    @BindView(R.id.one_page_book_name_tv)
    TextView onePageBookNameTv;
    private void isHasTag() {
    }
    @BindView(R.id.none_rbtn)
    RadioButton noneRtn;


    private void initBottomLl() {
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void DelTagEvent(DelTagEvent event) {
    }

    private ToastDialog mToastDialog;

    private void showAddCollectionDialog() {
        normalTwoBtnDelImgNoticeDialog = new NormalTwoBtnDelImgNoticeDialog(this);
        normalTwoBtnDelImgNoticeDialog.setTitle("喜欢这本书就收藏ta吧");
        normalTwoBtnDelImgNoticeDialog.setLeftBtnContent("暂不考虑");
        normalTwoBtnDelImgNoticeDialog.setRightBtnContent("加入书架");
        normalTwoBtnDelImgNoticeDialog.setShowContent(false);
        normalTwoBtnDelImgNoticeDialog.setShowNoNotice(true);
        normalTwoBtnDelImgNoticeDialog.show();
        normalTwoBtnDelImgNoticeDialog.setSaveListener(new NormalTwoBtnDelImgNoticeDialog.SaveListener() {
            @Override
            public void click(boolean isTip) {
                // A guest is sent to login and the dialog stays open. Nothing is saved or stored.
                if (uid == 0) {
                    toLogin();
                } else {
                    // isTip true stores 0 and false stores 1 under "isShowCollectionDialog"; all
                    // three buttons follow this rule.
                    if (isTip) {
                        SPUtils.put(ReadActivity.this, "isShowCollectionDialog", 0);
                    } else {
                        SPUtils.put(ReadActivity.this, "isShowCollectionDialog", 1);
                    }
                    // Shows that the collection request came from this dialog.
                    isDialogCollection = true;
                    String token = (String) SPUtils.get(ReadActivity.this, "newToken", "");
                    mPresenter.addCollection(token, bookId, uid);
                    normalTwoBtnDelImgNoticeDialog.dismiss();

                }
            }
        });
        normalTwoBtnDelImgNoticeDialog.setCancelListener(new NormalTwoBtnDelImgNoticeDialog.CancelListener() {
            @Override
            public void click(boolean isTip) {
                if (isTip) {
                    SPUtils.put(ReadActivity.this, "isShowCollectionDialog", 0);
                } else {
                    SPUtils.put(ReadActivity.this, "isShowCollectionDialog", 1);
                }
                normalTwoBtnDelImgNoticeDialog.dismiss();
                // Declining also closes the reader.
                finish();
            }
        });
        normalTwoBtnDelImgNoticeDialog.setmFinishListener(new NormalTwoBtnDelImgNoticeDialog.FinishListener() {
            @Override
            public void click(boolean isTip) {
                if (isTip) {
                    SPUtils.put(ReadActivity.this, "isShowCollectionDialog", 0);
                } else {
                    SPUtils.put(ReadActivity.this, "isShowCollectionDialog", 1);
                }
                // Closing the dialog hides the status bar again so reading stays full screen.
                SystemBarUtils.hideStableStatusBar(ReadActivity.this);
                normalTwoBtnDelImgNoticeDialog.dismiss();
            }
        });
    }


    private NormalTwoBtnDelImgNoticeDialog normalTwoBtnDelImgNoticeDialog;
    private List<SqlUserCatalogBean> mSqlUserCatalogBeen;

    /**
     * History is saved only outside author pages and scroll mode, and only when the user catalog
     * has entries. Last read time is stored in seconds.
     */
    private void saveHistory(int historyBookId, int historyChapter, String historyBookName,
                             String historyChapterName, String historyContent, String historyTime) {
        // 作者页和滚动模式不保存阅读记录
        if (!isAuthor && mSettingManager.getPageMode() != PageMode.SCROLL) {
            if (mSqlUserCatalogBeen != null && mSqlUserCatalogBeen.size() > 0) {
                pageLoader.saveBookHistory(historyBookId, historyChapter, historyBookName,
                        historyChapterName, historyContent, historyTime);
                SqlCollectionBookBean collectionBookBean = HwjnRepository.getInstance()
                        .getCollectionBookBean(historyBookId, "" + historyChapter);
                if (collectionBookBean != null) {
                    collectionBookBean.setLastReadTime(StringUtils.getSecondTimestamp(new Date()));
                    HwjnRepository.getInstance().updateCollectionBook(collectionBookBean);
                }
            }
        }
    }

    /**
     * Unregistering first keeps the observer from being attached twice. If anything throws, the
     * error is swallowed and isRegistered stays false, so a later call retries.
     */
    private void registerBrightObserver() {
        try {
            if (mBrightObserver != null && !isRegistered) {
                ContentResolver contentResolver = getContentResolver();
                contentResolver.unregisterContentObserver(mBrightObserver);
                contentResolver.registerContentObserver(BRIGHTNESS_MODE_URI, false, mBrightObserver);
                contentResolver.registerContentObserver(BRIGHTNESS_URI, false, mBrightObserver);
                contentResolver.registerContentObserver(BRIGHTNESS_ADJ_URI, false, mBrightObserver);
                isRegistered = true;
            }
        } catch (Throwable e) {
        }
    }

    /**
     * Does nothing unless registerBrightObserver succeeded, so calling it twice is harmless.
     */
    private void unregisterBrightObserver() {
        try {
            if (mBrightObserver != null && isRegistered) {
                getContentResolver().unregisterContentObserver(mBrightObserver);
                isRegistered = false;
            }
        } catch (Throwable e) {
        }
    }


    private int mGravity = Gravity.START;
    private int mOffsetX = 0;
    private int mOffsetY = 0;

    /**
     * WRAP_CONTENT becomes an UNSPECIFIED spec. Any other value becomes EXACTLY with the size bits
     * of the given value.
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

    private void showPopup() {
        // The current auto-buy value is passed on each time the menu opens; -1 is the value before
        // any is set.
        menuPop.setAutoBuy(autoBuy);
        PopupWindowCompat.showAsDropDown(menuPop, menuRl, mOffsetX, mOffsetY, mGravity);
    }
    /**
     * The title is the same in both cases; only the content text depends on isMonthUser.
     */
    private void showByPopup() {
        PopupWindowCompat.showAsDropDown(mTagPop, onePageBookNameTv, mOffsetX, mOffsetY, mGravity);
        if (isMonthUser) {
            mTagPop.setTitle("本书已经加入包月畅读区");
            mTagPop.setContent("包月区免费畅读，新书随时更新上架");
        } else {
            mTagPop.setTitle("本书已经加入包月畅读区");
            mTagPop.setContent("包月区海量小说免费畅读，快来了解一下");
        }
    }


    protected void hideInput() {
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        // peekDecorView returns null before the window has a decor view; nothing is hidden then.
        View v = getWindow().peekDecorView();
        if (null != v) {
            imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
        }
    }

    private boolean isAuthor = false;
   private String upDownContent = "";
    private String textPb(String text) {
        // In scroll mode the raw, unformatted text is kept in upDownContent before formatting.
        if (ReadSettingManager.getsInstance().getPageMode() == PageMode.SCROLL) {
            upDownContent = text;
            Log.d("阅读模块", "textPb: "+text);
        }
        List<String> stringList = new ArrayList<>();
        // "\n" is tried first, so a "\r\n" pair still splits as one break; any stray "\r" is
        // removed by the trim below.
        String[] str = text.split("\n|\r\n");
        for (int i = 0; i < str.length; i++) {
            String a = str[i];
            a = a.trim().replaceAll("\r\n|\n", "");
            a = a.trim().replaceAll("　　", "");
            if (!"".equals(a))
                stringList.add(a);
        }
        String newContent = "";
        for (int i = 0; i < stringList.size(); i++) {
            // newContent is empty only before the first paragraph, because every added paragraph
            // carries the indent.
            if ("".equals(newContent)) {
                if (stringList.size() == 1) {
                    newContent = "　　" + stringList.get(i).replaceAll("\\s*", "");
                } else {
                    if (mParaType == 1) {
                        newContent = "　　" + stringList.get(i).replaceAll("\\s*", "") + "\n";
                    } else if (mParaType == 2) {
                        newContent = "　　" + stringList.get(i).replaceAll("\\s*", "") + "\n\n";
                    } else if (mParaType == 3) {
                        newContent = "　　" + stringList.get(i).replaceAll("\\s*", "") + "\n\n\n";
                    } else {
                        newContent = "　　" + stringList.get(i).replaceAll("\\s*", "") + "\n\n";
                    }
                }

            } else {
                if (i == stringList.size() - 1) {
                    newContent += "　　" + stringList.get(i).replaceAll("\\s*", "");
                } else {
                    if (mParaType == 1) {
                        newContent += "　　" + stringList.get(i).replaceAll("\\s*", "") + "\n";
                    } else if (mParaType == 2) {
                        newContent += "　　" + stringList.get(i).replaceAll("\\s*", "") + "\n\n";
                    } else if (mParaType == 3) {
                        newContent += "　　" + stringList.get(i).replaceAll("\\s*", "") + "\n\n\n";
                    } else {
                        newContent += "　　" + stringList.get(i).replaceAll("\\s*", "") + "\n\n";
                    }
                }
            }

        }
        Log.d("阅读模块", "afterTextChanged: newContent" + newContent);
        return newContent;
    }

    /**
     * Same cleanup as textPb, but with no indent and always one "\n" between paragraphs, e.g.
     * "a\n\n b c" becomes "a\nbc".
     */
    private String txPb(String content){
        List<String> stringList = new ArrayList<>();
        String[] str = content.split("\n|\r\n");
        for (int i = 0; i < str.length; i++) {
            String a = str[i];
            a = a.trim().replaceAll("\r\n|\n", "");
            a = a.trim().replaceAll("　　", "");
            if (!"".equals(a))
                stringList.add(a);
        }
        String newContent = "";
        for (int i = 0; i < stringList.size(); i++) {
            // Kept paragraphs are never empty after trimming, so this test is true only for the
            // first one.
            if ("".equals(newContent)) {
                if (stringList.size() == 1) {
                    newContent = stringList.get(i).replaceAll("\\s*", "");
                } else {
                    newContent = stringList.get(i).replaceAll("\\s*", "") + "\n";
                }

            } else {
                if (i == stringList.size() - 1) {
                    newContent += stringList.get(i).replaceAll("\\s*", "");
                } else {
                    newContent += stringList.get(i).replaceAll("\\s*", "") + "\n";
                }
            }

        }
        return newContent;
    }

    /**
     * uid is reloaded here, so later checks such as uid == 0 use the stored login state.
     */
    private void dataCollect() {
        uid = (int) SPUtils.get(this, "uid", 0);
        String phoneType = DeviceIdUtil.getDeviceId(this);
        String phoneMode = DeviceIdUtil.getPhoneMode();
        String android = DeviceIdUtil.getSystemVersion();
        String phoneID = DeviceIdUtil.getAndroidId(this);
        String Imei = DeviceIdUtil.getIMEI(this);
        // A null IMEI is sent as an empty string.
        if (Imei == null) {
            Imei = "";
        } else {
            Imei = DeviceIdUtil.getIMEI(this);
        }
        int type = NetworkUtils.getNetWorkInfo(this);
        String netStatus = "";
        // -1 maps to "", 0 to "4g", 1 to "wifi"; any other value also stays "".
        if (type == -1) {
            netStatus = "";
        } else if (type == 0) {
            netStatus = "4g";
        } else if (type == 1) {
            netStatus = "wifi";
        }
       String  eventid = "enterpage";
        String trackinfo = "pg_main_novel_reading_bookId" + bookId;

        String version = VersionUtils.getVerName(this);
        int iptype = 0;
        int current = 1901;


        Log.d("阅读模块", "dataCollect: ip:" + iptype
                + ">>userid:" + uid
                + ">>pagecode:" + BaseURl.LOGIN_PAGECODE
                + ">>eventid:" + eventid
                + ">>trace:coincharge"
                + ">>sessionid:" + phoneType
                + ">>phonetype:" + phoneMode
                + ">>networktype:" + netStatus
                + ">>ostype:" + android
                + ">>androidId:" + phoneID
                + ">>imei:" + Imei
                + ">>channel:android");
        // trackinfo is passed in two argument positions.
        mPresenter.dataCollect(version, iptype, uid, current, eventid, trackinfo, phoneType, phoneMode, netStatus, android, phoneID, Imei, "android", trackinfo);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_read;
    }

    @Override
    public void showNormalBookCatalog(NormalReadBookCatalog catalog) {

    }

    @Override
    public void showBuyBtn(boolean isFd) {

    }


    /**
     * Clearing all parameters first keeps values from an earlier engine setup from carrying over.
     */
    private void setParam() {
        // 清空参数
        mTts.setParameter(SpeechConstant.PARAMS, null);
        // 根据合成引擎设置相应参数
        if (mEngineType.equals(SpeechConstant.TYPE_CLOUD)) {
            mTts.setParameter(SpeechConstant.ENGINE_TYPE, SpeechConstant.TYPE_CLOUD);
            mTts.setParameter(SpeechConstant.TTS_DATA_NOTIFY, "1");
            // 设置在线合成发音人
            mTts.setParameter(SpeechConstant.VOICE_NAME, voicer);
            //设置合成语速
            mTts.setParameter(SpeechConstant.SPEED, (String) SPUtils.get(this, "speed_preference", "50"));
        } else {
            mTts.setParameter(SpeechConstant.ENGINE_TYPE, SpeechConstant.TYPE_LOCAL);
            // 设置本地合成发音人 voicer为空，默认通过语音+界面指定发音人。
            mTts.setParameter(SpeechConstant.VOICE_NAME, "");
        }
        //设置播放器音频流类型
        mTts.setParameter(SpeechConstant.STREAM_TYPE, "3");
        // 设置播放合成音频不打断音乐播放
        mTts.setParameter(SpeechConstant.KEY_REQUEST_FOCUS, "false");

        // 设置音频保存路径
        mTts.setParameter(SpeechConstant.AUDIO_FORMAT, "pcm");
        mTts.setParameter(SpeechConstant.TTS_AUDIO_PATH, Environment.getExternalStorageDirectory() + "/msc/tts.pcm");
    }

    private void showTip(final String data) {
        Toast.makeText(ReadActivity.this, data, Toast.LENGTH_SHORT).show();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Replacing the intent makes later getIntent calls see the newest launch data and not the
        // first one.
        setIntent(intent);
    }

    // 定时朗读的倒计时，结束时停止朗读并提示
    class TimeCount extends CountDownTimer {
        public TimeCount(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onFinish() {
            // Resets the same listen state as the notification cancel, then shows a notice.
            allLength = -1;
            pageSizePos = 0;
            listenContentPos = 0;
            pageSizeBeen = new ArrayList<>();
            listenContentBeen = new ArrayList<>();
            mTts.stopSpeaking();
            if (time != null) {
                time.cancel();
                noneRtn.setChecked(true);
            }
            isFd = false;
            isLisntenBook = false;
            listenRl.setVisibility(View.GONE);
            listenBottomLl.setVisibility(View.GONE);
            mToastDialog = new ToastDialog(ReadActivity.this);
            mToastDialog.setContent("定时时间已到，朗读自动结束");
            mToastDialog.show();
            mToastDialog.setmCancelListener(new ToastDialog.CancelListener() {
                @Override
                public void click() {
                    // Dismissing the notice hides the system bars again.
                    hideSystemBar();
                    mToastDialog.dismiss();
                }
            });
        }

        @Override
        public void onTick(long millisUntilFinished) {
        }
    }
}

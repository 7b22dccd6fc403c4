/*
 * Shows a full-screen audio cover over the lock screen, with previous, play/pause and next buttons
 * and a left swipe that closes it. On creation it reads the cover URL, play status, sId,
 * chapterId, chapterName and anchor from the static APIModuleHwAudioCover.mContext, then registers
 * itself in the static shown field. Module calls then push updates through changeAudioInfo,
 * stopAudio and audioListen, each also replacing the context that taps are reported to. Button
 * taps update the play icon and send an act string back through that context's success callback.
 */
package com.dorrobex.hwaudiocover;

import android.app.Activity;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageButton;
import android.widget.ImageView;

import com.uzmap.pkg.uzcore.uzmodule.UZModuleContext;

import org.json.JSONException;
import org.json.JSONObject;

public class AudioCoverActivity extends Activity implements View.OnClickListener {
    public static final String TAG = "AudioCoverActivity";
    public SildingFinishLayout slf;
    public ImageButton preBtn;
    public ImageButton playBtn;
    public ImageButton nextBtn;
    /**
     * Target of tap reports; set by initData and replaced by every module call that reaches this
     * activity.
     */
    public UZModuleContext uzmContext = null;
    public ImageView lockRight;
    public NetImageView soundCover;
    /**
     * True means playing: the button then shows audio_stop and the next tap on it sends "stop".
     */
    public Boolean status = false;
    public String cover = null;
    /**
     * sId and chapterId are sent back only with a "play" report.
     */
    public int sId = 0;
    public int chapterId = 0;
    public String chapterName = null;
    public String anchor = null;
    /** The cover now on screen, or null; the module's audio methods update it. */
    public static AudioCoverActivity shown = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // 在锁屏上显示并解除锁屏
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DISMISS_KEYGUARD |
                WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED
        );
        setContentView(R.layout.activity_aduio_cover);
        slf = (SildingFinishLayout) findViewById(R.id.slf);
        slf.setOnSildingFinishListener(new OnSildingFinishListenerImplementation());
        // Only the left swipe is enabled; when it completes, the listener below finishes the
        // activity.
        slf.setEnableLeftSildeEvent(true);
        slf.setEnableRightSildeEvent(false);

        soundCover = (NetImageView) findViewById(R.id.soundCover);
        lockRight = (ImageView) findViewById(R.id.lockRight);
        preBtn = (ImageButton) findViewById(R.id.preBtn);
        playBtn = (ImageButton) findViewById(R.id.playBtn);
        nextBtn = (ImageButton) findViewById(R.id.nextBtn);
        preBtn.setOnClickListener(this);
        playBtn.setOnClickListener(this);
        nextBtn.setOnClickListener(this);
        // Order matters: initLayoutStyle needs soundCover and lockRight found above, and initData
        // needs playBtn for setPlayBtnStatus.
        initLayoutStyle();
        initData();
        // Registered only after views and data are set, so module calls find a filled-in cover.
        shown = this;
        Log.d(TAG, "onCreate");
    }

    @Override
    protected void onDestroy() {
        // A newer cover may already have replaced shown; clearing it unconditionally would cut
        // that one off from module calls.
        if (shown == this) {
            shown = null;
        }
        super.onDestroy();
    }

    public void initData(){
        // Precondition: a jsmethod_ call must have set mContext before this opens, or uzmContext
        // is null and the next line throws.
        uzmContext = APIModuleHwAudioCover.mContext;
        cover = uzmContext.optString("cover");
        // An empty cover leaves the layout's image in place.
        if(cover != null && cover.length() != 0) {
            soundCover.setImageURL(cover);
        }
        status = uzmContext.optBoolean("status");
        setPlayBtnStatus(status);
        sId = uzmContext.optInt("sId");
        chapterId = uzmContext.optInt("chapterId");
        chapterName = uzmContext.optString("chapterName");
        anchor = uzmContext.optString("anchor");
    }

    public void initLayoutStyle(){
        WindowManager wm = this.getWindowManager();
        DisplayMetrics dm = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(dm);
        int sWidth = dm.widthPixels;
        int sHeight = dm.heightPixels;
        //设置封面height显示
        ViewGroup.LayoutParams linearParams = soundCover.getLayoutParams();
        // The cover is made as tall as the screen is wide, e.g. 1080 px wide gives a 1080 px tall
        // cover.
        linearParams.height = sWidth;
        // lockRight's background must be an AnimationDrawable or this cast throws.
        AnimationDrawable animationDrawable = (AnimationDrawable) lockRight.getBackground();
        animationDrawable.start();
        Log.d(TAG, sWidth + "-----"+ sHeight);
    }

    /**
     * Same reads as initData, but from the passed context, which also becomes the tap report
     * target; an empty cover keeps the current image.
     */
    public void changeAudioInfo(UZModuleContext moduleContext){
        uzmContext = moduleContext;
        cover = moduleContext.optString("cover");
        if(cover != null && cover.length()!= 0){
            soundCover.setImageURL(cover);
        }

        Boolean flg = moduleContext.optBoolean("status");
        if(flg != null) {
            status = flg;
        }
        setPlayBtnStatus(status);

        sId = uzmContext.optInt("sId");
        chapterId = uzmContext.optInt("chapterId");
        chapterName = uzmContext.optString("chapterName");
        anchor = uzmContext.optString("anchor");
    }

    /**
     * Only the status, icon and report target change; the track fields keep their values.
     */
    public void stopAudio(UZModuleContext moduleContext){
        uzmContext = moduleContext;
        Boolean flg = moduleContext.optBoolean("status");
        if(flg != null){
            status = flg;
        }
        setPlayBtnStatus(status);
    }

    public void setPlayBtnStatus(Boolean flg){
        // status is written here too, so callers need not set it first.
        status =flg;
        if(status){
            playBtn.setImageDrawable(getResources().getDrawable(R.drawable.audio_stop));
        } else {
            playBtn.setImageDrawable(getResources().getDrawable(R.drawable.audio_play));
        }
    }

    public void audioListen(UZModuleContext moduleContext){
        uzmContext = moduleContext;
    }

    private final class OnSildingFinishListenerImplementation implements SildingFinishLayout.OnSildingFinishListener{

        @Override
        public void onSildingBack() {
            Log.d(TAG, "onSildingBack");
            // Finishing is the only way out, since onBackPressed below ignores the back key.
            AudioCoverActivity.this.finish();
        }

        @Override
        public void onSildingForward() {
            Log.d(TAG, "onSildingForward");
            // do nothing
        }

    }

    // 禁用后退键
    @Override
    public void onBackPressed() {
        // do nothing
    }

    @Override
    public void onClick(View v){
        int id = v.getId();
        if(id == R.id.preBtn){
            callbackMsg("pre");
        } else if(id == R.id.nextBtn){
            callbackMsg("next");
        } else if(id == R.id.playBtn){
            // Example: with status false a tap sets it true, shows audio_stop and sends act "play"
            // with sId and chapterId.
            Boolean newStatus = !status;
            setPlayBtnStatus(newStatus);
            if(newStatus){
                callbackMsg("play");
            } else {
                callbackMsg("stop");
            }
        }
    }


    public void callbackMsg(String act){
        // Falls back to the module's static context; if both are null the tap is dropped without a
        // report.
        if(uzmContext == null){
            uzmContext = APIModuleHwAudioCover.mContext;
        }
        if(uzmContext != null){
            JSONObject ret = new JSONObject();
            try {
                ret.put("act",act);
                // Only "play" carries sId and chapterId; "pre", "next" and "stop" send act alone.
                if("play".equals(act)){
                    ret.put("sId",sId);
                    ret.put("chapterId",chapterId);
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
            uzmContext.success(ret,true);
        }

    }
}

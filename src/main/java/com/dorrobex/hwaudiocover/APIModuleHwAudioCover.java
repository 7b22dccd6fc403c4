/*
 * Starts AudioService and passes play, stop and listen calls from script to the audio cover
 * activity now on screen. Each jsmethod_ call first stores its module context in the static
 * mContext, which AudioCoverActivity reads when it opens and falls back to when reporting taps.
 * The play, stop and listen calls reach an activity only while AudioCoverActivity.shown is
 * non-null; otherwise the stored context is all they change.
 */
package com.dorrobex.hwaudiocover;

import android.content.Intent;

import com.uzmap.pkg.uzcore.UZWebView;
import com.uzmap.pkg.uzcore.uzmodule.UZModule;
import com.uzmap.pkg.uzcore.uzmodule.UZModuleContext;

public class APIModuleHwAudioCover extends UZModule {

    public AudioCoverActivity audioCoverActivity;
    /**
     * Static, so it outlives this module instance: it holds the context of the latest jsmethod_
     * call, which initData copies and callbackMsg falls back to.
     */
    public static UZModuleContext mContext = null;


    public APIModuleHwAudioCover(UZWebView webView) {
        super(webView);
    }

    public void jsmethod_initAudioCover(UZModuleContext moduleContext){
        this.mContext = moduleContext;
        // The context is stored before the service starts, so a cover opened after this call reads
        // this call's parameters.
        Intent service = new Intent(context(), AudioService.class);
        context().startService(service);
    }

    public void jsmethod_audioPlay(UZModuleContext moduleContext){
        this.mContext = moduleContext;
        // The cover on screen, if any, is updated now; one opened later reads mContext.
        audioCoverActivity = AudioCoverActivity.shown;
        if(audioCoverActivity != null){
            audioCoverActivity.changeAudioInfo(moduleContext);
        }
    }

    public void jsmethod_audioStop(UZModuleContext moduleContext){
        mContext = moduleContext;
        // Same pattern as audioPlay: with no cover shown, a stop only updates mContext.
        audioCoverActivity = AudioCoverActivity.shown;
        if(audioCoverActivity != null){
            audioCoverActivity.stopAudio(moduleContext);
        }
    }

    public void jsmethod_audioListen(UZModuleContext moduleContext){
        mContext = moduleContext;
        // The shown cover only keeps this context, so its later button reports go to this call's
        // callback.
        audioCoverActivity = AudioCoverActivity.shown;
        if(audioCoverActivity != null){
            audioCoverActivity.audioListen(moduleContext);
        }
    }


}

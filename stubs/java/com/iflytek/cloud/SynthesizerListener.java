/*
 * Stand-in for iFlytek MSC speech synthesis (com.iflytek.cloud), an outside speech service,
 * written for this project from the app's calls; it is not the library's code. It makes no
 * sound and reaches no server.
 */
package com.iflytek.cloud;

import android.os.Bundle;

public interface SynthesizerListener {
    void onSpeakBegin();

    void onBufferProgress(int percent, int beginPos, int endPos, String info);

    void onSpeakPaused();

    void onSpeakResumed();

    /** percent of the text spoken; [beginPos, endPos) is the span being spoken now. */
    void onSpeakProgress(int percent, int beginPos, int endPos);

    /** error is null when the whole text was spoken. */
    void onCompleted(SpeechError error);

    /**
     * Never called by this stub; the library reports events such as session ids here.
     */
    void onEvent(int eventType, int arg1, int arg2, Bundle obj);
}

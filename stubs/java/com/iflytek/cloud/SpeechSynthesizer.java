/*
 * Stand-in for iFlytek MSC speech synthesis (com.iflytek.cloud), an outside speech service,
 * written for this project from the app's calls; it is not the library's code. It makes no
 * sound and reaches no server.
 *
 * startSpeaking walks through the text at a reading pace (SPEED 0-100, about 5 characters a
 * second at the default 50), one phrase at a time (up to a punctuation mark, at most 40
 * characters), and reports on the main looper: onSpeakBegin, then for each phrase
 * onBufferProgress and onSpeakProgress with its span, then onCompleted(null). pauseSpeaking and
 * resumeSpeaking hold and continue the walk (onSpeakPaused / onSpeakResumed); stopSpeaking ends
 * it without a callback.
 */
package com.iflytek.cloud;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import java.util.HashMap;
import java.util.Map;

public class SpeechSynthesizer {
    private static final String PAUSES = "。！？；，、：.!?;,:\n";
    private static final int MAX_PHRASE = 40;

    private final Handler main = new Handler(Looper.getMainLooper());
    private final Map<String, String> params = new HashMap<>();
    private String text = "";
    private SynthesizerListener listener;
    private int position;
    private int session;
    private boolean speaking;
    private boolean paused;
    private long nextStepAt;
    private long remainingOnPause;
    private Runnable step;

    private SpeechSynthesizer() {
    }

    /**
     * This stub always returns a synthesizer and always reports code 0 to onInit, unlike the
     * library, whose createSynthesizer returns null until SpeechUtility has been set up.
     */
    public static SpeechSynthesizer createSynthesizer(Context context, final InitListener listener) {
        SpeechSynthesizer synthesizer = new SpeechSynthesizer();
        if (listener != null) {
            synthesizer.main.post(new Runnable() {
                @Override
                public void run() {
                    listener.onInit(0);
                }
            });
        }
        return synthesizer;
    }

    public boolean setParameter(String key, String value) {
        if (SpeechConstant.PARAMS.equals(key) && value == null) {
            params.clear();
        } else if (value == null) {
            params.remove(key);
        } else {
            params.put(key, value);
        }
        return true;
    }

    /** Returns 0: the text is accepted. */
    public int startSpeaking(String text, final SynthesizerListener listener) {
        cancel();
        this.text = text == null ? "" : text;
        this.listener = listener;
        position = 0;
        speaking = true;
        paused = false;
        final int mySession = ++session;
        step = new Runnable() {
            @Override
            public void run() {
                if (mySession == session && speaking && !paused) {
                    speakNext();
                }
            }
        };
        main.post(new Runnable() {
            @Override
            public void run() {
                if (mySession == session && speaking) {
                    if (listener != null) {
                        listener.onSpeakBegin();
                    }
                    if (!paused) {
                        schedule(0);
                    }
                }
            }
        });
        return 0;
    }

    private void speakNext() {
        int length = text.length();
        if (position >= length) {
            speaking = false;
            if (listener != null) {
                listener.onCompleted(null);
            }
            return;
        }
        int begin = position;
        int end = phraseEnd(begin);
        position = end;
        if (listener != null) {
            listener.onBufferProgress(end * 100 / length, begin, end, null);
            listener.onSpeakProgress(begin * 100 / length, begin, end);
        }
        schedule((long) ((end - begin) * 1000 / charsPerSecond()));
    }

    private int phraseEnd(int begin) {
        int limit = Math.min(text.length(), begin + MAX_PHRASE);
        for (int i = begin; i < limit; i++) {
            if (PAUSES.indexOf(text.charAt(i)) >= 0) {
                return i + 1;
            }
        }
        return limit;
    }

    private float charsPerSecond() {
        int speed = 50;
        try {
            String value = params.get(SpeechConstant.SPEED);
            if (value != null) {
                speed = Math.max(0, Math.min(100, Integer.parseInt(value.trim())));
            }
        } catch (NumberFormatException ignored) {
            // keeps the default pace
        }
        return 1.5f + speed * 0.07f;
    }

    private void schedule(long delayMs) {
        nextStepAt = SystemClock.uptimeMillis() + delayMs;
        main.postDelayed(step, delayMs);
    }

    public void pauseSpeaking() {
        if (!speaking || paused) {
            return;
        }
        paused = true;
        main.removeCallbacks(step);
        remainingOnPause = Math.max(0, nextStepAt - SystemClock.uptimeMillis());
        post(new Runnable() {
            @Override
            public void run() {
                listener.onSpeakPaused();
            }
        });
    }

    public void resumeSpeaking() {
        if (!speaking || !paused) {
            return;
        }
        paused = false;
        post(new Runnable() {
            @Override
            public void run() {
                listener.onSpeakResumed();
            }
        });
        schedule(remainingOnPause);
    }

    public void stopSpeaking() {
        cancel();
    }

    public boolean destroy() {
        cancel();
        listener = null;
        return true;
    }

    private void cancel() {
        speaking = false;
        paused = false;
        session++;
        if (step != null) {
            main.removeCallbacks(step);
        }
    }

    /** Runs r on the main looper if this walk is still the current one and has a listener. */
    private void post(final Runnable r) {
        final int mySession = session;
        main.post(new Runnable() {
            @Override
            public void run() {
                if (mySession == session && listener != null) {
                    r.run();
                }
            }
        });
    }
}

/*
 * A screen builds one SendCodeCaptcha in initView, calls show from its send button and cancel from
 * onDestroy. show places an SmCaptchaWebView in the screen's container; the listener set up in
 * initSM takes it out again when the captcha answers. On a pass it calls the Sender with the rid
 * and starts TimeCount, which keeps the send button unclickable until the countdown ends. Because
 * the Sender runs inside that callback, anything it reads from the screen is read at that moment.
 */
package com.renteren.adq.mvp.ui.activity.me;

import android.app.Activity;
import android.graphics.Color;
import android.os.CountDownTimer;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ishumei.sdk.captcha.SmCaptchaWebView;
import com.renteren.adq.utils.Tips;

/**
 * The slide captcha shown before an SMS code is sent, and the 60-second countdown on the send
 * button after it, as the screens that change the phone, the password and the author info share
 * them, and the login and signing screens. A passed captcha hands its rid to the screen's Sender
 * and starts the countdown.
 */
public class SendCodeCaptcha {

    /**
     * Called with the rid once a slide passes; the screen makes its code request here.
     */
    public interface Sender {
        void send(String rid);
    }

    private final Activity activity;
    private final FrameLayout containerFl;
    private final View card;
    private final TextView sendCodeTv;
    private final boolean recolour;
    private final String tag;
    private final Sender sender;
    /**
     * Ticks once a second for 60 seconds; each label shows millisUntilFinished / 1000, so 42999 ms
     * shows 42.
     */
    private final TimeCount time = new TimeCount(60000, 1000);

    private SmCaptchaWebView smCaptchaWebView;
    /**
     * Set by every captcha callback, so the next send click builds a fresh captcha view.
     */
    private boolean isSendCode = false;

    public SendCodeCaptcha(Activity activity, FrameLayout containerFl, TextView sendCodeTv, String tag, Sender sender) {
        // Short form: no card, and the countdown recolours the send button.
        this(activity, containerFl, null, sendCodeTv, true, tag, sender);
    }

    /**
     * card: the frame around the container, shown with the captcha and hidden when it answers
     * (null for none); recolour: whether the countdown also colours the send button.
     */
    public SendCodeCaptcha(Activity activity, FrameLayout containerFl, View card, TextView sendCodeTv, boolean recolour,
                           String tag, Sender sender) {
        this.activity = activity;
        this.containerFl = containerFl;
        this.card = card;
        this.sendCodeTv = sendCodeTv;
        this.recolour = recolour;
        this.tag = tag;
        this.sender = sender;
        initSM();
    }

    /**
     * Puts the captcha on screen, a fresh one once the last one has answered.
     */
    public void show() {
        // Removed first because addView throws for a view that already has a parent, as a second
        // click before the captcha answers would cause; removing a view the container doesn't hold
        // does nothing.
        containerFl.removeView(smCaptchaWebView);
        if (isSendCode) {
            initSM();
        }
        if (card != null) {
            card.setVisibility(View.VISIBLE);
        }
        containerFl.addView(smCaptchaWebView);
    }

    /**
     * Stops the countdown; the screen calls it from onDestroy.
     */
    public void cancel() {
        // Only the countdown is stopped; the captcha view is left where it is.
        time.cancel();
    }

    private void initSM() {
        smCaptchaWebView = new SmCaptchaWebView(activity);
        // Fixed at 800 by 624 pixels, not scaled to the screen.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(800, 624);
        smCaptchaWebView.setLayoutParams(params);
        SmCaptchaWebView.ResultListener listener = new SmCaptchaWebView.ResultListener() {
            @Override
            public void onReady() {
                isSendCode = true;
            }

            @Override
            public void onError(int i) {
                Log.d(tag, "onError: " + i);
                isSendCode = true;
            }

            @Override
            public void onSuccess(CharSequence rid, boolean verifySuccess) {
                isSendCode = true;
                // Any answer, passed or failed, takes the view out and hides the card; only a pass
                // starts the countdown, so after a failed slide the button stays clickable for
                // another try.
                containerFl.removeView(smCaptchaWebView);
                if (card != null) {
                    card.setVisibility(View.GONE);
                }
                if (verifySuccess) {
                    sender.send("" + rid);
                    time.start();
                } else {
                    Tips.show("您的验证未通过");
                }
            }
        };
        SmCaptchaWebView.SmOption option = new SmCaptchaWebView.SmOption();
        option.setOrganization("YOUR_ORGANIZATION_ID");
        option.setAppId("default");
        option.setMode("slide");
        int code = smCaptchaWebView.initWithOption(option, listener);
        // A failed init is only logged; show still adds the view.
        if (SmCaptchaWebView.SMCAPTCHA_SUCCESS != code) {
            Log.d(tag, "initSM: " + code);
        }
    }

    class TimeCount extends CountDownTimer {
        public TimeCount(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            if (recolour) {
                sendCodeTv.setTextColor(Color.parseColor("#FF7E7CFB"));
            }
            // Unclickable on every tick, so no new captcha can start until onFinish.
            sendCodeTv.setClickable(false);
            sendCodeTv.setText("(" + millisUntilFinished / 1000 + ") 秒后可重新发送");
        }

        @Override
        public void onFinish() {
            sendCodeTv.setText("重新获取验证码");
            // Clickable again, so the next click opens a fresh captcha.
            sendCodeTv.setClickable(true);
            if (recolour) {
                sendCodeTv.setTextColor(Color.parseColor("#4EB84A"));
            }
        }
    }
}

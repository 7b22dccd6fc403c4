/*
 * Stand-in for the Shumei captcha SDK (com.ishumei.sdk.captcha), an outside verification service,
 * written for this project from the app's calls; it is not the library's code. It verifies
 * nothing and talks to no server. initWithOption shows a local "slide right" strip and reports
 * onReady on the main thread. Sliding a finger across at least 60% of the view reports
 * onSuccess(rid, true); a shorter slide reports onSuccess(rid, false). performClick() (what a
 * test or an accessibility service does) counts as a full slide. rid is a fresh local id.
 */
package com.ishumei.sdk.captcha;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.webkit.WebView;

import java.util.UUID;

public class SmCaptchaWebView extends WebView {
    public static final int SMCAPTCHA_SUCCESS = 0;
    /** initWithOption without an organization or a listener. */
    public static final int SMCAPTCHA_OPTION_INVALID = 1001;
    private static final String PAGE = "<html><body style=\"margin:0;background:#EEEEEE\">"
            + "<div style=\"margin:24px;padding:16px;background:#4A90E2;color:#FFFFFF;"
            + "font-size:18px;text-align:center;border-radius:24px\">向右滑动完成验证 &#8594;</div>"
            + "</body></html>";

    private ResultListener listener;
    private float downX;

    public SmCaptchaWebView(Context context) {
        super(context);
    }

    public int initWithOption(SmOption option, ResultListener listener) {
        if (option == null || listener == null || TextUtils.isEmpty(option.getOrganization())) {
            return SMCAPTCHA_OPTION_INVALID;
        }
        this.listener = listener;
        loadDataWithBaseURL(null, PAGE, "text/html", "utf-8", null);
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (SmCaptchaWebView.this.listener != null) {
                    SmCaptchaWebView.this.listener.onReady();
                }
            }
        });
        return SMCAPTCHA_SUCCESS;
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (listener == null) {
            return super.onTouchEvent(event);
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = event.getX();
                return true;
            case MotionEvent.ACTION_UP:
                float slid = event.getX() - downX;
                if (slid >= getWidth() * 0.6f) {
                    finish(true);
                } else if (Math.abs(slid) > ViewConfiguration.get(getContext()).getScaledTouchSlop()) {
                    finish(false);
                }
                return true;
            default:
                return true;
        }
    }

    @Override
    public boolean performClick() {
        super.performClick();
        if (listener == null) {
            return false;
        }
        finish(true);
        return true;
    }

    private void finish(boolean pass) {
        listener.onSuccess("local-" + UUID.randomUUID(), pass);
    }

    public static class SmOption {
        private String organization;
        private String appId;
        private String mode;

        public String getOrganization() {
            return organization;
        }

        public void setOrganization(String organization) {
            this.organization = organization;
        }

        public void setAppId(String appId) {
            this.appId = appId;
        }

        /**
         * appId and mode are stored but never read, so the strip is always a slide, unlike the
         * SDK, where mode chooses the kind of captcha shown.
         */
        public void setMode(String mode) {
            this.mode = mode;
        }
    }

    public interface ResultListener {
        void onReady();

        /**
         * Never called by this stub, unlike the SDK, which reports load and network failures here.
         */
        void onError(int code);

        /** rid: the request id for the app's own server; pass: whether the slide was completed. */
        void onSuccess(CharSequence rid, boolean pass);
    }
}

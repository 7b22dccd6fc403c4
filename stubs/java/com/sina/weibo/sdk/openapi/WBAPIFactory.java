/*
 * Stand-in for the Weibo SDK (com.sina.weibo.sdk), a sign-in and share service, written for this
 * project from the app's calls; it is not the library's code. Weibo can't be reached here:
 * sign-in and share results answer onError.
 */
package com.sina.weibo.sdk.openapi;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import com.sina.weibo.sdk.api.WeiboMultiMessage;
import com.sina.weibo.sdk.auth.AuthInfo;
import com.sina.weibo.sdk.auth.WbAuthListener;
import com.sina.weibo.sdk.common.UiError;
import com.sina.weibo.sdk.share.WbShareCallback;

/**
 * Hands out an IWBAPI that can't reach Weibo. authorize answers the listener's onError on the main
 * thread. shareMessage hands the activity back a result intent (onNewIntent), the way Weibo returns
 * to it, and doResultIntent reads every result as onError.
 */
public class WBAPIFactory {
    public static IWBAPI createWBAPI(Context context) {
        return new Unreachable();
    }

    private static final class Unreachable implements IWBAPI {
        private final Handler main = new Handler(Looper.getMainLooper());

        /**
         * This does nothing with context or authInfo, unlike the Weibo SDK, which registers the
         * app key for later sign-in and share.
         */
        @Override
        public void registerApp(Context context, AuthInfo authInfo) {
        }

        @Override
        public void authorize(Activity activity, final WbAuthListener listener) {
            main.post(() -> listener.onError(notReachable()));
        }

        /**
         * This body is empty, unlike the SDK, which passes the activity result on to the pending
         * sign-in.
         */
        @Override
        public void authorizeCallback(Activity activity, int requestCode, int resultCode, Intent data) {
        }

        @Override
        public void shareMessage(Activity activity, WeiboMultiMessage message, boolean clientOnly) {
            activity.startActivity(new Intent(activity, activity.getClass())
                    .addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TOP));
        }

        @Override
        public void doResultIntent(Intent intent, WbShareCallback callback) {
            callback.onError(notReachable());
        }

        private static UiError notReachable() {
            return new UiError(-1, "Weibo is not reachable", null);
        }
    }
}

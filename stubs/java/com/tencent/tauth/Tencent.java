/*
 * Stand-in for the QQ open SDK (com.tencent.tauth, com.tencent.connect), a sign-in and share
 * service, written for this project from the app's calls; it is not the library's code. QQ
 * can't be reached here: every call that would go to QQ answers onError on the main thread.
 * login and shareToQQ answer onError with code -1 and "QQ is not reachable"; the app's listeners
 * then take their failure path (SetUserInfoActivity stays unbound; ShareActivity shows its
 * share-failed toast and closes). The session calls (setOpenId, setAccessToken, isSessionValid, logout) work locally.
 */
package com.tencent.tauth;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import com.tencent.connect.auth.QQToken;

public class Tencent {
    public static final int ERROR_UNREACHABLE = -1;
    private final QQToken token;

    private Tencent(String appId) {
        token = new QQToken(appId);
    }

    public static Tencent createInstance(String appId, Context context, String authorities) {
        return new Tencent(appId);
    }

    public boolean isSessionValid() {
        return token.isSessionValid();
    }

    public void login(Activity activity, String scope, IUiListener listener) {
        unreachable(listener, "login, scope " + scope);
    }

    public void logout(Context context) {
        token.setOpenId(null);
        token.setAccessToken(null, "0");
    }

    public QQToken getQQToken() {
        return token;
    }

    public void setOpenId(String openId) {
        token.setOpenId(openId);
    }

    public void setAccessToken(String accessToken, String expiresIn) {
        token.setAccessToken(accessToken, expiresIn);
    }

    public void shareToQQ(Activity activity, Bundle params, IUiListener listener) {
        unreachable(listener, "shareToQQ " + params.getString("targetUrl", ""));
    }

    /** No request to QQ was ever started, so no result belongs to it: returns false. */
    public static boolean onActivityResultData(int requestCode, int resultCode, Intent data, IUiListener listener) {
        return false;
    }

    /** Answers listener with onError on the main thread, as QQ's answers arrive there. */
    public static void unreachable(final IUiListener listener, final String what) {
        if (listener == null) {
            return;
        }
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                listener.onError(new UiError(ERROR_UNREACHABLE, "QQ is not reachable", what));
            }
        });
    }
}

/*
 * Stand-in for the QQ open SDK (com.tencent.tauth, com.tencent.connect), a sign-in and share
 * service, written for this project from the app's calls; it is not the library's code. QQ's
 * servers can't be reached here. login asks a QQ app on the device (an activity answering
 * ACTION_LOGIN) for the account with startActivityForResult(REQUEST_LOGIN); the app's
 * onActivityResult hands the answer to onActivityResultData, which gives the listener the JSON
 * that QQ put in EXTRA_RESPONSE (openid, access_token, expires_in), or onCancel. With no such app,
 * as on this machine, login answers onError with code -1 and "QQ is not reachable"; only a test
 * that installs and answers as that app signs anybody in. shareToQQ always answers onError. The
 * app's listeners then take their failure path (LoginActivity and SetUserInfoActivity show their
 * failure toast; ShareActivity shows its share-failed toast and closes). The session calls
 * (setOpenId, setAccessToken, isSessionValid, logout) work locally.
 */
package com.tencent.tauth;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import com.tencent.connect.auth.QQToken;

import org.json.JSONException;
import org.json.JSONObject;

public class Tencent {
    public static final int ERROR_UNREACHABLE = -1;
    /** The answer held no readable account. */
    public static final int ERROR_BAD_RESPONSE = -4;
    public static final int REQUEST_LOGIN = 11101;
    /** What a QQ app on the device answers a login request under. */
    public static final String ACTION_LOGIN = "com.tencent.tauth.action.LOGIN";
    /** The result's extra holding QQ's answer, a JSON object's text. */
    public static final String EXTRA_RESPONSE = "response";
    private final String appId;
    private final QQToken token;

    private Tencent(String appId) {
        this.appId = appId;
        token = new QQToken(appId);
    }

    /**
     * This stub ignores context and authorities, but the QQ SDK uses them, with authorities naming
     * the app's file provider.
     */
    public static Tencent createInstance(String appId, Context context, String authorities) {
        return new Tencent(appId);
    }

    public boolean isSessionValid() {
        return token.isSessionValid();
    }

    public void login(Activity activity, String scope, IUiListener listener) {
        Intent ask = new Intent(ACTION_LOGIN).putExtra("appid", appId).putExtra("scope", scope);
        if (ask.resolveActivity(activity.getPackageManager()) == null) {
            unreachable(listener, "login, scope " + scope);
            return;
        }
        activity.startActivityForResult(ask, REQUEST_LOGIN);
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

    /**
     * This stub always answers onError without opening anything, where the QQ SDK hands the share
     * to the QQ app on the device.
     */
    public void shareToQQ(Activity activity, Bundle params, IUiListener listener) {
        unreachable(listener, "shareToQQ " + params.getString("targetUrl", ""));
    }

    /** Hands the QQ app's answer to a login request to the listener; false for any other result. */
    public static boolean onActivityResultData(int requestCode, int resultCode, Intent data, IUiListener listener) {
        if (requestCode != REQUEST_LOGIN || listener == null) {
            return false;
        }
        String response = data == null ? null : data.getStringExtra(EXTRA_RESPONSE);
        if (resultCode != Activity.RESULT_OK || response == null) {
            listener.onCancel();
            return true;
        }
        try {
            listener.onComplete(new JSONObject(response));
        } catch (JSONException e) {
            listener.onError(new UiError(ERROR_BAD_RESPONSE, "QQ's answer can't be read", response));
        }
        return true;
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

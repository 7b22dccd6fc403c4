/*
 * Stand-in for the QQ open SDK (com.tencent.tauth, com.tencent.connect), a sign-in and share
 * service, written for this project from the app's calls; it is not the library's code. QQ
 * can't be reached here: every call that would go to QQ's servers answers onError on the main
 * thread; a login asks a QQ app on the device, which this machine hasn't got (see Tencent).
 */
package com.tencent.connect;

import android.content.Context;

import com.tencent.connect.auth.QQToken;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.Tencent;

public class UserInfo {
    private final QQToken token;

    public UserInfo(Context context, QQToken token) {
        this.token = token;
    }

    public void getUserInfo(IUiListener listener) {
        // This stub always answers onError, where the QQ SDK fetches the user's profile from QQ's
        // servers.
        Tencent.unreachable(listener, "get_user_info for app " + token.getAppId());
    }
}

/*
 * Stand-in for the Weibo SDK (com.sina.weibo.sdk), a sign-in and share service, written for this
 * project from the app's calls; it is not the library's code. Weibo can't be reached here:
 * sign-in and share results answer onError.
 */
package com.sina.weibo.sdk.auth;

import android.content.Context;

/** The app key, redirect URL and scope the app registers with. */
public final class AuthInfo {
    private final String appKey;
    private final String redirectUrl;
    private final String scope;

    public AuthInfo(Context context, String appKey, String redirectUrl, String scope) {
        this.appKey = appKey;
        this.redirectUrl = redirectUrl;
        this.scope = scope;
    }
}

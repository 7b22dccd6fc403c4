/*
 * Stand-in for the Weibo SDK (com.sina.weibo.sdk), a sign-in and share service, written for this
 * project from the app's calls; it is not the library's code. Weibo can't be reached here:
 * sign-in and share results answer onError.
 */
package com.sina.weibo.sdk.auth;

/** A Weibo sign-in's token; the stand-in never grants one. */
public class Oauth2AccessToken {
    private String uid;
    private String screenName;
    private String accessToken;
    private long expiresTime;

    public String getUid() {
        return uid;
    }

    public String getScreenName() {
        return screenName;
    }

    public String getAccessToken() {
        return accessToken;
    }

    public long getExpiresTime() {
        return expiresTime;
    }
}

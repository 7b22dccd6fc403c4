/*
 * Stand-in for the Weibo SDK (com.sina.weibo.sdk), a sign-in and share service, written for this
 * project from the app's calls; it is not the library's code. Weibo can't be reached here:
 * sign-in and share results answer onError.
 */
package com.sina.weibo.sdk.share;

import com.sina.weibo.sdk.common.UiError;

/** Receives a Weibo share's result through IWBAPI.doResultIntent. */
public interface WbShareCallback {
    void onComplete();

    void onError(UiError error);

    void onCancel();
}

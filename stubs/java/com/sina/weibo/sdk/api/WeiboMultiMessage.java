/*
 * Stand-in for the Weibo SDK (com.sina.weibo.sdk), a sign-in and share service, written for this
 * project from the app's calls; it is not the library's code. Weibo can't be reached here:
 * sign-in and share results answer onError.
 */
package com.sina.weibo.sdk.api;

/** What one Weibo share sends: text, an image, or both. */
public class WeiboMultiMessage {
    public TextObject textObject;
    public ImageObject imageObject;
}

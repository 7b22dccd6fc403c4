/*
 * Sends web page and image messages to WeChat through a single IWXAPI, created and registered once
 * with the application context. Each share method builds a WXMediaMessage and attaches an optional
 * thumbnail that thumbData shrinks and compresses. send then wraps the message in a
 * SendMessageToWX.Req whose scene picks the timeline or a chat.
 */
package com.renteren.adq.utils;

import android.content.Context;
import android.graphics.Bitmap;

import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.io.ByteArrayOutputStream;

/**
 * 微信分享：网页链接与图片，发到朋友圈（isTimeline 为 true）或聊天（false）。
 * 经由微信 OpenSDK 发出请求，微信没装时 sendReq 返回 false，什么也不会发生。
 */
public class WXShareManager {

    /**
     * 与登录、支付处使用的是同一个微信 AppID。
     */
    private static final String WX_APP_ID = "YOUR_WX_APP_ID";
    /**
     * 微信要求缩略图数据不超过 32KB
     */
    private static final int THUMB_MAX_BYTES = 32 * 1024;
    private static final int THUMB_SIZE = 150;

    /**
     * volatile makes the double-checked locking in getInstance hand a fully built instance to
     * other threads.
     */
    private static volatile WXShareManager instance;
    private final IWXAPI api;

    private WXShareManager(Context context) {
        // The application context keeps the singleton from holding the first caller's Activity;
        // true turns on signature checking.
        api = WXAPIFactory.createWXAPI(context.getApplicationContext(), WX_APP_ID, true);
        api.registerApp(WX_APP_ID);
    }

    public static WXShareManager getInstance(Context context) {
        if (instance == null) {
            synchronized (WXShareManager.class) {
                if (instance == null) {
                    // Once the instance exists, the context passed on later calls is ignored.
                    instance = new WXShareManager(context);
                }
            }
        }
        return instance;
    }

    /**
     * 分享网页链接。thumb 为 null 时不带缩略图。
     *
     * @return 请求是否交给了微信
     */
    public boolean shareUrlToWX(boolean isTimeline, String url, Bitmap thumb, String title, String description) {
        WXWebpageObject webpage = new WXWebpageObject();
        webpage.webpageUrl = url;
        WXMediaMessage msg = new WXMediaMessage(webpage);
        msg.title = title;
        msg.description = description;
        if (thumb != null) {
            msg.thumbData = thumbData(thumb);
        }
        return send("webpage", msg, isTimeline);
    }

    /**
     * 分享图片（imgObj 已设好图片路径或数据），thumb 为缩略图。
     *
     * @return 请求是否交给了微信
     */
    public boolean sharePictureToWX(WXImageObject imgObj, Bitmap thumb, boolean isTimeline) {
        WXMediaMessage msg = new WXMediaMessage(imgObj);
        if (thumb != null) {
            msg.thumbData = thumbData(thumb);
        }
        return send("img", msg, isTimeline);
    }

    private boolean send(String type, WXMediaMessage msg, boolean isTimeline) {
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        // The type prefix plus the current milliseconds keeps transaction ids distinct between
        // requests.
        req.transaction = type + System.currentTimeMillis();
        req.message = msg;
        req.scene = isTimeline ? SendMessageToWX.Req.WXSceneTimeline : SendMessageToWX.Req.WXSceneSession;
        return api.sendReq(req);
    }

    /**
     * 缩到 150x150 以内后按 JPEG 压缩，质量逐步降低直到不超过 32KB。
     */
    private static byte[] thumbData(Bitmap bitmap) {
        Bitmap thumb = bitmap;
        if (bitmap.getWidth() > THUMB_SIZE || bitmap.getHeight() > THUMB_SIZE) {
            // The smaller ratio makes both sides fit while keeping the aspect ratio: a 600x300
            // bitmap gets scale 0.25 and becomes 150x75, and Math.max keeps a very thin side at
            // least 1 px.
            float scale = Math.min((float) THUMB_SIZE / bitmap.getWidth(), (float) THUMB_SIZE / bitmap.getHeight());
            thumb = Bitmap.createScaledBitmap(bitmap,
                    Math.max(1, Math.round(bitmap.getWidth() * scale)),
                    Math.max(1, Math.round(bitmap.getHeight() * scale)), true);
        }
        int quality = 90;
        byte[] data;
        do {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            thumb.compress(Bitmap.CompressFormat.JPEG, quality, out);
            data = out.toByteArray();
            // Quality steps down 90, 80, and so on to 10; after the pass at 10 the loop stops even
            // if the data is still over 32KB, and that last result is returned.
            quality -= 10;
        } while (data.length > THUMB_MAX_BYTES && quality > 0);
        return data;
    }
}

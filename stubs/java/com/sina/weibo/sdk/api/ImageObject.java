/*
 * Stand-in for the Weibo SDK (com.sina.weibo.sdk), a sign-in and share service, written for this
 * project from the app's calls; it is not the library's code. Weibo can't be reached here:
 * sign-in and share results answer onError.
 */
package com.sina.weibo.sdk.api;

import android.graphics.Bitmap;

import java.io.ByteArrayOutputStream;

/** A share's image, kept as compressed bytes. */
public class ImageObject {
    public byte[] imageData;

    public void setImageData(Bitmap bitmap) {
        if (bitmap == null) {
            imageData = null;
            return;
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, 85, out);
        imageData = out.toByteArray();
    }
}

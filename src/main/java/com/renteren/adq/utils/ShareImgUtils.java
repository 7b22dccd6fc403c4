/*
 * Renders a view into a PNG for sharing. layoutView can first measure and lay out a view off
 * screen at a fixed size, and for a ScrollView it also lays out the first child at its full
 * content height. viewSaveToImage then draws that child, or the view itself, onto a white
 * ARGB_8888 bitmap and writes it under the cache directory.
 */
package com.renteren.adq.utils;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import com.renteren.adq.base.App;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * 把一个视图（可以是整页 ScrollView 的全部内容）画成图片，用于分享。
 */
public class ShareImgUtils {

    private ShareImgUtils() {
        throw new UnsupportedOperationException("Can not be instantiated.");
    }

    /**
     * 按给定宽度重新测量并布局视图：宽度固定为 width，高度由内容决定；ScrollView 的子视图按内容全高布局。
     */
    public static void layoutView(View v, int width, int height) {
        int widthSpec = View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY);
        int heightSpec = View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY);
        v.measure(widthSpec, heightSpec);
        v.layout(0, 0, v.getMeasuredWidth(), v.getMeasuredHeight());
        // A ScrollView's content can be taller than the view itself, so the child is measured with
        // an UNSPECIFIED height to get its full height; otherwise only the visible part would be
        // laid out.
        if (v instanceof ScrollView && ((ScrollView) v).getChildCount() > 0) {
            View child = ((ViewGroup) v).getChildAt(0);
            int unspecified = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
            child.measure(widthSpec, unspecified);
            child.layout(0, 0, child.getMeasuredWidth(), child.getMeasuredHeight());
        }
    }

    /**
     * 把视图画到白底位图上，存成 PNG，返回文件路径；失败时给 ""。
     * ScrollView 画的是它里面的全部内容。文件放在应用缓存目录的 share 子目录下，以 name 命名。
     */
    public static String viewSaveToImage(View view, String name) {
        View target = view;
        if (view instanceof ScrollView && ((ScrollView) view).getChildCount() > 0) {
            target = ((ViewGroup) view).getChildAt(0);
        }
        int width = target.getWidth();
        int height = target.getHeight();
        // A view that has not been laid out has zero size, and createBitmap throws for a zero or
        // negative size, so "" is returned first.
        if (width <= 0 || height <= 0) {
            return "";
        }
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        // Without this fill, transparent areas of the view would stay transparent in the PNG.
        canvas.drawColor(Color.WHITE);
        target.draw(canvas);

        File dir = new File(FileUtils.getCachePath(), "share");
        if (!dir.exists()) {
            dir.mkdirs();
        }
        // A second call with the same name overwrites the earlier file.
        File file = new File(dir, name + ".png");
        FileOutputStream out = null;
        try {
            out = new FileOutputStream(file);
            // PNG is lossless, so the quality argument 100 is ignored.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            out.flush();
            return file.getAbsolutePath();
        } catch (IOException e) {
            e.printStackTrace();
            return "";
        } finally {
            IOUtils.close(out);
            // The bitmap is recycled on every path once writing ends, so only the returned path
            // stays usable.
            bitmap.recycle();
        }
    }
}

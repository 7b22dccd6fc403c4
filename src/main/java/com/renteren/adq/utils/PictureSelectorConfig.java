/*
 * Starts the PictureSelector gallery for the report screen. It is set up for images only, with
 * Glide for loading and caching, portrait orientation, a camera entry, preview and compression.
 */
package com.renteren.adq.utils;

import android.app.Activity;
import android.content.pm.ActivityInfo;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.renteren.adq.R;

import java.util.List;

/**
 * 举报页的图片选择：打开相册多选，已选的图片带入并保持选中，结果回到
 * activity 的 onActivityResult，请求码为 PictureConfig.CHOOSE_REQUEST。
 */
public class PictureSelectorConfig {

    private PictureSelectorConfig() {
        throw new UnsupportedOperationException("Can not be instantiated.");
    }

    /**
     * @param maxNum   最多可选张数（含已选）
     * @param selected 已选的图片
     */
    public static void reportPictureSelector(Activity activity, int maxNum, List<LocalMedia> selected) {
        // minSelectNum(1) forces at least one pick. selectionMedia passes the earlier picks so
        // they appear checked; for example, maxNum 9 with 3 passed leaves room for 6 more. GIFs
        // are excluded and the grid shows 4 per row.
        PictureSelector.create(activity)
                .openGallery(PictureMimeType.ofImage())
                .loadImageEngine(GlideEngine.createGlideEngine())
                .loadCacheResourcesCallback(GlideCacheEngine.createCacheEngine())
                .theme(R.style.picture_default_style)
                .maxSelectNum(maxNum)
                .minSelectNum(1)
                .imageSpanCount(4)
                .selectionMode(PictureConfig.MULTIPLE)
                .setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
                .isCamera(true)
                .previewImage(true)
                .isGif(false)
                .compress(true)
                .selectionMedia(selected)
                .forResult(PictureConfig.CHOOSE_REQUEST);
    }
}

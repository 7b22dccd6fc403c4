/*
 * A single shared PictureSelector cache engine that turns a URL into the path of Glide's
 * disk-cached original file. It blocks the calling thread until Glide has the file.
 */
package com.renteren.adq.utils;

import android.content.Context;

import com.bumptech.glide.Glide;
import com.luck.picture.lib.engine.CacheResourcesEngine;

import java.io.File;

/**
 * PictureSelector 取图片缓存文件的回调：用 Glide 下载（已缓存时直接取）原图，返回磁盘缓存里的文件路径。
 * PictureSelector 在子线程里调用它。
 */
public class GlideCacheEngine implements CacheResourcesEngine {

    /**
     * volatile makes the double-checked creation publish a fully built instance to other threads.
     */
    private static volatile GlideCacheEngine instance;

    private GlideCacheEngine() {
    }

    public static GlideCacheEngine createCacheEngine() {
        if (instance == null) {
            synchronized (GlideCacheEngine.class) {
                if (instance == null) {
                    instance = new GlideCacheEngine();
                }
            }
        }
        return instance;
    }

    /**
     * 缓存文件的绝对路径；下载失败时给 ""。
     */
    @Override
    public String onCachePath(Context context, String url) {
        try {
            // submit().get() waits for the download. Any failure, including an interruption, falls
            // into the catch and yields "".
            File file = Glide.with(context).downloadOnly().load(url).submit().get();
            return file == null ? "" : file.getAbsolutePath();
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }
}

/*
 * A Glide blur transform that passes radius and sampling straight to the library's
 * BlurTransformation.
 */
package com.renteren.adq.utils;

import android.content.Context;

import jp.wasabeef.glide.transformations.BlurTransformation;

/**
 * Glide 的高斯模糊变换：先按 sampling 缩小再以 radius 模糊，用于书封做背景。
 * 模糊本身由 glide-transformations 的 BlurTransformation 完成。
 */
public class BlurTransformations extends BlurTransformation {

    /**
     * @param context  调用方的 Context（模糊不需要它）
     * @param radius   模糊半径，1-25
     * @param sampling 缩小倍数，越大越快越糊
     */
    public BlurTransformations(Context context, int radius, int sampling) {
        // Both values go through unchanged, and the context is not stored.
        super(radius, sampling);
    }
}

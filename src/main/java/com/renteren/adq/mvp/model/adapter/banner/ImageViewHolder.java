/*
 * Wraps a view that must itself be an ImageView so banner code can reach it through mImageView.
 */
package com.renteren.adq.mvp.model.adapter.banner;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Holder of one banner page that is a single ImageView; the banner adapters create the view and
 * load the picture into mImageView.
 */
public class ImageViewHolder extends RecyclerView.ViewHolder {
    public ImageView mImageView;

    public ImageViewHolder(View view) {
        super(view);
        // Throws ClassCastException when the given view is not an ImageView, because the view is
        // cast, not searched.
        this.mImageView = (ImageView) view;
    }
}

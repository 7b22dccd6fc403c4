/*
 * Hands a URL to Glide, tied to this view's lifecycle, and shows the loaded image in the view
 * itself.
 */
package com.dorrobex.hwaudiocover;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

/**
 * An ImageView that shows the image at a URL (the audio cover).
 */
public class NetImageView extends ImageView {

    public NetImageView(Context context) {
        super(context);
    }

    public NetImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Loads url in the background and shows it when it arrives; the current image stays till then. */
    public void setImageURL(String url) {
        // The drawable shown now is passed as the placeholder, so switching covers shows the old
        // one instead of a blank frame.
        Glide.with(this).load(url).placeholder(getDrawable()).into(this);
    }
}

/*
 * A plain RecyclerView holder for a banner card. It looks up the title, three notice lines and the
 * bottom image once per inflated view. Binding code can then set them directly through the public
 * fields.
 */
package com.renteren.adq.mvp.model.adapter;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.renteren.adq.R;

public class BannerViewHolder extends RecyclerView.ViewHolder {
    public TextView titleTv;
    public TextView oneNoticeTv;
    public TextView twoNoticeTv;
    public TextView threeNoticeTv;
    public ImageView bottomImg;
     public FrameLayout bgFrame;
    public BannerViewHolder(View view) {
        super(view);

        // Each id must exist in the inflated layout; if it does not, findViewById leaves that
        // field null.
        titleTv = view.findViewById(R.id.title_tv);
        oneNoticeTv = view.findViewById(R.id.notice_one_tv);
        twoNoticeTv = view.findViewById(R.id.notice_two_tv);
        threeNoticeTv = view.findViewById(R.id.notice_three_tv);
        bottomImg = view.findViewById(R.id.bottom_img);
    }
}

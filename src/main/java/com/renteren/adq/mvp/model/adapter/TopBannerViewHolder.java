/*
 * Holds the image and title views of one banner row, so binding code can reach them without
 * searching the view tree again.
 */
package com.renteren.adq.mvp.model.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.renteren.adq.R;

public class TopBannerViewHolder extends RecyclerView.ViewHolder {

    ImageView img;
    TextView titleTv;

    public TopBannerViewHolder(View itemView) {
        super(itemView);

        // Both lookups run once, when the holder is built. The fields are package-private, so
        // adapters in this package read them directly.
        img = itemView.findViewById(R.id.img);
        titleTv = itemView.findViewById(R.id.title_tv);
    }
}

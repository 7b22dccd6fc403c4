/*
 * Shows a user's reading-time images, treating each string in the list as an image source that
 * Glide loads into item_person_reading_time.
 */
package com.renteren.adq.mvp.model.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.renteren.adq.R;

public class PersonReadingTimeAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    public PersonReadingTimeAdapter() {
        super(R.layout.item_person_reading_time);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        ImageView timeImg = helper.getView(R.id.time_img);

        // The string goes straight to Glide, so any model it can load, such as a URL or file path,
        // works.
        Glide.with(getContext()).load(item).into(timeImg);
    }
}

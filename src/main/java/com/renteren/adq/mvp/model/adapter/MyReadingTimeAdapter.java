/*
 * Each item is an image address string; the row loads it with Glide into time_img and shows
 * nothing else.
 */
package com.renteren.adq.mvp.model.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.renteren.adq.R;

//我的阅读时长
public class MyReadingTimeAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    public MyReadingTimeAdapter() {
        super(R.layout.item_my_read_time);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        ImageView timeImg = helper.getView(R.id.time_img);
        Glide.with(getContext()).load(item).into(timeImg);
    }
}

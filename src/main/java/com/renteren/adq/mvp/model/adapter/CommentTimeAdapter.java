/*
 * Shows a list of image sources, one per row: each String item is handed as-is to Glide and loaded
 * into time_img, with no placeholder or error image set.
 */
package com.renteren.adq.mvp.model.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.renteren.adq.R;

public class CommentTimeAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    public CommentTimeAdapter() {
        super(R.layout.item_comment_time);
    }

    @Override
    protected void convert(BaseViewHolder holder, String item) {
        ImageView img = holder.getView(R.id.time_img);
        Glide.with(getContext()).load(item).into(img);

    }
}

/*
 * Shows share targets, one per row: the item's id is passed straight to Glide as the image source
 * for img, and its name fills name_tv. Since the id feeds Glide directly, it must be something
 * Glide can load as an image.
 */
package com.renteren.adq.mvp.model.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.renteren.adq.R;
import com.renteren.adq.mvp.model.bean.ShareBean;

public class DetailsShareAdapter extends BaseQuickAdapter<ShareBean, BaseViewHolder> {

    public DetailsShareAdapter() {
        super(R.layout.item_sanfang_share);
    }

    @Override
    protected void convert(BaseViewHolder holder, ShareBean item) {
        ImageView img = holder.getView(R.id.img);
        Glide.with(getContext())
                .load(item.getId())
                .into(img);
        holder.setText(R.id.name_tv,item.getName());
    }
}

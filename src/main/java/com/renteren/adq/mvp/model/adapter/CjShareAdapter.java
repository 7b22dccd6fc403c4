/*
 * Binds share target beans to a row with an icon and a name.
 */
package com.renteren.adq.mvp.model.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.renteren.adq.R;
import com.renteren.adq.mvp.model.bean.ShareBean;

public class CjShareAdapter extends BaseQuickAdapter<ShareBean, BaseViewHolder> {

    public CjShareAdapter() {
        super(R.layout.item_cj_share);
    }

    @Override
    protected void convert(BaseViewHolder holder, ShareBean shareBean) {
        ImageView img = holder.getView(R.id.img);
        // The bean's id is the image source handed to Glide.
        Glide.with(getContext()).load(shareBean.getId()).into(img);
        holder.setText(R.id.name_tv,shareBean.getName());

    }
}

/*
 * Each item is an image address string, loaded into the row's ImageView with 8px rounded corners
 * for a work's image gallery.
 */
package com.renteren.adq.mvp.model.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.renteren.adq.R;

//我的作品详情图片适配器
public class MyWorkDetailsImgAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    public MyWorkDetailsImgAdapter() {
        super(R.layout.item_my_work_detials_img);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        ImageView img = helper.getView(R.id.img);
        // Glide's RoundedCorners radius is in pixels, so every image gets 8px corners regardless
        // of screen density.
        RequestOptions options = RequestOptions.bitmapTransform(new RoundedCorners(8));
        Glide.with(getContext()).load(item).apply(options).into(img);
    }
}

/*
 * Shows default cover images to choose from, outlining the one whose bean is flagged selected.
 */
package com.renteren.adq.mvp.model.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.renteren.adq.R;
import com.renteren.adq.mvp.model.bean.DefaultCoverSelectBean;

public class SaveImgAdapter extends BaseQuickAdapter<DefaultCoverSelectBean.DataBean.CoverListBean, BaseViewHolder> {
    public SaveImgAdapter() {
        super(R.layout.item_save_img);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, DefaultCoverSelectBean.DataBean.CoverListBean item) {
        ImageView img = helper.getView(R.id.img);
        RelativeLayout strokeView = helper.getView(R.id.stroke_view);
        // The stroke view is the selection outline. Setting it both ways stops a recycled row from
        // keeping an old outline when its bean is not selected.
        if (item.isSelect()){
            strokeView.setVisibility(View.VISIBLE);
        }else {
            strokeView.setVisibility(View.GONE);
        }
        // Covers load from the bean's url with corners rounded to an 8 pixel radius; into replaces
        // any earlier request on the recycled ImageView.
        RequestOptions options = RequestOptions.bitmapTransform(new RoundedCorners(8));
        Glide.with(getContext())
                .load(item.getUrl())
                .apply(options)
                .into(img);
    }
}

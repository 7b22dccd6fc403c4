/*
 * Supplies banner pages, each a full-size ImageView that shows a book entry's image. The context
 * given at construction is used for every image load.
 */
package com.renteren.adq.mvp.model.adapter.reading.mainfei;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.renteren.adq.mvp.model.adapter.banner.ImageViewHolder;
import com.renteren.adq.mvp.model.bean.reading.MianFeiBean;
import com.youth.banner.adapter.BannerAdapter;

import java.util.List;

public class MianFeiBannerAdapter extends BannerAdapter<MianFeiBean.DataBeanX.ArrBean.DataBean,ImageViewHolder> {
    /**
     * The context from the constructor is used for Glide loads instead of the holder's view
     * context.
     */
    private Context mContext;
    public MianFeiBannerAdapter(List<MianFeiBean.DataBeanX.ArrBean.DataBean> mDatas, Context mContext) {
        super(mDatas);
        this.mContext = mContext;
    }

    @Override
    public ImageViewHolder onCreateHolder(ViewGroup parent, int viewType) {
        // The page view is built in code, with no inflated layout, and fills the banner in both
        // directions.
        ImageView imageView = new ImageView(parent.getContext());
        imageView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        // Center crop fills the page and trims whatever part of the image overflows.
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        return new ImageViewHolder(imageView);
    }

    @Override
    public void onBindView(ImageViewHolder holder, MianFeiBean.DataBeanX.ArrBean.DataBean data, int position, int size) {
        // The image URL is the only field of the entry that gets bound.
        Glide.with(mContext).load(data.getImage()).into(holder.mImageView);
    }
}

/*
 * Fills a banner carousel with one full-page image per ByRecommendBean.DataBean. The banner
 * library calls onCreateHolder to build a bare ImageView for each page, then onBindView to load
 * that item's image into it through Glide.
 */
package com.renteren.adq.mvp.model.adapter.banner;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.renteren.adq.mvp.model.bean.ByRecommendBean;
import com.youth.banner.adapter.BannerAdapter;

import java.util.List;

public class ByRecommendBannerAdapter extends BannerAdapter<ByRecommendBean.DataBean, ImageViewHolder> {
    /**
     * Context used for every Glide load; it is the one passed to the constructor, not the parent
     * view's context.
     */
    private Context mContext;
    public ByRecommendBannerAdapter(List<ByRecommendBean.DataBean> mDatas, Context mContext) {
        //设置数据，也可以调用banner提供的方法
        super(mDatas);
        this.mContext = mContext;
    }
    @Override
    public ImageViewHolder onCreateHolder(ViewGroup parent, int viewType) {
        ImageView imageView = new ImageView(parent.getContext());
        //注意，必须设置为match_parent，这个是viewpager2强制要求的
        imageView.setLayoutParams(new ViewGroup.LayoutParams(-1, -1));
        // CENTER_CROP scales the image to cover the whole page and trims whatever overflows,
        // keeping the aspect ratio.
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        return new ImageViewHolder(imageView);
    }
    @Override
    public void onBindView(ImageViewHolder holder, ByRecommendBean.DataBean data, int position, int size) {
        // Each bind starts a fresh load from the item's image string into the recycled holder's
        // view.
        Glide.with(mContext).load(data.getImage()).into(holder.mImageView);
    }
}

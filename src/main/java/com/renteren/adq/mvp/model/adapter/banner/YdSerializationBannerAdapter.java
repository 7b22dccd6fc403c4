/*
 * Fills a banner carousel with one full-page image per
 * NewYdSerializationBean.DataBeanX.LunboBean.ArrBean. The banner library asks onCreateHolder for a
 * cropped ImageView per page and then calls onBindView, which loads the item's image through Glide
 * with the stored context.
 */
package com.renteren.adq.mvp.model.adapter.banner;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.renteren.adq.mvp.model.bean.serialization.NewYdSerializationBean;
import com.youth.banner.adapter.BannerAdapter;

import java.util.List;

public class YdSerializationBannerAdapter extends BannerAdapter<NewYdSerializationBean.DataBeanX.LunboBean.ArrBean, ImageViewHolder> {
    /**
     * Context supplied at construction; Glide uses it instead of the parent view's context.
     */
    private Context mContext;
    public YdSerializationBannerAdapter(List<NewYdSerializationBean.DataBeanX.LunboBean.ArrBean> mDatas, Context mContext) {
        //设置数据，也可以调用banner提供的方法
        super(mDatas);
        this.mContext = mContext;
    }
    @Override
    public ImageViewHolder onCreateHolder(ViewGroup parent, int viewType) {
        // Created in code with no layout file, so the holder wraps only this ImageView.
        ImageView imageView = new ImageView(parent.getContext());
        //注意，必须设置为match_parent，这个是viewpager2强制要求的
        imageView.setLayoutParams(new ViewGroup.LayoutParams(-1, -1));
        // Covers the whole page, trimming overflow instead of letterboxing.
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        return new ImageViewHolder(imageView);
    }
    @Override
    public void onBindView(ImageViewHolder holder, NewYdSerializationBean.DataBeanX.LunboBean.ArrBean data, int position, int size) {
        // Every bind loads the item's image, replacing what the recycled view showed.
        Glide.with(mContext).load(data.getImage()).into(holder.mImageView);
    }
}

/*
 * Fills a banner carousel with one full-page image per ListenBookSerializationBean.LunboBean. The
 * banner library calls onCreateHolder to make an ImageView that fills and crops its page, then
 * onBindView to load the item's image through Glide using the constructor's context.
 */
package com.renteren.adq.mvp.model.adapter.banner;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.renteren.adq.mvp.model.bean.listenbook.ListenBookSerializationBean;
import com.youth.banner.adapter.BannerAdapter;

import java.util.List;

public class TsSerializationBannerAdapter extends BannerAdapter<ListenBookSerializationBean.LunboBean, ImageViewHolder> {
    /**
     * Context kept only for Glide.with in onBindView.
     */
    private Context mContext;

    public TsSerializationBannerAdapter(List<ListenBookSerializationBean.LunboBean> mDatas, Context context) {
        //设置数据，也可以调用banner提供的方法
        super(mDatas);
        this.mContext = context;
    }

    @Override
    public ImageViewHolder onCreateHolder(ViewGroup parent, int viewType) {
        // The page view is built in code rather than inflated, so the holder wraps the ImageView
        // directly.
        ImageView imageView = new ImageView(parent.getContext());
        //注意，必须设置为match_parent，这个是viewpager2强制要求的
        imageView.setLayoutParams(new ViewGroup.LayoutParams(-1, -1));
        // Cropping fills the page without distortion, cutting off edges that do not fit.
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        return new ImageViewHolder(imageView);
    }

    @Override
    public void onBindView(ImageViewHolder holder, ListenBookSerializationBean.LunboBean data, int position, int size) {
        // Runs for each page position the banner shows, replacing the recycled view's previous
        // image.
        Glide.with(mContext).load(data.getImage()).into(holder.mImageView);
    }
}

/*
 * Fills a banner carousel with one cropped full-page image per EndBean.LunboBean. Pages are
 * created by onCreateHolder as plain ImageViews and filled in onBindView by loading the item's
 * image through Glide.
 */
package com.renteren.adq.mvp.model.adapter.banner;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.renteren.adq.mvp.model.bean.EndBean;
import com.youth.banner.adapter.BannerAdapter;

import java.util.List;

public class YdEndBannerAdapter extends BannerAdapter<EndBean.LunboBean, ImageViewHolder> {
    /**
     * Context passed in by the caller and used for every image load.
     */
    private Context mContext;

    public YdEndBannerAdapter(List<EndBean.LunboBean> mDatas, Context context) {
        //设置数据，也可以调用banner提供的方法
        super(mDatas);
        this.mContext = context;
    }

    @Override
    public ImageViewHolder onCreateHolder(ViewGroup parent, int viewType) {
        ImageView imageView = new ImageView(parent.getContext());
        //注意，必须设置为match_parent，这个是viewpager2强制要求的
        imageView.setLayoutParams(new ViewGroup.LayoutParams(-1, -1));
        // Cropping keeps the aspect ratio while covering the whole page.
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        return new ImageViewHolder(imageView);
    }

    @Override
    public void onBindView(ImageViewHolder holder, EndBean.LunboBean data, int position, int size) {
        // Loads the item's image into the holder's view each time a page is bound.
        Glide.with(mContext).load(data.getImage()).into(holder.mImageView);
    }
}

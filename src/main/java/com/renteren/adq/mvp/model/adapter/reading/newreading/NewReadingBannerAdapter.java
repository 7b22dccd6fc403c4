/*
 * Feeds a banner with one full-size, center-cropped ImageView per entry. Each bind loads the
 * entry's image through Glide with the context given at construction.
 */
package com.renteren.adq.mvp.model.adapter.reading.newreading;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.renteren.adq.mvp.model.adapter.banner.ImageViewHolder;
import com.renteren.adq.mvp.model.bean.reading.NewReadingBean;
import com.youth.banner.adapter.BannerAdapter;

import java.util.List;

public class NewReadingBannerAdapter extends BannerAdapter<NewReadingBean.DataBeanX.ArrBean.DataBean, ImageViewHolder> {
    /**
     * Kept from the constructor and used for every Glide load in onBindView.
     */
    private Context mContext;
    public NewReadingBannerAdapter(List<NewReadingBean.DataBeanX.ArrBean.DataBean> datas, Context context) {
        //设置数据
        super(datas);
        mContext = context;
    }

    //创建ViewHolder，可以用viewType这个字段来区分不同的ViewHolder
    @Override
    public ImageViewHolder onCreateHolder(ViewGroup parent, int viewType) {
        ImageView imageView = new ImageView(parent.getContext());
        //注意，必须设置为match_parent，这个是viewpager2强制要求的
        imageView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        // CENTER_CROP fills the banner and crops overflow instead of letterboxing.
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        return new ImageViewHolder(imageView);
    }

    @Override
    public void onBindView(ImageViewHolder holder, NewReadingBean.DataBeanX.ArrBean.DataBean data, int position, int size) {
        // Only the image is bound; other fields of the entry are not shown.
        Glide.with(mContext).load(data.getImage()).into(holder.mImageView);
    }

}

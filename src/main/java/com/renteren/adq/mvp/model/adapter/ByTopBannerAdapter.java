/*
 * Binds banner beans to rows showing an image and a title, and logs each title as it is bound.
 */
package com.renteren.adq.mvp.model.adapter;

import android.util.Log;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.renteren.adq.R;
import com.renteren.adq.mvp.model.bean.cbrecharge.ByTopBeannerBean;

public class ByTopBannerAdapter extends BaseQuickAdapter<ByTopBeannerBean, BaseViewHolder> {


    public ByTopBannerAdapter() {
        super(R.layout.item_top_banner);
    }
    @Override
    protected void convert(BaseViewHolder holder, ByTopBeannerBean bean) {
        ImageView iv  = holder.getView(R.id.img);
        // The bean's id, not a URL field, is what Glide is given as the image source.
        Glide.with(getContext()).load(bean.getId()).into(iv);
        Log.d("topBanner", "convert: title:"+bean.getTitle());
        TextView textView = holder.getView(R.id.title_tv);
        textView.setText(bean.getTitle());
    }
}

/*
 * Binds each item into a row whose width is fixed to one fifth of the screen, and loads the item's
 * image into it with rounded corners through Glide.
 */
package com.renteren.adq.mvp.model.adapter.reading;

import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.renteren.adq.R;
import com.renteren.adq.mvp.model.bean.reading.NewReadingBean;

public class NewReading121Adapter extends BaseQuickAdapter<NewReadingBean.DataBeanX.ArrBean.DataBean, BaseViewHolder> {
    public NewReading121Adapter() {
        super(R.layout.item_novel_121_details);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, NewReadingBean.DataBeanX.ArrBean.DataBean bean) {
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        // Integer division of the display width in pixels, so a 1080 px wide screen gives 216 px.
        // Height stays wrap-content, and the params are rebuilt on every bind so recycled rows
        // also get this width.
        int width=getContext().getResources().getDisplayMetrics().widthPixels/5;
        layoutParams.width=width;
        holder.itemView.setLayoutParams(layoutParams);
        ImageView mImg=holder.getView(R.id.img);
        // Glide's RoundedCorners radius is in pixels, so the corner curve does not scale with
        // screen density.
        RequestOptions options=RequestOptions.bitmapTransform(new RoundedCorners(10));
        Glide.with(getContext()).load(bean.getImage()).apply(options).into(mImg);
    }

    @Override
    public int getItemCount() {
        // Reports the rows the data list actually holds.
        return super.getItemCount();
    }
}

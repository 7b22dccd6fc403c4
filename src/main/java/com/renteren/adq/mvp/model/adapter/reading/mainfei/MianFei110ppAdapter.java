/*
 * Binds each book entry into one item_novel_110_pp_details cell, showing its cover, name and
 * author. MianFeiAdapter uses it for the four-column grid that follows a section's featured book.
 */
package com.renteren.adq.mvp.model.adapter.reading.mainfei;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.renteren.adq.R;
import com.renteren.adq.mvp.model.bean.reading.MianFeiBean;

public class MianFei110ppAdapter extends BaseQuickAdapter<MianFeiBean.DataBeanX.ArrBean.DataBean, BaseViewHolder> {
    public MianFei110ppAdapter() {
        super(R.layout.item_novel_110_pp_details);
    }

    @Override
    protected void convert(BaseViewHolder holder, MianFeiBean.DataBeanX.ArrBean.DataBean dataBean) {
        RequestOptions options = new RequestOptions();
        // The corner radius is in pixels, so the cover's rounding does not scale with screen
        // density.
        RequestOptions apply = options.bitmapTransform(new RoundedCorners(12));
        ImageView book_img = holder.getView(R.id.book_img);
        // Glide is tied to the adapter's context, and each bind loads into the recycled ImageView.
        Glide.with(getContext()).load(dataBean.getImage())
                .apply(apply)
                .into(book_img);
        holder.setText(R.id.book_name_tv,dataBean.getLinkname())
                .setText(R.id.book_author_tv,dataBean.getAuthor());
    }
}

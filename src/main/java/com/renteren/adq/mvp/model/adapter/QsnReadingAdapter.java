/*
 * Fills each reading-list row with a book's name, author and intro, and a cover image that Glide
 * loads with rounded corners.
 */
package com.renteren.adq.mvp.model.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.renteren.adq.R;
import com.renteren.adq.mvp.model.bean.QsnReadingListBean;

public class QsnReadingAdapter extends BaseQuickAdapter<QsnReadingListBean.DataBean, BaseViewHolder> {
    public QsnReadingAdapter() {
        super(R.layout.item_qsn_reading);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, QsnReadingListBean.DataBean dataBean) {
        // Each setText call returns the holder, so the three text fields are set in one chain.
        holder.setText(R.id.book_name_tv,dataBean.getBookname())
                .setText(R.id.book_author_tv,dataBean.getAuthor())
                .setText(R.id.book_introduce_tv,dataBean.getIntro());
        TextView bookNameTv=holder.getView(R.id.book_name_tv);
        ImageView bookImg=holder.getView(R.id.book_img);

        // RoundedCorners takes its radius in pixels, so the cover corners are 12 px at any screen
        // density; into replaces any earlier Glide request on the same ImageView, so a recycled
        // row loads only the current book's cover.
        RequestOptions options = RequestOptions.bitmapTransform(new RoundedCorners(12));
        Glide.with(getContext())
                .load(dataBean.getImage())
                .apply(options)
                .into(bookImg);
    }
}

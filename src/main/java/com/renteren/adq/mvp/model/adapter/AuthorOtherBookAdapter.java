/*
 * Shows an author's other books as cells from a single layout, each with a cover loaded by Glide
 * and the book name under it.
 */
package com.renteren.adq.mvp.model.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.renteren.adq.R;
import com.renteren.adq.mvp.model.bean.AuthorOtherBookBean;

public class AuthorOtherBookAdapter extends BaseQuickAdapter<AuthorOtherBookBean.DataBean, BaseViewHolder> {
    public AuthorOtherBookAdapter() {
        super(R.layout.item_other_book);
    }

    @Override
    protected void convert(BaseViewHolder helper, AuthorOtherBookBean.DataBean item) {
        ImageView imageView = helper.getView(R.id.book_img);
        // RoundedCorners(5) rounds the bitmap's corners with a 5-pixel radius before the image is
        // shown.
        RequestOptions requestOptions = RequestOptions.bitmapTransform(new RoundedCorners(5));
        Glide.with(getContext()).load(item.getImage()).apply(requestOptions).into(imageView);


        Glide.with(getContext()).load(item.getImage()).into(imageView);
        // The book name is set through the helper, which looks up the view by id on each bind.
        helper.setText(R.id.book_name_tv,item.getBookName());
    }
}

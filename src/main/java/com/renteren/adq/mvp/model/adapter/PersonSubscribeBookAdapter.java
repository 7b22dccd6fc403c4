/*
 * Lists a user's subscribed books from MyPersonInfoBean as item_subscribe_book rows. Each row has
 * a cover with rounded corners loaded by Glide and the book name beneath it.
 */
package com.renteren.adq.mvp.model.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.renteren.adq.R;
import com.renteren.adq.mvp.model.bean.MyPersonInfoBean;

public class PersonSubscribeBookAdapter extends BaseQuickAdapter<MyPersonInfoBean.DataBean.BookListBean, BaseViewHolder> {

    public PersonSubscribeBookAdapter() {
        super(R.layout.item_subscribe_book);
    }

    @Override
    protected void convert(BaseViewHolder helper, MyPersonInfoBean.DataBean.BookListBean item) {
        ImageView bookImg = helper.getView(R.id.book_img);
        TextView bookNameTv = helper.getView(R.id.book_name_tv);

        // bitmapTransform makes RoundedCorners the only transformation applied, rounding the cover
        // corners by 8 pixels.
        RequestOptions options = RequestOptions.bitmapTransform(new RoundedCorners(8));

        Glide.with(getContext())
                .load(item.getBookImage())
                .apply(options)
                .into(bookImg);
        // The name is set right away, while the cover is still loading, so text shows before the
        // image does.
        bookNameTv.setText(item.getBookName());


    }
}

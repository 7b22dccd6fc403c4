/*
 * Binds each serialization ArrBeanX to an item_serialization_ten_rv_type row. The book name and
 * author are set first, then the cover is loaded through Glide.
 */
package com.renteren.adq.mvp.model.adapter.reading.ydseralization;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.renteren.adq.R;
import com.renteren.adq.mvp.model.bean.serialization.NewYdSerializationBean;

public class YdSerializationTypeTenAdapter extends BaseQuickAdapter<NewYdSerializationBean.DataBeanX.DataBean.ArrBeanX,
        BaseViewHolder> {

    public YdSerializationTypeTenAdapter() {
        super(R.layout.item_serialization_ten_rv_type);
    }

    @Override
    protected void convert(BaseViewHolder helper, NewYdSerializationBean.DataBeanX.DataBean.ArrBeanX item) {
        helper.setText(R.id.book_name_tv,item.getBookName())
                .setText(R.id.author_tv,item.getAuthor());
        ImageView bookImg = helper.getView(R.id.book_img);
        // The cover is loaded with no transformation, unlike the rounded-corner adapters alongside
        // this one.
        Glide.with(getContext())
                .load(item.getImage()).into(bookImg);
    }
}

/*
 * Binds each serialization ArrBeanX to an item_serialization_type_rv_seven row. The cover is
 * loaded with Glide and the book name is set as the only text, with the base adapter calling
 * convert once per item as rows are bound.
 */
package com.renteren.adq.mvp.model.adapter.reading.ydseralization;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.renteren.adq.R;
import com.renteren.adq.mvp.model.bean.serialization.NewYdSerializationBean;

public class YdSerializationTypeSevenAdapter extends BaseQuickAdapter<NewYdSerializationBean.DataBeanX.DataBean.ArrBeanX, BaseViewHolder> {

    public YdSerializationTypeSevenAdapter() {
        super(R.layout.item_serialization_type_rv_seven);
    }

    @Override
    protected void convert(BaseViewHolder helper, NewYdSerializationBean.DataBeanX.DataBean.ArrBeanX item) {
        ImageView bookImg = helper.getView(R.id.book_img);
        Glide.with(getContext())
                .load(item.getImage())
                .into(bookImg);
        helper.setText(R.id.book_name,item.getBookName());
    }
}

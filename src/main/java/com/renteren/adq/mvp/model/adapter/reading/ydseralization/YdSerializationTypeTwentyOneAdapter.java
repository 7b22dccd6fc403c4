/*
 * Binds each serialization ArrBeanX to an item_serialization_twenty_one_rv_type row by setting the
 * book name and author and loading the cover with Glide. Apart from its layout, it binds the same
 * fields in the same order as YdSerializationTypeTenAdapter.
 */
package com.renteren.adq.mvp.model.adapter.reading.ydseralization;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.renteren.adq.R;
import com.renteren.adq.mvp.model.bean.serialization.NewYdSerializationBean;

public class YdSerializationTypeTwentyOneAdapter extends BaseQuickAdapter<NewYdSerializationBean.DataBeanX.DataBean.ArrBeanX, BaseViewHolder> {

    public YdSerializationTypeTwentyOneAdapter() {
        super(R.layout.item_serialization_twenty_one_rv_type);
    }

    @Override
    protected void convert(BaseViewHolder helper, NewYdSerializationBean.DataBeanX.DataBean.ArrBeanX item) {
        helper.setText(R.id.book_name_tv,item.getBookName())
                .setText(R.id.author_tv,item.getAuthor());
        ImageView bookImg = helper.getView(R.id.book_img);
        // No placeholder or error drawable is given for this cover load.
        Glide.with(getContext())
                .load(item.getImage()).into(bookImg);
    }
}

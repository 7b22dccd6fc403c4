/*
 * Binds each serialization ArrBeanX to an item_serialization_type_rv_five row, showing its cover
 * image, book name and a one-line stats summary.
 */
package com.renteren.adq.mvp.model.adapter.reading.ydseralization;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.renteren.adq.R;
import com.renteren.adq.mvp.model.bean.serialization.NewYdSerializationBean;

public class YdSerializationTypeFiveAdapter extends BaseQuickAdapter<NewYdSerializationBean.DataBeanX.DataBean.ArrBeanX, BaseViewHolder> {

    public YdSerializationTypeFiveAdapter() {
        super(R.layout.item_serialization_type_rv_five);

    }
    @Override
    protected void convert(BaseViewHolder helper, NewYdSerializationBean.DataBeanX.DataBean.ArrBeanX item) {
        ImageView bookImg = helper.getView(R.id.book_img);
        // Loading into the ImageView replaces any earlier Glide request for the same reused view.
        Glide.with(getContext())
                .load(item.getImage())
                .into(bookImg);
        // The stats line joins size and visit count with fixed text. For example, size 8000 and
        // visit 120 give 8000字,120次浏览.
        helper.setText(R.id.book_name, item.getBookName())
                .setText(R.id.listen_tv,item.getSize()+"字,"+item.getVisit()+"次浏览");

    }
}

/*
 * Binds each serialization ArrBeanX to an item_serialization_type_rv_six row by loading only its
 * cover image. Because convert sets no text, any text in the layout stays as inflated.
 */
package com.renteren.adq.mvp.model.adapter.reading.ydseralization;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.renteren.adq.R;
import com.renteren.adq.mvp.model.bean.serialization.NewYdSerializationBean;

public class YdSerializationTypeSixAdapter extends BaseQuickAdapter<NewYdSerializationBean.DataBeanX.DataBean.ArrBeanX,
        BaseViewHolder> {

    public YdSerializationTypeSixAdapter() {
        super(R.layout.item_serialization_type_rv_six);

    }

    @Override
    protected void convert(BaseViewHolder helper, NewYdSerializationBean.DataBeanX.DataBean.ArrBeanX item) {
        ImageView bookImg = helper.getView(R.id.book_img);
        // Glide ties the load to the adapter's context and replaces any earlier load into this
        // reused view.
        Glide.with(getContext())
                .load(item.getImage())
                .into(bookImg);
    }
}

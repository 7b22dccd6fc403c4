/*
 * Binds each serialization ArrBeanX to a model_serialization_type_four row, showing the cover
 * image, a bold book name and the visit count.
 */
package com.renteren.adq.mvp.model.adapter.reading.ydseralization;

import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.renteren.adq.R;
import com.renteren.adq.mvp.model.bean.serialization.NewYdSerializationBean;

public class YdSerializationTypeFourAdapter extends BaseQuickAdapter<NewYdSerializationBean.DataBeanX.DataBean.ArrBeanX, BaseViewHolder> {

    public YdSerializationTypeFourAdapter() {
        super(R.layout.model_serialization_type_four);
    }

    @Override
    protected void convert(BaseViewHolder helper, NewYdSerializationBean.DataBeanX.DataBean.ArrBeanX item) {
        ImageView bookImg = helper.getView(R.id.book_img);
        Glide.with(getContext())
                .load(item.getImage())
                .into(bookImg);
        TextView bookNameTv=helper.getView(R.id.book_name_tv);
        // Fake bold is set on the TextView's own paint, so it stays on the view across rebinds.
        // Setting it on every bind is harmless and keeps every row bold.
        bookNameTv.getPaint().setFakeBoldText(true);
        // Appending an empty string turns the visit value into a String before it reaches setText.
        helper.setText(R.id.book_name_tv,item.getBookName())
                .setText(R.id.book_see_num,item.getVisit()+"");
    }
}

/*
 * Binds each serialization ArrBeanX to an item_serialization_type_rv_eleven row with its cover
 * image and book name. It also writes a debug log line each time a row is bound.
 */
package com.renteren.adq.mvp.model.adapter.reading.ydseralization;

import android.util.Log;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.renteren.adq.R;
import com.renteren.adq.mvp.model.bean.serialization.NewYdSerializationBean;

public class YdSerializationTypeElevenAdapter extends BaseQuickAdapter<NewYdSerializationBean.DataBeanX.DataBean.ArrBeanX, BaseViewHolder> {
    /**
     * Tag used for the debug line written on every convert call.
     */
    private String TAG = "连载11";

    public YdSerializationTypeElevenAdapter() {
        super(R.layout.item_serialization_type_rv_eleven);
    }

    @Override
    protected void convert(BaseViewHolder helper, NewYdSerializationBean.DataBeanX.DataBean.ArrBeanX item) {
        ImageView bookImg = helper.getView(R.id.book_img);
        Glide.with(getContext())
                .load(item.getImage())
                .into(bookImg);
        // Logs once per bound row, so scrolling back and forth logs again on each rebind.
        Log.d(TAG, "convert: ");
        helper.setText(R.id.book_name, item.getBookName());
    }
}

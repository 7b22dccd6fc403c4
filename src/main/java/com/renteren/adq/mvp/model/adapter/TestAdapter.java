/*
 * Binds NewTestBean items to rows of the item_test layout. On each bind it looks up one text view
 * and three image views, but sets only the item's name as the text. No state is kept between
 * binds.
 */
package com.renteren.adq.mvp.model.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.renteren.adq.R;
import com.renteren.adq.mvp.model.bean.NewTestBean;

public class TestAdapter extends BaseQuickAdapter<NewTestBean, BaseViewHolder> {


    public TestAdapter() {
        super(R.layout.item_test);
    }

    @Override
    protected void convert(BaseViewHolder helper, NewTestBean item) {

        // The three image views fetched below are never changed here. They show whatever the
        // layout, or a previously bound recycled row, left in them.
        TextView textView = (TextView) helper.getView(R.id.text_tv);
        ImageView qhbImg = (ImageView) helper.getView(R.id.qhb_img);
        ImageView newImg = (ImageView) helper.getView(R.id.new_img);
        ImageView xsImg = (ImageView) helper.getView(R.id.xszk_img);

        textView.setText(item.getName());
    }

}

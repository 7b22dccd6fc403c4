/*
 * Shows order-type choices as text buttons: each item's name fills btn, and its select flag gives
 * black text for a chosen option and text_gray_six for the others. Both branches set a color, so a
 * recycled view never keeps the previous item's color, and a change of selection shows only after
 * the flags change and the rows are rebound.
 */
package com.renteren.adq.mvp.model.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.renteren.adq.R;
import com.renteren.adq.mvp.model.bean.EndDiscountBean;

public class DiscountOrderAdapter extends BaseQuickAdapter<EndDiscountBean.DataBean.OrderTypeBean, BaseViewHolder> {
    public DiscountOrderAdapter() {
        super(R.layout.item_end_discout_order);
    }
    @Override
    protected void convert(BaseViewHolder helper, EndDiscountBean.DataBean.OrderTypeBean item) {
        TextView textView = helper.getView(R.id.btn);
        textView.setText(item.getName());
        if (item.isSelect()){
            textView.setTextColor(getContext().getResources().getColor(R.color.text_black));
        }else {
            textView.setTextColor(getContext().getResources().getColor(R.color.text_gray_six));
        }
    }


}

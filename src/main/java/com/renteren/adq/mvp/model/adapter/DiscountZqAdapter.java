/*
 * Shows discount-type choices as pill buttons: each item's name fills name, and its select flag
 * switches the btn container between the shape_18_zi and shape_18_zi_stoke backgrounds, with white
 * text on the first and text_zi on the second.
 */
package com.renteren.adq.mvp.model.adapter;

import android.widget.RelativeLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.renteren.adq.R;
import com.renteren.adq.mvp.model.bean.EndDiscountBean;

public class DiscountZqAdapter extends BaseQuickAdapter<EndDiscountBean.DataBean.DiscountTypeBean, BaseViewHolder> {
    public DiscountZqAdapter() {
        super(R.layout.item_discount_zq);
    }

    @Override
    protected void convert(BaseViewHolder helper, EndDiscountBean.DataBean.DiscountTypeBean item) {
        RelativeLayout relativeLayout = helper.getView(R.id.btn);
        TextView name = helper.getView(R.id.name);
        helper.setText(R.id.name,item.getName());
        // Background and text color are set together in both branches, since a recycled row would
        // otherwise mix one item's background with another item's text color; selection shows only
        // after a rebind.
        if (item.isSelect()) {
            relativeLayout.setBackground(getContext().getResources().getDrawable(R.drawable.shape_18_zi));
            name.setTextColor(getContext().getResources().getColor(R.color.text_white));
        } else {
            relativeLayout.setBackground(getContext().getResources().getDrawable(R.drawable.shape_18_zi_stoke));
            name.setTextColor(getContext().getResources().getColor(R.color.text_zi));
        }
    }
}

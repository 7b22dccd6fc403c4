/*
 * Renders discounted books from EndDiscountListBean: Glide loads the cover, and the book name, the
 * discount text and the price are each fetched from the holder and set on their text views. The
 * price is drawn in fake bold so it stands out from the other fields.
 */
package com.renteren.adq.mvp.model.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.renteren.adq.R;
import com.renteren.adq.mvp.model.bean.EndDiscountListBean;

public class DiscountListAdapter extends BaseQuickAdapter<EndDiscountListBean.DataBean, BaseViewHolder> {
    public DiscountListAdapter() {
        super(R.layout.item_end_discount_list);
    }

    @Override
    protected void convert(BaseViewHolder holder, EndDiscountListBean.DataBean item) {
        ImageView img = holder.getView(R.id.book_img);
        Glide.with(getContext())
                .load(item.getImage())
                .into(img);
        TextView bookNameTv = holder.getView(R.id.book_name_tv);
        bookNameTv.setText(item.getBookname());
        TextView discount = holder.getView(R.id.discount_tv);
        discount.setText(item.getDiscount());
        TextView costTv = holder.getView(R.id.money_tv);
        // Concatenating with an empty string turns the price into text, so setText receives a
        // CharSequence rather than a number, which for an int would be read as a string resource
        // id.
        costTv.setText(item.getPrice()+"");
        costTv.getPaint().setFakeBoldText(true);
    }
}

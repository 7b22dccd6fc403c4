/*
 * Binds a discounted book to a row showing its cover, its name, the current price, the original
 * price struck through and the discount in 折.
 */
package com.renteren.adq.mvp.model.adapter.reading.ydend;

import android.graphics.Paint;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.renteren.adq.R;
import com.renteren.adq.mvp.model.bean.EndBean;

public class YdEndTypeFifteenAdapter extends BaseQuickAdapter<EndBean.DataBean.ArrBean, BaseViewHolder> {
    public YdEndTypeFifteenAdapter() {
        super(R.layout.item_end_type_fifteen_rv);
    }

    @Override
    protected void convert(BaseViewHolder helper, EndBean.DataBean.ArrBean item) {
        ImageView img = helper.getView(R.id.book_img);
        TextView discountTv = helper.getView(R.id.discount_tv);
        TextView oldMoneyTv = helper.getView(R.id.old_money_tv);
        Glide.with(getContext()).load(item.getImage()).into(img);
        // The strike-through flag is set on every bind, so the original price is drawn crossed out
        // on recycled rows as well.
        oldMoneyTv.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);

        helper.setText(R.id.book_name_tv, item.getAname())
                .setText(R.id.money_tv, item.getPresent() + "")
                .setText(R.id.old_money_tv, item.getOriginal());
        // A discount of 8 shows as "8折", meaning the price is eight tenths of the original.
        discountTv.setText(item.getDiscount() + "折");
    }
}

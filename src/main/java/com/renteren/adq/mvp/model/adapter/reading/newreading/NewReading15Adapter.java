/*
 * Binds one discounted entry: its cover, title, present price, struck-through original price and
 * discount rate with the 折 suffix. Rows have no click handling.
 */
package com.renteren.adq.mvp.model.adapter.reading.newreading;

import android.graphics.Paint;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.renteren.adq.R;
import com.renteren.adq.mvp.model.bean.reading.NewReadingBean;

public class NewReading15Adapter extends BaseQuickAdapter<NewReadingBean.DataBeanX.ArrBean.DataBean, BaseViewHolder> {

    public NewReading15Adapter() {
        super(R.layout.item_novel_15_details);
    }

    @Override
    protected void convert(BaseViewHolder helper, NewReadingBean.DataBeanX.ArrBean.DataBean item) {
        ImageView mBookImg = helper.getView(R.id.book_img);
        TextView mDiscountTv = helper.getView(R.id.discount_tv);
        TextView oldMoneyTv = helper.getView(R.id.old_money_tv);
        Glide.with(getContext()).load(item.getImage()).into(mBookImg);
        // setFlags replaces the paint's flags with only the strike-through flag; it is applied on
        // every bind.
        oldMoneyTv.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);    //设置中划线
        // The present price is concatenated with an empty string so setText receives text.
        helper.setText(R.id.book_name_tv, item.getLinkname())
                .setText(R.id.money_tv, item.getDiscount().getPresent() + "")
                .setText(R.id.old_money_tv, item.getDiscount().getOriginal());//原价

        // The discount value is shown followed by 折, e.g. a value of 8 shows as "8折".
        mDiscountTv.setText(item.getDiscount().getDiscount() + "折");

    }
}

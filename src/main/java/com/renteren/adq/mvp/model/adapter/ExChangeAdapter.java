/*
 * Shows exchange goods: each row gets an icon chosen by the item's type code, its title, and its
 * spot value followed by a points label.
 */
package com.renteren.adq.mvp.model.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.renteren.adq.R;
import com.renteren.adq.mvp.model.bean.ExchangeGoodsBean;

public class ExChangeAdapter extends BaseQuickAdapter<ExchangeGoodsBean.DataBean.ListBean, BaseViewHolder> {
    public ExChangeAdapter() {
        super(R.layout.item_exchange_good);
    }

    @Override
    protected void convert(BaseViewHolder helper, ExchangeGoodsBean.DataBean.ListBean item) {
        // Only the codes 1000, 2000, 3000 and 4000 set an icon. Any other code leaves good_img as
        // it was.
        if (1000==item.getType()) {
            helper.setImageResource(R.id.good_img,R.mipmap.ic_yslb);
        } else if (2000==item.getType()) {
            helper.setImageResource(R.id.good_img,R.mipmap.ic_hylb);
        } else if (3000==item.getType()) {
            helper.setImageResource(R.id.good_img,R.mipmap.ic_dhyp);
        }else if (4000==item.getType()) {
            helper.setImageResource(R.id.good_img,R.mipmap.ic_dhydb);
        }
        helper
                .setText(R.id.good_name,item.getTitle())
        .setText(R.id.good_content,item.getSpot()+"纪年点");
    }
}

/*
 * Fills one nested row of item_son_complimentary for a receiver record: the receive date, the
 * receiver and the type go into three text views, the type landing in the view with id cost_tv.
 * ComplimentaryMarkAdapter creates it as the child list of each expanded parent row.
 */
package com.renteren.adq.mvp.model.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.renteren.adq.R;
import com.renteren.adq.mvp.model.bean.GivenFreeReceivedBean;

public class ComplimentarySonMarkAdapter extends BaseQuickAdapter<GivenFreeReceivedBean.DataBeanX.DataBean, BaseViewHolder>
 implements LoadMoreModule{
    public ComplimentarySonMarkAdapter(){
        super(R.layout.item_son_complimentary);

    }
    @Override
    protected void convert(BaseViewHolder holder, GivenFreeReceivedBean.DataBeanX.DataBean item) {
        holder.setText(R.id.time_tv, item.getReceiveDate())
                .setText(R.id.name_tv, item.getReceiver())
                .setText(R.id.cost_tv, item.getType());


    }
}

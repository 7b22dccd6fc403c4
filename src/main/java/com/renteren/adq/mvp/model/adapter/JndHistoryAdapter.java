/*
 * Shows a paged history of point changes, one row per record, with the reason, the time, and an
 * amount that is signed and coloured by the record's sign flag.
 */
package com.renteren.adq.mvp.model.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.renteren.adq.R;
import com.renteren.adq.mvp.model.bean.JndHistoryBean;

public class JndHistoryAdapter extends BaseQuickAdapter<JndHistoryBean.DataBeanX.DataBean, BaseViewHolder> implements LoadMoreModule {
    public JndHistoryAdapter() {
        super(R.layout.item_history);
    }

    @Override
    protected void convert(BaseViewHolder helper, JndHistoryBean.DataBeanX.DataBean item) {
        helper
                .setText(R.id.name_tv, item.getReason())
                .setText(R.id.time_tv,item.getTime());
        // Only a sign of 1 counts as a gain. Any other value is shown as a loss. For example,
        // money 20 with sign 1 gives "+20" plus the points label in text_zi; with sign 0 it gives
        // "-20" in text_gray_one.
        if (1==item.getSign()) {
            helper.setText(R.id.content_tv,"+"+item.getMoney()+" 纪年点");
            helper.setTextColor(R.id.content_tv,getContext().getResources().getColor(R.color.text_zi));
        }else {
            helper.setText(R.id.content_tv,"-"+item.getMoney()+" 纪年点");
            helper.setTextColor(R.id.content_tv,getContext().getResources().getColor(R.color.text_gray_one));
        }
    }
}

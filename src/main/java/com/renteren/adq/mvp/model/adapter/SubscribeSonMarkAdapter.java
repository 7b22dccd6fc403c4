/*
 * Binds each subscription record to a row of item_subscribe_son_mark, filling the time, chapter
 * name and cost fields. Implementing LoadMoreModule turns on the adapter library's load-more
 * support, so the list can be extended page by page.
 */
package com.renteren.adq.mvp.model.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.renteren.adq.R;
import com.renteren.adq.mvp.model.bean.SubscribeMarkSonBean;

public class SubscribeSonMarkAdapter extends BaseQuickAdapter<SubscribeMarkSonBean.DataBeanX.DataBean, BaseViewHolder> implements LoadMoreModule {

    public SubscribeSonMarkAdapter() {
        super(R.layout.item_subscribe_son_mark);
    }

    @Override
    protected void convert(BaseViewHolder helper, SubscribeMarkSonBean.DataBeanX.DataBean item) {
        // The cost text is the value of getNum() + getType(). Java joins these as text only if one
        // of them is a String; if both are numeric, the number shown is their sum.
        helper.setText(R.id.time_tv, item.getBuyTime())
                .setText(R.id.name_tv, item.getChapterName())
                .setText(R.id.cost_tv, item.getNum() + item.getType());
    }
}

/*
 * Shows each history entry in the item_history row, filling in its reason, time and amount. It
 * uses the same layout as the other history adapters in this package, but every entry is drawn as
 * a deduction.
 */
package com.renteren.adq.mvp.model.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.renteren.adq.R;
import com.renteren.adq.mvp.model.bean.TjpHistoryBean;

public class TjpHistoryAdapter extends BaseQuickAdapter<TjpHistoryBean.DataBeanX.DataBean, BaseViewHolder> implements LoadMoreModule {


    public TjpHistoryAdapter() {
        super(R.layout.item_history);
    }


    @Override
    protected void convert(BaseViewHolder helper, TjpHistoryBean.DataBeanX.DataBean item) {
        helper.setText(R.id.name_tv, item.getReason())
                .setText(R.id.time_tv, item.getTime());
        // Every entry gets the dash prefix, whatever it holds. For example, money 5 shows "—5
        // 推荐票". There is no sign check here as there is in the other history adapters.
        helper.setText(R.id.content_tv, "—" + item.getMoney() + " 推荐票");
        // The color is set again on each bind because holders are recycled, and another adapter's
        // rows using the same layout may carry a different color.
        helper.setTextColor(R.id.content_tv, getContext().getResources().getColor(R.color.text_gray_one));


    }
}

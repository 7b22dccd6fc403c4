/*
 * Shows monthly-ticket history in the shared item_history row. It fills in the reason and time,
 * then formats the amount as a gain or a spend according to the entry's sign flag.
 */
package com.renteren.adq.mvp.model.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.renteren.adq.R;
import com.renteren.adq.mvp.model.bean.YpHistoryBean;

public class YpHistoryAdapter extends BaseQuickAdapter<YpHistoryBean.DataBeanX.DataBean, BaseViewHolder> implements LoadMoreModule {


    public YpHistoryAdapter() {
        super(R.layout.item_history);
    }


    @Override
    protected void convert(BaseViewHolder helper, YpHistoryBean.DataBeanX.DataBean item) {
        helper.setText(R.id.name_tv, item.getReason())
                .setText(R.id.time_tv, item.getTime());
        // Only a sign of 1 counts as a gain and is drawn with "+" in the zi color. For example,
        // money 2 gives "+2 月票". Any other sign gets the "—" prefix in gray, so sign 0 with money
        // 3 shows "—3 月票".
        if (1 == item.getSign()) {
            helper.setText(R.id.content_tv, "+" + item.getMoney() + " 月票");
            helper.setTextColor(R.id.content_tv, getContext().getResources().getColor(R.color.text_zi));
        } else {
            helper.setText(R.id.content_tv, "—" + item.getMoney() + " 月票");
            helper.setTextColor(R.id.content_tv, getContext().getResources().getColor(R.color.text_gray_one));

        }

    }
}

/*
 * Shows each string of the list as a tag label in a flow of items.
 */
package com.renteren.adq.mvp.model.adapter.byrecommend;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.renteren.adq.R;

public class ListFlowAdapter extends BaseQuickAdapter<String,BaseViewHolder> {
    public ListFlowAdapter() {
        super(R.layout.item_list_flow);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        helper.setText(R.id.tag,item);
    }
}

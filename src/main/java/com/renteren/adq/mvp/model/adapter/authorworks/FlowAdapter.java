/*
 * Shows each option as a checkbox labelled with its name and checked from its select flag. convert
 * adds no listener, so tapping a checkbox does not by itself update the bean.
 */
package com.renteren.adq.mvp.model.adapter.authorworks;

import android.widget.CheckBox;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.renteren.adq.R;
import com.renteren.adq.mvp.model.bean.authorworks.WorkFlowBean;

public class FlowAdapter extends BaseQuickAdapter<WorkFlowBean.DataBean.Nature7Bean, BaseViewHolder> {
    public FlowAdapter() {
        super(R.layout.item_flow);
    }

    @Override
    protected void convert(BaseViewHolder helper, WorkFlowBean.DataBean.Nature7Bean item) {
        CheckBox flowCb=helper.getView(R.id.item_flow_cb);
        flowCb.setText(item.getName());
        flowCb.setChecked(item.isSelect());
    }
}

/*
 * Binds each claim-limit option of HongBaoTypeBean to a radio button in item_hb_type. The button
 * takes its label from the name and its checked state from the item's select flag. The selection
 * therefore lives in the beans, and a refresh after changing isSelect moves the check.
 */
package com.renteren.adq.mvp.model.adapter.readbookdetails.welfare;

import android.widget.RadioButton;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.renteren.adq.R;
import com.renteren.adq.mvp.model.bean.readbookdetails.welfare.HongBaoTypeBean;

public class HbLqXzAdapter extends BaseQuickAdapter<HongBaoTypeBean.GetLimitsBean, BaseViewHolder> {
    public HbLqXzAdapter() {
        super(R.layout.item_hb_type);
    }

    @Override
    protected void convert(BaseViewHolder helper, HongBaoTypeBean.GetLimitsBean item) {
        RadioButton hb_type_btn = helper.getView(R.id.hb_type_btn);
        hb_type_btn.setText(item.getName());
        hb_type_btn.setChecked(item.isSelect());
    }
}

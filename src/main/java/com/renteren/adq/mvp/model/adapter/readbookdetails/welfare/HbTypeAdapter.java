/*
 * Binds each red-packet type of HongBaoTypeBean to a radio button in item_hb_type, using the name
 * as its label. The checked state is copied from isSelect on every bind, so a reused button never
 * shows the previous item's state. Changing the flags and refreshing the adapter moves the
 * selection.
 */
package com.renteren.adq.mvp.model.adapter.readbookdetails.welfare;

import android.widget.RadioButton;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.renteren.adq.R;
import com.renteren.adq.mvp.model.bean.readbookdetails.welfare.HongBaoTypeBean;

public class HbTypeAdapter extends BaseQuickAdapter<HongBaoTypeBean.RedPacketsBean, BaseViewHolder> {
    public HbTypeAdapter() {
        super(R.layout.item_hb_type);
    }

    @Override
    protected void convert(BaseViewHolder helper, HongBaoTypeBean.RedPacketsBean item) {
        RadioButton hb_type_btn = helper.getView(R.id.hb_type_btn);
        hb_type_btn.setText(item.getName());
        hb_type_btn.setChecked(item.isSelect());

        if (item.getText()!=null){
            item.getText().equals("");
        }




    }
}

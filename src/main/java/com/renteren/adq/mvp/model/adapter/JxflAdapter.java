/*
 * Shows one labelled amount per GcjsThreeBean. The name is suffixed with a unit label, and the
 * bold value is taken from ispass.
 */
package com.renteren.adq.mvp.model.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.renteren.adq.R;
import com.renteren.adq.mvp.ui.activity.GcjsThreeBean;
import com.renteren.adq.utils.StringUtils;

public class JxflAdapter extends BaseQuickAdapter<GcjsThreeBean, BaseViewHolder> {
    public JxflAdapter() {
        super(R.layout.item_jxfl);
    }

    @Override
    protected void convert(BaseViewHolder helper, GcjsThreeBean item) {
        TextView name_tv = helper.getView(R.id.name_tv);
        // The name gets a fixed unit suffix followed by a colon, so the amount reads as the
        // label's value.
        name_tv.setText(item.getName()+"(元)：");
        TextView money_tv = helper.getView(R.id.money_tv);
        // Fake bold thickens the amount text on its existing typeface.
        money_tv.getPaint().setFakeBoldText(true);
        // The amount is set only when ispass is non-empty. Otherwise money_tv is cleared.
        if (!StringUtils.isEmpty(item.getIspass())){
            money_tv.setText(item.getIspass());
        } else {
            money_tv.setText("");
        }
    }
}

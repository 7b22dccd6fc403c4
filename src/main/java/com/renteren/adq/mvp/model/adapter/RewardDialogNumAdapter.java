/*
 * Lists selectable reward quantities; each row shows a number and a radio button checked from the
 * bean's select flag.
 */
package com.renteren.adq.mvp.model.adapter;

import android.widget.RadioButton;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.renteren.adq.R;
import com.renteren.adq.mvp.model.bean.RewardDialogNumBean;

public class RewardDialogNumAdapter extends BaseQuickAdapter<RewardDialogNumBean, BaseViewHolder> {
    public RewardDialogNumAdapter() {
        super(R.layout.item_dialog_reward_num);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, RewardDialogNumBean item) {
        RadioButton btn = helper.getView(R.id.btn);
        // Prefixing an empty string turns the number into text; passing the int directly would
        // make setText look it up as a resource id.
        helper.setText(R.id.num,""+ item.getNum());
        btn.setChecked(item.isSelect());
    }
}

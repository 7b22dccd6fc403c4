/*
 * Lists reward gifts in a dialog; each row shows the gift's image, name and price, and a radio
 * button set from the bean's select flag.
 */
package com.renteren.adq.mvp.model.adapter;

import android.widget.RadioButton;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.renteren.adq.R;
import com.renteren.adq.mvp.model.bean.RewardDialogBean;

public class RewardDialogAdapter extends BaseQuickAdapter<RewardDialogBean, BaseViewHolder> {
    public RewardDialogAdapter() {
        super(R.layout.item_dialog_reward);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, RewardDialogBean item) {
        RadioButton dialogRewardRb = helper.getView(R.id.dialog_reward_rb);
        // The bean's id is used as a drawable resource id. Money is concatenated into a String so
        // that setText treats it as text and not as a string resource id.
        helper.setImageResource(R.id.gift_img,item.getId());
        helper.setText(R.id.gift_name,item.getName())
                .setText(R.id.gift_money,""+item.getMoney());
        dialogRewardRb.setChecked(item.isSelect());
    }
}

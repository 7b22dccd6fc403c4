/*
 * Binds each goods entry of a recharge list into an item_by_recharge row through BaseQuickAdapter,
 * which calls convert for each row it shows. A row shows the name, current price, struck-through
 * original price, explanation, a badge driven by the hot flag, and a radio button that mirrors the
 * item's select flag. A change in selection therefore appears only after the caller updates the
 * item and the row is bound again.
 */
package com.renteren.adq.mvp.model.adapter.recharge;

import android.graphics.Paint;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.renteren.adq.R;
import com.renteren.adq.mvp.model.bean.cbrecharge.ByInfoBean;

import org.jetbrains.annotations.NotNull;

public class ByRechargeAdapter extends BaseQuickAdapter<ByInfoBean.DataBean.GoodsBean, BaseViewHolder> {
    public ByRechargeAdapter() {
        super(R.layout.item_by_recharge);
    }

    @Override
    protected void convert(@NotNull BaseViewHolder helper, ByInfoBean.DataBean.GoodsBean item) {
        TextView oldMoneyTv = helper.getView(R.id.old_money_tv);
        // Strikes the original price through so it reads apart from the current price beside it.
        oldMoneyTv.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        oldMoneyTv.setText("¥" + item.getOriginalmoney());

        // Appending an empty string makes the money value a String, so the text overload of
        // setText is the one called.
        helper.setText(R.id.name_tv, item.getGoodname())
                .setText(R.id.money_tv, item.getMoney() + "")
                .setText(R.id.notice_tv, item.getExplain());
        RelativeLayout rl = helper.getView(R.id.tj_rl);
        // A hot flag of exactly 1 shows the badge, and any other value hides it with GONE so it
        // takes no space. Both branches set visibility because rows are recycled.
        if (item.getIshot()==1){//是否显示推荐
            rl.setVisibility(View.VISIBLE);
        }else {
            rl.setVisibility(View.GONE);
        }

        RadioButton rbtn = helper.getView(R.id.rbtn);
        // Set on every bind, because a recycled row would otherwise keep the check state of the
        // item it showed before.
        rbtn.setChecked(item.isSelect());
    }
}

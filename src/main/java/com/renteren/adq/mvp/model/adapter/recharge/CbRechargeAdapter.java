/*
 * Binds each goods entry of a recharge list into an item_cb_recharge row through
 * BaseQuickAdapter's convert. A row shows name, price and explanation text, a badge shown only
 * when the hot flag is 1, and a radio button that mirrors the item's select flag.
 */
package com.renteren.adq.mvp.model.adapter.recharge;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RelativeLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.renteren.adq.R;
import com.renteren.adq.mvp.model.bean.cbrecharge.CbInfoBean;

import org.jetbrains.annotations.NotNull;

public class CbRechargeAdapter extends BaseQuickAdapter<CbInfoBean.DataBean.GoodsBean, BaseViewHolder> {
    public CbRechargeAdapter() {
        super(R.layout.item_cb_recharge);
    }

    @Override
    protected void convert(@NotNull BaseViewHolder helper, CbInfoBean.DataBean.GoodsBean item) {
        helper.setText(R.id.name_tv, item.getGoodname())
                .setText(R.id.money_tv, item.getMoney())
                .setText(R.id.notice_tv, item.getExplain());
        RelativeLayout rl = helper.getView(R.id.tj_rl);
        RadioButton rbtn= helper.getView(R.id.rbtn);
        // Both branches set visibility, so a recycled row never keeps the previous item's badge.
        if (item.getIshot()==1){//是否显示推荐
            rl.setVisibility(View.VISIBLE);
        }else {
            rl.setVisibility(View.GONE);
        }
        // Reapplied on every bind, so a reused row shows this item's selection rather than the one
        // before.
        rbtn.setChecked(item.isSelect());
    }
}

/*
 * Binds a paged list of withdrawal applications that supports loading more. Each row shows the
 * apply time and amount. The status code sets the status text and color, and it decides whether
 * the payment amount and payment date rows appear.
 */
package com.renteren.adq.mvp.model.adapter;

import android.graphics.Color;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.renteren.adq.R;
import com.renteren.adq.mvp.model.bean.BookApplyWithdrawalBean;

public class BookApplyWithdrawalRecordAdapter extends BaseQuickAdapter<BookApplyWithdrawalBean.DataBean, BaseViewHolder> implements LoadMoreModule {
    public BookApplyWithdrawalRecordAdapter() {
        super(R.layout.item_apply_withdrawal_record);
    }

    @Override
    protected void convert(BaseViewHolder helper, BookApplyWithdrawalBean.DataBean item) {
        RelativeLayout fkjeRl = helper.getView(R.id.fkje_rl);
        RelativeLayout fkrqRl = helper.getView(R.id.fkrq_rl);
        TextView status = helper.getView(R.id.status_tv);
        TextView getTime = helper.getView(R.id.get_time_tv);
        // Appending "" turns the amount into a String for setText, whatever its numeric type.
        helper.setText(R.id.apply_time_tv, item.getApplyTime())
                .setText(R.id.apply_money_tv, item.getApplyMoney() + "");
        // Status 3 is approved and shown in black with the payment rows visible. Status 1 is
        // returned and shown in red. Every other code, such as 0 or 2, falls to the under-review
        // branch in gray. Each branch sets both payment rows, so a recycled row never keeps the
        // previous row's visibility.
        if (item.getStatus() == 3) {
            status.setText("审核通过");
            status.setTextColor(Color.parseColor("#000000"));
            fkjeRl.setVisibility(View.VISIBLE);
            fkrqRl.setVisibility(View.VISIBLE);
            // The verify time is written only for approved rows; in the other branches the rows
            // holding it are hidden, so any stale text is never visible.
            getTime.setText(item.getVerifyTime());
        } else if (item.getStatus() == 1) {
            status.setText("退回");
            status.setTextColor(Color.parseColor("#F9463F"));
            fkjeRl.setVisibility(View.GONE);
            fkrqRl.setVisibility(View.GONE);
        } else {
            status.setText("审核中");
            status.setTextColor(Color.parseColor("#A9A9A9"));
            fkjeRl.setVisibility(View.GONE);
            fkrqRl.setVisibility(View.GONE);
        }
    }
}

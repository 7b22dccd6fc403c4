/*
 * Binds each question entry to a row from item_qsn_info, showing its title drawn in fake-bold and
 * its intro underneath; the base adapter inflates the layout and calls convert for each row it
 * displays.
 */
package com.renteren.adq.mvp.model.adapter;

import android.widget.TextView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.renteren.adq.R;
import com.renteren.adq.mvp.model.bean.QsnInfoBean;

public class QsnInfoAdapter extends BaseQuickAdapter<QsnInfoBean.DataBean, BaseViewHolder> {
    public QsnInfoAdapter() {
        super(R.layout.item_qsn_info);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, QsnInfoBean.DataBean item) {
        TextView titleTv = helper.getView(R.id.title_tv);
        titleTv.getPaint().setFakeBoldText(true);
        TextView contentTv = helper.getView(R.id.content_tv);
        titleTv.setText(item.getTitle());
        contentTv.setText(item.getIntro());
    }
}

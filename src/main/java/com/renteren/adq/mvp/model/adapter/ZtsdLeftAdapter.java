/*
 * Binds each title entry to a row showing its title, with background and text colors chosen by the
 * entry's select flag.
 */
package com.renteren.adq.mvp.model.adapter;

import android.widget.RelativeLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.renteren.adq.R;
import com.renteren.adq.mvp.model.bean.EndZtsdTitleBean;

public class ZtsdLeftAdapter extends BaseQuickAdapter<EndZtsdTitleBean.DataBean, BaseViewHolder> {

    public ZtsdLeftAdapter() {
        super(R.layout.item_ztsd_left);
    }

    @Override
    protected void convert(BaseViewHolder helper, EndZtsdTitleBean.DataBean item) {
        RelativeLayout bgRl=helper.getView(R.id.bg_rl);
        TextView titleTv=helper.getView(R.id.title_tv);
        titleTv.setText(item.getTitle());
        // Selection lives on the bean, so whoever flips isSelect must refresh the row before the
        // colors change. Both branches set both colors, so a recycled row never keeps stale ones.
        if (item.isSelect()){
            bgRl.setBackgroundColor(getContext().getResources().getColor(R.color.view_dsf));
            titleTv.setTextColor(getContext().getResources().getColor(R.color.text_zi));
        }else {
            bgRl.setBackgroundColor(getContext().getResources().getColor(R.color.view_white));
            titleTv.setTextColor(getContext().getResources().getColor(R.color.text_gray_three));
        }
    }
}

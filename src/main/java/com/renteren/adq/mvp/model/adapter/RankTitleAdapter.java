/*
 * Binds the list of ranking titles and colours the row whose bean is flagged selected differently
 * from the rest.
 */
package com.renteren.adq.mvp.model.adapter;

import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.renteren.adq.R;
import com.renteren.adq.mvp.model.bean.RankListTitleBean;

public class RankTitleAdapter extends BaseQuickAdapter<RankListTitleBean.DataBean, BaseViewHolder> {
    public RankTitleAdapter() {
        super(R.layout.item_ztsd_left);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, RankListTitleBean.DataBean dataBean) {
        RelativeLayout bgRl=holder.getView(R.id.bg_rl);
        TextView titleTv=holder.getView(R.id.title_tv);
        titleTv.setText(dataBean.getTitle());
        // Both branches set the background and the text colour, so a recycled row that was
        // selected gets repainted. To move the selection, update the beans' select flags and
        // refresh the affected rows so that convert runs again.
        if(dataBean.isSelect()){
            bgRl.setBackgroundColor(getContext().getResources().getColor(R.color.view_dsf));
            titleTv.setTextColor(getContext().getResources().getColor(R.color.text_zi));
        }else{
            bgRl.setBackgroundColor(getContext().getResources().getColor(R.color.view_white));
            titleTv.setTextColor(getContext().getResources().getColor(R.color.text_gray_three));
        }

    }
}

/*
 * Renders the forum partition tabs. Each item's isSelect flag chooses between a highlighted
 * background with white text and a plain background with colored text. The selection lives in the
 * beans, so changing it means updating the flags and notifying the adapter.
 */
package com.renteren.adq.mvp.model.adapter;

import android.widget.RelativeLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.renteren.adq.R;
import com.renteren.adq.mvp.model.bean.AuthorPartitionBean;

public class AuthorPartitionAdapter extends BaseQuickAdapter<AuthorPartitionBean.DataBean.ListBean, BaseViewHolder> {
    public AuthorPartitionAdapter() {
        super(R.layout.item_author_partition);
    }

    @Override
    protected void convert(BaseViewHolder helper, AuthorPartitionBean.DataBean.ListBean item) {
        RelativeLayout bg = helper.getView(R.id.bg_rl);
        TextView titleTv = helper.getView(R.id.title_tv);
        // Both branches set the background and the text color, so a recycled cell never keeps
        // another cell's selected look.
        if(item.isSelect()){
            bg.setBackgroundColor(getContext().getResources().getColor(R.color.view_zi));
            titleTv.setTextColor(getContext().getResources().getColor(R.color.text_white));
        }else {
            bg.setBackgroundColor(getContext().getResources().getColor(R.color.view_dsf));
            titleTv.setTextColor(getContext().getResources().getColor(R.color.text_zi));
        }

        titleTv.setText(item.getForumname());
    }
}

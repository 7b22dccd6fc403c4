/*
 * Binds each forum list entry to a row that shows only its title, drawn in fake-bold by setting
 * the flag on the TextView's paint rather than by using a bold typeface.
 */
package com.renteren.adq.mvp.model.adapter;

import android.widget.TextView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.renteren.adq.R;
import com.renteren.adq.mvp.model.bean.AuthorForumBean;

public class SearchForumAdapter extends BaseQuickAdapter<AuthorForumBean.DataBean.ListBean, BaseViewHolder> {
    public SearchForumAdapter() {
        super(R.layout.item_search_forum);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, AuthorForumBean.DataBean.ListBean dataBean) {
        TextView titleTv = holder.getView(R.id.title_tv);
        titleTv.getPaint().setFakeBoldText(true);
        titleTv.setText(dataBean.getTitle());
    }
}

/*
 * Lists page-style drawables and marks one of them as checked. The checked index comes from a
 * ReadPageStyle or from a tap, and each bind calls setChecked on the row whose position matches
 * it.
 */
package com.renteren.adq.mvp.model.adapter.read;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.renteren.adq.base.BaseListAdapter;
import com.renteren.adq.base.BaseViewHolder;
import com.renteren.adq.base.IViewHolder;
import com.renteren.adq.mvp.control.ReadPageStyle;

public class PageStyleAdapter extends BaseListAdapter<Drawable> {

    private int currentChecked;

    @Override
    protected IViewHolder<Drawable> createViewHolder(int viewType) {
        return new PageStyleViewHolder();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        // The cast holds because createViewHolder only returns PageStyleViewHolder.
        PageStyleViewHolder holder1 = (PageStyleViewHolder) ((BaseViewHolder)holder).holder;
        if (currentChecked == position) {
            holder1.setChecked();
        }
    }

    //恢复阅读样式时的选择
    public void setPageStyleChecked(ReadPageStyle pageStyle) {
        // The enum ordinal is used as the list index, so the drawables must follow the order of
        // ReadPageStyle's constants. Nothing is refreshed here.
        currentChecked = pageStyle.ordinal();
    }

    @Override
    protected void onItemClick(View v, int pos) {
        // Rebinding every row after the index changes lets the checked mark follow the tap.
        super.onItemClick(v, pos);
        currentChecked = pos;
        notifyDataSetChanged();
    }
}

/*
 * Pairs a row's item view with its IViewHolder and lets that holder find its child views once,
 * when the RecyclerView holder is constructed.
 */
package com.renteren.adq.base;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * The RecyclerView holder of a BaseListAdapter row; it carries the row's IViewHolder.
 */
public class BaseViewHolder<T> extends RecyclerView.ViewHolder {

    public IViewHolder<T> holder;

    public BaseViewHolder(View itemView, IViewHolder<T> holder) {
        super(itemView);
        this.holder = holder;
        holder.initView();
    }
}

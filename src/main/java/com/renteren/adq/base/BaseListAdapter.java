/*
 * Hands each row to an IViewHolder from createViewHolder: that holder makes the item view, is
 * wrapped in a BaseViewHolder, and then receives items from mList by position. Subclasses fill
 * mList, and RecyclerView redraws only after the adapter is notified of a change.
 */
package com.renteren.adq.base;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * A RecyclerView adapter whose rows are IViewHolders made by createViewHolder. A row click goes
 * to the row's own onClick and then to onItemClick with the row's position.
 */
public abstract class BaseListAdapter<T> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    protected final List<T> mList = new ArrayList<>();

    protected abstract IViewHolder<T> createViewHolder(int viewType);

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        IViewHolder<T> viewHolder = createViewHolder(viewType);
        View view = viewHolder.createItemView(parent);
        // The wrapper carries the IViewHolder, so onBindViewHolder can get it back by casting.
        return new BaseViewHolder<>(view, viewHolder);
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        IViewHolder<T> viewHolder = ((BaseViewHolder<T>) holder).holder;
        viewHolder.onBind(mList.get(position), position);
        // Each bind replaces the previous listener. The position is read at click time because the
        // bound position can shift after insertions or removals.
        holder.itemView.setOnClickListener(v -> {
            viewHolder.onClick();
            onItemClick(v, holder.getAdapterPosition());
        });
    }

    protected void onItemClick(View v, int pos) {
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }
}

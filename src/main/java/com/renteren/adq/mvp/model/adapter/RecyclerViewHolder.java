/*
 * Plain RecyclerView view holder that also keeps its item view in a field and returns it through
 * getView.
 */
package com.renteren.adq.mvp.model.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class RecyclerViewHolder extends RecyclerView.ViewHolder {
     private View view;
    public RecyclerViewHolder(View view) {
        super(view);
        this.view = view;
    }

    public View getView() {
        return view;
    }
}

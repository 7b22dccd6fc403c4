/*
 * Holds a context and a list of label strings set by setBeen, but reports zero items. RecyclerView
 * therefore creates and binds no rows, and the stored list is never read.
 */
package com.renteren.adq.mvp.model.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

public class NovelDetailsLabelAdapter extends RecyclerView.Adapter<NovelDetailsLabelAdapter.ViewHolder> {

    private Context context;
    private List<String> been;

    public NovelDetailsLabelAdapter(Context context) {
        this.context = context;
    }


    /**
     * Only stores the reference, sending no change notice and leaving the item count unchanged.
     */
    public void setBeen(List<String> been) {
        this.been = been;
    }

    public class ViewHolder extends RecyclerView.ViewHolder{


        public ViewHolder(@NonNull View itemView) {
            super(itemView);


        }
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return null;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {

    }

    @Override
    public int getItemCount() {
        return 0;
    }
}

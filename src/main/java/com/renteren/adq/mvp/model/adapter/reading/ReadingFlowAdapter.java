/*
 * Shows each string of the data list as a text tag, one row per string, using the
 * item_reading_flow layout.
 */
package com.renteren.adq.mvp.model.adapter.reading;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.renteren.adq.R;

public class ReadingFlowAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    public ReadingFlowAdapter() {
        super(R.layout.item_reading_flow);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, String s) {
        holder.setText(R.id.tag,s);
    }
}

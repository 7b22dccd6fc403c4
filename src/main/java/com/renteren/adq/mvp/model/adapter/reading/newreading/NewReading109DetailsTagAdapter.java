/*
 * Binds a list of plain strings into a tag layout, one string per row, written into that row's
 * flow_tv TextView, with no click handling or other state.
 */
package com.renteren.adq.mvp.model.adapter.reading.newreading;

import android.widget.TextView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.renteren.adq.R;

public class NewReading109DetailsTagAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    public NewReading109DetailsTagAdapter() {
        super(R.layout.item_novel_109_small_tag_details);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder baseViewHolder, String s) {
        TextView flow_tv = baseViewHolder.getView(R.id.flow_tv);
        flow_tv.setText(s);
    }
}

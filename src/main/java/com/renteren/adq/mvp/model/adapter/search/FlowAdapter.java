/*
 * Shows each string in its data as the text of the tag view in an item_tag_flow row.
 * SearchTagListAdapter uses it for a book's labels.
 */
package com.renteren.adq.mvp.model.adapter.search;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.renteren.adq.R;

import org.jetbrains.annotations.NotNull;

public class FlowAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    public FlowAdapter() {
        super(R.layout.item_tag_flow);
    }

    @Override
    protected void convert(@NotNull BaseViewHolder helper, String item) {
        helper.setText(R.id.tag, item);
    }
}

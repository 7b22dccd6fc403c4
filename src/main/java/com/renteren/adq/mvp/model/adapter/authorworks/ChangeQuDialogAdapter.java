/*
 * Shows one row per BookTypeBean with only its name. The adapter keeps no state, so choosing an
 * entry depends on listeners the caller sets.
 */
package com.renteren.adq.mvp.model.adapter.authorworks;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.renteren.adq.R;
import com.renteren.adq.mvp.model.bean.authorworks.BookTypeBean;

public class ChangeQuDialogAdapter extends BaseQuickAdapter<BookTypeBean,BaseViewHolder> {
    public ChangeQuDialogAdapter() {
        super(R.layout.item_dialog_change_type);
    }


    @Override
    protected void convert(BaseViewHolder helper, BookTypeBean item) {
        helper.setText(R.id.item_dialog_change_type_name,item.getName());
    }
}

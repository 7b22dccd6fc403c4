/*
 * Binds sub type beans to the rows of a type picker, showing each one's name.
 */
package com.renteren.adq.mvp.model.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.renteren.adq.R;
import com.renteren.adq.mvp.model.bean.authorworks.BookTypeBean;

public class ChangeTypeDialogAdapter extends BaseQuickAdapter<BookTypeBean.SonTypeBean, BaseViewHolder> {

    public ChangeTypeDialogAdapter() {
        super(R.layout.item_dialog_change_type);
    }

    @Override
    protected void convert(BaseViewHolder holder, BookTypeBean.SonTypeBean sonTypeBean) {
        // Only the name is bound; the row layout supplies the rest.
        holder.setText(R.id.item_dialog_change_type_name,sonTypeBean.getName());
    }
}

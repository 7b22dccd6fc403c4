/*
 * Binds book list beans to a simple row that shows only each list's name.
 */
package com.renteren.adq.mvp.model.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.renteren.adq.R;
import com.renteren.adq.mvp.model.bean.BookListBean;

public class ChangeBookListAdapter extends BaseQuickAdapter<BookListBean, BaseViewHolder> {

    public ChangeBookListAdapter() {
        // The item_change_booklist layout must contain name_tv.
        super(R.layout.item_change_booklist);
    }

    @Override
    protected void convert(BaseViewHolder holder,BookListBean bean) {
        holder.setText(R.id.name_tv,bean.getBookListName());
    }
}

/*
 * Fills a popup list with book names, one row per salary book entry, using the item_salary_book
 * layout; each row shows only the name taken from the bean's getBookName.
 */
package com.renteren.adq.mvp.model.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.renteren.adq.R;
import com.renteren.adq.mvp.model.bean.SalaryBookBean;

public class SalarybookPopAdapter extends BaseQuickAdapter<SalaryBookBean.DataBean, BaseViewHolder> {
    public SalarybookPopAdapter() {
        super(R.layout.item_salary_book);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, SalaryBookBean.DataBean item) {
        helper.setText(R.id.book_name,item.getBookName());
    }
}

/*
 * Wraps whole SearchListBean items in a load-more capable BaseQuickAdapter whose row layout id is
 * chosen by the caller at construction.
 */
package com.renteren.adq.mvp.model.adapter.search;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.renteren.adq.mvp.model.bean.SearchListBean;

public class SearchLabelAdapter extends BaseQuickAdapter<SearchListBean, BaseViewHolder> implements LoadMoreModule {
    public SearchLabelAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, SearchListBean item) {

    }
}

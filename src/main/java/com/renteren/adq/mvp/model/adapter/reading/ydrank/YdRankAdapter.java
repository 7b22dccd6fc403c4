/*
 * Supplies one row inflated from item_rank per YdRankBean in the list. Because convert leaves the
 * row untouched, every row looks the same whatever its bean holds.
 */
package com.renteren.adq.mvp.model.adapter.reading.ydrank;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.renteren.adq.R;
import com.renteren.adq.mvp.model.bean.reading.YdRankBean;

public class YdRankAdapter extends BaseQuickAdapter<YdRankBean, BaseViewHolder> {

    public YdRankAdapter() {
        super(R.layout.item_rank);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder baseViewHolder, YdRankBean ydRankBean) {
        // Rank items bind no data.
    }
}

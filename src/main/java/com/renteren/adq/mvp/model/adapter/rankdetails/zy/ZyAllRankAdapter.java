/*
 * Adapter over ZyRankBean items with a caller-supplied layout. convert binds nothing, so each row
 * shows its layout exactly as inflated.
 */
package com.renteren.adq.mvp.model.adapter.rankdetails.zy;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.renteren.adq.mvp.model.bean.rankdetails.zyrank.ZyRankBean;

public class ZyAllRankAdapter extends BaseQuickAdapter<ZyRankBean, BaseViewHolder> {
    public ZyAllRankAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, ZyRankBean item) {

    }
}

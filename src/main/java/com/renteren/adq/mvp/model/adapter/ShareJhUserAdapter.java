/*
 * Shows each active user of the share task as a round avatar loaded by Glide from the item's
 * photo. The default head image appears while loading and when the load fails.
 */
package com.renteren.adq.mvp.model.adapter;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.renteren.adq.R;
import com.renteren.adq.customview.RoundImageView;
import com.renteren.adq.mvp.model.bean.FxylBean;

public class ShareJhUserAdapter extends BaseQuickAdapter<FxylBean.DataBean.ShareTaskBean.ActiveUserListBean, BaseViewHolder> {
    public ShareJhUserAdapter() {
        super(R.layout.item_share_jh_user);

    }
    @Override
    protected void convert(BaseViewHolder helper, FxylBean.DataBean.ShareTaskBean.ActiveUserListBean item) {
        RoundImageView headImg = helper.getView(R.id.share_head_img);
        // Glide clears any earlier request on headImg, so a recycled view stops loading the
        // previous user's picture once this load begins.
        Glide.with(getContext())
                .load(item.getPhoto())
                .placeholder(R.mipmap.ic_default_head)
                .error(R.mipmap.ic_default_head)
                .into(headImg);
    }
}

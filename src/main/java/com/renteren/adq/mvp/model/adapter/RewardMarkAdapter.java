/*
 * Shows a paged list of reward records, each with its post time, its content text and a book cover
 * loaded by Glide.
 */
package com.renteren.adq.mvp.model.adapter;

import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.renteren.adq.R;
import com.renteren.adq.mvp.model.bean.RewardMarkBean;

/**
 * Implementing LoadMoreModule lets the base adapter attach its load-more footer and paging
 * callbacks to this list.
 */
public class RewardMarkAdapter extends BaseQuickAdapter<RewardMarkBean.DataBeanX.DataBean, BaseViewHolder>
        implements LoadMoreModule {
    public RewardMarkAdapter() {
        super(R.layout.item_cj_comment);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, RewardMarkBean.DataBeanX.DataBean item) {
        helper.setText(R.id.time_tv,item.getPostTime())
                .setText(R.id.content_tv,item.getContent());
        ImageView bookImg = helper.getView(R.id.book_img);
        // No placeholder, error image or transform is applied, so the cover appears exactly as
        // loaded.
        Glide.with(getContext())
                .load(item.getBookImage())
                .into(bookImg);
    }
}

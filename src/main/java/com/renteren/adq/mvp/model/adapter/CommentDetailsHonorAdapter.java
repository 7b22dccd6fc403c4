/*
 * Shows the badges of a comment's topic on the comment details screen as a row of small images,
 * one for each honor entry.
 */
package com.renteren.adq.mvp.model.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.renteren.adq.R;
import com.renteren.adq.mvp.model.bean.readbookdetails.comment.BookCommentDetailsBean;

//徽章
public class CommentDetailsHonorAdapter extends BaseQuickAdapter<BookCommentDetailsBean.DataBeanX.TopicDataBean.honorList, BaseViewHolder> {
    public CommentDetailsHonorAdapter() {
        // Shares the item_comment_honor row with the comment list badge adapter.
        super(R.layout.item_comment_honor);
    }

    @Override
    protected void convert(BaseViewHolder holder, BookCommentDetailsBean.DataBeanX.TopicDataBean.honorList honorList) {
        ImageView img = holder.getView(R.id.honor_img);
        // Only the small image variant is loaded, and no text is bound for a badge.
        Glide.with(getContext()).load(honorList.getImageSmall()).into(img);
    }
}

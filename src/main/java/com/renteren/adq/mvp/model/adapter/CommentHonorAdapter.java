/*
 * Shows the badges attached to a comment in the comment list, one small image for each honor
 * entry.
 */
package com.renteren.adq.mvp.model.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.renteren.adq.R;
import com.renteren.adq.mvp.model.bean.readbookdetails.comment.AllCommentBean;

//徽章
public class CommentHonorAdapter extends BaseQuickAdapter<AllCommentBean.DataBeanX.DataBean.HonorListBean, BaseViewHolder> {
    public CommentHonorAdapter() {
        // Uses the same item_comment_honor row as the details badge adapter, so both lists draw
        // badges alike.
        super(R.layout.item_comment_honor);
    }

    @Override
    protected void convert(BaseViewHolder holder, AllCommentBean.DataBeanX.DataBean.HonorListBean honorListBeanBean) {
        ImageView img = holder.getView(R.id.honor_img);
        // Only the small image variant of each badge is loaded.
        Glide.with(getContext()).load(honorListBeanBean.getImageSmall()).into(img);
    }
}

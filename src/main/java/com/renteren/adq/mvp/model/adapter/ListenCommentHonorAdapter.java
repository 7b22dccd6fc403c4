/*
 * Shows a comment's honor badges as a list of small images, one per honorList entry, by loading
 * each entry's small image into the badge ImageView of item_comment_honor.
 */
package com.renteren.adq.mvp.model.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.renteren.adq.R;
import com.renteren.adq.mvp.model.bean.listenbook.ListenBookCommentBean;

//听书评论勋章适配器
public class ListenCommentHonorAdapter extends BaseQuickAdapter<ListenBookCommentBean.DataBeanX.DataBean.honorList, BaseViewHolder> {
    public ListenCommentHonorAdapter() {
        super(R.layout.item_comment_honor);
    }

    @Override
    protected void convert(BaseViewHolder helper, ListenBookCommentBean.DataBeanX.DataBean.honorList item) {
        ImageView honor = helper.getView(R.id.honor_img);
        // Uses the small image variant with no placeholder, so the view stays empty until the load
        // finishes.
        Glide.with(getContext()).load(item.getImageSmall()).into(honor);
    }
}

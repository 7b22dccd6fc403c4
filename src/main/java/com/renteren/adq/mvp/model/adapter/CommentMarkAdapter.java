/*
 * Binds each comment record to a row of item_cj_comment: the post time and content fill two text
 * views, and Glide loads the book cover into book_img. Implementing LoadMoreModule gives the base
 * adapter its load-more support for paged lists.
 */
package com.renteren.adq.mvp.model.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.renteren.adq.R;
import com.renteren.adq.mvp.model.bean.CommentMarkBean;

public class CommentMarkAdapter extends BaseQuickAdapter<CommentMarkBean.DataBeanX.DataBean, BaseViewHolder> implements LoadMoreModule {

    public CommentMarkAdapter() {
        super(R.layout.item_cj_comment);
    }

    @Override
    protected void convert(BaseViewHolder holder, CommentMarkBean.DataBeanX.DataBean item) {
        holder.setText(R.id.time_tv, item.getPostTime())
                .setText(R.id.content_tv, item.getContent());
        ImageView img = holder.getView(R.id.book_img);
        // One default book image serves as both the loading placeholder and the error image, so a
        // missing or broken cover link still shows a book picture.
        RequestOptions options = new RequestOptions()
                .placeholder(R.mipmap.ic_defult_book_img)
                .error(R.mipmap.ic_defult_book_img);
        Glide.with(getContext())
                .load(item.getBookImage())
                .apply(options)
                .into(img);
    }
}

/*
 * Binds author list entries into item_author_list rows: a bold name, a photo loaded by Glide, and
 * the intro text. Implementing LoadMoreModule turns on BaseQuickAdapter's load-more support, so
 * later pages can be appended at the end of the list.
 */
package com.renteren.adq.mvp.model.adapter.search;

import android.text.TextPaint;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.renteren.adq.R;
import com.renteren.adq.mvp.model.bean.search.AuthorListBean;

import org.jetbrains.annotations.NotNull;

public class AuthorListAdapter extends BaseQuickAdapter<AuthorListBean.DataBean.ListBean, BaseViewHolder> implements LoadMoreModule {
    public AuthorListAdapter() {
        super(R.layout.item_author_list);
    }

    @Override
    protected void convert(@NotNull BaseViewHolder helper, AuthorListBean.DataBean.ListBean item) {
        TextView tv_nickName = helper.getView(R.id.author_name_tv);
        TextPaint textPaint = tv_nickName.getPaint();
        // Fake bold makes the paint draw the name thicker without needing a bold typeface.
        textPaint.setFakeBoldText(true);
        tv_nickName.setText(item.getAuthor());
        ImageView authorImg = (ImageView) helper.getView(R.id.head_img);
        // The default head image shows while the photo loads and stays if the load fails.
        Glide.with(getContext())
                .load(item.getPhoto())
                .placeholder(R.mipmap.ic_default_head)
                .error(R.mipmap.ic_default_head)
                .into(authorImg);
        helper.setText(R.id.author_work_tv, item.getIntro());

    }
}

/*
 * Shows a paged list of books, each row with a Glide-loaded cover, a title, an HTML intro and a
 * star rating. Implementing LoadMoreModule lets the BaseQuickAdapter load-more support attach to
 * this adapter.
 */
package com.renteren.adq.mvp.model.adapter.reading;

import android.text.Html;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.renteren.adq.R;
import com.renteren.adq.mvp.model.bean.NovelByBean;

import me.zhanghai.android.materialratingbar.MaterialRatingBar;

public class NovelByAdapter extends BaseQuickAdapter<NovelByBean.ListBean, BaseViewHolder>
        implements LoadMoreModule {
    public NovelByAdapter() {
        super(R.layout.item_novel_by);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, NovelByBean.ListBean bean) {
        ImageView mBookImg=holder.getView(R.id.book_img);
        MaterialRatingBar ratingBar=holder.getView(R.id.ratingbar);
        Glide.with(getContext()).load(bean.getImage()).into(mBookImg);
        holder.setText(R.id.book_name,bean.getTitle())
                .setText(R.id.book_introduce, Html.fromHtml(bean.getIntro()));
        // Float.valueOf converts the score into the float the rating bar takes.
        ratingBar.setRating(Float.valueOf(bean.getScore()));
    }
}

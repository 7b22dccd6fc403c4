/*
 * Binds a paged list of discounted books: a cover loaded with Glide, title, HTML intro, a discount
 * badge and a star rating, with load-more support from LoadMoreModule.
 */
package com.renteren.adq.mvp.model.adapter.reading;

import android.text.Html;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.renteren.adq.R;
import com.renteren.adq.mvp.model.bean.SkDetailsBean;

import me.zhanghai.android.materialratingbar.MaterialRatingBar;

public class SkDetailsAdapter extends BaseQuickAdapter<SkDetailsBean, BaseViewHolder>
    implements LoadMoreModule
{
    public SkDetailsAdapter() {
        super(R.layout.item_sk_details);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, SkDetailsBean bean) {
        ImageView mBookImg=holder.getView(R.id.book_img);
        Glide.with(getContext()).load(bean.getImage()).into(mBookImg);
        RelativeLayout discountRl=holder.getView(R.id.discount_rl);
        // A discount of exactly 0.0 means none, so the badge is hidden; any other value, even a
        // tiny one, shows it.
        if (bean.getDiscount()==0.0){
            discountRl.setVisibility(View.GONE);
        }else {
            discountRl.setVisibility(View.VISIBLE);
        }
        // The badge text is set even when the badge is hidden; a discount of 8.5, for example,
        // becomes "8.5折".
        holder.setText(R.id.book_name,bean.getTitle())
                .setText(R.id.book_introduce, Html.fromHtml(bean.getIntro()))
            .setText(R.id.discount_tv,bean.getDiscount()+"折");
        MaterialRatingBar ratingBar=holder.getView(R.id.ratingbar);
        // The score is narrowed to float because the rating bar takes a float.
        ratingBar.setRating((float) bean.getScore());
    }
}

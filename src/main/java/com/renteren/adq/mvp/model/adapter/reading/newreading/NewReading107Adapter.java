/*
 * Binds a book entry into an item_novel_107_details row: title and author, an optional discount
 * badge, and a coloured stroke on the background view when a badge colour exists. It also loads an
 * optional mark image and the cover. The stroke path requires book_bg_rl's background to be a
 * GradientDrawable, because the background is cast to that type before the stroke colour is set.
 */
package com.renteren.adq.mvp.model.adapter.reading.newreading;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.renteren.adq.R;
import com.renteren.adq.mvp.model.bean.reading.NewReadingBean;
import com.renteren.adq.utils.StringUtils;

public class NewReading107Adapter extends BaseQuickAdapter<NewReadingBean.DataBeanX.ArrBean.DataBean, BaseViewHolder> {

    public NewReading107Adapter() {
        super(R.layout.item_novel_107_details);
    }

    @Override
    protected void convert(BaseViewHolder helper, NewReadingBean.DataBeanX.ArrBean.DataBean item) {
        helper.setText(R.id.book_name_tv, item.getLinkname())
                .setText(R.id.author_tv, item.getAuthor());

        TextView discount_tv = helper.getView(R.id.discount_tv);
        if (StringUtils.isEmpty(item.getDiscountTag())) {
            discount_tv.setVisibility(View.GONE);
        } else {
            discount_tv.setVisibility(View.VISIBLE);
            discount_tv.setText(item.getDiscountTag());
        }


        TextView book_name_tv = helper.getView(R.id.book_name_tv);
        RelativeLayout book_bg_rl = helper.getView(R.id.book_bg_rl);

        if (!StringUtils.isEmpty(item.getArticleBadgeColor())) {
            book_bg_rl.setVisibility(View.VISIBLE);
            // mutate gives this view its own drawable state, so changing the stroke here does not
            // alter other views that share the same background resource.
            GradientDrawable gd = (GradientDrawable) book_bg_rl.getBackground().mutate(); // 获取drawable
            // The stroke is 5 pixels wide. Color.parseColor throws IllegalArgumentException for a
            // string it cannot parse, and only emptiness is checked before this call.
            gd.setStroke(5, Color.parseColor(item.getArticleBadgeColor()));
            book_name_tv.setTextColor(getContext().getResources().getColor(R.color.text_zi));
        }else {
            // Without a badge colour, the stroked view is hidden rather than restroked, and the
            // title returns to text_black.
            book_bg_rl.setVisibility(View.GONE);
            book_name_tv.setTextColor(getContext().getResources().getColor(R.color.text_black));
        }


        ImageView xz_img = helper.getView(R.id.xz_img);
        if (!StringUtils.isEmpty(item.getArticleMarkImgUrl())) {
            Glide.with(getContext())
                    .load(item.getArticleMarkImgUrl())
                    .into(xz_img);
        } else {
            // Clearing drops the mark image a reused holder may still show from its previous book.
            Glide.with(getContext()).clear(xz_img);
        }

        ImageView book_img = helper.getView(R.id.book_img);
        Glide.with(getContext())
                .load(item.getImage())
                .into(book_img);
    }
}

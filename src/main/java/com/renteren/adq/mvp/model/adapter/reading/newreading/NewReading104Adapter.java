/*
 * Binds a book entry into an item_novel_104_details row: title and author text, a cover loaded
 * without a corner transform, and a background and title colour chosen from the badge colour. It
 * also loads an optional corner mark image and shows a discount badge only when a tag exists. Each
 * optional view is reset on its empty branch, so a reused row carries nothing over from the book
 * it showed before.
 */
package com.renteren.adq.mvp.model.adapter.reading.newreading;

import android.graphics.Color;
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

public class NewReading104Adapter extends BaseQuickAdapter<NewReadingBean.DataBeanX.ArrBean.DataBean, BaseViewHolder> {

    public NewReading104Adapter() {
        super(R.layout.item_novel_104_details);
    }

    @Override
    protected void convert(BaseViewHolder helper, NewReadingBean.DataBeanX.ArrBean.DataBean item) {
        helper.setText(R.id.book_name_tv, item.getLinkname())
                .setText(R.id.author_tv, item.getAuthor());

        ImageView book_img = helper.getView(R.id.book_img);
        // No transformation is applied here, so the cover keeps the shape of the loaded image.
        Glide.with(getContext())
                .load(item.getImage())
                .into(book_img);

        TextView book_name_tv = helper.getView(R.id.book_name_tv);
        RelativeLayout book_bg_rl = helper.getView(R.id.book_bg_rl);
        // A badge colour fills the background and switches the title to text_zi. Without one,
        // the fill is cleared and the title goes back to text_black. A malformed colour string
        // makes Color.parseColor throw.
        if (!StringUtils.isEmpty(item.getArticleBadgeColor())) {
            book_bg_rl.setBackgroundColor(Color.parseColor(item.getArticleBadgeColor()));
            book_name_tv.setTextColor(getContext().getResources().getColor(R.color.text_zi));
        } else {
            book_bg_rl.setBackground(null);
            book_name_tv.setTextColor(getContext().getResources().getColor(R.color.text_black));
        }

        ImageView xz_img = helper.getView(R.id.xz_img);
        if (!StringUtils.isEmpty(item.getArticleMarkImgUrl())) {
            Glide.with(getContext())
                    .load(item.getArticleMarkImgUrl())
                    .into(xz_img);
        } else {
            // clear cancels Glide's request for the view; the null drawable set afterwards empties
            // the view of whatever image it still held.
            Glide.with(getContext()).clear(xz_img);
            xz_img.setImageDrawable(null);
        }

        TextView discount_tv = helper.getView(R.id.discount_tv);
        // An empty tag hides the badge with GONE, so it takes no space. Otherwise the tag text is
        // shown and the badge is made visible again, in case a reused holder had hidden it.
        if (StringUtils.isEmpty(item.getDiscountTag())) {
            discount_tv.setVisibility(View.GONE);
        } else {
            discount_tv.setVisibility(View.VISIBLE);
            discount_tv.setText(item.getDiscountTag());
        }

    }

}

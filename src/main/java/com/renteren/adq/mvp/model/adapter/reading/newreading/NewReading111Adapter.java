/*
 * Binds book entries to a card with a cover, name, intro text, an optional discount label, an
 * optional colored border and an optional corner mark. Every optional view is set to shown or
 * hidden on each bind, so a reused holder never carries over the state of an earlier entry.
 * Tapping a row passes its entry to toDetails, which opens a detail screen based on the entry's
 * type.
 */
package com.renteren.adq.mvp.model.adapter.reading.newreading;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.renteren.adq.R;
import com.renteren.adq.mvp.model.bean.reading.NewReadingBean;
import com.renteren.adq.mvp.ui.activity.ListenBookDetailsActivity;
import com.renteren.adq.mvp.ui.activity.NovelDetailsActivity;
import com.renteren.adq.utils.StringUtils;

public class NewReading111Adapter extends BaseQuickAdapter<NewReadingBean.DataBeanX.ArrBean.DataBean, BaseViewHolder> {
    public NewReading111Adapter() {
        super(R.layout.item_novel_111_details);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder baseViewHolder, NewReadingBean.DataBeanX.ArrBean.DataBean dataBean) {
        // The radius is 12 px, in pixels as Glide's RoundedCorners expects.
        RequestOptions options = RequestOptions
                .bitmapTransform(new RoundedCorners(12));
        ImageView book_img = baseViewHolder.getView(R.id.book_img);
        Glide.with(getContext()).load(dataBean.getImage()).apply(options).into(book_img);
        TextView discount_tv = baseViewHolder.getView(R.id.discount_tv);
        // The label is GONE for an empty tag, so the layout closes the gap; otherwise it is made
        // visible and filled.
        if (StringUtils.isEmpty(dataBean.getDiscountTag())) {
            discount_tv.setVisibility(View.GONE);
        } else {
            discount_tv.setVisibility(View.VISIBLE);
            discount_tv.setText(dataBean.getDiscountTag());
        }
        baseViewHolder.setText(R.id.book_name_tv, dataBean.getLinkname())
                .setText(R.id.introduce_tv, dataBean.getContent());
        TextView book_name_tv = baseViewHolder.getView(R.id.book_name_tv);
        //描边
        View stroke_view = baseViewHolder.getView(R.id.stroke_view);
        if (!StringUtils.isEmpty(dataBean.getArticleBadgeColor())) {
            stroke_view.setVisibility(View.VISIBLE);
            // mutate() keeps the stroke change on this view's own drawable copy. The cast needs
            // the background to be a GradientDrawable, and an unparsable badge color makes
            // Color.parseColor throw.
            GradientDrawable background = (GradientDrawable) stroke_view.getBackground().mutate();
            background.setStroke(5, Color.parseColor(dataBean.getArticleBadgeColor()));
            // The name color follows the border: text_zi when the border shows, text_black when it
            // is hidden, so each entry resets the color it sets.
            book_name_tv.setTextColor(getContext().getResources().getColor(R.color.text_zi));
        } else {
            stroke_view.setVisibility(View.GONE);
            book_name_tv.setTextColor(getContext().getResources().getColor(R.color.text_black));
        }
        ImageView xz_img = baseViewHolder.getView(R.id.xz_img);
        if (!StringUtils.isEmpty(dataBean.getArticleMarkImgUrl())) {
            Glide.with(getContext())
                    .load(dataBean.getArticleMarkImgUrl())
                    .into(xz_img);
        } else {
            // Clearing cancels and releases any earlier mark load still aimed at this reused view.
            Glide.with(getContext()).clear(xz_img);
        }

        // A new listener is set on each bind, so the row always opens the entry it currently
        // shows.
        baseViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                toDetails(dataBean);
            }
        });
    }

    /**
     * Type 1 goes to the novel detail screen under bookId, and type 8 goes to the listen-book
     * screen under soundId, with the id turned into text, e.g. 42 becomes "42". Other types do
     * nothing.
     */
    private void toDetails(NewReadingBean.DataBeanX.ArrBean.DataBean dataBean) {
        if (dataBean.getType() == 1) {
            Intent intent = new Intent(getContext(), NovelDetailsActivity.class);
            intent.putExtra("bookId", "" + dataBean.getLinkid());
            getContext().startActivity(intent);
        } else if (dataBean.getType() == 8) {
            Intent intent = new Intent(getContext(), ListenBookDetailsActivity.class);
            intent.putExtra("soundId", "" + dataBean.getLinkid());
            getContext().startActivity(intent);
        }
    }
}

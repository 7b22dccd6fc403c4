/*
 * Binds one grid cell of NewReading112Adapter's small list, showing a rounded cover, optional
 * discount label, name, intro, optional colored border and optional corner mark for each entry.
 * Both branches of every optional view are set, so a reused cell shows only its current entry's
 * state. A tap hands the entry to toDetails, which picks a detail screen from the entry's type.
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

public class NewReading112DetailsAdapter extends BaseQuickAdapter<NewReadingBean.DataBeanX.ArrBean.DataBean, BaseViewHolder> {
    public NewReading112DetailsAdapter() {
        super(R.layout.item_novel_112_small_details);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder baseViewHolder, NewReadingBean.DataBeanX.ArrBean.DataBean dataBean) {
        // Glide's RoundedCorners radius is in pixels, so this is 12 px on any density.
        RequestOptions options = RequestOptions
                .bitmapTransform(new RoundedCorners(12));
        ImageView book_img = baseViewHolder.getView(R.id.book_img);
        Glide.with(getContext()).load(dataBean.getImage()).apply(options).into(book_img);
        TextView discount_tv = baseViewHolder.getView(R.id.discount_tv);
        // An empty tag makes the label GONE, so it frees its space; otherwise the label shows the
        // tag.
        if (StringUtils.isEmpty(dataBean.getDiscountTag())) {
            discount_tv.setVisibility(View.GONE);
        } else {
            discount_tv.setVisibility(View.VISIBLE);
            discount_tv.setText(dataBean.getDiscountTag());
        }
        TextView book_name_tv = baseViewHolder.getView(R.id.book_name_tv);
        //描边
        View stroke_view = baseViewHolder.getView(R.id.stroke_view);
        if (!StringUtils.isEmpty(dataBean.getArticleBadgeColor())) {
            stroke_view.setVisibility(View.VISIBLE);
            // mutate() keeps the stroke on this cell's own drawable copy instead of one shared
            // with other views. The cast requires a GradientDrawable background, and
            // Color.parseColor throws on a color string it cannot read.
            GradientDrawable background = (GradientDrawable) stroke_view.getBackground().mutate();
            background.setStroke(5, Color.parseColor(dataBean.getArticleBadgeColor()));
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
            // Clearing cancels any mark load still bound for this reused cell.
            Glide.with(getContext()).clear(xz_img);
        }
        baseViewHolder.setText(R.id.book_name_tv, dataBean.getLinkname())
                .setText(R.id.introduce_tv, dataBean.getContent());

        // The listener is replaced on every bind, so it always points at the entry now shown.
        baseViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                toDetails(dataBean);
            }
        });

    }

    /**
     * Type 1 sends the id as a bookId extra to the novel detail screen, and type 8 sends it as a
     * soundId extra to the listen-book screen. Concatenation makes 42 into "42", and other types
     * leave the tap with no effect.
     */
    private void toDetails(NewReadingBean.DataBeanX.ArrBean.DataBean data) {
        if (data.getType() == 1) {
            Intent intent = new Intent(getContext(), NovelDetailsActivity.class);
            intent.putExtra("bookId", "" + data.getLinkid());
            getContext().startActivity(intent);
        } else if (data.getType() == 8) {
            Intent intent = new Intent(getContext(), ListenBookDetailsActivity.class);
            intent.putExtra("soundId", "" + data.getLinkid());
            getContext().startActivity(intent);
        }
    }
}

/*
 * Binds book entries to a card that shows a rounded cover, the book name, the author, an optional
 * discount label, an optional colored border and an optional corner mark image. Each bind sets
 * every optional view to either its shown or its hidden state, because RecyclerView reuses holders
 * and a row would otherwise keep the previous item's look. A tap on the row goes through
 * toDetails, which picks a detail screen from the entry's type.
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

public class NewReading110ppAdapter extends BaseQuickAdapter<NewReadingBean.DataBeanX.ArrBean.DataBean, BaseViewHolder> {
    public NewReading110ppAdapter() {
        super(R.layout.item_novel_110_pp_details);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder baseViewHolder, NewReadingBean.DataBeanX.ArrBean.DataBean dataBean) {
        // Glide's RoundedCorners takes its radius in pixels, so the corners are 8 px on every
        // screen density.
        RequestOptions options = RequestOptions
                .bitmapTransform(new RoundedCorners(8));
        ImageView book_img = baseViewHolder.getView(R.id.book_img);
        TextView discount_tv = baseViewHolder.getView(R.id.discount_tv);
        // An empty tag sets the label to GONE, so it takes no space at all; any other tag shows
        // the label with that text.
        if (StringUtils.isEmpty(dataBean.getDiscountTag())) {
            discount_tv.setVisibility(View.GONE);
        } else {
            discount_tv.setVisibility(View.VISIBLE);
            discount_tv.setText(dataBean.getDiscountTag());
        }

        TextView book_name_tv = baseViewHolder.getView(R.id.book_name_tv);
        Glide.with(getContext()).load(dataBean.getImage()).apply(options).into(book_img);
        baseViewHolder.setText(R.id.book_name_tv, dataBean.getLinkname())
                .setText(R.id.book_author_tv, dataBean.getAuthor());
        //描边
        View stroke_view = baseViewHolder.getView(R.id.stroke_view);
        if (!StringUtils.isEmpty(dataBean.getArticleBadgeColor())) {
            stroke_view.setVisibility(View.VISIBLE);
            // mutate() gives this view its own copy of the background, so the 5 px stroke does not
            // spread to other views that share the same drawable. The cast needs the layout
            // background to be a GradientDrawable, and Color.parseColor throws on a color string
            // it cannot parse.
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
            // With no mark URL, clearing cancels any load still bound for this reused view before
            // the view is blanked.
            Glide.with(getContext()).clear(xz_img);
            xz_img.setImageDrawable(null);
        }
        baseViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                toDetails(dataBean);
            }
        });
    }

    /**
     * Type 1 opens the novel detail screen with a bookId extra, and type 8 opens the listen-book
     * screen with a soundId extra. The id becomes a String by concatenation, so 42 is sent as
     * "42". Any other type leaves the tap with no effect.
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

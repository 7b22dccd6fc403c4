/*
 * Binds one entry into a card with a rounded cover, title, author, an optional discount tag, an
 * optional badge border that also recolours the title, and an optional mark icon. Each bind sets
 * the item's click listener to call toDetails for that entry, which opens the novel or audio-novel
 * screen chosen by the entry's type.
 */
package com.renteren.adq.mvp.model.adapter.reading.newreading;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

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

public class NewReading124Adapter extends BaseQuickAdapter<NewReadingBean.DataBeanX.ArrBean.DataBean, BaseViewHolder> {

    public NewReading124Adapter() {
        super(R.layout.item_novel_124_details);
    }

    @Override
    protected void convert(BaseViewHolder helper, NewReadingBean.DataBeanX.ArrBean.DataBean dataBean) {
        ImageView bookImg = helper.getView(R.id.book_img);
        // The corner radius is 16 px and is applied as a bitmap transform before display.
        RequestOptions options = RequestOptions.bitmapTransform(new RoundedCorners(16));
        Glide.with(getContext()).load(dataBean.getImage()).apply(options).into(bookImg);
        TextView bookNameTv = helper.getView(R.id.book_name);

        //活动标签
        TextView discountTv = helper.getView(R.id.discount_tv);
        // The tag view is hidden or shown and filled on each bind, so a recycled holder never
        // keeps an earlier entry's tag.
        if (StringUtils.isEmpty(dataBean.getDiscountTag())) {
            discountTv.setVisibility(View.GONE);
        } else {
            discountTv.setVisibility(View.VISIBLE);
            discountTv.setText(dataBean.getDiscountTag());
        }

        helper.setText(R.id.book_name, dataBean.getLinkname())
                .setText(R.id.author_tv, dataBean.getAuthor());

        // The listener captures this bind's entry and replaces any earlier listener, so a recycled
        // item opens the entry it currently shows.
        helper.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                toDetails(dataBean);
            }
        });

        //作品标识
        View strokeView = helper.getView(R.id.stroke_view);
        if (!StringUtils.isEmpty(dataBean.getArticleBadgeColor())) {
            strokeView.setVisibility(View.VISIBLE);
            // mutate() keeps the stroke change on this view's own drawable instead of a state
            // shared by every view using the same background resource.
            GradientDrawable gradientDrawable = (GradientDrawable) strokeView.getBackground().mutate();
            // Color.parseColor throws IllegalArgumentException for a colour string it cannot
            // parse, and that exception ends this bind.
            gradientDrawable.setStroke(5, Color.parseColor(dataBean.getArticleBadgeColor()));
            bookNameTv.setTextColor(getContext().getResources().getColor(R.color.text_zi));
        } else {
            strokeView.setVisibility(View.GONE);
            // Both the border visibility and the title colour are reset here, because a recycled
            // holder may carry an earlier entry's badge styling.
            bookNameTv.setTextColor(getContext().getResources().getColor(R.color.text_black));
        }

        //作品icon
        ImageView xzImg = helper.getView(R.id.xz_img);
        if (!StringUtils.isEmpty(dataBean.getArticleMarkImgUrl())) {
            Glide.with(getContext()).load(dataBean.getArticleMarkImgUrl()).into(xzImg);
        } else {
            Glide.with(getContext()).clear(xzImg);
            // After the Glide request is cleared, the drawable is also set to null, so no earlier
            // icon stays on the recycled view.
            xzImg.setImageDrawable(null);
        }
    }

    /**
     * Only types 1 and 8 start a screen; the link id is passed as a String under "bookId" or
     * "soundId" depending on the type.
     */
    private void toDetails(NewReadingBean.DataBeanX.ArrBean.DataBean bean) {
        //1.小说，8.有声小说
        if (bean.getType() == 1) {
            Intent intent = new Intent(getContext(), NovelDetailsActivity.class);
            intent.putExtra("bookId", "" + bean.getLinkid());
            getContext().startActivity(intent);
        } else if (bean.getType() == 8) {
            Intent intent = new Intent(getContext(), ListenBookDetailsActivity.class);
            intent.putExtra("soundId", "" + bean.getLinkid());
            getContext().startActivity(intent);
        }
    }
}

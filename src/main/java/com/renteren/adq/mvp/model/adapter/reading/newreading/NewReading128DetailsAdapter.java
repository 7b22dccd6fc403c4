/*
 * Binds one entry inside the nested grid of a group card, showing a rounded cover, title, author,
 * an optional discount tag, an optional badge border that recolours the title, and an optional
 * mark icon. A tap on the item calls toDetails, which opens the novel screen for type 1 or the
 * audio-novel screen for type 8.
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

public class NewReading128DetailsAdapter extends BaseQuickAdapter<NewReadingBean.DataBeanX.ArrBean.DataBean, BaseViewHolder> {

    public NewReading128DetailsAdapter() {
        super(R.layout.item_novel_128_small_details);
    }

    @Override
    protected void convert(BaseViewHolder helper, NewReadingBean.DataBeanX.ArrBean.DataBean dataBean) {
        // The corner radius is 12 px and is applied as a bitmap transform before the cover is
        // drawn.
        RequestOptions options = RequestOptions.bitmapTransform(new RoundedCorners(12));
        ImageView bookImg = helper.getView(R.id.book_img);
        TextView bookNameTv = helper.getView(R.id.book_name_tv);
        Glide.with(getContext()).load(dataBean.getImage()).apply(options).into(bookImg);

        //活动标签
        TextView discountTv = helper.getView(R.id.discount_tv);
        // Tag visibility is set on every bind, so a reused grid cell never shows an earlier
        // entry's tag.
        if (StringUtils.isEmpty(dataBean.getDiscountTag())) {
            discountTv.setVisibility(View.GONE);
        } else {
            discountTv.setVisibility(View.VISIBLE);
            discountTv.setText(dataBean.getDiscountTag());
        }

        helper.setText(R.id.book_name_tv, dataBean.getLinkname())
                .setText(R.id.book_author_tv, dataBean.getAuthor());


        // The listener captures this bind's entry and replaces any earlier one on the reused cell.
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
            // mutate() gives this cell its own drawable state, so the stroke colour does not
            // spread to other cells that share the same background resource.
            GradientDrawable gradientDrawable = (GradientDrawable) strokeView.getBackground().mutate();
            // The border is 5 px wide; Color.parseColor throws IllegalArgumentException for an
            // unparsable string, which ends this bind.
            gradientDrawable.setStroke(5, Color.parseColor(dataBean.getArticleBadgeColor()));
            bookNameTv.setTextColor(getContext().getResources().getColor(R.color.text_zi));
        } else {
            strokeView.setVisibility(View.GONE);
            // Restoring black and hiding the border undo any badge styling a recycled cell kept
            // from an earlier entry.
            bookNameTv.setTextColor(getContext().getResources().getColor(R.color.text_black));
        }

        //作品icon
        ImageView xzImg = helper.getView(R.id.xz_img);
        if (!StringUtils.isEmpty(dataBean.getArticleMarkImgUrl())) {
            Glide.with(getContext()).load(dataBean.getArticleMarkImgUrl()).into(xzImg);
        } else {
            // Clearing cancels a pending icon load and releases the image, so a reused cell does
            // not show an earlier entry's icon.
            Glide.with(getContext()).clear(xzImg);
        }
    }

    /**
     * The link id is turned into a String and put under "bookId" for type 1 or "soundId" for type
     * 8; other types start nothing.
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

/*
 * Binds one book or audio entry per row: a rounded cover, title, author, a discount label, an
 * optional colored stroke and a small mark image. A row click hands the item to toDetails, which
 * picks the details screen by type. Each optional element is set in both branches, so recycled
 * rows do not keep stale state.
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

public class NewReading129TwoAdapter extends BaseQuickAdapter<NewReadingBean.DataBeanX.ArrBean.DataBean, BaseViewHolder> {

    public NewReading129TwoAdapter() {
        super(R.layout.item_novel_129_two_details);

    }

    @Override
    protected void convert(BaseViewHolder helper, NewReadingBean.DataBeanX.ArrBean.DataBean item) {
        // The cover gets 12-pixel rounded corners and has no placeholder or error image.
        RequestOptions options = RequestOptions.bitmapTransform(new RoundedCorners(12));
        ImageView mBookImg = helper.getView(R.id.book_img);
        Glide.with(getContext())
                .load(item.getImage())
                .apply(options)
                .into(mBookImg);
        helper.setText(R.id.book_name_tv, item.getLinkname())
                .setText(R.id.book_author_tv, item.getAuthor());

        //优惠
        TextView discountTv = helper.getView(R.id.discount_tv);
        // The discount label is shown only when the tag is non-empty.
        if (StringUtils.isEmpty(item.getDiscountTag())) {
            discountTv.setVisibility(View.GONE);
        } else {
            discountTv.setVisibility(View.VISIBLE);
            discountTv.setText(item.getDiscountTag());
        }
        helper.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                toDetails(item);
            }
        });
        //描边
        TextView mBookName = helper.getView(R.id.book_name_tv);
        View strokeView = helper.getView(R.id.stroke_view);
        if (!StringUtils.isEmpty(item.getArticleBadgeColor())) {
            strokeView.setVisibility(View.VISIBLE);
            // mutate() keeps the stroke change on this view's own drawable; Color.parseColor
            // throws IllegalArgumentException on unparseable color text.
            GradientDrawable shapeDrawable = (GradientDrawable) strokeView.getBackground().mutate();
            shapeDrawable.setStroke(5, Color.parseColor(item.getArticleBadgeColor()));
            mBookName.setTextColor(getContext().getResources().getColor(R.color.text_zi));
        } else {
            strokeView.setVisibility(View.GONE);
            // Without a badge, the title is reset to the text_black resource color, not to the
            // layout's original color, so a recycled row loses the text_zi color.
            mBookName.setTextColor(getContext().getResources().getColor(R.color.text_black));
        }
        //小插图
        ImageView xzImg = helper.getView(R.id.xz_img);
        if (!StringUtils.isEmpty(item.getArticleMarkImgUrl())) {
            Glide.with(getContext()).load(item.getArticleMarkImgUrl()).into(xzImg);
        } else {
            // Clearing the request and then the drawable removes both a pending load and any image
            // left from the previous entry.
            Glide.with(getContext()).clear(xzImg);
            xzImg.setImageDrawable(null);
        }
    }

    /**
     * Type 1 goes to novel details ("bookId"), type 8 to listen-book details ("soundId"); other
     * types are ignored.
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

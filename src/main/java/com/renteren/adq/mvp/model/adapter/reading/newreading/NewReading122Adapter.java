/*
 * Binds a cover tile for each entry: a cover with rounded corners, an optional discount tag, an
 * optional colored stroke frame and an optional mark image, with a tap sent to a details screen by
 * type. Each optional part is shown or cleared on every bind, so a recycled holder never keeps the
 * tag, frame or mark of its earlier entry. Type 1 opens novel details and type 8 opens listen-book
 * details.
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

public class NewReading122Adapter extends BaseQuickAdapter<NewReadingBean.DataBeanX.ArrBean.DataBean, BaseViewHolder> {
    public NewReading122Adapter() {
        super(R.layout.item_novel_122_details);
    }

    @Override
    protected void convert(BaseViewHolder helper, NewReadingBean.DataBeanX.ArrBean.DataBean dataBean) {
        // The corner radius is 12 px; no placeholder or error image is set, so a failed load
        // leaves the view empty.
        RequestOptions options = RequestOptions.bitmapTransform(new RoundedCorners(12));
        ImageView bookImg = helper.getView(R.id.book_img);
        Glide.with(getContext())
                .load(dataBean.getImage())
                .apply(options)
                .into(bookImg);
        View strokeView = helper.getView(R.id.stroke_view);


        ImageView xzImg = helper.getView(R.id.xz_img);
        helper.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                toDetails(dataBean);
            }
        });

        TextView discountTv = helper.getView(R.id.discount_tv);
        // The tag view is hidden when StringUtils reports the tag empty, otherwise shown with the
        // tag text.
        if (StringUtils.isEmpty(dataBean.getDiscountTag())) {
            discountTv.setVisibility(View.GONE);
        } else {
            discountTv.setVisibility(View.VISIBLE);
            discountTv.setText(dataBean.getDiscountTag());
        }

        if (!StringUtils.isEmpty(dataBean.getArticleBadgeColor())) {
            strokeView.setVisibility(View.VISIBLE);
            // mutate() gives this view its own drawable state, so the stroke color does not spread
            // to other views that share the same background resource; the cast requires the
            // background to be a GradientDrawable.
            GradientDrawable bg = (GradientDrawable) strokeView.getBackground().mutate();
            // The stroke is 5 px wide; Color.parseColor takes #RRGGBB or #AARRGGBB and throws
            // IllegalArgumentException for any other format.
            bg.setStroke(5, Color.parseColor(dataBean.getArticleBadgeColor()));//设置描边颜色
        } else {
            strokeView.setVisibility(View.GONE);
        }

        if (!StringUtils.isEmpty(dataBean.getArticleMarkImgUrl())) {
            Glide.with(getContext()).load(dataBean.getArticleMarkImgUrl()).into(xzImg);
        } else {
            // Clearing cancels any pending load into xzImg and empties it, so a recycled tile does
            // not show the previous entry's mark.
            Glide.with(getContext()).clear(xzImg);
        }

    }

    /**
     * The link id is passed as a String, e.g. 305 becomes "305": under "bookId" for type 1 and
     * "soundId" for type 8; other types open nothing.
     */
    private void toDetails(NewReadingBean.DataBeanX.ArrBean.DataBean dataBean) {
        if (dataBean.getType() == 1) {
            Intent intent = new Intent(getContext(), NovelDetailsActivity.class);
            intent.putExtra("bookId", dataBean.getLinkid() + "");
            getContext().startActivity(intent);
        } else if (dataBean.getType() == 8) {
            Intent intent = new Intent(getContext(), ListenBookDetailsActivity.class);
            intent.putExtra("soundId", dataBean.getLinkid() + "");
            getContext().startActivity(intent);
        }
    }
}

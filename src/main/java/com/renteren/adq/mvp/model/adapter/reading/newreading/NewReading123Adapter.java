/*
 * Binds one reading-list entry into a card whose width is a fraction of the screen. The card shows
 * title, author, intro, a rounded cover, an optional discount tag, an optional coloured badge
 * border with its mark icon, and up to three label slots. convert runs on every bind and the
 * holder may be recycled, so each optional view is set to VISIBLE or GONE on every pass rather
 * than kept from the last one. toDetails maps an entry's type to a details screen and passes the
 * entry's link id as a string extra.
 */
package com.renteren.adq.mvp.model.adapter.reading.newreading;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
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

import java.util.ArrayList;
import java.util.List;

public class NewReading123Adapter extends BaseQuickAdapter<NewReadingBean.DataBeanX.ArrBean.DataBean, BaseViewHolder> {


    /**
     * Passes the item layout to the base adapter, which inflates it for each new holder; no data
     * is given here, so items are supplied to the adapter later.
     */
    public NewReading123Adapter() {
        super(R.layout.item_novel_123_details);
    }

    @Override
    protected void convert(BaseViewHolder helper, NewReadingBean.DataBeanX.ArrBean.DataBean bean) {
        // Width is the display width divided by 1.2 and truncated to int; for example, a 1080 px
        // wide display gives a 900 px card, while the height fills the parent.
        ViewGroup.LayoutParams lp = new ViewGroup.LayoutParams((int) (getContext().getResources().getDisplayMetrics().widthPixels / 1.2),
                ViewGroup.LayoutParams.MATCH_PARENT);
        // Set on every bind, so the card width follows the current display metrics instead of the
        // width declared in the inflated layout.
        helper.itemView.setLayoutParams(lp);
        helper.setText(R.id.book_name_tv, bean.getLinkname())
                .setText(R.id.book_author_tv, bean.getAuthor())
                .setText(R.id.book_introduce_tv, bean.getContent());

        //活动标签
        TextView discountTv = helper.getView(R.id.discount_tv);
        // A recycled holder may still show the previous entry's tag, so the tag view is hidden or
        // shown and filled on each bind.
        if (StringUtils.isEmpty(bean.getDiscountTag())) {
            discountTv.setVisibility(View.GONE);
        } else {
            discountTv.setVisibility(View.VISIBLE);
            discountTv.setText(bean.getDiscountTag());
        }

        TextView bookNameTv = helper.getView(R.id.book_name_tv);

        ImageView bookImg = helper.getView(R.id.book_img);
        // RoundedCorners takes a radius in pixels and is applied as a bitmap transform, so the
        // cover's corners are clipped before it is drawn.
        RequestOptions options = RequestOptions.bitmapTransform(new RoundedCorners(8));
        Glide.with(getContext()).load(bean.getImage()).apply(options).into(bookImg);

        //作品标识
        View strokeView = helper.getView(R.id.stroke_view);
        if (!StringUtils.isEmpty(bean.getArticleBadgeColor())) {
            strokeView.setVisibility(View.VISIBLE);
            // mutate() gives this view its own copy of the background state, so changing the
            // stroke does not recolour other views that share the same drawable resource.
            GradientDrawable gradientDrawable = (GradientDrawable) strokeView.getBackground().mutate();
            // The border is 5 px wide; Color.parseColor accepts forms such as #RRGGBB or #AARRGGBB
            // and throws IllegalArgumentException for a string it cannot parse, which ends this
            // bind.
            gradientDrawable.setStroke(5, Color.parseColor(bean.getArticleBadgeColor()));
            bookNameTv.setTextColor(getContext().getResources().getColor(R.color.text_zi));
        } else {
            strokeView.setVisibility(View.GONE);
            // Restoring black is needed because a recycled holder may still carry the badge colour
            // set for an earlier entry.
            bookNameTv.setTextColor(getContext().getResources().getColor(R.color.text_black));
        }

        //作品icon
        ImageView xzImg = helper.getView(R.id.xz_img);
        if (!StringUtils.isEmpty(bean.getArticleMarkImgUrl())) {
            Glide.with(getContext()).load(bean.getArticleMarkImgUrl()).into(xzImg);
        } else {
            // Clearing cancels any pending load for this view and releases its image, so a
            // recycled holder does not keep the previous entry's icon.
            Glide.with(getContext()).clear(xzImg);
        }


        //标签显示
        RelativeLayout oneFlowRl = helper.getView(R.id.one_flow_rl);
        RelativeLayout twoFlowRl = helper.getView(R.id.two_flow_rl);
        RelativeLayout threeFlowRl = helper.getView(R.id.three_flow_rl);
        // A null or empty label list hides all three label slots.
        if (bean.getLabel() != null && bean.getLabel().size() > 0) {
            List<String> labels = new ArrayList<>();
            for (String str : bean.getLabel()) {
                if (StringUtils.isEmpty(str)) {
                    continue;
                }
                labels.add(str);
            }

            // The number of non-blank labels picks the branch, while the shown texts are read by
            // position from the full list; for example, ["", "A", "B"] has two non-blank labels,
            // and because the first raw entry is empty, only slot one is shown, holding "A".
            if (labels.size() > 0) {
                // All three slots are made visible first, and each branch then hides the ones it
                // does not fill.
                oneFlowRl.setVisibility(View.VISIBLE);
                twoFlowRl.setVisibility(View.VISIBLE);
                threeFlowRl.setVisibility(View.VISIBLE);
                if (labels.size() == 1) {
                    if (StringUtils.isEmpty(bean.getLabel().get(0))) {
                        oneFlowRl.setVisibility(View.GONE);
                        twoFlowRl.setVisibility(View.GONE);
                        threeFlowRl.setVisibility(View.GONE);
                    } else {
                        helper.setText(R.id.one_flow_tv, bean.getLabel().get(0));
                        twoFlowRl.setVisibility(View.GONE);
                        threeFlowRl.setVisibility(View.GONE);
                    }

                } else if (labels.size() == 2) {
                    if (StringUtils.isEmpty(bean.getLabel().get(0)) && StringUtils.isEmpty(bean.getLabel().get(1))) {
                        oneFlowRl.setVisibility(View.GONE);
                        twoFlowRl.setVisibility(View.GONE);
                        threeFlowRl.setVisibility(View.GONE);
                    } else if (StringUtils.isEmpty(bean.getLabel().get(0)) && !StringUtils.isEmpty(bean.getLabel().get(1))) {
                        helper.setText(R.id.one_flow_tv, bean.getLabel().get(1));
                        twoFlowRl.setVisibility(View.GONE);
                        threeFlowRl.setVisibility(View.GONE);
                    } else if (!StringUtils.isEmpty(bean.getLabel().get(0)) && StringUtils.isEmpty(bean.getLabel().get(1))) {
                        helper.setText(R.id.one_flow_tv, bean.getLabel().get(0));
                        twoFlowRl.setVisibility(View.GONE);
                        threeFlowRl.setVisibility(View.GONE);
                    } else if (!StringUtils.isEmpty(bean.getLabel().get(0)) && !StringUtils.isEmpty(bean.getLabel().get(1))) {
                        helper.setText(R.id.one_flow_tv, bean.getLabel().get(0)).setText(R.id.two_flow_tv, bean.getLabel().get(1));
                        threeFlowRl.setVisibility(View.GONE);
                    }

                } else if (labels.size() >= 3) {
                    // With three or more non-blank labels, the first three raw entries fill the
                    // slots and any further labels are not shown.
                    helper.setText(R.id.one_flow_tv, bean.getLabel().get(0))
                            .setText(R.id.two_flow_tv, bean.getLabel().get(1))
                            .setText(R.id.three_flow_tv, bean.getLabel().get(2));
                }
            } else {
                // Reached when the list has entries but all of them are null or empty.
                oneFlowRl.setVisibility(View.GONE);
                twoFlowRl.setVisibility(View.GONE);
                threeFlowRl.setVisibility(View.GONE);
            }

        } else {
            oneFlowRl.setVisibility(View.GONE);
            twoFlowRl.setVisibility(View.GONE);
            threeFlowRl.setVisibility(View.GONE);
        }


    }

    /**
     * Type 1 opens NovelDetailsActivity with a "bookId" extra, type 8 opens
     * ListenBookDetailsActivity with a "soundId" extra, and any other type starts nothing.
     */
    private void toDetails(NewReadingBean.DataBeanX.ArrBean.DataBean bean) {
        //1.小说，8.有声小说
        if (bean.getType() == 1) {
            Intent intent = new Intent(getContext(), NovelDetailsActivity.class);
            // Concatenating with "" stores the id as a String whatever its declared type, so the
            // receiving screen must read it as a String extra.
            intent.putExtra("bookId", "" + bean.getLinkid());
            getContext().startActivity(intent);
        } else if (bean.getType() == 8) {
            Intent intent = new Intent(getContext(), ListenBookDetailsActivity.class);
            intent.putExtra("soundId", "" + bean.getLinkid());
            getContext().startActivity(intent);
        }
    }

}

/*
 * Binds book entries into item_novel_101_details. It shows name, author and intro text, an
 * optional discount tag, a cover with 8-pixel rounded corners, an optional badge background that
 * also recolors the name, an optional mark image, and up to three label chips. Each optional part
 * is set on both of its branches, so a recycled row never keeps a previous book's state. The chips
 * all start visible and are then hidden as the labels run out.
 */
package com.renteren.adq.mvp.model.adapter.reading.newreading;

import android.graphics.Color;
import android.view.View;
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
import com.renteren.adq.utils.StringUtils;

import java.util.ArrayList;
import java.util.List;

public class NewReading101Adapter extends BaseQuickAdapter<NewReadingBean.DataBeanX.ArrBean.DataBean, BaseViewHolder> {

    public NewReading101Adapter() {
        super(R.layout.item_novel_101_details);
    }

    @Override
    protected void convert(BaseViewHolder helper, NewReadingBean.DataBeanX.ArrBean.DataBean item) {
        // The three texts are set on every bind, so a reused holder never shows an earlier book's
        // text.
        helper.setText(R.id.book_name_tv, item.getLinkname())
                .setText(R.id.book_author_tv, item.getAuthor())
                .setText(R.id.book_introduce_tv, item.getContent());
        TextView discount_tv = helper.getView(R.id.discount_tv);
        // The tag's visibility is set either way, so a recycled row whose earlier book had a tag
        // hides it when this book has none.
        if (StringUtils.isEmpty(item.getDiscountTag())) {
            discount_tv.setVisibility(View.GONE);
        } else {
            discount_tv.setVisibility(View.VISIBLE);
            discount_tv.setText(item.getDiscountTag());
        }
        TextView book_name_tv = helper.getView(R.id.book_name_tv);
        ImageView book_img = helper.getView(R.id.book_img);
        RequestOptions options = new RequestOptions();
        RequestOptions apply = options.bitmapTransform(new RoundedCorners(8));
        Glide.with(getContext()).load(item.getImage())
                .apply(apply)
                .into(book_img);
        RelativeLayout book_bg_rl = helper.getView(R.id.book_bg_rl);
        // The badge color must be a string Color.parseColor accepts, such as "#RRGGBB" or
        // "#AARRGGBB", or it throws IllegalArgumentException. With an empty color, the background
        // is cleared and the name goes back to text_black.
        if (!StringUtils.isEmpty(item.getArticleBadgeColor())) {
            book_bg_rl.setBackgroundColor(Color.parseColor(item.getArticleBadgeColor()));
            book_name_tv.setTextColor(getContext().getResources().getColor(R.color.text_zi));
        } else {
            book_bg_rl.setBackground(null);
            book_name_tv.setTextColor(getContext().getResources().getColor(R.color.text_black));
        }
        ImageView xz_img = helper.getView(R.id.xz_img);
        // With no mark URL, xz_img is cleared.
        if (!StringUtils.isEmpty(item.getArticleMarkImgUrl())) {
            Glide.with(getContext()).load(item.getArticleMarkImgUrl()).into(xz_img);
        } else {
            Glide.with(getContext()).clear(xz_img);
        }
        RelativeLayout one_flow_rl = helper.getView(R.id.one_flow_rl);
        RelativeLayout two_flow_rl = helper.getView(R.id.two_flow_rl);
        RelativeLayout three_flow_rl = helper.getView(R.id.three_flow_rl);
        // All three chips are reset to visible first, so the branches below only need to hide the
        // ones that go unused.
        one_flow_rl.setVisibility(View.VISIBLE);
        two_flow_rl.setVisibility(View.VISIBLE);
        three_flow_rl.setVisibility(View.VISIBLE);
        // A null or empty label list hides all three chips.
        if (item.getLabel() != null && item.getLabel().size() > 0) {
            List<String> list = new ArrayList<>();
            // The number of non-empty labels picks the branch below, but the chip texts are read
            // from the raw label list by position.
            for (String str : item.getLabel()) {
                if (StringUtils.isEmpty(str)) {
                    continue;
                }
                list.add(str);
            }
            if (list.size() > 0) {
                if (list.size() == 1) {
                    // With exactly one non-empty label, its position matters. For example, ["",
                    // "A"] finds the first raw entry empty and hides every chip, while ["A", ""]
                    // shows "A" in the first chip.
                    if (StringUtils.isEmpty(item.getLabel().get(0))) {
                        one_flow_rl.setVisibility(View.GONE);
                        two_flow_rl.setVisibility(View.GONE);
                        three_flow_rl.setVisibility(View.GONE);
                    } else {
                        helper.setText(R.id.one_flow_tv, item.getLabel().get(0));
                        two_flow_rl.setVisibility(View.GONE);
                        three_flow_rl.setVisibility(View.GONE);
                    }

                } else if (list.size() == 2) {
                    // Here two labels are non-empty, and only the first two raw entries are
                    // compared. For example, ["A", "B"] fills chips one and two and hides the
                    // third, and ["", "A", "B"] shows only "A" in chip one.
                    if (StringUtils.isEmpty(item.getLabel().get(0)) && StringUtils.isEmpty(item.getLabel().get(1))) {
                        one_flow_rl.setVisibility(View.GONE);
                        two_flow_rl.setVisibility(View.GONE);
                        three_flow_rl.setVisibility(View.GONE);
                    } else if (StringUtils.isEmpty(item.getLabel().get(0)) && !StringUtils.isEmpty(item.getLabel().get(1))) {
                        helper.setText(R.id.one_flow_tv, item.getLabel().get(1));
                        two_flow_rl.setVisibility(View.GONE);
                        three_flow_rl.setVisibility(View.GONE);
                    } else if (!StringUtils.isEmpty(item.getLabel().get(0)) && StringUtils.isEmpty(item.getLabel().get(1))) {
                        helper.setText(R.id.one_flow_tv, item.getLabel().get(0));
                        two_flow_rl.setVisibility(View.GONE);
                        three_flow_rl.setVisibility(View.GONE);
                    } else if (!StringUtils.isEmpty(item.getLabel().get(0)) && !StringUtils.isEmpty(item.getLabel().get(1))) {
                        helper.setText(R.id.one_flow_tv, item.getLabel().get(0));
                        helper.setText(R.id.two_flow_tv, item.getLabel().get(1));
                        three_flow_rl.setVisibility(View.GONE);
                    }
                } else if (list.size() >= 3) {
                    // With three or more non-empty labels, the first three raw entries fill the
                    // chips and any further labels are not shown. For example, ["A", "B", "C",
                    // "D"] shows A, B and C.
                    helper.setText(R.id.one_flow_tv, item.getLabel().get(0));
                    helper.setText(R.id.two_flow_tv, item.getLabel().get(1));
                    helper.setText(R.id.three_flow_tv, item.getLabel().get(2));
                }
            } else {
                // Every label is empty here, so all chips are hidden.
                one_flow_rl.setVisibility(View.GONE);
                two_flow_rl.setVisibility(View.GONE);
                three_flow_rl.setVisibility(View.GONE);
            }
        } else {
            one_flow_rl.setVisibility(View.GONE);
            two_flow_rl.setVisibility(View.GONE);
            three_flow_rl.setVisibility(View.GONE);
        }

    }
}

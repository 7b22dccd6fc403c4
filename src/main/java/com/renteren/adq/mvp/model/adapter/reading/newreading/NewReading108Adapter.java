/*
 * Binds a book entry into an item_novel_108_details row: name, author and introduction text, a
 * discount badge, a rounded cover and an author avatar. It also sets a coloured stroke view with a
 * matching title colour, an optional mark image and a horizontal list of labels. The title's
 * colour list is captured from the first bound row and is reused to restore titles that have no
 * badge colour. Each bind creates a fresh NewReading109DetailsTagAdapter and layout manager for
 * the row's tag list and passes it only the non-empty labels.
 */
package com.renteren.adq.mvp.model.adapter.reading.newreading;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.renteren.adq.R;
import com.renteren.adq.customview.RoundImageView;
import com.renteren.adq.mvp.model.bean.reading.NewReadingBean;
import com.renteren.adq.utils.StringUtils;

import java.util.ArrayList;
import java.util.List;

public class NewReading108Adapter extends BaseQuickAdapter<NewReadingBean.DataBeanX.ArrBean.DataBean, BaseViewHolder> {

    /**
     * Holds the tag adapter made by the latest bind; each row's RecyclerView keeps the instance
     * that was set on it.
     */
    private NewReading109DetailsTagAdapter mTagAdapter;

    /**
     * Taken once, from the first title bound, and used to restore titles of later rows that have
     * no badge colour, instead of a fixed colour.
     */
    private ColorStateList mTitleColors;

    public NewReading108Adapter() {
        super(R.layout.item_novel_108_details);
    }

    @Override
    protected void convert(BaseViewHolder helper, NewReadingBean.DataBeanX.ArrBean.DataBean item) {
        helper.setText(R.id.book_name_tv, item.getLinkname())
                .setText(R.id.author_name_tv, item.getAuthor())
                .setText(R.id.introduce_tv, item.getContent());
        TextView book_name_tv = helper.getView(R.id.book_name_tv);
        // Must run before the setTextColor calls below, so that the captured value is the layout's
        // own colour list and not text_zi.
        if (mTitleColors == null) {
            mTitleColors = book_name_tv.getTextColors();
        }

        TextView discount_tv = helper.getView(R.id.discount_tv);
        if (StringUtils.isEmpty(item.getDiscountTag())) {
            discount_tv.setVisibility(View.GONE);
        } else {
            discount_tv.setVisibility(View.VISIBLE);
            discount_tv.setText(item.getDiscountTag());
        }


        ImageView book_img = helper.getView(R.id.book_img);
        // Rounds the decoded cover bitmap with a 12-pixel corner radius.
        RequestOptions options = RequestOptions.bitmapTransform(new RoundedCorners(12));
        Glide.with(getContext())
                .load(item.getImage())
                .apply(options)
                .into(book_img);
        RoundImageView author_img = helper.getView(R.id.author_img);
        Glide.with(getContext())
                .load(item.getUimage())
                .into(author_img);

        View stroke_view = helper.getView(R.id.stroke_view);
        if (!StringUtils.isEmpty(item.getArticleBadgeColor())) {
            stroke_view.setVisibility(View.VISIBLE);
            // The cast requires stroke_view's background to be a GradientDrawable. mutate keeps
            // the 5-pixel stroke colour local to this view's drawable.
            GradientDrawable gd = (GradientDrawable) stroke_view.getBackground().mutate(); // 获取drawable
            gd.setStroke(5, Color.parseColor(item.getArticleBadgeColor()));
            book_name_tv.setTextColor(getContext().getResources().getColor(R.color.text_zi));
        }else {
            stroke_view.setVisibility(View.GONE);
            // Restores the captured colour list, including any state-dependent colours the layout
            // defines, rather than a single colour.
            book_name_tv.setTextColor(mTitleColors);
        }

        ImageView xz_img = helper.getView(R.id.xz_img);
        if (!StringUtils.isEmpty(item.getArticleMarkImgUrl())) {
            Glide.with(getContext())
                    .load(item.getArticleMarkImgUrl())
                    .into(xz_img);
        } else {
            Glide.with(getContext()).clear(xz_img);
        }

        RecyclerView tag_rv = helper.getView(R.id.tag_rv);
        // A new adapter and a horizontal LinearLayoutManager are created on every bind, so no tag
        // state from a previous item is reused.
        mTagAdapter = new NewReading109DetailsTagAdapter();
        mTagAdapter.setAnimationEnable(true);
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(getContext());
        mLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        tag_rv.setLayoutManager(mLayoutManager);

        // Only non-empty labels reach the tag adapter; e.g. ["", "Romance"] gives one tag. If none
        // remain, tag_rv is hidden.
        if (item.getLabel() != null && item.getLabel().size() > 0) {

            List<String> tagList = new ArrayList<>();
            for (String s : item.getLabel()) {
                if (StringUtils.isEmpty(s)) {
                    continue;
                }
                tagList.add(s);
            }
            if (tagList.size() > 0) {
                if (tagList.size() > 0) {
                    tag_rv.setVisibility(View.VISIBLE);
                    mTagAdapter.setNewData(tagList);
                    tag_rv.setAdapter(mTagAdapter);
                } else {
                    tag_rv.setVisibility(View.GONE);
                }

            } else {
                tag_rv.setVisibility(View.GONE);
            }

        } else {
            tag_rv.setVisibility(View.GONE);
        }
    }
}

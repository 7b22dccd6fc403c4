/*
 * Binds a single book into an item_novel_109_small_details row of the columns built by
 * NewReading109Adapter. It sets the text fields, discount badge, rounded cover, author avatar,
 * coloured stroke with title colour, mark image and a horizontal tag list. A click on the row
 * calls toDetails, which opens a detail screen chosen by the entry's type. Each optional view is
 * set to a shown state and a hidden state on its two branches, so a reused holder does not show
 * the previous book's badge, stroke, mark or tags.
 */
package com.renteren.adq.mvp.model.adapter.reading.newreading;

import android.content.Intent;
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
import com.renteren.adq.mvp.ui.activity.ListenBookDetailsActivity;
import com.renteren.adq.mvp.ui.activity.NovelDetailsActivity;
import com.renteren.adq.utils.StringUtils;

import java.util.ArrayList;
import java.util.List;

public class NewReading109DetailsAdapter extends BaseQuickAdapter<NewReadingBean.DataBeanX.ArrBean.DataBean, BaseViewHolder> {

    /**
     * Refers to the tag adapter from the most recent bind; each row's tag RecyclerView keeps the
     * instance that was set on it.
     */
    private NewReading109DetailsTagAdapter mTagAdapter;

    public NewReading109DetailsAdapter() {
        super(R.layout.item_novel_109_small_details);
    }

    @Override
    protected void convert(BaseViewHolder helper, final NewReadingBean.DataBeanX.ArrBean.DataBean item) {
        helper.setText(R.id.book_name_tv, item.getLinkname())
                .setText(R.id.author_name_tv, item.getAuthor())
                .setText(R.id.introduce_tv, item.getContent());

        // Held so that the badge branch below can recolour the title.
        TextView book_name_tv = helper.getView(R.id.book_name_tv);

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
            // the 5-pixel stroke colour local to this view. Color.parseColor throws
            // IllegalArgumentException on a string it cannot parse.
            GradientDrawable gd = (GradientDrawable) stroke_view.getBackground().mutate(); // 获取drawable
            gd.setStroke(5, Color.parseColor(item.getArticleBadgeColor()));
            book_name_tv.setTextColor(getContext().getResources().getColor(R.color.text_zi));
        } else {
            stroke_view.setVisibility(View.GONE);
            // Without a badge colour, the stroke view is hidden and the title is reset to the
            // fixed text_black colour.
            book_name_tv.setTextColor(getContext().getResources().getColor(R.color.text_black));
        }

        ImageView xz_img = helper.getView(R.id.xz_img);
        if (!StringUtils.isEmpty(item.getArticleMarkImgUrl())) {
            // The mark view is shown and hidden here, as well as loaded and cleared, so a row
            // without a mark reserves no space for it.
            xz_img.setVisibility(View.VISIBLE);
            Glide.with(getContext())
                    .load(item.getArticleMarkImgUrl())
                    .into(xz_img);
        } else {
            Glide.with(getContext()).clear(xz_img);
            xz_img.setVisibility(View.GONE);
        }

        RecyclerView tag_rv = helper.getView(R.id.tag_rv);
        // A fresh tag adapter and horizontal layout manager are built on every bind, so no tag
        // state carries over between books.
        mTagAdapter = new NewReading109DetailsTagAdapter();
        mTagAdapter.setAnimationEnable(true);
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(getContext());
        mLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        tag_rv.setLayoutManager(mLayoutManager);

        // The listener is replaced on every bind and captures the final item parameter, so a click
        // opens the book that this holder currently shows.
        helper.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                toDetails(item);
            }
        });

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
                tag_rv.setVisibility(View.VISIBLE);
                mTagAdapter.setNewData(tagList);
                tag_rv.setAdapter(mTagAdapter);
            } else {
                tag_rv.setVisibility(View.GONE);
            }

        } else {
            tag_rv.setVisibility(View.GONE);
        }

    }


    /**
     * Type 1 starts NovelDetailsActivity with a "bookId" extra, and type 8 starts
     * ListenBookDetailsActivity with a "soundId" extra. Both extras hold linkid concatenated with
     * "", e.g. 42 becomes "42". Any other type starts nothing.
     */
    private void toDetails(NewReadingBean.DataBeanX.ArrBean.DataBean itemBean) {
        if (itemBean.getType() == 1) {    //小说
            Intent intent = new Intent(getContext(), NovelDetailsActivity.class);
            intent.putExtra("bookId", itemBean.getLinkid() + "");
            getContext().startActivity(intent);
        } else if (itemBean.getType() == 8) {   //有声书
            Intent intent = new Intent(getContext(), ListenBookDetailsActivity.class);
            intent.putExtra("soundId", itemBean.getLinkid() + "");
            getContext().startActivity(intent);
        }
    }
}

/*
 * Binds each group of book entries into a card sized from the screen width. The group's first
 * entry fills a featured area with its name, HTML intro, cover, border and mark. The remaining
 * entries go into a two-column grid run by NewReading112DetailsAdapter. The grid adapter is built
 * again on each bind and stored in mAdapter, which therefore holds the one made by the latest
 * bind. Taps on the featured area and on grid rows each open a detail screen chosen by the entry's
 * type.
 */
package com.renteren.adq.mvp.model.adapter.reading.newreading;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.Html;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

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
import com.luck.picture.lib.decoration.GridSpacingItemDecoration;

import java.util.ArrayList;
import java.util.List;

public class NewReading112Adapter extends BaseQuickAdapter<NewReadingBean.DataBeanX.ArrBean, BaseViewHolder> {
    private NewReading112DetailsAdapter mAdapter;

    public NewReading112Adapter() {
        super(R.layout.item_novel_112_details);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder baseViewHolder, NewReadingBean.DataBeanX.ArrBean arrBean) {
        // Card width is the screen width divided by 1.3, then truncated, so 1080 px gives 830 px,
        // about 77% of the screen; the height fills the parent.
        ViewGroup.LayoutParams layoutPar = new ViewGroup.LayoutParams((int) (getContext().getResources().getDisplayMetrics().widthPixels / 1.3),
                ViewGroup.LayoutParams.FILL_PARENT);
        baseViewHolder.itemView.setLayoutParams(layoutPar);
        TextView one_book_name_tv = baseViewHolder.getView(R.id.one_book_name_tv);
        ImageView one_book_img = baseViewHolder.getView(R.id.one_book_img);
        TextView one_book_introduce_tv = baseViewHolder.getView(R.id.one_book_introduce_tv);
        View stroke_view = baseViewHolder.getView(R.id.stroke_view);
        ImageView xz_img = baseViewHolder.getView(R.id.xz_img);
        RelativeLayout one_book_rl = baseViewHolder.getView(R.id.one_book_rl);

        //小列表
        RecyclerView rv = baseViewHolder.getView(R.id.rv);
        mAdapter = new NewReading112DetailsAdapter();
        mAdapter.setAnimationEnable(true);
        // The holder is reused, so the spacing decoration is added only when none is present;
        // adding it on every bind would stack the spacing.
        if (rv.getItemDecorationCount() == 0) {
            rv.addItemDecoration(new GridSpacingItemDecoration(2, 0, false));
        }
        rv.setLayoutManager(new GridLayoutManager(getContext(), 2));
        // Detaching first means a reused card whose new group has one entry or none shows an empty
        // grid, not the previous group's rows.
        rv.setAdapter(null);

        // The featured area and the grid are bound only for a group with at least one entry.
        if (arrBean.getData() != null && arrBean.getData().size() > 0) {
            one_book_name_tv.setText(arrBean.getData().get(0).getLinkname());
            // The content is parsed as HTML, so its markup shows as styled text and not as raw
            // tags.
            one_book_introduce_tv.setText(Html.fromHtml(arrBean.getData().get(0).getContent()));

            RequestOptions options = RequestOptions
                    .bitmapTransform(new RoundedCorners(12));
            Glide.with(getContext()).load(arrBean.getData().get(0).getImage()).apply(options).into(one_book_img);
            if (!StringUtils.isEmpty(arrBean.getData().get(0).getArticleBadgeColor())) {
                stroke_view.setVisibility(View.VISIBLE);
                // mutate() limits the 5 px stroke to this view's own drawable copy. The background
                // must be a GradientDrawable for the cast, and an unparsable color string makes
                // Color.parseColor throw.
                GradientDrawable background = (GradientDrawable) stroke_view.getBackground().mutate();
                background.setStroke(5, Color.parseColor(arrBean.getData().get(0).getArticleBadgeColor()));
                one_book_name_tv.setTextColor(getContext().getResources().getColor(R.color.text_zi));
            } else {
                stroke_view.setVisibility(View.GONE);
                one_book_name_tv.setTextColor(getContext().getResources().getColor(R.color.text_black));
            }

            if (!StringUtils.isEmpty(arrBean.getData().get(0).getArticleMarkImgUrl())) {
                Glide.with(getContext())
                        .load(arrBean.getData().get(0).getArticleMarkImgUrl())
                        .into(xz_img);
            } else {
                Glide.with(getContext()).clear(xz_img);
            }

            one_book_rl.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The entry is read from the group when the tap happens, not when the listener
                    // is set.
                    toDetails(arrBean.getData().get(0));
                }
            });

            //加载小列表
            List<NewReadingBean.DataBeanX.ArrBean.DataBean> list = new ArrayList<>();

            if (arrBean.getData().size() > 1) {
                // Starting at index 1 skips the featured entry, and null entries are dropped, so a
                // group [A, null, C] puts only C in the grid.
                for (int i = 1; i < arrBean.getData().size(); i++) {
                    if (arrBean.getData().get(i) != null) {
                        list.add(arrBean.getData().get(i));
                    }
                }
                // The adapter is attached only when some entry remains, so otherwise the grid
                // stays detached.
                if (list.size() > 0) {
                    mAdapter.setNewData(list);
                    rv.setAdapter(mAdapter);
                }
            }
        }
    }

    /**
     * Type 1 opens the novel detail screen with a bookId extra, and type 8 opens the listen-book
     * screen with a soundId extra. The id is concatenated into a String, and other types do
     * nothing.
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

/*
 * Binds one book or audio entry per row: its title, discount label, optional colored stroke, small
 * mark image, HTML intro, author avatar and rounded cover. It also shows at most three non-empty
 * tags in a nested horizontal list. Each bind runs on a recycled view, so every optional element
 * is set in both its shown and hidden branch and never keeps the previous row's state. A row click
 * passes the bound item to toDetails, which picks the details screen by the item's type.
 */
package com.renteren.adq.mvp.model.adapter.reading.newreading;

import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.Html;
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
import com.renteren.adq.mvp.model.adapter.search.FlowAdapter;
import com.renteren.adq.mvp.model.bean.reading.NewReadingBean;
import com.renteren.adq.mvp.ui.activity.ListenBookDetailsActivity;
import com.renteren.adq.mvp.ui.activity.NovelDetailsActivity;
import com.renteren.adq.utils.StringUtils;

import java.util.ArrayList;
import java.util.List;

public class NewReading129OneAdapter extends BaseQuickAdapter<NewReadingBean.DataBeanX.ArrBean.DataBean, BaseViewHolder> {

    public NewReading129OneAdapter() {
        super(R.layout.item_novel_129_one_details);

    }

    /**
     * These fields are shared by all rows and replaced on every bind, so they only ever hold the
     * last-bound row's tag adapter and lists.
     */
    private FlowAdapter mAdapter;
    private List<String> flowBeen;
    private List<String> newFlowBeen;

    @Override
    protected void convert(BaseViewHolder helper, NewReadingBean.DataBeanX.ArrBean.DataBean item) {
        TextView mBookName = helper.getView(R.id.book_name_tv);
        // On the first bind of a view, saves its layout-defined text colors as a tag keyed by the
        // view id, so a later bind without a badge color can restore them at the else branch
        // below.
        if (mBookName.getTag(R.id.book_name_tv) == null) {
            mBookName.setTag(R.id.book_name_tv, mBookName.getTextColors());
        }
        mBookName.setText(item.getLinkname());
        //优惠
        TextView discountTv = helper.getView(R.id.discount_tv);
        // Hiding the label when the tag is empty keeps a recycled row from showing the previous
        // entry's discount.
        if (StringUtils.isEmpty(item.getDiscountTag())) {
            discountTv.setVisibility(View.GONE);
        } else {
            discountTv.setVisibility(View.VISIBLE);
            discountTv.setText(item.getDiscountTag());
        }
        //描边
        View strokeView = helper.getView(R.id.stroke_view);
        if (!StringUtils.isEmpty(item.getArticleBadgeColor())) {
            strokeView.setVisibility(View.VISIBLE);
            // mutate() gives this view its own drawable state, so changing the stroke does not
            // recolor other views sharing the same background resource; the stroke is 5 pixels
            // wide, and Color.parseColor throws IllegalArgumentException on text it cannot parse.
            GradientDrawable shapeDrawable = (GradientDrawable) strokeView.getBackground().mutate();
            shapeDrawable.setStroke(5, Color.parseColor(item.getArticleBadgeColor()));
            //描边颜色有值就更换书名字体颜色
            mBookName.setTextColor(getContext().getResources().getColor(R.color.text_zi));
        } else {
            strokeView.setVisibility(View.GONE);
            mBookName.setTextColor((ColorStateList) mBookName.getTag(R.id.book_name_tv));
        }
        //小插图
        ImageView xzImg = helper.getView(R.id.xz_img);
        if (!StringUtils.isEmpty(item.getArticleMarkImgUrl())) {
            Glide.with(getContext()).load(item.getArticleMarkImgUrl()).into(xzImg);
        } else {
            // Clearing cancels any pending load into this view and removes its image, so a
            // recycled row does not keep the previous entry's mark.
            Glide.with(getContext()).clear(xzImg);
        }

        // Html.fromHtml renders markup in the content string as styled text instead of showing the
        // tags literally.
        helper.setText(R.id.book_introduce_tv, Html.fromHtml(item.getContent()))
                .setText(R.id.author_name_tv, item.getAuthor());
        RoundImageView mAuthorImg = helper.getView(R.id.author_img);
        Glide.with(getContext()).load(item.getUimage())
                .placeholder(R.mipmap.ic_default_head)
                .error(R.mipmap.ic_default_head)
                .into(mAuthorImg);
        // The cover gets 12-pixel rounded corners; the avatar and cover both fall back to default
        // images while loading or on failure.
        RequestOptions options = RequestOptions.bitmapTransform(new RoundedCorners(12));
        ImageView mBookImg = helper.getView(R.id.book_img);
        Glide.with(getContext()).load(item.getImage())
                .placeholder(R.mipmap.ic_defult_book_img)
                .error(R.mipmap.ic_defult_book_img)
                .apply(options)
                .into(mBookImg);

        RecyclerView tagRv = helper.getView(R.id.tag_rv);
        // A fresh tag adapter and fresh lists are made per bind, so the list handed to one row's
        // adapter is never changed by a later row's bind.
        mAdapter = new FlowAdapter();

        LinearLayoutManager manager = new LinearLayoutManager(getContext());
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        tagRv.setLayoutManager(manager);
        tagRv.setAdapter(mAdapter);
        flowBeen = new ArrayList<>();
        newFlowBeen = new ArrayList<>();


        // Blank tags are dropped before counting, e.g. labels ["a", "", "b", "c", "d"] give
        // flowBeen [a, b, c, d] and then newFlowBeen [a, b, c]; with no labels the empty adapter
        // set above leaves the tag row blank.
        if (item.getLabel() != null && item.getLabel().size() > 0) {

            for (String tag : item.getLabel()) {
                if (!StringUtils.isEmpty(tag)) {
                    flowBeen.add(tag);

                }
            }
            if (flowBeen.size() > 0) {

                if (flowBeen.size() > 3) {
                    // 只取前三个标签
                    for (int j = 0; j < flowBeen.size(); j++) {
                        // Indices 0 to 2 are kept, which are the first three non-empty tags.
                        if (j <= 2) {
                            newFlowBeen.add(flowBeen.get(j));

                        }
                    }
                    mAdapter.setNewData(newFlowBeen);
                    tagRv.setAdapter(mAdapter);
                } else {
                    for (String been : flowBeen) {
                        newFlowBeen.add(been );
                    }
                    mAdapter.setNewData(newFlowBeen);
                    tagRv.setAdapter(mAdapter);
                }

            }

        }
        // The listener is replaced on every bind so it captures the item currently shown in this
        // row.
        helper.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                toDetails(item);
            }
        });
        


    }

    /**
     * Type 1 opens the novel details screen with the link id under "bookId"; type 8 opens the
     * listen-book screen under "soundId"; any other type does nothing. The id is passed as a
     * string built by concatenation.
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

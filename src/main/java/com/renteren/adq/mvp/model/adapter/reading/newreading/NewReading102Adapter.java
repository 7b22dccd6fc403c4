/*
 * Binds book entries into item_novel_102_details, mostly as the 101 layout does: name, author and
 * intro texts, a discount tag, a rounded cover, a badge color that recolors the name, a mark image
 * and up to three label chips. The chip branches are chosen by the raw label count, and the
 * filtered count of non-empty labels only decides whether any chip appears. A private helper opens
 * a detail screen for an entry, chosen by the entry's type.
 */
package com.renteren.adq.mvp.model.adapter.reading.newreading;

import android.content.Intent;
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
import com.renteren.adq.mvp.ui.activity.ListenBookDetailsActivity;
import com.renteren.adq.mvp.ui.activity.NovelDetailsActivity;
import com.renteren.adq.utils.StringUtils;

import java.util.ArrayList;
import java.util.List;

public class NewReading102Adapter extends BaseQuickAdapter<NewReadingBean.DataBeanX.ArrBean.DataBean, BaseViewHolder> {

    public NewReading102Adapter() {
        super(R.layout.item_novel_102_details);
    }

    @Override
    protected void convert(BaseViewHolder helper, NewReadingBean.DataBeanX.ArrBean.DataBean item) {
        // The author goes into author_name_tv, not the book_author_tv id that the 101 layout uses.
        helper.setText(R.id.book_name_tv, item.getLinkname())
                .setText(R.id.author_name_tv, item.getAuthor())
                .setText(R.id.book_introduce_tv, item.getContent());
        TextView book_name_tv = helper.getView(R.id.book_name_tv);
        TextView discount_tv = helper.getView(R.id.discount_tv);
        // The tag's visibility is set either way, so a reused holder hides a tag left from an
        // earlier book.
        if (StringUtils.isEmpty(item.getDiscountTag())) {
            discount_tv.setVisibility(View.GONE);
        } else {
            discount_tv.setVisibility(View.VISIBLE);
            discount_tv.setText(item.getDiscountTag());
        }
        ImageView book_img = helper.getView(R.id.book_img);
        RequestOptions options = new RequestOptions();
        RequestOptions apply = options.bitmapTransform(new RoundedCorners(8));
        // The cover uses an 8-pixel corner radius, applied as the load's bitmap transform.
        Glide.with(getContext()).load(item.getImage())
                .apply(apply)
                .into(book_img);
        RelativeLayout book_bg_rl = helper.getView(R.id.book_bg_rl);
        // The badge color must parse with Color.parseColor, for example "#RRGGBB", or it throws
        // IllegalArgumentException. An empty color clears the background and sets the name back
        // to text_black.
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
        // A null or empty label list hides every chip before any text is set.
        if (item.getLabel() != null && item.getLabel().size() > 0) {
            List<String> list = new ArrayList<>();
            // The filtered list is only used to check that at least one label is non-empty; the
            // branches below use the raw list's size.
            for (String str : item.getLabel()) {
                if (StringUtils.isEmpty(str)) {
                    continue;
                }
                list.add(str);
            }
            if (list.size() > 0) {
                // Chips are reset to visible only when at least one label is non-empty, and the
                // branches then hide the ones that go unused.
                one_flow_rl.setVisibility(View.VISIBLE);
                two_flow_rl.setVisibility(View.VISIBLE);
                three_flow_rl.setVisibility(View.VISIBLE);
                // Exactly one raw label that is non-empty fills chip one and hides the other two.
                if (item.getLabel().size() == 1) {
                    if (StringUtils.isEmpty(item.getLabel().get(0))) {
                        one_flow_rl.setVisibility(View.GONE);
                        two_flow_rl.setVisibility(View.GONE);
                        three_flow_rl.setVisibility(View.GONE);
                    } else {
                        helper.setText(R.id.one_flow_tv, item.getLabel().get(0));
                        two_flow_rl.setVisibility(View.GONE);
                        three_flow_rl.setVisibility(View.GONE);
                    }

                } else if (item.getLabel().size() == 2) {
                    // With two raw labels, the non-empty ones move to the front. For example, ["",
                    // "A"] shows "A" in chip one and hides two and three, and ["A", "B"] fills
                    // chips one and two.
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
                } else if (item.getLabel().size() >= 3) {
                    // Three or more raw labels fill all three chips from the first three entries,
                    // even empty ones. For example, ["A", "", "C"] sets the texts "A", "" and "C",
                    // and all three chips stay visible.
                    helper.setText(R.id.one_flow_tv, item.getLabel().get(0));
                    helper.setText(R.id.two_flow_tv, item.getLabel().get(1));
                    helper.setText(R.id.three_flow_tv, item.getLabel().get(2));
                }
            } else {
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

    /**
     * Type 1 opens the novel details screen with a "bookId" extra, and type 8 opens the
     * listen-book details screen with a "soundId" extra. Any other type starts nothing. The id is
     * passed as a String, built by string concatenation with linkid.
     */
    private void toDetails(NewReadingBean.DataBeanX.ArrBean.DataBean item) {
        if (item.getType() == 1) {
            Intent intent = new Intent(getContext(), NovelDetailsActivity.class);
            intent.putExtra("bookId", "" + item.getLinkid());
            getContext().startActivity(intent);
        } else if (item.getType() == 8) {
            Intent intent = new Intent(getContext(), ListenBookDetailsActivity.class);
            intent.putExtra("soundId", "" + item.getLinkid());
            getContext().startActivity(intent);
        }
    }
}

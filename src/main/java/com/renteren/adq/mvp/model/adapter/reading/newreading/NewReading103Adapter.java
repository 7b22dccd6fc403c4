/*
 * Binds one book entry into an item_novel_103_details row. convert sets the name, author and
 * content text, and shows a discount badge only when a tag exists. It loads the cover with rounded
 * corners and an optional corner mark image, tints the background from a badge colour, and fills
 * up to three label slots. Each optional view is set on both of its branches, because RecyclerView
 * reuses holders and a view left untouched would keep the previous row's state. toDetails picks a
 * detail screen from the entry's type and passes the entry's id as a string extra.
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

public class NewReading103Adapter extends BaseQuickAdapter<NewReadingBean.DataBeanX.ArrBean.DataBean, BaseViewHolder> {

    public NewReading103Adapter() {
        super(R.layout.item_novel_103_details);
    }

    @Override
    protected void convert(BaseViewHolder helper, NewReadingBean.DataBeanX.ArrBean.DataBean item) {
        helper.setText(R.id.book_name_tv, item.getLinkname())
                .setText(R.id.book_author_tv, item.getAuthor())
                .setText(R.id.book_introduce_tv, item.getContent());

        // Kept in a local because the badge-colour branch below recolours the title after its text
        // has been set.
        TextView book_name_tv = helper.getView(R.id.book_name_tv);

        TextView discount_tv = helper.getView(R.id.discount_tv);
        // GONE rather than INVISIBLE, so an entry without a tag leaves no empty gap where the
        // badge would be.
        if (StringUtils.isEmpty(item.getDiscountTag())) {
            discount_tv.setVisibility(View.GONE);
        } else {
            discount_tv.setVisibility(View.VISIBLE);
            discount_tv.setText(item.getDiscountTag());
        }

        ImageView book_img = helper.getView(R.id.book_img);
        // The transformation rounds the corners of the decoded cover bitmap with an 8-pixel radius
        // before it is placed in book_img.
        RequestOptions options = RequestOptions.bitmapTransform(new RoundedCorners(8));
        Glide.with(getContext())
                .load(item.getImage())
                .apply(options)
                .into(book_img);

        RelativeLayout book_bg_rl = helper.getView(R.id.book_bg_rl);
        // Only emptiness is checked before parsing. A value like "#FF8800" parses, but a malformed
        // one makes Color.parseColor throw IllegalArgumentException. The title is text_zi when a
        // badge colour is present; otherwise the background is cleared and the title is text_black.
        if (!StringUtils.isEmpty(item.getArticleBadgeColor())) {
            book_bg_rl.setBackgroundColor(Color.parseColor(item.getArticleBadgeColor()));
            book_name_tv.setTextColor(getContext().getResources().getColor(R.color.text_zi));
        } else {
            book_bg_rl.setBackground(null);
            book_name_tv.setTextColor(getContext().getResources().getColor(R.color.text_black));
        }

        ImageView xz_img = helper.getView(R.id.xz_img);
        if (!StringUtils.isEmpty(item.getArticleMarkImgUrl())) {
            Glide.with(getContext())
                    .load(item.getArticleMarkImgUrl())
                    .into(xz_img);
        } else {
            // Clearing cancels any pending load into xz_img and drops its image, so a reused row
            // without a mark URL does not keep the previous row's mark.
            Glide.with(getContext()).clear(xz_img);
        }

        RelativeLayout one_flow_rl = helper.getView(R.id.one_flow_rl);
        RelativeLayout two_flow_rl = helper.getView(R.id.two_flow_rl);
        RelativeLayout three_flow_rl = helper.getView(R.id.three_flow_rl);

        // tagList only decides whether any non-empty label exists. The slot texts are then taken
        // from the raw getLabel() list, by its size. Example: ["", "Fantasy"] has one non-empty
        // entry and reaches the size-2 branch, where the empty-first case puts "Fantasy" in slot
        // one and hides slots two and three.
        if (item.getLabel() != null && item.getLabel().size() > 0) {

            List<String> tagList = new ArrayList<>();
            for (String s : item.getLabel()) {
                if (StringUtils.isEmpty(s)) {
                    continue;
                }
                tagList.add(s);
            }
            if (tagList.size() > 0) {
                // All three slots are made visible first, and each size branch then hides the
                // slots it does not fill.
                one_flow_rl.setVisibility(View.VISIBLE);
                two_flow_rl.setVisibility(View.VISIBLE);
                three_flow_rl.setVisibility(View.VISIBLE);
                // With a single label, only slot one is filled.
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
                    // With two labels, every combination of empty and non-empty entries is
                    // handled, so filled text always starts in slot one rather than leaving slot
                    // one blank.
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
                        helper.setText(R.id.one_flow_tv, item.getLabel().get(0))
                                .setText(R.id.two_flow_tv, item.getLabel().get(1));
                        three_flow_rl.setVisibility(View.GONE);
                    }
                } else if (item.getLabel().size() >= 3) {
                    helper.setText(R.id.one_flow_tv, item.getLabel().get(0))
                            .setText(R.id.two_flow_tv, item.getLabel().get(1))
                            .setText(R.id.three_flow_tv, item.getLabel().get(2));
                }
            } else {
                // Reached when every label is empty, e.g. ["", ""], so the slots are hidden just
                // as for a missing or empty list.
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
     * Type 1 starts NovelDetailsActivity with a "bookId" extra, and type 8 starts
     * ListenBookDetailsActivity with a "soundId" extra. Both extras hold linkid turned into a
     * string by concatenation with "", e.g. 42 becomes "42". Any other type starts nothing.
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

/*
 * Binds each BaoYueMoreBean.DataBean into an item_baoyue_more row: cover via Glide, title, and an
 * intro rendered from HTML. The type set through setType chooses the second line: "1" shows a
 * rating bar filled from the score, "2" shows the count as text. convert reads type on every bind,
 * so it should be set before rows are shown; rows already bound keep their old mode until rebound.
 */
package com.renteren.adq.mvp.model.adapter.baoyue;

import android.text.Html;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.renteren.adq.R;
import com.renteren.adq.mvp.model.bean.baoyue.BaoYueMoreBean;

import me.zhanghai.android.materialratingbar.MaterialRatingBar;

public class BaoYueMoreAdapter extends BaseQuickAdapter<BaoYueMoreBean.DataBean, BaseViewHolder> {
    /**
     * Mode read by convert; any value other than "1" or "2", including null, changes neither the
     * count view nor the rating bar, so they keep the layout's or a recycled row's state.
     */
    private String type;

    public void setType(String type){
        this.type = type;
    }

    public BaoYueMoreAdapter() {
        super(R.layout.item_baoyue_more);
    }
    @Override
    protected void convert(@NonNull BaseViewHolder helper, BaoYueMoreBean.DataBean item) {
        ImageView bookImg = helper.getView(R.id.book_img);
        TextView bookNameTv = helper.getView(R.id.book_name_tv);
        TextView bookIntroduceTv = helper.getView(R.id.book_introduce_tv);
        TextView bookListenNumTv = helper.getView(R.id.book_listen_num_tv);
        MaterialRatingBar materialRatingBar = helper.getView(R.id.ratingbar);

        if ("1".equals(type)){
            bookListenNumTv.setVisibility(View.GONE);
            materialRatingBar.setVisibility(View.VISIBLE);
            // The score goes through Float.valueOf before it becomes the bar's rating.
            materialRatingBar.setRating(Float.valueOf(item.getSocre()));
        }else if ("2".equals(type)){
            bookListenNumTv.setVisibility(View.VISIBLE);
            materialRatingBar.setVisibility(View.GONE);
            // Appending an empty string makes the value text, so setText does not treat a number
            // as a string resource id.
            bookListenNumTv.setText(item.getNum()+"");
        }
        Glide.with(getContext()).load(item.getImage()).into(bookImg);
        bookNameTv.setText(item.getTitle());
        // fromHtml turns markup in the intro into styled text instead of showing the tags.
        bookIntroduceTv.setText(Html.fromHtml(item.getIntro()));
    }
}

/*
 * Fills item_fans_rank rows of a spending ranking with avatar, name, amount and a rank number
 * derived from the row's adapter position and the value given to setSize.
 */
package com.renteren.adq.mvp.model.adapter.homeYd;

import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.renteren.adq.R;
import com.renteren.adq.mvp.model.bean.reading.TuHaoRankBean;

public class YdTuHaoRankAdapter extends BaseQuickAdapter<TuHaoRankBean, BaseViewHolder> implements LoadMoreModule {

    /**
     * Count that decides the rank offset; it stays 0 until setSize is called, and rows already
     * bound keep their number until rebound.
     */
    int size;

    public void setSize(int size) {
        this.size = size;
    }

    public YdTuHaoRankAdapter() {
        super(R.layout.item_fans_rank);
    }

    @Override
    protected void convert(BaseViewHolder holder, TuHaoRankBean item) {
        ImageView imageView = holder.getView(R.id.head_img);
        Glide.with(getContext()).load(item.getPhoto()).into(imageView);
        int pos = holder.getAdapterPosition();

        TextView rankNum = holder.getView(R.id.rank_num_tv);
        // When size is over 3, position 1 shows "4"; otherwise the raw position is shown.
        if (size > 3) {
            rankNum.setText((pos + 3) + "");
        } else {
            rankNum.setText(pos + "");
        }
        String amount = item.getAmount();
        holder.setText(R.id.user_name_tv, item.getName())
                .setText(R.id.pay_num_tv, amount);
    }
}

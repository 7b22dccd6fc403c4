/*
 * Binds ranking entries into item_fans_rank rows: the cover loads through Glide into head_img, and
 * each row shows a rank number, the rank name and an HTML amount with the number in a colored font
 * tag.
 */
package com.renteren.adq.mvp.model.adapter.rankdetails;

import android.text.Html;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.renteren.adq.R;
import com.renteren.adq.mvp.model.bean.rankdetails.zyrank.ZyRankBean;

public class ZyJinZhuRankAdapter extends BaseQuickAdapter<ZyRankBean.DataBean, BaseViewHolder> {
    int size;

    public void setSize(int size) {
        this.size = size;
    }

    public ZyJinZhuRankAdapter() {
        super(R.layout.item_fans_rank);
    }

    @Override
    protected void convert(BaseViewHolder helper, ZyRankBean.DataBean item) {
        ImageView headImg = helper.getView(R.id.head_img);
        Glide.with(getContext())
                .load(item.getCover())
                .into(headImg);
        int rang = helper.getAdapterPosition();
        TextView rankNumTv = helper.getView(R.id.rank_num_tv);
        // When size is above 3, the shown rank is the adapter position plus 3, so position 1 shows
        // "4". Otherwise the position is shown as it is.
        if (size > 3) {
            rankNumTv.setText(rang + 3 + "");
        } else {
            rankNumTv.setText(rang + "");
        }
        // Going through a double always adds a decimal part, so a ranknum of 12 shows as "12.0".
        double payNum = Double.valueOf(item.getRanknum());
        String num = payNum + "";
        helper.setText(R.id.user_name_tv, item.getRankname())
                .setText(R.id.pay_num_tv, Html.fromHtml("赠阅金额<font color=\"#8886FB\">" + num + "</font>"));
    }
}

/*
 * Fills each item_fans_rank row from a FansRankBean.DataBean. Glide loads the avatar, and the rank
 * number comes from the row's adapter position. The user name and an HTML amount line are set
 * through the BaseViewHolder. LoadMoreModule lets the list page in more rows.
 */
package com.renteren.adq.mvp.model.adapter.readbookdetails;

import android.annotation.SuppressLint;
import android.text.Html;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.renteren.adq.R;
import com.renteren.adq.mvp.model.bean.readbookdetails.comment.FansRankBean;

public class FansRankAdapter extends BaseQuickAdapter<FansRankBean.DataBean, BaseViewHolder> implements LoadMoreModule {
    public FansRankAdapter(){
        super(R.layout.item_fans_rank);
    }

    int size;

    public void setSize(int size) {
        this.size = size;
    }

    @SuppressLint("SetTextI18n")
    @Override
    protected void convert(BaseViewHolder helper, FansRankBean.DataBean item) {
        ImageView headImg = helper.getView(R.id.head_img);
        // Placeholder and error both use ic_default_head, so a slow or failed load still shows a
        // default avatar.
        Glide.with(getContext())
                .load(item.getImage())
                .placeholder(R.mipmap.ic_default_head)
                .error(R.mipmap.ic_default_head)
                .into(headImg);

        int adapterPosition = helper.getAdapterPosition();
        TextView pmNumTv = helper.getView(R.id.rank_num_tv);
        // The shown rank is the adapter position plus 3: the first row reads "3" and the sixth
        // reads "8".
        pmNumTv.setText(""+(adapterPosition+3));

        // Only the amount sits inside the font tag, so after Html.fromHtml just the number is
        // drawn in #8886FB.
        String num = item.getMoney()+"";


         helper.setText(R.id.user_name_tv, item.getUname())
               .setText(R.id.pay_num_tv, Html.fromHtml("投喂了<font color=\"#8886FB\">" + num +"</font>虫币"));


    }
}

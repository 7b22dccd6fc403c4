/*
 * Binds one YdHongbaoListBean.DataBean to each item_yd_hongbao_list row of a list that supports
 * load-more, with the base adapter calling convert once per item. The packet type picks one of two
 * row shapes. The item's state and isrob values pick which one of three status images shows.
 */
package com.renteren.adq.mvp.model.adapter.reading.ydhongbao;

import android.text.Html;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.renteren.adq.R;
import com.renteren.adq.customview.RoundImageView;
import com.renteren.adq.mvp.model.bean.readinghongbao.YdHongbaoListBean;

public class YdHongBaoListAdapter extends BaseQuickAdapter<YdHongbaoListBean.DataBean, BaseViewHolder>
        implements LoadMoreModule {

    public YdHongBaoListAdapter() {
        super(R.layout.item_yd_hongbao_list);
    }

    @Override
    protected void convert(BaseViewHolder helper, YdHongbaoListBean.DataBean item) {
        ImageView bookImg = helper.getView(R.id.book_img);
        RoundImageView headImg = helper.getView(R.id.head_img);
        ImageView qhbImg = helper.getView(R.id.qhb_img);
        ImageView yllImg = helper.getView(R.id.yll_img);
        ImageView qwlImg = helper.getView(R.id.qwl_img);
        RelativeLayout bottomRl = helper.getView(R.id.bottom_rl);
        // Type 4 hides the bottom bar and builds the content from HTML. For example, money 50
        // gives 总额 followed by 50 in #DF4131, then the money type. The name, time and head image
        // are not bound in this case.
        if (item.getPackettype()==4){
            bottomRl.setVisibility(View.GONE);
            helper.setText(R.id.title_tv,item.getTitle());
            helper.setText(R.id.content_tv, Html.fromHtml("总额<span style='color:#DF4131'>"+item.getMoney()+"</span>"+item.getMoneyType())).setText(R.id.bz_tv,item.getQuestion());
        }else {
            helper.setText(R.id.title_tv,item.getArticlename()).setText(R.id.content_tv,Html.fromHtml(item.getMsg())).setText(R.id.bz_tv,item.getQuestion())
                    .setText(R.id.user_name_tv,item.getNickname()).setText(R.id.time_tv,item.getPosttime());
            // The bar is made visible again because a recycled holder may last have shown a type-4
            // item.
            bottomRl.setVisibility(View.VISIBLE);
            // The default head drawable shows while the photo loads and if the load fails.
            Glide.with(getContext())
                    .load(item.getPhoto())
                    .placeholder(R.mipmap.ic_default_head)
                    .error(R.mipmap.ic_default_head)
                    .into(headImg);
        }

        Glide.with(getContext())
                .load(item.getImage())
                .into(bookImg);
        // State 0 shows qhbImg unless isrob is 1, which shows yllImg instead. Any other state
        // shows qwlImg whatever isrob is, e.g. state 2 with isrob 1. Each branch hides the other
        // two, so a reused row never shows two images at once.
        if (item.getState()==0&&item.getIsrob()!=1){
            qhbImg.setVisibility(View.VISIBLE);
            yllImg.setVisibility(View.GONE);
            qwlImg.setVisibility(View.GONE);
        }else if (item.getState()==0&&item.getIsrob()==1){
            yllImg.setVisibility(View.VISIBLE);
            qhbImg.setVisibility(View.GONE);
            qwlImg.setVisibility(View.GONE);
        }else {
            qwlImg.setVisibility(View.VISIBLE);
            qhbImg.setVisibility(View.GONE);
            yllImg.setVisibility(View.GONE);
        }
    }
}

/*
 * Binds one free-gift row in item_zy_list, the same layout HbListAdapter uses. It loads the
 * giver's avatar and sets the name. It builds an HTML sentence that highlights the free copy count
 * and the intro around the book title, then picks one of two action blocks. LoadMoreModule lets
 * the list append further pages.
 */
package com.renteren.adq.mvp.model.adapter.readbookdetails.welfare;

import android.text.Html;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.renteren.adq.R;
import com.renteren.adq.mvp.model.bean.readbookdetails.welfare.ZyListBean;

public class ZyListAdapter extends BaseQuickAdapter<ZyListBean.DataBean, BaseViewHolder>
        implements LoadMoreModule {
    public ZyListAdapter() {
        super(R.layout.item_zy_list);
    }

    @Override
    protected void convert(BaseViewHolder helper,final ZyListBean.DataBean item) {
        ImageView headImg = helper.getView(R.id.head_img);
        RelativeLayout lq_rl = helper.getView(R.id.lq_rl);
        RelativeLayout lwl_rl = helper.getView(R.id.lwl_rl);
        TextView contentTv = helper.getView(R.id.content_tv);

        Glide.with(getContext()).load(item.getUserImg()).into(headImg);
        helper.setText(R.id.name_tv,item.getUserName());

        // For example, a freeNum of 3 renders the count with its unit in the highlight color,
        // followed by the book name in title brackets. The intro is also parsed as HTML, so any
        // tags in it render as styling.
        String str = "赠阅<font color=\"#7E7CFB\">"+item.getFreeNum()+"份</font> 《"+item.getBookName()+"》 <font color=\"#7E7CFB\">"+item.getFreeintro()+"</font>";
        contentTv.setText(Html.fromHtml(str));

        // Only a status of "1" shows lq_rl; every other value, including null, shows lwl_rl. Both
        // visibilities are set, so a reused row never shows both blocks.
        if ("1".equals(item.getStatus())){
            lq_rl.setVisibility(View.VISIBLE);
            lwl_rl.setVisibility(View.GONE);
        }else {
            lq_rl.setVisibility(View.GONE);
            lwl_rl.setVisibility(View.VISIBLE);
        }

    }
}

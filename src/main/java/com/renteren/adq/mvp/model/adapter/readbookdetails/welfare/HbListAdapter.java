/*
 * Binds one red-packet list row. It loads the sender's avatar and shows the name in bold. It
 * builds an HTML sentence with the packet count, type name and amount, then shows either the grab
 * block or a label block. LoadMoreModule lets the list append further pages at its end.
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
import com.renteren.adq.mvp.model.bean.readbookdetails.welfare.HbListBean;

public class HbListAdapter extends BaseQuickAdapter<HbListBean.DataBean, BaseViewHolder>
        implements LoadMoreModule {
    public HbListAdapter() {
        super(R.layout.item_zy_list);
    }

    @Override
    protected void convert(BaseViewHolder helper,final HbListBean.DataBean item) {

        ImageView headImg = helper.getView(R.id.head_img);
        RelativeLayout lq_rl = helper.getView(R.id.lq_rl);
        RelativeLayout lwl_rl = helper.getView(R.id.lwl_rl);
        TextView contentTv = helper.getView(R.id.content_tv);
        TextView lq_tv = helper.getView(R.id.lq_tv);
        TextView lwl_tv = helper.getView(R.id.lwl_tv);


        Glide.with(getContext())
                .load(item.getUserImg())
                .placeholder(R.mipmap.ic_default_head)
                .error(R.mipmap.ic_default_head)
                .into(headImg);
        helper.setText(R.id.name_tv,item.getUserName());
        TextView name_tv = helper.getView(R.id.name_tv);
        name_tv.getPaint().setFakeBoldText(true);

        // The count and amount sit inside font tags so Html.fromHtml colors them. For example, 5
        // packets worth 100 show both numbers in the highlight color inside the fixed sentence.
        String hb_str = "发放了<font color=\"#7E7CFB\">"+item.getPacketNum()+"</font> 个"+item.getPackettypeName()+"价值<font color=\"#7E7CFB\">"+item.getAmount()+"</font>三叶虫币";

        contentTv.setText(Html.fromHtml(hb_str));


        // With packet state "0", an isRob of "false" shows lq_rl with the grab text. Any other
        // isRob shows lwl_rl with the already-grabbed text. Any other state, including null, shows
        // lwl_rl with the all-gone text. A null isRob throws because equals is called on it.
        if ("0".equals(item.getPacketState())){
            //是否领过
            if (item.getIsRob().equals("false")) {
                lq_rl.setVisibility(View.VISIBLE);
                lwl_rl.setVisibility(View.GONE);
                lq_tv.setText("抢红包");
            }else {
                lq_rl.setVisibility(View.GONE);
                lwl_rl.setVisibility(View.VISIBLE);
                lwl_tv.setText("抢过啦");
            }
        }else {
            //抢完了
            lq_rl.setVisibility(View.GONE);
            lwl_rl.setVisibility(View.VISIBLE);
            lwl_tv.setText("抢完啦");
        }


    }
}

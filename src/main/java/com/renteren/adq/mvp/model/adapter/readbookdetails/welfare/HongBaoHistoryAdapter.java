/*
 * Binds one red-packet history row. It loads the avatar, sets the bold user name and builds an
 * HTML line with the amount highlighted before the packet type name. It then shows exactly one of
 * three status blocks: qq_rl, qgl_rl or qwl_rl. Every branch sets all three, so a reused row never
 * shows two blocks at once.
 */
package com.renteren.adq.mvp.model.adapter.readbookdetails.welfare;

import android.text.Html;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.renteren.adq.R;
import com.renteren.adq.customview.RoundImageView;
import com.renteren.adq.mvp.model.bean.readbookdetails.welfare.HongBaoBean;

public class HongBaoHistoryAdapter extends BaseQuickAdapter<HongBaoBean, BaseViewHolder> {
    public HongBaoHistoryAdapter() {
        super(R.layout.item_hongbao_history);
    }

    @Override
    protected void convert(BaseViewHolder helper, HongBaoBean item) {
        RoundImageView userHeadImg = helper.getView(R.id.user_head_img);
        Glide.with(getContext()).load(item.getUserImg()).into(userHeadImg);
        RelativeLayout qwlRl = helper.getView(R.id.qwl_rl);
        RelativeLayout qglRl = helper.getView(R.id.qgl_rl);
        RelativeLayout qqRl = helper.getView(R.id.qq_rl);
        String contentStr = "发放了<font color=\"#7E7CFB\">"+item.getAmount()+"</font>"+item.getPackettypeName();

        TextView user_name_tv = helper.getView(R.id.user_name_tv);
        user_name_tv.getPaint().setFakeBoldText(true);

        helper.setText(R.id.user_name_tv,item.getUserName())
                .setText(R.id.content_tv, Html.fromHtml(contentStr));


        // Both packetState and isRob are compared by calling equals on the value, so a null in
        // either throws. A state of "0" with isRob "false" shows qq_rl, and "0" with any other
        // isRob shows qgl_rl. Any other state shows qwl_rl.
        if (item.getPacketState().equals("0")){
            //是否领过
            if (item.getIsRob().equals("false")) {
                qqRl.setVisibility(View.VISIBLE);
                qglRl.setVisibility(View.GONE);
                qwlRl.setVisibility(View.GONE);
            }else {
                qqRl.setVisibility(View.GONE);
                qglRl.setVisibility(View.VISIBLE);
                qwlRl.setVisibility(View.GONE);
            }
        }else {
            //抢完了
            qqRl.setVisibility(View.GONE);
            qglRl.setVisibility(View.GONE);
            qwlRl.setVisibility(View.VISIBLE);
        }

    }
}

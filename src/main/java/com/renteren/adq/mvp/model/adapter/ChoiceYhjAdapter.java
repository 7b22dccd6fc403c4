/*
 * Binds voucher beans to rows whose background drawables, text colours and status label depend on
 * two codes: the voucher type and its status. An unused voucher gets a drawable and colour chosen
 * by its type. A used or expired voucher gets one gray look for every type and differs only in its
 * label. Each row also carries a check box that mirrors the bean's select flag.
 */
package com.renteren.adq.mvp.model.adapter;

import android.graphics.Typeface;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.renteren.adq.R;
import com.renteren.adq.mvp.model.bean.me.WdkjBean;

//type 0收书券 2打赏券 3订阅券 4全本券
//status 0 未使用 1 已使用 2过期
public class ChoiceYhjAdapter extends BaseQuickAdapter<WdkjBean.DataBean.ListBean, BaseViewHolder> {

    /**
     * Rows come from item_choice_yhj, which must hold every view id that convert reads.
     */
    public ChoiceYhjAdapter() {
        super(R.layout.item_choice_yhj);
    }

    @Override
    protected void convert(BaseViewHolder holder, WdkjBean.DataBean.ListBean listBean) {
        // These two layouts take the per-type drawables; each matched branch below sets both, so a
        // recycled row keeps no earlier drawable.
        RelativeLayout OneRl = holder.getView(R.id.one_rl);
        RelativeLayout TwoRl = holder.getView(R.id.two_rl);

        TextView nameTv = holder.getView(R.id.name_tv);
        // The title uses a typeface loaded from the fonts/sharetv.ttf asset on each bind.
        nameTv.setTypeface(Typeface.createFromAsset(getContext().getAssets(),"fonts/sharetv.ttf"));

        nameTv.setText(listBean.getTitle());
        TextView timeTv = holder.getView(R.id.time_tv);
        // Title and end time are set before the type check, so they show even when no branch below
        // matches.
        timeTv.setText(listBean.getEndtime());

        TextView statusTv = holder.getView(R.id.status_tv);
        // This code only recolours yxqTv and never sets its text.
        TextView yxqTv = holder.getView(R.id.yxq_tv);
        // Types other than 0, 2, 3 and 4, and statuses other than 0, 1 and 2, match no branch, so
        // none of the views below is restyled for that row and a recycled view keeps its earlier
        // look.
        if(listBean.getType()==0){
            //            type 0（收书券） 2（打赏券）  3订阅券   4全本券
            if(0==listBean.getStatus()){
//                0 未使用 1 已使用  2过期
                OneRl.setBackgroundResource(R.drawable.bg_czj);
                // Unused type 0 pairs bg_czj with the orange row background, and title, validity
                // and time all take the orange text colour.
                TwoRl.setBackgroundResource(R.drawable.bg_yhj_orgnge);
                nameTv.setTextColor(getContext().getResources().getColor(R.color.text_share_orange));
                yxqTv.setTextColor(getContext().getResources().getColor(R.color.text_share_orange));
                timeTv.setTextColor(getContext().getResources().getColor(R.color.text_share_orange));
                // Every unused case writes this label in white; the used and expired cases write
                // theirs in gray.
                statusTv.setText("立即使用");
                statusTv.setTextColor(getContext().getResources().getColor(R.color.text_white));

            }else if(1==listBean.getStatus()){
//                0 未使用 1 已使用  2过期
                OneRl.setBackgroundResource(R.drawable.bg_sxj);
                // A used voucher drops its type colour: bg_sxj, the gray row background and gray
                // text are the same for all four types.
                TwoRl.setBackgroundResource(R.drawable.bg_yhj_gray);
                nameTv.setTextColor(getContext().getResources().getColor(R.color.text_share_gray));
                yxqTv.setTextColor(getContext().getResources().getColor(R.color.text_share_gray));
                timeTv.setTextColor(getContext().getResources().getColor(R.color.text_share_gray));
                statusTv.setText("已使用");
                statusTv.setTextColor(getContext().getResources().getColor(R.color.text_share_gray));
            }else if(2==listBean.getStatus()){
//                0 未使用 1 已使用  2过期
                OneRl.setBackgroundResource(R.drawable.bg_sxj);
                // Expired matches the used styling exactly; only the label text tells the two
                // apart.
                TwoRl.setBackgroundResource(R.drawable.bg_yhj_gray);
                nameTv.setTextColor(getContext().getResources().getColor(R.color.text_share_gray));
                yxqTv.setTextColor(getContext().getResources().getColor(R.color.text_share_gray));
                timeTv.setTextColor(getContext().getResources().getColor(R.color.text_share_gray));
                statusTv.setText("已过期");
                statusTv.setTextColor(getContext().getResources().getColor(R.color.text_share_gray));

            }
        }else if(listBean.getType()==2){
            //            type 0（收书券） 2（打赏券）  3订阅券   4全本券
            if(0==listBean.getStatus()){
//                0 未使用 1 已使用  2过期
                OneRl.setBackgroundResource(R.drawable.bg_dsj);
                // Type 2 follows the same pattern with bg_dsj and the zi background and text
                // colour.
                TwoRl.setBackgroundResource(R.drawable.bg_yhj_zi);
                nameTv.setTextColor(getContext().getResources().getColor(R.color.text_share_zi));
                yxqTv.setTextColor(getContext().getResources().getColor(R.color.text_share_zi));
                timeTv.setTextColor(getContext().getResources().getColor(R.color.text_share_zi));
                statusTv.setText("立即使用");
                statusTv.setTextColor(getContext().getResources().getColor(R.color.text_white));

            }else if(1==listBean.getStatus()){
//                0 未使用 1 已使用  2过期
                OneRl.setBackgroundResource(R.drawable.bg_sxj);
                // Same as the used branch of type 0.
                TwoRl.setBackgroundResource(R.drawable.bg_yhj_gray);
                nameTv.setTextColor(getContext().getResources().getColor(R.color.text_share_gray));
                yxqTv.setTextColor(getContext().getResources().getColor(R.color.text_share_gray));
                timeTv.setTextColor(getContext().getResources().getColor(R.color.text_share_gray));
                statusTv.setText("已使用");
                statusTv.setTextColor(getContext().getResources().getColor(R.color.text_share_gray));
            }else if(2==listBean.getStatus()){
//                0 未使用 1 已使用  2过期
                OneRl.setBackgroundResource(R.drawable.bg_sxj);
                // Same as the expired branch of type 0.
                TwoRl.setBackgroundResource(R.drawable.bg_yhj_gray);
                nameTv.setTextColor(getContext().getResources().getColor(R.color.text_share_gray));
                yxqTv.setTextColor(getContext().getResources().getColor(R.color.text_share_gray));
                timeTv.setTextColor(getContext().getResources().getColor(R.color.text_share_gray));
                statusTv.setText("已过期");
                statusTv.setTextColor(getContext().getResources().getColor(R.color.text_share_gray));

            }
        }else if(listBean.getType()==3){
            //            type 0（收书券） 2（打赏券）  3订阅券   4全本券
            if(0==listBean.getStatus()){
//                0 未使用 1 已使用  2过期
                OneRl.setBackgroundResource(R.drawable.bg_dyj);
                // Type 3 uses bg_dyj with the fen background and text colour.
                TwoRl.setBackgroundResource(R.drawable.bg_yhj_fen);
                nameTv.setTextColor(getContext().getResources().getColor(R.color.text_share_fen));
                yxqTv.setTextColor(getContext().getResources().getColor(R.color.text_share_fen));
                timeTv.setTextColor(getContext().getResources().getColor(R.color.text_share_fen));
                statusTv.setText("立即使用");
                statusTv.setTextColor(getContext().getResources().getColor(R.color.text_white));

            }else if(1==listBean.getStatus()){
//                0 未使用 1 已使用  2过期
                OneRl.setBackgroundResource(R.drawable.bg_sxj);
                // Same gray used styling as every other type.
                TwoRl.setBackgroundResource(R.drawable.bg_yhj_gray);
                nameTv.setTextColor(getContext().getResources().getColor(R.color.text_share_gray));
                yxqTv.setTextColor(getContext().getResources().getColor(R.color.text_share_gray));
                timeTv.setTextColor(getContext().getResources().getColor(R.color.text_share_gray));
                statusTv.setText("已使用");
                statusTv.setTextColor(getContext().getResources().getColor(R.color.text_share_gray));
            }else if(2==listBean.getStatus()){
//                0 未使用 1 已使用  2过期
                OneRl.setBackgroundResource(R.drawable.bg_sxj);
                // Same gray expired styling as every other type.
                TwoRl.setBackgroundResource(R.drawable.bg_yhj_gray);
                nameTv.setTextColor(getContext().getResources().getColor(R.color.text_share_gray));
                yxqTv.setTextColor(getContext().getResources().getColor(R.color.text_share_gray));
                timeTv.setTextColor(getContext().getResources().getColor(R.color.text_share_gray));
                statusTv.setText("已过期");
                statusTv.setTextColor(getContext().getResources().getColor(R.color.text_share_gray));

            }
        }else if(listBean.getType()==4){
            //            type 0（收书券） 2（打赏券）  3订阅券   4全本券
            if(0==listBean.getStatus()){
//                0 未使用 1 已使用  2过期
                OneRl.setBackgroundResource(R.drawable.bg_xmj);
                // Type 4 uses bg_xmj with the green background and text colour.
                TwoRl.setBackgroundResource(R.drawable.bg_yhj_green);
                nameTv.setTextColor(getContext().getResources().getColor(R.color.text_share_green));
                yxqTv.setTextColor(getContext().getResources().getColor(R.color.text_share_green));
                timeTv.setTextColor(getContext().getResources().getColor(R.color.text_share_green));
                statusTv.setText("立即使用");
                statusTv.setTextColor(getContext().getResources().getColor(R.color.text_white));

            }else if(1==listBean.getStatus()){
//                0 未使用 1 已使用  2过期
                OneRl.setBackgroundResource(R.drawable.bg_sxj);
                // Gray used styling, shared with types 0, 2 and 3.
                TwoRl.setBackgroundResource(R.drawable.bg_yhj_gray);
                nameTv.setTextColor(getContext().getResources().getColor(R.color.text_share_gray));
                yxqTv.setTextColor(getContext().getResources().getColor(R.color.text_share_gray));
                timeTv.setTextColor(getContext().getResources().getColor(R.color.text_share_gray));
                statusTv.setText("已使用");
                statusTv.setTextColor(getContext().getResources().getColor(R.color.text_share_gray));
            }else if(2==listBean.getStatus()){
//                0 未使用 1 已使用  2过期
                OneRl.setBackgroundResource(R.drawable.bg_sxj);
                // Gray expired styling, shared with types 0, 2 and 3.
                TwoRl.setBackgroundResource(R.drawable.bg_yhj_gray);
                nameTv.setTextColor(getContext().getResources().getColor(R.color.text_share_gray));
                yxqTv.setTextColor(getContext().getResources().getColor(R.color.text_share_gray));
                timeTv.setTextColor(getContext().getResources().getColor(R.color.text_share_gray));
                statusTv.setText("已过期");
                statusTv.setTextColor(getContext().getResources().getColor(R.color.text_share_gray));

            }
        }

        // The box is set from isSelect on every bind, so it follows the data when views are
        // recycled. convert attaches no click handling to it, so a new selection has to go through
        // the bean and a rebind.
        CheckBox checkBox = holder.getView(R.id.btn);
        checkBox.setChecked(listBean.isSelect());
    }

}

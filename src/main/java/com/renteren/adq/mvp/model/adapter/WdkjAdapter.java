/*
 * Draws each voucher-style list item in item_wdkj. The look depends on two codes: the item type
 * picks a color family, and the status picks the active, used or expired style. The title is drawn
 * in a typeface loaded from the app's assets, and the end time is shown as text. All styling is
 * chosen inside convert, and the adapter keeps no state of its own.
 */
package com.renteren.adq.mvp.model.adapter;

import android.graphics.Typeface;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.renteren.adq.R;
import com.renteren.adq.mvp.model.bean.me.WdkjBean;

public class WdkjAdapter extends BaseQuickAdapter<WdkjBean.DataBean.ListBean, BaseViewHolder> {

    public WdkjAdapter() {
        super(R.layout.item_wdkj);
    }

    /**
     * A nested if chain styles the row from getType() and then getStatus(). The types handled are
     * 0, 2, 3 and 4, and the statuses 0, 1 and 2. Any other pair sets no background, color or
     * status text. A recycled holder then keeps the styling of whichever item it showed before.
     */
    @Override
    protected void convert(BaseViewHolder helper, WdkjBean.DataBean.ListBean item) {

        // oneRl and twoRl are the two background panels. Each branch below assigns a drawable to
        // both of them.
        RelativeLayout oneRl = helper.getView(R.id.one_rl);
        RelativeLayout twoRl = helper.getView(R.id.two_rl);
        TextView nameTv = helper.getView(R.id.name_tv);
        // textView and nameTv refer to the same view, so the typeface set through one applies to
        // the title set through the other.
        TextView textView = nameTv;
        // The font file is read from the assets folder on every bind, not once per adapter. If
        // fonts/sharetv.ttf is missing from the APK, createFromAsset fails here.
        Typeface typeFace = Typeface.createFromAsset(getContext().getAssets(), "fonts/sharetv.ttf");
        textView.setTypeface(typeFace);
        nameTv.setText(item.getTitle());

        TextView timeTv = helper.getView(R.id.time_tv);
        timeTv.setText(item.getEndtime());
        // statusTv gets its text only inside the branches below. It has no default value, so an
        // unmatched type or status leaves the previous row's text in place.
        TextView statusTv = helper.getView(R.id.status_tv);

        // yxqTv is only recolored in this method and is never given text here. Its label comes
        // from the layout.
        TextView yxqTv = helper.getView(R.id.yxq_tv);

        // In type 0 the active status uses bg_czj with the orange tint. The used and expired
        // statuses share the gray styling and differ only in their status text.
        if (item.getType() == 0) {
            if (item.getStatus() == 0) {
                // For status 0, each type sets its own panel drawables and tint. The status label,
                // "立即使用", is always drawn in white, which stands out against the active
                // background.
                oneRl.setBackgroundResource(R.drawable.bg_czj);
                twoRl.setBackgroundResource(R.drawable.bg_yhj_orgnge);
                nameTv.setTextColor(getContext().getResources().getColor(R.color.text_share_orange));
                yxqTv.setTextColor(getContext().getResources().getColor(R.color.text_share_orange));
                timeTv.setTextColor(getContext().getResources().getColor(R.color.text_share_orange));
                statusTv.setText("立即使用");
                statusTv.setTextColor(getContext().getResources().getColor(R.color.text_white));
            } else if (item.getStatus() == 1) {
                oneRl.setBackgroundResource(R.drawable.bg_sxj);
                twoRl.setBackgroundResource(R.drawable.bg_yhj_gray);
                nameTv.setTextColor(getContext().getResources().getColor(R.color.text_share_gray));
                yxqTv.setTextColor(getContext().getResources().getColor(R.color.text_share_gray));
                timeTv.setTextColor(getContext().getResources().getColor(R.color.text_share_gray));
                statusTv.setText("已使用");
                statusTv.setTextColor(getContext().getResources().getColor(R.color.text_share_gray));
            } else if (item.getStatus() == 2) {
                oneRl.setBackgroundResource(R.drawable.bg_sxj);
                twoRl.setBackgroundResource(R.drawable.bg_yhj_gray);
                nameTv.setTextColor(getContext().getResources().getColor(R.color.text_share_gray));
                yxqTv.setTextColor(getContext().getResources().getColor(R.color.text_share_gray));
                timeTv.setTextColor(getContext().getResources().getColor(R.color.text_share_gray));
                statusTv.setText("已过期");
                statusTv.setTextColor(getContext().getResources().getColor(R.color.text_share_gray));
            }

        } else if (item.getType() == 2) {
            if (item.getStatus() == 0) {
                oneRl.setBackgroundResource(R.drawable.bg_dsj);
                twoRl.setBackgroundResource(R.drawable.bg_yhj_zi);
                nameTv.setTextColor(getContext().getResources().getColor(R.color.text_share_zi));
                yxqTv.setTextColor(getContext().getResources().getColor(R.color.text_share_zi));
                timeTv.setTextColor(getContext().getResources().getColor(R.color.text_share_zi));
                statusTv.setText("立即使用");
                statusTv.setTextColor(getContext().getResources().getColor(R.color.text_white));
            } else if (item.getStatus() == 1) {
                oneRl.setBackgroundResource(R.drawable.bg_sxj);
                twoRl.setBackgroundResource(R.drawable.bg_yhj_gray);
                nameTv.setTextColor(getContext().getResources().getColor(R.color.text_share_gray));
                yxqTv.setTextColor(getContext().getResources().getColor(R.color.text_share_gray));
                timeTv.setTextColor(getContext().getResources().getColor(R.color.text_share_gray));
                statusTv.setText("已使用");
                statusTv.setTextColor(getContext().getResources().getColor(R.color.text_share_gray));
            } else if (item.getStatus() == 2) {
                oneRl.setBackgroundResource(R.drawable.bg_sxj);
                twoRl.setBackgroundResource(R.drawable.bg_yhj_gray);
                nameTv.setTextColor(getContext().getResources().getColor(R.color.text_share_gray));
                yxqTv.setTextColor(getContext().getResources().getColor(R.color.text_share_gray));
                timeTv.setTextColor(getContext().getResources().getColor(R.color.text_share_gray));
                statusTv.setText("已过期");
                statusTv.setTextColor(getContext().getResources().getColor(R.color.text_share_gray));
            }

        } else if (item.getType() == 3) {
            if (item.getStatus() == 0) {
                oneRl.setBackgroundResource(R.drawable.bg_dyj);
                twoRl.setBackgroundResource(R.drawable.bg_yhj_fen);
                nameTv.setTextColor(getContext().getResources().getColor(R.color.text_share_fen));
                yxqTv.setTextColor(getContext().getResources().getColor(R.color.text_share_fen));
                timeTv.setTextColor(getContext().getResources().getColor(R.color.text_share_fen));
                statusTv.setText("立即使用");
                statusTv.setTextColor(getContext().getResources().getColor(R.color.text_white));
            } else if (item.getStatus() == 1) {
                oneRl.setBackgroundResource(R.drawable.bg_sxj);
                twoRl.setBackgroundResource(R.drawable.bg_yhj_gray);
                nameTv.setTextColor(getContext().getResources().getColor(R.color.text_share_gray));
                yxqTv.setTextColor(getContext().getResources().getColor(R.color.text_share_gray));
                timeTv.setTextColor(getContext().getResources().getColor(R.color.text_share_gray));
                statusTv.setText("已使用");
                statusTv.setTextColor(getContext().getResources().getColor(R.color.text_share_gray));
            } else if (item.getStatus() == 2) {
                oneRl.setBackgroundResource(R.drawable.bg_sxj);
                twoRl.setBackgroundResource(R.drawable.bg_yhj_gray);
                nameTv.setTextColor(getContext().getResources().getColor(R.color.text_share_gray));
                yxqTv.setTextColor(getContext().getResources().getColor(R.color.text_share_gray));
                timeTv.setTextColor(getContext().getResources().getColor(R.color.text_share_gray));
                statusTv.setText("已过期");
                statusTv.setTextColor(getContext().getResources().getColor(R.color.text_share_gray));
            }

        } else if (item.getType() == 4) {
            if (item.getStatus() == 0) {
                oneRl.setBackgroundResource(R.drawable.bg_xmj);
                twoRl.setBackgroundResource(R.drawable.bg_yhj_green);
                nameTv.setTextColor(getContext().getResources().getColor(R.color.text_share_green));
                yxqTv.setTextColor(getContext().getResources().getColor(R.color.text_share_green));
                timeTv.setTextColor(getContext().getResources().getColor(R.color.text_share_green));
                statusTv.setText("立即使用");
                statusTv.setTextColor(getContext().getResources().getColor(R.color.text_white));
            } else if (item.getStatus() == 1) {
                oneRl.setBackgroundResource(R.drawable.bg_sxj);
                twoRl.setBackgroundResource(R.drawable.bg_yhj_gray);
                nameTv.setTextColor(getContext().getResources().getColor(R.color.text_share_gray));
                yxqTv.setTextColor(getContext().getResources().getColor(R.color.text_share_gray));
                timeTv.setTextColor(getContext().getResources().getColor(R.color.text_share_gray));
                statusTv.setText("已使用");
                statusTv.setTextColor(getContext().getResources().getColor(R.color.text_share_gray));
            } else if (item.getStatus() == 2) {
                oneRl.setBackgroundResource(R.drawable.bg_sxj);
                twoRl.setBackgroundResource(R.drawable.bg_yhj_gray);
                nameTv.setTextColor(getContext().getResources().getColor(R.color.text_share_gray));
                yxqTv.setTextColor(getContext().getResources().getColor(R.color.text_share_gray));
                timeTv.setTextColor(getContext().getResources().getColor(R.color.text_share_gray));
                statusTv.setText("已过期");
                statusTv.setTextColor(getContext().getResources().getColor(R.color.text_share_gray));
            }

        }


    }

}

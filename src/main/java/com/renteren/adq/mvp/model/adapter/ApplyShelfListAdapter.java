/*
 * Binds a paged list of shelf applications that supports loading more. Each row shows the time,
 * the book name and a dot image. The item's state then selects one of three status blocks:
 * rejected with its reason text, approved, or under review.
 */
package com.renteren.adq.mvp.model.adapter;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.renteren.adq.R;
import com.renteren.adq.customview.RoundImageView;
import com.renteren.adq.mvp.model.bean.ApplyShelfListBean;

public class ApplyShelfListAdapter extends BaseQuickAdapter<ApplyShelfListBean.DataBean, BaseViewHolder> implements LoadMoreModule {

    private String signType;
    /**
     * The field holds only the state of the row being bound; convert overwrites it first, and its
     * value carries no meaning between rows.
     */
    private int state;
    public ApplyShelfListAdapter() {
        super(R.layout.item_apply_shelf);
    }

    @Override
    protected void convert(BaseViewHolder helper, ApplyShelfListBean.DataBean item) {
        RoundImageView dian = helper.getView(R.id.dian);
        TextView wtgReason = helper.getView(R.id.wtg_yy_tv);
        // The dot is filled from a color resource on every bind.
        dian.setImageDrawable(ContextCompat.getDrawable(getContext(), R.color.view_zi));
        RelativeLayout qyzRl = helper.getView(R.id.qyz_rl);
        RelativeLayout ytgRl = helper.getView(R.id.ytg_rl);
        RelativeLayout shzRl = helper.getView(R.id.shz_rl);
        RelativeLayout wtgRl = helper.getView(R.id.wtg_rl);

        helper.setText(R.id.time, item.getTime())
                .setText(R.id.book_name, item.getBookName());

//        0未通过，1已通过，2审核中

        state = item.getState();

        // Each branch sets the visibility of every block, so a recycled row does not keep the
        // previous row's status. The qyz block is hidden in all three branches. A state outside
        // 0–2 changes no visibility, so the row keeps what its previous bind set.
        if (state == 0) {
            wtgRl.setVisibility(View.VISIBLE);
            wtgReason.setVisibility(View.VISIBLE);
            // The reason text is written only in the rejected case; in the other branches its view
            // is hidden, so any stale text there is never seen.
            wtgReason.setText(item.getReason());
            qyzRl.setVisibility(View.GONE);
            shzRl.setVisibility(View.GONE);
            ytgRl.setVisibility(View.GONE);

        }else if (state == 1) {
            wtgRl.setVisibility(View.GONE);
            wtgReason.setVisibility(View.GONE);
            qyzRl.setVisibility(View.GONE);
            ytgRl.setVisibility(View.VISIBLE);
            shzRl.setVisibility(View.GONE);

        }else if (state == 2) {
            wtgReason.setVisibility(View.GONE);
            wtgRl.setVisibility(View.GONE);
            qyzRl.setVisibility(View.GONE);
            shzRl.setVisibility(View.VISIBLE);
            ytgRl.setVisibility(View.GONE);

        }
    }

}

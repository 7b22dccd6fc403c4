/*
 * Binds each application record to item_welfare_record. It fills in the apply time, book name and
 * welfare text, tints the dot image, and shows one of three status panels chosen by the record's
 * state code. Load-more support comes from the LoadMoreModule interface.
 */
package com.renteren.adq.mvp.model.adapter;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.renteren.adq.R;
import com.renteren.adq.customview.RoundImageView;
import com.renteren.adq.mvp.model.bean.WelfareRecordBean;

public class WelfareRecordAdapter extends BaseQuickAdapter<WelfareRecordBean.DataBean, BaseViewHolder>
implements LoadMoreModule
{
    /**
     * state holds only the state of the item bound most recently. Each call to convert overwrites
     * it, so it does not describe any particular row.
     */
    private int state;
    private String recordType;

    public WelfareRecordAdapter() {
        super(R.layout.item_welfare_record);
    }

    @Override
    protected void convert(BaseViewHolder holder, WelfareRecordBean.DataBean item) {
        RoundImageView dian = holder.getView(R.id.dian);
        // The dot is filled with a drawable made from the view_zi color resource. It is reset on
        // every bind, so recycled holders always show this color.
        dian.setImageDrawable(ContextCompat.getDrawable(getContext(), R.color.view_zi));
        RelativeLayout ytg_rl = holder.getView(R.id.ytg_rl);
        RelativeLayout shz_rl = holder.getView(R.id.shz_rl);
        RelativeLayout wtg_rl = holder.getView(R.id.wtg_rl);

        // The three text fields are set in one chained call, because each setText returns the
        // holder.
        holder.setText(R.id.time, item.getApplytime())
                .setText(R.id.book_name, item.getBookName())
                .setText(R.id.signing_type, item.getWelfare());

        // State 1 shows only wtg_rl, state 0 or 2 shows only shz_rl, and state 3 shows only
        // ytg_rl. For example, a record with state 2 shows the shz panel. Any other value changes
        // no visibility, so the panels keep whatever a recycled holder had.
        state = item.getState();
        if(state == 1){
            wtg_rl.setVisibility(View.VISIBLE);
            shz_rl.setVisibility(View.GONE);
            ytg_rl.setVisibility(View.GONE);
        }else if(state == 2 || state ==0){
            wtg_rl.setVisibility(View.GONE);
            ytg_rl.setVisibility(View.GONE);
            shz_rl.setVisibility(View.VISIBLE);
        }else if(state ==3){
            wtg_rl.setVisibility(View.GONE);
            shz_rl.setVisibility(View.GONE);
            ytg_rl.setVisibility(View.VISIBLE);
        }

    }
}

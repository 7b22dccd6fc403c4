/*
 * Shows report content types as checkboxes labelled by name, and shows or hides each one based on
 * its round type and the adapter's from mode.
 */
package com.renteren.adq.mvp.model.adapter;

import android.view.View;
import android.widget.CheckBox;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.renteren.adq.R;
import com.renteren.adq.utils.StringUtils;

public class ReportContentTypeAdapter extends BaseQuickAdapter<ReportContentTypeBean,BaseViewHolder> {

    /**
     * Mode read in convert; 0 is the default, and any other value swaps which round type is
     * visible.
     */
    private int from=0;

    public ReportContentTypeAdapter() {
        super(R.layout.item_report_content_type);
    }

    public void setFrom(int from) {
        this.from = from;
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, ReportContentTypeBean item) {
        CheckBox btn = helper.getView(R.id.btn);
        btn.setText(item.getName());
        // An empty round type always shows. Type "0" hides when from is 0 and shows otherwise, and
        // type "1" does the reverse. So with from set to 2, a "0" entry shows and a "1" entry
        // hides.
        if (StringUtils.isEmpty(item.getRoundtype())){
            btn.setVisibility(View.VISIBLE);
        }else{
            if ("0".equals(item.getRoundtype())){
                if (from==0){
                    btn.setVisibility(View.GONE);
                }else{
                    btn.setVisibility(View.VISIBLE);
                }
            }else{
                if ("1".equals(item.getRoundtype())){
                    if (from==0){
                        btn.setVisibility(View.VISIBLE);
                    }else{
                        btn.setVisibility(View.GONE);
                    }
                }
            }
        }
        // The checked state always comes from the bean, so a recycled checkbox doesn't keep a
        // previous row's check.
        btn.setChecked(item.isSelect());
    }
}

/*
 * Lays out a row of tabs whose widths together fill three quarters of the screen, and colours the
 * selected tab's text differently from the rest.
 */
package com.renteren.adq.mvp.model.adapter;

import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.renteren.adq.R;
import com.renteren.adq.mvp.model.bean.RvTabBean;

public class RvTabAdapter extends BaseQuickAdapter<RvTabBean, BaseViewHolder> {
    /**
     * The number of tabs the width is divided among. It must be set to a positive value before any
     * row binds, because convert divides by it.
     */
    private int tabs;
    public RvTabAdapter() {
        super(R.layout.item_rv_tab);
    }

    public void setTabs(int tabs) {
        this.tabs = tabs;
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, RvTabBean item) {
        // the remaining three quarters of the screen width are shared among the tabs
        int widthPixels = getContext().getResources().getDisplayMetrics().widthPixels / 4;
        // On a 1080 pixel wide screen with 3 tabs, a quarter is 270, which leaves 810, so each tab
        // is 270 pixels wide and fills the row's height.
        ViewGroup.LayoutParams params=new ViewGroup.LayoutParams((getContext().getResources().getDisplayMetrics().widthPixels-widthPixels)/tabs,ViewGroup.LayoutParams.MATCH_PARENT);
        helper.itemView.setLayoutParams(params);
        TextView nameTv = helper.getView(R.id.name_tv);
        nameTv.setText(item.getName());
        // Both branches set the text colour, so a recycled tab that was selected doesn't keep the
        // highlight.
        if (item.isSelect()){
            nameTv.setTextColor(getContext().getResources().getColor(R.color.text_zi));
        }else{
            nameTv.setTextColor(getContext().getResources().getColor(R.color.text_gray_three));
        }
    }
}

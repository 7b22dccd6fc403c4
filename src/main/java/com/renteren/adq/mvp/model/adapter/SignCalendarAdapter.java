/*
 * Binds one Integer sign status per day of a month to a day cell, with adapter position 0 standing
 * for day 1. setToday stores a 1-based day whose label gets the text_zi color, and each status
 * value shows one of three marker images over one of two background shapes.
 */
package com.renteren.adq.mvp.model.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.renteren.adq.R;

public class SignCalendarAdapter extends BaseQuickAdapter<Integer, BaseViewHolder> {
    /**
     * Day of month to highlight, 1-based; the default 0 compares against position -1 and so
     * highlights no cell.
     */
    private int today;

    public void setToday(int today) {
        this.today = today;
    }

    public SignCalendarAdapter() {
        super(R.layout.item_calendar);
    }

    @Override
    protected void convert(BaseViewHolder helper, Integer item) {
        ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT);
        // Each cell is 1/7.2 of the screen width, cast down to whole pixels: a 1080 px wide screen
        // gives 150 px per cell, so seven cells take 1050 px.
        int width = (int) (getContext().getResources().getDisplayMetrics().widthPixels / 7.2);
        layoutParams.width = width;
        helper.itemView.setLayoutParams(layoutParams);
        //是否选中
        ImageView mCheckImg = helper.getView(R.id.check_img);
        //是否正常签到
        ImageView mNormalImg = helper.getView(R.id.normal_img);
        //是否补签
        ImageView mBqImg = helper.getView(R.id.bq_img);
        //背景
        RelativeLayout mBgRl = helper.getView(R.id.bg_view);
        //日期
        TextView mDayTv = helper.getView(R.id.day_tv);
        mDayTv.getPaint().setFakeBoldText(true);
        // With today set to 5, the cell at position 4, labelled day 5, takes the highlight color;
        // every other cell is set back to black because rows are reused.
        if (helper.getAdapterPosition() == today -1) {
            mDayTv.setTextColor(getContext().getResources().getColor(R.color.text_zi));
        } else {
            mDayTv.setTextColor(getContext().getResources().getColor(R.color.text_black));
        }
        mDayTv.setText((helper.getAdapterPosition() +1)+ "号");
        // Status 0 shows normal_img, 1 shows check_img on the shape_zi_sign background and 2 shows
        // bq_img; the Integer is unboxed here, so a null item throws.
        if (item == 0) {
            mCheckImg.setVisibility(View.GONE);
            mNormalImg.setVisibility(View.VISIBLE);
            mBqImg.setVisibility(View.GONE);
            mBgRl.setBackground(getContext().getDrawable(R.drawable.shape_sign));
        } else if (item == 1) {
            mCheckImg.setVisibility(View.VISIBLE);
            mNormalImg.setVisibility(View.GONE);
            mBqImg.setVisibility(View.GONE);
            mBgRl.setBackground(getContext().getDrawable(R.drawable.shape_zi_sign));
        } else if (item == 2) {
            mCheckImg.setVisibility(View.GONE);
            mNormalImg.setVisibility(View.GONE);
            mBqImg.setVisibility(View.VISIBLE);
            mBgRl.setBackground(getContext().getDrawable(R.drawable.shape_sign));
        }
    }
}

/*
 * Lists downloaded chapters with an optional selection checkbox: one adapter-wide flag shows or
 * hides the checkbox on every row, while each item's own select flag sets whether it is checked.
 * The chapter name is drawn in fake bold, and the size is shown with a 字 suffix.
 */
package com.renteren.adq.mvp.model.adapter;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.renteren.adq.R;
import com.renteren.adq.mvp.model.bean.DownMangerDetailsBean;

public class DownManagerDetailsAdapter extends BaseQuickAdapter<DownMangerDetailsBean, BaseViewHolder> {
    /**
     * Shared by all rows and read only in convert, so after setAllShow the rows already on screen
     * change only when they are rebound.
     */
    private boolean isAllShow = false;
    public DownManagerDetailsAdapter() {
        super(R.layout.item_down_manager_details);
    }

    public void setAllShow(boolean allShow) {
        isAllShow = allShow;
    }

    @Override
    protected void convert(BaseViewHolder holder, DownMangerDetailsBean item) {
        CheckBox checkBox = holder.getView(R.id.chapter_select_cb);
        if (isAllShow) {
            checkBox.setVisibility(View.VISIBLE);
        } else {
            checkBox.setVisibility(View.GONE);
        }
        TextView chapterName = holder.getView(R.id.chapter_name_tv);
        chapterName.getPaint().setFakeBoldText(true);

        holder.setText(R.id.chapter_name_tv, item.getChapterName())
                .setText(R.id.down_time_tv, item.getDownTime())
                .setText(R.id.size_tv, item.getSize() + "字");
        // The checked state is written from the item on every bind, so a recycled checkbox does
        // not keep another row's check; convert sets no listener on it, so tapping the box does
        // not update the item.
        if (item.isSelect()) {
            checkBox.setChecked(true);
        } else {
            checkBox.setChecked(false);
        }
    }
}

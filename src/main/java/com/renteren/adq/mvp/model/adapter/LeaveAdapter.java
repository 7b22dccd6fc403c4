/*
 * Shows leave records with their creation time, leave range and reason. The status decides whether
 * the edit icon and the overdue label are shown, and what the label says.
 */
package com.renteren.adq.mvp.model.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.renteren.adq.R;
import com.renteren.adq.mvp.model.bean.LeaveListBean;

public class LeaveAdapter extends BaseQuickAdapter<LeaveListBean.DataBean, BaseViewHolder> {
    public LeaveAdapter() {
        super(R.layout.item_leave);
    }

    @Override
    protected void convert(BaseViewHolder helper, LeaveListBean.DataBean item) {
        TextView create_time_tv = helper.getView(R.id.create_time_tv);
        TextView overdue_tv = helper.getView(R.id.overdue_tv);
        TextView leave_time_tv = helper.getView(R.id.leave_time_tv);
        TextView leave_reason_tv = helper.getView(R.id.leave_reason_tv);
        ImageView edit_img = helper.getView(R.id.edit_img);
        create_time_tv.setText("创建时间： "+item.getCreateTime());
        // The start and end values are joined by a fixed separator word, with no formatting
        // applied to either value.
        leave_time_tv.setText("请假时间：  "+item.getFrom()+"到"+item.getTo());
        leave_reason_tv.setText("请假事由：  "+item.getReason());
        //status  2已过期
        if (item.getStatus()==1){
            edit_img.setVisibility(View.VISIBLE);
            // GONE rather than INVISIBLE, so the hidden label takes no space in the row.
            overdue_tv.setVisibility(View.GONE);
        }else if (item.getStatus()==2){
            edit_img.setVisibility(View.GONE);
            overdue_tv.setVisibility(View.VISIBLE);
            overdue_tv.setText("已过期");
        }else {
            edit_img.setVisibility(View.VISIBLE);
            overdue_tv.setVisibility(View.VISIBLE);
            overdue_tv.setText("删除");
        }
    }
}

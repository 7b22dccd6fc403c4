/*
 * Binds each activity record to a recycled list row. Glide loads the cover, the title, date range
 * and entry count are written as text, and the status picks which of two panels shows. The adapter
 * mixes in LoadMoreModule so the list can page in more rows, and BaseQuickAdapter calls convert
 * once for each row it binds.
 */
package com.renteren.adq.mvp.model.adapter.reading.ydactivity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.renteren.adq.R;
import com.renteren.adq.mvp.model.bean.ActivityBean;
import com.renteren.adq.utils.StringUtils;

public class YdActivityAdapter extends BaseQuickAdapter<ActivityBean.DataBean, BaseViewHolder> implements LoadMoreModule {
    public YdActivityAdapter() {
        super(R.layout.item_yd_activity);
    }

    @Override
    protected void convert(BaseViewHolder helper, ActivityBean.DataBean item) {

        RelativeLayout rlActivityIng = helper.getView(R.id.activity_ing_rl);//进行中
        RelativeLayout rlActivityEnd = helper.getView(R.id.activity_end_rl);//已结束
        ImageView imgActivity = helper.getView(R.id.activity_img);

        TextView textView = helper.getView(R.id.end_tv);
        TextView name = helper.getView(R.id.activity_name);
        name.getPaint().setFakeBoldText(true);

        Glide.with(getContext())
                .load(item.getImage())
                .into(imgActivity);
        // starttime and endtime are strings that must parse as longs, since Long.valueOf throws
        // NumberFormatException otherwise. Both are formatted with mode 2 of StringUtils.getTime.
        String startTime = StringUtils.getTime(Long.valueOf(item.getStarttime()), 2);
        String endTime = StringUtils.getTime(Long.valueOf(item.getEndtime()), 2);
        helper.setText(R.id.activity_name, item.getTitle())
                .setText(R.id.activity_time, "活动时间：" + startTime + "至" + endTime)
                .setText(R.id.activity_num, "已经有" + item.getBooknum() + "部作品参加");

        // Every branch sets both panels, because a recycled row keeps whatever visibility its
        // previous item left. A null or unknown status such as "3" falls through to the ended
        // case.
        if ("1".equals(item.getStatus())) {//1：进行中  2：预热中  其他：已结束
            rlActivityIng.setVisibility(View.VISIBLE);
            rlActivityEnd.setVisibility(View.GONE);
        } else if ("2".equals(item.getStatus())) {
            rlActivityIng.setVisibility(View.GONE);
            rlActivityEnd.setVisibility(View.VISIBLE);
            textView.setText("预热中");
        } else {
            rlActivityIng.setVisibility(View.GONE);
            rlActivityEnd.setVisibility(View.VISIBLE);
            textView.setText("已结束");
        }
    }
}

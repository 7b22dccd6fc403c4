/*
 * Binds one month of writing statistics per row, appending a unit suffix to most counts. The extra
 * link area is shown only when the month has an attendance URL.
 */
package com.renteren.adq.mvp.model.adapter.authorworks;

import android.view.View;
import android.widget.RelativeLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.renteren.adq.R;
import com.renteren.adq.mvp.model.bean.authorworks.MonthlyStatisticsBean;
import com.renteren.adq.utils.StringUtils;

public class NovelMonthlyStatisticsAdapter extends BaseQuickAdapter<MonthlyStatisticsBean.DataBeanX.DataBean,BaseViewHolder> {

    public NovelMonthlyStatisticsAdapter() {
        super(R.layout.item_novel_monthly_statistics);
    }

    @Override
    protected void convert(BaseViewHolder helper, MonthlyStatisticsBean.DataBeanX.DataBean item) {
        helper.setText(R.id.month_tv,item.getMonth());
        helper.setText(R.id.update_num,item.getUpdateDays()+"天");
        // Appending an empty string turns the count into text, so the CharSequence setter is used
        // instead of the overload that takes a string resource id.
        helper.setText(R.id.new_collection,item.getCollectionNum()+"");
        helper.setText(R.id.no_update_num,item.getBreakEvenDays()+"天");
        helper.setText(R.id.new_yp,item.getVipvoteNum()+"张");

        helper.setText(R.id.more_day_update_num,item.getUpdate3KDays()+"天");
        helper.setText(R.id.new_reward,item.getRewardNum()+"");
        helper.setText(R.id.all_size,item.getSumSize()+"字");
        helper.setText(R.id.new_tjp,item.getRecommendNum()+"张");

        helper.setText(R.id.qq_xfb_size,item.getSizeWelfare()+"字");
        helper.setText(R.id.qq_xfvz_size,item.getSizeWelfarevip()+"字");
        RelativeLayout qqmxcxRl=helper.getView(R.id.qqmxcx_rl);
        // Visibility depends on StringUtils.isEmpty. Both branches set it, so a recycled row does
        // not keep the previous month's state.
        if (StringUtils.isEmpty(item.getAttendanceUrl())){
            qqmxcxRl.setVisibility(View.GONE);
        }else {
            qqmxcxRl.setVisibility(View.VISIBLE);
        }

    }
}

/*
 * Shows reading-coin history in the shared item_history row. Besides the reason and time, each
 * entry has an optional chapter line and an amount whose sign and color come from the entry's sign
 * flag.
 */
package com.renteren.adq.mvp.model.adapter;

import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.renteren.adq.R;
import com.renteren.adq.mvp.model.bean.YdbHistoryBean;

public class YdbHistoryAdapter extends BaseQuickAdapter<YdbHistoryBean.DataBeanX.DataBean, BaseViewHolder> implements LoadMoreModule {


    public YdbHistoryAdapter() {
        super(R.layout.item_history);
    }


    @Override
    protected void convert(BaseViewHolder helper, YdbHistoryBean.DataBeanX.DataBean item) {
        // This reference is kept so that visibility can be toggled after the chained setText call
        // below has filled the view.
        TextView chapterNameTv = helper.getView(R.id.chapter_name_tv);

        helper.setText(R.id.name_tv, item.getReason())
                .setText(R.id.chapter_name_tv, item.getChapterName())
                .setText(R.id.time_tv, item.getTime());

        // The chapter text is always set, but a showChapter value of 0 hides the line. Any other
        // value makes it visible.
        if(item.getShowChapter() == 0){
            chapterNameTv.setVisibility(View.GONE);
        }else {
            chapterNameTv.setVisibility(View.VISIBLE);
        }

        // A sign of 1 marks a credit: "+" and the zi color. Any other value is shown as a debit
        // with "-" and gray. For example, sign 0 and money 20 shows "-20 阅读币".
        if (1 == item.getSign()) {
            helper.setText(R.id.content_tv, "+" + item.getMoney() + " 阅读币");
            helper.setTextColor(R.id.content_tv, getContext().getResources().getColor(R.color.text_zi));
        } else {
            helper.setText(R.id.content_tv, "-" + item.getMoney() + " 阅读币");
            helper.setTextColor(R.id.content_tv, getContext().getResources().getColor(R.color.text_gray_one));

        }

    }

}

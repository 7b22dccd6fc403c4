/*
 * Binds history records to rows showing reason, chapter name, time and a signed amount, and hides
 * the chapter line when the record asks for that.
 */
package com.renteren.adq.mvp.model.adapter;

import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.renteren.adq.R;
import com.renteren.adq.mvp.model.bean.CbHistoryBean;

public class CbHistoryAdapter extends BaseQuickAdapter<CbHistoryBean.DataBeanX.DataBean, BaseViewHolder> implements LoadMoreModule {
    public CbHistoryAdapter() {
        super(R.layout.item_history);
    }

    @Override
    protected void convert(BaseViewHolder holder, CbHistoryBean.DataBeanX.DataBean dataBean) {
        TextView chapterTv = holder.getView(R.id.chapter_name_tv);
        holder.setText(R.id.name_tv, dataBean.getReason())
                .setText(R.id.chapter_name_tv,dataBean.getChapterName())
                .setText(R.id.time_tv,dataBean.getTime());
        // Any nonzero showChapter shows the chapter line; zero removes it from the layout with
        // GONE.
        if(dataBean.getShowChapter()!=0){
            chapterTv.setVisibility(View.VISIBLE);
        }else {
            chapterTv.setVisibility(View.GONE);
        }
        // Only sign 1 counts as a gain: money 5 shows "+5" plus the suffix in text_zi, any other
        // sign shows "-5" in gray.
        if(1==dataBean.getSign()){
            holder.setText(R.id.content_tv,"+"+dataBean.getMoney()+" 三叶虫币");
            holder.setTextColor(R.id.content_tv,getContext().getResources().getColor(R.color.text_zi));
        }else {
            holder.setText(R.id.content_tv,"-"+dataBean.getMoney()+" 三叶虫币");
            holder.setTextColor(R.id.content_tv,getContext().getResources().getColor(R.color.text_gray_one));
        }
    }
}

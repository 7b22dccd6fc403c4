/*
 * Draws each message or ticket item in item_work_list. A small unread dot appears unless the item
 * is marked read. A message from a manager gets a tinted background and a fixed label, and its
 * status line is hidden. Any other item shows its issue type and a resolved or unresolved status.
 * The title, time and content, rendered from HTML, are set for every item.
 */
package com.renteren.adq.mvp.model.adapter;

import android.text.Html;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.renteren.adq.R;
import com.renteren.adq.customview.RoundImageView;
import com.renteren.adq.mvp.model.bean.WorkListBean;

public class WorkListAdapter extends BaseQuickAdapter<WorkListBean.DataBeanX.DataBean, BaseViewHolder> {


    public WorkListAdapter() {
        super(R.layout.item_work_list);
    }

    @Override
    protected void convert(BaseViewHolder helper, WorkListBean.DataBeanX.DataBean item) {
        LinearLayout allLl = helper.getView(R.id.all_ll);
        TextView statusTv = helper.getView(R.id.status_tv);
        TextView questionTypeTv = helper.getView(R.id.question_type_tv);
        TextView titleTv = helper.getView(R.id.title_tv);
        TextView timeTv = helper.getView(R.id.time_tv);
        TextView contentTv = helper.getView(R.id.content_tv);
        // Fake bold draws the title as bold with the current font, without loading a bold
        // typeface.
        titleTv.getPaint().setFakeBoldText(true);
        RoundImageView img = helper.getView(R.id.img);
        // The unread dot gets its fill from the view_red color resource.
        img.setImageDrawable(ContextCompat.getDrawable(getContext(), R.color.view_red));
        // Only an isRead value of 1 hides the dot; 0 or any other value shows it. Both branches
        // set visibility, so a recycled row never keeps a stale dot.
        if(item.getIsRead()==1){
            img.setVisibility(View.GONE);
        }else {
            img.setVisibility(View.VISIBLE);
        }
        // Each branch sets the background, status visibility, type text and type color. A row that
        // switches from a manager message to a normal one is therefore fully restyled.
        if (item.isIsFromManager()) {
            allLl.setBackgroundColor(getContext().getResources().getColor(R.color.view_light_zi));
            statusTv.setVisibility(View.GONE);
            questionTypeTv.setText("来自管理员的消息");
            questionTypeTv.setTextColor(getContext().getResources().getColor(R.color.text_zi));
        } else {
            allLl.setBackgroundColor(getContext().getResources().getColor(R.color.view_white));
            statusTv.setVisibility(View.VISIBLE);

            // The issue type name is added after the "问题类型：" label. If that name is null, the row
            // shows the text "null".
            questionTypeTv.setText("问题类型：" + item.getIssueTypeName());
            questionTypeTv.setTextColor(getContext().getResources().getColor(R.color.text_black));
            // Only status 0 is shown as "未解决" in the zi color. Every other status value shows
            // "已解决" in gray.
            if (item.getStatus() == 0) {
                statusTv.setText("未解决");
                statusTv.setTextColor(getContext().getResources().getColor(R.color.text_zi));
            } else {
                statusTv.setText("已解决");
                statusTv.setTextColor(getContext().getResources().getColor(R.color.text_gray_ten));
            }

        }

        titleTv.setText(item.getTitle());
        timeTv.setText(item.getLastupdate());
        // Html.fromHtml turns the content's markup into styled text, so tags such as bold or line
        // breaks are rendered rather than shown literally.
        contentTv.setText(Html.fromHtml(item.getContent()));

    }

}

/*
 * Fills a quick-adapter list with system-news rows, each showing a title, a post time and a
 * message body. If an entry has a URL, the body is built from three pieces, and the middle piece
 * gets the shared styled span. Otherwise the entry's content is shown as HTML. The adapter also
 * takes on the library's up-fetch module.
 */
package com.renteren.adq.mvp.model.adapter.news;

import android.text.Html;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.UpFetchModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.renteren.adq.R;
import com.renteren.adq.mvp.model.bean.SystemNewsBean;
import com.renteren.adq.utils.SpannableStringUtils;
import com.renteren.adq.utils.StringUtils;
import com.renteren.adq.base.App;

public class SystemNewsAdapter extends BaseQuickAdapter<SystemNewsBean.DataBeanX.DataBean, BaseViewHolder> implements UpFetchModule {
    /**
     * Every row inflates the same item layout, so no view types are registered.
     */
    public SystemNewsAdapter() {
        super(R.layout.item_news_system);
    }

    @Override
    protected void convert(BaseViewHolder helper, SystemNewsBean.DataBeanX.DataBean item) {
        TextView contentTv= helper.getView(R.id.system_news_tv);
        // The URL only chooses the rendering path; its value is never put into the text or the
        // span.
        if(!StringUtils.isEmpty(item.getUrl())){
            // The append order fixes the layout of the body: plain start text, then the spanned
            // content, then plain end text.
            contentTv.setText(SpannableStringUtils.getBuilder(item.getNormalStartStr())
                    .append(item.getaContent())
                    .setClickSpan(clickableSpan)
                    .append(item.getNormalEndStr())
                    .create());
        }else {
            // Entries without a URL have their content parsed as HTML, so markup is rendered
            // rather than shown as raw tags.
            contentTv.setText(Html.fromHtml(item.getContent()));
        }
        helper.setText(R.id.title_tv,item.getTitle())
                .setText(R.id.time_tv,item.getPostTime());
    }

    // Styles the linked part of the message without underline; clicks do nothing.
    private ClickableSpan clickableSpan=new ClickableSpan() {
        @Override
        public void onClick(@NonNull View view) {

        }
        @Override
        public void updateDrawState(@NonNull TextPaint ds) {
            // The colour comes from the application context's resources, so the span does not
            // depend on any row's view.
            ds.setColor(App.getContext().getResources().getColor(R.color.text_zi));
            ds.setUnderlineText(false);
        }
    };
}

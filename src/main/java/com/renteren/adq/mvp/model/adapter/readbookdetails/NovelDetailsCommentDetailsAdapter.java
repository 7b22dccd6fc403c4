/*
 * Binds reply rows into item_novel_details_comment_list. Each row gets an avatar with a
 * default-head fallback, a bold poster name tinted by nameIsColor, the post time from
 * StringUtils.getTime in mode 1, and the reply text.
 */
package com.renteren.adq.mvp.model.adapter.readbookdetails;

import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.renteren.adq.R;
import com.renteren.adq.mvp.model.bean.readbookdetails.comment.BookCommentDetailsBean;
import com.renteren.adq.utils.StringUtils;

public class NovelDetailsCommentDetailsAdapter extends BaseQuickAdapter<BookCommentDetailsBean.DataBeanX.DataBean, BaseViewHolder> {
    public NovelDetailsCommentDetailsAdapter(){
        super(R.layout.item_novel_details_comment_list);
    }


    @Override
    protected void convert(BaseViewHolder helper, BookCommentDetailsBean.DataBeanX.DataBean item) {
        ImageView headImg = helper.getView(R.id.head_img);
        // A missing or failed photo falls back to ic_default_head through both placeholder and
        // error.
        Glide.with(getContext())
                .load(item.getPhoto())
                .placeholder(R.mipmap.ic_default_head)
                .error(R.mipmap.ic_default_head)
                .into(headImg);
        TextView userNameTv = helper.getView(R.id.user_name_tv);
        userNameTv.getPaint().setFakeBoldText(true);
        //设置配色
        if (item.getNameIsColor()==1){
            // A nameIsColor of 1 picks text_zi and any other value picks text_black. Both are set
            // so a recycled view never keeps the other colour.
            userNameTv.setTextColor(getContext().getResources().getColor(R.color.text_zi));
        }else {
            userNameTv.setTextColor(getContext().getResources().getColor(R.color.text_black));
        }

        // posttext is set as plain text here, with no Html.fromHtml step.
        helper.setText(R.id.user_name_tv,item.getPoster())
                .setText(R.id.time_tv,StringUtils.getTime(item.getPosttime(),1))
                .setText(R.id.content_tv,item.getPosttext());
    }
}

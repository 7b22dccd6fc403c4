/*
 * Shows comments in a paged list, since the adapter opts into LoadMoreModule. Each row shows a
 * bold header naming the book, plus the chapter when there is one, above the comment text.
 */
package com.renteren.adq.mvp.model.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.renteren.adq.R;
import com.renteren.adq.mvp.model.bean.GoodCommentBean;
import com.renteren.adq.utils.StringUtils;

public class GoodCommentAdapter extends BaseQuickAdapter<GoodCommentBean.DataBean.CommentDataBean, BaseViewHolder> implements LoadMoreModule {
    public GoodCommentAdapter() {
        super(R.layout.item_good_comment);
    }

    @Override
    protected void convert(BaseViewHolder helper, GoodCommentBean.DataBean.CommentDataBean item) {
        TextView comment_name_tv = helper.getView(R.id.comment_name_tv);
        // Fake bold draws the header's own font heavier without needing a bold typeface.
        comment_name_tv.getPaint().setFakeBoldText(true);
        TextView comment_content_tv = helper.getView(R.id.comment_content_tv);
        // The chapter name is appended only when it is non-empty. For example, a book "X" with no
        // chapter gives the header "评论：《X》" with nothing after the closing bracket.
        if (StringUtils.isEmpty(item.getChapterName())){
            comment_name_tv.setText("评论：《"+item.getBookName()+"》");
        }else {
            comment_name_tv.setText("评论：《"+item.getBookName()+"》"+item.getChapterName());
        }
        comment_content_tv.setText(item.getContent());
    }
}

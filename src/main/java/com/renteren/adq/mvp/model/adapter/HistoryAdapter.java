/*
 * Lists reading and listening history entries: a cover image, the book name, the current and
 * latest chapter, and an action label that depends on whether the entry was read or listened to.
 */
package com.renteren.adq.mvp.model.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.renteren.adq.R;
import com.renteren.adq.mvp.model.bean.history.SqlHistoryBean;

public class HistoryAdapter extends BaseQuickAdapter<SqlHistoryBean,BaseViewHolder> {
    public HistoryAdapter() {
      super(R.layout.item_novel_listen_history);
    }

    @Override
    protected void convert(BaseViewHolder helper, SqlHistoryBean item) {
        ImageView book_img = helper.getView(R.id.book_img);
        // Glide is bound to the adapter's context, so the cover load follows that context's
        // lifecycle.
        Glide.with(getContext()).load(item.getBookImg()).into(book_img);
        // Type 0 selects the reading labels. Every other value selects the listening labels, for
        // both the progress line and the action text.
        if (item.getType() == 0) {
            helper.setText(R.id.now_chapter_tv, "已读到：" + item.getNowChapterName())
                    .setText(R.id.read_tv, "继续阅读");
        } else {
            helper.setText(R.id.now_chapter_tv, "已听到：" + item.getNowChapterName())
                    .setText(R.id.read_tv, "继续收听");
        }
        TextView book_name_tv = helper.getView(R.id.book_name_tv);
        book_name_tv.getPaint().setFakeBoldText(true);
        // The book name and the latest chapter are set on every bind, whatever the type.
        helper.setText(R.id.book_name_tv, item.getBookName())
                .setText(R.id.last_chapter_tv, "最新章节：" + item.getLastChapterName());

    }
}

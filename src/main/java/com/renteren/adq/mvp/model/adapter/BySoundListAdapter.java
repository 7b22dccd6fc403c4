/*
 * Binds sound list entries to the novel list row layout, showing title, author and cover image,
 * with the base adapter's load-more paging added.
 */
package com.renteren.adq.mvp.model.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.renteren.adq.R;
import com.renteren.adq.mvp.model.bean.BySoundListBean;

public class BySoundListAdapter extends BaseQuickAdapter<BySoundListBean.ListBean, BaseViewHolder> implements LoadMoreModule {

    public BySoundListAdapter() {
        super(R.layout.item_by_novel_list);
    }
    @Override
    protected void convert(BaseViewHolder holder, BySoundListBean.ListBean bean) {

        TextView bookNameTv = holder.getView(R.id.book_name_tv);
        // Fake bold thickens the title strokes through its Paint without needing a bold typeface.
        bookNameTv.getPaint().setFakeBoldText(true);
        holder.setText(R.id.book_name_tv,bean.getTitle())
                .setText(R.id.author_tv,bean.getAuthor());



        ImageView iv = holder.getView(R.id.book_img);
        // Glide loads the cover into the row's image view asynchronously.
        Glide.with(getContext()).load(bean.getImage()).into(iv);
    }
}

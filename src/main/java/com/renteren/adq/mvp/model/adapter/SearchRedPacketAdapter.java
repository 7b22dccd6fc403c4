/*
 * Binds book entries to rows that show a cover image, the book name and the author.
 */
package com.renteren.adq.mvp.model.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.renteren.adq.R;
import com.renteren.adq.mvp.model.bean.SearchRedPacketBean;

public class SearchRedPacketAdapter extends BaseQuickAdapter<SearchRedPacketBean.DataBean.BookBean, BaseViewHolder> {
    public SearchRedPacketAdapter() {
        super(R.layout.item_search_redpacket);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, SearchRedPacketBean.DataBean.BookBean dataBean) {
        ImageView img=holder.getView(R.id.book_img);
        TextView bookName=holder.getView(R.id.book_name_tv);
        TextView author=holder.getView(R.id.author_tv);
        // The default book image appears while the cover loads and stays if the load fails.
        // Because into replaces any earlier request on the same ImageView, a recycled row switches
        // to the placeholder as soon as the new load starts.
        Glide.with(getContext())
                .load(dataBean.getPic())
                .placeholder(R.mipmap.ic_defult_book_img)
                .error(R.mipmap.ic_defult_book_img)
                .into(img);
        bookName.setText(dataBean.getBookname());
        author.setText(dataBean.getAuthor());
    }
}

/*
 * Binds ByNovelListBean.ListBean items into item_by_novel_list rows, showing the title and author
 * and loading the cover through Glide with the adapter's context.
 */
package com.renteren.adq.mvp.model.adapter.baoyue;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.renteren.adq.R;
import com.renteren.adq.mvp.model.bean.ByNovelListBean;

public class ByLibraryAdapter extends BaseQuickAdapter<ByNovelListBean.ListBean,BaseViewHolder> {
    public ByLibraryAdapter() {
        super(R.layout.item_by_novel_list);
    }

    @Override
    protected void convert(BaseViewHolder helper, ByNovelListBean.ListBean item) {
        // setText returns the holder, so both text fields are set in one chain.
        helper.setText(R.id.book_name_tv,item.getTitle())
        .setText(R.id.author_tv,item.getAuthor());

        ImageView bookCover = helper.getView(R.id.book_img);
        // The load replaces whatever cover the recycled row last showed.
        Glide.with(getContext()).load(item.getImage()).into(bookCover);
    }
}

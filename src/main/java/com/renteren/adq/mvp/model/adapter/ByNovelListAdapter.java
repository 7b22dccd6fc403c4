/*
 * Binds a book row with its title, author and a cover loaded by Glide with no placeholder, and
 * picks one of two collect icons from the item's isCase value.
 */
package com.renteren.adq.mvp.model.adapter;

import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.renteren.adq.R;
import com.renteren.adq.mvp.model.bean.ByNovelListBean;

public class ByNovelListAdapter extends BaseQuickAdapter<ByNovelListBean.ListBean, BaseViewHolder> {

    public ByNovelListAdapter() {
        super(R.layout.item_by_novel_list);
    }

    @Override
    protected void convert(BaseViewHolder helper, ByNovelListBean.ListBean item) {
        helper.setText(R.id.book_name_tv,item.getTitle())
                .setText(R.id.author_tv,item.getAuthor());
        ImageView bookImg=helper.getView(R.id.book_img);
        Glide.with(getContext()).load(item.getImage()).into(bookImg);
        ImageView addCollectImg=helper.getView(R.id.add_collect_img);
        ImageView delCollectImg=helper.getView(R.id.del_collect_img);
        // Only 0 shows the add icon; any other value, such as 1 or -1, shows the remove icon.
        // Exactly one of the two is visible.
        if(item.getIsCase()==0){
            addCollectImg.setVisibility(View.VISIBLE);
            delCollectImg.setVisibility(View.GONE);
        }else{
            addCollectImg.setVisibility(View.GONE);
            delCollectImg.setVisibility(View.VISIBLE);
        }
    }
}

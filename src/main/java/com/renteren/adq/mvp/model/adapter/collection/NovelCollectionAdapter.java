/*
 * Binds rows of the novel collection. Each row shows a bold name, a cover that falls back to a
 * default image while loading and on error, and an update badge driven by a string flag.
 */
package com.renteren.adq.mvp.model.adapter.collection;

import android.text.TextPaint;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.renteren.adq.R;
import com.renteren.adq.mvp.model.bean.readbookdetails.sqlbean.SqlCollectionBookBean;
import com.renteren.adq.utils.StringUtils;

public class NovelCollectionAdapter extends BaseQuickAdapter<SqlCollectionBookBean, BaseViewHolder> {
    public NovelCollectionAdapter() {
        super(R.layout.item_collection_novel);
    }

    @Override
    protected void convert(BaseViewHolder helper, SqlCollectionBookBean item) {
        ImageView bookImg = helper.getView(R.id.book_img);
        ImageView updateImg = helper.getView(R.id.update_img);
        TextView nameTv = helper.getView(R.id.book_name_tv);
        TextPaint tp = nameTv.getPaint();
        tp.setFakeBoldText(true);
        helper.setText(R.id.book_name_tv, item.getBookName());
        Glide.with(getContext()).load(item.getBookImg())
                .placeholder(R.mipmap.ic_defult_book_img)
                .error(R.mipmap.ic_defult_book_img)
                .into(bookImg);
        // An empty flag is skipped. Otherwise "true" shows the badge and "false" hides it, while
        // any other value leaves the visibility as it was, including the visibility a recycled row
        // had before.
        if (!StringUtils.isEmpty(item.getShowUpdate())){
            if ("true".equals(item.getShowUpdate())){
                updateImg.setVisibility(View.VISIBLE);
            }else if ("false".equals(item.getShowUpdate())){
                updateImg.setVisibility(View.GONE);
            }
        }
    }
}

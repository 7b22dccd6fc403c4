/*
 * Binds rows of the listen collection. Each row shows a bold name, a Glide cover, and an update
 * badge driven by a string flag.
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
import com.renteren.adq.mvp.model.bean.collection.SqlCollectionListenBean;

public class ListenCollectionAdapter extends BaseQuickAdapter<SqlCollectionListenBean, BaseViewHolder> {
    public ListenCollectionAdapter() {
        super(R.layout.item_collection_listen);
    }

    @Override
    protected void convert(BaseViewHolder helper, SqlCollectionListenBean item) {
        ImageView refreshImg = helper.getView(R.id.book_img);
        ImageView updateImg = helper.getView(R.id.update_img);
        TextView nameTv = helper.getView(R.id.listen_name_tv);
        TextPaint tp = nameTv.getPaint();
        // Fake bold is set through the view's paint on each bind, so recycled rows stay bold as
        // well.
        tp.setFakeBoldText(true);
        helper.setText(R.id.listen_name_tv, item.getBookName());
        Glide.with(getContext()).load(item.getBookImg()).into(refreshImg);
        // Only "true" or "false" changes the badge. A null or any other value leaves the
        // visibility the view already had.
        if ("true".equals(item.getShowUpdate())){
            updateImg.setVisibility(View.VISIBLE);
        }else if ("false".equals(item.getShowUpdate())){
            updateImg.setVisibility(View.GONE);
        }
    }
}

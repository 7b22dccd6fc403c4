/*
 * Binds rows of the listen-collection delete screen. Each row shows a bold name, a Glide cover,
 * and a checkbox whose state comes from the item's select flag.
 */
package com.renteren.adq.mvp.model.adapter.collection;

import android.text.TextPaint;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.renteren.adq.R;
import com.renteren.adq.mvp.model.bean.collection.SqlCollectionListenBean;

public class DelListenCollectionAdapter extends BaseQuickAdapter<SqlCollectionListenBean, BaseViewHolder> {
    public DelListenCollectionAdapter() {
        super(R.layout.item_del_collection_listen);
    }

    @Override
    protected void convert(BaseViewHolder helper, SqlCollectionListenBean item) {
        ImageView bookImg = helper.getView(R.id.book_img);
        CheckBox cb = helper.getView(R.id.del_cb);
        helper.setText(R.id.listen_name_tv, item.getBookName());
        TextView content = helper.getView(R.id.listen_name_tv);
        // Fake bold thickens the drawn text through the view's own paint, without changing the
        // typeface.
        TextPaint tp = content.getPaint();
        tp.setFakeBoldText(true);
        Glide.with(getContext()).load(item.getBookImg()).into(bookImg);
        // The checkbox is set from the bean on every bind, so a recycled row never keeps the
        // previous row's check.
        cb.setChecked(item.getIsSelect());
    }
}

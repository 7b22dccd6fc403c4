/*
 * Binds saved special-collection rows. Each row shows an image, a bold title, and a book count
 * formatted as "共N本书".
 */
package com.renteren.adq.mvp.model.adapter.collection;

import android.text.TextPaint;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.renteren.adq.R;
import com.renteren.adq.mvp.model.bean.collection.SqlSpecialCollectionBean;

public class SpecialAdapter extends BaseQuickAdapter<SqlSpecialCollectionBean, BaseViewHolder> {
    public SpecialAdapter() {
        super(R.layout.item_special);
    }

    @Override
    protected void convert(BaseViewHolder helper, SqlSpecialCollectionBean item) {
        ImageView iv = helper.getView(R.id.special_img);
        TextView nameTv = helper.getView(R.id.special_name);
        TextPaint tp = nameTv.getPaint();
        // Fake bold is applied through the view's paint, so the title is drawn thicker without a
        // bold typeface.
        tp.setFakeBoldText(true);
        Glide.with(getContext()).load(item.getImage()).into(iv);
        // The count is wrapped in text, so a booknum of 12 shows "共12本书".
        helper.setText(R.id.special_name, item.getNname())
                .setText(R.id.special_num, "共" + item.getBooknum() + "本书");
    }
}

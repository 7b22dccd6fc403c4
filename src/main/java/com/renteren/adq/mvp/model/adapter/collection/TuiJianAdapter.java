/*
 * Binds recommended special-collection rows. Each row shows an image, a bold title, and a book
 * count formatted as "共N本书", using the same item_special layout as the saved-collection list.
 */
package com.renteren.adq.mvp.model.adapter.collection;

import android.text.TextPaint;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.renteren.adq.R;
import com.renteren.adq.mvp.model.bean.collection.SpecialBean;

public class TuiJianAdapter extends BaseQuickAdapter<SpecialBean.DataBeanX.TuijianBean, BaseViewHolder> {
    public TuiJianAdapter() {
        super(R.layout.item_special);
    }

    @Override
    protected void convert(BaseViewHolder helper, SpecialBean.DataBeanX.TuijianBean item) {
        ImageView iv = helper.getView(R.id.special_img);
        Glide.with(getContext()).load(item.getImage()).into(iv);
        TextView nameTv = helper.getView(R.id.special_name);
        TextPaint tp = nameTv.getPaint();
        // Fake bold is set on the title's paint at every bind, so recycled rows keep the bold
        // text.
        tp.setFakeBoldText(true);
        // The count is embedded in text, so a booknum of 5 reads "共5本书".
        helper.setText(R.id.special_name, item.getNname())
                .setText(R.id.special_num, "共" + item.getBooknum() + "本书");
    }
}

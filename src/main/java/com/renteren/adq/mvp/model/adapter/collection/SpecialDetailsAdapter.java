/*
 * Binds the book rows of a special-collection detail page. Each row shows a Glide cover, the name,
 * the author and the introduction, and the book name is logged on each bind.
 */
package com.renteren.adq.mvp.model.adapter.collection;

import android.util.Log;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.renteren.adq.R;
import com.renteren.adq.mvp.model.bean.collection.SpecialDetailsBean;

public class SpecialDetailsAdapter extends BaseQuickAdapter<SpecialDetailsBean.DataBean.ListBean, BaseViewHolder> {
    private String TAG = "详情adapter";

    public SpecialDetailsAdapter() {
        super(R.layout.item_special_details);
    }

    @Override
    protected void convert(BaseViewHolder helper, SpecialDetailsBean.DataBean.ListBean item) {
        ImageView iv = helper.getView(R.id.book_img);
        Glide.with(getContext()).load(item.getImage()).into(iv);
        // Logs each bound book name under the adapter's tag, once per bind, so the log shows which
        // rows are being drawn.
        Log.d(TAG, "convert: "+item.getBookname());
        helper.setText(R.id.book_name_tv, item.getBookname())
                .setText(R.id.book_author_tv, item.getAuthor())
                .setText(R.id.book_introduce_tv, item.getIntro());
    }
}

/*
 * Binds a book item to a row showing the book name, its author and a cover that Glide loads from
 * the item's image URL. The texts are set first in one chained call, and then the image request
 * starts.
 */
package com.renteren.adq.mvp.model.adapter.reading.ydend;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.renteren.adq.R;
import com.renteren.adq.mvp.model.bean.EndBean;

public class YdEndTypeTwentyOneAdapter extends BaseQuickAdapter<EndBean.DataBean.ArrBean, BaseViewHolder> {
    public YdEndTypeTwentyOneAdapter() {
        super(R.layout.item_end_type_twenty_one_rv);
    }

    @Override
    protected void convert(BaseViewHolder helper, EndBean.DataBean.ArrBean item) {
        helper.setText(R.id.book_name_tv, item.getAname())
                .setText(R.id.author_tv, item.getAuthor());
        ImageView img = helper.getView(R.id.book_img);
        Glide.with(getContext()).load(item.getImage()).into(img);
    }
}

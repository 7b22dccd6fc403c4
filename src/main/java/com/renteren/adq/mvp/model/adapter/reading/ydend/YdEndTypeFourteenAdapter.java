/*
 * Binds a book item to a row with its cover, book name and author name. Glide loads the cover from
 * the item's image URL, and the two texts are set through chained setText calls on the holder.
 */
package com.renteren.adq.mvp.model.adapter.reading.ydend;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.renteren.adq.R;
import com.renteren.adq.mvp.model.bean.EndBean;

public class YdEndTypeFourteenAdapter extends BaseQuickAdapter<EndBean.DataBean.ArrBean, BaseViewHolder> {
    public YdEndTypeFourteenAdapter() {
        super(R.layout.item_end_type_fourteen_rv);
    }

    @Override
    protected void convert(BaseViewHolder helper, EndBean.DataBean.ArrBean item) {
        ImageView img = helper.getView(R.id.book_img);
        Glide.with(getContext()).load(item.getImage()).into(img);
        helper.setText(R.id.book_name, item.getAname())
                .setText(R.id.author_name_tv, item.getAuthor());
    }
}

/*
 * Fills each book row of an activity's detail list with a cover, the book name and its score.
 */
package com.renteren.adq.mvp.model.adapter.reading.ydactivity;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.renteren.adq.R;
import com.renteren.adq.mvp.model.bean.yuedu.YdActivityDetailsBean;

public class YdActivityDetailsAdapter extends BaseQuickAdapter<YdActivityDetailsBean.DataBean.BookListBean, BaseViewHolder> {
    public YdActivityDetailsAdapter() {
        super(R.layout.item_activity_details);
    }

    @Override
    protected void convert(BaseViewHolder helper, YdActivityDetailsBean.DataBean.BookListBean item) {

        ImageView img = helper.getView(R.id.book_img);
        // The default book image shows while the cover loads and replaces it if loading fails.
        Glide.with(getContext()).load(item.getImage())
                .error(R.mipmap.ic_defult_book_img)
                .placeholder(R.mipmap.ic_defult_book_img).into(img);

        // The score gets the 分 suffix, so a score of 9.5 reads "9.5分".
        helper.setText(R.id.book_name_tv,item.getArticlename())
                .setText(R.id.book_num_tv,item.getSocre()+"分");

    }
}

/*
 * Binds a book entry's cover and name into a grid or list cell, with the default book image shown
 * while the cover loads and when it fails. No click handling is set in this adapter.
 */
package com.renteren.adq.mvp.model.adapter.reading.newreading;

import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.renteren.adq.R;
import com.renteren.adq.mvp.model.bean.reading.NewReadingBean;

public class NewReading118Adapter extends BaseQuickAdapter<NewReadingBean.DataBeanX.ArrBean.DataBean, BaseViewHolder> {
    public NewReading118Adapter() {
        super(R.layout.item_novel_118_details);
    }

    @Override
    protected void convert(BaseViewHolder helper, NewReadingBean.DataBeanX.ArrBean.DataBean bookList) {

        ImageView bookImg = helper.getView(R.id.book_img);
        TextView bookNameTv = helper.getView(R.id.book_name_tv);
        TextView lastChapterTv = helper.getView(R.id.last_chapter_tv);
        // Glide shows the placeholder until the load finishes and the error image if it fails; a
        // null image URL also ends on the error image because no fallback image is set.
        Glide.with(getContext())
                .load(bookList.getImage())
                .placeholder(R.mipmap.ic_defult_book_img)
                .error(R.mipmap.ic_defult_book_img)
                .into(bookImg);
        bookNameTv.setText(bookList.getLinkname());

    }
}

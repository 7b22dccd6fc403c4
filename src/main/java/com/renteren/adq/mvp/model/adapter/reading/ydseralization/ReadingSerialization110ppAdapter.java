/*
 * Shows each NewReadingBean item as a book cover with its name and author in an
 * item_novel_110_pp_details row. The base adapter calls convert per item, which loads the cover
 * through Glide with rounded corners and then sets the two text views.
 */
package com.renteren.adq.mvp.model.adapter.reading.ydseralization;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.renteren.adq.R;
import com.renteren.adq.mvp.model.bean.reading.NewReadingBean;

public class ReadingSerialization110ppAdapter extends BaseQuickAdapter<NewReadingBean.DataBeanX.ArrBean.DataBean, BaseViewHolder> {

    public ReadingSerialization110ppAdapter() {
        super(R.layout.item_novel_110_pp_details);

    }

    @Override
    protected void convert(BaseViewHolder helper, NewReadingBean.DataBeanX.ArrBean.DataBean item) {
        // RoundedCorners takes its radius in pixels, so the corners are 12 px on any screen
        // density. The options are rebuilt on every bind.
        RequestOptions requestOptions = RequestOptions.bitmapTransform(new RoundedCorners(12));
        ImageView bookImg = helper.getView(R.id.book_img);
        Glide.with(getContext())
                .load(item.getImage())
                .apply(requestOptions)
                .into(bookImg);
        helper.setText(R.id.book_name_tv, item.getLinkname())
                .setText(R.id.book_author_tv, item.getAuthor());
    }
}

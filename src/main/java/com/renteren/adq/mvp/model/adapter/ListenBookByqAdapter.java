/*
 * Shows a paged list of serialized audio books, each row with a cover that has rounded corners, a
 * title, an intro and a listen count.
 */
package com.renteren.adq.mvp.model.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.renteren.adq.R;
import com.renteren.adq.mvp.model.bean.ListenBookSerializationByqBean;

public class ListenBookByqAdapter extends BaseQuickAdapter<ListenBookSerializationByqBean.ListBean, BaseViewHolder> implements LoadMoreModule {
    public ListenBookByqAdapter() {
        super(R.layout.item_listenbook_byq);
    }

    @Override
    protected void convert(BaseViewHolder helper, ListenBookSerializationByqBean.ListBean item) {
        ImageView book_img = helper.getView(R.id.book_img);
        // RoundedCorners takes its radius in pixels, so the corners are rounded by 3 pixels
        // whatever the screen density.
        RequestOptions options1 = RequestOptions.bitmapTransform(new RoundedCorners(3));
        Glide.with(getContext()).load(item.getZImage()).apply(options1).into(book_img);
        helper
                .setText(R.id.book_name, item.getTitle())
                .setText(R.id.book_introduce, item.getIntro())
                .setText(R.id.listen_tv,item.getNum()+"");
    }
}

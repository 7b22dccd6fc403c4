/*
 * Lists downloaded books: each row shows the cover with 12-pixel rounded corners, the title, the
 * author after a fixed label, and the number of cached chapters wrapped in fixed text.
 */
package com.renteren.adq.mvp.model.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.renteren.adq.R;
import com.renteren.adq.mvp.model.bean.DownBookBean;

public class DownManagerAdapter extends BaseQuickAdapter<DownBookBean, BaseViewHolder> {
    public DownManagerAdapter() {
        super(R.layout.item_down_manager);
    }

    @Override
    protected void convert(BaseViewHolder holder, DownBookBean item) {
        ImageView img = holder.getView(R.id.book_img);
        RequestOptions options = RequestOptions.bitmapTransform(new RoundedCorners(12));
        Glide.with(getContext()).load(item.getBookImg()).apply(options).into(img);
        // Labels are joined to the raw values, so chapter number 15 yields "已缓存15章"; by Java
        // string concatenation, a null author would print as "null".
        holder.setText(R.id.book_name_tv, item.getBookName())
                .setText(R.id.author_tv, "作者名：" + item.getBookAuthor())
                .setText(R.id.num_tv, "已缓存" + item.getChapterNum() + "章");
    }
}

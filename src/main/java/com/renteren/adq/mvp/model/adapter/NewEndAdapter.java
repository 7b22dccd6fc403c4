/*
 * Binds one finished-book row: a rounded cover, the author's round photo, the title, the author
 * name, the completion time and the introduction. Both images have fallback drawables, and the
 * introduction is reset when it is empty, so a reused row never shows the previous book's data.
 */
package com.renteren.adq.mvp.model.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.renteren.adq.R;
import com.renteren.adq.customview.RoundImageView;
import com.renteren.adq.mvp.model.bean.NewEndBean;
import com.renteren.adq.utils.StringUtils;

public class NewEndAdapter extends BaseQuickAdapter<NewEndBean.DataBean, BaseViewHolder> {
    public NewEndAdapter() {
        super(R.layout.item_new_end);
    }

    @Override
    protected void convert(BaseViewHolder helper, NewEndBean.DataBean item) {
        ImageView bookImg = helper.getView(R.id.book_img);
        RoundImageView authorImg = helper.getView(R.id.author_img);
        // The cover uses 12px corners, and the default book image stands in while it loads or when
        // the load fails.
        RequestOptions options = RequestOptions.bitmapTransform(new RoundedCorners(12));
        Glide.with(getContext()).load(item.getImage())
                .placeholder(R.mipmap.ic_defult_book_img)
                .error(R.mipmap.ic_defult_book_img)
                .apply(options)
                .into(bookImg);
        // The author photo falls back to the default head image on load or error.
        Glide.with(getContext()).load(item.getPhoto())
                .placeholder(R.mipmap.ic_default_head)
                .error(R.mipmap.ic_default_head)
                .into(authorImg);
        helper.setText(R.id.book_name_tv, item.getBookname())
                .setText(R.id.author_name_tv, item.getAuthor())
                .setText(R.id.end_time_tv, item.getFulltime() + "完结");
        TextView introduceTv = helper.getView(R.id.introduce_tv);
        // An empty intro sets an empty string, which clears any text left from the previous row.
        if (!StringUtils.isEmpty(item.getIntro())) {
            introduceTv.setText(item.getIntro());
        } else {
            introduceTv.setText("");
        }
    }
}

/*
 * Binds each list entry to a row with a rounded cover, a round author photo, and the book name,
 * author and intro text read straight from the bean.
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
import com.renteren.adq.mvp.model.bean.EndZtsdListBean;

public class ZtsdRightAdapter extends BaseQuickAdapter<EndZtsdListBean.DataBean, BaseViewHolder> {

    public ZtsdRightAdapter() {
        super(R.layout.item_ztsd_right);
    }

    @Override
    protected void convert(BaseViewHolder helper, EndZtsdListBean.DataBean item) {
        ImageView imageView=helper.getView(R.id.book_img);

        // The corner radius is 12 pixels and is not scaled by density. The transformation applies
        // to the loaded bitmap.
        RequestOptions options = RequestOptions.bitmapTransform(new RoundedCorners(12));
        Glide.with(getContext())
                .load(item.getImage())
                .placeholder(R.mipmap.ic_defult_book_img)
                .error(R.mipmap.ic_defult_book_img)
                .apply(options)
                .into(imageView);
        RoundImageView authorImg=helper.getView(R.id.author_img);
        // The default head image stands in while the photo loads and when its URL is null or
        // fails.
        Glide.with(getContext())
                .load(item.getPhoto())
                .placeholder(R.mipmap.ic_default_head)
                .error(R.mipmap.ic_default_head)
                .into(authorImg);
        // Every text view is set on each bind, because recycled holders still carry the previous
        // row's text.
        TextView nameTv=helper.getView(R.id.book_name_tv);
        nameTv.setText(item.getBookname());
        TextView authorTv=helper.getView(R.id.author_name_tv);
        authorTv.setText(item.getAuthor());
        TextView introduceTv=helper.getView(R.id.introduce_tv);
        introduceTv.setText(item.getIntro());
    }
}

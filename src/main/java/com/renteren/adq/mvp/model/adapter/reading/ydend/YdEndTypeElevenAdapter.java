/*
 * Binds an end-page book item to a row with a rounded-corner cover and the book name.
 */
package com.renteren.adq.mvp.model.adapter.reading.ydend;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.renteren.adq.R;
import com.renteren.adq.mvp.model.bean.EndBean;

public class YdEndTypeElevenAdapter extends BaseQuickAdapter<EndBean.DataBean.ArrBean, BaseViewHolder> {
    public YdEndTypeElevenAdapter() {
        super(R.layout.item_end_type_eleven_rv);
    }

    @Override
    protected void convert(BaseViewHolder helper, EndBean.DataBean.ArrBean item) {
        ImageView img = helper.getView(R.id.book_img);
        // RoundedCorners(12) clips the loaded bitmap to a 12-pixel corner radius. The options are
        // built anew on each bind, and the transform is applied before Glide puts the image into
        // the view.
        RequestOptions requestOptions = RequestOptions.bitmapTransform(new RoundedCorners(12));
        Glide.with(getContext()).load(item.getImage()).apply(requestOptions).into(img);
        helper.setText(R.id.book_name, item.getAname());
    }
}

/*
 * Shows the audio editions listed on a novel's detail page. Each row has a cover with rounded
 * corners, the title and the latest chapter. The default book image stands in for the cover while
 * it loads and when loading fails.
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
import com.renteren.adq.mvp.model.bean.readbookdetails.ReadBookDetailsBeanInfo;
import com.renteren.adq.utils.StringUtils;

public class NovelDetailsSoundAdapter extends BaseQuickAdapter<ReadBookDetailsBeanInfo.DataBean.soundBtnListBean, BaseViewHolder> {

    private String TAG = "小说详情页有声书/广播剧适配器";

    public NovelDetailsSoundAdapter() {
        super(R.layout.item_novel_listen);
    }

    @Override
    protected void convert(BaseViewHolder helper, ReadBookDetailsBeanInfo.DataBean.soundBtnListBean item) {
        ImageView soundBookImg = helper.getView(R.id.sound_book_img);
        TextView soundBookNameTv = helper.getView(R.id.sound_book_name_tv);
        TextView lastUpdateTv = helper.getView(R.id.sound_last_update_tv);

        // Glide's RoundedCorners radius is in pixels, so the cover corners round by 8 px.
        RequestOptions requestOptions = RequestOptions.bitmapTransform(new RoundedCorners(8));

        // The placeholder shows until the cover arrives, and the error image replaces it when the
        // load fails.
        Glide.with(getContext())
                .load(item.getCover())
                .placeholder(R.mipmap.ic_defult_book_img)
                .error(R.mipmap.ic_defult_book_img)
                .apply(requestOptions)
                .into(soundBookImg);

        soundBookNameTv.setText(item.getTitle());
        // The latest-chapter view is written only when the text is non-empty by
        // StringUtils.isEmpty. Otherwise this call leaves the view as it is.
        if (!StringUtils.isEmpty(item.getLastchapter())) {
            lastUpdateTv.setText(item.getLastchapter());
        }

    }
}

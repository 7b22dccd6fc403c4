/*
 * Binds audio search results into item_search_voice rows, loading each cover with 5-pixel rounded
 * corners and showing its name and author, while LoadMoreModule turns on the base adapter's paging
 * support.
 */
package com.renteren.adq.mvp.model.adapter.search;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.renteren.adq.R;
import com.renteren.adq.mvp.model.bean.search.SearchVoiceBean;

public class SearchVoiceAdapter extends BaseQuickAdapter<SearchVoiceBean, BaseViewHolder> implements LoadMoreModule {
    public SearchVoiceAdapter() {
        super(R.layout.item_search_voice);
    }


    @Override
    protected void convert(BaseViewHolder baseViewHolder, SearchVoiceBean searchVoiceBean) {
        ImageView view = baseViewHolder.getView(R.id.item_search_voice_img);
        // No placeholder or error image is given, so a missing cover has no fallback drawable.
        RequestOptions options = RequestOptions.bitmapTransform(new RoundedCorners(5));
        Glide.with(getContext())
                .load(searchVoiceBean.getImage())
                .apply(options)
                .into(view);
        baseViewHolder.setText(R.id.item_search_voice_name, searchVoiceBean.getAname())
                .setText(R.id.item_search_voice_author, searchVoiceBean.getAuthor());
    }
}

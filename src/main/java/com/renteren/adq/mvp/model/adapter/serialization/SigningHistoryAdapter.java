/*
 * Binds each history string into an item_tips row, setting the text and filling the round dot
 * image with the view_black color, while LoadMoreModule turns on the base adapter's paging
 * support.
 */
package com.renteren.adq.mvp.model.adapter.serialization;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.renteren.adq.R;
import com.renteren.adq.customview.RoundImageView;

public class SigningHistoryAdapter extends BaseQuickAdapter<String, BaseViewHolder> implements LoadMoreModule {
    public SigningHistoryAdapter() {

        super(R.layout.item_tips);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, String s) {

        baseViewHolder.setText(R.id.tips_content, s);
        RoundImageView mImageView = baseViewHolder.getView(R.id.dian);
        // ContextCompat.getDrawable on a color resource returns a solid-color drawable, which
        // fills the round dot on every row.
        mImageView.setImageDrawable(ContextCompat.getDrawable(getContext(), R.color.view_black));
    }

}

/*
 * Shows each tip string, parsed as HTML, in a row next to a round dot; LoadMoreModule lets the
 * base adapter page in more tips.
 */
package com.renteren.adq.mvp.model.adapter;

import android.text.Html;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.renteren.adq.R;
import com.renteren.adq.customview.RoundImageView;

public class SignTipsAdapter extends BaseQuickAdapter<String, BaseViewHolder> implements LoadMoreModule {
    public SignTipsAdapter() {
        super(R.layout.item_tips);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        helper.setText(R.id.tips_content, Html.fromHtml(item));
        RoundImageView mDianRi = helper.getView(R.id.dian);
        // A color resource loaded as a drawable fills the round dot with one flat color.
        mDianRi.setImageDrawable(ContextCompat.getDrawable(getContext(),R.color.view_black));
    }
}

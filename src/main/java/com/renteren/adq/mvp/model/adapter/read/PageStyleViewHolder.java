/*
 * Draws one page-style tile through the ViewHolderImpl steps: getItemLayoutId names the row
 * layout, initView looks up the background and check-mark views, onBind shows the drawable and
 * hides the mark, and setChecked shows the mark for the selected style.
 */
package com.renteren.adq.mvp.model.adapter.read;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

import com.renteren.adq.R;

/**
 * One page-style tile of PageStyleAdapter: the style's background and a check mark that
 * setChecked shows. It uses the same row layout as ReadBgAdapter.
 */
public class PageStyleViewHolder extends ViewHolderImpl<Drawable> {

    private ImageView mIvBg;
    private ImageView mIvChecked;

    @Override
    protected int getItemLayoutId() {
        return R.layout.item_read_bg_color;
    }

    @Override
    public void initView() {
        // item_bg holds the style drawable and bg_img is the check mark; initView must run before
        // onBind or setChecked, which use both fields.
        mIvBg = findById(R.id.item_bg);
        mIvChecked = findById(R.id.bg_img);
    }

    @Override
    public void onBind(Drawable data, int pos) {
        mIvBg.setImageDrawable(data);
        // A recycled row may still show the last row's check mark.
        mIvChecked.setVisibility(View.GONE);
    }

    /**
     * Must be called after onBind for the same row, since onBind hides the mark again.
     */
    public void setChecked() {
        mIvChecked.setVisibility(View.VISIBLE);
    }
}

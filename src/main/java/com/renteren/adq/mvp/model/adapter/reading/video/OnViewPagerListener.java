package com.renteren.adq.mvp.model.adapter.reading.video;

/**
 * Page state listener.
 */
public interface OnViewPagerListener {
    /**
     * Called when initialization is completed.
     */
    void onInitComplete();

    /**
     * Called when a page is released.
     */
    void onPageRelease(boolean isNext,int position);

    /**
     * Called when a page is selected.
     */
    void onPageSelected(int position, boolean isBottom);
}

/*
 * Bundles two view coordinates, a screen height, a RelativeLayout reference, chapter and juan ids
 * and an item position into one mutable object. ReleaseJuanMoreEvent repeats these fields and adds
 * juanName.
 */
package com.renteren.adq.mvp.model.event;

import android.widget.RelativeLayout;

public class ReleaseMoreEvent {
    private int viewX;
    private int viewY;
    private int srceenHeight;
    /**
     * Storing the layout here keeps that view reachable while the event itself is referenced.
     */
    private RelativeLayout moreRl;
    private long chapterId;
    private long juanId;
    private int itemPosition;

    /**
     * viewX, viewY and srceenHeight are three adjacent ints, and chapterId and juanId are two
     * adjacent longs, so a call that swaps any of them still compiles.
     */
    public ReleaseMoreEvent(int viewX, int viewY, int srceenHeight, RelativeLayout moreRl, long chapterId, long juanId, int itemPosition) {
        this.viewX = viewX;
        this.viewY = viewY;
        this.srceenHeight = srceenHeight;
        this.moreRl = moreRl;
        this.chapterId = chapterId;
        this.juanId = juanId;
        this.itemPosition = itemPosition;
    }

    public RelativeLayout getMoreRl() {
        return moreRl;
    }

    public void setMoreRl(RelativeLayout moreRl) {
        this.moreRl = moreRl;
    }

    public int getViewX() {
        return viewX;
    }

    public void setViewX(int viewX) {
        this.viewX = viewX;
    }

    public int getViewY() {
        return viewY;
    }

    public void setViewY(int viewY) {
        this.viewY = viewY;
    }

    public int getSrceenHeight() {
        return srceenHeight;
    }

    public void setSrceenHeight(int srceenHeight) {
        this.srceenHeight = srceenHeight;
    }

    public long getChapterId() {
        return chapterId;
    }

    public void setChapterId(long chapterId) {
        this.chapterId = chapterId;
    }

    public long getJuanId() {
        return juanId;
    }

    public void setJuanId(long juanId) {
        this.juanId = juanId;
    }

    public int getItemPosition() {
        return itemPosition;
    }

    public void setItemPosition(int itemPosition) {
        this.itemPosition = itemPosition;
    }
}

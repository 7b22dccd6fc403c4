/*
 * Bundles a view position, a screen height, a RelativeLayout reference, chapter and juan ids, a
 * list position and a juan name into one mutable object. It has the same fields as
 * ReleaseMoreEvent plus juanName. Each getter returns exactly what the constructor or the matching
 * setter last stored.
 */
package com.renteren.adq.mvp.model.event;

import android.widget.RelativeLayout;

public class ReleaseJuanMoreEvent {
    private int viewX;
    private int viewY;
    private int srceenHeight;
    /**
     * Holding this layout reference keeps the view reachable for as long as the event object
     * itself is reachable.
     */
    private RelativeLayout moreRl;
    private long chapterId;
    private long juanId;
    private int itemPosition;
    private String juanName;

    /**
     * The parameters come in this order: three ints, the layout, two longs, an int, then the name.
     * Swapping viewX and viewY, or chapterId and juanId, still compiles, so callers must keep the
     * order right.
     */
    public ReleaseJuanMoreEvent(int viewX, int viewY, int srceenHeight, RelativeLayout moreRl, long chapterId, long juanId, int itemPosition, String juanName) {
        this.viewX = viewX;
        this.viewY = viewY;
        this.srceenHeight = srceenHeight;
        this.moreRl = moreRl;
        this.chapterId = chapterId;
        this.juanId = juanId;
        this.itemPosition = itemPosition;
        this.juanName = juanName;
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

    public String getJuanName() {
        return juanName;
    }

    public void setJuanName(String juanName) {
        this.juanName = juanName;
    }
}

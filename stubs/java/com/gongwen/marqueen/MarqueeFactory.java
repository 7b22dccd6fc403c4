/*
 * Stand-in for Marqueen (com.gongwen.marqueen), written for this project from the app's calls; it
 * is not the library's code. Makes one view per data item for a MarqueeView.
 */
package com.gongwen.marqueen;

import android.content.Context;
import android.view.View;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public abstract class MarqueeFactory<V extends View, E> {
    protected final Context mContext;
    private List<E> data = Collections.emptyList();
    private final List<V> views = new ArrayList<>();

    public MarqueeFactory(Context context) {
        mContext = context;
    }

    protected abstract V generateMarqueeItemView(E data);

    public void setData(List<E> data) {
        this.data = data == null ? Collections.<E>emptyList() : data;
        views.clear();
        for (E item : this.data) {
            views.add(generateMarqueeItemView(item));
        }
    }

    public List<E> getData() {
        return data;
    }

    public List<V> getMarqueeViews() {
        return views;
    }
}

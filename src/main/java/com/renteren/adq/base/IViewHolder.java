/*
 * Row contract for BaseListAdapter: createItemView first, initView once, onBind on each bind, and
 * onClick on each tap of the row.
 */
package com.renteren.adq.base;

import android.view.View;
import android.view.ViewGroup;

/**
 * One row of a BaseListAdapter: it makes its view, finds its children once, and binds an item.
 */
public interface IViewHolder<T> {

    View createItemView(ViewGroup parent);

    void initView();

    void onBind(T data, int pos);

    void onClick();
}

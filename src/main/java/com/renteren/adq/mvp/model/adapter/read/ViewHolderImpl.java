/*
 * Base IViewHolder that inflates the subclass's layout into the parent without attaching it, and
 * caches the view and its context. findById, getContext and getItemView need createItemView to
 * have run first. onClick does nothing by default.
 */
package com.renteren.adq.mvp.model.adapter.read;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.renteren.adq.base.IViewHolder;

public abstract class ViewHolderImpl<T> implements IViewHolder<T> {


    private View view;
    private Context context;

    @Override
    public View createItemView(ViewGroup parent) {
        view = LayoutInflater.from(parent.getContext()).inflate(getItemLayoutId(), parent, false);
        context = parent.getContext();
        return view;
    }

    @Override
    public void onClick() {
    }

    protected abstract int getItemLayoutId();

    protected <V extends View> V findById(int id) {
        return view.findViewById(id);
    }

    protected Context getContext() {
        return context;
    }

    protected View getItemView() {
        return view;
    }
}

/*
 * Inflates and binds the layout, then runs initView and initData each time a view is created, and
 * gates lazyLoad on two flags. onViewCreated and setUserVisibleHint both call tryLazyLoad, so
 * whichever of view creation and visibility comes last triggers the load. onDestroyView clears
 * isViewCreated and a new view resets isLoaded, so a recreated view loads once more.
 */
package com.renteren.adq.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;

/**
 * Inflates getLayoutId, binds the @BindView fields, then calls initView and initData each time
 * the view is created. lazyLoad runs once per created view, when that view is both created and
 * visible to the user: at once for a fragment shown on its own, and for a ViewPager page only
 * when its page is selected.
 */
public abstract class BaseFragment extends Fragment {

    private boolean isViewCreated;
    private boolean isLoaded;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(getLayoutId(), container, false);
        // Binds against the view just inflated, because getView still returns null inside
        // onCreateView.
        ButterKnife.bind(this, view);
        initView();
        initData();
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        isViewCreated = true;
        isLoaded = false;
        tryLazyLoad();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        tryLazyLoad();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        isViewCreated = false;
    }

    private void tryLazyLoad() {
        // getUserVisibleHint defaults to true, so a fragment not managed by a pager loads right
        // after its view is created.
        if (isViewCreated && !isLoaded && getUserVisibleHint()) {
            isLoaded = true;
            lazyLoad();
        }
    }

    /**
     * The first load of data for the created view; empty unless a page overrides it.
     */
    protected void lazyLoad() {
    }

    protected abstract int getLayoutId();

    protected abstract void initView();

    protected abstract void initData();
}

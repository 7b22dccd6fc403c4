/*
 * Binds CollectionFragment's tab layout, pager, status-bar spacer, menu icon and manage text to
 * views in the inflated layout. unbind nulls them after dropping the target, so a second call
 * throws IllegalStateException. Every lookup is required and fails if the id is missing.
 */
package com.renteren.adq.mvp.ui.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.renteren.adq.R;

public class CollectionFragment_ViewBinding implements Unbinder {
    private CollectionFragment target;

    public CollectionFragment_ViewBinding(CollectionFragment target, View source) {
        this.target = target;

        target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.tab, "field 'mTabLayout'", SlidingTabLayout.class);
        target.mViewPager = Utils.findRequiredViewAsType(source, R.id.vp, "field 'mViewPager'", ViewPager.class);
        // barView uses the untyped lookup because the field is a plain View, so any view class
        // with this id is accepted.
        target.barView = Utils.findRequiredView(source, R.id.bar_view, "field 'barView'");
        target.menuImg = Utils.findRequiredViewAsType(source, R.id.menu_img, "field 'menuImg'", ImageView.class);
        target.manageTv = Utils.findRequiredViewAsType(source, R.id.manage_tv, "field 'manageTv'", TextView.class);
    }

    @Override
    public void unbind() {
        CollectionFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTabLayout = null;
        target.mViewPager = null;
        target.barView = null;
        target.menuImg = null;
        target.manageTv = null;
    }
}

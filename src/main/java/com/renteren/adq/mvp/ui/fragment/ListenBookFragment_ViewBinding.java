/*
 * Connects ListenBookFragment's bound fields to views found in a given root view, and clears them
 * on unbind. After unbind the fragment's view fields are null, and a second unbind throws.
 */
package com.renteren.adq.mvp.ui.fragment;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.renteren.adq.R;

public class ListenBookFragment_ViewBinding implements Unbinder {
  private ListenBookFragment target;

  @UiThread
  public ListenBookFragment_ViewBinding(ListenBookFragment target, View source) {
    this.target = target;

    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.listen_book_tab, "field 'tabLayout'", SlidingTabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.listen_book_vp, "field 'viewPager'", ViewPager.class);
    target.searchImg = Utils.findRequiredViewAsType(source, R.id.search_img, "field 'searchImg'", ImageView.class);
    // barView is a plain View field, so it is looked up without a class check.
    target.barView = Utils.findRequiredView(source, R.id.bar_view, "field 'barView'");
  }

  @Override
  @CallSuper
  public void unbind() {
    ListenBookFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is nulled before the fields, so only the first unbind gets past the check above.
    this.target = null;

    target.tabLayout = null;
    target.viewPager = null;
    target.searchImg = null;
    target.barView = null;
  }
}

/*
 * Binds a RankOneDetailsActivity's tab layout, view pager and back image by resource ID and clears
 * them again on unbind. Each lookup fails if the view is missing or has the wrong type. A binding
 * can be cleared once; after that its target is null, and a second unbind throws.
 */
package com.renteren.adq.mvp.ui.activity;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.renteren.adq.R;

public class RankOneDetailsActivity_ViewBinding implements Unbinder {
  private RankOneDetailsActivity target;

  @UiThread
  public RankOneDetailsActivity_ViewBinding(RankOneDetailsActivity target) {
    // Searches from the window's decor view, which covers the activity's whole view hierarchy.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RankOneDetailsActivity_ViewBinding(RankOneDetailsActivity target, View source) {
    this.target = target;

    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.rank_details_one_tab, "field 'tabLayout'", SlidingTabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.rank_details_one_vp, "field 'viewPager'", ViewPager.class);
    target.backImg = Utils.findRequiredViewAsType(source, R.id.back_img, "field 'backImg'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RankOneDetailsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabLayout = null;
    target.viewPager = null;
    target.backImg = null;
  }
}

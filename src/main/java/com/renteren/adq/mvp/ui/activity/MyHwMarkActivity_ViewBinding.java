/*
 * Binds three views of MyHwMarkActivity to its fields and clears them again. The one-argument
 * constructor searches the activity window's decor view, while the two-argument one searches any
 * given root. Each field is filled by a required lookup that fails if the id is absent or the view
 * has another type.
 */
package com.renteren.adq.mvp.ui.activity;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.renteren.adq.R;

public class MyHwMarkActivity_ViewBinding implements Unbinder {
  private MyHwMarkActivity target;

  public MyHwMarkActivity_ViewBinding(MyHwMarkActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MyHwMarkActivity_ViewBinding(MyHwMarkActivity target, View source) {
    this.target = target;

    target.backRl = Utils.findRequiredViewAsType(source, R.id.back_rl, "field 'backRl'", RelativeLayout.class);
    target.tab = Utils.findRequiredViewAsType(source, R.id.novel_details_tab, "field 'tab'", SlidingTabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.novel_details_vp, "field 'viewPager'", ViewPager.class);
  }

  @Override
  public void unbind() {
    MyHwMarkActivity target = this.target;
    // Nulling target before clearing the fields means a second unbind call throws here instead of
    // silently running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backRl = null;
    target.tab = null;
    target.viewPager = null;
  }
}

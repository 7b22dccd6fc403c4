/*
 * Connects ZhuanQuActivity's six view fields to the views with matching ids and clears them again
 * on unbind. The one-argument constructor searches the activity's decor view, and the two-argument
 * one searches any root view it is given. unbind nulls the saved target before it clears the
 * fields, so only the first call succeeds and a second call throws IllegalStateException.
 */
package com.renteren.adq.mvp.ui.activity.reading;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.renteren.adq.R;

public class ZhuanQuActivity_ViewBinding implements Unbinder {
  private ZhuanQuActivity target;

  public ZhuanQuActivity_ViewBinding(ZhuanQuActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ZhuanQuActivity_ViewBinding(ZhuanQuActivity target, View source) {
    this.target = target;

    // Each lookup throws if source has no view with that id or the view has another type, and the
    // quoted field name goes into that error message.
    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.tab, "field 'mTabLayout'", SlidingTabLayout.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.vp, "field 'mViewPager'", ViewPager.class);
    target.barView = Utils.findRequiredView(source, R.id.bar_view, "field 'barView'");
    target.titleRl = Utils.findRequiredViewAsType(source, R.id.title_rl, "field 'titleRl'", RelativeLayout.class);
    target.whiteBackImg = Utils.findRequiredViewAsType(source, R.id.white_back, "field 'whiteBackImg'", ImageView.class);
    target.blackBackImg = Utils.findRequiredViewAsType(source, R.id.black_back, "field 'blackBackImg'", ImageView.class);
  }

  @Override
  public void unbind() {
    ZhuanQuActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTabLayout = null;
    target.mViewPager = null;
    target.barView = null;
    target.titleRl = null;
    target.whiteBackImg = null;
    target.blackBackImg = null;
  }
}

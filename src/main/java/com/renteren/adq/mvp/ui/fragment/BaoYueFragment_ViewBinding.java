/*
 * Binds BaoYueFragment's six view fields to their views by id: the tab strip, the pager, the title
 * bar, the two search icons and the status-bar spacer. Each is type-checked except barView, which
 * is taken as a plain View. unbind nulls all six and throws IllegalStateException on a second
 * call, because the first call already cleared target.
 */
package com.renteren.adq.mvp.ui.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.renteren.adq.R;

public class BaoYueFragment_ViewBinding implements Unbinder {
  private BaoYueFragment target;

  public BaoYueFragment_ViewBinding(BaoYueFragment target, View source) {
    this.target = target;

    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.baoyue_tab, "field 'tabLayout'", SlidingTabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.baoyue_vp, "field 'viewPager'", ViewPager.class);
    target.titleRl = Utils.findRequiredViewAsType(source, R.id.title_rl, "field 'titleRl'", RelativeLayout.class);
    target.searchGrayImg = Utils.findRequiredViewAsType(source, R.id.search_gray, "field 'searchGrayImg'", ImageView.class);
    target.searchWhiteImg = Utils.findRequiredViewAsType(source, R.id.search_white, "field 'searchWhiteImg'", ImageView.class);
    // No type check is needed because barView's field is declared as View.
    target.barView = Utils.findRequiredView(source, R.id.bar_view, "field 'barView'");
  }

  @Override
  public void unbind() {
    BaoYueFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabLayout = null;
    target.viewPager = null;
    target.titleRl = null;
    target.searchGrayImg = null;
    target.searchWhiteImg = null;
    target.barView = null;
  }
}

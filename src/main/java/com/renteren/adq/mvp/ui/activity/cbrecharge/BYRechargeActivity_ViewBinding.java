/*
 * Binds five views of the BYRechargeActivity layout, including a Banner, a RecyclerCoverFlow and a
 * DiscreteScrollView from third-party libraries, into the activity's fields, and clears them again
 * in unbind(), which throws if called twice.
 */
package com.renteren.adq.mvp.ui.activity.cbrecharge;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renteren.adq.R;
import com.yarolegovich.discretescrollview.DiscreteScrollView;
import com.youth.banner.Banner;

import recycler.coverflow.RecyclerCoverFlow;

public class BYRechargeActivity_ViewBinding implements Unbinder {
  private BYRechargeActivity target;

  public BYRechargeActivity_ViewBinding(BYRechargeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public BYRechargeActivity_ViewBinding(BYRechargeActivity target, View source) {
    this.target = target;

    target.backImg = Utils.findRequiredViewAsType(source, R.id.back_img, "field 'backImg'", ImageView.class);
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
    // The layout id ljkt_rl fills the field ktRl, so search by id rather than by field name when
    // editing the layout.
    target.ktRl = Utils.findRequiredViewAsType(source, R.id.ljkt_rl, "field 'ktRl'", RelativeLayout.class);
    target.topBanner = Utils.findRequiredViewAsType(source, R.id.top_banner, "field 'topBanner'", RecyclerCoverFlow.class);
    // forecast_city_picker must be a DiscreteScrollView in the layout, or the typed lookup fails
    // during construction.
    target.cityPicker = Utils.findRequiredViewAsType(source, R.id.forecast_city_picker, "field 'cityPicker'", DiscreteScrollView.class);
  }

  @Override
  public void unbind() {
    BYRechargeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first makes any later unbind() hit the guard above.
    this.target = null;

    target.backImg = null;
    target.banner = null;
    target.ktRl = null;
    target.topBanner = null;
    target.cityPicker = null;
  }
}

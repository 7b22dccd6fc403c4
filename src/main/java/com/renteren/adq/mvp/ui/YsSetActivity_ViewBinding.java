/*
 * Binds YsSetActivity's back image and its three RelativeLayout rows, ccRl, phoneRl and cameraRl,
 * to their ids and clears them in unbind, in the same way as
 * ChapterAuditAppealActivity_ViewBinding.
 */
package com.renteren.adq.mvp.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renteren.adq.R;

public class YsSetActivity_ViewBinding implements Unbinder {
  private YsSetActivity target;

  public YsSetActivity_ViewBinding(YsSetActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Every view must exist under source with the stated type, or the lookup throws before the
   * activity can use the field.
   */
  public YsSetActivity_ViewBinding(YsSetActivity target, View source) {
    this.target = target;

    target.backImg = Utils.findRequiredViewAsType(source, R.id.back_img, "field 'backImg'", ImageView.class);
    target.ccRl = Utils.findRequiredViewAsType(source, R.id.cc_rl, "field 'ccRl'", RelativeLayout.class);
    target.phoneRl = Utils.findRequiredViewAsType(source, R.id.phone_rl, "field 'phoneRl'", RelativeLayout.class);
    target.cameraRl = Utils.findRequiredViewAsType(source, R.id.camera_rl, "field 'cameraRl'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    YsSetActivity target = this.target;
    // Once target is nulled, any repeated unbind fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backImg = null;
    target.ccRl = null;
    target.phoneRl = null;
    target.cameraRl = null;
  }
}

/*
 * Connects a WorksSendImgActivity's view fields to views in its layout, and later releases them.
 * Either constructor looks up each required view by resource id under a root view. It casts each
 * view to the field's widget type and assigns it straight into the activity. unbind nulls the same
 * fields and can run only once per binding.
 */
package com.renteren.adq.mvp.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renteren.adq.R;

public class WorksSendImgActivity_ViewBinding implements Unbinder {
  /**
   * Set from construction until unbind, which nulls it and then uses that null as the sign that
   * the bindings are gone.
   */
  private WorksSendImgActivity target;

  public WorksSendImgActivity_ViewBinding(WorksSendImgActivity target) {
    // Uses the window's decor view as the search root, so the activity's content view must already
    // be set or the required lookups below fail.
    this(target, target.getWindow().getDecorView());
  }

  public WorksSendImgActivity_ViewBinding(WorksSendImgActivity target, View source) {
    this.target = target;

    // Each lookup throws an exception naming the quoted field if the id is absent under source or
    // the view is not of the requested class, so no field is silently left null.
    target.backImg = Utils.findRequiredViewAsType(source, R.id.back_img, "field 'backImg'", ImageView.class);
    // The ids pair crosswise to the names: one_checked feeds oneCheckImg and one_check feeds
    // oneNormalImg, and the two and three rows follow the same pattern.
    target.oneCheckImg = Utils.findRequiredViewAsType(source, R.id.one_checked, "field 'oneCheckImg'", ImageView.class);
    target.oneNormalImg = Utils.findRequiredViewAsType(source, R.id.one_check, "field 'oneNormalImg'", ImageView.class);
    target.oneRl = Utils.findRequiredViewAsType(source, R.id.one_check_rl, "field 'oneRl'", RelativeLayout.class);
    target.twoCheckImg = Utils.findRequiredViewAsType(source, R.id.two_checked, "field 'twoCheckImg'", ImageView.class);
    target.twoNormalImg = Utils.findRequiredViewAsType(source, R.id.two_check, "field 'twoNormalImg'", ImageView.class);
    target.twoRl = Utils.findRequiredViewAsType(source, R.id.two_check_rl, "field 'twoRl'", RelativeLayout.class);
    target.threeCheckImg = Utils.findRequiredViewAsType(source, R.id.three_checked, "field 'threeCheckImg'", ImageView.class);
    target.threeNormalImg = Utils.findRequiredViewAsType(source, R.id.three_check, "field 'threeNormalImg'", ImageView.class);
    target.threeRl = Utils.findRequiredViewAsType(source, R.id.three_check_rl, "field 'threeRl'", RelativeLayout.class);
    target.xyTv = Utils.findRequiredViewAsType(source, R.id.xy_tv, "field 'xyTv'", TextView.class);
    target.saveBtn = Utils.findRequiredViewAsType(source, R.id.save_btn, "field 'saveBtn'", Button.class);
  }

  @Override
  public void unbind() {
    WorksSendImgActivity target = this.target;
    // A second call lands here because the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backImg = null;
    target.oneCheckImg = null;
    target.oneNormalImg = null;
    target.oneRl = null;
    target.twoCheckImg = null;
    target.twoNormalImg = null;
    target.twoRl = null;
    target.threeCheckImg = null;
    target.threeNormalImg = null;
    target.threeRl = null;
    target.xyTv = null;
    target.saveBtn = null;
  }
}

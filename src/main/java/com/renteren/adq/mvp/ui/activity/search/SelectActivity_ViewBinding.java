/*
 * Binds and releases the six annotated view fields of SelectActivity through ButterKnife's
 * Unbinder contract; the one-argument constructor uses the window's decor view as the search root.
 */
package com.renteren.adq.mvp.ui.activity.search;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renteren.adq.R;
import com.renteren.adq.customview.LabelsView;

public class SelectActivity_ViewBinding implements Unbinder {
  private SelectActivity target;

  public SelectActivity_ViewBinding(SelectActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SelectActivity_ViewBinding(SelectActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent or its view is not of the requested class, and the
    // message names the field that failed.
    target.backImg = Utils.findRequiredViewAsType(source, R.id.back_img, "field 'backImg'", ImageView.class);
    target.oneLv = Utils.findRequiredViewAsType(source, R.id.one_flow, "field 'oneLv'", LabelsView.class);
    target.twoLv = Utils.findRequiredViewAsType(source, R.id.two_flow, "field 'twoLv'", LabelsView.class);
    target.threeLv = Utils.findRequiredViewAsType(source, R.id.three_flow, "field 'threeLv'", LabelsView.class);
    target.fourLv = Utils.findRequiredViewAsType(source, R.id.four_flow, "field 'fourLv'", LabelsView.class);
    target.selectRl = Utils.findRequiredViewAsType(source, R.id.select_rl, "field 'selectRl'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    SelectActivity target = this.target;
    // Clearing target before nulling the fields makes a second unbind throw instead of running
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backImg = null;
    target.oneLv = null;
    target.twoLv = null;
    target.threeLv = null;
    target.fourLv = null;
    target.selectRl = null;
  }
}

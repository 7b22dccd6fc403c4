package com.renteren.adq.customview.dialog;

import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renteren.adq.R;

/**
 * Connects ToReChargeDialog's fields cancelRl and saveRl to the views with ids cancel_rl and
 * save_rl, looked up in the dialog window's decor view. ButterKnife.bind(dialog) reaches it
 * through the one-argument constructor, and unbind() undoes the assignment once.
 */
public class ToReChargeDialog_ViewBinding implements Unbinder {
  private ToReChargeDialog target;

  public ToReChargeDialog_ViewBinding(ToReChargeDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  public ToReChargeDialog_ViewBinding(ToReChargeDialog target, View source) {
    this.target = target;

    // Fails with the quoted field name when the view is missing or is not a RelativeLayout.
    target.cancelRl = Utils.findRequiredViewAsType(source, R.id.cancel_rl, "field 'cancelRl'", RelativeLayout.class);
    target.saveRl = Utils.findRequiredViewAsType(source, R.id.save_rl, "field 'saveRl'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    ToReChargeDialog target = this.target;
    // target is cleared first, so any later unbind() call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cancelRl = null;
    target.saveRl = null;
  }
}

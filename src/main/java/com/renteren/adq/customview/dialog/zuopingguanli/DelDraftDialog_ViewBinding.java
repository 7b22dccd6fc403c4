/*
 * Fills DelDraftDialog's save and cancel fields from the dialog's window, and clears them on
 * unbind.
 */
package com.renteren.adq.customview.dialog.zuopingguanli;

import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renteren.adq.R;

public class DelDraftDialog_ViewBinding implements Unbinder {
  private DelDraftDialog target;

  public DelDraftDialog_ViewBinding(DelDraftDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  public DelDraftDialog_ViewBinding(DelDraftDialog target, View source) {
    this.target = target;

    // Each lookup throws if its id is absent or is not a RelativeLayout, so the layout must keep
    // both ids.
    target.saveRl = Utils.findRequiredViewAsType(source, R.id.save_rl, "field 'saveRl'", RelativeLayout.class);
    target.cancelRl = Utils.findRequiredViewAsType(source, R.id.cancel_rl, "field 'cancelRl'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    DelDraftDialog target = this.target;
    // Unbinding twice throws, because the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.saveRl = null;
    target.cancelRl = null;
  }
}

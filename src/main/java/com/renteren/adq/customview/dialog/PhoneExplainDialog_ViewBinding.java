/*
 * Finds cancel_rl in the given view tree, stores it in PhoneExplainDialog.cancelRl and sets it
 * back to null on unbind. The one-argument constructor searches the window's decor view, so the
 * layout must be set first, and a missing view makes the lookup throw.
 */
package com.renteren.adq.customview.dialog;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renteren.adq.R;

public class PhoneExplainDialog_ViewBinding implements Unbinder {
  private PhoneExplainDialog target;

  @UiThread
  public PhoneExplainDialog_ViewBinding(PhoneExplainDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PhoneExplainDialog_ViewBinding(PhoneExplainDialog target, View source) {
    this.target = target;

    target.cancelRl = Utils.findRequiredViewAsType(source, R.id.cancel_rl, "field 'cancelRl'", RelativeLayout.class);
  }

  /**
   * A second call throws IllegalStateException, because the first call clears target.
   */
  @Override
  @CallSuper
  public void unbind() {
    PhoneExplainDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cancelRl = null;
  }
}

/*
 * Finds cancel_rl in a view tree, stores it in PhoneNoticeDialog.cancelRl and sets it back to null
 * on unbind. The one-argument form uses the dialog window's decor view, so setContentView must
 * have run first, and the lookup throws if the view is absent.
 */
package com.renteren.adq.customview.dialog;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renteren.adq.R;

public class PhoneNoticeDialog_ViewBinding implements Unbinder {
  private PhoneNoticeDialog target;

  @UiThread
  public PhoneNoticeDialog_ViewBinding(PhoneNoticeDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PhoneNoticeDialog_ViewBinding(PhoneNoticeDialog target, View source) {
    this.target = target;

    target.cancelRl = Utils.findRequiredViewAsType(source, R.id.cancel_rl, "field 'cancelRl'", RelativeLayout.class);
  }

  /**
   * Sets target to null before clearing the field, so calling unbind again throws.
   */
  @Override
  @CallSuper
  public void unbind() {
    PhoneNoticeDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cancelRl = null;
  }
}

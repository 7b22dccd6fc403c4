/*
 * Assigns ChangeStatusDialog's cancel and sqwj rows by id, searching the window's decor view or a
 * given root. Each lookup throws if the view is missing or not a RelativeLayout. unbind clears
 * both fields and throws when called again.
 */
package com.renteren.adq.customview.dialog;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renteren.adq.R;

public class ChangeStatusDialog_ViewBinding implements Unbinder {
  private ChangeStatusDialog target;

  @UiThread
  public ChangeStatusDialog_ViewBinding(ChangeStatusDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChangeStatusDialog_ViewBinding(ChangeStatusDialog target, View source) {
    this.target = target;

    target.cancelRl = Utils.findRequiredViewAsType(source, R.id.dialog_cancel, "field 'cancelRl'", RelativeLayout.class);
    target.sqwjTv = Utils.findRequiredViewAsType(source, R.id.dialog_sqwj, "field 'sqwjTv'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChangeStatusDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cancelRl = null;
    target.sqwjTv = null;
  }
}

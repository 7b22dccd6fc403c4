/*
 * Fills the dialog's three view fields by id from a root view and clears them again on unbind. The
 * one-argument constructor searches the dialog's window decor view, so it has to run after
 * setContentView, as onCreate does. A missing id or a view of the wrong type makes the lookup
 * throw.
 */
package com.renteren.adq.customview.dialog;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renteren.adq.R;

public class JndExchangeDialog_ViewBinding implements Unbinder {
  private JndExchangeDialog target;

  @UiThread
  public JndExchangeDialog_ViewBinding(JndExchangeDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public JndExchangeDialog_ViewBinding(JndExchangeDialog target, View source) {
    this.target = target;

    target.saveRl = Utils.findRequiredViewAsType(source, R.id.save_rl, "field 'saveRl'", RelativeLayout.class);
    target.cancelRl = Utils.findRequiredViewAsType(source, R.id.cancel_rl, "field 'cancelRl'", RelativeLayout.class);
    target.contentTv = Utils.findRequiredViewAsType(source, R.id.content_tv, "field 'contentTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    JndExchangeDialog target = this.target;
    // A second unbind throws instead of passing silently, because the first call has already
    // nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.saveRl = null;
    target.cancelRl = null;
    target.contentTv = null;
  }
}

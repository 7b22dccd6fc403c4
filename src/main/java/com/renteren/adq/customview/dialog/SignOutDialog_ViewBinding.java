package com.renteren.adq.customview.dialog;

import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renteren.adq.R;

/**
 * Connects SignOutDialog's two annotated fields to the views with ids cancel_rl and save_rl.
 * ButterKnife.bind(dialog) creates it through the one-argument constructor, which searches the
 * dialog window's decor view. unbind() clears those fields again and may run only once.
 */
public class SignOutDialog_ViewBinding implements Unbinder {
  private SignOutDialog target;

  public SignOutDialog_ViewBinding(SignOutDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  public SignOutDialog_ViewBinding(SignOutDialog target, View source) {
    this.target = target;

    // A missing view or one of another type fails here, and the quoted field name is used in the
    // error message.
    target.cancelRl = Utils.findRequiredViewAsType(source, R.id.cancel_rl, "field 'cancelRl'", RelativeLayout.class);
    target.saveRl = Utils.findRequiredViewAsType(source, R.id.save_rl, "field 'saveRl'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    SignOutDialog target = this.target;
    // Clearing target before the fields makes a second unbind() throw instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cancelRl = null;
    target.saveRl = null;
  }
}

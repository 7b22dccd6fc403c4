/*
 * Fills SaveEndDialog's four view fields by id from a source view, which defaults to the dialog
 * window's decor view, and clears them in unbind. Each lookup throws, with the field name in its
 * message, when the id is absent or the view has another type.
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

public class SaveEndDialog_ViewBinding implements Unbinder {
  private SaveEndDialog target;

  @UiThread
  public SaveEndDialog_ViewBinding(SaveEndDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SaveEndDialog_ViewBinding(SaveEndDialog target, View source) {
    this.target = target;

    target.cancelRl = Utils.findRequiredViewAsType(source, R.id.cancel_rl, "field 'cancelRl'", RelativeLayout.class);
    target.saveRl = Utils.findRequiredViewAsType(source, R.id.save_rl, "field 'saveRl'", RelativeLayout.class);
    target.sfwjTv = Utils.findRequiredViewAsType(source, R.id.sfwj, "field 'sfwjTv'", TextView.class);
    target.qdsqwjTv = Utils.findRequiredViewAsType(source, R.id.qdsqwj, "field 'qdsqwjTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SaveEndDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Because target is nulled before the fields, any later unbind call throws
    // IllegalStateException.
    this.target = null;

    target.cancelRl = null;
    target.saveRl = null;
    target.sfwjTv = null;
    target.qdsqwjTv = null;
  }
}

/*
 * Assigns ChangeEditorDialog's message view and its save and cancel rows by id. The one-argument
 * constructor searches the dialog window's decor view, and the other accepts any root. Each lookup
 * throws on a missing id or mismatched type. unbind releases all three fields so the dialog holds
 * no views afterwards.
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

public class ChangeEditorDialog_ViewBinding implements Unbinder {
  private ChangeEditorDialog target;

  @UiThread
  public ChangeEditorDialog_ViewBinding(ChangeEditorDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChangeEditorDialog_ViewBinding(ChangeEditorDialog target, View source) {
    this.target = target;

    target.contenTv = Utils.findRequiredViewAsType(source, R.id.editor_tv, "field 'contenTv'", TextView.class);
    target.saveBtn = Utils.findRequiredViewAsType(source, R.id.save_rl, "field 'saveBtn'", RelativeLayout.class);
    target.cancelBtn = Utils.findRequiredViewAsType(source, R.id.cancel_rl, "field 'cancelBtn'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChangeEditorDialog target = this.target;
    // The target field serves as the bound flag, so unbinding twice throws instead of silently
    // doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.contenTv = null;
    target.saveBtn = null;
    target.cancelBtn = null;
  }
}

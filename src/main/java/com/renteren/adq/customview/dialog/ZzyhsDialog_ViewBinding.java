/*
 * Fills the dialog's three annotated view fields from its layout and clears them again, in the
 * form ButterKnife.bind finds by class name.
 */
package com.renteren.adq.customview.dialog;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renteren.adq.R;

public class ZzyhsDialog_ViewBinding implements Unbinder {
  private ZzyhsDialog target;

  public ZzyhsDialog_ViewBinding(ZzyhsDialog target) {
    // Searches from the window's decor view, so setContentView must run first.
    this(target, target.getWindow().getDecorView());
  }

  public ZzyhsDialog_ViewBinding(ZzyhsDialog target, View source) {
    this.target = target;

    // Each lookup throws when the id is missing or the view has another type, naming the field in
    // the message.
    target.contentEdit = Utils.findRequiredViewAsType(source, R.id.dialog_content_edit, "field 'contentEdit'", EditText.class);
    target.saveBtn = Utils.findRequiredViewAsType(source, R.id.dialog_save_btn, "field 'saveBtn'", Button.class);
    target.cancelBtn = Utils.findRequiredViewAsType(source, R.id.dialog_cancel_btn, "field 'cancelBtn'", Button.class);
  }

  @Override
  public void unbind() {
    ZzyhsDialog target = this.target;
    // Unbinding twice throws, since the target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.contentEdit = null;
    target.saveBtn = null;
    target.cancelBtn = null;
  }
}

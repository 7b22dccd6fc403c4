/*
 * Assigns ChangeBookNameDialog's text field and save row by id, searching the dialog's decor view
 * unless another root is given. Each lookup throws on a missing id or wrong type. unbind nulls
 * both fields and throws IllegalStateException if it is called a second time.
 */
package com.renteren.adq.customview.dialog;

import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renteren.adq.R;

public class ChangeBookNameDialog_ViewBinding implements Unbinder {
  private ChangeBookNameDialog target;

  @UiThread
  public ChangeBookNameDialog_ViewBinding(ChangeBookNameDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChangeBookNameDialog_ViewBinding(ChangeBookNameDialog target, View source) {
    this.target = target;

    target.nameTvEdit = Utils.findRequiredViewAsType(source, R.id.book_name_edit, "field 'nameTvEdit'", EditText.class);
    target.saveBtn = Utils.findRequiredViewAsType(source, R.id.save_rl, "field 'saveBtn'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChangeBookNameDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.nameTvEdit = null;
    target.saveBtn = null;
  }
}

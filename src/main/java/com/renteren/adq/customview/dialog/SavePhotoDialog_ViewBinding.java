/*
 * Assigns SavePhotoDialog's savePhotoRl and cancelRl fields from the given source view, or from
 * the dialog window's decor view when none is given, and nulls both in unbind. A missing or
 * wrongly typed view makes the lookup throw, and a second unbind throws IllegalStateException.
 */
package com.renteren.adq.customview.dialog;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renteren.adq.R;

public class SavePhotoDialog_ViewBinding implements Unbinder {
  private SavePhotoDialog target;

  @UiThread
  public SavePhotoDialog_ViewBinding(SavePhotoDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SavePhotoDialog_ViewBinding(SavePhotoDialog target, View source) {
    this.target = target;

    target.savePhotoRl = Utils.findRequiredViewAsType(source, R.id.save_photo_rl, "field 'savePhotoRl'", RelativeLayout.class);
    target.cancelRl = Utils.findRequiredViewAsType(source, R.id.cancel_rl, "field 'cancelRl'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SavePhotoDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.savePhotoRl = null;
    target.cancelRl = null;
  }
}

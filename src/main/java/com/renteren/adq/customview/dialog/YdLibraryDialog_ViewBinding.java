/*
 * Binds the ten radio buttons and the save button of a YdLibraryDialog by resource id, and nulls
 * those fields on unbind. Each lookup throws if the view is missing or not of the requested class,
 * naming the field in the error.
 */
package com.renteren.adq.customview.dialog;

import android.view.View;
import android.widget.Button;
import android.widget.RadioButton;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renteren.adq.R;

public class YdLibraryDialog_ViewBinding implements Unbinder {
  private YdLibraryDialog target;

  public YdLibraryDialog_ViewBinding(YdLibraryDialog target) {
    // Searching the decor view needs the dialog's content view to be set beforehand.
    this(target, target.getWindow().getDecorView());
  }

  public YdLibraryDialog_ViewBinding(YdLibraryDialog target, View source) {
    this.target = target;

    // Lookups are independent of one another, but all must succeed before the constructor returns;
    // any failure leaves the dialog partly bound.
    target.gxPxBtn = Utils.findRequiredViewAsType(source, R.id.gx_px, "field 'gxPxBtn'", RadioButton.class);
    target.djPxBtn = Utils.findRequiredViewAsType(source, R.id.dj_px, "field 'djPxBtn'", RadioButton.class);
    target.yxlPxBtn = Utils.findRequiredViewAsType(source, R.id.yxl_px, "field 'yxlPxBtn'", RadioButton.class);
    target.bxZtBtn = Utils.findRequiredViewAsType(source, R.id.bx_zt, "field 'bxZtBtn'", RadioButton.class);
    target.lzZtBtn = Utils.findRequiredViewAsType(source, R.id.lz_zt, "field 'lzZtBtn'", RadioButton.class);
    target.wjZtBtn = Utils.findRequiredViewAsType(source, R.id.wj_zt, "field 'wjZtBtn'", RadioButton.class);
    target.bxFqBtn = Utils.findRequiredViewAsType(source, R.id.bx_fq, "field 'bxFqBtn'", RadioButton.class);
    target.caFqBtn = Utils.findRequiredViewAsType(source, R.id.ca_fq, "field 'caFqBtn'", RadioButton.class);
    target.bhFqBtn = Utils.findRequiredViewAsType(source, R.id.bh_fq, "field 'bhFqBtn'", RadioButton.class);
    target.yqFqBtn = Utils.findRequiredViewAsType(source, R.id.yq_fq, "field 'yqFqBtn'", RadioButton.class);
    target.saveBtn = Utils.findRequiredViewAsType(source, R.id.save_btn, "field 'saveBtn'", Button.class);
  }

  @Override
  public void unbind() {
    YdLibraryDialog target = this.target;
    // A second unbind throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Afterwards every view field of the dialog is null, so initData must not run again without
    // binding anew.
    target.gxPxBtn = null;
    target.djPxBtn = null;
    target.yxlPxBtn = null;
    target.bxZtBtn = null;
    target.lzZtBtn = null;
    target.wjZtBtn = null;
    target.bxFqBtn = null;
    target.caFqBtn = null;
    target.bhFqBtn = null;
    target.yqFqBtn = null;
    target.saveBtn = null;
  }
}

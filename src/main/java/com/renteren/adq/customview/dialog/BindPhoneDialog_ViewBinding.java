/*
 * Looks up each of BindPhoneDialog's nine view fields by resource id, assigns it, and clears them
 * all again in unbind. The one-argument constructor searches the dialog window's decor view, so
 * the content view has to be set before binding; the two-argument constructor searches any root it
 * is given.
 */
package com.renteren.adq.customview.dialog;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renteren.adq.R;

public class BindPhoneDialog_ViewBinding implements Unbinder {
  private BindPhoneDialog target;

  public BindPhoneDialog_ViewBinding(BindPhoneDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  public BindPhoneDialog_ViewBinding(BindPhoneDialog target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if an id is missing from source or its view is not of the
    // given class; the quoted field name only labels that error.
    target.phoneEdt = Utils.findRequiredViewAsType(source, R.id.phone_edt, "field 'phoneEdt'", EditText.class);
    target.codeEdt = Utils.findRequiredViewAsType(source, R.id.code_edt, "field 'codeEdt'", EditText.class);
    target.hbzhTv = Utils.findRequiredViewAsType(source, R.id.hbzh_tv, "field 'hbzhTv'", TextView.class);
    target.codeRl = Utils.findRequiredViewAsType(source, R.id.code_rl, "field 'codeRl'", RelativeLayout.class);
    target.codeTv = Utils.findRequiredViewAsType(source, R.id.code_tv, "field 'codeTv'", TextView.class);
    target.saveRl = Utils.findRequiredViewAsType(source, R.id.save_rl, "field 'saveRl'", RelativeLayout.class);
    target.delImg = Utils.findRequiredViewAsType(source, R.id.del_img, "field 'delImg'", ImageView.class);
    target.containerFl = Utils.findRequiredViewAsType(source, R.id.container, "field 'containerFl'", FrameLayout.class);
    target.phoneTv = Utils.findRequiredViewAsType(source, R.id.phone_tv, "field 'phoneTv'", TextView.class);
  }

  @Override
  public void unbind() {
    BindPhoneDialog target = this.target;
    // A second unbind throws instead of quietly succeeding, because target is set to null on the
    // first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.phoneEdt = null;
    target.codeEdt = null;
    target.hbzhTv = null;
    target.codeRl = null;
    target.codeTv = null;
    target.saveRl = null;
    target.delImg = null;
    target.containerFl = null;
    target.phoneTv = null;
  }
}

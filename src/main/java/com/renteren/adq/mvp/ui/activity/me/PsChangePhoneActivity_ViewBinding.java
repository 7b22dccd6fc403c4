/*
 * Fills the seven @BindView fields of PsChangePhoneActivity by finding each id under a root view
 * and casting it to the field's type. unbind nulls them all again, and it may run only once.
 */
package com.renteren.adq.mvp.ui.activity.me;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renteren.adq.R;

public class PsChangePhoneActivity_ViewBinding implements Unbinder {
  private PsChangePhoneActivity target;

  public PsChangePhoneActivity_ViewBinding(PsChangePhoneActivity target) {
    // Uses the window's decor view as the root, so it must run after the content view is set, or
    // the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  public PsChangePhoneActivity_ViewBinding(PsChangePhoneActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent under source or the view has another type,
    // and names the field in the message.
    target.backImg = Utils.findRequiredViewAsType(source, R.id.back_img, "field 'backImg'", ImageView.class);
    target.psEdit = Utils.findRequiredViewAsType(source, R.id.ps_edit, "field 'psEdit'", EditText.class);
    target.codeEdit = Utils.findRequiredViewAsType(source, R.id.code_edit, "field 'codeEdit'", EditText.class);
    target.newPhoneEdit = Utils.findRequiredViewAsType(source, R.id.new_phone_edit, "field 'newPhoneEdit'", EditText.class);
    target.sendCodeTv = Utils.findRequiredViewAsType(source, R.id.send_code_tv, "field 'sendCodeTv'", TextView.class);
    target.saveRl = Utils.findRequiredViewAsType(source, R.id.save_rl, "field 'saveRl'", RelativeLayout.class);
    // containerFl, where the captcha web view is placed, is bound from R.id.container.
    target.containerFl = Utils.findRequiredViewAsType(source, R.id.container, "field 'containerFl'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    PsChangePhoneActivity target = this.target;
    // A second unbind throws; target is cleared first so this binding holds no reference to the
    // activity afterwards.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backImg = null;
    target.psEdit = null;
    target.codeEdit = null;
    target.newPhoneEdit = null;
    target.sendCodeTv = null;
    target.saveRl = null;
    target.containerFl = null;
  }
}

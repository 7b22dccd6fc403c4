/*
 * Connects PrivacyAgreementDialog's four annotated view fields to views in its layout and nulls
 * them on unbind. The one-argument constructor searches the window's decor view, so it has to run
 * after setContentView. A missing id or a view of the wrong type throws, and the exception message
 * names the field.
 */
package com.renteren.adq.customview.dialog.agreement;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renteren.adq.R;

public class PrivacyAgreementDialog_ViewBinding implements Unbinder {
  private PrivacyAgreementDialog target;

  public PrivacyAgreementDialog_ViewBinding(PrivacyAgreementDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  public PrivacyAgreementDialog_ViewBinding(PrivacyAgreementDialog target, View source) {
    this.target = target;

    target.contentTv = Utils.findRequiredViewAsType(source, R.id.content_one_tv, "field 'contentTv'", TextView.class);
    target.twoContentTv = Utils.findRequiredViewAsType(source, R.id.content_two_tv, "field 'twoContentTv'", TextView.class);
    target.refuseRl = Utils.findRequiredViewAsType(source, R.id.refuse_rl, "field 'refuseRl'", RelativeLayout.class);
    target.agreeRl = Utils.findRequiredViewAsType(source, R.id.agree_rl, "field 'agreeRl'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    PrivacyAgreementDialog target = this.target;
    // Unbinding twice throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields, so any repeated call fails at the check above.
    this.target = null;

    target.contentTv = null;
    target.twoContentTv = null;
    target.refuseRl = null;
    target.agreeRl = null;
  }
}

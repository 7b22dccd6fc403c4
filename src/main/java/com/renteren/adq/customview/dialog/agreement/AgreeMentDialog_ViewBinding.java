/*
 * Connects the dialog's annotated view fields to views in its layout and clears them again on
 * unbind. The one-argument constructor searches the dialog window's decor view, so it has to run
 * after setContentView. Each lookup throws if the id is missing or the view has a different type,
 * and the exception message names the field. Unbind nulls the same seven fields that the
 * constructor set.
 */
package com.renteren.adq.customview.dialog.agreement;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renteren.adq.R;

public class AgreeMentDialog_ViewBinding implements Unbinder {
  private AgreeMentDialog target;

  public AgreeMentDialog_ViewBinding(AgreeMentDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  public AgreeMentDialog_ViewBinding(AgreeMentDialog target, View source) {
    this.target = target;

    target.contentTv = Utils.findRequiredViewAsType(source, R.id.content_tv, "field 'contentTv'", TextView.class);
    target.cancelImg = Utils.findRequiredViewAsType(source, R.id.cancel_img, "field 'cancelImg'", ImageView.class);
    target.agreementTv = Utils.findRequiredViewAsType(source, R.id.agreement_tv, "field 'agreementTv'", TextView.class);
    target.ysTv = Utils.findRequiredViewAsType(source, R.id.ys_tv, "field 'ysTv'", TextView.class);
    target.noAgreeRl = Utils.findRequiredViewAsType(source, R.id.no_agree_rl, "field 'noAgreeRl'", RelativeLayout.class);
    target.noAgreeTv = Utils.findRequiredViewAsType(source, R.id.no_agree_tv, "field 'noAgreeTv'", TextView.class);
    target.agreeRl = Utils.findRequiredViewAsType(source, R.id.agree_rl, "field 'agreeRl'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    AgreeMentDialog target = this.target;
    // A second unbind throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields, so any later unbind call hits the check above.
    this.target = null;

    target.contentTv = null;
    target.cancelImg = null;
    target.agreementTv = null;
    target.ysTv = null;
    target.noAgreeRl = null;
    target.noAgreeTv = null;
    target.agreeRl = null;
  }
}

/*
 * Fills QsnOpenCancelActivity's ten view fields from the layout by id and sets them to null on
 * unbind. Each lookup needs the view to exist and to have the declared type, including the custom
 * VerifyCodeView; otherwise construction throws with the field name in the message. The
 * one-argument constructor uses the activity's decor view as the search root, and the other
 * accepts any root view.
 */
package com.renteren.adq.mvp.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renteren.adq.R;
import com.renteren.adq.customview.VerifyCodeView;

public class QsnOpenCancelActivity_ViewBinding implements Unbinder {
  private QsnOpenCancelActivity target;

  public QsnOpenCancelActivity_ViewBinding(QsnOpenCancelActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public QsnOpenCancelActivity_ViewBinding(QsnOpenCancelActivity target, View source) {
    this.target = target;

    // Order of lookups does not matter; each field is set on its own, and the first failing lookup
    // stops the constructor.
    target.oneTitleTv = Utils.findRequiredViewAsType(source, R.id.one_title_tv, "field 'oneTitleTv'", TextView.class);
    target.twoTitleTv = Utils.findRequiredViewAsType(source, R.id.two_title_tv, "field 'twoTitleTv'", TextView.class);
    target.contentTv = Utils.findRequiredViewAsType(source, R.id.content_tv, "field 'contentTv'", TextView.class);
    target.oneEdit = Utils.findRequiredViewAsType(source, R.id.one_ps_edit, "field 'oneEdit'", EditText.class);
    target.twoEdit = Utils.findRequiredViewAsType(source, R.id.two_ps_edit, "field 'twoEdit'", EditText.class);
    target.threeEdit = Utils.findRequiredViewAsType(source, R.id.three_ps_edit, "field 'threeEdit'", EditText.class);
    target.fourEdit = Utils.findRequiredViewAsType(source, R.id.four_ps_edit, "field 'fourEdit'", EditText.class);
    target.backImg = Utils.findRequiredViewAsType(source, R.id.back_img, "field 'backImg'", ImageView.class);
    // The layout must hold a VerifyCodeView at verify_code_view; a plain view with that id fails
    // the type check.
    target.codeView = Utils.findRequiredViewAsType(source, R.id.verify_code_view, "field 'codeView'", VerifyCodeView.class);
    target.psTv = Utils.findRequiredViewAsType(source, R.id.ps_tv, "field 'psTv'", TextView.class);
  }

  @Override
  public void unbind() {
    QsnOpenCancelActivity target = this.target;
    // Target is nulled before the fields, so calling unbind twice throws on the second call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After unbind, all ten fields are null, and any later access to them from the activity throws
    // a NullPointerException.
    target.oneTitleTv = null;
    target.twoTitleTv = null;
    target.contentTv = null;
    target.oneEdit = null;
    target.twoEdit = null;
    target.threeEdit = null;
    target.fourEdit = null;
    target.backImg = null;
    target.codeView = null;
    target.psTv = null;
  }
}

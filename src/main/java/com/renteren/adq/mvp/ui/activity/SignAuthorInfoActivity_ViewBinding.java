/*
 * Binds the annotated view fields of SignAuthorInfoActivity. The constructor finds each view by id
 * under a root view and assigns it to the activity, and unbind clears the fields again.
 * findRequiredViewAsType throws when an id is absent or the view has a different type, so the
 * layout and the field types must match. The target reference, held between the two calls, is the
 * only state.
 */
package com.renteren.adq.mvp.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renteren.adq.R;

public class SignAuthorInfoActivity_ViewBinding implements Unbinder {
  private SignAuthorInfoActivity target;

  /**
   * Uses the window's decor view as the search root, so the activity's content view must already
   * be set when this runs.
   */
  public SignAuthorInfoActivity_ViewBinding(SignAuthorInfoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SignAuthorInfoActivity_ViewBinding(SignAuthorInfoActivity target, View source) {
    this.target = target;

    target.backRl = Utils.findRequiredViewAsType(source, R.id.back_rl, "field 'backRl'", RelativeLayout.class);
    target.bmTv = Utils.findRequiredViewAsType(source, R.id.bm_tv, "field 'bmTv'", TextView.class);
    target.realNameTv = Utils.findRequiredViewAsType(source, R.id.real_name_tv, "field 'realNameTv'", TextView.class);
    target.sfzhTv = Utils.findRequiredViewAsType(source, R.id.sfzh_tv, "field 'sfzhTv'", TextView.class);
    target.addressTv = Utils.findRequiredViewAsType(source, R.id.address_tv, "field 'addressTv'", TextView.class);
    target.qqTv = Utils.findRequiredViewAsType(source, R.id.qq_tv, "field 'qqTv'", TextView.class);
    target.phoneTv = Utils.findRequiredViewAsType(source, R.id.phone_tv, "field 'phoneTv'", TextView.class);
    target.bankNumTv = Utils.findRequiredViewAsType(source, R.id.bank_num_tv, "field 'bankNumTv'", TextView.class);
    target.bankNameTv = Utils.findRequiredViewAsType(source, R.id.bank_name_tv, "field 'bankNameTv'", TextView.class);
    target.bankUserTv = Utils.findRequiredViewAsType(source, R.id.bank_user_tv, "field 'bankUserTv'", TextView.class);
    target.editorTv = Utils.findRequiredViewAsType(source, R.id.editor_tv, "field 'editorTv'", TextView.class);
    target.lxglyRl = Utils.findRequiredViewAsType(source, R.id.lxgly_rl, "field 'lxglyRl'", RelativeLayout.class);
    target.saveTv = Utils.findRequiredViewAsType(source, R.id.save_tv, "field 'saveTv'", TextView.class);
    target.aliPayUserTv = Utils.findRequiredViewAsType(source, R.id.alipay_user_tv, "field 'aliPayUserTv'", TextView.class);
    target.aliPayNumTv = Utils.findRequiredViewAsType(source, R.id.alipay_num_tv, "field 'aliPayNumTv'", TextView.class);
    // The sfz_bm_img id fills the sfzFmImg field; the id and field names differ, so rename them
    // together.
    target.sfzZmImg = Utils.findRequiredViewAsType(source, R.id.sfz_zm_img, "field 'sfzZmImg'", ImageView.class);
    target.sfzFmImg = Utils.findRequiredViewAsType(source, R.id.sfz_bm_img, "field 'sfzFmImg'", ImageView.class);
  }

  @Override
  public void unbind() {
    SignAuthorInfoActivity target = this.target;
    // A second unbind call finds target already null and throws, so each binding can be cleared
    // only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Target is cleared before the fields, so the guard above rejects any later call.
    this.target = null;

    // Nulling the fields drops the view references held by the activity, so those fields must not
    // be used after unbind.
    target.backRl = null;
    target.bmTv = null;
    target.realNameTv = null;
    target.sfzhTv = null;
    target.addressTv = null;
    target.qqTv = null;
    target.phoneTv = null;
    target.bankNumTv = null;
    target.bankNameTv = null;
    target.bankUserTv = null;
    target.editorTv = null;
    target.lxglyRl = null;
    target.saveTv = null;
    target.aliPayUserTv = null;
    target.aliPayNumTv = null;
    target.sfzZmImg = null;
    target.sfzFmImg = null;
  }
}

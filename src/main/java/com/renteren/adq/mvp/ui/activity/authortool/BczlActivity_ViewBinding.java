/*
 * Binds the fifteen views of BczlActivity's form to its fields by id and nulls them again on
 * unbind. Built from the activity alone, it searches the activity's window decor view; the other
 * constructor takes any root. Each Utils.findRequiredViewAsType call fails at bind time if the id
 * is missing or the view is not of the stated class. BczlActivity's initData calls
 * setOnClickListener on these fields, so they must be bound before then.
 */
package com.renteren.adq.mvp.ui.activity.authortool;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renteren.adq.R;

public class BczlActivity_ViewBinding implements Unbinder {
  private BczlActivity target;

  public BczlActivity_ViewBinding(BczlActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public BczlActivity_ViewBinding(BczlActivity target, View source) {
    this.target = target;

    target.backImg = Utils.findRequiredViewAsType(source, R.id.back_img, "field 'backImg'", ImageView.class);
    target.bmTv = Utils.findRequiredViewAsType(source, R.id.bm_tv, "field 'bmTv'", TextView.class);
    target.realNameEdit = Utils.findRequiredViewAsType(source, R.id.real_name_edit, "field 'realNameEdit'", EditText.class);
    // The field sfzNumEdit is bound to the id sfzh_edit; the names differ, so a rename has to be
    // checked on both sides.
    target.sfzNumEdit = Utils.findRequiredViewAsType(source, R.id.sfzh_edit, "field 'sfzNumEdit'", EditText.class);
    target.addressEdit = Utils.findRequiredViewAsType(source, R.id.address_edit, "field 'addressEdit'", EditText.class);
    target.bankNumEdit = Utils.findRequiredViewAsType(source, R.id.bank_num_edit, "field 'bankNumEdit'", EditText.class);
    target.bankNameEdit = Utils.findRequiredViewAsType(source, R.id.bank_name_edit, "field 'bankNameEdit'", EditText.class);
    target.bankUserEdit = Utils.findRequiredViewAsType(source, R.id.bank_user_edit, "field 'bankUserEdit'", EditText.class);
    target.sfzZmImg = Utils.findRequiredViewAsType(source, R.id.sfz_zm_img, "field 'sfzZmImg'", ImageView.class);
    target.addZmImg = Utils.findRequiredViewAsType(source, R.id.add_zm_img, "field 'addZmImg'", ImageView.class);
    target.sfzBmImg = Utils.findRequiredViewAsType(source, R.id.sfz_bm_img, "field 'sfzBmImg'", ImageView.class);
    target.addBmImg = Utils.findRequiredViewAsType(source, R.id.add_bm_img, "field 'addBmImg'", ImageView.class);
    target.sendMsgRl = Utils.findRequiredViewAsType(source, R.id.send_msg_rl, "field 'sendMsgRl'", RelativeLayout.class);
    target.aliPayNumEdit = Utils.findRequiredViewAsType(source, R.id.alipay_num_edit, "field 'aliPayNumEdit'", EditText.class);
    // Looked up as a TextView to match the field's declared type in BczlActivity.
    target.aliPayUserEdit = Utils.findRequiredViewAsType(source, R.id.alipay_user_edit, "field 'aliPayUserEdit'", TextView.class);
  }

  @Override
  public void unbind() {
    BczlActivity target = this.target;
    // Clearing the target first makes a repeated unbind throw instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backImg = null;
    target.bmTv = null;
    target.realNameEdit = null;
    target.sfzNumEdit = null;
    target.addressEdit = null;
    target.bankNumEdit = null;
    target.bankNameEdit = null;
    target.bankUserEdit = null;
    target.sfzZmImg = null;
    target.addZmImg = null;
    target.sfzBmImg = null;
    target.addBmImg = null;
    target.sendMsgRl = null;
    target.aliPayNumEdit = null;
    target.aliPayUserEdit = null;
  }
}

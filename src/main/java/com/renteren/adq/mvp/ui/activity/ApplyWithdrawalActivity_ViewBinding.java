/*
 * Binds ApplyWithdrawalActivity's view fields to views found by id in a layout tree, and clears
 * them again on unbind. One constructor uses the activity's window decor view as the root. The
 * other accepts any root view, so the activity's content must already be set before either runs.
 * After unbind the object holds no activity reference and cannot bind again.
 */
package com.renteren.adq.mvp.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renteren.adq.R;

public class ApplyWithdrawalActivity_ViewBinding implements Unbinder {
  private ApplyWithdrawalActivity target;

  /**
   * Passes the decor view, the top of the window's view hierarchy, so every id is searched across
   * the whole window. Lookups fail if the layout has not been inflated yet.
   */
  public ApplyWithdrawalActivity_ViewBinding(ApplyWithdrawalActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ApplyWithdrawalActivity_ViewBinding(ApplyWithdrawalActivity target, View source) {
    this.target = target;

    // Each call finds the view by id under source and casts it to the given class. If the view is
    // missing or has another type, the error raised names the quoted field. Field names need not
    // match ids: jxMoneyTv, for example, is bound to all_money_tv.
    target.backImg = Utils.findRequiredViewAsType(source, R.id.back_img, "field 'backImg'", ImageView.class);
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    target.jxMoneyTv = Utils.findRequiredViewAsType(source, R.id.all_money_tv, "field 'jxMoneyTv'", TextView.class);
    target.txEdit = Utils.findRequiredViewAsType(source, R.id.tx_edit, "field 'txEdit'", EditText.class);
    target.applyRl = Utils.findRequiredViewAsType(source, R.id.apply_rl, "field 'applyRl'", RelativeLayout.class);
    target.lxglyRl = Utils.findRequiredViewAsType(source, R.id.lxgly_rl, "field 'lxglyRl'", RelativeLayout.class);
    target.authorTv = Utils.findRequiredViewAsType(source, R.id.author_tv, "field 'authorTv'", TextView.class);
    target.nameTv = Utils.findRequiredViewAsType(source, R.id.name_tv, "field 'nameTv'", TextView.class);
    target.phoneTv = Utils.findRequiredViewAsType(source, R.id.phone_tv, "field 'phoneTv'", TextView.class);
    target.getBankNameTv = Utils.findRequiredViewAsType(source, R.id.get_bank_tv, "field 'getBankNameTv'", TextView.class);
    target.bankCardNumTv = Utils.findRequiredViewAsType(source, R.id.bank_card_num_tv, "field 'bankCardNumTv'", TextView.class);
    target.openBankNameTv = Utils.findRequiredViewAsType(source, R.id.open_bank_name_tv, "field 'openBankNameTv'", TextView.class);
    target.bankCardUserTv = Utils.findRequiredViewAsType(source, R.id.bank_card_user_tv, "field 'bankCardUserTv'", TextView.class);
    target.aliPayUserTv = Utils.findRequiredViewAsType(source, R.id.alipay_user_tv, "field 'aliPayUserTv'", TextView.class);
    target.aliPayNumTv = Utils.findRequiredViewAsType(source, R.id.alipay_num_tv, "field 'aliPayNumTv'", TextView.class);
  }

  @Override
  public void unbind() {
    ApplyWithdrawalActivity target = this.target;
    // The first unbind nulls target, so a second call fails here loudly rather than doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field drops the activity's hold on its views, so they can be released with the
    // layout. Activity code that touches these fields afterwards sees null.
    target.backImg = null;
    target.titleTv = null;
    target.jxMoneyTv = null;
    target.txEdit = null;
    target.applyRl = null;
    target.lxglyRl = null;
    target.authorTv = null;
    target.nameTv = null;
    target.phoneTv = null;
    target.getBankNameTv = null;
    target.bankCardNumTv = null;
    target.openBankNameTv = null;
    target.bankCardUserTv = null;
    target.aliPayUserTv = null;
    target.aliPayNumTv = null;
  }
}

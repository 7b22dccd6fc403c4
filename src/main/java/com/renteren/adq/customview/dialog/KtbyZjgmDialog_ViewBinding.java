/*
 * Connects each @BindView field of KtbyZjgmDialog to its view and later clears those fields.
 * ButterKnife.bind(dialog) constructs this class with the dialog, which uses the dialog's decor
 * view as the root and looks up every id there. unbind sets the same fields back to null so the
 * dialog stops referencing the views. A field added to the dialog needs both a lookup in the
 * constructor and a clear in unbind here.
 */
package com.renteren.adq.customview.dialog;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renteren.adq.R;

public class KtbyZjgmDialog_ViewBinding implements Unbinder {
  /**
   * Set from construction until unbind; null afterwards marks the bindings as cleared.
   */
  private KtbyZjgmDialog target;

  /**
   * Searches from the decor view, so it must run after setContentView, as onCreate does. Before
   * that, the content views are absent and the required lookups throw.
   */
  public KtbyZjgmDialog_ViewBinding(KtbyZjgmDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup throws if the id is missing from the layout or the view is not of the given class.
   * The quoted field name appears in the message, so a layout mismatch fails at bind time rather
   * than on first use.
   */
  public KtbyZjgmDialog_ViewBinding(KtbyZjgmDialog target, View source) {
    this.target = target;

    target.ktbyRl = Utils.findRequiredViewAsType(source, R.id.ktby_rl, "field 'ktbyRl'", RelativeLayout.class);
    target.ktbyTv = Utils.findRequiredViewAsType(source, R.id.black_ktby_tv, "field 'ktbyTv'", TextView.class);
    target.orangeRl = Utils.findRequiredViewAsType(source, R.id.orange_ktby_rl, "field 'orangeRl'", RelativeLayout.class);
    target.byqzpmfdTv = Utils.findRequiredViewAsType(source, R.id.byqzpmfd_tv, "field 'byqzpmfdTv'", TextView.class);
    target.zjgmRl = Utils.findRequiredViewAsType(source, R.id.zjgm_rl, "field 'zjgmRl'", RelativeLayout.class);
    target.zjgmTv = Utils.findRequiredViewAsType(source, R.id.black_zjgm_tv, "field 'zjgmTv'", TextView.class);
    target.ziRl = Utils.findRequiredViewAsType(source, R.id.zi_zjgm_rl, "field 'ziRl'", RelativeLayout.class);
    target.discountTv = Utils.findRequiredViewAsType(source, R.id.discount_tv, "field 'discountTv'", TextView.class);
    target.ktbyContentRl = Utils.findRequiredViewAsType(source, R.id.ktby_content_rl, "field 'ktbyContentRl'", RelativeLayout.class);
    target.ktbyBtn = Utils.findRequiredViewAsType(source, R.id.ktby_btn, "field 'ktbyBtn'", Button.class);
    target.ktbyYhqRl = Utils.findRequiredViewAsType(source, R.id.ktby_yhj_rl, "field 'ktbyYhqRl'", RelativeLayout.class);
    target.ktbyFxkdyhqTv = Utils.findRequiredViewAsType(source, R.id.ktby_fxkdyhq_tv, "field 'ktbyFxkdyhqTv'", TextView.class);
    target.ktbyQkkTv = Utils.findRequiredViewAsType(source, R.id.ktby_qkk_tv, "field 'ktbyQkkTv'", TextView.class);
    target.ktbyYhqNameTv = Utils.findRequiredViewAsType(source, R.id.ktby_yhq_tv, "field 'ktbyYhqNameTv'", TextView.class);
    target.zjgmContentRl = Utils.findRequiredViewAsType(source, R.id.zjgm_content_rl, "field 'zjgmContentRl'", RelativeLayout.class);
    target.newMoneyTv = Utils.findRequiredViewAsType(source, R.id.new_money_tv, "field 'newMoneyTv'", TextView.class);
    target.oldMoneyTv = Utils.findRequiredViewAsType(source, R.id.old_money_tv, "field 'oldMoneyTv'", TextView.class);
    target.cbzfBtn = Utils.findRequiredViewAsType(source, R.id.cbzf_btn, "field 'cbzfBtn'", Button.class);
    target.buyYhqLl = Utils.findRequiredViewAsType(source, R.id.yhj_ll, "field 'buyYhqLl'", RelativeLayout.class);
    target.qkkTv = Utils.findRequiredViewAsType(source, R.id.qkk_tv, "field 'qkkTv'", TextView.class);
    target.fxkdyhqTv = Utils.findRequiredViewAsType(source, R.id.fxkdyhq_tv, "field 'fxkdyhqTv'", TextView.class);
    target.buyYhqNameTv = Utils.findRequiredViewAsType(source, R.id.yhq_tv, "field 'buyYhqNameTv'", TextView.class);
    target.cbMoneyTv = Utils.findRequiredViewAsType(source, R.id.cb_money_tv, "field 'cbMoneyTv'", TextView.class);
    target.cancelImg = Utils.findRequiredViewAsType(source, R.id.del_img, "field 'cancelImg'", ImageView.class);
  }

  @Override
  public void unbind() {
    // The target is copied to a local before the field is cleared, so a second call hits the guard
    // and throws instead of clearing twice.
    KtbyZjgmDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, any dialog code that touches these views meets null, so unbind belongs after the
    // dialog is done with them.
    target.ktbyRl = null;
    target.ktbyTv = null;
    target.orangeRl = null;
    target.byqzpmfdTv = null;
    target.zjgmRl = null;
    target.zjgmTv = null;
    target.ziRl = null;
    target.discountTv = null;
    target.ktbyContentRl = null;
    target.ktbyBtn = null;
    target.ktbyYhqRl = null;
    target.ktbyFxkdyhqTv = null;
    target.ktbyQkkTv = null;
    target.ktbyYhqNameTv = null;
    target.zjgmContentRl = null;
    target.newMoneyTv = null;
    target.oldMoneyTv = null;
    target.cbzfBtn = null;
    target.buyYhqLl = null;
    target.qkkTv = null;
    target.fxkdyhqTv = null;
    target.buyYhqNameTv = null;
    target.cbMoneyTv = null;
    target.cancelImg = null;
  }
}

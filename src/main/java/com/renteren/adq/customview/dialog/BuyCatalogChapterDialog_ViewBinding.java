/*
 * Fills each annotated view field of BuyCatalogChapterDialog with its view by id and sets them
 * back to null on unbind. Both constructors search the dialog window's decor view.
 */
package com.renteren.adq.customview.dialog;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renteren.adq.R;

public class BuyCatalogChapterDialog_ViewBinding implements Unbinder {
  private BuyCatalogChapterDialog target;

  public BuyCatalogChapterDialog_ViewBinding(BuyCatalogChapterDialog target) {
    // Uses the dialog's decor view, which holds the bound ids only after setContentView has run.
    this(target, target.getWindow().getDecorView());
  }

  public BuyCatalogChapterDialog_ViewBinding(BuyCatalogChapterDialog target, View source) {
    this.target = target;

    // findRequiredViewAsType throws IllegalStateException, naming the field, when an id is missing
    // or its view has another type.
    target.newMoneyTv = Utils.findRequiredViewAsType(source, R.id.new_money_tv, "field 'newMoneyTv'", TextView.class);
    target.oldMoneyTv = Utils.findRequiredViewAsType(source, R.id.old_money_tv, "field 'oldMoneyTv'", TextView.class);
    target.buyTv = Utils.findRequiredViewAsType(source, R.id.buy_tv, "field 'buyTv'", TextView.class);
    target.sycbPayRl = Utils.findRequiredViewAsType(source, R.id.sycb_pay_rl, "field 'sycbPayRl'", RelativeLayout.class);
    target.ydbPayRl = Utils.findRequiredViewAsType(source, R.id.ydb_pay_rl, "field 'ydbPayRl'", RelativeLayout.class);
    // The field fxkdyhj is filled from the view with id fxkdflq.
    target.fxkdyhj = Utils.findRequiredViewAsType(source, R.id.fxkdflq, "field 'fxkdyhj'", TextView.class);
    target.toShareTv = Utils.findRequiredViewAsType(source, R.id.to_share_tv, "field 'toShareTv'", TextView.class);
    target.toYhjTv = Utils.findRequiredViewAsType(source, R.id.to_yhj_tv, "field 'toYhjTv'", TextView.class);
    target.jxcbsyTv = Utils.findRequiredViewAsType(source, R.id.jxcbsy, "field 'jxcbsyTv'", TextView.class);
  }

  @Override
  public void unbind() {
    BuyCatalogChapterDialog target = this.target;
    // A second unbind fails with this exception instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.newMoneyTv = null;
    target.oldMoneyTv = null;
    target.buyTv = null;
    target.sycbPayRl = null;
    target.ydbPayRl = null;
    target.fxkdyhj = null;
    target.toShareTv = null;
    target.toYhjTv = null;
    target.jxcbsyTv = null;
  }
}

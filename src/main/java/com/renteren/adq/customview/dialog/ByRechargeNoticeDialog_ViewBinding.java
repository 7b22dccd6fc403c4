/*
 * Finds the four views that ByRechargeNoticeDialog binds inside a root view and stores them in its
 * fields, failing when an id is missing or the view has another type; unbind nulls them again.
 */
package com.renteren.adq.customview.dialog;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renteren.adq.R;

public class ByRechargeNoticeDialog_ViewBinding implements Unbinder {
  private ByRechargeNoticeDialog target;

  public ByRechargeNoticeDialog_ViewBinding(ByRechargeNoticeDialog target) {
    // Uses the window decor view, which holds the layout only once setContentView has run.
    this(target, target.getWindow().getDecorView());
  }

  public ByRechargeNoticeDialog_ViewBinding(ByRechargeNoticeDialog target, View source) {
    this.target = target;

    target.oneNoticeTv = Utils.findRequiredViewAsType(source, R.id.one_notice_tv, "field 'oneNoticeTv'", TextView.class);
    target.twoNoticeTv = Utils.findRequiredViewAsType(source, R.id.two_notice_tv, "field 'twoNoticeTv'", TextView.class);
    target.cancelRl = Utils.findRequiredViewAsType(source, R.id.cancel_rl, "field 'cancelRl'", RelativeLayout.class);
    target.rechargeRl = Utils.findRequiredViewAsType(source, R.id.recharge_rl, "field 'rechargeRl'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    ByRechargeNoticeDialog target = this.target;
    // Only one unbind is allowed, because the first one clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.oneNoticeTv = null;
    target.twoNoticeTv = null;
    target.cancelRl = null;
    target.rechargeRl = null;
  }
}

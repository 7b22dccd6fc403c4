/*
 * Binds save_rl and title_tv of an XszkShopNoticeDialog into saveRl and titleTv, throwing if
 * either is missing or of another class, and nulls them on unbind.
 */
package com.renteren.adq.customview.dialog;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renteren.adq.R;

public class XszkShopNoticeDialog_ViewBinding implements Unbinder {
  private XszkShopNoticeDialog target;

  public XszkShopNoticeDialog_ViewBinding(XszkShopNoticeDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  public XszkShopNoticeDialog_ViewBinding(XszkShopNoticeDialog target, View source) {
    this.target = target;

    target.saveRl = Utils.findRequiredViewAsType(source, R.id.save_rl, "field 'saveRl'", RelativeLayout.class);
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
  }

  @Override
  public void unbind() {
    XszkShopNoticeDialog target = this.target;
    // A second unbind throws, since target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.saveRl = null;
    target.titleTv = null;
  }
}

/*
 * Binds six views of an XszkBuyBookDialog by resource id into the dialog's fields, and nulls them
 * again on unbind. Each lookup goes through Utils.findRequiredViewAsType, which throws if the view
 * is absent or of another class and names the field in the message.
 */
package com.renteren.adq.customview.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renteren.adq.R;

public class XszkBuyBookDialog_ViewBinding implements Unbinder {
  private XszkBuyBookDialog target;

  public XszkBuyBookDialog_ViewBinding(XszkBuyBookDialog target) {
    // Searches the dialog window's decor view, so the dialog's content view must already be set or
    // the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  public XszkBuyBookDialog_ViewBinding(XszkBuyBookDialog target, View source) {
    this.target = target;

    target.newMoneyTv = Utils.findRequiredViewAsType(source, R.id.new_money_tv, "field 'newMoneyTv'", TextView.class);
    target.oldMoneyTv = Utils.findRequiredViewAsType(source, R.id.old_money_tv, "field 'oldMoneyTv'", TextView.class);
    target.byMoneyTv = Utils.findRequiredViewAsType(source, R.id.by_tv, "field 'byMoneyTv'", TextView.class);
    target.saveRl = Utils.findRequiredViewAsType(source, R.id.save_rl, "field 'saveRl'", RelativeLayout.class);
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    target.cancelImg = Utils.findRequiredViewAsType(source, R.id.cancel_img, "field 'cancelImg'", ImageView.class);
  }

  @Override
  public void unbind() {
    XszkBuyBookDialog target = this.target;
    // Unbinding twice throws because target is cleared on the first call; clearing it before the
    // fields means the binding keeps no reference to the dialog.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.newMoneyTv = null;
    target.oldMoneyTv = null;
    target.byMoneyTv = null;
    target.saveRl = null;
    target.titleTv = null;
    target.cancelImg = null;
  }
}

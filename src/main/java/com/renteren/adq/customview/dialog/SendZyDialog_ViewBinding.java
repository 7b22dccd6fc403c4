/*
 * Binds SendZyDialog's view fields by id from a root view and nulls them on unbind. The
 * single-argument form uses the dialog window's decor view, which holds the views only once
 * setContentView has run. Lookups fail immediately if the layout lacks an id or has a view of
 * another type. unbind may run only once.
 */
package com.renteren.adq.customview.dialog;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renteren.adq.R;

public class SendZyDialog_ViewBinding implements Unbinder {
  private SendZyDialog target;

  public SendZyDialog_ViewBinding(SendZyDialog target) {
    // Requires the dialog's content to be set already, as onCreate does before ButterKnife.bind.
    this(target, target.getWindow().getDecorView());
  }

  public SendZyDialog_ViewBinding(SendZyDialog target, View source) {
    this.target = target;

    // The field-name string appears only in the error for a missing or mistyped view.
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    target.delImg = Utils.findRequiredViewAsType(source, R.id.del_img, "field 'delImg'", ImageView.class);
    target.contentTv = Utils.findRequiredViewAsType(source, R.id.content_tv, "field 'contentTv'", TextView.class);
    target.minusImg = Utils.findRequiredViewAsType(source, R.id.minus_img, "field 'minusImg'", ImageView.class);
    target.addImg = Utils.findRequiredViewAsType(source, R.id.add_img, "field 'addImg'", ImageView.class);
    // The zy_num_tv id maps to numTv, so renaming the id in the layout breaks this lookup.
    target.numTv = Utils.findRequiredViewAsType(source, R.id.zy_num_tv, "field 'numTv'", TextView.class);
    target.discountMoneyTv = Utils.findRequiredViewAsType(source, R.id.discount_all_money_tv, "field 'discountMoneyTv'", TextView.class);
    target.allMoneyTv = Utils.findRequiredViewAsType(source, R.id.all_money_tv, "field 'allMoneyTv'", TextView.class);
    target.openCb = Utils.findRequiredViewAsType(source, R.id.open_cb, "field 'openCb'", CheckBox.class);
    target.saveRl = Utils.findRequiredViewAsType(source, R.id.save_rl, "field 'saveRl'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    SendZyDialog target = this.target;
    // Calling unbind a second time throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first so the binding cannot be reused.
    this.target = null;

    target.titleTv = null;
    target.delImg = null;
    target.contentTv = null;
    target.minusImg = null;
    target.addImg = null;
    target.numTv = null;
    target.discountMoneyTv = null;
    target.allMoneyTv = null;
    target.openCb = null;
    target.saveRl = null;
  }
}

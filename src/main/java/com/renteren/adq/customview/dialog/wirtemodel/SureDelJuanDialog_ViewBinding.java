/*
 * Fills the two view fields of SureDelJuanDialog from its window, and clears them again on unbind.
 */
package com.renteren.adq.customview.dialog.wirtemodel;

import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renteren.adq.R;

public class SureDelJuanDialog_ViewBinding implements Unbinder {
  private SureDelJuanDialog target;

  public SureDelJuanDialog_ViewBinding(SureDelJuanDialog target) {
    // The decor view holds the dialog's content only after setContentView has run.
    this(target, target.getWindow().getDecorView());
  }

  public SureDelJuanDialog_ViewBinding(SureDelJuanDialog target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view is not a RelativeLayout, naming the
    // field in the message.
    target.cancelRl = Utils.findRequiredViewAsType(source, R.id.cancel_rl, "field 'cancelRl'", RelativeLayout.class);
    target.saveRl = Utils.findRequiredViewAsType(source, R.id.save_rl, "field 'saveRl'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    SureDelJuanDialog target = this.target;
    // A second unbind throws, because the first one clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cancelRl = null;
    target.saveRl = null;
  }
}

/*
 * Finds the content text and the two buttons of ByUserBuyNoticeDialog inside a root view and
 * assigns them to its fields, failing when an id is missing or the view has another type; unbind
 * nulls them again.
 */
package com.renteren.adq.customview.dialog;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renteren.adq.R;

public class ByUserBuyNoticeDialog_ViewBinding implements Unbinder {
  private ByUserBuyNoticeDialog target;

  public ByUserBuyNoticeDialog_ViewBinding(ByUserBuyNoticeDialog target) {
    // Searches the window decor view, so it must run after setContentView.
    this(target, target.getWindow().getDecorView());
  }

  public ByUserBuyNoticeDialog_ViewBinding(ByUserBuyNoticeDialog target, View source) {
    this.target = target;

    target.contentTv = Utils.findRequiredViewAsType(source, R.id.content_tv, "field 'contentTv'", TextView.class);
    target.cancelRl = Utils.findRequiredViewAsType(source, R.id.cancel_rl, "field 'cancelRl'", RelativeLayout.class);
    target.saveRl = Utils.findRequiredViewAsType(source, R.id.save_rl, "field 'saveRl'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    ByUserBuyNoticeDialog target = this.target;
    // A repeated unbind throws, because target was cleared the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.contentTv = null;
    target.cancelRl = null;
    target.saveRl = null;
  }
}

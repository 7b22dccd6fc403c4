/*
 * Binds the title, message, cancel and confirm views of UnBindThirdNoticeDialog from the window's
 * decor view, and clears them again on unbind.
 */
package com.renteren.adq.customview.dialog;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renteren.adq.R;

public class UnBindThirdNoticeDialog_ViewBinding implements Unbinder {
  private UnBindThirdNoticeDialog target;

  public UnBindThirdNoticeDialog_ViewBinding(UnBindThirdNoticeDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  public UnBindThirdNoticeDialog_ViewBinding(UnBindThirdNoticeDialog target, View source) {
    this.target = target;

    // A missing id or a wrong view type throws here, during the dialog's onCreate.
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    target.contentTv = Utils.findRequiredViewAsType(source, R.id.content_tv, "field 'contentTv'", TextView.class);
    target.cancelRl = Utils.findRequiredViewAsType(source, R.id.cancel_rl, "field 'cancelRl'", RelativeLayout.class);
    target.saveRl = Utils.findRequiredViewAsType(source, R.id.save_rl, "field 'saveRl'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    UnBindThirdNoticeDialog target = this.target;
    // target is cleared first, so a repeated unbind throws instead of clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleTv = null;
    target.contentTv = null;
    target.cancelRl = null;
    target.saveRl = null;
  }
}

/*
 * Binds the two-button dialog's title text and its cancel and save areas into the dialog's fields
 * by id, and sets them back to null on unbind, which may run only once.
 */
package com.renteren.adq.customview.dialog;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renteren.adq.R;

public class NormalTwoBtnNoticeDialog_ViewBinding implements Unbinder {
  private NormalTwoBtnNoticeDialog target;

  public NormalTwoBtnNoticeDialog_ViewBinding(NormalTwoBtnNoticeDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  public NormalTwoBtnNoticeDialog_ViewBinding(NormalTwoBtnNoticeDialog target, View source) {
    this.target = target;

    // Throws if the layout lacks the id or holds a different view class there.
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    target.cancelRl = Utils.findRequiredViewAsType(source, R.id.cancel_rl, "field 'cancelRl'", RelativeLayout.class);
    target.saveRl = Utils.findRequiredViewAsType(source, R.id.save_rl, "field 'saveRl'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    // Setting target to null before the fields makes a repeated unbind throw.
    NormalTwoBtnNoticeDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleTv = null;
    target.cancelRl = null;
    target.saveRl = null;
  }
}

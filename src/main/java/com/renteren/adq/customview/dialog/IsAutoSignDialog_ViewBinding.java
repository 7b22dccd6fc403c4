/*
 * Fills the auto-sign dialog's four @BindView fields from its view tree and sets them to null in
 * unbind. The one-argument constructor used by ButterKnife.bind searches the window decor view, so
 * the layout must already be set.
 */
package com.renteren.adq.customview.dialog;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renteren.adq.R;

public class IsAutoSignDialog_ViewBinding implements Unbinder {
  private IsAutoSignDialog target;

  @UiThread
  public IsAutoSignDialog_ViewBinding(IsAutoSignDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public IsAutoSignDialog_ViewBinding(IsAutoSignDialog target, View source) {
    this.target = target;

    // Each lookup throws if its id is missing or is not of the given class. The field name is
    // given in the error.
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    target.contentTv = Utils.findRequiredViewAsType(source, R.id.content_tv, "field 'contentTv'", TextView.class);
    target.cancelRl = Utils.findRequiredViewAsType(source, R.id.cancel_rl, "field 'cancelRl'", RelativeLayout.class);
    target.saveRl = Utils.findRequiredViewAsType(source, R.id.save_rl, "field 'saveRl'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    IsAutoSignDialog target = this.target;
    // unbind runs once. A repeat call throws, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleTv = null;
    target.contentTv = null;
    target.cancelRl = null;
    target.saveRl = null;
  }
}

/*
 * Binds the two tappable RelativeLayouts and the title TextView of NormalSingleBtnDialog, and
 * clears them on unbind. Lookups fail at construction if an id is missing or has the wrong type.
 * unbind may run only once.
 */
package com.renteren.adq.customview.dialog;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renteren.adq.R;

public class NormalSingleBtnDialog_ViewBinding implements Unbinder {
  private NormalSingleBtnDialog target;

  public NormalSingleBtnDialog_ViewBinding(NormalSingleBtnDialog target) {
    // The decor view is the lookup root, so the content view must be set before this runs.
    this(target, target.getWindow().getDecorView());
  }

  public NormalSingleBtnDialog_ViewBinding(NormalSingleBtnDialog target, View source) {
    this.target = target;

    target.cancelRl = Utils.findRequiredViewAsType(source, R.id.cancel_rl, "field 'cancelRl'", RelativeLayout.class);
    target.lxglyRl = Utils.findRequiredViewAsType(source, R.id.lxgly_rl, "field 'lxglyRl'", RelativeLayout.class);
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
  }

  @Override
  public void unbind() {
    NormalSingleBtnDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling the target first makes a repeated unbind throw.
    this.target = null;

    target.cancelRl = null;
    target.lxglyRl = null;
    target.titleTv = null;
  }
}

/*
 * Fills the three view fields of ChangeBookNameDialog and keeps a reference to the dialog until
 * unbind clears them.
 */
package com.renteren.adq.customview.dialog.zuopingguanli;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renteren.adq.R;

public class ChangeBookNameDialog_ViewBinding implements Unbinder {
  private ChangeBookNameDialog target;

  public ChangeBookNameDialog_ViewBinding(ChangeBookNameDialog target) {
    // Searches from the decor view, which holds the content only once setContentView has run.
    this(target, target.getWindow().getDecorView());
  }

  public ChangeBookNameDialog_ViewBinding(ChangeBookNameDialog target, View source) {
    this.target = target;

    target.cancelRl = Utils.findRequiredViewAsType(source, R.id.cancel_rl, "field 'cancelRl'", RelativeLayout.class);
    target.lxglyRl = Utils.findRequiredViewAsType(source, R.id.lxgly_rl, "field 'lxglyRl'", RelativeLayout.class);
    // A missing id or a view of another type makes the lookup throw here, before initData touches
    // any field.
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
  }

  @Override
  public void unbind() {
    ChangeBookNameDialog target = this.target;
    // Unbinding twice throws. After the first call, target and all three fields are null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cancelRl = null;
    target.lxglyRl = null;
    target.titleTv = null;
  }
}

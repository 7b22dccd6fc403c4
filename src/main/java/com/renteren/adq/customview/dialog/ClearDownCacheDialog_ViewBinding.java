/*
 * Assigns ClearDownCacheDialog's cancel card, cancel text and the two clear rows by id. The
 * one-argument constructor searches the dialog window's decor view, and the other takes any root.
 * Each lookup throws if the id is missing or the view has a different type. unbind releases all
 * four fields.
 */
package com.renteren.adq.customview.dialog;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renteren.adq.R;

public class ClearDownCacheDialog_ViewBinding implements Unbinder {
  private ClearDownCacheDialog target;

  @UiThread
  public ClearDownCacheDialog_ViewBinding(ClearDownCacheDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ClearDownCacheDialog_ViewBinding(ClearDownCacheDialog target, View source) {
    this.target = target;

    target.cancelCv = Utils.findRequiredViewAsType(source, R.id.cancel_cv, "field 'cancelCv'", CardView.class);
    target.cancelTv = Utils.findRequiredViewAsType(source, R.id.cancel_tv, "field 'cancelTv'", TextView.class);
    target.clearCacheRl = Utils.findRequiredViewAsType(source, R.id.clear_cathe_rl, "field 'clearCacheRl'", RelativeLayout.class);
    target.clearDownRl = Utils.findRequiredViewAsType(source, R.id.clear_down_rl, "field 'clearDownRl'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ClearDownCacheDialog target = this.target;
    // target acts as the bound flag. It is nulled before the fields are cleared, so a second
    // unbind throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cancelCv = null;
    target.cancelTv = null;
    target.clearCacheRl = null;
    target.clearDownRl = null;
  }
}

package com.renteren.adq.customview.dialog;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renteren.adq.R;

/**
 * Connects ToastDialog's button area and its two text views to the ids cancel_rl, content_tv and
 * tip_tv. ButterKnife.bind(dialog) uses the one-argument constructor, which searches the window's
 * decor view, so the dialog's layout must already be set. unbind() nulls the same three fields and
 * can succeed only once.
 */
public class ToastDialog_ViewBinding implements Unbinder {
  private ToastDialog target;

  public ToastDialog_ViewBinding(ToastDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  public ToastDialog_ViewBinding(ToastDialog target, View source) {
    this.target = target;

    // Each lookup fails with the quoted field name in its message if the id is missing or the view
    // is of another type.
    target.cancelRl = Utils.findRequiredViewAsType(source, R.id.cancel_rl, "field 'cancelRl'", RelativeLayout.class);
    target.contentTv = Utils.findRequiredViewAsType(source, R.id.content_tv, "field 'contentTv'", TextView.class);
    target.tipTv = Utils.findRequiredViewAsType(source, R.id.tip_tv, "field 'tipTv'", TextView.class);
  }

  @Override
  public void unbind() {
    ToastDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropping target first makes a repeated unbind() throw IllegalStateException.
    this.target = null;

    target.cancelRl = null;
    target.contentTv = null;
    target.tipTv = null;
  }
}

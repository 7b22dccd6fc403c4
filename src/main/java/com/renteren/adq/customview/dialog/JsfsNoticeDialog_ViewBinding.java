/*
 * Looks up the close button and the title by id from a root view, by default the dialog's decor
 * view, and stores them in the dialog. unbind nulls both fields and drops the dialog reference.
 * The lookup throws if an id is missing or a view has another type.
 */
package com.renteren.adq.customview.dialog;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renteren.adq.R;

public class JsfsNoticeDialog_ViewBinding implements Unbinder {
  private JsfsNoticeDialog target;

  @UiThread
  public JsfsNoticeDialog_ViewBinding(JsfsNoticeDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public JsfsNoticeDialog_ViewBinding(JsfsNoticeDialog target, View source) {
    this.target = target;

    target.cancelRl = Utils.findRequiredViewAsType(source, R.id.cancel_rl, "field 'cancelRl'", RelativeLayout.class);
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    JsfsNoticeDialog target = this.target;
    // Guards against unbinding the same dialog twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cancelRl = null;
    target.titleTv = null;
  }
}

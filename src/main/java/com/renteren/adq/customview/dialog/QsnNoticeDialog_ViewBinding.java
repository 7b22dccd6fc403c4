/*
 * Finds content_tv, cancel_rl and jrqsn_tv in a view tree and assigns them to QsnNoticeDialog's
 * contentTv, cancelRl and qsnmsTv, then sets all three back to null on unbind. The one-argument
 * constructor searches the dialog window's decor view, so the layout must already be set. A
 * missing id or wrong view type makes the lookup throw.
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

public class QsnNoticeDialog_ViewBinding implements Unbinder {
  private QsnNoticeDialog target;

  @UiThread
  public QsnNoticeDialog_ViewBinding(QsnNoticeDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public QsnNoticeDialog_ViewBinding(QsnNoticeDialog target, View source) {
    this.target = target;

    target.contentTv = Utils.findRequiredViewAsType(source, R.id.content_tv, "field 'contentTv'", TextView.class);
    target.cancelRl = Utils.findRequiredViewAsType(source, R.id.cancel_rl, "field 'cancelRl'", RelativeLayout.class);
    target.qsnmsTv = Utils.findRequiredViewAsType(source, R.id.jrqsn_tv, "field 'qsnmsTv'", TextView.class);
  }

  /**
   * Clears target before the fields, so a second unbind throws IllegalStateException instead of
   * running again.
   */
  @Override
  @CallSuper
  public void unbind() {
    QsnNoticeDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.contentTv = null;
    target.cancelRl = null;
    target.qsnmsTv = null;
  }
}

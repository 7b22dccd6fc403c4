/*
 * Fills the notice dialog's six @BindView fields from its view tree and clears them again in
 * unbind. ButterKnife.bind in the dialog's onCreate uses the one-argument constructor. That
 * constructor searches the window's decor view, so setContentView must already have run.
 */
package com.renteren.adq.customview.dialog;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renteren.adq.R;

public class EndApplyTgNoticeDialog_ViewBinding implements Unbinder {
  private EndApplyTgNoticeDialog target;

  @UiThread
  public EndApplyTgNoticeDialog_ViewBinding(EndApplyTgNoticeDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EndApplyTgNoticeDialog_ViewBinding(EndApplyTgNoticeDialog target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view is of another type, and the quoted field
    // name is put into that error message.
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    target.contentTv = Utils.findRequiredViewAsType(source, R.id.content_tv, "field 'contentTv'", TextView.class);
    target.cancelRl = Utils.findRequiredViewAsType(source, R.id.cancel_rl, "field 'cancelRl'", RelativeLayout.class);
    target.cancelTv = Utils.findRequiredViewAsType(source, R.id.cancel_tv, "field 'cancelTv'", TextView.class);
    target.agreeRl = Utils.findRequiredViewAsType(source, R.id.agree_rl, "field 'agreeRl'", RelativeLayout.class);
    target.agreeTv = Utils.findRequiredViewAsType(source, R.id.agree_tv, "field 'agreeTv'", TextView.class);
  }

  @Override
  public void unbind() {
    EndApplyTgNoticeDialog target = this.target;
    // unbind works only once. A second call throws, because target was set to null by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping these references lets the views be freed even while this binding object is still
    // held.
    target.titleTv = null;
    target.contentTv = null;
    target.cancelRl = null;
    target.cancelTv = null;
    target.agreeRl = null;
    target.agreeTv = null;
  }
}

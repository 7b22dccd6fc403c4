/*
 * Connects QsnCancelActivity's back image, title and cancel row to views found by id, and sets
 * them back to null on unbind. The one-argument constructor uses the activity's decor view as the
 * search root.
 */
package com.renteren.adq.mvp.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renteren.adq.R;

public class QsnCancelActivity_ViewBinding implements Unbinder {
  private QsnCancelActivity target;

  public QsnCancelActivity_ViewBinding(QsnCancelActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public QsnCancelActivity_ViewBinding(QsnCancelActivity target, View source) {
    this.target = target;

    // Each lookup throws, naming the field, if the id is missing or the view has another type.
    target.backImg = Utils.findRequiredViewAsType(source, R.id.back_img, "field 'backImg'", ImageView.class);
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    target.cancelRl = Utils.findRequiredViewAsType(source, R.id.qsnms_cancel_rl, "field 'cancelRl'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    QsnCancelActivity target = this.target;
    // Target is nulled first, so a second unbind call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backImg = null;
    target.titleTv = null;
    target.cancelRl = null;
  }
}

/*
 * Connects PreViewActivity's three view fields to views found by id, and sets them back to null on
 * unbind. The one-argument constructor searches the activity's decor view, and the two-argument
 * form searches any root view the caller passes in.
 */
package com.renteren.adq.mvp.ui.activity;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renteren.adq.R;

public class PreViewActivity_ViewBinding implements Unbinder {
  private PreViewActivity target;

  public PreViewActivity_ViewBinding(PreViewActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public PreViewActivity_ViewBinding(PreViewActivity target, View source) {
    this.target = target;

    // A missing view, or one of another type, makes this lookup throw with the field name in the
    // message.
    target.backRl = Utils.findRequiredViewAsType(source, R.id.back_rl, "field 'backRl'", RelativeLayout.class);
    target.contentTv = Utils.findRequiredViewAsType(source, R.id.content_tv, "field 'contentTv'", TextView.class);
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
  }

  @Override
  public void unbind() {
    PreViewActivity target = this.target;
    // Target is cleared before the fields, so a second unbind call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backRl = null;
    target.contentTv = null;
    target.titleTv = null;
  }
}

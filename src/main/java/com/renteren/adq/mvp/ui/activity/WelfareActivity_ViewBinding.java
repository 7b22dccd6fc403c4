/*
 * Binds the welfare screen's four views into the activity's fields by id, and nulls them on
 * unbind. The single-argument constructor searches the window's decor view. unbind works once and
 * throws on a second call.
 */
package com.renteren.adq.mvp.ui.activity;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renteren.adq.R;

public class WelfareActivity_ViewBinding implements Unbinder {
  private WelfareActivity target;

  public WelfareActivity_ViewBinding(WelfareActivity target) {
    // The activity's content view must already be set so that the ids can be found in the decor
    // view.
    this(target, target.getWindow().getDecorView());
  }

  public WelfareActivity_ViewBinding(WelfareActivity target, View source) {
    this.target = target;

    // A missing id or a wrong view type throws an exception naming the quoted field.
    target.backRl = Utils.findRequiredViewAsType(source, R.id.back_rl, "field 'backRl'", RelativeLayout.class);
    target.tipRv = Utils.findRequiredViewAsType(source, R.id.tips_rv, "field 'tipRv'", RecyclerView.class);
    target.sqjlRl = Utils.findRequiredViewAsType(source, R.id.sqjl_rl, "field 'sqjlRl'", RelativeLayout.class);
    target.tjsqRl = Utils.findRequiredViewAsType(source, R.id.tjsq_rl, "field 'tjsqRl'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    WelfareActivity target = this.target;
    // Guards against a second unbind, since target is cleared just below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backRl = null;
    target.tipRv = null;
    target.sqjlRl = null;
    target.tjsqRl = null;
  }
}

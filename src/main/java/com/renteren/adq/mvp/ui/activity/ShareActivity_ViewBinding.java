/*
 * Binds ShareActivity's view fields. The constructor finds eleven-minus-one, that is ten, views by
 * id under a root view, which defaults to the window's decor view, and stores each in its field.
 * The views form three groups named mark, details and yhj, each with a LinearLayout, a
 * RecyclerView and a cancel RelativeLayout, plus the outer allRl. unbind clears the target and all
 * ten fields and throws if called twice.
 */
package com.renteren.adq.mvp.ui.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renteren.adq.R;

public class ShareActivity_ViewBinding implements Unbinder {
  /**
   * Holds the bound activity until unbind; null afterwards marks the binding as cleared.
   */
  private ShareActivity target;

  @UiThread
  public ShareActivity_ViewBinding(ShareActivity target) {
    // With only the activity given, lookups run under its decor view, so its layout must already
    // be inflated.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShareActivity_ViewBinding(ShareActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent or of another class. The quoted field name appears in
    // that error.
    target.allRl = Utils.findRequiredViewAsType(source, R.id.all_rl, "field 'allRl'", RelativeLayout.class);
    target.markLl = Utils.findRequiredViewAsType(source, R.id.mark_ll, "field 'markLl'", LinearLayout.class);
    target.markRv = Utils.findRequiredViewAsType(source, R.id.mark_rv, "field 'markRv'", RecyclerView.class);
    target.markCancelRl = Utils.findRequiredViewAsType(source, R.id.mark_cancel_rl, "field 'markCancelRl'", RelativeLayout.class);
    target.detailsLl = Utils.findRequiredViewAsType(source, R.id.details_ll, "field 'detailsLl'", LinearLayout.class);
    target.detailsRv = Utils.findRequiredViewAsType(source, R.id.details_rv, "field 'detailsRv'", RecyclerView.class);
    target.detailsCancelRl = Utils.findRequiredViewAsType(source, R.id.details_cancel_rl, "field 'detailsCancelRl'", RelativeLayout.class);
    target.yhjLl = Utils.findRequiredViewAsType(source, R.id.yhj_ll, "field 'yhjLl'", LinearLayout.class);
    target.yhjRv = Utils.findRequiredViewAsType(source, R.id.yhj_rv, "field 'yhjRv'", RecyclerView.class);
    target.yhjCancelRl = Utils.findRequiredViewAsType(source, R.id.yhj_cancel_rl, "field 'yhjCancelRl'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShareActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields makes a repeated unbind fail at the check above instead of
    // touching the activity again.
    this.target = null;

    // Nulling the fields releases the activity's references to the views once they are no longer
    // used.
    target.allRl = null;
    target.markLl = null;
    target.markRv = null;
    target.markCancelRl = null;
    target.detailsLl = null;
    target.detailsRv = null;
    target.detailsCancelRl = null;
    target.yhjLl = null;
    target.yhjRv = null;
    target.yhjCancelRl = null;
  }
}

/*
 * Connects SpecialDetailsActivity's annotated view fields to the views with matching ids, and
 * clears them again. The one-argument constructor searches the activity window's decor view. The
 * two-argument one looks up each id under a given root and throws if any view is missing or has
 * the wrong type. unbind sets every bound field back to null, and it throws if it is called a
 * second time.
 */
package com.renteren.adq.mvp.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renteren.adq.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class SpecialDetailsActivity_ViewBinding implements Unbinder {
  private SpecialDetailsActivity target;

  @UiThread
  public SpecialDetailsActivity_ViewBinding(SpecialDetailsActivity target) {
    // Delegates with the decor view as the search root, so all seven ids must exist in the
    // activity's window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SpecialDetailsActivity_ViewBinding(SpecialDetailsActivity target, View source) {
    this.target = target;

    // Each lookup names its field in the exception message; title_tv is bound to the field titltTv
    // as spelled in the activity.
    target.backImg = Utils.findRequiredViewAsType(source, R.id.back_img, "field 'backImg'", ImageView.class);
    target.titltTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titltTv'", TextView.class);
    target.scRl = Utils.findRequiredViewAsType(source, R.id.sc_rl, "field 'scRl'", RelativeLayout.class);
    target.scTv = Utils.findRequiredViewAsType(source, R.id.sc_tv, "field 'scTv'", TextView.class);
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    // srl must be a SmartRefreshLayout here, unlike the SwipeRefreshLayout bound for
    // SpecialActivity.
    target.srl = Utils.findRequiredViewAsType(source, R.id.srl, "field 'srl'", SmartRefreshLayout.class);
    target.scNumTv = Utils.findRequiredViewAsType(source, R.id.sc_num_tv, "field 'scNumTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SpecialDetailsActivity target = this.target;
    // Clearing target first makes any later unbind throw rather than null the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backImg = null;
    target.titltTv = null;
    target.scRl = null;
    target.scTv = null;
    target.rv = null;
    target.srl = null;
    target.scNumTv = null;
  }
}

/*
 * Binds the four views that MonthRankFragment declares by looking them up by id in the given
 * layout root and writing them into its fields. unbind nulls those fields and the stored target,
 * so the fragment no longer holds the views. The constructor must run after the layout is
 * inflated, and unbind may be called only once.
 */
package com.renteren.adq.mvp.ui.fragment.rankdetail;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renteren.adq.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class MonthRankFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; null means the bindings are already cleared.
   */
  private MonthRankFragment target;

  @UiThread
  public MonthRankFragment_ViewBinding(MonthRankFragment target, View source) {
    this.target = target;

    // Fails with an exception if month_rank_rv is absent or has another type; the field
    // description appears in that message.
    target.rv = Utils.findRequiredViewAsType(source, R.id.month_rank_rv, "field 'rv'", RecyclerView.class);
    target.srl = Utils.findRequiredViewAsType(source, R.id.srl, "field 'srl'", SmartRefreshLayout.class);
    target.emptyLl = Utils.findRequiredViewAsType(source, R.id.empty_ll, "field 'emptyLl'", LinearLayout.class);
    target.emptyRefreshRl = Utils.findRequiredViewAsType(source, R.id.empty_refresh_rl, "field 'emptyRefreshRl'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MonthRankFragment target = this.target;
    // Calling unbind a second time lands here, because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv = null;
    target.srl = null;
    target.emptyLl = null;
    target.emptyRefreshRl = null;
  }
}

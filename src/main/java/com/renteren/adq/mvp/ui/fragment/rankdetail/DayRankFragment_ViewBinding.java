/*
 * Looks up four views by id in the inflated layout of DayRankFragment and stores them in that
 * fragment's fields, then nulls them again in unbind. The constructor needs the layout to exist
 * already, and unbind may run only once per binding.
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

public class DayRankFragment_ViewBinding implements Unbinder {
  /**
   * Holds the bound fragment until unbind; null afterwards marks the binding as cleared.
   */
  private DayRankFragment target;

  @UiThread
  public DayRankFragment_ViewBinding(DayRankFragment target, View source) {
    this.target = target;

    // Throws if day_rank_rv is missing or is not a RecyclerView; the quoted field text is used in
    // that error message.
    target.rv = Utils.findRequiredViewAsType(source, R.id.day_rank_rv, "field 'rv'", RecyclerView.class);
    target.srl = Utils.findRequiredViewAsType(source, R.id.srl, "field 'srl'", SmartRefreshLayout.class);
    target.emptyLl = Utils.findRequiredViewAsType(source, R.id.empty_ll, "field 'emptyLl'", LinearLayout.class);
    target.emptyRefreshRl = Utils.findRequiredViewAsType(source, R.id.empty_refresh_rl, "field 'emptyRefreshRl'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DayRankFragment target = this.target;
    // A second unbind fails here because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv = null;
    target.srl = null;
    target.emptyLl = null;
    target.emptyRefreshRl = null;
  }
}

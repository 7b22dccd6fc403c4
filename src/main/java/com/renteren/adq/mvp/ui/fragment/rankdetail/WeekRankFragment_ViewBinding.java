/*
 * Finds the four views that WeekRankFragment declares by id in the supplied layout root and
 * assigns them to its fields; unbind nulls them all again. The layout has to be inflated before
 * construction, and unbind can succeed only once for each binding.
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

public class WeekRankFragment_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; a null value means this binding has already been
   * released.
   */
  private WeekRankFragment target;

  @UiThread
  public WeekRankFragment_ViewBinding(WeekRankFragment target, View source) {
    this.target = target;

    // Throws if week_rank_rv is missing or is not a RecyclerView; the quoted field text is
    // included in the error.
    target.rv = Utils.findRequiredViewAsType(source, R.id.week_rank_rv, "field 'rv'", RecyclerView.class);
    target.srl = Utils.findRequiredViewAsType(source, R.id.srl, "field 'srl'", SmartRefreshLayout.class);
    target.emptyLl = Utils.findRequiredViewAsType(source, R.id.empty_ll, "field 'emptyLl'", LinearLayout.class);
    target.emptyRefreshRl = Utils.findRequiredViewAsType(source, R.id.empty_refresh_rl, "field 'emptyRefreshRl'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WeekRankFragment target = this.target;
    // A repeated unbind fails here, since the first call left target null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv = null;
    target.srl = null;
    target.emptyLl = null;
    target.emptyRefreshRl = null;
  }
}

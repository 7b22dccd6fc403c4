/*
 * Connects AllRankFragment's rv, srl, emptyLl and emptyRefreshRl fields to views found by id under
 * the given root, failing if any required view is missing or has the wrong type. unbind clears
 * those fields and the stored target.
 */
package com.renteren.adq.mvp.ui.fragment.rankdetail;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renteren.adq.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class AllRankFragment_ViewBinding implements Unbinder {
  private AllRankFragment target;

  public AllRankFragment_ViewBinding(AllRankFragment target, View source) {
    this.target = target;

    // The field named rv is looked up under all_rank_rv, not under an id called rv.
    target.rv = Utils.findRequiredViewAsType(source, R.id.all_rank_rv, "field 'rv'", RecyclerView.class);
    target.srl = Utils.findRequiredViewAsType(source, R.id.srl, "field 'srl'", SmartRefreshLayout.class);
    target.emptyLl = Utils.findRequiredViewAsType(source, R.id.empty_ll, "field 'emptyLl'", LinearLayout.class);
    target.emptyRefreshRl = Utils.findRequiredViewAsType(source, R.id.empty_refresh_rl, "field 'emptyRefreshRl'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    AllRankFragment target = this.target;
    // Calling unbind a second time throws, because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv = null;
    target.srl = null;
    target.emptyLl = null;
    target.emptyRefreshRl = null;
  }
}

/*
 * Binds WorkListFragment's four view fields (rv, emptyLl, srl and contactManagerRl) to views in
 * the given layout, and implements ButterKnife's Unbinder to clear them. findRequiredViewAsType
 * throws when an id is missing or has another type, so the layout must hold all four. unbind nulls
 * the fields and forgets the target, and calling it twice throws IllegalStateException.
 */
package com.renteren.adq.mvp.ui.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renteren.adq.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class WorkListFragment_ViewBinding implements Unbinder {
  private WorkListFragment target;

  public WorkListFragment_ViewBinding(WorkListFragment target, View source) {
    this.target = target;

    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    target.emptyLl = Utils.findRequiredViewAsType(source, R.id.empty_ll, "field 'emptyLl'", LinearLayout.class);
    target.srl = Utils.findRequiredViewAsType(source, R.id.srl, "field 'srl'", SmartRefreshLayout.class);
    target.contactManagerRl = Utils.findRequiredViewAsType(source, R.id.lxgly_rl, "field 'contactManagerRl'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    WorkListFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv = null;
    target.emptyLl = null;
    target.srl = null;
    target.contactManagerRl = null;
  }
}

/*
 * Binds MyInteractionFragment's list, refresh container and empty-state layout from its root view,
 * and clears them again on unbind, following ButterKnife's Unbinder contract. Each lookup is
 * required, so a missing id or a wrong view type throws during construction. unbind works once and
 * throws IllegalStateException on a second call.
 */
package com.renteren.adq.mvp.ui.fragment;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renteren.adq.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class MyInteractionFragment_ViewBinding implements Unbinder {
  private MyInteractionFragment target;

  public MyInteractionFragment_ViewBinding(MyInteractionFragment target, View source) {
    this.target = target;

    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    target.srl = Utils.findRequiredViewAsType(source, R.id.srl, "field 'srl'", SmartRefreshLayout.class);
    target.emptyRl = Utils.findRequiredViewAsType(source, R.id.empty_rl, "field 'emptyRl'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    MyInteractionFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv = null;
    target.srl = null;
    target.emptyRl = null;
  }
}

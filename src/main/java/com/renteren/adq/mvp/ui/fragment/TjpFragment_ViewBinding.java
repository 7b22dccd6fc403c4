/*
 * Binds TjpFragment's five view fields to views in the inflated layout and clears them again
 * through ButterKnife's Unbinder contract. The constructor looks up each view by id.
 * findRequiredViewAsType throws if a view is missing or has another type, so the layout must
 * contain all five ids. unbind nulls the fields and the held target, and a second call throws
 * IllegalStateException.
 */
package com.renteren.adq.mvp.ui.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renteren.adq.R;

public class TjpFragment_ViewBinding implements Unbinder {
  private TjpFragment target;

  public TjpFragment_ViewBinding(TjpFragment target, View source) {
    this.target = target;

    target.nameTv = Utils.findRequiredViewAsType(source, R.id.name_tv, "field 'nameTv'", TextView.class);
    target.numTv = Utils.findRequiredViewAsType(source, R.id.num_tv, "field 'numTv'", TextView.class);
    target.sygzTv = Utils.findRequiredViewAsType(source, R.id.sygz_tv, "field 'sygzTv'", TextView.class);
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipelayout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    TjpFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.nameTv = null;
    target.numTv = null;
    target.sygzTv = null;
    target.rv = null;
    target.swipeRefreshLayout = null;
  }
}

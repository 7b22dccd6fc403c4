/*
 * Connects JndFragment's bound fields to views found in a given root view, and clears them on
 * unbind. The constructor must run with a root that has all five ids, and unbind may be called
 * only once.
 */
package com.renteren.adq.mvp.ui.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renteren.adq.R;

public class JndFragment_ViewBinding implements Unbinder {
  private JndFragment target;

  @UiThread
  public JndFragment_ViewBinding(JndFragment target, View source) {
    this.target = target;

    target.nameTv = Utils.findRequiredViewAsType(source, R.id.name_tv, "field 'nameTv'", TextView.class);
    target.numTv = Utils.findRequiredViewAsType(source, R.id.num_tv, "field 'numTv'", TextView.class);
    target.sygzTv = Utils.findRequiredViewAsType(source, R.id.sygz_tv, "field 'sygzTv'", TextView.class);
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    // The swipe layout is looked up by id swipelayout and must be a SwipeRefreshLayout, or the
    // lookup fails.
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipelayout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    JndFragment target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.nameTv = null;
    target.numTv = null;
    target.sygzTv = null;
    target.rv = null;
    target.swipeRefreshLayout = null;
  }
}

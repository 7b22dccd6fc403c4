/*
 * Binds ActivityFragment's views. The constructor looks up activity_rv and srl in the given root
 * view and writes them into the fragment's fields. findRequiredViewAsType throws if either view is
 * missing or of another type. unbind clears both fields and may run only once.
 */
package com.renteren.adq.mvp.ui.fragment.reading;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renteren.adq.R;

public class ActivityFragment_ViewBinding implements Unbinder {
  private ActivityFragment target;

  public ActivityFragment_ViewBinding(ActivityFragment target, View source) {
    this.target = target;

    target.activityRv = Utils.findRequiredViewAsType(source, R.id.activity_rv, "field 'activityRv'", RecyclerView.class);
    target.srl = Utils.findRequiredViewAsType(source, R.id.srl, "field 'srl'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    ActivityFragment target = this.target;
    // target doubles as the bound flag: null means unbind already ran, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.activityRv = null;
    target.srl = null;
  }
}

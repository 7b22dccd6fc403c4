/*
 * Binds SystemNewsFragment's list and contact row by id, throwing if either is missing or of
 * another type. unbind() nulls both fields, and a second call throws IllegalStateException because
 * target is already null.
 */
package com.renteren.adq.mvp.ui.fragment;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renteren.adq.R;

public class SystemNewsFragment_ViewBinding implements Unbinder {
  private SystemNewsFragment target;

  public SystemNewsFragment_ViewBinding(SystemNewsFragment target, View source) {
    this.target = target;

    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    target.contactManagerRl = Utils.findRequiredViewAsType(source, R.id.contact_manager_rl, "field 'contactManagerRl'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    SystemNewsFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv = null;
    target.contactManagerRl = null;
  }
}

/*
 * Binds the six views of SerializationFragment's layout into its fields and releases them again.
 * The constructor looks each view up by id in the inflated source view and casts it to the field's
 * type, failing at once if any view is absent or of another type. unbind() nulls every field so
 * the fragment stops holding the views.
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

public class SerializationFragment_ViewBinding implements Unbinder {
  private SerializationFragment target;

  public SerializationFragment_ViewBinding(SerializationFragment target, View source) {
    this.target = target;

    target.rv = Utils.findRequiredViewAsType(source, R.id.serialization_rv, "field 'rv'", RecyclerView.class);
    target.srl = Utils.findRequiredViewAsType(source, R.id.srl, "field 'srl'", SmartRefreshLayout.class);
    target.noNetLl = Utils.findRequiredViewAsType(source, R.id.no_net_ll, "field 'noNetLl'", LinearLayout.class);
    target.refreshRl = Utils.findRequiredViewAsType(source, R.id.refresh_rl, "field 'refreshRl'", RelativeLayout.class);
    target.emptyLl = Utils.findRequiredViewAsType(source, R.id.empty_ll, "field 'emptyLl'", LinearLayout.class);
    target.emptyRefreshRl = Utils.findRequiredViewAsType(source, R.id.empty_refresh_rl, "field 'emptyRefreshRl'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    SerializationFragment target = this.target;
    // target is cleared before the fields, so unbind() works only once and a second call throws
    // instead of nulling again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv = null;
    target.srl = null;
    target.noNetLl = null;
    target.refreshRl = null;
    target.emptyLl = null;
    target.emptyRefreshRl = null;
  }
}

/*
 * Binds TagFragment's list, no-network, refresh and empty views by id, failing at once if any is
 * missing or of another type, and releases them in unbind(). unbind() clears target first, so it
 * works once and a second call throws IllegalStateException. Afterwards every bound field of the
 * fragment is null.
 */
package com.renteren.adq.mvp.ui.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renteren.adq.R;

public class TagFragment_ViewBinding implements Unbinder {
  private TagFragment target;

  public TagFragment_ViewBinding(TagFragment target, View source) {
    this.target = target;

    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    target.noNetLl = Utils.findRequiredViewAsType(source, R.id.no_net_ll, "field 'noNetLl'", LinearLayout.class);
    target.refreshRl = Utils.findRequiredViewAsType(source, R.id.refresh_rl, "field 'refreshRl'", RelativeLayout.class);
    target.emptyLl = Utils.findRequiredViewAsType(source, R.id.empty_ll, "field 'emptyLl'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    TagFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv = null;
    target.noNetLl = null;
    target.refreshRl = null;
    target.emptyLl = null;
  }
}

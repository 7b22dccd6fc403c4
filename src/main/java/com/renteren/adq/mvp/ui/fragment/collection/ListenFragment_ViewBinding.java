/*
 * Binds the five annotated views of ListenFragment by layout id and clears them again on unbind.
 */
package com.renteren.adq.mvp.ui.fragment.collection;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renteren.adq.R;

public class ListenFragment_ViewBinding implements Unbinder {
  private ListenFragment target;

  /**
   * Each lookup throws if the id is absent or holds another view type, so the layout must contain
   * all five views.
   */
  public ListenFragment_ViewBinding(ListenFragment target, View source) {
    this.target = target;

    target.addListenRl = Utils.findRequiredViewAsType(source, R.id.add_listen_rl, "field 'addListenRl'", RelativeLayout.class);
    target.listenMenuTv = Utils.findRequiredViewAsType(source, R.id.listen_menu_tv, "field 'listenMenuTv'", TextView.class);
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    target.srl = Utils.findRequiredViewAsType(source, R.id.srl, "field 'srl'", SwipeRefreshLayout.class);
    target.emptyLl = Utils.findRequiredViewAsType(source, R.id.empty_ll, "field 'emptyLl'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    ListenFragment target = this.target;
    // A second unbind throws, because the first call has already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Setting the fields to null drops the fragment's references to the views.
    target.addListenRl = null;
    target.listenMenuTv = null;
    target.rv = null;
    target.srl = null;
    target.emptyLl = null;
  }
}

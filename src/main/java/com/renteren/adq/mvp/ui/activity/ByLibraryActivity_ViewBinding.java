/*
 * Looks up seven views of ByLibraryActivity by resource id, either under the window's decor view
 * or under a given root, and nulls them in unbind. Each lookup throws if the id is missing or the
 * view has the wrong type, so the layout must contain every id. A second unbind call throws.
 */
package com.renteren.adq.mvp.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renteren.adq.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class ByLibraryActivity_ViewBinding implements Unbinder {
  private ByLibraryActivity target;

  public ByLibraryActivity_ViewBinding(ByLibraryActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ByLibraryActivity_ViewBinding(ByLibraryActivity target, View source) {
    this.target = target;

    target.backImg = Utils.findRequiredViewAsType(source, R.id.back_img, "field 'backImg'", ImageView.class);
    target.flRv = Utils.findRequiredViewAsType(source, R.id.fl_rv, "field 'flRv'", RecyclerView.class);
    target.lxRv = Utils.findRequiredViewAsType(source, R.id.lx_rv, "field 'lxRv'", RecyclerView.class);
    target.pxRv = Utils.findRequiredViewAsType(source, R.id.px_rv, "field 'pxRv'", RecyclerView.class);
    // The field rv is filled from the library_rv id, not from an id named rv.
    target.rv = Utils.findRequiredViewAsType(source, R.id.library_rv, "field 'rv'", RecyclerView.class);
    target.srl = Utils.findRequiredViewAsType(source, R.id.srl, "field 'srl'", SmartRefreshLayout.class);
    target.emptyLl = Utils.findRequiredViewAsType(source, R.id.empty_ll, "field 'emptyLl'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    ByLibraryActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target before the fields marks the binding as cleared.
    this.target = null;

    target.backImg = null;
    target.flRv = null;
    target.lxRv = null;
    target.pxRv = null;
    target.rv = null;
    target.srl = null;
    target.emptyLl = null;
  }
}

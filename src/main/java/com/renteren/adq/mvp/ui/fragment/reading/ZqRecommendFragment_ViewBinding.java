/*
 * Connects ZqRecommendFragment's four view fields to views found by id in the inflated layout, and
 * clears them again. The constructor fills every field at bind time. unbind nulls them and drops
 * the fragment reference.
 */
package com.renteren.adq.mvp.ui.fragment.reading;

import android.view.View;
import android.widget.ImageView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renteren.adq.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class ZqRecommendFragment_ViewBinding implements Unbinder {
  private ZqRecommendFragment target;

  public ZqRecommendFragment_ViewBinding(ZqRecommendFragment target, View source) {
    this.target = target;

    // Each lookup needs the view to exist with that id and type. The quoted field name is used in
    // the error if it does not.
    target.topImg = Utils.findRequiredViewAsType(source, R.id.top_img, "field 'topImg'", ImageView.class);
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    target.mScrollView = Utils.findRequiredViewAsType(source, R.id.scroll_view, "field 'mScrollView'", NestedScrollView.class);
    target.srl = Utils.findRequiredViewAsType(source, R.id.srl, "field 'srl'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    ZqRecommendFragment target = this.target;
    // unbind may run only once per binding. A second call throws, because the target was already
    // cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topImg = null;
    target.rv = null;
    target.mScrollView = null;
    target.srl = null;
  }
}

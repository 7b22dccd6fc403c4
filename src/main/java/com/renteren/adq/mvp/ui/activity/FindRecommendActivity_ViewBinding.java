/*
 * Finds the back image, the list, the swipe-refresh layout and the title text in a
 * FindRecommendActivity's view tree and writes them into its fields, so that they are set before
 * that activity's initView and initData use them. The one-argument constructor searches from the
 * window's decor view. unbind sets every field back to null and may run only once.
 */
package com.renteren.adq.mvp.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renteren.adq.R;

public class FindRecommendActivity_ViewBinding implements Unbinder {
  private FindRecommendActivity target;

  public FindRecommendActivity_ViewBinding(FindRecommendActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public FindRecommendActivity_ViewBinding(FindRecommendActivity target, View source) {
    this.target = target;

    target.backImg = Utils.findRequiredViewAsType(source, R.id.back_img, "field 'backImg'", ImageView.class);
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    target.srl = Utils.findRequiredViewAsType(source, R.id.srl, "field 'srl'", SwipeRefreshLayout.class);
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
  }

  @Override
  public void unbind() {
    FindRecommendActivity target = this.target;
    // A second unbind finds target already null and throws instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backImg = null;
    target.rv = null;
    target.srl = null;
    target.titleTv = null;
  }
}

/*
 * Binds the back image, refresh layout and list of SigningHistoryActivity by id under a root view,
 * throwing if any is missing or of another type. unbind clears the three fields once and throws on
 * a second call. The one-argument constructor searches the activity's decor view, so the layout
 * must be set first.
 */
package com.renteren.adq.mvp.ui.activity;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renteren.adq.R;

public class SigningHistoryActivity_ViewBinding implements Unbinder {
  private SigningHistoryActivity target;

  public SigningHistoryActivity_ViewBinding(SigningHistoryActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SigningHistoryActivity_ViewBinding(SigningHistoryActivity target, View source) {
    this.target = target;

    target.backImg = Utils.findRequiredViewAsType(source, R.id.back_img, "field 'backImg'", ImageView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.srl, "field 'mRefreshLayout'", SwipeRefreshLayout.class);
    target.mRv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'mRv'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    SigningHistoryActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backImg = null;
    target.mRefreshLayout = null;
    target.mRv = null;
  }
}

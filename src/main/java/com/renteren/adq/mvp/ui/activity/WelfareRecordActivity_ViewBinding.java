/*
 * Binds the record screen's back button, title, refresh layout and list into the activity's fields
 * by id, and nulls them on unbind. The constructor must run after the layout is set, and unbind
 * may run only once.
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

public class WelfareRecordActivity_ViewBinding implements Unbinder {
  private WelfareRecordActivity target;

  public WelfareRecordActivity_ViewBinding(WelfareRecordActivity target) {
    // Searches the window's decor view, so the content view must already be in place.
    this(target, target.getWindow().getDecorView());
  }

  public WelfareRecordActivity_ViewBinding(WelfareRecordActivity target, View source) {
    this.target = target;

    // Each id must exist in the layout with the given type, or construction throws an exception
    // naming the quoted field.
    target.backImg = Utils.findRequiredViewAsType(source, R.id.back_img, "field 'backImg'", ImageView.class);
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.srl, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
    target.mRv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'mRv'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    WelfareRecordActivity target = this.target;
    // Throws on a repeated unbind, since target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backImg = null;
    target.titleTv = null;
    target.mSwipeRefreshLayout = null;
    target.mRv = null;
  }
}

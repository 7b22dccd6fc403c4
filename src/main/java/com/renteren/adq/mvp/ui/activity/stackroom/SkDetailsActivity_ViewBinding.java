/*
 * Fills SkDetailsActivity's four view fields from a layout and clears them again. By default the
 * views are looked up in the activity's window decor view, and each lookup fails if the id is
 * missing or the view has another type. unbind nulls every field and may run only once; a second
 * call throws IllegalStateException.
 */
package com.renteren.adq.mvp.ui.activity.stackroom;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renteren.adq.R;

public class SkDetailsActivity_ViewBinding implements Unbinder {
  private SkDetailsActivity target;

  public SkDetailsActivity_ViewBinding(SkDetailsActivity target) {
    // Uses the whole window as source, so the activity's content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public SkDetailsActivity_ViewBinding(SkDetailsActivity target, View source) {
    this.target = target;

    target.backImg = Utils.findRequiredViewAsType(source, R.id.back_img, "field 'backImg'", ImageView.class);
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    target.srl = Utils.findRequiredViewAsType(source, R.id.srl, "field 'srl'", SwipeRefreshLayout.class);
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    SkDetailsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first is what makes a second unbind throw.
    this.target = null;

    target.backImg = null;
    target.titleTv = null;
    target.srl = null;
    target.rv = null;
  }
}

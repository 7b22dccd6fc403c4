/*
 * Fills the four view fields of ReadingActivityActivity from its layout and clears them again on
 * unbind. The one-argument constructor searches the window's decor view, so the content view must
 * already be set. Each lookup throws if the id is missing or if the view has another type.
 */
package com.renteren.adq.mvp.ui.activity.reading;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renteren.adq.R;

public class ReadingActivityActivity_ViewBinding implements Unbinder {
  private ReadingActivityActivity target;

  public ReadingActivityActivity_ViewBinding(ReadingActivityActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ReadingActivityActivity_ViewBinding(ReadingActivityActivity target, View source) {
    this.target = target;

    target.activityRv = Utils.findRequiredViewAsType(source, R.id.activity_rv, "field 'activityRv'", RecyclerView.class);
    target.srl = Utils.findRequiredViewAsType(source, R.id.srl, "field 'srl'", SwipeRefreshLayout.class);
    target.backImg = Utils.findRequiredViewAsType(source, R.id.back_img, "field 'backImg'", ImageView.class);
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
  }

  @Override
  public void unbind() {
    ReadingActivityActivity target = this.target;
    // target doubles as the bound flag, so a second unbind throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.activityRv = null;
    target.srl = null;
    target.backImg = null;
    target.titleTv = null;
  }
}

/*
 * Finds four required views of a TsLzMoreActivity under a root view and stores them in the
 * activity's fields, then nulls those fields when unbound. The one-argument constructor uses the
 * window's decor view as the root.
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

public class TsLzMoreActivity_ViewBinding implements Unbinder {
  private TsLzMoreActivity target;

  public TsLzMoreActivity_ViewBinding(TsLzMoreActivity activity) {
    this(activity, activity.getWindow().getDecorView());
  }

  public TsLzMoreActivity_ViewBinding(TsLzMoreActivity target, View view) {
    this.target = target;
    // Fails if the id is missing or the view is not of the given class; the quoted text names the
    // field in that error.
    target.backImg = Utils.findRequiredViewAsType(view, R.id.back_img, "field 'backImg'", ImageView.class);
    target.titleTv = Utils.findRequiredViewAsType(view, R.id.title_tv, "field 'titleTv'", TextView.class);
    target.srl = Utils.findRequiredViewAsType(view, R.id.srl, "field 'srl'", SwipeRefreshLayout.class);
    target.rv = Utils.findRequiredViewAsType(view, R.id.rv, "field 'rv'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    TsLzMoreActivity target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    } else {
      // Clearing the target first makes any later unbind call throw rather than run again.
      this.target = null;
      target.backImg = null;
      target.titleTv = null;
      target.srl = null;
      target.rv = null;
    }
  }
}

/*
 * Looks up WdkjActivity's nine annotated views under a root view and assigns them to its fields,
 * then nulls those fields on unbind. The one-argument constructor searches the window's decor
 * view. Each lookup throws if the id is absent or the view is not of the expected class, so the
 * layout must contain all nine ids, including the no-data and no-network panels that are only
 * shown later.
 */
package com.renteren.adq.mvp.ui.activity.me;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renteren.adq.R;

public class WdkjActivity_ViewBinding implements Unbinder {
  private WdkjActivity target;

  public WdkjActivity_ViewBinding(WdkjActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public WdkjActivity_ViewBinding(WdkjActivity target, View source) {
    this.target = target;

    // The quoted field name is used only in the exception message when a lookup fails.
    target.backImg = Utils.findRequiredViewAsType(source, R.id.back_img, "field 'backImg'", ImageView.class);
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    target.numTv = Utils.findRequiredViewAsType(source, R.id.num_tv, "field 'numTv'", TextView.class);
    target.sygzTv = Utils.findRequiredViewAsType(source, R.id.sygz_tv, "field 'sygzTv'", TextView.class);
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    target.noYhjRl = Utils.findRequiredViewAsType(source, R.id.no_yhj_rl, "field 'noYhjRl'", RelativeLayout.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scroll_view, "field 'scrollView'", NestedScrollView.class);
    target.noNetLl = Utils.findRequiredViewAsType(source, R.id.no_net_ll, "field 'noNetLl'", LinearLayout.class);
    target.refreshRl = Utils.findRequiredViewAsType(source, R.id.refresh_rl, "field 'refreshRl'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    WdkjActivity target = this.target;
    // The target is cleared before the fields, so a second unbind throws instead of writing to the
    // activity again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backImg = null;
    target.titleTv = null;
    target.numTv = null;
    target.sygzTv = null;
    target.rv = null;
    target.noYhjRl = null;
    target.scrollView = null;
    target.noNetLl = null;
    target.refreshRl = null;
  }
}

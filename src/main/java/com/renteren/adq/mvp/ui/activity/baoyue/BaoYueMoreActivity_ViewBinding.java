/*
 * Connects the six view fields of BaoYueMoreActivity to the views with the matching ids and clears
 * them again on unbind. The constructor looks each view up under the given root and casts it to
 * the field's type, and unbind nulls every field and may run only once per binding.
 */
package com.renteren.adq.mvp.ui.activity.baoyue;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renteren.adq.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class BaoYueMoreActivity_ViewBinding implements Unbinder {
  private BaoYueMoreActivity target;

  @UiThread
  public BaoYueMoreActivity_ViewBinding(BaoYueMoreActivity target) {
    // Searches the whole window from its decor view, so every view in the activity's layout can be
    // found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BaoYueMoreActivity_ViewBinding(BaoYueMoreActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has another type, and the
    // quoted field name goes into that error message.
    target.backImg = Utils.findRequiredViewAsType(source, R.id.back_img, "field 'backImg'", ImageView.class);
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    target.srl = Utils.findRequiredViewAsType(source, R.id.srl, "field 'srl'", SmartRefreshLayout.class);
    target.noNetLl = Utils.findRequiredViewAsType(source, R.id.no_net_ll, "field 'noNetLl'", LinearLayout.class);
    target.refreshRl = Utils.findRequiredViewAsType(source, R.id.refresh_rl, "field 'refreshRl'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BaoYueMoreActivity target = this.target;
    // target is cleared just below, so a second unbind finds null here and throws instead of
    // running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backImg = null;
    target.titleTv = null;
    target.rv = null;
    target.srl = null;
    target.noNetLl = null;
    target.refreshRl = null;
  }
}

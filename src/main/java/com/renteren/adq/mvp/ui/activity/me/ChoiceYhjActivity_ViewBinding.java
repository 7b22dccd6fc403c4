/*
 * Connects ChoiceYhjActivity's @BindView fields to their views and clears them again. Each field
 * is looked up by id with findRequiredViewAsType, which fails if the id is missing or the view has
 * the wrong type. unbind nulls all eight fields and may run only once per binding.
 */
package com.renteren.adq.mvp.ui.activity.me;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renteren.adq.R;

public class ChoiceYhjActivity_ViewBinding implements Unbinder {
  private ChoiceYhjActivity target;

  @UiThread
  public ChoiceYhjActivity_ViewBinding(ChoiceYhjActivity target) {
    // Searches the activity's whole window, so every bound id must be in the layout the activity
    // has set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChoiceYhjActivity_ViewBinding(ChoiceYhjActivity target, View source) {
    this.target = target;

    target.backImg = Utils.findRequiredViewAsType(source, R.id.back_img, "field 'backImg'", ImageView.class);
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    target.saveRl = Utils.findRequiredViewAsType(source, R.id.save_rl, "field 'saveRl'", RelativeLayout.class);
    target.noYhjRl = Utils.findRequiredViewAsType(source, R.id.no_yhj_rl, "field 'noYhjRl'", RelativeLayout.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scroll_view, "field 'scrollView'", NestedScrollView.class);
    target.noNetLl = Utils.findRequiredViewAsType(source, R.id.no_net_ll, "field 'noNetLl'", LinearLayout.class);
    target.refreshRl = Utils.findRequiredViewAsType(source, R.id.refresh_rl, "field 'refreshRl'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChoiceYhjActivity target = this.target;
    // A second unbind throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backImg = null;
    target.titleTv = null;
    target.rv = null;
    target.saveRl = null;
    target.noYhjRl = null;
    target.scrollView = null;
    target.noNetLl = null;
    target.refreshRl = null;
  }
}

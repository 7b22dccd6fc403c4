/*
 * Connects AutoBuyListActivity's annotated view fields to the views found by id and clears them
 * again. The one-argument constructor searches the window's decor view. unbind nulls every field
 * once and throws if it is called a second time.
 */
package com.renteren.adq.mvp.ui.activity.set;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renteren.adq.R;

public class AutoBuyListActivity_ViewBinding implements Unbinder {
  private AutoBuyListActivity target;

  /**
   * The content view must already be set, because the lookup runs over the whole window.
   */
  public AutoBuyListActivity_ViewBinding(AutoBuyListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AutoBuyListActivity_ViewBinding(AutoBuyListActivity target, View source) {
    this.target = target;

    // Fails if the id is missing or the view has a different type; the quoted text names the field
    // in that error.
    target.backImg = Utils.findRequiredViewAsType(source, R.id.back_img, "field 'backImg'", ImageView.class);
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    target.emptyRl = Utils.findRequiredViewAsType(source, R.id.empty_rl, "field 'emptyRl'", RelativeLayout.class);
    target.headRl = Utils.findRequiredViewAsType(source, R.id.head_rl, "field 'headRl'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    AutoBuyListActivity target = this.target;
    // target is cleared first, so a repeated unbind reaches this check and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backImg = null;
    target.titleTv = null;
    target.rv = null;
    target.emptyRl = null;
    target.headRl = null;
  }
}

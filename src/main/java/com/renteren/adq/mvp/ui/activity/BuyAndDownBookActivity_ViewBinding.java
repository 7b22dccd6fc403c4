/*
 * Looks up eight views of a BuyAndDownBookActivity by resource id, stores them in its fields, and
 * clears those fields again in unbind. The one-argument constructor searches under the activity
 * window's decor view, and the two-argument one searches under any given root. Each lookup goes
 * through ButterKnife's findRequiredViewAsType, which throws if the id is missing or the view has
 * another type; the quoted field name appears in that error.
 */
package com.renteren.adq.mvp.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renteren.adq.R;

public class BuyAndDownBookActivity_ViewBinding implements Unbinder {
  private BuyAndDownBookActivity target;

  public BuyAndDownBookActivity_ViewBinding(BuyAndDownBookActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public BuyAndDownBookActivity_ViewBinding(BuyAndDownBookActivity target, View source) {
    this.target = target;

    target.backImg = Utils.findRequiredViewAsType(source, R.id.back_img, "field 'backImg'", ImageView.class);
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    // The field contorTv is filled from the control_tv id, so the names differ here.
    target.contorTv = Utils.findRequiredViewAsType(source, R.id.control_tv, "field 'contorTv'", TextView.class);
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    target.downRl = Utils.findRequiredViewAsType(source, R.id.down_rl, "field 'downRl'", RelativeLayout.class);
    target.buyRl = Utils.findRequiredViewAsType(source, R.id.buy_rl, "field 'buyRl'", RelativeLayout.class);
    target.bottomRl = Utils.findRequiredViewAsType(source, R.id.bottom_rl, "field 'bottomRl'", RelativeLayout.class);
    target.emptyLl = Utils.findRequiredViewAsType(source, R.id.empty_ll, "field 'emptyLl'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    BuyAndDownBookActivity target = this.target;
    // A second unbind throws because target was nulled by the first, so callers must unbind once
    // only.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields means a call made midway still counts as already cleared.
    this.target = null;

    target.backImg = null;
    target.titleTv = null;
    target.contorTv = null;
    target.rv = null;
    target.downRl = null;
    target.buyRl = null;
    target.bottomRl = null;
    target.emptyLl = null;
  }
}

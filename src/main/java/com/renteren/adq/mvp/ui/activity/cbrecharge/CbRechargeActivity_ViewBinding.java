/*
 * Looks up eight views of the CbRechargeActivity layout by id, stores each in the activity's
 * matching field, and sets them back to null in unbind(). The fields are written directly, so they
 * must stay visible within this package.
 */
package com.renteren.adq.mvp.ui.activity.cbrecharge;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renteren.adq.R;

public class CbRechargeActivity_ViewBinding implements Unbinder {
  private CbRechargeActivity target;

  public CbRechargeActivity_ViewBinding(CbRechargeActivity target) {
    // Searches from the window's decor view, so the activity's content must already be inflated
    // when this runs.
    this(target, target.getWindow().getDecorView());
  }

  public CbRechargeActivity_ViewBinding(CbRechargeActivity target, View source) {
    this.target = target;

    target.backImg = Utils.findRequiredViewAsType(source, R.id.back_img, "field 'backImg'", ImageView.class);
    target.moneyTv = Utils.findRequiredViewAsType(source, R.id.money_tv, "field 'moneyTv'", TextView.class);
    // rv must be a RecyclerView; a missing id or another type stops construction with
    // ButterKnife's error naming field 'rv'.
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    target.tipsTv = Utils.findRequiredViewAsType(source, R.id.tips_tv, "field 'tipsTv'", TextView.class);
    target.toShareRl = Utils.findRequiredViewAsType(source, R.id.to_share_rl, "field 'toShareRl'", RelativeLayout.class);
    target.toShareTv = Utils.findRequiredViewAsType(source, R.id.to_share_tv, "field 'toShareTv'", TextView.class);
    target.toYhjRl = Utils.findRequiredViewAsType(source, R.id.to_yhj_rl, "field 'toYhjRl'", RelativeLayout.class);
    target.toYhjTv = Utils.findRequiredViewAsType(source, R.id.to_yhj_tv, "field 'toYhjTv'", TextView.class);
  }

  @Override
  public void unbind() {
    CbRechargeActivity target = this.target;
    // Calling unbind() on an already cleared binding throws instead of returning quietly.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backImg = null;
    target.moneyTv = null;
    target.rv = null;
    target.tipsTv = null;
    target.toShareRl = null;
    target.toShareTv = null;
    target.toYhjRl = null;
    target.toYhjTv = null;
  }
}

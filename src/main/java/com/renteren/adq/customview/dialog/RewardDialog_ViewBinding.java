/*
 * Fills RewardDialog's bound view fields by resource id and clears them again in unbind. The
 * one-argument constructor searches the dialog window's decor view, so it finds views only after
 * the content view has been set. unbind nulls every field and rejects a second call.
 */
package com.renteren.adq.customview.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renteren.adq.R;

public class RewardDialog_ViewBinding implements Unbinder {
  private RewardDialog target;

  @UiThread
  public RewardDialog_ViewBinding(RewardDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RewardDialog_ViewBinding(RewardDialog target, View source) {
    this.target = target;

    // Each lookup throws an exception naming the field if the id is missing from the layout or the
    // view has a different type; the string is used only in that message.
    target.giftRv = Utils.findRequiredViewAsType(source, R.id.dialog_reward_rv, "field 'giftRv'", RecyclerView.class);
    target.giftNumRv = Utils.findRequiredViewAsType(source, R.id.rg, "field 'giftNumRv'", RecyclerView.class);
    target.oneBtn = Utils.findRequiredViewAsType(source, R.id.one_btn, "field 'oneBtn'", RadioButton.class);
    target.threeBtn = Utils.findRequiredViewAsType(source, R.id.three_btn, "field 'threeBtn'", RadioButton.class);
    target.fiveBtn = Utils.findRequiredViewAsType(source, R.id.five_btn, "field 'fiveBtn'", RadioButton.class);
    target.tenBtn = Utils.findRequiredViewAsType(source, R.id.ten_btn, "field 'tenBtn'", RadioButton.class);
    target.allMoneyTv = Utils.findRequiredViewAsType(source, R.id.reward_all_money, "field 'allMoneyTv'", TextView.class);
    target.saveRl = Utils.findRequiredViewAsType(source, R.id.reward_save_rl, "field 'saveRl'", RelativeLayout.class);
    target.cancelImg = Utils.findRequiredViewAsType(source, R.id.cancel_img, "field 'cancelImg'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RewardDialog target = this.target;
    // Clearing target first makes any later unbind throw instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.giftRv = null;
    target.giftNumRv = null;
    target.oneBtn = null;
    target.threeBtn = null;
    target.fiveBtn = null;
    target.tenBtn = null;
    target.allMoneyTv = null;
    target.saveRl = null;
    target.cancelImg = null;
  }
}

/*
 * Assigns the nine view fields of RedPacketRainActivity, including the custom RedPacketView, from
 * its layout, and sets them back to null on unbind. Each lookup is required, so a missing id or a
 * view of another type throws at bind time and no field is left silently null.
 */
package com.renteren.adq.mvp.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renteren.adq.R;
import com.renteren.adq.customview.RedPacketView;

public class RedPacketRainActivity_ViewBinding implements Unbinder {
  private RedPacketRainActivity target;

  /**
   * Searches the activity's decor view, so the activity's content must already be set, or the
   * required lookups throw.
   */
  public RedPacketRainActivity_ViewBinding(RedPacketRainActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public RedPacketRainActivity_ViewBinding(RedPacketRainActivity target, View source) {
    this.target = target;

    target.redPacketView = Utils.findRequiredViewAsType(source, R.id.red_packets_view1, "field 'redPacketView'", RedPacketView.class);
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    target.moneyTv = Utils.findRequiredViewAsType(source, R.id.money_tv, "field 'moneyTv'", TextView.class);
    target.contentTv = Utils.findRequiredViewAsType(source, R.id.content_tv, "field 'contentTv'", TextView.class);
    target.bookNameTv = Utils.findRequiredViewAsType(source, R.id.book_name_tv, "field 'bookNameTv'", TextView.class);
    target.timeTv = Utils.findRequiredViewAsType(source, R.id.time_tv, "field 'timeTv'", TextView.class);
    target.cancelImg = Utils.findRequiredViewAsType(source, R.id.del_img, "field 'cancelImg'", ImageView.class);
    target.lwlTv = Utils.findRequiredViewAsType(source, R.id.lwl_tv, "field 'lwlTv'", TextView.class);
    target.sycbTv = Utils.findRequiredViewAsType(source, R.id.sycb_tv, "field 'sycbTv'", TextView.class);
  }

  @Override
  public void unbind() {
    RedPacketRainActivity target = this.target;
    // Unbinding works only once; a second call throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The target reference is dropped first and then each field is nulled, so after unbinding
    // neither this object nor the activity holds the views.
    target.redPacketView = null;
    target.titleTv = null;
    target.moneyTv = null;
    target.contentTv = null;
    target.bookNameTv = null;
    target.timeTv = null;
    target.cancelImg = null;
    target.lwlTv = null;
    target.sycbTv = null;
  }
}

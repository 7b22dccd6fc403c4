/*
 * Looks up fifteen views of HongBaoGcActivity's layout by id and stores each in the activity's
 * field: a refresh layout wrapping a list, a back image and title, a card header with three head
 * images, names and money texts, and one more text view. Construction searches the window's decor
 * view unless a root is passed. Each lookup is required, so a missing id or a wrong view class
 * throws at once. unbind nulls the fields and the target, and throws if called a second time.
 */
package com.renteren.adq.mvp.ui.activity.reading;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renteren.adq.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class HongBaoGcActivity_ViewBinding implements Unbinder {
  /**
   * Non-null between construction and unbind; a null value marks the bindings as already cleared.
   */
  private HongBaoGcActivity target;

  public HongBaoGcActivity_ViewBinding(HongBaoGcActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public HongBaoGcActivity_ViewBinding(HongBaoGcActivity target, View source) {
    this.target = target;

    target.srl = Utils.findRequiredViewAsType(source, R.id.srl, "field 'srl'", SmartRefreshLayout.class);
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    target.backImg = Utils.findRequiredViewAsType(source, R.id.back_img, "field 'backImg'", ImageView.class);
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    // The three header slots follow the same one, two and three prefixes as their ids, with an
    // image, a name text and a money text per slot.
    target.oneImg = Utils.findRequiredViewAsType(source, R.id.one_head_img, "field 'oneImg'", ImageView.class);
    target.twoImg = Utils.findRequiredViewAsType(source, R.id.two_head_img, "field 'twoImg'", ImageView.class);
    target.threeImg = Utils.findRequiredViewAsType(source, R.id.three_head_img, "field 'threeImg'", ImageView.class);
    target.oneNameTv = Utils.findRequiredViewAsType(source, R.id.one_name_tv, "field 'oneNameTv'", TextView.class);
    target.twoNameTv = Utils.findRequiredViewAsType(source, R.id.two_name_tv, "field 'twoNameTv'", TextView.class);
    target.threeNameTv = Utils.findRequiredViewAsType(source, R.id.three_name_tv, "field 'threeNameTv'", TextView.class);
    target.oneMoneyTv = Utils.findRequiredViewAsType(source, R.id.one_money_tv, "field 'oneMoneyTv'", TextView.class);
    target.twoMoneyTv = Utils.findRequiredViewAsType(source, R.id.two_money_tv, "field 'twoMoneyTv'", TextView.class);
    target.threeMoneyTv = Utils.findRequiredViewAsType(source, R.id.three_money_tv, "field 'threeMoneyTv'", TextView.class);
    target.rankHeader = Utils.findRequiredViewAsType(source, R.id.header_rank, "field 'rankHeader'", CardView.class);
    target.thbdTv = Utils.findRequiredViewAsType(source, R.id.thbd, "field 'thbdTv'", TextView.class);
  }

  @Override
  public void unbind() {
    HongBaoGcActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.srl = null;
    target.rv = null;
    target.backImg = null;
    target.titleTv = null;
    target.oneImg = null;
    target.twoImg = null;
    target.threeImg = null;
    target.oneNameTv = null;
    target.twoNameTv = null;
    target.threeNameTv = null;
    target.oneMoneyTv = null;
    target.twoMoneyTv = null;
    target.threeMoneyTv = null;
    target.rankHeader = null;
    target.thbdTv = null;
  }
}

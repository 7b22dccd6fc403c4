/*
 * Binds twenty-seven views of XszkActivity by id from the given source view and clears the same
 * fields on unbind. They are eleven TextViews, five ImageViews, seven RelativeLayouts, two
 * LinearLayouts and two RecyclerViews. Each lookup fails with the field name in its message if the
 * id is missing or if the view has another class, so the layout must contain every id listed.
 */
package com.renteren.adq.mvp.ui.activity.reading;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renteren.adq.R;

public class XszkActivity_ViewBinding implements Unbinder {
  private XszkActivity target;

  /**
   * Searches the window decor view, so it can only be used once the activity's content view is
   * set.
   */
  public XszkActivity_ViewBinding(XszkActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public XszkActivity_ViewBinding(XszkActivity target, View source) {
    // Assigns directly into the activity's fields, which therefore must stay visible to this
    // package.
    this.target = target;

    target.backImg = Utils.findRequiredViewAsType(source, R.id.back_img, "field 'backImg'", ImageView.class);
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    target.zkImg = Utils.findRequiredViewAsType(source, R.id.zk_img, "field 'zkImg'", ImageView.class);
    target.xszkTv = Utils.findRequiredViewAsType(source, R.id.xszk_tv, "field 'xszkTv'", TextView.class);
    // dayTv, hourTv, minuteTv and secondTv are four separate TextViews, each bound to its own id.
    target.dayTv = Utils.findRequiredViewAsType(source, R.id.day_tv, "field 'dayTv'", TextView.class);
    target.hourTv = Utils.findRequiredViewAsType(source, R.id.hour_tv, "field 'hourTv'", TextView.class);
    target.minuteTv = Utils.findRequiredViewAsType(source, R.id.minute_tv, "field 'minuteTv'", TextView.class);
    target.secondTv = Utils.findRequiredViewAsType(source, R.id.second_tv, "field 'secondTv'", TextView.class);
    // ckzkgzTv is bound to R.id.ckzkgz, an id without the Tv suffix, so a search by field name
    // will not find the id.
    target.ckzkgzTv = Utils.findRequiredViewAsType(source, R.id.ckzkgz, "field 'ckzkgzTv'", TextView.class);
    target.buyAllRl = Utils.findRequiredViewAsType(source, R.id.buy_all_rl, "field 'buyAllRl'", RelativeLayout.class);
    target.oneBookImg = Utils.findRequiredViewAsType(source, R.id.one_book_img, "field 'oneBookImg'", ImageView.class);
    target.twoBookImg = Utils.findRequiredViewAsType(source, R.id.two_book_img, "field 'twoBookImg'", ImageView.class);
    target.threeBookImg = Utils.findRequiredViewAsType(source, R.id.three_book_img, "field 'threeBookImg'", ImageView.class);
    target.allAddShopRl = Utils.findRequiredViewAsType(source, R.id.all_add_shop_rl, "field 'allAddShopRl'", RelativeLayout.class);
    target.ljjsTv = Utils.findRequiredViewAsType(source, R.id.ljjs_tv, "field 'ljjsTv'", TextView.class);
    target.shopLl = Utils.findRequiredViewAsType(source, R.id.shop_ll, "field 'shopLl'", LinearLayout.class);
    target.shopTopRl = Utils.findRequiredViewAsType(source, R.id.shop_top_rl, "field 'shopTopRl'", RelativeLayout.class);
    // shopRv and rv are two distinct RecyclerViews, bound to R.id.shop_rv and R.id.rv.
    target.shopRv = Utils.findRequiredViewAsType(source, R.id.shop_rv, "field 'shopRv'", RecyclerView.class);
    target.bottomLl = Utils.findRequiredViewAsType(source, R.id.bottom_ll, "field 'bottomLl'", LinearLayout.class);
    target.bottomZkRl = Utils.findRequiredViewAsType(source, R.id.bottom_zk_rl, "field 'bottomZkRl'", RelativeLayout.class);
    target.bottomZkTv = Utils.findRequiredViewAsType(source, R.id.bottom_zk_tv, "field 'bottomZkTv'", TextView.class);
    target.shopBottomRl = Utils.findRequiredViewAsType(source, R.id.shop_bottom_rl, "field 'shopBottomRl'", RelativeLayout.class);
    target.shopNumRl = Utils.findRequiredViewAsType(source, R.id.shop_num_rl, "field 'shopNumRl'", RelativeLayout.class);
    target.shopNumTv = Utils.findRequiredViewAsType(source, R.id.shop_num_tv, "field 'shopNumTv'", TextView.class);
    target.shopBuyRl = Utils.findRequiredViewAsType(source, R.id.shop_buy_rl, "field 'shopBuyRl'", RelativeLayout.class);
    target.allMoneyTv = Utils.findRequiredViewAsType(source, R.id.all_money_tv, "field 'allMoneyTv'", TextView.class);
    // rv uses R.id.rv, the same id that VideoActivity_ViewBinding binds to videoListRv.
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    XszkActivity target = this.target;
    // A null target means the bindings were already cleared, so a repeated unbind throws
    // IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears all twenty-seven fields in the same order they were bound, so the activity keeps no
    // view references after unbind.
    target.backImg = null;
    target.titleTv = null;
    target.zkImg = null;
    target.xszkTv = null;
    target.dayTv = null;
    target.hourTv = null;
    target.minuteTv = null;
    target.secondTv = null;
    target.ckzkgzTv = null;
    target.buyAllRl = null;
    target.oneBookImg = null;
    target.twoBookImg = null;
    target.threeBookImg = null;
    target.allAddShopRl = null;
    target.ljjsTv = null;
    target.shopLl = null;
    target.shopTopRl = null;
    target.shopRv = null;
    target.bottomLl = null;
    target.bottomZkRl = null;
    target.bottomZkTv = null;
    target.shopBottomRl = null;
    target.shopNumRl = null;
    target.shopNumTv = null;
    target.shopBuyRl = null;
    target.allMoneyTv = null;
    target.rv = null;
  }
}

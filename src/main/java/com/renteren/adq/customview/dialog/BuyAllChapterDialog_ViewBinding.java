/*
 * Looks up each of BuyAllChapterDialog's ten view fields by resource id, assigns it, and clears
 * them all again in unbind. The one-argument constructor searches the dialog window's decor view,
 * so the content view must be set before binding, as onCreate does.
 */
package com.renteren.adq.customview.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renteren.adq.R;

public class BuyAllChapterDialog_ViewBinding implements Unbinder {
  private BuyAllChapterDialog target;

  public BuyAllChapterDialog_ViewBinding(BuyAllChapterDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  public BuyAllChapterDialog_ViewBinding(BuyAllChapterDialog target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if an id is missing or its view is of another class, so the
    // layout must hold all ten ids.
    target.newMoneyTv = Utils.findRequiredViewAsType(source, R.id.new_money_tv, "field 'newMoneyTv'", TextView.class);
    target.oldMoneyTv = Utils.findRequiredViewAsType(source, R.id.old_money_tv, "field 'oldMoneyTv'", TextView.class);
    target.byMoneyTv = Utils.findRequiredViewAsType(source, R.id.by_tv, "field 'byMoneyTv'", TextView.class);
    target.saveRl = Utils.findRequiredViewAsType(source, R.id.save_rl, "field 'saveRl'", RelativeLayout.class);
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    // Field fxkdyhj is bound from id fxkdflq, and yhjRL from id yhj_ll; field names do not have to
    // match their ids.
    target.fxkdyhj = Utils.findRequiredViewAsType(source, R.id.fxkdflq, "field 'fxkdyhj'", TextView.class);
    target.toShareTv = Utils.findRequiredViewAsType(source, R.id.to_share_tv, "field 'toShareTv'", TextView.class);
    target.toYhjTv = Utils.findRequiredViewAsType(source, R.id.to_yhj_tv, "field 'toYhjTv'", TextView.class);
    target.cancelImg = Utils.findRequiredViewAsType(source, R.id.cancel_img, "field 'cancelImg'", ImageView.class);
    target.yhjRL = Utils.findRequiredViewAsType(source, R.id.yhj_ll, "field 'yhjRL'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    BuyAllChapterDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared first so that a second unbind throws; after that, every field is set to
    // null.
    this.target = null;

    target.newMoneyTv = null;
    target.oldMoneyTv = null;
    target.byMoneyTv = null;
    target.saveRl = null;
    target.titleTv = null;
    target.fxkdyhj = null;
    target.toShareTv = null;
    target.toYhjTv = null;
    target.cancelImg = null;
    target.yhjRL = null;
  }
}

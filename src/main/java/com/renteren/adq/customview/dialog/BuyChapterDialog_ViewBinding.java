/*
 * Fills each annotated view field of BuyChapterDialog with its view by id and sets every one back
 * to null on unbind. Both constructors search the dialog window's decor view.
 */
package com.renteren.adq.customview.dialog;

import android.view.View;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renteren.adq.R;

public class BuyChapterDialog_ViewBinding implements Unbinder {
  private BuyChapterDialog target;

  public BuyChapterDialog_ViewBinding(BuyChapterDialog target) {
    // Requires the content view to be set already, because every id is looked up under the decor
    // view.
    this(target, target.getWindow().getDecorView());
  }

  public BuyChapterDialog_ViewBinding(BuyChapterDialog target, View source) {
    this.target = target;

    // Each lookup throws IllegalStateException, naming the field, when its id is absent or its
    // view has another type, so a layout missing any of these ids fails at bind time.
    target.ydbTv = Utils.findRequiredViewAsType(source, R.id.ydb_tv, "field 'ydbTv'", TextView.class);
    target.cbTv = Utils.findRequiredViewAsType(source, R.id.cb_tv, "field 'cbTv'", TextView.class);
    target.ydbPayRb = Utils.findRequiredViewAsType(source, R.id.ydb_pay_rb, "field 'ydbPayRb'", CheckBox.class);
    target.openAutoBuyRb = Utils.findRequiredViewAsType(source, R.id.open_auto_buy_rb, "field 'openAutoBuyRb'", CheckBox.class);
    target.buyOneChapterRl = Utils.findRequiredViewAsType(source, R.id.buy_one_chapter_rl, "field 'buyOneChapterRl'", RelativeLayout.class);
    target.buyOneChapterTv = Utils.findRequiredViewAsType(source, R.id.buy_one_chapter_tv, "field 'buyOneChapterTv'", TextView.class);
    target.buyAllChapterRl = Utils.findRequiredViewAsType(source, R.id.buy_all_chapter_rl, "field 'buyAllChapterRl'", RelativeLayout.class);
    target.buyAllChapterTv = Utils.findRequiredViewAsType(source, R.id.buy_all_chapter_tv, "field 'buyAllChapterTv'", TextView.class);
    target.openMonthlyRl = Utils.findRequiredViewAsType(source, R.id.open_monthly_rl, "field 'openMonthlyRl'", RelativeLayout.class);
    target.openMonthlyTv = Utils.findRequiredViewAsType(source, R.id.open_monthly_tv, "field 'openMonthlyTv'", TextView.class);
    // fxkdyhj is filled from id fxkdflq, the same id the catalog dialog binds.
    target.fxkdyhj = Utils.findRequiredViewAsType(source, R.id.fxkdflq, "field 'fxkdyhj'", TextView.class);
    target.toShareTv = Utils.findRequiredViewAsType(source, R.id.to_share_tv, "field 'toShareTv'", TextView.class);
    target.toYhjTv = Utils.findRequiredViewAsType(source, R.id.to_yhj_tv, "field 'toYhjTv'", TextView.class);
  }

  @Override
  public void unbind() {
    BuyChapterDialog target = this.target;
    // A repeated unbind throws instead of clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields makes any later unbind fail the check above.
    this.target = null;

    target.ydbTv = null;
    target.cbTv = null;
    target.ydbPayRb = null;
    target.openAutoBuyRb = null;
    target.buyOneChapterRl = null;
    target.buyOneChapterTv = null;
    target.buyAllChapterRl = null;
    target.buyAllChapterTv = null;
    target.openMonthlyRl = null;
    target.openMonthlyTv = null;
    target.fxkdyhj = null;
    target.toShareTv = null;
    target.toYhjTv = null;
  }
}

/*
 * Fills the purchase dialog's eleven @BindView fields from its view tree and sets them to null
 * again in unbind. ButterKnife.bind(this) in the dialog's onCreate uses the one-argument
 * constructor. That constructor searches the window's decor view, which holds the layout only
 * after setContentView.
 */
package com.renteren.adq.customview.dialog;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renteren.adq.R;

public class EndBuyChapterDialog_ViewBinding implements Unbinder {
  private EndBuyChapterDialog target;

  @UiThread
  public EndBuyChapterDialog_ViewBinding(EndBuyChapterDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EndBuyChapterDialog_ViewBinding(EndBuyChapterDialog target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view is not of the given class. The quoted
    // field name is used in that error message.
    target.zjgmContentRl = Utils.findRequiredViewAsType(source, R.id.zjgm_content_rl, "field 'zjgmContentRl'", RelativeLayout.class);
    target.newMoneyTv = Utils.findRequiredViewAsType(source, R.id.new_money_tv, "field 'newMoneyTv'", TextView.class);
    target.oldMoneyTv = Utils.findRequiredViewAsType(source, R.id.old_money_tv, "field 'oldMoneyTv'", TextView.class);
    target.cbzfBtn = Utils.findRequiredViewAsType(source, R.id.cbzf_btn, "field 'cbzfBtn'", Button.class);
    // Here the field names differ from the ids: yhj_ll fills buyYhqLl, yhq_tv fills buyYhqNameTv
    // and del_img fills cancelImg. A renamed layout id must be changed in this file and in the
    // matching @BindView annotation.
    target.buyYhqLl = Utils.findRequiredViewAsType(source, R.id.yhj_ll, "field 'buyYhqLl'", RelativeLayout.class);
    target.qkkTv = Utils.findRequiredViewAsType(source, R.id.qkk_tv, "field 'qkkTv'", TextView.class);
    target.fxkdyhqTv = Utils.findRequiredViewAsType(source, R.id.fxkdyhq_tv, "field 'fxkdyhqTv'", TextView.class);
    target.buyYhqNameTv = Utils.findRequiredViewAsType(source, R.id.yhq_tv, "field 'buyYhqNameTv'", TextView.class);
    target.cbMoneyTv = Utils.findRequiredViewAsType(source, R.id.cb_money_tv, "field 'cbMoneyTv'", TextView.class);
    target.discountTv = Utils.findRequiredViewAsType(source, R.id.discount_tv, "field 'discountTv'", TextView.class);
    target.cancelImg = Utils.findRequiredViewAsType(source, R.id.del_img, "field 'cancelImg'", ImageView.class);
  }

  @Override
  public void unbind() {
    EndBuyChapterDialog target = this.target;
    // unbind may run only once. The second call finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing every field releases the views. After this, the dialog's view fields are null and
    // must not be touched.
    target.zjgmContentRl = null;
    target.newMoneyTv = null;
    target.oldMoneyTv = null;
    target.cbzfBtn = null;
    target.buyYhqLl = null;
    target.qkkTv = null;
    target.fxkdyhqTv = null;
    target.buyYhqNameTv = null;
    target.cbMoneyTv = null;
    target.discountTv = null;
    target.cancelImg = null;
  }
}

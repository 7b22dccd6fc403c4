/*
 * Finds the views FhbActivity uses by resource id in an inflated view tree, stores each in a field
 * of the activity, and clears those same fields on unbind. The one-argument constructor passes the
 * window's decor view to the two-argument one, so all lookups happen in one pass before
 * construction returns. The target reference serves as the live flag: it is non-null from
 * construction until the first unbind.
 */
package com.renteren.adq.mvp.ui.activity.bookdetails;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renteren.adq.R;

public class FhbActivity_ViewBinding implements Unbinder {
  /**
   * Set once by the constructor and reset to null by unbind; a null value here is what makes a
   * second unbind fail.
   */
  private FhbActivity target;

  /**
   * Searches the whole window, so the activity's content view must already be set; otherwise the
   * first required lookup finds nothing and throws.
   */
  public FhbActivity_ViewBinding(FhbActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * The source may be any root view containing these ids, so the activity's fields can be bound
   * from a tree other than the window.
   */
  public FhbActivity_ViewBinding(FhbActivity target, View source) {
    this.target = target;

    // Each lookup finds the view with this id under source and casts it to the given class. If the
    // id is absent or the view has another type, ButterKnife throws IllegalStateException, using
    // the quoted description in the message, so binding stops there and later fields stay unset.
    target.backImg = Utils.findRequiredViewAsType(source, R.id.back_img, "field 'backImg'", ImageView.class);
    target.hbyBtn = Utils.findRequiredViewAsType(source, R.id.hby_rbtn, "field 'hbyBtn'", RadioButton.class);
    target.hbNumEdit = Utils.findRequiredViewAsType(source, R.id.hb_num_edit, "field 'hbNumEdit'", EditText.class);
    target.hbMoneyEdit = Utils.findRequiredViewAsType(source, R.id.hb_money_edit, "field 'hbMoneyEdit'", EditText.class);
    target.fyRl = Utils.findRequiredViewAsType(source, R.id.fy_rl, "field 'fyRl'", RelativeLayout.class);
    target.fyEdit = Utils.findRequiredViewAsType(source, R.id.fy_edit, "field 'fyEdit'", EditText.class);
    target.mrplRl = Utils.findRequiredViewAsType(source, R.id.mrpl_rl, "field 'mrplRl'", RelativeLayout.class);
    target.mrplEdit = Utils.findRequiredViewAsType(source, R.id.mrpl_edit, "field 'mrplEdit'", EditText.class);
    target.wdhbRl = Utils.findRequiredViewAsType(source, R.id.wdhb_rl, "field 'wdhbRl'", RelativeLayout.class);
    target.wdhbEdit = Utils.findRequiredViewAsType(source, R.id.wdhb_edit, "field 'wdhbEdit'", EditText.class);
    // These two ids have no wdhb prefix, unlike the fields they fill. The lookup takes the first
    // matching view in the tree, so a second view reusing such an id would never be bound.
    target.wdhbMinusImg = Utils.findRequiredViewAsType(source, R.id.minus_img, "field 'wdhbMinusImg'", ImageView.class);
    target.wdhbAddImg = Utils.findRequiredViewAsType(source, R.id.add_img, "field 'wdhbAddImg'", ImageView.class);
    target.wdhbNumTv = Utils.findRequiredViewAsType(source, R.id.wdhb_num_tv, "field 'wdhbNumTv'", TextView.class);
    target.jchbLl = Utils.findRequiredViewAsType(source, R.id.jchb_ll, "field 'jchbLl'", LinearLayout.class);
    target.jchbWtEdit = Utils.findRequiredViewAsType(source, R.id.jchb_wt_edit, "field 'jchbWtEdit'", EditText.class);
    target.oneWtBtn = Utils.findRequiredViewAsType(source, R.id.wt_rbtn_one, "field 'oneWtBtn'", RadioButton.class);
    target.twoWtBtn = Utils.findRequiredViewAsType(source, R.id.wt_rbtn_two, "field 'twoWtBtn'", RadioButton.class);
    target.threeWtBtn = Utils.findRequiredViewAsType(source, R.id.wt_rbtn_three, "field 'threeWtBtn'", RadioButton.class);
    target.fourWtBtn = Utils.findRequiredViewAsType(source, R.id.wt_rbtn_four, "field 'fourWtBtn'", RadioButton.class);
    target.wtOneEdit = Utils.findRequiredViewAsType(source, R.id.wt_one_edit, "field 'wtOneEdit'", EditText.class);
    target.wtTwoEdit = Utils.findRequiredViewAsType(source, R.id.wt_two_edit, "field 'wtTwoEdit'", EditText.class);
    target.wtThreeEdit = Utils.findRequiredViewAsType(source, R.id.wt_three_edit, "field 'wtThreeEdit'", EditText.class);
    target.wtFourEdit = Utils.findRequiredViewAsType(source, R.id.wt_four_edit, "field 'wtFourEdit'", EditText.class);
    target.gbsjMinusImg = Utils.findRequiredViewAsType(source, R.id.gbsj_minus_img, "field 'gbsjMinusImg'", ImageView.class);
    target.gbsjAddImg = Utils.findRequiredViewAsType(source, R.id.gbsj_add_img, "field 'gbsjAddImg'", ImageView.class);
    target.gbsjNumTv = Utils.findRequiredViewAsType(source, R.id.gbsj_jchb_num_tv, "field 'gbsjNumTv'", TextView.class);
    target.gbsjTimeTv = Utils.findRequiredViewAsType(source, R.id.gbsj_time_tv, "field 'gbsjTimeTv'", TextView.class);
    target.allMoneyTv = Utils.findRequiredViewAsType(source, R.id.all_money_tv, "field 'allMoneyTv'", TextView.class);
    target.payRl = Utils.findRequiredViewAsType(source, R.id.pay_rl, "field 'payRl'", RelativeLayout.class);
    target.noticeTv = Utils.findRequiredViewAsType(source, R.id.notice_tv, "field 'noticeTv'", TextView.class);
    target.jcNotictTv = Utils.findRequiredViewAsType(source, R.id.jc_notice_tv, "field 'jcNotictTv'", TextView.class);
    target.hbTypeRv = Utils.findRequiredViewAsType(source, R.id.hb_type_rv, "field 'hbTypeRv'", RecyclerView.class);
    target.lqxzRv = Utils.findRequiredViewAsType(source, R.id.lq_rv, "field 'lqxzRv'", RecyclerView.class);
    target.mRootView = Utils.findRequiredViewAsType(source, R.id.root_view, "field 'mRootView'", LinearLayout.class);
    target.bookNameTv = Utils.findRequiredViewAsType(source, R.id.book_name_tv, "field 'bookNameTv'", TextView.class);
  }

  @Override
  public void unbind() {
    // Copying the target to a local lets the field be cleared first, so the binding counts as
    // released while the remaining nulling still reaches the activity.
    FhbActivity target = this.target;
    // A repeated call finds null and throws rather than doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field assigned in the constructor is nulled here in the same order. A field added to
    // one list must be added to the other, or the activity keeps holding that view after unbind.
    target.backImg = null;
    target.hbyBtn = null;
    target.hbNumEdit = null;
    target.hbMoneyEdit = null;
    target.fyRl = null;
    target.fyEdit = null;
    target.mrplRl = null;
    target.mrplEdit = null;
    target.wdhbRl = null;
    target.wdhbEdit = null;
    target.wdhbMinusImg = null;
    target.wdhbAddImg = null;
    target.wdhbNumTv = null;
    target.jchbLl = null;
    target.jchbWtEdit = null;
    target.oneWtBtn = null;
    target.twoWtBtn = null;
    target.threeWtBtn = null;
    target.fourWtBtn = null;
    target.wtOneEdit = null;
    target.wtTwoEdit = null;
    target.wtThreeEdit = null;
    target.wtFourEdit = null;
    target.gbsjMinusImg = null;
    target.gbsjAddImg = null;
    target.gbsjNumTv = null;
    target.gbsjTimeTv = null;
    target.allMoneyTv = null;
    target.payRl = null;
    target.noticeTv = null;
    target.jcNotictTv = null;
    target.hbTypeRv = null;
    target.lqxzRv = null;
    target.mRootView = null;
    target.bookNameTv = null;
  }
}

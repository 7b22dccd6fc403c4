/*
 * Binds the view fields of SalaryWithdrawalActivity to views looked up by id, and later clears
 * them again. A constructor takes the activity and a root view and writes each view it finds
 * straight into the activity's fields. It keeps the activity so that unbind() can reach it.
 * unbind() can run only once per binding: it drops the stored activity first and then nulls every
 * field the constructor set, so the activity no longer holds those views.
 */
package com.renteren.adq.mvp.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renteren.adq.R;
import com.renteren.adq.customview.CustomRing;

public class SalaryWithdrawalActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity whose fields were filled. It is null after unbind(), and that is how a
   * second unbind() call is detected.
   */
  private SalaryWithdrawalActivity target;

  /**
   * Searches the window's decor view, so every id must exist somewhere in the activity's window.
   * Call it only after the content view is set, or the lookups below would fail.
   */
  @UiThread
  public SalaryWithdrawalActivity_ViewBinding(SalaryWithdrawalActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Accepts any root view, so the same bindings can search a smaller subtree. Each lookup casts to
   * the class given, so the field type declared in the activity must match the widget type in the
   * layout.
   */
  @UiThread
  public SalaryWithdrawalActivity_ViewBinding(SalaryWithdrawalActivity target, View source) {
    this.target = target;

    // Each findRequiredViewAsType call throws an IllegalStateException naming the quoted field
    // when the id is missing from source or the view is not of the requested class. A layout
    // change that drops or retypes any of these ids therefore breaks the activity when it binds.
    target.titleRl = Utils.findRequiredViewAsType(source, R.id.title_rl, "field 'titleRl'", RelativeLayout.class);
    target.bookNameTv = Utils.findRequiredViewAsType(source, R.id.book_name, "field 'bookNameTv'", TextView.class);
    target.oneMoneyTv = Utils.findRequiredViewAsType(source, R.id.one_money, "field 'oneMoneyTv'", TextView.class);
    target.twoMoneyTv = Utils.findRequiredViewAsType(source, R.id.two_money, "field 'twoMoneyTv'", TextView.class);
    target.threeMoneyTv = Utils.findRequiredViewAsType(source, R.id.three_money, "field 'threeMoneyTv'", TextView.class);
    target.tipsTv = Utils.findRequiredViewAsType(source, R.id.tips_tv, "field 'tipsTv'", TextView.class);
    target.tipsCv = Utils.findRequiredViewAsType(source, R.id.tips_cv, "field 'tipsCv'", CardView.class);
    target.infoCv = Utils.findRequiredViewAsType(source, R.id.info_cv, "field 'infoCv'", CardView.class);
    target.billNameTv = Utils.findRequiredViewAsType(source, R.id.bill_name, "field 'billNameTv'", TextView.class);
    target.billTimeTv = Utils.findRequiredViewAsType(source, R.id.bill_time_tv, "field 'billTimeTv'", TextView.class);
    target.billNameRl = Utils.findRequiredViewAsType(source, R.id.bill_name_rl, "field 'billNameRl'", RelativeLayout.class);
    target.dyMoneyTv = Utils.findRequiredViewAsType(source, R.id.dy_money, "field 'dyMoneyTv'", TextView.class);
    target.dsfMoneyTv = Utils.findRequiredViewAsType(source, R.id.dsf_money, "field 'dsfMoneyTv'", TextView.class);
    target.ypMoneyTv = Utils.findRequiredViewAsType(source, R.id.yp_money, "field 'ypMoneyTv'", TextView.class);
    target.yyMoneyTv = Utils.findRequiredViewAsType(source, R.id.yy_money, "field 'yyMoneyTv'", TextView.class);
    target.dysrTv = Utils.findRequiredViewAsType(source, R.id.dy_income, "field 'dysrTv'", TextView.class);
    target.zysrTv = Utils.findRequiredViewAsType(source, R.id.zy_income, "field 'zysrTv'", TextView.class);
    target.dssrTv = Utils.findRequiredViewAsType(source, R.id.ds_income, "field 'dssrTv'", TextView.class);
    target.byftTv = Utils.findRequiredViewAsType(source, R.id.byft_income, "field 'byftTv'", TextView.class);
    target.dyfcTv = Utils.findRequiredViewAsType(source, R.id.dyfc_income, "field 'dyfcTv'", TextView.class);
    target.zzfcTv = Utils.findRequiredViewAsType(source, R.id.zzfc_income, "field 'zzfcTv'", TextView.class);
    // Field names and ids do not always match: allGcjsRl reads the all_sqjl_rl view, and
    // allBottomRl reads all_settlement_rl. A rename on either side must keep the id here in step.
    target.allGcjsRl = Utils.findRequiredViewAsType(source, R.id.all_sqjl_rl, "field 'allGcjsRl'", RelativeLayout.class);
    target.allCkzpRl = Utils.findRequiredViewAsType(source, R.id.all_ckzp_rl, "field 'allCkzpRl'", RelativeLayout.class);
    target.allBottomRl = Utils.findRequiredViewAsType(source, R.id.all_settlement_rl, "field 'allBottomRl'", RelativeLayout.class);
    target.bookSqjlRl = Utils.findRequiredViewAsType(source, R.id.book_sqjl_rl, "field 'bookSqjlRl'", RelativeLayout.class);
    target.bookSqjsRl = Utils.findRequiredViewAsType(source, R.id.book_sqjs_rl, "field 'bookSqjsRl'", RelativeLayout.class);
    // bookBottomRl is looked up as a LinearLayout from book_settlement_ll, so its field in the
    // activity must be typed LinearLayout or a supertype of it.
    target.bookBottomRl = Utils.findRequiredViewAsType(source, R.id.book_settlement_ll, "field 'bookBottomRl'", LinearLayout.class);
    // The ring is the project's own CustomRing view, so the layout must declare that class at
    // custom_ring.
    target.mCustomRing = Utils.findRequiredViewAsType(source, R.id.custom_ring, "field 'mCustomRing'", CustomRing.class);
    target.backImg = Utils.findRequiredViewAsType(source, R.id.back_img, "field 'backImg'", ImageView.class);
    target.sumMoneyTv = Utils.findRequiredViewAsType(source, R.id.sumMoney, "field 'sumMoneyTv'", TextView.class);
    target.bookLl = Utils.findRequiredViewAsType(source, R.id.book_ll, "field 'bookLl'", LinearLayout.class);
    target.bookRv = Utils.findRequiredViewAsType(source, R.id.book_rv, "field 'bookRv'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SalaryWithdrawalActivity target = this.target;
    // Guards against unbinding twice; the check reads the local copy taken just above.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the field writes, so the binding stops holding the activity and any later
    // unbind() call hits the exception above.
    this.target = null;

    // Nulls the same fields the constructor set, in the same order. A field added there needs a
    // matching line here, or the activity keeps its reference to that view.
    target.titleRl = null;
    target.bookNameTv = null;
    target.oneMoneyTv = null;
    target.twoMoneyTv = null;
    target.threeMoneyTv = null;
    target.tipsTv = null;
    target.tipsCv = null;
    target.infoCv = null;
    target.billNameTv = null;
    target.billTimeTv = null;
    target.billNameRl = null;
    target.dyMoneyTv = null;
    target.dsfMoneyTv = null;
    target.ypMoneyTv = null;
    target.yyMoneyTv = null;
    target.dysrTv = null;
    target.zysrTv = null;
    target.dssrTv = null;
    target.byftTv = null;
    target.dyfcTv = null;
    target.zzfcTv = null;
    target.allGcjsRl = null;
    target.allCkzpRl = null;
    target.allBottomRl = null;
    target.bookSqjlRl = null;
    target.bookSqjsRl = null;
    target.bookBottomRl = null;
    target.mCustomRing = null;
    target.backImg = null;
    target.sumMoneyTv = null;
    target.bookLl = null;
    target.bookRv = null;
  }
}

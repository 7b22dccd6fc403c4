/*
 * Binds the rank screen's layout views into the activity's fields by resource id, and clears them
 * again on unbind. The one-argument constructor takes the activity's decor view and hands it to
 * the two-argument constructor. That constructor looks up each id in the tree and assigns the cast
 * view to the matching activity field. The binding holds the activity until unbind, which nulls
 * every field it set and refuses a second call. So construction must come before unbind, and
 * unbind may run only once.
 */
package com.renteren.adq.mvp.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renteren.adq.R;

public class TuHaoRankActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields were filled; unbind sets it to null, and that null is how a repeated
   * unbind is detected.
   */
  private TuHaoRankActivity target;

  public TuHaoRankActivity_ViewBinding(TuHaoRankActivity target) {
    // Uses the whole window as the search root, so the activity's content view must already be
    // set; otherwise the lookups below find nothing and throw.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Accepts any view as the root, so the same assignments can run against a tree other than the
   * window's decor view.
   */
  public TuHaoRankActivity_ViewBinding(TuHaoRankActivity target, View source) {
    this.target = target;

    // Each lookup throws an exception naming the quoted field when the id is absent or the view
    // has another type. A layout that lacks any of these ids therefore cannot open this screen.
    target.backImg = Utils.findRequiredViewAsType(source, R.id.back_img, "field 'backImg'", ImageView.class);
    target.bgRl = Utils.findRequiredViewAsType(source, R.id.bg_rl, "field 'bgRl'", RelativeLayout.class);
    // The two radio buttons come from ids whose names differ from the field names; the quoted text
    // is what appears in a failure message.
    target.oneBtn = Utils.findRequiredViewAsType(source, R.id.qrbd_btn, "field 'oneBtn'", RadioButton.class);
    target.twoBtn = Utils.findRequiredViewAsType(source, R.id.zb_btn, "field 'twoBtn'", RadioButton.class);
    target.oneRv = Utils.findRequiredViewAsType(source, R.id.one_rv, "field 'oneRv'", RecyclerView.class);
    target.twoRv = Utils.findRequiredViewAsType(source, R.id.two_rv, "field 'twoRv'", RecyclerView.class);
    target.headerLl = Utils.findRequiredViewAsType(source, R.id.header_one_ll, "field 'headerLl'", LinearLayout.class);
    target.twoHeaderLl = Utils.findRequiredViewAsType(source, R.id.header_two_ll, "field 'twoHeaderLl'", LinearLayout.class);
    target.oneImg = Utils.findRequiredViewAsType(source, R.id.one_head_img, "field 'oneImg'", ImageView.class);
    target.oneNameTv = Utils.findRequiredViewAsType(source, R.id.one_name_tv, "field 'oneNameTv'", TextView.class);
    target.oneMoneyTv = Utils.findRequiredViewAsType(source, R.id.one_num_tv, "field 'oneMoneyTv'", TextView.class);
    target.twoImg = Utils.findRequiredViewAsType(source, R.id.two_head_img, "field 'twoImg'", ImageView.class);
    target.twoNameTv = Utils.findRequiredViewAsType(source, R.id.two_name_tv, "field 'twoNameTv'", TextView.class);
    target.twoMoneyTv = Utils.findRequiredViewAsType(source, R.id.two_num_tv, "field 'twoMoneyTv'", TextView.class);
    target.threeImg = Utils.findRequiredViewAsType(source, R.id.three_head_img, "field 'threeImg'", ImageView.class);
    target.threeNameTv = Utils.findRequiredViewAsType(source, R.id.three_name_tv, "field 'threeNameTv'", TextView.class);
    target.threeMoneyTv = Utils.findRequiredViewAsType(source, R.id.three_num_tv, "field 'threeMoneyTv'", TextView.class);
    target.headerOneImg = Utils.findRequiredViewAsType(source, R.id.header_one_head_img, "field 'headerOneImg'", ImageView.class);
    target.headerOneNameTv = Utils.findRequiredViewAsType(source, R.id.header_one_name_tv, "field 'headerOneNameTv'", TextView.class);
    target.headerOneMoneyTv = Utils.findRequiredViewAsType(source, R.id.header_one_num_tv, "field 'headerOneMoneyTv'", TextView.class);
    target.headerTwoImg = Utils.findRequiredViewAsType(source, R.id.header_two_head_img, "field 'headerTwoImg'", ImageView.class);
    target.headerTwoNameTv = Utils.findRequiredViewAsType(source, R.id.header_two_name_tv, "field 'headerTwoNameTv'", TextView.class);
    target.headerTwoMoneyTv = Utils.findRequiredViewAsType(source, R.id.header_two_num_tv, "field 'headerTwoMoneyTv'", TextView.class);
    target.headerThreeImg = Utils.findRequiredViewAsType(source, R.id.header_three_head_img, "field 'headerThreeImg'", ImageView.class);
    target.headerThreeNameTv = Utils.findRequiredViewAsType(source, R.id.header_three_name_tv, "field 'headerThreeNameTv'", TextView.class);
    target.headerThreeMoneyTv = Utils.findRequiredViewAsType(source, R.id.header_three_num_tv, "field 'headerThreeMoneyTv'", TextView.class);
    // The field name is spelled exactly as declared in the activity, so renaming it means changing
    // both this assignment and the matching line in unbind.
    target.emptyOneRnakLl = Utils.findRequiredViewAsType(source, R.id.empty_one_rank, "field 'emptyOneRnakLl'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    TuHaoRankActivity target = this.target;
    // A second unbind finds target already null and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Drops the reference before clearing the fields, so the binding no longer keeps the activity
    // reachable.
    this.target = null;

    // Every field assigned in the constructor is reset here. A field added above must also be
    // added to this list, or it keeps pointing at the old view.
    target.backImg = null;
    target.bgRl = null;
    target.oneBtn = null;
    target.twoBtn = null;
    target.oneRv = null;
    target.twoRv = null;
    target.headerLl = null;
    target.twoHeaderLl = null;
    target.oneImg = null;
    target.oneNameTv = null;
    target.oneMoneyTv = null;
    target.twoImg = null;
    target.twoNameTv = null;
    target.twoMoneyTv = null;
    target.threeImg = null;
    target.threeNameTv = null;
    target.threeMoneyTv = null;
    target.headerOneImg = null;
    target.headerOneNameTv = null;
    target.headerOneMoneyTv = null;
    target.headerTwoImg = null;
    target.headerTwoNameTv = null;
    target.headerTwoMoneyTv = null;
    target.headerThreeImg = null;
    target.headerThreeNameTv = null;
    target.headerThreeMoneyTv = null;
    target.emptyOneRnakLl = null;
  }
}

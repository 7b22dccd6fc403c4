/*
 * Binds the nineteen view fields HbgcActivity uses from an inflated view tree by resource id, and
 * nulls the same fields when unbind runs. The constructor either fills every field or throws.
 * Unbind may run only once, after which the binding holds no activity.
 */
package com.renteren.adq.mvp.ui.activity.bookdetails;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renteren.adq.R;

public class HbgcActivity_ViewBinding implements Unbinder {
  private HbgcActivity target;

  public HbgcActivity_ViewBinding(HbgcActivity target) {
    // Uses the decor view, so binding must come after the activity's content view is set.
    this(target, target.getWindow().getDecorView());
  }

  public HbgcActivity_ViewBinding(HbgcActivity target, View source) {
    this.target = target;

    // A missing id or wrong view type makes ButterKnife throw IllegalStateException naming the
    // quoted field, and fields after the failing one stay unassigned.
    target.srl = Utils.findRequiredViewAsType(source, R.id.srl, "field 'srl'", SwipeRefreshLayout.class);
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    target.backImg = Utils.findRequiredViewAsType(source, R.id.back_img, "field 'backImg'", ImageView.class);
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    // The one, two and three fields form matching image, name and money triples bound from
    // separate ids. Every lookup is required, so the layout must supply all nine views.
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
    // The id thbd and the field thbdTv differ in name. Only the id has to exist in the layout; the
    // quoted string just labels errors.
    target.thbdTv = Utils.findRequiredViewAsType(source, R.id.thbd, "field 'thbdTv'", TextView.class);
    target.emptyLl = Utils.findRequiredViewAsType(source, R.id.empty_ll, "field 'emptyLl'", LinearLayout.class);
    target.hbyNoticeRl = Utils.findRequiredViewAsType(source, R.id.notice_rl, "field 'hbyNoticeRl'", RelativeLayout.class);
    target.noticeTv = Utils.findRequiredViewAsType(source, R.id.notice_tv, "field 'noticeTv'", TextView.class);
    target.sendRedPacketRl = Utils.findRequiredViewAsType(source, R.id.send_redpacket_rl, "field 'sendRedPacketRl'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    // The local copy lets the target field be cleared first, marking the binding released before
    // the views are dropped.
    HbgcActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Mirrors the constructor field by field, so both lists must be kept in step when a view is
    // added.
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
    target.emptyLl = null;
    target.hbyNoticeRl = null;
    target.noticeTv = null;
    target.sendRedPacketRl = null;
  }
}

/*
 * Wires a NovelWelfareFragment's fields to the views in its layout and releases them on request.
 * The constructor looks up each view by id within source, verifies its class, and stores it on the
 * target. unbind clears those fields and forgets the target, so it works only once per
 * construction.
 */
package com.renteren.adq.mvp.ui.fragment.noveldetails;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renteren.adq.R;
import com.renteren.adq.customview.RoundImageView;

public class NovelWelfareFragment_ViewBinding implements Unbinder {
  /**
   * Non-null only between construction and the first unbind.
   */
  private NovelWelfareFragment target;

  public NovelWelfareFragment_ViewBinding(NovelWelfareFragment target, View source) {
    // Assigned before any lookup, so a missing view aborts the constructor with the earlier fields
    // already filled.
    this.target = target;

    // A lookup throws IllegalStateException, naming the quoted field, when the id is missing or
    // the view has the wrong class.
    target.bookNameTv = Utils.findRequiredViewAsType(source, R.id.book_name_tv, "field 'bookNameTv'", TextView.class);
    target.statusRl = Utils.findRequiredViewAsType(source, R.id.book_pay_status_rl, "field 'statusRl'", RelativeLayout.class);
    target.statusTv = Utils.findRequiredViewAsType(source, R.id.book_pay_status_tv, "field 'statusTv'", TextView.class);
    target.emptyRl = Utils.findRequiredViewAsType(source, R.id.empty_rl, "field 'emptyRl'", RelativeLayout.class);
    target.fhbRl = Utils.findRequiredViewAsType(source, R.id.fhb_rl, "field 'fhbRl'", RelativeLayout.class);
    target.contentLl = Utils.findRequiredViewAsType(source, R.id.content_ll, "field 'contentLl'", LinearLayout.class);
    // Both head images must be the app's RoundImageView; a plain ImageView under these ids fails
    // the type check.
    target.oneHeadImg = Utils.findRequiredViewAsType(source, R.id.one_user_head_img, "field 'oneHeadImg'", RoundImageView.class);
    target.twoHeadImg = Utils.findRequiredViewAsType(source, R.id.two_user_head_img, "field 'twoHeadImg'", RoundImageView.class);
    target.oneUserNameTv = Utils.findRequiredViewAsType(source, R.id.one_user_name_tv, "field 'oneUserNameTv'", TextView.class);
    target.twoUserNameTv = Utils.findRequiredViewAsType(source, R.id.two_user_name_tv, "field 'twoUserNameTv'", TextView.class);
    target.noHbRl = Utils.findRequiredViewAsType(source, R.id.no_hb_rl, "field 'noHbRl'", RelativeLayout.class);
    // contentHbRl is bound to id content_hb_ll as a LinearLayout, so the field's suffix does not
    // match its type.
    target.contentHbRl = Utils.findRequiredViewAsType(source, R.id.content_hb_ll, "field 'contentHbRl'", LinearLayout.class);
    target.moreHbRl = Utils.findRequiredViewAsType(source, R.id.more_hb_rl, "field 'moreHbRl'", RelativeLayout.class);
    target.hbNumTv = Utils.findRequiredViewAsType(source, R.id.hb_num_tv, "field 'hbNumTv'", TextView.class);
    target.moreHbNumTv = Utils.findRequiredViewAsType(source, R.id.more_hb_tv, "field 'moreHbNumTv'", TextView.class);
    target.hbRv = Utils.findRequiredViewAsType(source, R.id.hb_rv, "field 'hbRv'", RecyclerView.class);
    target.sendHbRl = Utils.findRequiredViewAsType(source, R.id.send_hb_rl, "field 'sendHbRl'", RelativeLayout.class);
    // srl must be a SwipeRefreshLayout here, not the SmartRefreshLayout the comment fragment uses
    // under the same id.
    target.srl = Utils.findRequiredViewAsType(source, R.id.srl, "field 'srl'", SwipeRefreshLayout.class);
    target.hbgcRl = Utils.findRequiredViewAsType(source, R.id.hbgc_rl, "field 'hbgcRl'", RelativeLayout.class);
    target.wlfhbRl = Utils.findRequiredViewAsType(source, R.id.wlfhb_rl, "field 'wlfhbRl'", RelativeLayout.class);
    target.noNetLl = Utils.findRequiredViewAsType(source, R.id.no_net_ll, "field 'noNetLl'", LinearLayout.class);
    target.refreshRl = Utils.findRequiredViewAsType(source, R.id.refresh_rl, "field 'refreshRl'", RelativeLayout.class);
    // A NestedScrollView under id scroll_view, unlike the details layout's plain ScrollView.
    target.mScrollView = Utils.findRequiredViewAsType(source, R.id.scroll_view, "field 'mScrollView'", NestedScrollView.class);
    target.bottomLl = Utils.findRequiredViewAsType(source, R.id.bottom_ll, "field 'bottomLl'", LinearLayout.class);
    target.qsnMsRl = Utils.findRequiredViewAsType(source, R.id.qsnms_rl, "field 'qsnMsRl'", RelativeLayout.class);
    target.qsnMsCancelRl = Utils.findRequiredViewAsType(source, R.id.qsnms_cancel_rl, "field 'qsnMsCancelRl'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    // Taken into a local so the field can be cleared before the views are released.
    NovelWelfareFragment target = this.target;
    // Fires on any unbind after the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so any later unbind call fails at the check above.
    this.target = null;

    // Every field set by the constructor is nulled here in the same order; a field added there
    // must be added here too.
    target.bookNameTv = null;
    target.statusRl = null;
    target.statusTv = null;
    target.emptyRl = null;
    target.fhbRl = null;
    target.contentLl = null;
    target.oneHeadImg = null;
    target.twoHeadImg = null;
    target.oneUserNameTv = null;
    target.twoUserNameTv = null;
    target.noHbRl = null;
    target.contentHbRl = null;
    target.moreHbRl = null;
    target.hbNumTv = null;
    target.moreHbNumTv = null;
    target.hbRv = null;
    target.sendHbRl = null;
    target.srl = null;
    target.hbgcRl = null;
    target.wlfhbRl = null;
    target.noNetLl = null;
    target.refreshRl = null;
    target.mScrollView = null;
    target.bottomLl = null;
    target.qsnMsRl = null;
    target.qsnMsCancelRl = null;
  }
}

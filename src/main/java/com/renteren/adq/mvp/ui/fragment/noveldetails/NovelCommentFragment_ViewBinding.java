/*
 * Attaches the views of an inflated layout to the fields of a NovelCommentFragment, and later
 * detaches them. The constructor finds each view by resource id inside source, checks that it has
 * the field's declared class, and stores it on the target. unbind then sets every one of those
 * fields back to null and drops the target. The binding carries state between the two calls:
 * target is non-null from construction until the first unbind, and any later unbind throws.
 */
package com.renteren.adq.mvp.ui.fragment.noveldetails;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renteren.adq.R;
import com.renteren.adq.customview.RoundImageView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class NovelCommentFragment_ViewBinding implements Unbinder {
  /**
   * Fragment that receives the views; unbind sets it to null, and that is how a second unbind is
   * detected.
   */
  private NovelCommentFragment target;

  public NovelCommentFragment_ViewBinding(NovelCommentFragment target, View source) {
    // This is stored before any lookup runs. If a required view is missing and the constructor
    // throws partway, the fields assigned so far stay set and the remaining ones keep whatever
    // they held before.
    this.target = target;

    // Each ButterKnife lookup throws IllegalStateException when the id is absent from source or
    // the view is not the given class. The quoted field text serves only to name the failing field
    // in that message.
    target.bookNameTv = Utils.findRequiredViewAsType(source, R.id.book_name_tv, "field 'bookNameTv'", TextView.class);
    target.authorNameTv = Utils.findRequiredViewAsType(source, R.id.author_name_tv, "field 'authorNameTv'", TextView.class);
    target.oneImg = Utils.findRequiredViewAsType(source, R.id.one_head_img, "field 'oneImg'", RoundImageView.class);
    target.twoImg = Utils.findRequiredViewAsType(source, R.id.two_head_img, "field 'twoImg'", RoundImageView.class);
    target.threeImg = Utils.findRequiredViewAsType(source, R.id.three_head_img, "field 'threeImg'", RoundImageView.class);
    target.commentTypeTv = Utils.findRequiredViewAsType(source, R.id.comment_type_tv, "field 'commentTypeTv'", TextView.class);
    target.rv = Utils.findRequiredViewAsType(source, R.id.comment_rv, "field 'rv'", RecyclerView.class);
    target.bottomLl = Utils.findRequiredViewAsType(source, R.id.bottom_ll, "field 'bottomLl'", LinearLayout.class);
    // In this layout srl must be a SmartRefreshLayout. The welfare binding expects a
    // SwipeRefreshLayout under the same id, so the two layouts cannot be swapped.
    target.srl = Utils.findRequiredViewAsType(source, R.id.srl, "field 'srl'", SmartRefreshLayout.class);
    target.fansRl = Utils.findRequiredViewAsType(source, R.id.fans_rank_rl, "field 'fansRl'", RelativeLayout.class);
    target.nextImg = Utils.findRequiredViewAsType(source, R.id.next_img, "field 'nextImg'", ImageView.class);
    target.xwydTv = Utils.findRequiredViewAsType(source, R.id.xwyd, "field 'xwydTv'", TextView.class);
    target.emptyLl = Utils.findRequiredViewAsType(source, R.id.empty_ll, "field 'emptyLl'", LinearLayout.class);
    target.mScrollView = Utils.findRequiredViewAsType(source, R.id.scroll_view, "field 'mScrollView'", NestedScrollView.class);
    target.saveTv = Utils.findRequiredViewAsType(source, R.id.save_tv, "field 'saveTv'", TextView.class);
    target.noNetLl = Utils.findRequiredViewAsType(source, R.id.no_net_ll, "field 'noNetLl'", LinearLayout.class);
    target.refreshRl = Utils.findRequiredViewAsType(source, R.id.refresh_rl, "field 'refreshRl'", RelativeLayout.class);
    target.tagRl = Utils.findRequiredViewAsType(source, R.id.tag_rl, "field 'tagRl'", RelativeLayout.class);
    target.bookPayStatusTv = Utils.findRequiredViewAsType(source, R.id.book_pay_status, "field 'bookPayStatusTv'", TextView.class);
    target.defaultTv = Utils.findRequiredViewAsType(source, R.id.default_tv, "field 'defaultTv'", TextView.class);
    // The view with id notice_rl must be a CardView here, even though the id ends in rl. If the
    // layout changes that element to another view class, this lookup fails at bind time.
    target.noticeCv = Utils.findRequiredViewAsType(source, R.id.notice_rl, "field 'noticeCv'", CardView.class);
    target.noticeTv = Utils.findRequiredViewAsType(source, R.id.notice_tv, "field 'noticeTv'", TextView.class);
    target.yxLl = Utils.findRequiredViewAsType(source, R.id.yx_ll, "field 'yxLl'", LinearLayout.class);
    target.yxTv = Utils.findRequiredViewAsType(source, R.id.yx_tv, "field 'yxTv'", TextView.class);
  }

  @Override
  public void unbind() {
    // Copied to a local so the field can be cleared before the views are released.
    NovelCommentFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so any later unbind call fails at the check above.
    this.target = null;

    // The fields are nulled in the same order they were bound, so the fragment keeps no view
    // references afterward. Any fragment code that reads these fields after unbind gets null.
    target.bookNameTv = null;
    target.authorNameTv = null;
    target.oneImg = null;
    target.twoImg = null;
    target.threeImg = null;
    target.commentTypeTv = null;
    target.rv = null;
    target.bottomLl = null;
    target.srl = null;
    target.fansRl = null;
    target.nextImg = null;
    target.xwydTv = null;
    target.emptyLl = null;
    target.mScrollView = null;
    target.saveTv = null;
    target.noNetLl = null;
    target.refreshRl = null;
    target.tagRl = null;
    target.bookPayStatusTv = null;
    target.defaultTv = null;
    target.noticeCv = null;
    target.noticeTv = null;
    target.yxLl = null;
    target.yxTv = null;
  }
}

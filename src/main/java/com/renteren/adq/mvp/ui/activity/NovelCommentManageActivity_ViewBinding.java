/*
 * Connects the view fields of NovelCommentManageActivity to the views in its layout and releases
 * them again. The one-argument constructor uses the activity's window decor view as the root and
 * passes it to the two-argument constructor. That constructor looks up each field by its resource
 * id and casts it to the declared type. findRequiredViewAsType throws an exception naming the
 * field when a view is missing. unbind nulls every field and the stored target.
 */
package com.renteren.adq.mvp.ui.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renteren.adq.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class NovelCommentManageActivity_ViewBinding implements Unbinder {
  private NovelCommentManageActivity target;

  public NovelCommentManageActivity_ViewBinding(NovelCommentManageActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup searches the hierarchy under source, so the layout must already be inflated into
   * it, or the lookups fail.
   */
  public NovelCommentManageActivity_ViewBinding(NovelCommentManageActivity target, View source) {
    this.target = target;

    target.backRl = Utils.findRequiredViewAsType(source, R.id.back_rl, "field 'backRl'", RelativeLayout.class);
    target.manageTv = Utils.findRequiredViewAsType(source, R.id.manage_tv, "field 'manageTv'", TextView.class);
    target.manageRl = Utils.findRequiredViewAsType(source, R.id.manage_rl, "field 'manageRl'", RelativeLayout.class);
    target.commentRv = Utils.findRequiredViewAsType(source, R.id.comment_rv, "field 'commentRv'", RecyclerView.class);
    target.jjLl = Utils.findRequiredViewAsType(source, R.id.jj_ll, "field 'jjLl'", LinearLayout.class);
    target.zdLl = Utils.findRequiredViewAsType(source, R.id.zd_ll, "field 'zdLl'", LinearLayout.class);
    target.zdTv = Utils.findRequiredViewAsType(source, R.id.zd_tv, "field 'zdTv'", TextView.class);
    target.sydbLl = Utils.findRequiredViewAsType(source, R.id.sydb_ll, "field 'sydbLl'", LinearLayout.class);
    target.delLl = Utils.findRequiredViewAsType(source, R.id.del_ll, "field 'delLl'", LinearLayout.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipelayout, "field 'swipeRefreshLayout'", SmartRefreshLayout.class);
    target.emptyLl = Utils.findRequiredViewAsType(source, R.id.empty_ll, "field 'emptyLl'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    NovelCommentManageActivity target = this.target;
    // Because target is cleared first, a second unbind call throws instead of nulling the fields
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backRl = null;
    target.manageTv = null;
    target.manageRl = null;
    target.commentRv = null;
    target.jjLl = null;
    target.zdLl = null;
    target.zdTv = null;
    target.sydbLl = null;
    target.delLl = null;
    target.swipeRefreshLayout = null;
    target.emptyLl = null;
  }
}

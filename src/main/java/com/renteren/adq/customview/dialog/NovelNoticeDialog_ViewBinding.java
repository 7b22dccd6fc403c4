/*
 * Finds the nine views of the two-panel notice dialog by id, four for the first panel and five for
 * the second including its heading, and assigns them to the dialog's fields; unbind sets them all
 * back to null and can run only once.
 */
package com.renteren.adq.customview.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renteren.adq.R;

public class NovelNoticeDialog_ViewBinding implements Unbinder {
  private NovelNoticeDialog target;

  public NovelNoticeDialog_ViewBinding(NovelNoticeDialog target) {
    // Searches from the window's decor view, which holds these views only after the content view
    // is set.
    this(target, target.getWindow().getDecorView());
  }

  public NovelNoticeDialog_ViewBinding(NovelNoticeDialog target, View source) {
    this.target = target;

    // Every lookup is required: a missing id or a view of another class throws, so the layout must
    // contain both panels even though only one is shown at a time.
    target.qjRl = Utils.findRequiredViewAsType(source, R.id.qj_rl, "field 'qjRl'", RelativeLayout.class);
    target.qjCancelImg = Utils.findRequiredViewAsType(source, R.id.qj_cancel_img, "field 'qjCancelImg'", ImageView.class);
    target.qjTimeTv = Utils.findRequiredViewAsType(source, R.id.qj_time_tv, "field 'qjTimeTv'", TextView.class);
    target.qjReasonTv = Utils.findRequiredViewAsType(source, R.id.qj_reason_tv, "field 'qjReasonTv'", TextView.class);
    target.updateYgRl = Utils.findRequiredViewAsType(source, R.id.update_yg_rl, "field 'updateYgRl'", RelativeLayout.class);
    target.updateCancelImg = Utils.findRequiredViewAsType(source, R.id.update_cancel_img, "field 'updateCancelImg'", ImageView.class);
    target.updateYgTimeTv = Utils.findRequiredViewAsType(source, R.id.update_time_tv, "field 'updateYgTimeTv'", TextView.class);
    target.updateYgChapterTv = Utils.findRequiredViewAsType(source, R.id.update_chapter_tv, "field 'updateYgChapterTv'", TextView.class);
    // The heading is looked up by the id gxzj_title_tv and stored in updateTitleTv.
    target.updateTitleTv = Utils.findRequiredViewAsType(source, R.id.gxzj_title_tv, "field 'updateTitleTv'", TextView.class);
  }

  @Override
  public void unbind() {
    // Setting target to null before the fields makes a repeated call throw rather than run again.
    NovelNoticeDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.qjRl = null;
    target.qjCancelImg = null;
    target.qjTimeTv = null;
    target.qjReasonTv = null;
    target.updateYgRl = null;
    target.updateCancelImg = null;
    target.updateYgTimeTv = null;
    target.updateYgChapterTv = null;
    target.updateTitleTv = null;
  }
}

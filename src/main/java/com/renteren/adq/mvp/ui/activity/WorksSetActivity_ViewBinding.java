/*
 * Binds a WorksSetActivity's twenty-one view fields to views found by id in its layout, and clears
 * them again on unbind. Construction fills the fields in one pass and stops with an exception at
 * the first view that is missing or of the wrong type. unbind nulls the same fields in the same
 * order. It refuses to run twice, because the cleared target is its only record that it has
 * already run.
 */
package com.renteren.adq.mvp.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renteren.adq.R;

public class WorksSetActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, and null after that.
   */
  private WorksSetActivity target;

  public WorksSetActivity_ViewBinding(WorksSetActivity target) {
    // The decor view spans the whole window, so ids are searched across its full view tree. Call
    // this only after the layout has been set, or the required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  public WorksSetActivity_ViewBinding(WorksSetActivity target, View source) {
    this.target = target;

    target.backRl = Utils.findRequiredViewAsType(source, R.id.back_rl, "field 'backRl'", RelativeLayout.class);
    target.bookImg = Utils.findRequiredViewAsType(source, R.id.book_img, "field 'bookImg'", ImageView.class);
    // Ids do not always mirror field names: updateTimeRl uses update_rl, and the text fields from
    // statusTv through releaseChapterTv use ids with a book_ prefix, such as book_status.
    target.updateTimeRl = Utils.findRequiredViewAsType(source, R.id.update_rl, "field 'updateTimeRl'", RelativeLayout.class);
    target.updateTimeTv = Utils.findRequiredViewAsType(source, R.id.update_time, "field 'updateTimeTv'", TextView.class);
    target.statusRl = Utils.findRequiredViewAsType(source, R.id.status_rl, "field 'statusRl'", RelativeLayout.class);
    target.statusTv = Utils.findRequiredViewAsType(source, R.id.book_status, "field 'statusTv'", TextView.class);
    target.noticeRl = Utils.findRequiredViewAsType(source, R.id.notice_rl, "field 'noticeRl'", RelativeLayout.class);
    target.noticeTv = Utils.findRequiredViewAsType(source, R.id.book_notice, "field 'noticeTv'", TextView.class);
    target.introduceRl = Utils.findRequiredViewAsType(source, R.id.introduce_rl, "field 'introduceRl'", RelativeLayout.class);
    target.introduceTv = Utils.findRequiredViewAsType(source, R.id.book_introduce, "field 'introduceTv'", TextView.class);
    target.typeRl = Utils.findRequiredViewAsType(source, R.id.type_rl, "field 'typeRl'", RelativeLayout.class);
    target.typeTv = Utils.findRequiredViewAsType(source, R.id.book_type, "field 'typeTv'", TextView.class);
    target.flowRl = Utils.findRequiredViewAsType(source, R.id.flow_rl, "field 'flowRl'", RelativeLayout.class);
    target.flowTv = Utils.findRequiredViewAsType(source, R.id.book_flow, "field 'flowTv'", TextView.class);
    target.releaseChapterRl = Utils.findRequiredViewAsType(source, R.id.release_chapter_rl, "field 'releaseChapterRl'", RelativeLayout.class);
    target.releaseChapterTv = Utils.findRequiredViewAsType(source, R.id.book_release_chapter, "field 'releaseChapterTv'", TextView.class);
    // save_btn is the same id the send-image screen's binding uses, but each binding searches only
    // under its own source view.
    target.saveBtn = Utils.findRequiredViewAsType(source, R.id.save_btn, "field 'saveBtn'", Button.class);
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    target.xgfmTv = Utils.findRequiredViewAsType(source, R.id.xgfm_tv, "field 'xgfmTv'", TextView.class);
    target.ggshImg = Utils.findRequiredViewAsType(source, R.id.gg_sh_img, "field 'ggshImg'", ImageView.class);
    target.jjshImg = Utils.findRequiredViewAsType(source, R.id.jj_sh_img, "field 'jjshImg'", ImageView.class);
  }

  @Override
  public void unbind() {
    WorksSetActivity target = this.target;
    // target is set to null before the fields are cleared, so any later call reaches this check
    // and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets the views be collected while the activity object lives on. Any later
    // use of them inside the activity then throws a NullPointerException.
    target.backRl = null;
    target.bookImg = null;
    target.updateTimeRl = null;
    target.updateTimeTv = null;
    target.statusRl = null;
    target.statusTv = null;
    target.noticeRl = null;
    target.noticeTv = null;
    target.introduceRl = null;
    target.introduceTv = null;
    target.typeRl = null;
    target.typeTv = null;
    target.flowRl = null;
    target.flowTv = null;
    target.releaseChapterRl = null;
    target.releaseChapterTv = null;
    target.saveBtn = null;
    target.titleTv = null;
    target.xgfmTv = null;
    target.ggshImg = null;
    target.jjshImg = null;
  }
}

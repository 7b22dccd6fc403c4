/*
 * Binds WorkNoticeActivity's back row, save text and notice EditText with ButterKnife, taking the
 * decor view as root when none is given, and nulls them on unbind.
 */
package com.renteren.adq.mvp.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renteren.adq.R;

public class WorkNoticeActivity_ViewBinding implements Unbinder {
  private WorkNoticeActivity target;

  public WorkNoticeActivity_ViewBinding(WorkNoticeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public WorkNoticeActivity_ViewBinding(WorkNoticeActivity target, View source) {
    this.target = target;

    // Each lookup throws if its id is missing or the view has another type.
    target.backRl = Utils.findRequiredViewAsType(source, R.id.back_rl, "field 'backRl'", RelativeLayout.class);
    target.saveTv = Utils.findRequiredViewAsType(source, R.id.save_tv, "field 'saveTv'", TextView.class);
    target.noticeEdt = Utils.findRequiredViewAsType(source, R.id.notice_edit, "field 'noticeEdt'", EditText.class);
  }

  @Override
  public void unbind() {
    WorkNoticeActivity target = this.target;
    // target is cleared before the fields, so a repeated unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backRl = null;
    target.saveTv = null;
    target.noticeEdt = null;
  }
}

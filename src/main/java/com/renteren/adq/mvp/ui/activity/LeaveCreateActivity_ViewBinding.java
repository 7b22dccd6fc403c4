/*
 * Links each view field of LeaveCreateActivity to the view with the matching id in its layout, and
 * clears those links again. The one-argument constructor searches the activity window's decor
 * view; the two-argument one looks up each id with findRequiredViewAsType, whose description
 * string names the field in the error raised when a view is missing or has the wrong type. unbind
 * nulls the stored target first and then every field, so it works once per binding.
 */
package com.renteren.adq.mvp.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renteren.adq.R;

public class LeaveCreateActivity_ViewBinding implements Unbinder {
  private LeaveCreateActivity target;

  public LeaveCreateActivity_ViewBinding(LeaveCreateActivity target) {
    // Uses the whole window's view tree as the lookup root, so every bound id must be somewhere in
    // the activity's layout.
    this(target, target.getWindow().getDecorView());
  }

  public LeaveCreateActivity_ViewBinding(LeaveCreateActivity target, View source) {
    this.target = target;

    target.backImg = Utils.findRequiredViewAsType(source, R.id.back_img, "field 'backImg'", ImageView.class);
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    target.leaveTimeTitleTv = Utils.findRequiredViewAsType(source, R.id.leave_time_title_tv, "field 'leaveTimeTitleTv'", TextView.class);
    target.leaveTimeTv = Utils.findRequiredViewAsType(source, R.id.leave_time_tv, "field 'leaveTimeTv'", TextView.class);
    target.startTimeRl = Utils.findRequiredViewAsType(source, R.id.start_time_rl, "field 'startTimeRl'", RelativeLayout.class);
    target.startTimeTv = Utils.findRequiredViewAsType(source, R.id.start_time_tv, "field 'startTimeTv'", TextView.class);
    target.endTimeRl = Utils.findRequiredViewAsType(source, R.id.end_time_rl, "field 'endTimeRl'", RelativeLayout.class);
    target.endTimeTv = Utils.findRequiredViewAsType(source, R.id.end_time_tv, "field 'endTimeTv'", TextView.class);
    target.leaveReasonTitleTv = Utils.findRequiredViewAsType(source, R.id.leave_reason_title_tv, "field 'leaveReasonTitleTv'", TextView.class);
    target.reasonRl = Utils.findRequiredViewAsType(source, R.id.reason_rl, "field 'reasonRl'", RelativeLayout.class);
    target.reasonTv = Utils.findRequiredViewAsType(source, R.id.reason_tv, "field 'reasonTv'", TextView.class);
    target.tipsOneTv = Utils.findRequiredViewAsType(source, R.id.tips_one_tv, "field 'tipsOneTv'", TextView.class);
    target.tipsTwoTv = Utils.findRequiredViewAsType(source, R.id.tips_two_tv, "field 'tipsTwoTv'", TextView.class);
    target.createRl = Utils.findRequiredViewAsType(source, R.id.create_rl, "field 'createRl'", RelativeLayout.class);
    target.createTv = Utils.findRequiredViewAsType(source, R.id.create_tv, "field 'createTv'", TextView.class);
  }

  @Override
  public void unbind() {
    LeaveCreateActivity target = this.target;
    // A second call finds the target already null and throws instead of clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before its fields, so a repeated call is caught by the check above.
    this.target = null;

    target.backImg = null;
    target.titleTv = null;
    target.leaveTimeTitleTv = null;
    target.leaveTimeTv = null;
    target.startTimeRl = null;
    target.startTimeTv = null;
    target.endTimeRl = null;
    target.endTimeTv = null;
    target.leaveReasonTitleTv = null;
    target.reasonRl = null;
    target.reasonTv = null;
    target.tipsOneTv = null;
    target.tipsTwoTv = null;
    target.createRl = null;
    target.createTv = null;
  }
}

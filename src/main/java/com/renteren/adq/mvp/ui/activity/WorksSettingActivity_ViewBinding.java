/*
 * Points each bound view field of WorksSettingActivity at its view in the layout by id, and clears
 * those fields again on unbind. The one-argument constructor searches the activity window's decor
 * view, and the two-argument one searches any given root. Utils.findRequiredViewAsType fails with
 * an exception when an id is absent or has the wrong type, and its message names the field.
 */
package com.renteren.adq.mvp.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renteren.adq.R;

public class WorksSettingActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind; null marks the bindings as already cleared.
   */
  private WorksSettingActivity target;

  public WorksSettingActivity_ViewBinding(WorksSettingActivity target) {
    // The decor view only contains the layout's views after the activity has set its content view.
    this(target, target.getWindow().getDecorView());
  }

  public WorksSettingActivity_ViewBinding(WorksSettingActivity target, View source) {
    this.target = target;

    target.bjsdEditRl = Utils.findRequiredViewAsType(source, R.id.bjsd_edit_rl, "field 'bjsdEditRl'", RelativeLayout.class);
    target.bjsdRl = Utils.findRequiredViewAsType(source, R.id.bjsd_rl, "field 'bjsdRl'", RelativeLayout.class);
    target.bjsdTv = Utils.findRequiredViewAsType(source, R.id.bjsd_tv, "field 'bjsdTv'", TextView.class);
    target.rwsdEditRl = Utils.findRequiredViewAsType(source, R.id.rwsd_edit_rl, "field 'rwsdEditRl'", RelativeLayout.class);
    target.rwsdRl = Utils.findRequiredViewAsType(source, R.id.rwsd_rl, "field 'rwsdRl'", RelativeLayout.class);
    target.rwsdTv = Utils.findRequiredViewAsType(source, R.id.rwsd_tv, "field 'rwsdTv'", TextView.class);
    target.gsdgEditRl = Utils.findRequiredViewAsType(source, R.id.gsdg_edit_rl, "field 'gsdgEditRl'", RelativeLayout.class);
    target.gsdgRl = Utils.findRequiredViewAsType(source, R.id.gsdg_rl, "field 'gsdgRl'", RelativeLayout.class);
    target.gsdgTv = Utils.findRequiredViewAsType(source, R.id.gsdg_tv, "field 'gsdgTv'", TextView.class);
    target.saveBtn = Utils.findRequiredViewAsType(source, R.id.save_btn, "field 'saveBtn'", Button.class);
    target.backRl = Utils.findRequiredViewAsType(source, R.id.back_rl, "field 'backRl'", RelativeLayout.class);
    target.bjYtbBtn = Utils.findRequiredViewAsType(source, R.id.bj_ytb_btn, "field 'bjYtbBtn'", Button.class);
    target.bjWtbBtn = Utils.findRequiredViewAsType(source, R.id.bj_wtb_btn, "field 'bjWtbBtn'", Button.class);
    target.rwYtbBtn = Utils.findRequiredViewAsType(source, R.id.rw_ytb_btn, "field 'rwYtbBtn'", Button.class);
    target.rwWtbBtn = Utils.findRequiredViewAsType(source, R.id.rw_wtb_btn, "field 'rwWtbBtn'", Button.class);
    target.dgYtbBtn = Utils.findRequiredViewAsType(source, R.id.dg_ytb_btn, "field 'dgYtbBtn'", Button.class);
    target.dgWtbBtn = Utils.findRequiredViewAsType(source, R.id.dg_wtb_btn, "field 'dgWtbBtn'", Button.class);
  }

  @Override
  public void unbind() {
    WorksSettingActivity target = this.target;
    // A second unbind call throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing every field lets the views be released after unbind; any later use of these fields
    // in the activity would hit null.
    target.bjsdEditRl = null;
    target.bjsdRl = null;
    target.bjsdTv = null;
    target.rwsdEditRl = null;
    target.rwsdRl = null;
    target.rwsdTv = null;
    target.gsdgEditRl = null;
    target.gsdgRl = null;
    target.gsdgTv = null;
    target.saveBtn = null;
    target.backRl = null;
    target.bjYtbBtn = null;
    target.bjWtbBtn = null;
    target.rwYtbBtn = null;
    target.rwWtbBtn = null;
    target.dgYtbBtn = null;
    target.dgWtbBtn = null;
  }
}

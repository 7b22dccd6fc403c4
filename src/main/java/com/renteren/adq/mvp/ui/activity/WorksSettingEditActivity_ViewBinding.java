/*
 * Binds the views of WorksSettingEditActivity into its fields by resource id and clears them again
 * on unbind. The one-argument constructor searches the activity's decor view, and the two-argument
 * one can search any view tree. unbind works only once because it drops the stored target.
 */
package com.renteren.adq.mvp.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renteren.adq.R;

public class WorksSettingEditActivity_ViewBinding implements Unbinder {
  private WorksSettingEditActivity target;

  /**
   * Uses the whole window as the search root so any id in the activity layout can be found.
   */
  public WorksSettingEditActivity_ViewBinding(WorksSettingEditActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public WorksSettingEditActivity_ViewBinding(WorksSettingEditActivity target, View source) {
    this.target = target;

    // Each lookup must find a view of the expected type; otherwise ButterKnife throws with the
    // quoted field name, so layout ids and field types must match the @BindView declarations.
    target.novelEdit = Utils.findRequiredViewAsType(source, R.id.novel_edit, "field 'novelEdit'", EditText.class);
    target.novelNumTv = Utils.findRequiredViewAsType(source, R.id.num_tv, "field 'novelNumTv'", TextView.class);
    target.novelNumRl = Utils.findRequiredViewAsType(source, R.id.num_rl, "field 'novelNumRl'", RelativeLayout.class);
    target.backRl = Utils.findRequiredViewAsType(source, R.id.back_rl, "field 'backRl'", RelativeLayout.class);
    target.nameTv = Utils.findRequiredViewAsType(source, R.id.name_edit, "field 'nameTv'", TextView.class);
    target.cxLl = Utils.findRequiredViewAsType(source, R.id.cx_ll, "field 'cxLl'", LinearLayout.class);
    target.cxCheckLl = Utils.findRequiredViewAsType(source, R.id.cx_check_ll, "field 'cxCheckLl'", LinearLayout.class);
    target.htLl = Utils.findRequiredViewAsType(source, R.id.ht_ll, "field 'htLl'", LinearLayout.class);
    target.htCheckLl = Utils.findRequiredViewAsType(source, R.id.ht_check_ll, "field 'htCheckLl'", LinearLayout.class);
    target.ylLl = Utils.findRequiredViewAsType(source, R.id.yl_ll, "field 'ylLl'", LinearLayout.class);
    target.ylCheckLl = Utils.findRequiredViewAsType(source, R.id.yl_check_ll, "field 'ylCheckLl'", LinearLayout.class);
    target.sendLl = Utils.findRequiredViewAsType(source, R.id.send_ll, "field 'sendLl'", LinearLayout.class);
    target.sendCheckLl = Utils.findRequiredViewAsType(source, R.id.send_check_ll, "field 'sendCheckLl'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    WorksSettingEditActivity target = this.target;
    // Clearing target before nulling the fields makes any later unbind fail immediately.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every bound field so the activity no longer holds views after unbinding; any later
    // access sees null.
    target.novelEdit = null;
    target.novelNumTv = null;
    target.novelNumRl = null;
    target.backRl = null;
    target.nameTv = null;
    target.cxLl = null;
    target.cxCheckLl = null;
    target.htLl = null;
    target.htCheckLl = null;
    target.ylLl = null;
    target.ylCheckLl = null;
    target.sendLl = null;
    target.sendCheckLl = null;
  }
}

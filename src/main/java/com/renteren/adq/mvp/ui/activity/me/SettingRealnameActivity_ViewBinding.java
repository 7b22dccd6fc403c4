/*
 * Looks up SettingRealnameActivity's six annotated views by id and assigns them to its fields,
 * then nulls those fields on unbind. The one-argument constructor searches the window's decor
 * view. Each lookup throws if the id is absent or the view has another class, so the layout must
 * supply all six ids. unbind works once: the target reference is cleared first, so a second call
 * throws IllegalStateException.
 */
package com.renteren.adq.mvp.ui.activity.me;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renteren.adq.R;

public class SettingRealnameActivity_ViewBinding implements Unbinder {
  private SettingRealnameActivity target;

  public SettingRealnameActivity_ViewBinding(SettingRealnameActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SettingRealnameActivity_ViewBinding(SettingRealnameActivity target, View source) {
    this.target = target;

    target.backImg = Utils.findRequiredViewAsType(source, R.id.back_img, "field 'backImg'", ImageView.class);
    target.realNameEdit = Utils.findRequiredViewAsType(source, R.id.real_name_edit, "field 'realNameEdit'", EditText.class);
    target.idCardEdit = Utils.findRequiredViewAsType(source, R.id.num_edit, "field 'idCardEdit'", EditText.class);
    target.mobEdit = Utils.findRequiredViewAsType(source, R.id.mob_edit, "field 'mobEdit'", EditText.class);
    target.aliEdit = Utils.findRequiredViewAsType(source, R.id.ali_edit, "field 'aliEdit'", EditText.class);
    target.saveRl = Utils.findRequiredViewAsType(source, R.id.save_rl, "field 'saveRl'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    SettingRealnameActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backImg = null;
    target.realNameEdit = null;
    target.idCardEdit = null;
    target.mobEdit = null;
    target.aliEdit = null;
    target.saveRl = null;
  }
}

/*
 * Connects the fifteen view fields of TypeChangeDialog to the views of its inflated layout and
 * later releases them. ButterKnife.bind(dialog) finds this class by name and uses the one-argument
 * constructor, which searches the dialog window's decor view. unbind reverses every assignment.
 */
package com.renteren.adq.customview.dialog;

import android.view.View;
import android.widget.Button;
import android.widget.RadioButton;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renteren.adq.R;

public class TypeChangeDialog_ViewBinding implements Unbinder {
  private TypeChangeDialog target;

  public TypeChangeDialog_ViewBinding(TypeChangeDialog target) {
    // The decor view is the search root, so the content view must already be set, as onCreate does
    // before it binds.
    this(target, target.getWindow().getDecorView());
  }

  public TypeChangeDialog_ViewBinding(TypeChangeDialog target, View source) {
    this.target = target;

    // Each lookup finds the view by id and casts it to the given class. findRequiredViewAsType
    // throws if the id is absent or the type differs, and it names the field from the description
    // string.
    target.bxJjBtn = Utils.findRequiredViewAsType(source, R.id.bx_jj, "field 'bxJjBtn'", RadioButton.class);
    target.beJjBtn = Utils.findRequiredViewAsType(source, R.id.be_jj, "field 'beJjBtn'", RadioButton.class);
    target.heJjBtn = Utils.findRequiredViewAsType(source, R.id.he_jj, "field 'heJjBtn'", RadioButton.class);
    target.kfsJjBtn = Utils.findRequiredViewAsType(source, R.id.kfs_jj, "field 'kfsJjBtn'", RadioButton.class);
    target.bxSfBtn = Utils.findRequiredViewAsType(source, R.id.bx_sf, "field 'bxSfBtn'", RadioButton.class);
    target.mfSfBtn = Utils.findRequiredViewAsType(source, R.id.mf_sf, "field 'mfSfBtn'", RadioButton.class);
    target.vipSfBtn = Utils.findRequiredViewAsType(source, R.id.vip_sf, "field 'vipSfBtn'", RadioButton.class);
    target.bxZtBtn = Utils.findRequiredViewAsType(source, R.id.bx_zt, "field 'bxZtBtn'", RadioButton.class);
    target.lzZtBtn = Utils.findRequiredViewAsType(source, R.id.lz_zt, "field 'lzZtBtn'", RadioButton.class);
    target.wjZtBtn = Utils.findRequiredViewAsType(source, R.id.wj_zt, "field 'wjZtBtn'", RadioButton.class);
    target.bxFqBtn = Utils.findRequiredViewAsType(source, R.id.bx_fq, "field 'bxFqBtn'", RadioButton.class);
    target.caFqBtn = Utils.findRequiredViewAsType(source, R.id.ca_fq, "field 'caFqBtn'", RadioButton.class);
    target.bhFqBtn = Utils.findRequiredViewAsType(source, R.id.bh_fq, "field 'bhFqBtn'", RadioButton.class);
    target.yqFqBtn = Utils.findRequiredViewAsType(source, R.id.yq_fq, "field 'yqFqBtn'", RadioButton.class);
    target.saveBtn = Utils.findRequiredViewAsType(source, R.id.save_btn, "field 'saveBtn'", Button.class);
  }

  @Override
  public void unbind() {
    TypeChangeDialog target = this.target;
    // Clearing target before the fields makes a second unbind fail at once with this exception.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, any use of these fields in the dialog sees null.
    target.bxJjBtn = null;
    target.beJjBtn = null;
    target.heJjBtn = null;
    target.kfsJjBtn = null;
    target.bxSfBtn = null;
    target.mfSfBtn = null;
    target.vipSfBtn = null;
    target.bxZtBtn = null;
    target.lzZtBtn = null;
    target.wjZtBtn = null;
    target.bxFqBtn = null;
    target.caFqBtn = null;
    target.bhFqBtn = null;
    target.yqFqBtn = null;
    target.saveBtn = null;
  }
}

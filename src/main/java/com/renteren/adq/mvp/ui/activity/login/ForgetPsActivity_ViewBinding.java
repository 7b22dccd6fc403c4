/*
 * Binds twelve views of the password-reset layout into ForgetPsActivity fields and releases them
 * again. The constructor resolves each id under a root view and assigns the cast view to its
 * field. unbind nulls the same fields and forgets the activity, and it throws if called a second
 * time.
 */
package com.renteren.adq.mvp.ui.activity.login;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renteren.adq.R;

public class ForgetPsActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity until unbind runs, and null afterwards. The null check in unbind relies on
   * this.
   */
  private ForgetPsActivity target;

  @UiThread
  public ForgetPsActivity_ViewBinding(ForgetPsActivity target) {
    // Searches from the decor view, so every id must be in the layout the activity has inflated.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ForgetPsActivity_ViewBinding(ForgetPsActivity target, View source) {
    this.target = target;

    // A missing id, or a view of another class, makes the lookup throw an exception that names the
    // field, so a layout edit shows up here at binding time.
    target.backImg = Utils.findRequiredViewAsType(source, R.id.back_img, "field 'backImg'", ImageView.class);
    target.phoneTv = Utils.findRequiredViewAsType(source, R.id.phone_tv, "field 'phoneTv'", TextView.class);
    target.phoneEdit = Utils.findRequiredViewAsType(source, R.id.phone_edt, "field 'phoneEdit'", EditText.class);
    target.codeEdit = Utils.findRequiredViewAsType(source, R.id.code_edt, "field 'codeEdit'", EditText.class);
    target.codeBtn = Utils.findRequiredViewAsType(source, R.id.code_btn, "field 'codeBtn'", Button.class);
    target.newPsEdit = Utils.findRequiredViewAsType(source, R.id.new_ps_edt, "field 'newPsEdit'", EditText.class);
    target.seeNewPsImg = Utils.findRequiredViewAsType(source, R.id.see_new_ps_img, "field 'seeNewPsImg'", ImageView.class);
    target.surePsEdit = Utils.findRequiredViewAsType(source, R.id.sure_ps_edit, "field 'surePsEdit'", EditText.class);
    target.seeSurePsImg = Utils.findRequiredViewAsType(source, R.id.see_sure_ps_img, "field 'seeSurePsImg'", ImageView.class);
    target.surePsTv = Utils.findRequiredViewAsType(source, R.id.sure_ps_tv, "field 'surePsTv'", TextView.class);
    // The id save_btn fills field sureChangeBtn. The id container fills containerFl, the frame
    // that the activity adds its captcha view to.
    target.sureChangeBtn = Utils.findRequiredViewAsType(source, R.id.save_btn, "field 'sureChangeBtn'", Button.class);
    target.containerFl = Utils.findRequiredViewAsType(source, R.id.container, "field 'containerFl'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ForgetPsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulled first so that a repeated unbind hits the check above.
    this.target = null;

    target.backImg = null;
    target.phoneTv = null;
    target.phoneEdit = null;
    target.codeEdit = null;
    target.codeBtn = null;
    target.newPsEdit = null;
    target.seeNewPsImg = null;
    target.surePsEdit = null;
    target.seeSurePsImg = null;
    target.surePsTv = null;
    target.sureChangeBtn = null;
    target.containerFl = null;
  }
}

/*
 * Attaches QQBindPhoneActivity's annotated view fields to views found by id, and clears them again
 * on unbind. The constructor fills every field at once and fails when any required view is missing
 * or has the wrong type. unbind may run only once, because it nulls the target first.
 */
package com.renteren.adq.mvp.ui.activity.login;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renteren.adq.R;

public class QQBindPhoneActivity_ViewBinding implements Unbinder {
  private QQBindPhoneActivity target;

  /**
   * Looks the views up under the window's decor view, so the layout must already be set.
   */
  public QQBindPhoneActivity_ViewBinding(QQBindPhoneActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup throws when its id is absent; the quoted field name ends up in that error message.
   */
  public QQBindPhoneActivity_ViewBinding(QQBindPhoneActivity target, View source) {
    this.target = target;

    target.backImg = Utils.findRequiredViewAsType(source, R.id.back_img, "field 'backImg'", ImageView.class);
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    target.sjhTv = Utils.findRequiredViewAsType(source, R.id.sjh, "field 'sjhTv'", TextView.class);
    target.phoneNumEdit = Utils.findRequiredViewAsType(source, R.id.phone_edit, "field 'phoneNumEdit'", EditText.class);
    target.srsjhTv = Utils.findRequiredViewAsType(source, R.id.srsjh, "field 'srsjhTv'", TextView.class);
    target.codeEdit = Utils.findRequiredViewAsType(source, R.id.code_edit, "field 'codeEdit'", EditText.class);
    target.sendCodeTv = Utils.findRequiredViewAsType(source, R.id.send_code_tv, "field 'sendCodeTv'", TextView.class);
    target.sryzmTv = Utils.findRequiredViewAsType(source, R.id.sryzm, "field 'sryzmTv'", TextView.class);
    target.psEdit = Utils.findRequiredViewAsType(source, R.id.ps_edit, "field 'psEdit'", EditText.class);
    target.saveRl = Utils.findRequiredViewAsType(source, R.id.save_rl, "field 'saveRl'", RelativeLayout.class);
    target.containerFl = Utils.findRequiredViewAsType(source, R.id.container, "field 'containerFl'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    // The target is copied and nulled before the fields are cleared, so a second call throws
    // instead of clearing twice.
    QQBindPhoneActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backImg = null;
    target.titleTv = null;
    target.sjhTv = null;
    target.phoneNumEdit = null;
    target.srsjhTv = null;
    target.codeEdit = null;
    target.sendCodeTv = null;
    target.sryzmTv = null;
    target.psEdit = null;
    target.saveRl = null;
    target.containerFl = null;
  }
}

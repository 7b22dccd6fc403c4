/*
 * Binds the login screen's views into fields of a LoginActivity and later clears them. A
 * constructor looks up each view by resource id under a root view, casts it to the field's
 * declared widget type and stores it straight into the activity's field. unbind then drops the
 * activity reference and sets every one of those fields to null. The two steps must run once each
 * and in that order: the fields are usable only between construction and unbind, and a second
 * unbind throws.
 */
package com.renteren.adq.mvp.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renteren.adq.R;

public class LoginActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled; it becomes null once unbind has run, which is how a repeated
   * unbind is detected.
   */
  private LoginActivity target;

  /**
   * Uses the window's decor view as the search root, so the activity's content view must already
   * be set or the lookups below fail.
   */
  @UiThread
  public LoginActivity_ViewBinding(LoginActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Looks up every view under source, so source may be any view that contains the whole login
   * layout. The lookups are required: if an id is absent, or the view found is not the requested
   * class, ButterKnife throws IllegalStateException with a message naming the field from the third
   * argument. Fields assigned before that point stay set.
   */
  @UiThread
  public LoginActivity_ViewBinding(LoginActivity target, View source) {
    this.target = target;

    target.backImg = Utils.findRequiredViewAsType(source, R.id.back_img, "field 'backImg'", ImageView.class);
    target.psPhoneRl = Utils.findRequiredViewAsType(source, R.id.ps_phone_rl, "field 'psPhoneRl'", RelativeLayout.class);
    target.psPhoneEdit = Utils.findRequiredViewAsType(source, R.id.ps_phone_edit, "field 'psPhoneEdit'", EditText.class);
    target.psEdit = Utils.findRequiredViewAsType(source, R.id.ps_edit, "field 'psEdit'", EditText.class);
    target.psRl = Utils.findRequiredViewAsType(source, R.id.ps_rl, "field 'psRl'", RelativeLayout.class);
    target.psLoginLl = Utils.findRequiredViewAsType(source, R.id.ps_login_ll, "field 'psLoginLl'", LinearLayout.class);
    target.codeRl = Utils.findRequiredViewAsType(source, R.id.code_rl, "field 'codeRl'", RelativeLayout.class);
    // Field names and ids do not always match, as here where codePhoneEdit comes from
    // code_phone_num. Renaming a layout id means editing the id argument; the quoted text only
    // affects the error message.
    target.codePhoneEdit = Utils.findRequiredViewAsType(source, R.id.code_phone_num, "field 'codePhoneEdit'", EditText.class);
    target.codeNumEdit = Utils.findRequiredViewAsType(source, R.id.code_num, "field 'codeNumEdit'", EditText.class);
    target.sendCodeTv = Utils.findRequiredViewAsType(source, R.id.code_send_tv, "field 'sendCodeTv'", TextView.class);
    target.codePhoneRl = Utils.findRequiredViewAsType(source, R.id.code_phone_rl, "field 'codePhoneRl'", RelativeLayout.class);
    target.codeLoginLl = Utils.findRequiredViewAsType(source, R.id.code_login_ll, "field 'codeLoginLl'", LinearLayout.class);
    target.codeTv = Utils.findRequiredViewAsType(source, R.id.code_login_tv, "field 'codeTv'", TextView.class);
    target.psTv = Utils.findRequiredViewAsType(source, R.id.ps_login_tv, "field 'psTv'", TextView.class);
    target.wjPsTv = Utils.findRequiredViewAsType(source, R.id.wj_ps, "field 'wjPsTv'", TextView.class);
    target.loginRl = Utils.findRequiredViewAsType(source, R.id.login_rl, "field 'loginRl'", RelativeLayout.class);
    target.fastLoginRl = Utils.findRequiredViewAsType(source, R.id.fast_login_rl, "field 'fastLoginRl'", RelativeLayout.class);
    target.qqLoginImg = Utils.findRequiredViewAsType(source, R.id.qq_login, "field 'qqLoginImg'", ImageView.class);
    target.wbLoginImg = Utils.findRequiredViewAsType(source, R.id.wb_login, "field 'wbLoginImg'", ImageView.class);
    target.wxLoginImg = Utils.findRequiredViewAsType(source, R.id.wx_login, "field 'wxLoginImg'", ImageView.class);
    // agreeCb must be a CheckBox in the layout; a plain view with this id fails the type check at
    // bind time.
    target.agreeCb = Utils.findRequiredViewAsType(source, R.id.agree_cb, "field 'agreeCb'", CheckBox.class);
    target.readTv = Utils.findRequiredViewAsType(source, R.id.read_tv, "field 'readTv'", TextView.class);
    target.agreeTv = Utils.findRequiredViewAsType(source, R.id.agree_tv, "field 'agreeTv'", TextView.class);
    target.loginBtn = Utils.findRequiredViewAsType(source, R.id.login_btn, "field 'loginBtn'", Button.class);
    target.userNameBtn = Utils.findRequiredViewAsType(source, R.id.user_name, "field 'userNameBtn'", Button.class);
    target.allLoginRl = Utils.findRequiredViewAsType(source, R.id.all_login_rl, "field 'allLoginRl'", RelativeLayout.class);
    target.containerFl = Utils.findRequiredViewAsType(source, R.id.container, "field 'containerFl'", FrameLayout.class);
    target.phoneNoticeImg = Utils.findRequiredViewAsType(source, R.id.phone_notice, "field 'phoneNoticeImg'", ImageView.class);
    target.lastQQLoginImg = Utils.findRequiredViewAsType(source, R.id.last_qq_login_img, "field 'lastQQLoginImg'", ImageView.class);
    target.lastWxLoginImg = Utils.findRequiredViewAsType(source, R.id.last_wx_login_img, "field 'lastWxLoginImg'", ImageView.class);
    target.lastWbLoginImg = Utils.findRequiredViewAsType(source, R.id.last_wb_login_img, "field 'lastWbLoginImg'", ImageView.class);
    target.permissionIntroduceRl = Utils.findRequiredViewAsType(source, R.id.introduce_rl, "field 'permissionIntroduceRl'", RelativeLayout.class);
    target.permissionIntroduceTv = Utils.findRequiredViewAsType(source, R.id.permission_introduce_tv, "field 'permissionIntroduceTv'", TextView.class);
    target.smallIntroduceTv = Utils.findRequiredViewAsType(source, R.id.small_introduce_tv, "field 'smallIntroduceTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copies the reference and clears the field before any view field is set to null, so a second
    // call finds null and throws instead of silently repeating.
    LoginActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Setting each field to null lets the views be released with their layout; activity code that
    // reads these fields after unbind gets null.
    target.backImg = null;
    target.psPhoneRl = null;
    target.psPhoneEdit = null;
    target.psEdit = null;
    target.psRl = null;
    target.psLoginLl = null;
    target.codeRl = null;
    target.codePhoneEdit = null;
    target.codeNumEdit = null;
    target.sendCodeTv = null;
    target.codePhoneRl = null;
    target.codeLoginLl = null;
    target.codeTv = null;
    target.psTv = null;
    target.wjPsTv = null;
    target.loginRl = null;
    target.fastLoginRl = null;
    target.qqLoginImg = null;
    target.wbLoginImg = null;
    target.wxLoginImg = null;
    target.agreeCb = null;
    target.readTv = null;
    target.agreeTv = null;
    target.loginBtn = null;
    target.userNameBtn = null;
    target.allLoginRl = null;
    target.containerFl = null;
    target.phoneNoticeImg = null;
    target.lastQQLoginImg = null;
    target.lastWxLoginImg = null;
    target.lastWbLoginImg = null;
    target.permissionIntroduceRl = null;
    target.permissionIntroduceTv = null;
    target.smallIntroduceTv = null;
  }
}

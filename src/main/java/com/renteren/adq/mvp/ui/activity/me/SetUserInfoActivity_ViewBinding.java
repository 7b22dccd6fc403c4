/*
 * Fills twenty-seven view fields of SetUserInfoActivity by finding each id under a root view and
 * casting it to the field's type, including one RoundImageView. unbind clears all of them, and
 * only one call is allowed. Several fields take their view from an id with a different name, so
 * the layout and the activity must be kept in step with these pairs.
 */
package com.renteren.adq.mvp.ui.activity.me;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renteren.adq.R;
import com.renteren.adq.customview.RoundImageView;

public class SetUserInfoActivity_ViewBinding implements Unbinder {
  private SetUserInfoActivity target;

  public SetUserInfoActivity_ViewBinding(SetUserInfoActivity target) {
    // Roots the lookups at the decor view, so the activity's layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * A missing id or a view of the wrong class makes the lookup throw, naming the field in the
   * message.
   */
  public SetUserInfoActivity_ViewBinding(SetUserInfoActivity target, View source) {
    this.target = target;

    target.backImg = Utils.findRequiredViewAsType(source, R.id.back_img, "field 'backImg'", ImageView.class);
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    // headImg must be a RoundImageView, or a subclass of it, in the layout, not a plain ImageView,
    // or the typed lookup fails.
    target.headImg = Utils.findRequiredViewAsType(source, R.id.head_img, "field 'headImg'", RoundImageView.class);
    // changeHeadRl is bound from R.id.change_head_img_rl.
    target.changeHeadRl = Utils.findRequiredViewAsType(source, R.id.change_head_img_rl, "field 'changeHeadRl'", RelativeLayout.class);
    target.changeHeadTv = Utils.findRequiredViewAsType(source, R.id.change_head_img_tv, "field 'changeHeadTv'", TextView.class);
    target.nameTv = Utils.findRequiredViewAsType(source, R.id.name_tv, "field 'nameTv'", TextView.class);
    // changeNcRl is bound from R.id.nc_rl, while ncTv comes from R.id.nc_tv.
    target.changeNcRl = Utils.findRequiredViewAsType(source, R.id.nc_rl, "field 'changeNcRl'", RelativeLayout.class);
    target.ncTv = Utils.findRequiredViewAsType(source, R.id.nc_tv, "field 'ncTv'", TextView.class);
    target.nameEdit = Utils.findRequiredViewAsType(source, R.id.name_edit, "field 'nameEdit'", EditText.class);
    target.psRl = Utils.findRequiredViewAsType(source, R.id.ps_rl, "field 'psRl'", RelativeLayout.class);
    target.psTv = Utils.findRequiredViewAsType(source, R.id.ps_tv, "field 'psTv'", TextView.class);
    target.phoneRl = Utils.findRequiredViewAsType(source, R.id.phone_rl, "field 'phoneRl'", RelativeLayout.class);
    // phoneTv is bound from R.id.phone_num_tv, not from a phone_tv id.
    target.phoneTv = Utils.findRequiredViewAsType(source, R.id.phone_num_tv, "field 'phoneTv'", TextView.class);
    target.wxRl = Utils.findRequiredViewAsType(source, R.id.wx_rl, "field 'wxRl'", RelativeLayout.class);
    target.wxTv = Utils.findRequiredViewAsType(source, R.id.wx_tv, "field 'wxTv'", TextView.class);
    target.qqRl = Utils.findRequiredViewAsType(source, R.id.qq_rl, "field 'qqRl'", RelativeLayout.class);
    target.qqTv = Utils.findRequiredViewAsType(source, R.id.qq_tv, "field 'qqTv'", TextView.class);
    target.wbRl = Utils.findRequiredViewAsType(source, R.id.wb_rl, "field 'wbRl'", RelativeLayout.class);
    target.wbTv = Utils.findRequiredViewAsType(source, R.id.wb_tv, "field 'wbTv'", TextView.class);
    target.registerTimeRl = Utils.findRequiredViewAsType(source, R.id.register_time_rl, "field 'registerTimeRl'", RelativeLayout.class);
    target.registerTimeTv = Utils.findRequiredViewAsType(source, R.id.register_time_tv, "field 'registerTimeTv'", TextView.class);
    target.introduceEdit = Utils.findRequiredViewAsType(source, R.id.introduce_edit, "field 'introduceEdit'", EditText.class);
    // introduceShImg is bound from R.id.shz_img.
    target.introduceShImg = Utils.findRequiredViewAsType(source, R.id.shz_img, "field 'introduceShImg'", ImageView.class);
    target.saveChangeRl = Utils.findRequiredViewAsType(source, R.id.save_change_rl, "field 'saveChangeRl'", RelativeLayout.class);
    // permissionIntroduceRl is bound from R.id.introduce_rl, which is unrelated by name to
    // introduceEdit's R.id.introduce_edit.
    target.permissionIntroduceRl = Utils.findRequiredViewAsType(source, R.id.introduce_rl, "field 'permissionIntroduceRl'", RelativeLayout.class);
    target.permissionIntroduceTv = Utils.findRequiredViewAsType(source, R.id.permission_introduce_tv, "field 'permissionIntroduceTv'", TextView.class);
    // Last lookup; any new @BindView field needs a line here and a matching null line in unbind.
    target.smallIntroduceTv = Utils.findRequiredViewAsType(source, R.id.small_introduce_tv, "field 'smallIntroduceTv'", TextView.class);
  }

  @Override
  public void unbind() {
    SetUserInfoActivity target = this.target;
    // Throws on a second unbind rather than ignoring it.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields, so the binding drops its hold on the activity right
    // away.
    this.target = null;

    // Each field set in the constructor is nulled in the same order so the activity no longer
    // holds its views.
    target.backImg = null;
    target.titleTv = null;
    target.headImg = null;
    target.changeHeadRl = null;
    target.changeHeadTv = null;
    target.nameTv = null;
    target.changeNcRl = null;
    target.ncTv = null;
    target.nameEdit = null;
    target.psRl = null;
    target.psTv = null;
    target.phoneRl = null;
    target.phoneTv = null;
    target.wxRl = null;
    target.wxTv = null;
    target.qqRl = null;
    target.qqTv = null;
    target.wbRl = null;
    target.wbTv = null;
    target.registerTimeRl = null;
    target.registerTimeTv = null;
    target.introduceEdit = null;
    target.introduceShImg = null;
    target.saveChangeRl = null;
    target.permissionIntroduceRl = null;
    target.permissionIntroduceTv = null;
    // Closes the list; it has to match the constructor's twenty-seven assignments.
    target.smallIntroduceTv = null;
  }
}

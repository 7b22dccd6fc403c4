/*
 * Fills twenty-one view fields of SetActivity by finding each id under a root view and casting it
 * to the field's declared type. unbind clears every one of them, and a second call throws. Some
 * field names differ from their ids, so searching by the field name alone will not find the layout
 * entry.
 */
package com.renteren.adq.mvp.ui.activity.me;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renteren.adq.R;

public class SetActivity_ViewBinding implements Unbinder {
  private SetActivity target;

  public SetActivity_ViewBinding(SetActivity target) {
    // Defaults the search root to the decor view; the layout has to be inflated into the window
    // before this runs.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Any absent id or wrong view type makes the matching lookup throw, so the layout must contain
   * all twenty-one ids with compatible view classes.
   */
  public SetActivity_ViewBinding(SetActivity target, View source) {
    this.target = target;

    // The assignments run in order, so the first missing view stops binding at that line and later
    // fields stay unset.
    target.backImg = Utils.findRequiredViewAsType(source, R.id.back_img, "field 'backImg'", ImageView.class);
    target.qlhcRl = Utils.findRequiredViewAsType(source, R.id.qlhc_rl, "field 'qlhcRl'", RelativeLayout.class);
    target.hcTv = Utils.findRequiredViewAsType(source, R.id.hc_tv, "field 'hcTv'", TextView.class);
    target.yhxyRl = Utils.findRequiredViewAsType(source, R.id.yhxy_rl, "field 'yhxyRl'", RelativeLayout.class);
    target.zhzxRl = Utils.findRequiredViewAsType(source, R.id.zhzx_rl, "field 'zhzxRl'", RelativeLayout.class);
    // versionTv is bound from R.id.dqbb_tv, not from an id named after the field.
    target.versionTv = Utils.findRequiredViewAsType(source, R.id.dqbb_tv, "field 'versionTv'", TextView.class);
    target.signOutRl = Utils.findRequiredViewAsType(source, R.id.sign_out_rl, "field 'signOutRl'", RelativeLayout.class);
    target.signOutTv = Utils.findRequiredViewAsType(source, R.id.sign_out_tv, "field 'signOutTv'", TextView.class);
    target.qsnmsStatusTv = Utils.findRequiredViewAsType(source, R.id.qsnms_status_tv, "field 'qsnmsStatusTv'", TextView.class);
    target.qsnmsRl = Utils.findRequiredViewAsType(source, R.id.qsnms_rl, "field 'qsnmsRl'", RelativeLayout.class);
    target.ysxyRl = Utils.findRequiredViewAsType(source, R.id.ysxy_rl, "field 'ysxyRl'", RelativeLayout.class);
    target.ysszRl = Utils.findRequiredViewAsType(source, R.id.yssz_rl, "field 'ysszRl'", RelativeLayout.class);
    target.getUidTv = Utils.findRequiredViewAsType(source, R.id.get_uid_tv, "field 'getUidTv'", TextView.class);
    target.uidsTv = Utils.findRequiredViewAsType(source, R.id.uids_tv, "field 'uidsTv'", TextView.class);
    target.autoBuyRl = Utils.findRequiredViewAsType(source, R.id.autobuy_rl, "field 'autoBuyRl'", RelativeLayout.class);
    target.downManagerRl = Utils.findRequiredViewAsType(source, R.id.down_manager_rl, "field 'downManagerRl'", RelativeLayout.class);
    target.readCollectionNoticeRl = Utils.findRequiredViewAsType(source, R.id.read_collection_notice_rl, "field 'readCollectionNoticeRl'", RelativeLayout.class);
    // The only CheckBox here; its id must point to a CheckBox or a subclass, or the cast check
    // fails.
    target.readCollectionNoticeCb = Utils.findRequiredViewAsType(source, R.id.read_collection_notice_cb, "field 'readCollectionNoticeCb'", CheckBox.class);
    // getOldBeanRl is bound from R.id.sync_old_bean_rl, another field whose name does not match
    // its id.
    target.getOldBeanRl = Utils.findRequiredViewAsType(source, R.id.sync_old_bean_rl, "field 'getOldBeanRl'", RelativeLayout.class);
    target.realnameCheckStatusTv = Utils.findRequiredViewAsType(source, R.id.realname_check_status_tv, "field 'realnameCheckStatusTv'", TextView.class);
    // Last lookup; a new @BindView field on SetActivity needs a matching line here and a matching
    // null line in unbind.
    target.realnameCheckRl = Utils.findRequiredViewAsType(source, R.id.realname_check_rl, "field 'realnameCheckRl'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    SetActivity target = this.target;
    // Guards against double unbind by throwing instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropping target before clearing fields means the binding no longer refers to the activity
    // even if a later line fails.
    this.target = null;

    // Every field bound in the constructor is nulled here, in the same order, so the view
    // hierarchy can be released.
    target.backImg = null;
    target.qlhcRl = null;
    target.hcTv = null;
    target.yhxyRl = null;
    target.zhzxRl = null;
    target.versionTv = null;
    target.signOutRl = null;
    target.signOutTv = null;
    target.qsnmsStatusTv = null;
    target.qsnmsRl = null;
    target.ysxyRl = null;
    target.ysszRl = null;
    target.getUidTv = null;
    target.uidsTv = null;
    target.autoBuyRl = null;
    target.downManagerRl = null;
    target.readCollectionNoticeRl = null;
    target.readCollectionNoticeCb = null;
    target.getOldBeanRl = null;
    target.realnameCheckStatusTv = null;
    // Ends the list; it must stay in step with the constructor's assignments.
    target.realnameCheckRl = null;
  }
}

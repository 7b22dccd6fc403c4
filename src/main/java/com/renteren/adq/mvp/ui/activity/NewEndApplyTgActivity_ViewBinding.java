/*
 * Looks up every view NewEndApplyTgActivity needs under a root view and stores each one in the
 * activity's matching field, then sets those fields back to null on unbind. The one-argument
 * constructor passes the window's decor view as the root, so it only works once the activity's
 * content has been set; the two-argument one does the lookups. target is the only state: it is set
 * on construction and nulled on the first unbind, which makes a second unbind throw.
 */
package com.renteren.adq.mvp.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renteren.adq.R;

/**
 * Binds NewEndApplyTgActivity's 28 views, as ButterKnife's processor would write it. A missing id or a wrong view type throws during construction.
 */
public class NewEndApplyTgActivity_ViewBinding implements Unbinder {
  /**
   * Kept so unbind knows which activity to clear; null after the first unbind.
   */
  private NewEndApplyTgActivity target;

  public NewEndApplyTgActivity_ViewBinding(NewEndApplyTgActivity target) {
    // The decor view holds the whole window, so every id in the activity's layout can be found
    // under it.
    this(target, target.getWindow().getDecorView());
  }

  public NewEndApplyTgActivity_ViewBinding(NewEndApplyTgActivity target, View source) {
    this.target = target;

    // The text names the field in the error message if this lookup fails, e.g. field 'backImg'.
    target.backImg = Utils.findRequiredViewAsType(source, R.id.back_img, "field 'backImg'", ImageView.class);
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    // These three ids have no _tv suffix while the fields end in Tv; only the id decides what is
    // found.
    target.sqjrbyTv = Utils.findRequiredViewAsType(source, R.id.sqjrby, "field 'sqjrbyTv'", TextView.class);
    target.sqqdtgTv = Utils.findRequiredViewAsType(source, R.id.sqqdtg, "field 'sqqdtgTv'", TextView.class);
    target.sqysgbTv = Utils.findRequiredViewAsType(source, R.id.sqysgb, "field 'sqysgbTv'", TextView.class);
    // The views come in three parallel groups with the prefixes by, qd and ys, each with an
    // introduce text, a cksm text and row, two check images and two more images.
    target.byCksmTv = Utils.findRequiredViewAsType(source, R.id.by_cksm_tv, "field 'byCksmTv'", TextView.class);
    target.byCksmRl = Utils.findRequiredViewAsType(source, R.id.by_cksm_rl, "field 'byCksmRl'", RelativeLayout.class);
    target.byCheckImg = Utils.findRequiredViewAsType(source, R.id.by_check_img, "field 'byCheckImg'", ImageView.class);
    target.byCheckedImg = Utils.findRequiredViewAsType(source, R.id.by_checked_img, "field 'byCheckedImg'", ImageView.class);
    target.byIntroduceTv = Utils.findRequiredViewAsType(source, R.id.by_introduce_tv, "field 'byIntroduceTv'", TextView.class);
    target.byxxImg = Utils.findRequiredViewAsType(source, R.id.by_xx_img, "field 'byxxImg'", ImageView.class);
    target.byxsImg = Utils.findRequiredViewAsType(source, R.id.by_xs_img, "field 'byxsImg'", ImageView.class);
    target.qdIntroduceTv = Utils.findRequiredViewAsType(source, R.id.qd_introduce_tv, "field 'qdIntroduceTv'", TextView.class);
    target.qdCksmTv = Utils.findRequiredViewAsType(source, R.id.qd_cksm_tv, "field 'qdCksmTv'", TextView.class);
    target.qdCksmRl = Utils.findRequiredViewAsType(source, R.id.qd_cksm_rl, "field 'qdCksmRl'", RelativeLayout.class);
    target.qdCheckImg = Utils.findRequiredViewAsType(source, R.id.qd_check_img, "field 'qdCheckImg'", ImageView.class);
    target.qdCheckedImg = Utils.findRequiredViewAsType(source, R.id.qd_checked_img, "field 'qdCheckedImg'", ImageView.class);
    target.qdxxImg = Utils.findRequiredViewAsType(source, R.id.qd_xx_img, "field 'qdxxImg'", ImageView.class);
    target.qdxsImg = Utils.findRequiredViewAsType(source, R.id.qd_xs_img, "field 'qdxsImg'", ImageView.class);
    target.ysIntroduceTv = Utils.findRequiredViewAsType(source, R.id.ys_introduce_tv, "field 'ysIntroduceTv'", TextView.class);
    target.ysCksmTv = Utils.findRequiredViewAsType(source, R.id.ys_cksm_tv, "field 'ysCksmTv'", TextView.class);
    target.ysCksmRl = Utils.findRequiredViewAsType(source, R.id.ys_cksm_rl, "field 'ysCksmRl'", RelativeLayout.class);
    target.ysCheckImg = Utils.findRequiredViewAsType(source, R.id.ys_check_img, "field 'ysCheckImg'", ImageView.class);
    target.ysCheckedImg = Utils.findRequiredViewAsType(source, R.id.ys_checked_img, "field 'ysCheckedImg'", ImageView.class);
    target.ysxxImg = Utils.findRequiredViewAsType(source, R.id.ys_xx_img, "field 'ysxxImg'", ImageView.class);
    target.ysxsImg = Utils.findRequiredViewAsType(source, R.id.ys_xs_img, "field 'ysxsImg'", ImageView.class);
    // Bound last together with byjsfsTv, outside the three groups.
    target.saveRl = Utils.findRequiredViewAsType(source, R.id.save_rl, "field 'saveRl'", RelativeLayout.class);
    target.byjsfsTv = Utils.findRequiredViewAsType(source, R.id.byjsfs_tv, "field 'byjsfsTv'", TextView.class);
  }

  @Override
  public void unbind() {
    // The target is read and cleared before the fields, so a second call sees null and throws
    // instead of clearing again.
    NewEndApplyTgActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field drops the activity's references to its views, in the same order they
    // were bound.
    target.backImg = null;
    target.titleTv = null;
    target.sqjrbyTv = null;
    target.sqqdtgTv = null;
    target.sqysgbTv = null;
    target.byCksmTv = null;
    target.byCksmRl = null;
    target.byCheckImg = null;
    target.byCheckedImg = null;
    target.byIntroduceTv = null;
    target.byxxImg = null;
    target.byxsImg = null;
    target.qdIntroduceTv = null;
    target.qdCksmTv = null;
    target.qdCksmRl = null;
    target.qdCheckImg = null;
    target.qdCheckedImg = null;
    target.qdxxImg = null;
    target.qdxsImg = null;
    target.ysIntroduceTv = null;
    target.ysCksmTv = null;
    target.ysCksmRl = null;
    target.ysCheckImg = null;
    target.ysCheckedImg = null;
    target.ysxxImg = null;
    target.ysxsImg = null;
    target.saveRl = null;
    target.byjsfsTv = null;
  }
}

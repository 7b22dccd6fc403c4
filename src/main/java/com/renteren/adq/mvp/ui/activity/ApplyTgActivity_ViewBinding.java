/*
 * Binds every annotated view field of ApplyTgActivity to its view under a root view, and clears
 * those fields again on unbind. Each field is found by its resource id and must exist with the
 * declared type. The one-argument constructor uses the activity window's decor view as the root.
 */
package com.renteren.adq.mvp.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renteren.adq.R;

public class ApplyTgActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind. Setting it to null there marks the bindings as cleared.
   */
  private ApplyTgActivity target;

  public ApplyTgActivity_ViewBinding(ApplyTgActivity target) {
    // Looks views up from the window's decor view, so the activity's content view must already be
    // set before this runs.
    this(target, target.getWindow().getDecorView());
  }

  public ApplyTgActivity_ViewBinding(ApplyTgActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent under source or the view is of another type. The
    // quoted field name is used in that error message.
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    target.booksCv = Utils.findRequiredViewAsType(source, R.id.change_book_cv, "field 'booksCv'", CardView.class);
    target.bookNameTv = Utils.findRequiredViewAsType(source, R.id.book_name_tv, "field 'bookNameTv'", TextView.class);
    target.sqjrbyTv = Utils.findRequiredViewAsType(source, R.id.sqjrby, "field 'sqjrbyTv'", TextView.class);
    target.byIntroduceTv = Utils.findRequiredViewAsType(source, R.id.by_introduce_tv, "field 'byIntroduceTv'", TextView.class);
    target.byCksmTv = Utils.findRequiredViewAsType(source, R.id.by_cksm_tv, "field 'byCksmTv'", TextView.class);
    target.byxxImg = Utils.findRequiredViewAsType(source, R.id.by_xx_img, "field 'byxxImg'", ImageView.class);
    target.byxsImg = Utils.findRequiredViewAsType(source, R.id.by_xs_img, "field 'byxsImg'", ImageView.class);
    target.byjsfsTv = Utils.findRequiredViewAsType(source, R.id.byjsfs_tv, "field 'byjsfsTv'", TextView.class);
    target.byCksmRl = Utils.findRequiredViewAsType(source, R.id.by_cksm_rl, "field 'byCksmRl'", RelativeLayout.class);
    target.byStatusTv = Utils.findRequiredViewAsType(source, R.id.by_status_tv, "field 'byStatusTv'", TextView.class);
    target.byYsqImg = Utils.findRequiredViewAsType(source, R.id.by_ysq_img, "field 'byYsqImg'", ImageView.class);
    target.bySqjrRl = Utils.findRequiredViewAsType(source, R.id.by_sqjr_rl, "field 'bySqjrRl'", RelativeLayout.class);
    target.sqqdtgTv = Utils.findRequiredViewAsType(source, R.id.sqqdtg, "field 'sqqdtgTv'", TextView.class);
    target.qdIntroduceTv = Utils.findRequiredViewAsType(source, R.id.qd_introduce_tv, "field 'qdIntroduceTv'", TextView.class);
    target.qdCksmTv = Utils.findRequiredViewAsType(source, R.id.qd_cksm_tv, "field 'qdCksmTv'", TextView.class);
    target.qdxxImg = Utils.findRequiredViewAsType(source, R.id.qd_xx_img, "field 'qdxxImg'", ImageView.class);
    target.qdxsImg = Utils.findRequiredViewAsType(source, R.id.qd_xs_img, "field 'qdxsImg'", ImageView.class);
    target.qdCksmRl = Utils.findRequiredViewAsType(source, R.id.qd_cksm_rl, "field 'qdCksmRl'", RelativeLayout.class);
    target.qdStatusTv = Utils.findRequiredViewAsType(source, R.id.qd_status_tv, "field 'qdStatusTv'", TextView.class);
    target.qdYsqImg = Utils.findRequiredViewAsType(source, R.id.qd_ysq_img, "field 'qdYsqImg'", ImageView.class);
    target.qdSqtgRl = Utils.findRequiredViewAsType(source, R.id.qd_sqtg_rl, "field 'qdSqtgRl'", RelativeLayout.class);
    target.sqysgbTv = Utils.findRequiredViewAsType(source, R.id.sqysgb, "field 'sqysgbTv'", TextView.class);
    target.ysIntroduceTv = Utils.findRequiredViewAsType(source, R.id.ys_introduce_tv, "field 'ysIntroduceTv'", TextView.class);
    target.ysCksmTv = Utils.findRequiredViewAsType(source, R.id.ys_cksm_tv, "field 'ysCksmTv'", TextView.class);
    target.ysxxImg = Utils.findRequiredViewAsType(source, R.id.ys_xx_img, "field 'ysxxImg'", ImageView.class);
    target.ysxsImg = Utils.findRequiredViewAsType(source, R.id.ys_xs_img, "field 'ysxsImg'", ImageView.class);
    target.ysCksmRl = Utils.findRequiredViewAsType(source, R.id.ys_cksm_rl, "field 'ysCksmRl'", RelativeLayout.class);
    target.ysSqgbRl = Utils.findRequiredViewAsType(source, R.id.ys_sqgb_rl, "field 'ysSqgbRl'", RelativeLayout.class);
    target.ysYsqImg = Utils.findRequiredViewAsType(source, R.id.ys_ysq_img, "field 'ysYsqImg'", ImageView.class);
    target.ysStatusTv = Utils.findRequiredViewAsType(source, R.id.ys_status_tv, "field 'ysStatusTv'", TextView.class);
    target.backImg = Utils.findRequiredViewAsType(source, R.id.back_img, "field 'backImg'", ImageView.class);
    target.byCv = Utils.findRequiredViewAsType(source, R.id.byq_cv, "field 'byCv'", CardView.class);
    target.qdCv = Utils.findRequiredViewAsType(source, R.id.qdtg_cv, "field 'qdCv'", CardView.class);
    target.ysgbCv = Utils.findRequiredViewAsType(source, R.id.ysgb_cv, "field 'ysgbCv'", CardView.class);
  }

  @Override
  public void unbind() {
    ApplyTgActivity target = this.target;
    // Calling unbind a second time fails here, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing every field drops the activity's references to its views. Any later use of a field,
    // such as a pending presenter callback touching byCv, would hit null.
    target.titleTv = null;
    target.booksCv = null;
    target.bookNameTv = null;
    target.sqjrbyTv = null;
    target.byIntroduceTv = null;
    target.byCksmTv = null;
    target.byxxImg = null;
    target.byxsImg = null;
    target.byjsfsTv = null;
    target.byCksmRl = null;
    target.byStatusTv = null;
    target.byYsqImg = null;
    target.bySqjrRl = null;
    target.sqqdtgTv = null;
    target.qdIntroduceTv = null;
    target.qdCksmTv = null;
    target.qdxxImg = null;
    target.qdxsImg = null;
    target.qdCksmRl = null;
    target.qdStatusTv = null;
    target.qdYsqImg = null;
    target.qdSqtgRl = null;
    target.sqysgbTv = null;
    target.ysIntroduceTv = null;
    target.ysCksmTv = null;
    target.ysxxImg = null;
    target.ysxsImg = null;
    target.ysCksmRl = null;
    target.ysSqgbRl = null;
    target.ysYsqImg = null;
    target.ysStatusTv = null;
    target.backImg = null;
    target.byCv = null;
    target.qdCv = null;
    target.ysgbCv = null;
  }
}

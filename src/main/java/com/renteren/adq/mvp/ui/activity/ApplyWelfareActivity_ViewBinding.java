/*
 * Binds the views that ApplyWelfareActivity declares with @BindView, looking each one up by id in
 * a root view and casting it to the field's type. unbind clears those fields again.
 */
package com.renteren.adq.mvp.ui.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renteren.adq.R;

public class ApplyWelfareActivity_ViewBinding implements Unbinder {
  private ApplyWelfareActivity target;

  public ApplyWelfareActivity_ViewBinding(ApplyWelfareActivity target) {
    // With no root given, the activity's decor view is the root for every lookup.
    this(target, target.getWindow().getDecorView());
  }

  public ApplyWelfareActivity_ViewBinding(ApplyWelfareActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from the layout or the view has a
    // different type; the quoted field text is used in that error.
    target.zpRl = Utils.findRequiredViewAsType(source, R.id.zp_rl, "field 'zpRl'", RelativeLayout.class);
    target.zpNameTv = Utils.findRequiredViewAsType(source, R.id.zp_name_tv, "field 'zpNameTv'", TextView.class);
    target.welfareRv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'welfareRv'", RecyclerView.class);
    target.saveRl = Utils.findRequiredViewAsType(source, R.id.save_rl, "field 'saveRl'", RelativeLayout.class);
    target.allLl = Utils.findRequiredViewAsType(source, R.id.all, "field 'allLl'", LinearLayout.class);
    target.cardLl = Utils.findRequiredViewAsType(source, R.id.card, "field 'cardLl'", LinearLayout.class);
    target.noticeTv = Utils.findRequiredViewAsType(source, R.id.notice_tv, "field 'noticeTv'", TextView.class);
  }

  @Override
  public void unbind() {
    ApplyWelfareActivity target = this.target;
    // A second unbind call throws, because target was cleared by the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference to the activity is dropped before its fields are nulled, so the binding no
    // longer holds the activity.
    this.target = null;

    target.zpRl = null;
    target.zpNameTv = null;
    target.welfareRv = null;
    target.saveRl = null;
    target.allLl = null;
    target.cardLl = null;
    target.noticeTv = null;
  }
}

/*
 * Looks up back_img, title_tv and rv under a root view and stores them in the activity's fields;
 * unbind clears those fields and its own target, and throws if it is called twice.
 */
package com.renteren.adq.mvp.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renteren.adq.R;

/**
 * Binds AllApplyWithdrawalActivity's 3 views, as ButterKnife's processor would write it. A missing id or a wrong view type throws during construction.
 */
public class AllApplyWithdrawalActivity_ViewBinding implements Unbinder {
  private AllApplyWithdrawalActivity target;

  public AllApplyWithdrawalActivity_ViewBinding(AllApplyWithdrawalActivity target) {
    // Without an explicit root, the window's decor view is searched, which covers the whole
    // content layout.
    this(target, target.getWindow().getDecorView());
  }

  public AllApplyWithdrawalActivity_ViewBinding(AllApplyWithdrawalActivity target, View source) {
    this.target = target;

    target.backImg = Utils.findRequiredViewAsType(source, R.id.back_img, "field 'backImg'", ImageView.class);
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    AllApplyWithdrawalActivity target = this.target;
    // target is nulled first, so a repeated unbind hits this check instead of clearing the fields
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backImg = null;
    target.titleTv = null;
    target.rv = null;
  }
}

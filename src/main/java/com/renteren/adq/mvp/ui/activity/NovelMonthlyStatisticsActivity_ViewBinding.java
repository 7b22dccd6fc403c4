/*
 * Binds NovelMonthlyStatisticsActivity's two view fields to views found by id in a root view, and
 * clears them again on unbind. The one-argument constructor uses the window's decor view as that
 * root. findRequiredViewAsType throws when an id is missing or the view has another type. unbind
 * nulls target first, so a second call throws IllegalStateException.
 */
package com.renteren.adq.mvp.ui.activity;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renteren.adq.R;

public class NovelMonthlyStatisticsActivity_ViewBinding implements Unbinder {
  private NovelMonthlyStatisticsActivity target;

  public NovelMonthlyStatisticsActivity_ViewBinding(NovelMonthlyStatisticsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public NovelMonthlyStatisticsActivity_ViewBinding(NovelMonthlyStatisticsActivity target,
      View source) {
    this.target = target;

    target.monthlyRv = Utils.findRequiredViewAsType(source, R.id.monethly_rv, "field 'monthlyRv'", RecyclerView.class);
    target.backRl = Utils.findRequiredViewAsType(source, R.id.back_rl, "field 'backRl'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    NovelMonthlyStatisticsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.monthlyRv = null;
    target.backRl = null;
  }
}

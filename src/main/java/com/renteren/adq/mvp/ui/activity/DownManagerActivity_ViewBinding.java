/*
 * Binds DownManagerActivity's back button, list and empty-state layout from the source view by id,
 * failing at once if any is missing. unbind reverses this by clearing the same three fields and
 * the activity reference.
 */
package com.renteren.adq.mvp.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renteren.adq.R;

public class DownManagerActivity_ViewBinding implements Unbinder {
  private DownManagerActivity target;

  public DownManagerActivity_ViewBinding(DownManagerActivity target) {
    // Without an explicit source, views are searched under the activity window's decor view, so
    // the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public DownManagerActivity_ViewBinding(DownManagerActivity target, View source) {
    this.target = target;

    target.backImg = Utils.findRequiredViewAsType(source, R.id.back_img, "field 'backImg'", ImageView.class);
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    target.emptyLl = Utils.findRequiredViewAsType(source, R.id.empty_ll, "field 'emptyLl'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    DownManagerActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backImg = null;
    target.rv = null;
    target.emptyLl = null;
  }
}

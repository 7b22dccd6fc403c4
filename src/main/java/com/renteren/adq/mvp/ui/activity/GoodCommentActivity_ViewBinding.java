/*
 * Finds the back image, the title text and the list in a GoodCommentActivity's view tree and
 * writes them into its fields, and unbind sets them back to null. The one-argument constructor
 * searches from the window's decor view. Each lookup throws if the id is missing or has the wrong
 * class, and a second unbind throws because target is already null.
 */
package com.renteren.adq.mvp.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renteren.adq.R;

public class GoodCommentActivity_ViewBinding implements Unbinder {
  private GoodCommentActivity target;

  public GoodCommentActivity_ViewBinding(GoodCommentActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public GoodCommentActivity_ViewBinding(GoodCommentActivity target, View source) {
    this.target = target;

    target.backImg = Utils.findRequiredViewAsType(source, R.id.back_img, "field 'backImg'", ImageView.class);
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    GoodCommentActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backImg = null;
    target.titleTv = null;
    target.rv = null;
  }
}

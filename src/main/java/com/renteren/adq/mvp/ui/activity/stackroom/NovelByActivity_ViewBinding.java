/*
 * Fills NovelByActivity's four view fields from a layout and clears them again. The one-argument
 * constructor looks the views up in the activity's window decor view, and each lookup fails if the
 * id is missing or the view has another type. unbind nulls the fields and may run only once; a
 * second call throws.
 */
package com.renteren.adq.mvp.ui.activity.stackroom;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renteren.adq.R;

public class NovelByActivity_ViewBinding implements Unbinder {
  private NovelByActivity target;

  public NovelByActivity_ViewBinding(NovelByActivity target) {
    // Uses the whole window as source, so the activity's content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public NovelByActivity_ViewBinding(NovelByActivity target, View source) {
    this.target = target;

    target.backImg = Utils.findRequiredViewAsType(source, R.id.back_img, "field 'backImg'", ImageView.class);
    target.srl = Utils.findRequiredViewAsType(source, R.id.srl, "field 'srl'", SwipeRefreshLayout.class);
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    target.headImg = Utils.findRequiredViewAsType(source, R.id.head_img, "field 'headImg'", ImageView.class);
  }

  @Override
  public void unbind() {
    NovelByActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first is what makes a second unbind throw.
    this.target = null;

    target.backImg = null;
    target.srl = null;
    target.rv = null;
    target.headImg = null;
  }
}

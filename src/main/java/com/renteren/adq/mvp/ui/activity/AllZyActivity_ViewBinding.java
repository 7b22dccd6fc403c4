/*
 * Binds the activity's back button, refresh layout and list fields to their views by id, searching
 * from the window's decor view when no root is given. unbind clears them and throws if called a
 * second time. A missing view, or one of the wrong class, fails at bind time.
 */
package com.renteren.adq.mvp.ui.activity;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renteren.adq.R;

public class AllZyActivity_ViewBinding implements Unbinder {
  private AllZyActivity target;

  public AllZyActivity_ViewBinding(AllZyActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AllZyActivity_ViewBinding(AllZyActivity target, View source) {
    this.target = target;

    target.backImg = Utils.findRequiredViewAsType(source, R.id.back_img, "field 'backImg'", ImageView.class);
    target.srl = Utils.findRequiredViewAsType(source, R.id.srl, "field 'srl'", SwipeRefreshLayout.class);
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    AllZyActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backImg = null;
    target.srl = null;
    target.rv = null;
  }
}

package com.renteren.adq.mvp.ui.activity;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renteren.adq.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Binds the back image, the list and the refresh layout of NewEndActivity to its fields and clears
 * them again. The one-argument constructor searches the activity window's decor view, while the
 * other searches a given root. Every lookup is required and fails on a missing id or wrong type.
 * unbind nulls the three fields and throws if called twice.
 */
public class NewEndActivity_ViewBinding implements Unbinder {
  private NewEndActivity target;

  public NewEndActivity_ViewBinding(NewEndActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public NewEndActivity_ViewBinding(NewEndActivity target, View source) {
    this.target = target;

    target.backImg = Utils.findRequiredViewAsType(source, R.id.back_img, "field 'backImg'", ImageView.class);
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    target.srl = Utils.findRequiredViewAsType(source, R.id.srl, "field 'srl'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    NewEndActivity target = this.target;
    // Clearing target first makes any repeated unbind call fail here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backImg = null;
    target.rv = null;
    target.srl = null;
  }
}

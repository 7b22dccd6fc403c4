/*
 * Binds the four @BindView fields of TypeBookActivity to views found under a root view and clears
 * them on unbind. The one-argument constructor uses the window's decor view as that root.
 * findRequiredViewAsType throws if an id is missing or the view has another type. unbind nulls
 * target, so it works only once.
 */
package com.renteren.adq.mvp.ui.activity.publicui;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renteren.adq.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class TypeBookActivity_ViewBinding implements Unbinder {
  private TypeBookActivity target;

  @UiThread
  public TypeBookActivity_ViewBinding(TypeBookActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TypeBookActivity_ViewBinding(TypeBookActivity target, View source) {
    this.target = target;

    target.backImg = Utils.findRequiredViewAsType(source, R.id.back_img, "field 'backImg'", ImageView.class);
    target.typeImg = Utils.findRequiredViewAsType(source, R.id.type_img, "field 'typeImg'", ImageView.class);
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    target.srl = Utils.findRequiredViewAsType(source, R.id.srl, "field 'srl'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    TypeBookActivity target = this.target;
    // A second unbind finds target already null and throws instead of clearing fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backImg = null;
    target.typeImg = null;
    target.rv = null;
    target.srl = null;
  }
}

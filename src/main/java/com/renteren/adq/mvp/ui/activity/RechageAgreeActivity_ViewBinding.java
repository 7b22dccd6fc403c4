/*
 * Binds backImg and mWebView of RechageAgreeActivity to their layout views and sets them back to
 * null on unbind. The lookups are required, so a missing view or a wrong type fails when binding.
 * The single-argument constructor uses the activity's decor view as the search root.
 */
package com.renteren.adq.mvp.ui.activity;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renteren.adq.R;

public class RechageAgreeActivity_ViewBinding implements Unbinder {
  private RechageAgreeActivity target;

  public RechageAgreeActivity_ViewBinding(RechageAgreeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public RechageAgreeActivity_ViewBinding(RechageAgreeActivity target, View source) {
    this.target = target;

    target.backImg = Utils.findRequiredViewAsType(source, R.id.back_img, "field 'backImg'", ImageView.class);
    target.mWebView = Utils.findRequiredViewAsType(source, R.id.yhxy_web, "field 'mWebView'", WebView.class);
  }

  @Override
  public void unbind() {
    RechageAgreeActivity target = this.target;
    // A second unbind call throws, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backImg = null;
    target.mWebView = null;
  }
}

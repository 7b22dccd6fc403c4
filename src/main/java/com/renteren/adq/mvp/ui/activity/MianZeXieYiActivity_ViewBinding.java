/*
 * Binds the back image and the WebView of MianZeXieYiActivity by id and clears them on unbind. A
 * missing id or a wrong widget class throws at bind time, and a second unbind throws.
 */
package com.renteren.adq.mvp.ui.activity;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renteren.adq.R;

public class MianZeXieYiActivity_ViewBinding implements Unbinder {
  private MianZeXieYiActivity target;

  @UiThread
  public MianZeXieYiActivity_ViewBinding(MianZeXieYiActivity target) {
    // Uses the decor view as the root, so the layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MianZeXieYiActivity_ViewBinding(MianZeXieYiActivity target, View source) {
    this.target = target;

    target.backImg = Utils.findRequiredViewAsType(source, R.id.back_img, "field 'backImg'", ImageView.class);
    target.mWebView = Utils.findRequiredViewAsType(source, R.id.yhxy_web, "field 'mWebView'", WebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Clearing the activity reference first is what makes a second call throw.
    MianZeXieYiActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backImg = null;
    target.mWebView = null;
  }
}

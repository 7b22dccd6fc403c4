/*
 * Assigns YsxyActivity's back button, WebView and title view from a root view, by default the
 * window's decor view, and releases them on unbind. A missing id or a wrong view class makes the
 * lookup throw. Calling unbind twice throws IllegalStateException because the target is nulled on
 * the first call.
 */
package com.renteren.adq.mvp.ui.activity.me;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renteren.adq.R;

public class YsxyActivity_ViewBinding implements Unbinder {
  private YsxyActivity target;

  public YsxyActivity_ViewBinding(YsxyActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public YsxyActivity_ViewBinding(YsxyActivity target, View source) {
    this.target = target;

    target.backImg = Utils.findRequiredViewAsType(source, R.id.back_img, "field 'backImg'", ImageView.class);
    // Field name and id differ here; the layout must supply the id yhxy_web.
    target.mWebView = Utils.findRequiredViewAsType(source, R.id.yhxy_web, "field 'mWebView'", WebView.class);
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title, "field 'titleTv'", TextView.class);
  }

  @Override
  public void unbind() {
    YsxyActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backImg = null;
    target.mWebView = null;
    target.titleTv = null;
  }
}

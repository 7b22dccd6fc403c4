/*
 * Binds SignActivity's back row and WebView by id. Lookups run under the given root view or the
 * window's decor view and fail if either view is missing or of another type. unbind nulls both
 * fields and the target, and throws on a second call.
 */
package com.renteren.adq.mvp.ui.activity;

import android.view.View;
import android.webkit.WebView;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renteren.adq.R;

public class SignActivity_ViewBinding implements Unbinder {
  /**
   * Non-null while bound; null after unbind, which makes a second call fail.
   */
  private SignActivity target;

  @UiThread
  public SignActivity_ViewBinding(SignActivity target) {
    // The decor view is the lookup root, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SignActivity_ViewBinding(SignActivity target, View source) {
    this.target = target;

    target.backRl = Utils.findRequiredViewAsType(source, R.id.back_rl, "field 'backRl'", RelativeLayout.class);
    target.mWebView = Utils.findRequiredViewAsType(source, R.id.sign_web, "field 'mWebView'", WebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SignActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so a repeated unbind throws at the check above.
    this.target = null;

    target.backRl = null;
    target.mWebView = null;
  }
}

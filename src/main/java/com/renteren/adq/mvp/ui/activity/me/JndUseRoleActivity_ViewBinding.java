/*
 * Connects JndUseRoleActivity's back button and WebView fields to their views and clears them
 * again. findRequiredViewAsType fails if either id is missing or has the wrong type, and unbind
 * may run only once.
 */
package com.renteren.adq.mvp.ui.activity.me;

import android.view.View;
import android.webkit.WebView;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renteren.adq.R;

public class JndUseRoleActivity_ViewBinding implements Unbinder {
  private JndUseRoleActivity target;

  @UiThread
  public JndUseRoleActivity_ViewBinding(JndUseRoleActivity target) {
    // Searches the activity's whole window for the two ids.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public JndUseRoleActivity_ViewBinding(JndUseRoleActivity target, View source) {
    this.target = target;

    target.backRl = Utils.findRequiredViewAsType(source, R.id.back_rl, "field 'backRl'", RelativeLayout.class);
    target.mWebView = Utils.findRequiredViewAsType(source, R.id.sign_web, "field 'mWebView'", WebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    JndUseRoleActivity target = this.target;
    // A second unbind throws, because the first set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backRl = null;
    target.mWebView = null;
  }
}

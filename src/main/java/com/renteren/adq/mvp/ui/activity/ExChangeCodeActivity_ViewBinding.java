/*
 * Finds the title text, the web view and the back row in an ExChangeCodeActivity's view tree and
 * stores them in that activity's fields, then sets them back to null on unbind. The one-argument
 * constructor searches from the window's decor view. unbind works only once, because it clears
 * target first and a second call then throws.
 */
package com.renteren.adq.mvp.ui.activity;

import android.view.View;
import android.webkit.WebView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renteren.adq.R;

public class ExChangeCodeActivity_ViewBinding implements Unbinder {
  private ExChangeCodeActivity target;

  public ExChangeCodeActivity_ViewBinding(ExChangeCodeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ExChangeCodeActivity_ViewBinding(ExChangeCodeActivity target, View source) {
    this.target = target;

    // Each lookup fails at once if the id is missing or the view is not of the requested class,
    // and the quoted field name appears in that error.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.mWebView = Utils.findRequiredViewAsType(source, R.id.sign_web, "field 'mWebView'", WebView.class);
    target.backRl = Utils.findRequiredViewAsType(source, R.id.back_rl, "field 'backRl'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    ExChangeCodeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.mWebView = null;
    target.backRl = null;
  }
}

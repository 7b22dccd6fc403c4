/*
 * Binds AuthorWelfareFragment's constraintLayout field to the view with id web_view, which holds
 * the WebView, and clears it on unbind. A second unbind throws IllegalStateException because
 * target is already null.
 */
package com.renteren.adq.mvp.ui.fragment;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renteren.adq.R;

public class AuthorWelfareFragment_ViewBinding implements Unbinder {
  private AuthorWelfareFragment target;

  public AuthorWelfareFragment_ViewBinding(AuthorWelfareFragment target, View source) {
    this.target = target;

    target.constraintLayout = Utils.findRequiredViewAsType(source, R.id.web_view, "field 'constraintLayout'", ConstraintLayout.class);
  }

  @Override
  public void unbind() {
    AuthorWelfareFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.constraintLayout = null;
  }
}

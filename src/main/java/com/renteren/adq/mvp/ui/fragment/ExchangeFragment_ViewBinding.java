/*
 * Connects ExchangeFragment's bound fields to views found in a given root view, and clears them
 * again on unbind. The constructor fills the fields, and unbind nulls them and then rejects any
 * second call.
 */
package com.renteren.adq.mvp.ui.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renteren.adq.R;

public class ExchangeFragment_ViewBinding implements Unbinder {
  private ExchangeFragment target;

  @UiThread
  public ExchangeFragment_ViewBinding(ExchangeFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType fails when the id is absent or the view has another class. The quoted
    // text names the field in that failure.
    target.goodRv = Utils.findRequiredViewAsType(source, R.id.good_rv, "field 'goodRv'", RecyclerView.class);
    target.oneTv = Utils.findRequiredViewAsType(source, R.id.one_introduce, "field 'oneTv'", TextView.class);
    target.twoTv = Utils.findRequiredViewAsType(source, R.id.two_introduce, "field 'twoTv'", TextView.class);
    target.threeTv = Utils.findRequiredViewAsType(source, R.id.three_introduce, "field 'threeTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ExchangeFragment target = this.target;
    // target is cleared before the fields are, so a second unbind throws instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.goodRv = null;
    target.oneTv = null;
    target.twoTv = null;
    target.threeTv = null;
  }
}

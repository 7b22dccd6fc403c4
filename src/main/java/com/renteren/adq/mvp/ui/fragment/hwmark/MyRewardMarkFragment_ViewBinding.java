/*
 * Binds the ten view fields of MyRewardMarkFragment. The constructor looks up each view by id in
 * the inflated layout, casts it to the field's type and assigns it, and unbind sets all ten fields
 * back to null.
 */
package com.renteren.adq.mvp.ui.fragment.hwmark;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renteren.adq.R;

public class MyRewardMarkFragment_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared in unbind; null marks this binding as released.
   */
  private MyRewardMarkFragment target;

  public MyRewardMarkFragment_ViewBinding(MyRewardMarkFragment target, View source) {
    this.target = target;

    // Each lookup is required: ButterKnife's Utils throws when the id is absent from source, and
    // the message names the field.
    target.bookBtn = Utils.findRequiredViewAsType(source, R.id.book_btn, "field 'bookBtn'", RadioButton.class);
    target.listenBtn = Utils.findRequiredViewAsType(source, R.id.listen_btn, "field 'listenBtn'", RadioButton.class);
    target.bookRv = Utils.findRequiredViewAsType(source, R.id.book_rv, "field 'bookRv'", RecyclerView.class);
    target.bookSrl = Utils.findRequiredViewAsType(source, R.id.book_srl, "field 'bookSrl'", SwipeRefreshLayout.class);
    target.bookRl = Utils.findRequiredViewAsType(source, R.id.book_rl, "field 'bookRl'", RelativeLayout.class);
    target.listenRv = Utils.findRequiredViewAsType(source, R.id.listen_rv, "field 'listenRv'", RecyclerView.class);
    target.listenSrl = Utils.findRequiredViewAsType(source, R.id.listen_srl, "field 'listenSrl'", SwipeRefreshLayout.class);
    target.listenRl = Utils.findRequiredViewAsType(source, R.id.listen_rl, "field 'listenRl'", RelativeLayout.class);
    target.emptyLl = Utils.findRequiredViewAsType(source, R.id.empty_comment_ll, "field 'emptyLl'", LinearLayout.class);
    target.emptyListenLl = Utils.findRequiredViewAsType(source, R.id.empty_listen_ll, "field 'emptyListenLl'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    MyRewardMarkFragment target = this.target;
    // A second unbind throws, because the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields are nulled, so after unbind the binding keeps no
    // reference to the fragment.
    this.target = null;

    target.bookBtn = null;
    target.listenBtn = null;
    target.bookRv = null;
    target.bookSrl = null;
    target.bookRl = null;
    target.listenRv = null;
    target.listenSrl = null;
    target.listenRl = null;
    target.emptyLl = null;
    target.emptyListenLl = null;
  }
}

/*
 * Connects ExChangeActivity's @BindView fields to their views and clears them again. Each of the
 * six fields is found by id with findRequiredViewAsType, which fails on a missing id or wrong view
 * type. unbind nulls those fields and may run only once.
 */
package com.renteren.adq.mvp.ui.activity.me;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renteren.adq.R;

public class ExChangeActivity_ViewBinding implements Unbinder {
  private ExChangeActivity target;

  @UiThread
  public ExChangeActivity_ViewBinding(ExChangeActivity target) {
    // Looks views up in the whole decor view, so the activity's layout must contain every bound
    // id.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ExChangeActivity_ViewBinding(ExChangeActivity target, View source) {
    this.target = target;

    target.backImg = Utils.findRequiredViewAsType(source, R.id.back_img, "field 'backImg'", ImageView.class);
    target.goodRv = Utils.findRequiredViewAsType(source, R.id.good_rv, "field 'goodRv'", RecyclerView.class);
    target.oneTv = Utils.findRequiredViewAsType(source, R.id.one_introduce, "field 'oneTv'", TextView.class);
    target.twoTv = Utils.findRequiredViewAsType(source, R.id.two_introduce, "field 'twoTv'", TextView.class);
    target.threeTv = Utils.findRequiredViewAsType(source, R.id.three_introduce, "field 'threeTv'", TextView.class);
    target.exChangebtn = Utils.findRequiredViewAsType(source, R.id.exchange_btn, "field 'exChangebtn'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ExChangeActivity target = this.target;
    // A second unbind throws, because the first cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backImg = null;
    target.goodRv = null;
    target.oneTv = null;
    target.twoTv = null;
    target.threeTv = null;
    target.exChangebtn = null;
  }
}

/*
 * Connects YhxyActvitiy's back button, WebView and title fields to views found by id and nulls
 * them in unbind. A second unbind throws, because target is cleared on the first call.
 */
package com.renteren.adq.mvp.ui.activity.set;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renteren.adq.R;

public class YhxyActvitiy_ViewBinding implements Unbinder {
  private YhxyActvitiy target;

  public YhxyActvitiy_ViewBinding(YhxyActvitiy target) {
    this(target, target.getWindow().getDecorView());
  }

  public YhxyActvitiy_ViewBinding(YhxyActvitiy target, View source) {
    this.target = target;

    target.backImg = Utils.findRequiredViewAsType(source, R.id.back_img, "field 'backImg'", ImageView.class);
    // The WebView is looked up under yhxy_web and the title under title, not title_tv as on the
    // other screens.
    target.mWebView = Utils.findRequiredViewAsType(source, R.id.yhxy_web, "field 'mWebView'", WebView.class);
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title, "field 'titleTv'", TextView.class);
  }

  @Override
  public void unbind() {
    YhxyActvitiy target = this.target;
    // Only the first unbind finds a target; later calls throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backImg = null;
    target.mWebView = null;
    target.titleTv = null;
  }
}

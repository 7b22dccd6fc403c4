/*
 * Connects ZhzxActivity's back button, action button and seven title TextViews to views found by
 * id, and nulls all of them in unbind. The one-argument constructor searches the activity window's
 * decor view, so it can run only after the content view is set. Every lookup is required, so a
 * missing id or a view of the wrong type fails right away and names the field. unbind clears
 * target before clearing the fields, so calling it twice throws instead of acting silently.
 */
package com.renteren.adq.mvp.ui.activity.set;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renteren.adq.R;

public class ZhzxActivity_ViewBinding implements Unbinder {
  private ZhzxActivity target;

  public ZhzxActivity_ViewBinding(ZhzxActivity target) {
    // Delegates to the two-argument constructor, using the whole window as the search root.
    this(target, target.getWindow().getDecorView());
  }

  public ZhzxActivity_ViewBinding(ZhzxActivity target, View source) {
    this.target = target;

    // The quoted text is used only in the error message when the lookup fails.
    target.backImg = Utils.findRequiredViewAsType(source, R.id.back_img, "field 'backImg'", ImageView.class);
    // zx_btn must be a Button, or the type check in this lookup fails.
    target.zxBtn = Utils.findRequiredViewAsType(source, R.id.zx_btn, "field 'zxBtn'", Button.class);
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    target.topTitleTv = Utils.findRequiredViewAsType(source, R.id.top_title_tv, "field 'topTitleTv'", TextView.class);
    target.topOneTitleTv = Utils.findRequiredViewAsType(source, R.id.top_one_title_tv, "field 'topOneTitleTv'", TextView.class);
    target.topTwoTitleTv = Utils.findRequiredViewAsType(source, R.id.top_two_title_tv, "field 'topTwoTitleTv'", TextView.class);
    target.bottomOneTitleTv = Utils.findRequiredViewAsType(source, R.id.bottom_one_title_tv, "field 'bottomOneTitleTv'", TextView.class);
    target.bottomTwoTitleTv = Utils.findRequiredViewAsType(source, R.id.bottom_two_title_tv, "field 'bottomTwoTitleTv'", TextView.class);
    target.bottomThreeTitleTv = Utils.findRequiredViewAsType(source, R.id.bottom_three_title_tv, "field 'bottomThreeTitleTv'", TextView.class);
  }

  @Override
  public void unbind() {
    ZhzxActivity target = this.target;
    // Guards against a second unbind after the target has already been released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field set in the constructor is nulled here, so the activity no longer holds these
    // views after unbinding.
    target.backImg = null;
    target.zxBtn = null;
    target.titleTv = null;
    target.topTitleTv = null;
    target.topOneTitleTv = null;
    target.topTwoTitleTv = null;
    target.bottomOneTitleTv = null;
    target.bottomTwoTitleTv = null;
    target.bottomThreeTitleTv = null;
  }
}

/*
 * Butter Knife binding for WelcomeActivity: it looks up seven layout views by id and assigns them
 * to the activity's fields. unbind sets them back to null so the activity no longer holds its
 * views.
 */
package com.renteren.adq.mvp.ui.activity.welcome;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renteren.adq.R;
import com.renteren.adq.customview.WelcomeVideoView;

public class WelcomeActivity_ViewBinding implements Unbinder {
  private WelcomeActivity target;

  /**
   * Uses the window's decor view as the search root, so the activity's content must already be
   * set.
   */
  public WelcomeActivity_ViewBinding(WelcomeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public WelcomeActivity_ViewBinding(WelcomeActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when an id is missing or the view has another type, so
    // dropping or retyping one of these ids fails here at binding.
    target.welcomeImg = Utils.findRequiredViewAsType(source, R.id.welcome_img, "field 'welcomeImg'", ImageView.class);
    target.welcomeBtn = Utils.findRequiredViewAsType(source, R.id.welcome_btn, "field 'welcomeBtn'", RelativeLayout.class);
    target.mMyVideo = Utils.findRequiredViewAsType(source, R.id.my_video, "field 'mMyVideo'", WelcomeVideoView.class);
    target.videoRl = Utils.findRequiredViewAsType(source, R.id.video_rl, "field 'videoRl'", RelativeLayout.class);
    target.permissionIntroduceRl = Utils.findRequiredViewAsType(source, R.id.introduce_rl, "field 'permissionIntroduceRl'", RelativeLayout.class);
    target.introduceTv = Utils.findRequiredViewAsType(source, R.id.permission_introduce_tv, "field 'introduceTv'", TextView.class);
    target.smallIntroduceTv = Utils.findRequiredViewAsType(source, R.id.small_introduce_tv, "field 'smallIntroduceTv'", TextView.class);
  }

  @Override
  public void unbind() {
    WelcomeActivity target = this.target;
    // A second unbind throws, since target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.welcomeImg = null;
    target.welcomeBtn = null;
    target.mMyVideo = null;
    target.videoRl = null;
    target.permissionIntroduceRl = null;
    target.introduceTv = null;
    target.smallIntroduceTv = null;
  }
}

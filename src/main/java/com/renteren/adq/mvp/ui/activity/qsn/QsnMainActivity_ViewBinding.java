/*
 * Looks up eleven views of QsnMainActivity's layout by id, stores each in the activity's matching
 * field, and nulls them all again on unbind. The one-argument constructor searches the window's
 * decor view, so it has to run after the content view is set; the two-argument form searches any
 * root it is given. Every lookup is required, so a missing id or a view of another class throws
 * during construction. unbind works once; a second call throws IllegalStateException.
 */
package com.renteren.adq.mvp.ui.activity.qsn;

import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renteren.adq.R;
import com.renteren.adq.customview.WelcomeVideoView;

public class QsnMainActivity_ViewBinding implements Unbinder {
  /**
   * Held only until unbind, which sets it to null; that null is how a repeated unbind is detected.
   */
  private QsnMainActivity target;

  public QsnMainActivity_ViewBinding(QsnMainActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public QsnMainActivity_ViewBinding(QsnMainActivity target, View source) {
    this.target = target;

    target.mainRl = Utils.findRequiredViewAsType(source, R.id.main_rl, "field 'mainRl'", RelativeLayout.class);
    target.readingRBtn = Utils.findRequiredViewAsType(source, R.id.main_reading_rb, "field 'readingRBtn'", RadioButton.class);
    target.meRBtn = Utils.findRequiredViewAsType(source, R.id.main_me_rb, "field 'meRBtn'", RadioButton.class);
    target.mainTab = Utils.findRequiredViewAsType(source, R.id.tabs_rg, "field 'mainTab'", RadioGroup.class);
    target.redRl = Utils.findRequiredViewAsType(source, R.id.red_rl, "field 'redRl'", RelativeLayout.class);
    target.welcomeImg = Utils.findRequiredViewAsType(source, R.id.welcome_img, "field 'welcomeImg'", ImageView.class);
    // The view behind welcome_btn is looked up as a RelativeLayout, not a Button, so the layout
    // must declare it as a RelativeLayout or a subclass of it.
    target.welcomeBtn = Utils.findRequiredViewAsType(source, R.id.welcome_btn, "field 'welcomeBtn'", RelativeLayout.class);
    target.welcome_text = Utils.findRequiredViewAsType(source, R.id.welcome_text, "field 'welcome_text'", TextView.class);
    target.mMyVideo = Utils.findRequiredViewAsType(source, R.id.my_video, "field 'mMyVideo'", WelcomeVideoView.class);
    target.videoRl = Utils.findRequiredViewAsType(source, R.id.video_rl, "field 'videoRl'", RelativeLayout.class);
    target.welcomeRl = Utils.findRequiredViewAsType(source, R.id.welcome_rl, "field 'welcomeRl'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    QsnMainActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mainRl = null;
    target.readingRBtn = null;
    target.meRBtn = null;
    target.mainTab = null;
    target.redRl = null;
    target.welcomeImg = null;
    target.welcomeBtn = null;
    target.welcome_text = null;
    target.mMyVideo = null;
    target.videoRl = null;
    target.welcomeRl = null;
  }
}

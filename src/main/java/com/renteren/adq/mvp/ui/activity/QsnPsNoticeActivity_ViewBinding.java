/*
 * Binds three views from a layout into a QsnPsNoticeActivity's fields and later clears them. The
 * constructors find each view by resource ID under a root view and cast it to the field's type;
 * unbind nulls the same fields. Each binding can be cleared only once, since a second unbind finds
 * the target already gone and throws.
 */
package com.renteren.adq.mvp.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renteren.adq.R;

public class QsnPsNoticeActivity_ViewBinding implements Unbinder {
  private QsnPsNoticeActivity target;

  @UiThread
  public QsnPsNoticeActivity_ViewBinding(QsnPsNoticeActivity target) {
    // Searches from the window's decor view, so any view in the activity's whole hierarchy can be
    // found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public QsnPsNoticeActivity_ViewBinding(QsnPsNoticeActivity target, View source) {
    this.target = target;

    target.noticeOneTv = Utils.findRequiredViewAsType(source, R.id.notice_one_tv, "field 'noticeOneTv'", TextView.class);
    target.backImg = Utils.findRequiredViewAsType(source, R.id.back_img, "field 'backImg'", ImageView.class);
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    QsnPsNoticeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.noticeOneTv = null;
    target.backImg = null;
    target.titleTv = null;
  }
}

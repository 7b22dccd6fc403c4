/*
 * Binds the activity's image view from its layout: the one-argument constructor searches the
 * window's decor view, and the two-argument one searches any given root. unbind clears both the
 * stored reference and the field, and a second unbind throws IllegalStateException.
 */
package com.renteren.adq.mvp.ui.activity;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renteren.adq.R;

public class NotifiImgActivity_ViewBinding implements Unbinder {
  private NotifiImgActivity target;

  public NotifiImgActivity_ViewBinding(NotifiImgActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public NotifiImgActivity_ViewBinding(NotifiImgActivity target, View source) {
    this.target = target;

    target.mImageView = Utils.findRequiredViewAsType(source, R.id.img, "field 'mImageView'", ImageView.class);
  }

  @Override
  public void unbind() {
    NotifiImgActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mImageView = null;
  }
}

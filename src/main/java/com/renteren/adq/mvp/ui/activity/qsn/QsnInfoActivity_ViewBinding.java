/*
 * Binds the three @BindView fields of QsnInfoActivity to views found under a root view and clears
 * them on unbind. The one-argument constructor uses the window's decor view as root, and
 * findRequiredViewAsType throws when a view is missing or of the wrong type.
 */
package com.renteren.adq.mvp.ui.activity.qsn;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renteren.adq.R;

public class QsnInfoActivity_ViewBinding implements Unbinder {
  private QsnInfoActivity target;

  @UiThread
  public QsnInfoActivity_ViewBinding(QsnInfoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public QsnInfoActivity_ViewBinding(QsnInfoActivity target, View source) {
    this.target = target;

    target.backImg = Utils.findRequiredViewAsType(source, R.id.back_img, "field 'backImg'", ImageView.class);
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    target.openRl = Utils.findRequiredViewAsType(source, R.id.open_rl, "field 'openRl'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    QsnInfoActivity target = this.target;
    // target is nulled below, so a repeated unbind ends here with an exception.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backImg = null;
    target.rv = null;
    target.openRl = null;
  }
}

/*
 * Fills the three @BindView fields of NovelTypeDialog by finding their ids in a view tree, and
 * sets them back to null on unbind. The one-argument constructor searches the dialog window's
 * decor view, so the content view must already be set. A missing or wrongly typed view makes
 * findRequiredViewAsType throw.
 */
package com.renteren.adq.customview.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renteren.adq.R;

public class NovelTypeDialog_ViewBinding implements Unbinder {
  private NovelTypeDialog target;

  @UiThread
  public NovelTypeDialog_ViewBinding(NovelTypeDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NovelTypeDialog_ViewBinding(NovelTypeDialog target, View source) {
    this.target = target;

    target.cancleImg = Utils.findRequiredViewAsType(source, R.id.dialog_cancel, "field 'cancleImg'", ImageView.class);
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.dialog_title, "field 'titleTv'", TextView.class);
    target.rv = Utils.findRequiredViewAsType(source, R.id.dialog_rv, "field 'rv'", RecyclerView.class);
  }

  /**
   * Works only once: target is set to null first, so a second call throws instead of clearing the
   * fields again.
   */
  @Override
  @CallSuper
  public void unbind() {
    NovelTypeDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cancleImg = null;
    target.titleTv = null;
    target.rv = null;
  }
}

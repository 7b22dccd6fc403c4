/*
 * Assigns ChapterDownloadingDialog's button, close image and notice text by id. The one-argument
 * constructor searches the dialog's decor view, and each lookup throws if the id is missing or the
 * view has another type. unbind nulls all three fields and can succeed only once.
 */
package com.renteren.adq.customview.dialog;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renteren.adq.R;

public class ChapterDownloadingDialog_ViewBinding implements Unbinder {
  private ChapterDownloadingDialog target;

  @UiThread
  public ChapterDownloadingDialog_ViewBinding(ChapterDownloadingDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChapterDownloadingDialog_ViewBinding(ChapterDownloadingDialog target, View source) {
    this.target = target;

    target.btn = Utils.findRequiredViewAsType(source, R.id.btn, "field 'btn'", Button.class);
    target.cancelImg = Utils.findRequiredViewAsType(source, R.id.del_img, "field 'cancelImg'", ImageView.class);
    target.noticeTv = Utils.findRequiredViewAsType(source, R.id.notice_tv, "field 'noticeTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChapterDownloadingDialog target = this.target;
    // Clearing target first marks the binding as spent, so a repeated unbind fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btn = null;
    target.cancelImg = null;
    target.noticeTv = null;
  }
}

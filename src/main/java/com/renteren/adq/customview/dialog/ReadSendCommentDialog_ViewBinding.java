/*
 * Finds the five views of ReadSendCommentDialog in a view tree and stores them in its fields, then
 * sets them back to null on unbind. These are the cancel and send areas, the chapter name text,
 * the comment field and the rating bar. The one-argument constructor searches the dialog window's
 * decor view, so setContentView must already have run. A missing id or wrong type makes
 * findRequiredViewAsType throw, which stops binding partway through.
 */
package com.renteren.adq.customview.dialog;

import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renteren.adq.R;

import me.zhanghai.android.materialratingbar.MaterialRatingBar;

public class ReadSendCommentDialog_ViewBinding implements Unbinder {
  private ReadSendCommentDialog target;

  @UiThread
  public ReadSendCommentDialog_ViewBinding(ReadSendCommentDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ReadSendCommentDialog_ViewBinding(ReadSendCommentDialog target, View source) {
    this.target = target;

    target.cancelRl = Utils.findRequiredViewAsType(source, R.id.dialog_cancel_rl, "field 'cancelRl'", RelativeLayout.class);
    target.sendRl = Utils.findRequiredViewAsType(source, R.id.dialog_send_comment_rl, "field 'sendRl'", RelativeLayout.class);
    target.chapterNameTv = Utils.findRequiredViewAsType(source, R.id.dialog_chapter_name_tv, "field 'chapterNameTv'", TextView.class);
    target.contentEdit = Utils.findRequiredViewAsType(source, R.id.dialog_chapter_edit, "field 'contentEdit'", EditText.class);
    // The rating bar is looked up as a MaterialRatingBar, so the ratingbar view in the layout must
    // be that class or a subclass of it.
    target.mRatingBar = Utils.findRequiredViewAsType(source, R.id.ratingbar, "field 'mRatingBar'", MaterialRatingBar.class);
  }

  /**
   * Clears target first, so calling unbind twice throws. After unbind, contentEdit is null, so
   * setClearContent on the dialog does nothing.
   */
  @Override
  @CallSuper
  public void unbind() {
    ReadSendCommentDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cancelRl = null;
    target.sendRl = null;
    target.chapterNameTv = null;
    target.contentEdit = null;
    target.mRatingBar = null;
  }
}

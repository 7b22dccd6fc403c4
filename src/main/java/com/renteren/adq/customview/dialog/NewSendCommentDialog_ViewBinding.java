/*
 * Binds the five views of NewSendCommentDialog (two images, the edit text, the rating bar and the
 * label view) and clears them on unbind. Each lookup uses Utils.findRequiredViewAsType, so a
 * missing id or a wrong type fails at construction. A second unbind throws IllegalStateException
 * because the target has already been nulled.
 */
package com.renteren.adq.customview.dialog;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renteren.adq.R;
import com.renteren.adq.customview.LabelsView;

import me.zhanghai.android.materialratingbar.MaterialRatingBar;

public class NewSendCommentDialog_ViewBinding implements Unbinder {
  private NewSendCommentDialog target;

  public NewSendCommentDialog_ViewBinding(NewSendCommentDialog target) {
    // Uses the window's decor view as the root, so setContentView must run first.
    this(target, target.getWindow().getDecorView());
  }

  public NewSendCommentDialog_ViewBinding(NewSendCommentDialog target, View source) {
    this.target = target;

    target.cancelImg = Utils.findRequiredViewAsType(source, R.id.cancel_img, "field 'cancelImg'", ImageView.class);
    target.sendImg = Utils.findRequiredViewAsType(source, R.id.send_img, "field 'sendImg'", ImageView.class);
    target.contentEdit = Utils.findRequiredViewAsType(source, R.id.content_edit, "field 'contentEdit'", EditText.class);
    target.mRatingBar = Utils.findRequiredViewAsType(source, R.id.ratingbar, "field 'mRatingBar'", MaterialRatingBar.class);
    target.yxFlow = Utils.findRequiredViewAsType(source, R.id.flow, "field 'yxFlow'", LabelsView.class);
  }

  @Override
  public void unbind() {
    NewSendCommentDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target first guards against a repeated unbind.
    this.target = null;

    target.cancelImg = null;
    target.sendImg = null;
    target.contentEdit = null;
    target.mRatingBar = null;
    target.yxFlow = null;
  }
}

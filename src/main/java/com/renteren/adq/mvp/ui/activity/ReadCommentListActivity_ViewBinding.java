/*
 * Connects the three view fields of ReadCommentListActivity to views in its layout and clears them
 * again on unbind. The one-argument constructor searches the activity's decor view. Each lookup is
 * required, so a missing or wrongly typed view throws instead of leaving a field null.
 */
package com.renteren.adq.mvp.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renteren.adq.R;

public class ReadCommentListActivity_ViewBinding implements Unbinder {
  private ReadCommentListActivity target;

  public ReadCommentListActivity_ViewBinding(ReadCommentListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ReadCommentListActivity_ViewBinding(ReadCommentListActivity target, View source) {
    this.target = target;

    target.rv = Utils.findRequiredViewAsType(source, R.id.activity_read_comment_rv, "field 'rv'", RecyclerView.class);
    target.cancelImg = Utils.findRequiredViewAsType(source, R.id.activity_read_comment_cancel_img, "field 'cancelImg'", ImageView.class);
    target.addBtn = Utils.findRequiredViewAsType(source, R.id.activity_read_comment_add_btn, "field 'addBtn'", Button.class);
  }

  @Override
  public void unbind() {
    ReadCommentListActivity target = this.target;
    // Unbinding works only once. Clearing target first makes a second call throw
    // IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv = null;
    target.cancelImg = null;
    target.addBtn = null;
  }
}

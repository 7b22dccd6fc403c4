/*
 * Connects the activity's @BindView fields to its views by id and clears them again.
 * Utils.findRequiredViewAsType looks up each field under the given root view and fails with the
 * quoted field name if a view is missing or has the wrong type. The one-argument constructor uses
 * the activity window's decor view as that root. unbind nulls every field and the target
 * reference, and a second call throws IllegalStateException.
 */
package com.renteren.adq.mvp.ui.activity.listenbook;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renteren.adq.R;

public class ListenCommentDetailsActivity_ViewBinding implements Unbinder {
  private ListenCommentDetailsActivity target;

  public ListenCommentDetailsActivity_ViewBinding(ListenCommentDetailsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each id must exist under source with the declared type; the target's fields are overwritten in
   * place.
   */
  public ListenCommentDetailsActivity_ViewBinding(ListenCommentDetailsActivity target, View source) {
    this.target = target;

    target.backImg = Utils.findRequiredViewAsType(source, R.id.back_img, "field 'backImg'", ImageView.class);
    target.jbTv = Utils.findRequiredViewAsType(source, R.id.jb_tv, "field 'jbTv'", TextView.class);
    target.headImg = Utils.findRequiredViewAsType(source, R.id.head_img, "field 'headImg'", ImageView.class);
    target.userNameTv = Utils.findRequiredViewAsType(source, R.id.user_name_tv, "field 'userNameTv'", TextView.class);
    target.timeTv = Utils.findRequiredViewAsType(source, R.id.time_tv, "field 'timeTv'", TextView.class);
    target.zanImg = Utils.findRequiredViewAsType(source, R.id.zan_img, "field 'zanImg'", ImageView.class);
    target.zanCheckImg = Utils.findRequiredViewAsType(source, R.id.zan_check_img, "field 'zanCheckImg'", ImageView.class);
    target.twoContentTv = Utils.findRequiredViewAsType(source, R.id.two_content_tv, "field 'twoContentTv'", TextView.class);
    target.contentTv = Utils.findRequiredViewAsType(source, R.id.content_tv, "field 'contentTv'", TextView.class);
    target.allCommentNumTv = Utils.findRequiredViewAsType(source, R.id.all_comment_num_tv, "field 'allCommentNumTv'", TextView.class);
    // The reply list is bound from R.id.rv, even though the field is named commentRv.
    target.commentRv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'commentRv'", RecyclerView.class);
    target.contentEdt = Utils.findRequiredViewAsType(source, R.id.comment_edit, "field 'contentEdt'", EditText.class);
    target.saveTv = Utils.findRequiredViewAsType(source, R.id.save_tv, "field 'saveTv'", TextView.class);
    target.honorRv = Utils.findRequiredViewAsType(source, R.id.honor_rv, "field 'honorRv'", RecyclerView.class);
    target.timeRv = Utils.findRequiredViewAsType(source, R.id.time_rv, "field 'timeRv'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    ListenCommentDetailsActivity target = this.target;
    // Clearing target first makes unbind work only once; the views themselves are left alone, and
    // only the references are dropped.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backImg = null;
    target.jbTv = null;
    target.headImg = null;
    target.userNameTv = null;
    target.timeTv = null;
    target.zanImg = null;
    target.zanCheckImg = null;
    target.twoContentTv = null;
    target.contentTv = null;
    target.allCommentNumTv = null;
    target.commentRv = null;
    target.contentEdt = null;
    target.saveTv = null;
    target.honorRv = null;
    target.timeRv = null;
  }
}

/*
 * Binds fourteen views of VideoActivity by id and sets the same fields back to null on unbind.
 * Lookups go through Utils.findRequiredViewAsType, which fails with a message naming the field
 * when an id is absent or has the wrong view class, so the layout VideoActivity inflates must
 * contain every id listed here.
 */
package com.renteren.adq.mvp.ui.activity.reading;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renteren.adq.R;

public class VideoActivity_ViewBinding implements Unbinder {
  private VideoActivity target;

  /**
   * Uses the whole window decor view as the source, so it must run after the activity's content
   * view is set.
   */
  public VideoActivity_ViewBinding(VideoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public VideoActivity_ViewBinding(VideoActivity target, View source) {
    // Writes straight into the activity's fields, so those fields must stay visible to this
    // package.
    this.target = target;

    target.nameTv = Utils.findRequiredViewAsType(source, R.id.name_tv, "field 'nameTv'", TextView.class);
    target.changeVideoTv = Utils.findRequiredViewAsType(source, R.id.change_video_tv, "field 'changeVideoTv'", TextView.class);
    target.commentTitleTv = Utils.findRequiredViewAsType(source, R.id.comment_title_tv, "field 'commentTitleTv'", TextView.class);
    target.backRl = Utils.findRequiredViewAsType(source, R.id.back_rl, "field 'backRl'", RelativeLayout.class);
    target.changeVideoRl = Utils.findRequiredViewAsType(source, R.id.change_video_rl, "field 'changeVideoRl'", RelativeLayout.class);
    target.commentRl = Utils.findRequiredViewAsType(source, R.id.comment_rl, "field 'commentRl'", RelativeLayout.class);
    target.commentTopRl = Utils.findRequiredViewAsType(source, R.id.comment_top_rl, "field 'commentTopRl'", RelativeLayout.class);
    target.changeVideoLl = Utils.findRequiredViewAsType(source, R.id.change_video_ll, "field 'changeVideoLl'", LinearLayout.class);
    target.changeVideoRv = Utils.findRequiredViewAsType(source, R.id.change_video_rv, "field 'changeVideoRv'", RecyclerView.class);
    // The field name differs from its id: videoListRv is bound to R.id.rv.
    target.videoListRv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'videoListRv'", RecyclerView.class);
    target.commentRv = Utils.findRequiredViewAsType(source, R.id.comment_rv, "field 'commentRv'", RecyclerView.class);
    target.commentEdit = Utils.findRequiredViewAsType(source, R.id.comment_edit, "field 'commentEdit'", EditText.class);
    // sendCommentImg is bound to R.id.save_comment_img, so renaming either side must keep this
    // pairing.
    target.sendCommentImg = Utils.findRequiredViewAsType(source, R.id.save_comment_img, "field 'sendCommentImg'", ImageView.class);
    target.shareImg = Utils.findRequiredViewAsType(source, R.id.share_img, "field 'shareImg'", ImageView.class);
  }

  @Override
  public void unbind() {
    VideoActivity target = this.target;
    // A cleared target means unbind already ran, and a second call throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.nameTv = null;
    target.changeVideoTv = null;
    target.commentTitleTv = null;
    target.backRl = null;
    target.changeVideoRl = null;
    target.commentRl = null;
    target.commentTopRl = null;
    target.changeVideoLl = null;
    target.changeVideoRv = null;
    target.videoListRv = null;
    target.commentRv = null;
    target.commentEdit = null;
    target.sendCommentImg = null;
    target.shareImg = null;
  }
}

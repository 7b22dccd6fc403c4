/*
 * Binds the comment-list screen's views into fields of ListenCommentListActivity and clears them
 * again. Building an instance looks up each of fourteen view ids under a root view and stores the
 * cast view in the matching activity field. unbind later nulls those same fields. The instance
 * keeps the activity in target between the two calls, and unbind may run only once per binding.
 */
package com.renteren.adq.mvp.ui.activity.listenbook;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renteren.adq.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class ListenCommentListActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled in. It becomes null once unbind has run, which is how a
   * second unbind call is detected.
   */
  private ListenCommentListActivity target;

  @UiThread
  public ListenCommentListActivity_ViewBinding(ListenCommentListActivity target) {
    // Uses the window's decor view as the search root, so every id must be somewhere in the
    // activity's inflated layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ListenCommentListActivity_ViewBinding(ListenCommentListActivity target, View source) {
    this.target = target;

    // Each lookup throws an exception naming the field if the id is absent under source or the
    // view is not of the given class. A layout change that drops or retypes one of these views
    // therefore fails here, at binding time.
    target.backImg = Utils.findRequiredViewAsType(source, R.id.back_img, "field 'backImg'", ImageView.class);
    target.bookNameTv = Utils.findRequiredViewAsType(source, R.id.book_name_tv, "field 'bookNameTv'", TextView.class);
    target.authorNameTv = Utils.findRequiredViewAsType(source, R.id.author_name_tv, "field 'authorNameTv'", TextView.class);
    target.commentTypeTv = Utils.findRequiredViewAsType(source, R.id.comment_type_tv, "field 'commentTypeTv'", TextView.class);
    // The RecyclerView has the id comment_rv but is stored in field rv, so renaming either side
    // means changing this line as well.
    target.rv = Utils.findRequiredViewAsType(source, R.id.comment_rv, "field 'rv'", RecyclerView.class);
    target.bottomLl = Utils.findRequiredViewAsType(source, R.id.bottom_ll, "field 'bottomLl'", LinearLayout.class);
    target.srl = Utils.findRequiredViewAsType(source, R.id.srl, "field 'srl'", SmartRefreshLayout.class);
    target.emptyLl = Utils.findRequiredViewAsType(source, R.id.empty_ll, "field 'emptyLl'", LinearLayout.class);
    target.mScrollView = Utils.findRequiredViewAsType(source, R.id.scroll_view, "field 'mScrollView'", NestedScrollView.class);
    target.noNetLl = Utils.findRequiredViewAsType(source, R.id.no_net_ll, "field 'noNetLl'", LinearLayout.class);
    target.contentEdit = Utils.findRequiredViewAsType(source, R.id.content_edit, "field 'contentEdit'", EditText.class);
    target.tagTv = Utils.findRequiredViewAsType(source, R.id.tag_tv, "field 'tagTv'", TextView.class);
    target.saveTv = Utils.findRequiredViewAsType(source, R.id.save_tv, "field 'saveTv'", TextView.class);
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ListenCommentListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so that a repeated call hits the exception above instead of
    // nulling an already released activity again.
    this.target = null;

    target.backImg = null;
    target.bookNameTv = null;
    target.authorNameTv = null;
    target.commentTypeTv = null;
    target.rv = null;
    target.bottomLl = null;
    target.srl = null;
    target.emptyLl = null;
    target.mScrollView = null;
    target.noNetLl = null;
    target.contentEdit = null;
    target.tagTv = null;
    target.saveTv = null;
    target.titleTv = null;
  }
}

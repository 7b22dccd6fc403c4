/*
 * Binds AuthorForumDetailsActivity's nine view fields, including its WebView and attachment
 * RecyclerView, to views found by id under a root, and clears them on unbind. The one-argument
 * constructor searches the window's decor view, so the layout must be set first. unbind may run
 * once; after it, the fields are null.
 */
package com.renteren.adq.mvp.ui.activity;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renteren.adq.R;

public class AuthorForumDetailsActivity_ViewBinding implements Unbinder {
  private AuthorForumDetailsActivity target;

  public AuthorForumDetailsActivity_ViewBinding(AuthorForumDetailsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AuthorForumDetailsActivity_ViewBinding(AuthorForumDetailsActivity target, View source) {
    this.target = target;

    // Each call fails with an error naming the quoted field if the id is missing under source or
    // the view is not of the given class.
    target.backImg = Utils.findRequiredViewAsType(source, R.id.back_img, "field 'backImg'", ImageView.class);
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    target.forumNameTv = Utils.findRequiredViewAsType(source, R.id.forum_name_tv, "field 'forumNameTv'", TextView.class);
    target.publisherTv = Utils.findRequiredViewAsType(source, R.id.publisher_tv, "field 'publisherTv'", TextView.class);
    target.timeTv = Utils.findRequiredViewAsType(source, R.id.time_tv, "field 'timeTv'", TextView.class);
    target.contentTv = Utils.findRequiredViewAsType(source, R.id.content_tv, "field 'contentTv'", TextView.class);
    target.fjLl = Utils.findRequiredViewAsType(source, R.id.fj_ll, "field 'fjLl'", LinearLayout.class);
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    target.webView = Utils.findRequiredViewAsType(source, R.id.web_view, "field 'webView'", WebView.class);
  }

  @Override
  public void unbind() {
    AuthorForumDetailsActivity target = this.target;
    // The first unbind nulls target, so a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The activity's fields become null, so activity code that still uses them after unbinding
    // would fail.
    target.backImg = null;
    target.titleTv = null;
    target.forumNameTv = null;
    target.publisherTv = null;
    target.timeTv = null;
    target.contentTv = null;
    target.fjLl = null;
    target.rv = null;
    target.webView = null;
  }
}

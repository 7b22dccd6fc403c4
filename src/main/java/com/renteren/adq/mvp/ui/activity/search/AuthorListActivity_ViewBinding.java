/*
 * Connects AuthorListActivity's six view fields to the views with matching ids and clears them on
 * unbind. The one-argument constructor searches the activity's decor view, and the other searches
 * any root view it is given. unbind nulls its saved target before clearing the fields, so only the
 * first call succeeds and a second call throws IllegalStateException.
 */
package com.renteren.adq.mvp.ui.activity.search;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renteren.adq.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class AuthorListActivity_ViewBinding implements Unbinder {
  private AuthorListActivity target;

  public AuthorListActivity_ViewBinding(AuthorListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AuthorListActivity_ViewBinding(AuthorListActivity target, View source) {
    this.target = target;

    // Every lookup here is required: a missing id or a view of another type throws, and the
    // message names the field.
    target.backImg = Utils.findRequiredViewAsType(source, R.id.back_img, "field 'backImg'", ImageView.class);
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    target.srl = Utils.findRequiredViewAsType(source, R.id.srl, "field 'srl'", SmartRefreshLayout.class);
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    target.numTv = Utils.findRequiredViewAsType(source, R.id.author_num_tv, "field 'numTv'", TextView.class);
    target.sszzTv = Utils.findRequiredViewAsType(source, R.id.sszz_tv, "field 'sszzTv'", TextView.class);
  }

  @Override
  public void unbind() {
    AuthorListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backImg = null;
    target.titleTv = null;
    target.srl = null;
    target.rv = null;
    target.numTv = null;
    target.sszzTv = null;
  }
}

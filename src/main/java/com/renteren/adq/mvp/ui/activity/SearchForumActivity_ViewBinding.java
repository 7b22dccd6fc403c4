/*
 * Finds the six views of the forum search layout by id, checks their classes and stores them in
 * SearchForumActivity's bound fields, then nulls them on unbind. The one-argument constructor
 * searches the window's decor view, so the layout must already be set.
 */
package com.renteren.adq.mvp.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renteren.adq.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class SearchForumActivity_ViewBinding implements Unbinder {
  private SearchForumActivity target;

  public SearchForumActivity_ViewBinding(SearchForumActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SearchForumActivity_ViewBinding(SearchForumActivity target, View source) {
    this.target = target;

    // A missing id or a wrong view class makes findRequiredViewAsType throw, with the field name
    // in the message.
    target.backImg = Utils.findRequiredViewAsType(source, R.id.back_img, "field 'backImg'", ImageView.class);
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    target.searchEdit = Utils.findRequiredViewAsType(source, R.id.search_edit, "field 'searchEdit'", EditText.class);
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    target.srl = Utils.findRequiredViewAsType(source, R.id.srl, "field 'srl'", SmartRefreshLayout.class);
    target.emptyLl = Utils.findRequiredViewAsType(source, R.id.empty_ll, "field 'emptyLl'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    SearchForumActivity target = this.target;
    // Nulling target first makes a second unbind throw instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backImg = null;
    target.titleTv = null;
    target.searchEdit = null;
    target.rv = null;
    target.srl = null;
    target.emptyLl = null;
  }
}

/*
 * Binds the views of SearchTagListActivity to its annotated fields and releases them again,
 * following ButterKnife's Unbinder contract. The one-argument constructor searches the window's
 * decor view, and the two-argument one searches any given root.
 */
package com.renteren.adq.mvp.ui.activity.search;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renteren.adq.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class SearchTagListActivity_ViewBinding implements Unbinder {
  private SearchTagListActivity target;

  public SearchTagListActivity_ViewBinding(SearchTagListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SearchTagListActivity_ViewBinding(SearchTagListActivity target, View source) {
    this.target = target;

    // Each lookup fails with an exception that names the field if the id is missing or the view is
    // of another type, so a layout without one of these ids cannot be bound.
    target.backImg = Utils.findRequiredViewAsType(source, R.id.back_img, "field 'backImg'", ImageView.class);
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    target.selectImg = Utils.findRequiredViewAsType(source, R.id.select_img, "field 'selectImg'", ImageView.class);
    target.srl = Utils.findRequiredViewAsType(source, R.id.srl, "field 'srl'", SmartRefreshLayout.class);
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    target.emptyRl = Utils.findRequiredViewAsType(source, R.id.empty_rl, "field 'emptyRl'", RelativeLayout.class);
    target.finishRl = Utils.findRequiredViewAsType(source, R.id.finish_rl, "field 'finishRl'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    SearchTagListActivity target = this.target;
    // unbind works only once: target is cleared before the fields are nulled, so a second call
    // throws instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backImg = null;
    target.titleTv = null;
    target.selectImg = null;
    target.srl = null;
    target.rv = null;
    target.emptyRl = null;
    target.finishRl = null;
  }
}

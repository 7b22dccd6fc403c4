/*
 * ButterKnife binding for ListenBookCatalogActivity: the constructor looks up six views by id and
 * assigns them to the activity's package-private fields. findRequiredViewAsType throws if a view
 * is missing or has another type. unbind clears those fields and the stored target.
 */
package com.renteren.adq.mvp.ui.activity;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renteren.adq.R;

public class ListenBookCatalogActivity_ViewBinding implements Unbinder {

  private ListenBookCatalogActivity target;

  /**
   * Uses the window's decor view as the root, so every id must exist in the activity's layout.
   */
  public ListenBookCatalogActivity_ViewBinding(ListenBookCatalogActivity target) {
    this (target,target.getWindow ().getDecorView ());
  }

  public ListenBookCatalogActivity_ViewBinding(ListenBookCatalogActivity target, View source) {
    this.target = target;
    target.chapterNameTv = Utils.findRequiredViewAsType (source,R.id.chapter_name,"field 'chapterNameTv'",
      TextView.class);
    target.timeTv = Utils.findRequiredViewAsType (source,R.id.chapter_time,"field 'timeTv'",
      TextView.class);
    target.updateTimeTv = Utils.findRequiredViewAsType (source,R.id.update_time,"field 'updateTimeTv'",
      TextView.class);
    target.selectRv = Utils.findRequiredViewAsType (source,R.id.dialog_catalog_select_rv,"field 'selectRv'",
      RecyclerView.class);
    target.catalogRv = Utils.findRequiredViewAsType (source,R.id.dialog_catalog_rv,"field 'catalogRv'",
      RecyclerView.class);
    target.catalogRl = Utils.findRequiredViewAsType (source,R.id.listen_book_catalog_rl,"field 'catalogRl'",
      RelativeLayout.class);
  }

  @Override
  public void unbind() {
    ListenBookCatalogActivity target = this.target;
    // A null target means unbind already ran, so a second call throws.
    if (target == null) {
      throw new IllegalStateException ("Bindings already cleared.");
    }
    this.target = null;
    target.chapterNameTv = null;
    target.timeTv = null;
    target.updateTimeTv = null;
    target.selectRv = null;
    target.catalogRv = null;
    target.catalogRl = null;
  }
}

/*
 * Binds the five @BindView fields of ListenBookCatalogDialog (three text views and two
 * RecyclerViews) by looking up each id in the dialog's decor view, and clears them in unbind.
 * ButterKnife.bind constructs it in onCreate after setContentView. A missing or wrongly typed view
 * throws at that point, and a second unbind throws because the target is already null.
 */
package com.renteren.adq.customview.dialog;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renteren.adq.R;

public class ListenBookCatalogDialog_ViewBinding implements Unbinder {
  private ListenBookCatalogDialog target;

  public ListenBookCatalogDialog_ViewBinding(ListenBookCatalogDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  public ListenBookCatalogDialog_ViewBinding(ListenBookCatalogDialog target, View source) {
    this.target = target;

    target.chapterNameTv = Utils.findRequiredViewAsType(source, R.id.chapter_name, "field 'chapterNameTv'", TextView.class);
    target.timeTv = Utils.findRequiredViewAsType(source, R.id.chapter_time, "field 'timeTv'", TextView.class);
    target.updateTimeTv = Utils.findRequiredViewAsType(source, R.id.update_time, "field 'updateTimeTv'", TextView.class);
    target.selectRv = Utils.findRequiredViewAsType(source, R.id.dialog_catalog_select_rv, "field 'selectRv'", RecyclerView.class);
    target.catalogRv = Utils.findRequiredViewAsType(source, R.id.dialog_catalog_rv, "field 'catalogRv'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    ListenBookCatalogDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.chapterNameTv = null;
    target.timeTv = null;
    target.updateTimeTv = null;
    target.selectRv = null;
    target.catalogRv = null;
  }
}

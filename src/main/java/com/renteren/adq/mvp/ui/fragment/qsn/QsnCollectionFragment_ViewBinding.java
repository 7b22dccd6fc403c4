/*
 * Butter Knife binding for QsnCollectionFragment: the constructor finds the RecyclerView and title
 * TextView in the inflated view and assigns them to the fragment's fields, and unbind nulls them.
 */
package com.renteren.adq.mvp.ui.fragment.qsn;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renteren.adq.R;

public class QsnCollectionFragment_ViewBinding implements Unbinder {
  private QsnCollectionFragment target;

  public QsnCollectionFragment_ViewBinding(QsnCollectionFragment target, View source) {
    this.target = target;

    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
  }

  @Override
  public void unbind() {
    QsnCollectionFragment target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv = null;
    target.titleTv = null;
  }
}

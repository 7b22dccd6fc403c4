/*
 * Connects QsnReadingFragment's rv, titleTv and barView fields to views found by id under the
 * given root, failing if a required view is missing or has the wrong type. unbind sets those
 * fields back to null.
 */
package com.renteren.adq.mvp.ui.fragment.qsn;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renteren.adq.R;

public class QsnReadingFragment_ViewBinding implements Unbinder {
  private QsnReadingFragment target;

  public QsnReadingFragment_ViewBinding(QsnReadingFragment target, View source) {
    this.target = target;

    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    target.barView = Utils.findRequiredView(source, R.id.bar_view, "field 'barView'");
  }

  @Override
  public void unbind() {
    QsnReadingFragment target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv = null;
    target.titleTv = null;
    target.barView = null;
  }
}

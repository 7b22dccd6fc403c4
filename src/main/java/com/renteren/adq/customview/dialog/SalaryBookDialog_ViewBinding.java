/*
 * Looks up SalaryBookDialog's single RecyclerView field by id, using the dialog window's decor
 * view unless a source view is given, and nulls it in unbind. A missing or wrongly typed view
 * makes the lookup throw, and so does a second unbind.
 */
package com.renteren.adq.customview.dialog;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renteren.adq.R;

public class SalaryBookDialog_ViewBinding implements Unbinder {
  private SalaryBookDialog target;

  @UiThread
  public SalaryBookDialog_ViewBinding(SalaryBookDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SalaryBookDialog_ViewBinding(SalaryBookDialog target, View source) {
    this.target = target;

    target.salaryRv = Utils.findRequiredViewAsType(source, R.id.book_rv, "field 'salaryRv'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SalaryBookDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.salaryRv = null;
  }
}

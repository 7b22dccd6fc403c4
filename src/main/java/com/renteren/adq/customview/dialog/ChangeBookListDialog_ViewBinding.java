/*
 * Assigns ChangeBookListDialog's three view fields by id and clears them again. The one-argument
 * constructor searches the dialog window's decor view, while the two-argument one searches any
 * given root. Each lookup throws if the id is absent or the view has a different type.
 */
package com.renteren.adq.customview.dialog;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renteren.adq.R;

public class ChangeBookListDialog_ViewBinding implements Unbinder {
  private ChangeBookListDialog target;

  @UiThread
  public ChangeBookListDialog_ViewBinding(ChangeBookListDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChangeBookListDialog_ViewBinding(ChangeBookListDialog target, View source) {
    this.target = target;

    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    target.newAddBookListRl = Utils.findRequiredViewAsType(source, R.id.new_add_booklist_rl, "field 'newAddBookListRl'", RelativeLayout.class);
    target.cancelRl = Utils.findRequiredViewAsType(source, R.id.cancel_rl, "field 'cancelRl'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChangeBookListDialog target = this.target;
    // target doubles as the bound flag. A second unbind throws because the first one set it to
    // null before clearing the fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv = null;
    target.newAddBookListRl = null;
    target.cancelRl = null;
  }
}

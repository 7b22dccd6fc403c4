/*
 * Connects an activity's view fields to its inflated views: the constructor looks up each view by
 * resource id inside the source view and writes it into the target activity, and unbind later
 * clears those same fields. The one-argument form searches the activity window's decor view. A
 * required id that is missing or of the wrong type makes the lookup throw.
 */
package com.renteren.adq.mvp.ui.activity;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renteren.adq.R;

public class DelCollectionActivity_ViewBinding implements Unbinder {
  private DelCollectionActivity target;

  public DelCollectionActivity_ViewBinding(DelCollectionActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public DelCollectionActivity_ViewBinding(DelCollectionActivity target, View source) {
    this.target = target;

    target.cancelTv = Utils.findRequiredViewAsType(source, R.id.cancel_tv, "field 'cancelTv'", TextView.class);
    target.allCheckedTv = Utils.findRequiredViewAsType(source, R.id.all_checked_tv, "field 'allCheckedTv'", TextView.class);
    target.delRl = Utils.findRequiredViewAsType(source, R.id.del_rl, "field 'delRl'", RelativeLayout.class);
    target.addBookListRl = Utils.findRequiredViewAsType(source, R.id.add_booklist_rl, "field 'addBookListRl'", RelativeLayout.class);
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    target.view = Utils.findRequiredView(source, R.id.view, "field 'view'");
  }

  @Override
  public void unbind() {
    DelCollectionActivity target = this.target;
    // Clearing this.target before the fields means a second unbind call finds null and throws,
    // rather than running the clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cancelTv = null;
    target.allCheckedTv = null;
    target.delRl = null;
    target.addBookListRl = null;
    target.rv = null;
    target.view = null;
  }
}

/*
 * Fills the title, cancel and confirm fields of WorksYcNoticeDialog from its window's decor view,
 * and sets them back to null on unbind.
 */
package com.renteren.adq.customview.dialog;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renteren.adq.R;

public class WorksYcNoticeDialog_ViewBinding implements Unbinder {
  private WorksYcNoticeDialog target;

  public WorksYcNoticeDialog_ViewBinding(WorksYcNoticeDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  public WorksYcNoticeDialog_ViewBinding(WorksYcNoticeDialog target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if an id is missing from the inflated layout or has another
    // view type.
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    target.cancelRl = Utils.findRequiredViewAsType(source, R.id.cancel_rl, "field 'cancelRl'", RelativeLayout.class);
    target.saveRl = Utils.findRequiredViewAsType(source, R.id.save_rl, "field 'saveRl'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    WorksYcNoticeDialog target = this.target;
    // Clearing target first makes a second unbind throw instead of repeating the work.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleTv = null;
    target.cancelRl = null;
    target.saveRl = null;
  }
}

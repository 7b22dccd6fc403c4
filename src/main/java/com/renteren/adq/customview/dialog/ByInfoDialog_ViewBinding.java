/*
 * Looks up the eight views that ByInfoDialog marks with @BindView inside a root view and assigns
 * them to the dialog's fields, failing when an id is missing or the view has another type; unbind
 * clears those fields again.
 */
package com.renteren.adq.customview.dialog;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renteren.adq.R;

public class ByInfoDialog_ViewBinding implements Unbinder {
  private ByInfoDialog target;

  public ByInfoDialog_ViewBinding(ByInfoDialog target) {
    // Searches the dialog's window decor view, which holds the layout only after setContentView
    // has run, as ByInfoDialog.onCreate does before binding.
    this(target, target.getWindow().getDecorView());
  }

  public ByInfoDialog_ViewBinding(ByInfoDialog target, View source) {
    this.target = target;

    target.timeTv = Utils.findRequiredViewAsType(source, R.id.time_tv, "field 'timeTv'", TextView.class);
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    target.ktRl = Utils.findRequiredViewAsType(source, R.id.ljkt_rl, "field 'ktRl'", RelativeLayout.class);
    target.tipsTv = Utils.findRequiredViewAsType(source, R.id.tips_tv, "field 'tipsTv'", TextView.class);
    target.toShareRl = Utils.findRequiredViewAsType(source, R.id.to_share_rl, "field 'toShareRl'", RelativeLayout.class);
    target.toShareTv = Utils.findRequiredViewAsType(source, R.id.to_share_tv, "field 'toShareTv'", TextView.class);
    target.toYhjRl = Utils.findRequiredViewAsType(source, R.id.to_yhj_rl, "field 'toYhjRl'", RelativeLayout.class);
    target.toYhjTv = Utils.findRequiredViewAsType(source, R.id.to_yhj_tv, "field 'toYhjTv'", TextView.class);
  }

  @Override
  public void unbind() {
    ByInfoDialog target = this.target;
    // A second unbind is rejected because the first one nulled target; after unbinding, the
    // dialog's view fields are null, which setYhjInfo's null check tolerates.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.timeTv = null;
    target.rv = null;
    target.ktRl = null;
    target.tipsTv = null;
    target.toShareRl = null;
    target.toShareTv = null;
    target.toYhjRl = null;
    target.toYhjTv = null;
  }
}

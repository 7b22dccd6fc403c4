/*
 * Connects DownManagerDetailsActivity's @BindView fields to the views in its layout and later
 * clears them. The one-argument constructor uses the window's decor view as the search root. The
 * two-argument constructor looks up each id with Utils.findRequiredViewAsType, which fails when a
 * view is missing or has another type. unbind nulls every field and may run only once.
 */
package com.renteren.adq.mvp.ui.activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renteren.adq.R;

public class DownManagerDetailsActivity_ViewBinding implements Unbinder {
  private DownManagerDetailsActivity target;

  /**
   * The layout must already be set on the window, or the decor view holds none of these ids.
   */
  public DownManagerDetailsActivity_ViewBinding(DownManagerDetailsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public DownManagerDetailsActivity_ViewBinding(DownManagerDetailsActivity target, View source) {
    this.target = target;

    target.backImg = Utils.findRequiredViewAsType(source, R.id.back_img, "field 'backImg'", ImageView.class);
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    target.managerTv = Utils.findRequiredViewAsType(source, R.id.manager_tv, "field 'managerTv'", TextView.class);
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    target.bottomLl = Utils.findRequiredViewAsType(source, R.id.bottom_ll, "field 'bottomLl'", LinearLayout.class);
    target.allSelectCb = Utils.findRequiredViewAsType(source, R.id.all_select_cb, "field 'allSelectCb'", CheckBox.class);
    target.deleteRl = Utils.findRequiredViewAsType(source, R.id.delete_rl, "field 'deleteRl'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    DownManagerDetailsActivity target = this.target;
    // Clearing target first makes a second unbind throw instead of silently running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backImg = null;
    target.titleTv = null;
    target.managerTv = null;
    target.rv = null;
    target.bottomLl = null;
    target.allSelectCb = null;
    target.deleteRl = null;
  }
}

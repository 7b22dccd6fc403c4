/*
 * Fills fourteen view fields of ActivityDetailsActivity from its layout when constructed and nulls
 * them again in unbind; the one-argument constructor searches the whole window, the two-argument
 * one any given root, and unbind may run only once.
 */
package com.renteren.adq.mvp.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renteren.adq.R;
import com.renteren.adq.customview.RoundImageView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Binds ActivityDetailsActivity's @BindView fields, as ButterKnife.bind in BaseActivity looks for
 * it; the ids and types are those of the fields' annotations.
 */
public class ActivityDetailsActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity; it is null after unbind, which is how a second unbind is detected.
   */
  private ActivityDetailsActivity target;

  @UiThread
  public ActivityDetailsActivity_ViewBinding(ActivityDetailsActivity target) {
    // The decor view is the window's root, so every id in the activity's layout can be reached
    // from it.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ActivityDetailsActivity_ViewBinding(ActivityDetailsActivity target, View source) {
    this.target = target;

    // Each lookup throws at once if the id is absent or the view is of another class, naming the
    // field in the message, so a layout change shows up as soon as the screen opens.
    target.backImg = Utils.findRequiredViewAsType(source, R.id.back_img, "field 'backImg'", ImageView.class);
    target.typeTv = Utils.findRequiredViewAsType(source, R.id.type_tv, "field 'typeTv'", TextView.class);
    target.timeTv = Utils.findRequiredViewAsType(source, R.id.time_tv, "field 'timeTv'", TextView.class);
    target.srl = Utils.findRequiredViewAsType(source, R.id.srl, "field 'srl'", SmartRefreshLayout.class);
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    // The field actImg takes the view with id activity_img; field and id names differ here, so
    // renaming either side needs care.
    target.actImg = Utils.findRequiredViewAsType(source, R.id.activity_img, "field 'actImg'", ImageView.class);
    target.introduceTv = Utils.findRequiredViewAsType(source, R.id.introduce_tv, "field 'introduceTv'", TextView.class);
    target.bgZi = Utils.findRequiredViewAsType(source, R.id.bg_zi, "field 'bgZi'", RoundImageView.class);
    target.noNetLl = Utils.findRequiredViewAsType(source, R.id.no_net_ll, "field 'noNetLl'", LinearLayout.class);
    target.refreshRl = Utils.findRequiredViewAsType(source, R.id.refresh_rl, "field 'refreshRl'", RelativeLayout.class);
    target.topLl = Utils.findRequiredViewAsType(source, R.id.top_ll, "field 'topLl'", LinearLayout.class);
    target.zkImg = Utils.findRequiredViewAsType(source, R.id.zk_img, "field 'zkImg'", ImageView.class);
    target.bottomRl = Utils.findRequiredViewAsType(source, R.id.bottom_rl, "field 'bottomRl'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ActivityDetailsActivity target = this.target;
    // A second unbind fails loudly instead of nulling the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping the view references lets the views be collected even while something still holds
    // the activity.
    target.backImg = null;
    target.typeTv = null;
    target.timeTv = null;
    target.srl = null;
    target.titleTv = null;
    target.rv = null;
    target.actImg = null;
    target.introduceTv = null;
    target.bgZi = null;
    target.noNetLl = null;
    target.refreshRl = null;
    target.topLl = null;
    target.zkImg = null;
    target.bottomRl = null;
  }
}

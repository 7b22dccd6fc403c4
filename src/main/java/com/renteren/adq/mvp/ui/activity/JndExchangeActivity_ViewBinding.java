/*
 * Binds the six view fields of JndExchangeActivity by looking each id up in a source view, and
 * sets them all back to null in unbind. The activity's @BindView fields must keep the names and
 * types used here.
 */
package com.renteren.adq.mvp.ui.activity;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renteren.adq.R;

public class JndExchangeActivity_ViewBinding implements Unbinder {
  private JndExchangeActivity target;

  @UiThread
  public JndExchangeActivity_ViewBinding(JndExchangeActivity target) {
    // With no source view given, the lookup runs against the window's decor view, which holds the
    // whole content layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public JndExchangeActivity_ViewBinding(JndExchangeActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType fails with the given field description if the id is missing or the
    // view is not of the requested class, so a layout change is reported at bind time.
    target.backRl = Utils.findRequiredViewAsType(source, R.id.back_rl, "field 'backRl'", RelativeLayout.class);
    target.nameTv = Utils.findRequiredViewAsType(source, R.id.name_tv, "field 'nameTv'", TextView.class);
    target.numTv = Utils.findRequiredViewAsType(source, R.id.num_tv, "field 'numTv'", TextView.class);
    target.sygzTv = Utils.findRequiredViewAsType(source, R.id.sygz_tv, "field 'sygzTv'", TextView.class);
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipelayout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    JndExchangeActivity target = this.target;
    // unbind works only once. A second call throws, because target has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields are set to null, so any later unbind sees the cleared
    // state.
    this.target = null;

    target.backRl = null;
    target.nameTv = null;
    target.numTv = null;
    target.sygzTv = null;
    target.rv = null;
    target.swipeRefreshLayout = null;
  }
}

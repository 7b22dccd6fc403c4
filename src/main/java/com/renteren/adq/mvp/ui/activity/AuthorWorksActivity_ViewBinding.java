/*
 * Binds the view fields of AuthorWorksActivity by looking each one up by id in a source view and
 * casting it to the field's type. The lookups use findRequiredView, so a missing view or one of
 * the wrong class fails at bind time. unbind clears the fields once; a second call throws.
 */
package com.renteren.adq.mvp.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renteren.adq.R;
import com.renteren.adq.customview.RoundImageView;

public class AuthorWorksActivity_ViewBinding implements Unbinder {
  private AuthorWorksActivity target;

  @UiThread
  public AuthorWorksActivity_ViewBinding(AuthorWorksActivity target) {
    // Binds from the activity window's decor view, so setContentView must already have run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AuthorWorksActivity_ViewBinding(AuthorWorksActivity target, View source) {
    this.target = target;

    target.rv = Utils.findRequiredViewAsType(source, R.id.activity_authorworks_rv, "field 'rv'", RecyclerView.class);
    target.allNumTv = Utils.findRequiredViewAsType(source, R.id.works_all_num, "field 'allNumTv'", TextView.class);
    target.endNumTv = Utils.findRequiredViewAsType(source, R.id.works_end_num, "field 'endNumTv'", TextView.class);
    target.signingNumTv = Utils.findRequiredViewAsType(source, R.id.works_signing_num, "field 'signingNumTv'", TextView.class);
    target.startTimeTv = Utils.findRequiredViewAsType(source, R.id.works_time, "field 'startTimeTv'", TextView.class);
    target.newAddImg = Utils.findRequiredViewAsType(source, R.id.bg_zi, "field 'newAddImg'", RoundImageView.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipelayout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    target.titleRl = Utils.findRequiredViewAsType(source, R.id.title_rl, "field 'titleRl'", RelativeLayout.class);
    target.backImg = Utils.findRequiredViewAsType(source, R.id.back_img, "field 'backImg'", ImageView.class);
    target.syscTv = Utils.findRequiredViewAsType(source, R.id.sysc_tv, "field 'syscTv'", TextView.class);
    // statusBarView is declared as a plain View, so no type check is needed.
    target.statusBarView = Utils.findRequiredView(source, R.id.status_bar, "field 'statusBarView'");
    target.mScrollView = Utils.findRequiredViewAsType(source, R.id.scroll_view, "field 'mScrollView'", NestedScrollView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AuthorWorksActivity target = this.target;
    // The target reference is cleared first, which is what makes a second unbind call throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing every bound field stops the activity from holding views after unbinding.
    target.rv = null;
    target.allNumTv = null;
    target.endNumTv = null;
    target.signingNumTv = null;
    target.startTimeTv = null;
    target.newAddImg = null;
    target.swipeRefreshLayout = null;
    target.titleRl = null;
    target.backImg = null;
    target.syscTv = null;
    target.statusBarView = null;
    target.mScrollView = null;
  }
}

/*
 * Binds AuthorWelfareActivity's four view fields by id and clears them again on unbind. Each
 * lookup throws when the id is missing or the view has another type.
 */
package com.renteren.adq.mvp.ui.activity;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renteren.adq.R;

public class AuthorWelfareActivity_ViewBinding implements Unbinder {
  private AuthorWelfareActivity target;

  @UiThread
  public AuthorWelfareActivity_ViewBinding(AuthorWelfareActivity target) {
    // Without an explicit source view, the lookups search under the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AuthorWelfareActivity_ViewBinding(AuthorWelfareActivity target, View source) {
    this.target = target;

    target.backRl = Utils.findRequiredViewAsType(source, R.id.back_rl, "field 'backRl'", RelativeLayout.class);
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.vp, "field 'viewPager'", ViewPager.class);
    target.searchRl = Utils.findRequiredViewAsType(source, R.id.search_rl, "field 'searchRl'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AuthorWelfareActivity target = this.target;
    // A second unbind throws, since target is set to null by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backRl = null;
    target.rv = null;
    target.viewPager = null;
    target.searchRl = null;
  }
}

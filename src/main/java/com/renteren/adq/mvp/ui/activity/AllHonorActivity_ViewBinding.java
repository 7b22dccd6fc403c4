/*
 * Connects the activity's annotated view fields to the views in its layout and later clears them.
 * The one-argument constructor searches from the window's decor view, so the content view must
 * already be set. Each lookup by id also checks the view's class. unbind sets every field back to
 * null and may run only once.
 */
package com.renteren.adq.mvp.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renteren.adq.R;
import com.renteren.adq.customview.RoundImageView;

public class AllHonorActivity_ViewBinding implements Unbinder {
  private AllHonorActivity target;

  public AllHonorActivity_ViewBinding(AllHonorActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AllHonorActivity_ViewBinding(AllHonorActivity target, View source) {
    this.target = target;

    // Each lookup is required: a missing id, or a view of another class, throws at bind time and
    // names the field, instead of leaving a null to fail later.
    target.titleRl = Utils.findRequiredViewAsType(source, R.id.title_rl, "field 'titleRl'", RelativeLayout.class);
    target.statusBarView = Utils.findRequiredView(source, R.id.status_bar, "field 'statusBarView'");
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    target.backImg = Utils.findRequiredViewAsType(source, R.id.back_img, "field 'backImg'", ImageView.class);
    target.mScrollView = Utils.findRequiredViewAsType(source, R.id.scroll_view, "field 'mScrollView'", NestedScrollView.class);
    target.headImg = Utils.findRequiredViewAsType(source, R.id.head_img, "field 'headImg'", RoundImageView.class);
    target.headWkImg = Utils.findRequiredViewAsType(source, R.id.head_wk_img, "field 'headWkImg'", ImageView.class);
    target.nameTv = Utils.findRequiredViewAsType(source, R.id.name_tv, "field 'nameTv'", TextView.class);
    target.honorRv = Utils.findRequiredViewAsType(source, R.id.honor_rv, "field 'honorRv'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    AllHonorActivity target = this.target;
    // A second unbind throws, because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields drops the activity's references to its views after teardown.
    target.titleRl = null;
    target.statusBarView = null;
    target.titleTv = null;
    target.backImg = null;
    target.mScrollView = null;
    target.headImg = null;
    target.headWkImg = null;
    target.nameTv = null;
    target.honorRv = null;
  }
}

/*
 * Connects NovelDetailsActivity's view fields to the views in its layout and clears them again.
 * The one-argument constructor searches the window's decor view, and the two-argument one searches
 * any given root. Each field is looked up by its id and must exist with the expected type, so a
 * missing or mismatched view fails while binding. unbind nulls every field and can run only once.
 */
package com.renteren.adq.mvp.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.renteren.adq.R;

public class NovelDetailsActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind. Null means the bindings were already cleared.
   */
  private NovelDetailsActivity target;

  @UiThread
  public NovelDetailsActivity_ViewBinding(NovelDetailsActivity target) {
    // The decor view is the window's root, so every view in the activity's layout is reachable
    // from it.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NovelDetailsActivity_ViewBinding(NovelDetailsActivity target, View source) {
    this.target = target;

    // Throws when the id is missing or the view has another type. The quoted field name goes into
    // the error message.
    target.backImg = Utils.findRequiredViewAsType(source, R.id.back_img, "field 'backImg'", ImageView.class);
    target.shareImg = Utils.findRequiredViewAsType(source, R.id.share_img, "field 'shareImg'", ImageView.class);
    target.moreImg = Utils.findRequiredViewAsType(source, R.id.more_img, "field 'moreImg'", ImageView.class);
    target.tab = Utils.findRequiredViewAsType(source, R.id.novel_details_tab, "field 'tab'", SlidingTabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.novel_details_vp, "field 'viewPager'", ViewPager.class);
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    target.newHonorRl = Utils.findRequiredViewAsType(source, R.id.new_honor_rl, "field 'newHonorRl'", RelativeLayout.class);
    target.newHonorImg = Utils.findRequiredViewAsType(source, R.id.new_honor_img, "field 'newHonorImg'", ImageView.class);
    target.newHonorNameTv = Utils.findRequiredViewAsType(source, R.id.new_honor_name_tv, "field 'newHonorNameTv'", TextView.class);
    target.newHonorNumTv = Utils.findRequiredViewAsType(source, R.id.new_honor_num_tv, "field 'newHonorNumTv'", TextView.class);
    target.newHonorDelImg = Utils.findRequiredViewAsType(source, R.id.new_honor_del_img, "field 'newHonorDelImg'", ImageView.class);
    target.permissionIntroduceRl = Utils.findRequiredViewAsType(source, R.id.introduce_rl, "field 'permissionIntroduceRl'", RelativeLayout.class);
    target.permissionIntroduceTv = Utils.findRequiredViewAsType(source, R.id.permission_introduce_tv, "field 'permissionIntroduceTv'", TextView.class);
    target.smallIntroduceTv = Utils.findRequiredViewAsType(source, R.id.small_introduce_tv, "field 'smallIntroduceTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NovelDetailsActivity target = this.target;
    // A second call fails here instead of silently nulling the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping these references lets the activity's views be released once the bindings are
    // cleared.
    target.backImg = null;
    target.shareImg = null;
    target.moreImg = null;
    target.tab = null;
    target.viewPager = null;
    target.rv = null;
    target.newHonorRl = null;
    target.newHonorImg = null;
    target.newHonorNameTv = null;
    target.newHonorNumTv = null;
    target.newHonorDelImg = null;
    target.permissionIntroduceRl = null;
    target.permissionIntroduceTv = null;
    target.smallIntroduceTv = null;
  }
}

/*
 * Binds the views of InteractionActivity for ButterKnife. The constructors look up each annotated
 * view by id and assign it to the matching activity field, and unbind clears those fields again.
 */
package com.renteren.adq.mvp.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renteren.adq.R;

public class InteractionActivity_ViewBinding implements Unbinder {
  private InteractionActivity target;

  /**
   * Uses the window's decor view as the search root, so the activity's content must already be set
   * when this runs.
   */
  public InteractionActivity_ViewBinding(InteractionActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * findRequiredViewAsType throws an exception naming the field if an id is missing from the
   * layout or the view has another type. Removing any of these ids from the layout therefore
   * breaks binding.
   */
  public InteractionActivity_ViewBinding(InteractionActivity target, View source) {
    this.target = target;

    target.backImg = Utils.findRequiredViewAsType(source, R.id.back_img, "field 'backImg'", ImageView.class);
    target.titleRv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'titleRv'", RecyclerView.class);
    target.typeRl = Utils.findRequiredViewAsType(source, R.id.type_rl, "field 'typeRl'", RelativeLayout.class);
    target.typeImg = Utils.findRequiredViewAsType(source, R.id.type_img, "field 'typeImg'", ImageView.class);
    target.typeTv = Utils.findRequiredViewAsType(source, R.id.type_tv, "field 'typeTv'", TextView.class);
    target.vp = Utils.findRequiredViewAsType(source, R.id.vp, "field 'vp'", ViewPager.class);
    target.typeLl = Utils.findRequiredViewAsType(source, R.id.type_ll, "field 'typeLl'", LinearLayout.class);
    target.caiTypeRl = Utils.findRequiredViewAsType(source, R.id.cai_type_rl, "field 'caiTypeRl'", RelativeLayout.class);
    target.qinTypeRl = Utils.findRequiredViewAsType(source, R.id.qin_type_rl, "field 'qinTypeRl'", RelativeLayout.class);
    target.zanTypeRl = Utils.findRequiredViewAsType(source, R.id.zan_type_rl, "field 'zanTypeRl'", RelativeLayout.class);
    target.likeTypeRl = Utils.findRequiredViewAsType(source, R.id.like_type_rl, "field 'likeTypeRl'", RelativeLayout.class);
  }

  /**
   * Runs only once, because target is cleared first and a second call throws
   * IllegalStateException. Nulling the fields lets the activity drop its view references.
   */
  @Override
  public void unbind() {
    InteractionActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backImg = null;
    target.titleRv = null;
    target.typeRl = null;
    target.typeImg = null;
    target.typeTv = null;
    target.vp = null;
    target.typeLl = null;
    target.caiTypeRl = null;
    target.qinTypeRl = null;
    target.zanTypeRl = null;
    target.likeTypeRl = null;
  }
}

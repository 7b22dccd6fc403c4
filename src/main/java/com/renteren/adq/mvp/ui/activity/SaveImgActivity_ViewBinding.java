/*
 * Connects the seven widgets of SaveImgActivity's cover-maker screen to its fields by id, and
 * clears them on unbind. The one-argument constructor searches the activity's whole decor view,
 * and the two-argument form searches the root it is given. Each lookup throws if an id is missing
 * or has another view type. unbind() works once: a second call throws because the stored activity
 * is already null.
 */
package com.renteren.adq.mvp.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renteren.adq.R;

public class SaveImgActivity_ViewBinding implements Unbinder {
  private SaveImgActivity target;

  @UiThread
  public SaveImgActivity_ViewBinding(SaveImgActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SaveImgActivity_ViewBinding(SaveImgActivity target, View source) {
    this.target = target;

    // backImg, ztTypeSelectRl, ylTv and saveBtn get click listeners in SaveImgActivity.initData,
    // so they must be bound before that runs.
    target.backImg = Utils.findRequiredViewAsType(source, R.id.back_img, "field 'backImg'", ImageView.class);
    target.ztTypeSelectRl = Utils.findRequiredViewAsType(source, R.id.zt_type_select_rl, "field 'ztTypeSelectRl'", RelativeLayout.class);
    target.ztTypeTv = Utils.findRequiredViewAsType(source, R.id.zt_type_select_tv, "field 'ztTypeTv'", TextView.class);
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    target.ylTv = Utils.findRequiredViewAsType(source, R.id.yl_tv, "field 'ylTv'", TextView.class);
    target.ylImg = Utils.findRequiredViewAsType(source, R.id.yl_img, "field 'ylImg'", ImageView.class);
    target.saveBtn = Utils.findRequiredViewAsType(source, R.id.save_btn, "field 'saveBtn'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SaveImgActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Mirrors the constructor field by field; keep both lists in step.
    target.backImg = null;
    target.ztTypeSelectRl = null;
    target.ztTypeTv = null;
    target.rv = null;
    target.ylTv = null;
    target.ylImg = null;
    target.saveBtn = null;
  }
}

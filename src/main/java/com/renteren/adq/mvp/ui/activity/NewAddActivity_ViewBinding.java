package com.renteren.adq.mvp.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renteren.adq.R;

/**
 * Binds the four clickable views of NewAddActivity to its fields and clears them again. The
 * one-argument constructor searches the activity window's decor view, while the other searches a
 * given root. Each lookup is required and fails if the id is missing or has another type. unbind
 * nulls all four fields and throws if repeated.
 */
public class NewAddActivity_ViewBinding implements Unbinder {
  private NewAddActivity target;

  public NewAddActivity_ViewBinding(NewAddActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public NewAddActivity_ViewBinding(NewAddActivity target, View source) {
    this.target = target;

    target.backRl = Utils.findRequiredViewAsType(source, R.id.back_rl, "field 'backRl'", RelativeLayout.class);
    target.newAddChapterImg = Utils.findRequiredViewAsType(source, R.id.new_add_chapter_img, "field 'newAddChapterImg'", ImageView.class);
    target.newAddJuanImg = Utils.findRequiredViewAsType(source, R.id.new_add_juan_img, "field 'newAddJuanImg'", ImageView.class);
    target.newAddRl = Utils.findRequiredViewAsType(source, R.id.new_add_rl, "field 'newAddRl'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    NewAddActivity target = this.target;
    // Nulling target first makes a second unbind call throw instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backRl = null;
    target.newAddChapterImg = null;
    target.newAddJuanImg = null;
    target.newAddRl = null;
  }
}

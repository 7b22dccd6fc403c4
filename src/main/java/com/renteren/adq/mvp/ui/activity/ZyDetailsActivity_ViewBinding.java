/*
 * Looks up the eleven views of ZyDetailsActivity by id, assigns them to its fields, and clears
 * them again on unbind. The one-argument constructor searches the activity's window decor view,
 * and the two-argument form searches any root view it is given. Each lookup uses
 * Utils.findRequiredViewAsType, which fails at bind time if the id is missing or the view has
 * another class, so the layout and the field types must agree. unbind may run only once; after it
 * the activity holds no view references.
 */
package com.renteren.adq.mvp.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renteren.adq.R;
import com.renteren.adq.customview.RoundImageView;

public class ZyDetailsActivity_ViewBinding implements Unbinder {
  private ZyDetailsActivity target;

  public ZyDetailsActivity_ViewBinding(ZyDetailsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ZyDetailsActivity_ViewBinding(ZyDetailsActivity target, View source) {
    this.target = target;

    target.backImg = Utils.findRequiredViewAsType(source, R.id.back_img, "field 'backImg'", ImageView.class);
    target.headImg = Utils.findRequiredViewAsType(source, R.id.head_img, "field 'headImg'", RoundImageView.class);
    target.nameTv = Utils.findRequiredViewAsType(source, R.id.user_name_tv, "field 'nameTv'", TextView.class);
    target.contentTv = Utils.findRequiredViewAsType(source, R.id.content_tv, "field 'contentTv'", TextView.class);
    target.bookImg = Utils.findRequiredViewAsType(source, R.id.book_img, "field 'bookImg'", ImageView.class);
    target.bookNameTv = Utils.findRequiredViewAsType(source, R.id.book_name_tv, "field 'bookNameTv'", TextView.class);
    target.authorNameTv = Utils.findRequiredViewAsType(source, R.id.author_name_tv, "field 'authorNameTv'", TextView.class);
    target.bookIntroduceTv = Utils.findRequiredViewAsType(source, R.id.book_introduce_tv, "field 'bookIntroduceTv'", TextView.class);
    target.lqRl = Utils.findRequiredViewAsType(source, R.id.lq_rl, "field 'lqRl'", RelativeLayout.class);
    target.lwlRl = Utils.findRequiredViewAsType(source, R.id.lwl_rl, "field 'lwlRl'", RelativeLayout.class);
    target.lwlTv = Utils.findRequiredViewAsType(source, R.id.lwl_tv, "field 'lwlTv'", TextView.class);
  }

  @Override
  public void unbind() {
    // The target is read and nulled before its fields are cleared, so a second unbind finds null
    // and throws instead of running again.
    ZyDetailsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backImg = null;
    target.headImg = null;
    target.nameTv = null;
    target.contentTv = null;
    target.bookImg = null;
    target.bookNameTv = null;
    target.authorNameTv = null;
    target.bookIntroduceTv = null;
    target.lqRl = null;
    target.lwlRl = null;
    target.lwlTv = null;
  }
}

/*
 * Connects KeFuDialog's five annotated view fields to views in its layout and nulls them on
 * unbind. The one-argument constructor searches the window's decor view, so it is only valid after
 * setContentView has run. A missing id or a view of the wrong type throws, and the exception
 * message names the field.
 */
package com.renteren.adq.customview.dialog.agreement;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renteren.adq.R;

public class KeFuDialog_ViewBinding implements Unbinder {
  private KeFuDialog target;

  public KeFuDialog_ViewBinding(KeFuDialog target) {
    // The decor view holds the layout only after setContentView, which is why binding happens
    // inside onCreate.
    this(target, target.getWindow().getDecorView());
  }

  public KeFuDialog_ViewBinding(KeFuDialog target, View source) {
    this.target = target;

    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    target.codeImg = Utils.findRequiredViewAsType(source, R.id.code_img, "field 'codeImg'", ImageView.class);
    target.weChatIdTv = Utils.findRequiredViewAsType(source, R.id.wechat_id_tv, "field 'weChatIdTv'", TextView.class);
    target.mRv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'mRv'", RecyclerView.class);
    target.cancelImg = Utils.findRequiredViewAsType(source, R.id.cancel_img, "field 'cancelImg'", ImageView.class);
  }

  @Override
  public void unbind() {
    KeFuDialog target = this.target;
    // Calling unbind a second time throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared first, so any further unbind fails at the check above.
    this.target = null;

    target.titleTv = null;
    target.codeImg = null;
    target.weChatIdTv = null;
    target.mRv = null;
    target.cancelImg = null;
  }
}

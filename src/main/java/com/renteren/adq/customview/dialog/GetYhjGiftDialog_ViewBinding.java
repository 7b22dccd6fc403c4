/*
 * Fills the gift dialog's four @BindView fields from its view tree and sets them to null in
 * unbind. ButterKnife.bind uses the one-argument constructor, which searches the window decor
 * view, so setContentView must come first.
 */
package com.renteren.adq.customview.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renteren.adq.R;

public class GetYhjGiftDialog_ViewBinding implements Unbinder {
  private GetYhjGiftDialog target;

  @UiThread
  public GetYhjGiftDialog_ViewBinding(GetYhjGiftDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GetYhjGiftDialog_ViewBinding(GetYhjGiftDialog target, View source) {
    this.target = target;

    target.cardView = Utils.findRequiredViewAsType(source, R.id.notifi_cv, "field 'cardView'", CardView.class);
    target.cancelImg = Utils.findRequiredViewAsType(source, R.id.cancel_img, "field 'cancelImg'", ImageView.class);
    target.cancelRl = Utils.findRequiredViewAsType(source, R.id.cancel_rl, "field 'cancelRl'", RelativeLayout.class);
    // The rv id must be a RecyclerView in the layout or this lookup throws. initData in the dialog
    // uses mRv right after binding.
    target.mRv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'mRv'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    GetYhjGiftDialog target = this.target;
    // A second unbind call throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cardView = null;
    target.cancelImg = null;
    target.cancelRl = null;
    target.mRv = null;
  }
}

/*
 * Connects the dialog's annotated view fields to the views in its layout and later clears them, in
 * the form ButterKnife generates and ButterKnife.bind finds by class name. The constructor fills
 * each of the eight fields from the source view. unbind nulls them and can run only once.
 */
package com.renteren.adq.customview.dialog;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renteren.adq.R;

public class YuePiaoDialog_ViewBinding implements Unbinder {
  private YuePiaoDialog target;

  public YuePiaoDialog_ViewBinding(YuePiaoDialog target) {
    // Uses the window's decor view as the search root, so the dialog's layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public YuePiaoDialog_ViewBinding(YuePiaoDialog target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has another type, and names the field in
    // the message.
    target.numTv = Utils.findRequiredViewAsType(source, R.id.tjp_num_tv, "field 'numTv'", TextView.class);
    target.oneBtn = Utils.findRequiredViewAsType(source, R.id.one_btn, "field 'oneBtn'", RadioButton.class);
    target.twoBtn = Utils.findRequiredViewAsType(source, R.id.two_btn, "field 'twoBtn'", RadioButton.class);
    target.threeBtn = Utils.findRequiredViewAsType(source, R.id.three_btn, "field 'threeBtn'", RadioButton.class);
    target.fourBtn = Utils.findRequiredViewAsType(source, R.id.four_btn, "field 'fourBtn'", RadioButton.class);
    target.numEdit = Utils.findRequiredViewAsType(source, R.id.num_edit, "field 'numEdit'", EditText.class);
    target.cancelImg = Utils.findRequiredViewAsType(source, R.id.cancel_img, "field 'cancelImg'", ImageView.class);
    target.saveRl = Utils.findRequiredViewAsType(source, R.id.save_rl, "field 'saveRl'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    YuePiaoDialog target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.numTv = null;
    target.oneBtn = null;
    target.twoBtn = null;
    target.threeBtn = null;
    target.fourBtn = null;
    target.numEdit = null;
    target.cancelImg = null;
    target.saveRl = null;
  }
}

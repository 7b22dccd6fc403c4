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

/**
 * Connects TuiJianDialog's eight annotated fields to the count text, the four RadioButtons, the
 * number input, the close image and the save area. ButterKnife.bind(dialog) creates it through the
 * one-argument constructor, which searches the dialog window's decor view. Because of that, the
 * dialog binds only after setContentView has inflated dialog_tjp. unbind() nulls the same eight
 * fields once.
 */
public class TuiJianDialog_ViewBinding implements Unbinder {
  private TuiJianDialog target;

  /**
   * getWindow() on a Dialog returns its window, and getDecorView() gives the root whose children
   * are searched by id.
   */
  public TuiJianDialog_ViewBinding(TuiJianDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  public TuiJianDialog_ViewBinding(TuiJianDialog target, View source) {
    this.target = target;

    // Each lookup throws when its id is missing or the view is not the declared class, and the
    // quoted field name appears in the message. The first failure stops the binding, so any later
    // fields stay unset.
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
    TuiJianDialog target = this.target;
    // target is cleared before the fields are nulled, so a second unbind() throws rather than
    // running again; afterwards the dialog's click handlers would fail on the nulled views.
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

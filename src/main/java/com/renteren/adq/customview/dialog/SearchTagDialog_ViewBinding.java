/*
 * Fills SearchTagDialog's package-private view fields by resource id and clears them again on
 * unbind. ButterKnife.bind(dialog) reaches the single-argument constructor, which searches the
 * dialog window's decor view. The other constructor accepts any root view. Each lookup fails at
 * once if its id is missing or the view is of the wrong type, so the layout and the fields must
 * stay in step.
 */
package com.renteren.adq.customview.dialog;

import android.view.View;
import android.widget.Button;
import android.widget.RadioButton;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renteren.adq.R;

public class SearchTagDialog_ViewBinding implements Unbinder {
  /**
   * Held only between binding and unbind; null afterwards.
   */
  private SearchTagDialog target;

  public SearchTagDialog_ViewBinding(SearchTagDialog target) {
    // The decor view holds the views only after setContentView, which is why the dialog calls
    // setContentView before ButterKnife.bind.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * All fields are assigned during construction, so the dialog can use them as soon as the binding
   * exists.
   */
  public SearchTagDialog_ViewBinding(SearchTagDialog target, View source) {
    this.target = target;

    // The quoted field name only serves to label the error raised for a missing id or a view of
    // the wrong type.
    target.pxDjlBtn = Utils.findRequiredViewAsType(source, R.id.px_djl, "field 'pxDjlBtn'", RadioButton.class);
    target.pxGxBtn = Utils.findRequiredViewAsType(source, R.id.px_gx, "field 'pxGxBtn'", RadioButton.class);
    target.fqBxBtn = Utils.findRequiredViewAsType(source, R.id.fq_bx, "field 'fqBxBtn'", RadioButton.class);
    target.fqCaBtn = Utils.findRequiredViewAsType(source, R.id.fq_ca, "field 'fqCaBtn'", RadioButton.class);
    target.fqYqBtn = Utils.findRequiredViewAsType(source, R.id.fq_yq, "field 'fqYqBtn'", RadioButton.class);
    target.fqBhBtn = Utils.findRequiredViewAsType(source, R.id.fq_bh, "field 'fqBhBtn'", RadioButton.class);
    target.ztBxBtn = Utils.findRequiredViewAsType(source, R.id.zt_bx, "field 'ztBxBtn'", RadioButton.class);
    target.ztLzBtn = Utils.findRequiredViewAsType(source, R.id.zt_lz, "field 'ztLzBtn'", RadioButton.class);
    target.ztWjBtn = Utils.findRequiredViewAsType(source, R.id.zt_wj, "field 'ztWjBtn'", RadioButton.class);
    target.payBxBtn = Utils.findRequiredViewAsType(source, R.id.pay_bx, "field 'payBxBtn'", RadioButton.class);
    target.payMfBtn = Utils.findRequiredViewAsType(source, R.id.pay_mf, "field 'payMfBtn'", RadioButton.class);
    target.payFfBtn = Utils.findRequiredViewAsType(source, R.id.pay_ff, "field 'payFfBtn'", RadioButton.class);
    target.payThBtn = Utils.findRequiredViewAsType(source, R.id.pay_th, "field 'payThBtn'", RadioButton.class);
    target.saveBtn = Utils.findRequiredViewAsType(source, R.id.save_btn, "field 'saveBtn'", Button.class);
  }

  @Override
  public void unbind() {
    SearchTagDialog target = this.target;
    // A second unbind throws instead of clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropping the reference first marks the binding as spent before the fields are nulled.
    this.target = null;

    target.pxDjlBtn = null;
    target.pxGxBtn = null;
    target.fqBxBtn = null;
    target.fqCaBtn = null;
    target.fqYqBtn = null;
    target.fqBhBtn = null;
    target.ztBxBtn = null;
    target.ztLzBtn = null;
    target.ztWjBtn = null;
    target.payBxBtn = null;
    target.payMfBtn = null;
    target.payFfBtn = null;
    target.payThBtn = null;
    target.saveBtn = null;
  }
}

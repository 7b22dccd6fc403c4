/*
 * Looks up SignAuthorDialog's three view fields by id in the decor view or a given root, and nulls
 * them on unbind. A missing id or a view of the wrong type fails at bind time.
 */
package com.renteren.adq.customview.dialog;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renteren.adq.R;

public class SignAuthorDialog_ViewBinding implements Unbinder {
  private SignAuthorDialog target;

  public SignAuthorDialog_ViewBinding(SignAuthorDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  public SignAuthorDialog_ViewBinding(SignAuthorDialog target, View source) {
    this.target = target;

    target.contentTv = Utils.findRequiredViewAsType(source, R.id.content_tv, "field 'contentTv'", TextView.class);
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    // The field name uses the id exactly as written, with its double underscore, which must match
    // the layout.
    target.cancelRl = Utils.findRequiredViewAsType(source, R.id.cancel__rl, "field 'cancelRl'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    SignAuthorDialog target = this.target;
    // A second unbind throws rather than silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.contentTv = null;
    target.titleTv = null;
    target.cancelRl = null;
  }
}

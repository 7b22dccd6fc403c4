/*
 * Fills GkfbDialog's three view fields from its window and holds the dialog until unbind clears
 * them.
 */
package com.renteren.adq.customview.dialog.zuopingguanli;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renteren.adq.R;

public class GkfbDialog_ViewBinding implements Unbinder {
  private GkfbDialog target;

  public GkfbDialog_ViewBinding(GkfbDialog target) {
    // The decor view holds the content only after setContentView, so binding must come after that
    // call.
    this(target, target.getWindow().getDecorView());
  }

  public GkfbDialog_ViewBinding(GkfbDialog target, View source) {
    this.target = target;

    target.saveRl = Utils.findRequiredViewAsType(source, R.id.save_rl, "field 'saveRl'", RelativeLayout.class);
    target.cancelRl = Utils.findRequiredViewAsType(source, R.id.cancel_rl, "field 'cancelRl'", RelativeLayout.class);
    // A missing content_tv, or a view there that is not a TextView, throws here before onCreate
    // styles the text.
    target.contentTv = Utils.findRequiredViewAsType(source, R.id.content_tv, "field 'contentTv'", TextView.class);
  }

  @Override
  public void unbind() {
    GkfbDialog target = this.target;
    // A second call throws. The first call leaves target and all three fields null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.saveRl = null;
    target.cancelRl = null;
    target.contentTv = null;
  }
}

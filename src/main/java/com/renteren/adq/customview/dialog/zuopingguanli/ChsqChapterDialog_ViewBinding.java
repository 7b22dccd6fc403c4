/*
 * Fills the five view fields of ChsqChapterDialog from its window. All five ids must exist in the
 * layout even though initData hides some of them.
 */
package com.renteren.adq.customview.dialog.zuopingguanli;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renteren.adq.R;

public class ChsqChapterDialog_ViewBinding implements Unbinder {
  private ChsqChapterDialog target;

  public ChsqChapterDialog_ViewBinding(ChsqChapterDialog target) {
    // The decor view holds the content only after setContentView, so binding has to come after it.
    this(target, target.getWindow().getDecorView());
  }

  public ChsqChapterDialog_ViewBinding(ChsqChapterDialog target, View source) {
    this.target = target;

    // Each lookup throws on a missing id or on a view of the wrong type, naming the field it was
    // meant for.
    target.saveRl = Utils.findRequiredViewAsType(source, R.id.save_rl, "field 'saveRl'", RelativeLayout.class);
    target.cancelRl = Utils.findRequiredViewAsType(source, R.id.cancel_rl, "field 'cancelRl'", RelativeLayout.class);
    target.contentTv = Utils.findRequiredViewAsType(source, R.id.content_tv, "field 'contentTv'", TextView.class);
    target.ssContentTv = Utils.findRequiredViewAsType(source, R.id.ss_content_tv, "field 'ssContentTv'", TextView.class);
    target.ssTwoContentTv = Utils.findRequiredViewAsType(source, R.id.ss_two_content_tv, "field 'ssTwoContentTv'", TextView.class);
  }

  @Override
  public void unbind() {
    ChsqChapterDialog target = this.target;
    // A second unbind throws, because the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the dialog's view fields are null, so running initData again would throw.
    target.saveRl = null;
    target.cancelRl = null;
    target.contentTv = null;
    target.ssContentTv = null;
    target.ssTwoContentTv = null;
  }
}

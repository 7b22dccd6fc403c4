/*
 * Binds content_tv, title_tv, cb_pay_rl and ydb_pay_rl of a YdbBuyChapterNoticeDialog into its
 * fields, throwing with the field's name if a view is missing or of another class, and nulls them
 * on unbind.
 */
package com.renteren.adq.customview.dialog;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renteren.adq.R;

public class YdbBuyChapterNoticeDialog_ViewBinding implements Unbinder {
  private YdbBuyChapterNoticeDialog target;

  public YdbBuyChapterNoticeDialog_ViewBinding(YdbBuyChapterNoticeDialog target) {
    // The decor view holds the views only after the dialog's content view is set, so binding
    // earlier fails.
    this(target, target.getWindow().getDecorView());
  }

  public YdbBuyChapterNoticeDialog_ViewBinding(YdbBuyChapterNoticeDialog target, View source) {
    this.target = target;

    target.contentTv = Utils.findRequiredViewAsType(source, R.id.content_tv, "field 'contentTv'", TextView.class);
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    target.cbRl = Utils.findRequiredViewAsType(source, R.id.cb_pay_rl, "field 'cbRl'", RelativeLayout.class);
    target.ydbRl = Utils.findRequiredViewAsType(source, R.id.ydb_pay_rl, "field 'ydbRl'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    YdbBuyChapterNoticeDialog target = this.target;
    // Unbinding twice throws, since target is cleared on the first call before the fields are
    // nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.contentTv = null;
    target.titleTv = null;
    target.cbRl = null;
    target.ydbRl = null;
  }
}
